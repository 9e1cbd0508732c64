/*
 * Picks the data-binding class to build for an inflated layout, and answers the reverse lookups
 * that the AndroidX DataBinderMapper contract asks for. A layout resource ID is first turned into
 * a small internal number from 1 to 194 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * picks one of four switch methods by that number, and the chosen case checks the root view's tag
 * string before it constructs the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout resource ID through InnerLayoutIdLookup, and convertBrIdToString turns a
 * bindable-property ID into its name through InnerBrLookup. The tables and the switches must stay
 * in step: a layout missing from one of them is either skipped with a null result or rejected with
 * an exception at bind time.
 */
package com.weldatra.advodroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.databinding.ActivityAssistantExploreBindingImpl;
import com.weldatra.advodroid.databinding.ActivityChannelsSelectionBindingImpl;
import com.weldatra.advodroid.databinding.ActivityEditProfileAboutBindingImpl;
import com.weldatra.advodroid.databinding.ActivityNoteBindingImpl;
import com.weldatra.advodroid.databinding.ActivityOrgChartBindingImpl;
import com.weldatra.advodroid.databinding.AllCommandsFragmentLayoutBindingImpl;
import com.weldatra.advodroid.databinding.ArticleAttributionSectionBindingImpl;
import com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBindingImpl;
import com.weldatra.advodroid.databinding.ArticleCardPortraitViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleCardSquareViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleCardViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleEditingViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleMessageCardViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleNoteCardViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleTextSectionBindingImpl;
import com.weldatra.advodroid.databinding.AssetLoadingBindingImpl;
import com.weldatra.advodroid.databinding.AssistantAutoCompleteItemImpl;
import com.weldatra.advodroid.databinding.AssistantBotErrorMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemChannelViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemContentLinkViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemContentTextViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemPollViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemProfileViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewAllViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotProgressViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantCardTitleBindingImpl;
import com.weldatra.advodroid.databinding.AssistantCommandsCardItemViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantCommandsItemLayoutBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentScreenCommandsLayoutItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentScreenResorcesLayoutItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDataTableViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDetailsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDiscoverItemViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantExploreFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantFragmentViewModelReduxImpl;
import com.weldatra.advodroid.databinding.AssistantHelperQuickAccessViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantInboxFragmentLayoutBindingImpl;
import com.weldatra.advodroid.databinding.AssistantItemSummaryViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardAppBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardAppsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardEmptyStateViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardInboxBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardNotificationsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardQuickActionsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardRecommendedCommandsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardTodosBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingHeaderBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxEmptyStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxErrorStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemAppsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemInboxBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemNotificationBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemQuickActionBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemServicesBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingLoadingBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLastSearchesViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantNotificationsFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollButtonBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollButtonWithImageBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollResponseBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollStarsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantResourceItemViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantSearchFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantServicesCardBindingImpl;
import com.weldatra.advodroid.databinding.AssistantTodoAdditionalInfoConnectionRequestBindingImpl;
import com.weldatra.advodroid.databinding.AssistantTodoAdditionalInfoSubmissionBindingImpl;
import com.weldatra.advodroid.databinding.AssistantTodosItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantUserMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantlandingEmptyViewModelImpl;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBindingImpl;
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBindingImpl;
import com.weldatra.advodroid.databinding.BaseViewModelImpl;
import com.weldatra.advodroid.databinding.BaseViewModelNoToolbarImpl;
import com.weldatra.advodroid.databinding.BottomNavigationActivityViewModelImpl;
import com.weldatra.advodroid.databinding.CacheContentListFragmentViewBindingImpl;
import com.weldatra.advodroid.databinding.CarouselArticleCardItemBindingImpl;
import com.weldatra.advodroid.databinding.CarouselArticlesCardsViewModelImpl;
import com.weldatra.advodroid.databinding.CarouselCardViewModelImpl;
import com.weldatra.advodroid.databinding.CarouselFooterViewBindingImpl;
import com.weldatra.advodroid.databinding.CarouselFullScreenItemBindingImpl;
import com.weldatra.advodroid.databinding.CarouselHeaderCardBindingImpl;
import com.weldatra.advodroid.databinding.ChannelActivityViewModelImpl;
import com.weldatra.advodroid.databinding.ChannelCardViewModelImpl;
import com.weldatra.advodroid.databinding.ChannelSelectionItemBindingImpl;
import com.weldatra.advodroid.databinding.ChannelsFeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.CommandSearchExamplesBindingImpl;
import com.weldatra.advodroid.databinding.CommonEmptyViewBindingImpl;
import com.weldatra.advodroid.databinding.CommonErrorViewBindingImpl;
import com.weldatra.advodroid.databinding.CommonGuestViewBindingImpl;
import com.weldatra.advodroid.databinding.ConfirmIdentityViewModelImpl;
import com.weldatra.advodroid.databinding.ContentListActivityViewBindingImpl;
import com.weldatra.advodroid.databinding.ContentListViewBindingImpl;
import com.weldatra.advodroid.databinding.CtaFollowChannelViewModelImpl;
import com.weldatra.advodroid.databinding.EditProfileGroupContainerBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileSpinnerFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileSwitchFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileTextAreaItemBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileTextInputFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.ExploreActivityBindingImpl;
import com.weldatra.advodroid.databinding.FeedFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FeedWebViewViewModelImpl;
import com.weldatra.advodroid.databinding.FeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FilteredFeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FingerPrintViewModelImpl;
import com.weldatra.advodroid.databinding.FragmentEditUserProfileBindingImpl;
import com.weldatra.advodroid.databinding.FragmentUserProfileBindingImpl;
import com.weldatra.advodroid.databinding.HeaderCardBindingImpl;
import com.weldatra.advodroid.databinding.IntroCardBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantBotMessageBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantCarouselFeedBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantContentAcknowledgBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantLandingServicesChipBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantNotificationBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantTodoBindingImpl;
import com.weldatra.advodroid.databinding.LastSearchItemViewModelImpl;
import com.weldatra.advodroid.databinding.LikeListRowBindingImpl;
import com.weldatra.advodroid.databinding.LoadingSpinnerCardBindingImpl;
import com.weldatra.advodroid.databinding.LoginBootStrapViewModelImpl;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModelImpl;
import com.weldatra.advodroid.databinding.LoginNotificationBindingImpl;
import com.weldatra.advodroid.databinding.LoginRegistrationBindingImpl;
import com.weldatra.advodroid.databinding.LoginSSOBindingImpl;
import com.weldatra.advodroid.databinding.LoginViewModelImpl;
import com.weldatra.advodroid.databinding.MainMenuFragmentBindingImpl;
import com.weldatra.advodroid.databinding.MainProfileGroupContainerBindingImpl;
import com.weldatra.advodroid.databinding.MainProfileTextInputFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantProgramListBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantProgramListRowBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantRegistrationBindingImpl;
import com.weldatra.advodroid.databinding.OnboardingQuestionCardVieModelImpl;
import com.weldatra.advodroid.databinding.OnboardingVideoCardVieModelImpl;
import com.weldatra.advodroid.databinding.OrgChartProfileItemBindingImpl;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModelImpl;
import com.weldatra.advodroid.databinding.PasswordLoginViewModelImpl;
import com.weldatra.advodroid.databinding.PermissionDialogViewModelImpl;
import com.weldatra.advodroid.databinding.PillViewBindingImpl;
import com.weldatra.advodroid.databinding.PlayerActivityViewModelImpl;
import com.weldatra.advodroid.databinding.PrivacyPolicyDialogViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileCardViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileGroupInfoShortListCardBindingImpl;
import com.weldatra.advodroid.databinding.ProfileShortlistCardBindingImpl;
import com.weldatra.advodroid.databinding.ProfileShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileTextInfoFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.ProgramListBindingImpl;
import com.weldatra.advodroid.databinding.ProgramListRowBindingImpl;
import com.weldatra.advodroid.databinding.PromotedChannelCardViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardDatePickerViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardDropDownVieModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsDropDownVieModelImpl;
import com.weldatra.advodroid.databinding.QuestionsTextInputVieModelImpl;
import com.weldatra.advodroid.databinding.ScActionLayoutBindingImpl;
import com.weldatra.advodroid.databinding.ScImageViewModelImpl;
import com.weldatra.advodroid.databinding.SessionGuardViewModelImpl;
import com.weldatra.advodroid.databinding.ShareListBindingImpl;
import com.weldatra.advodroid.databinding.ShareListRowBindingImpl;
import com.weldatra.advodroid.databinding.ShortListRowBindingImpl;
import com.weldatra.advodroid.databinding.ShortlistCardBindingImpl;
import com.weldatra.advodroid.databinding.ShortlistLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.SliderImageViewBindingImpl;
import com.weldatra.advodroid.databinding.StatsItemViewModelImpl;
import com.weldatra.advodroid.databinding.StatsListAdditionalRowBindingImpl;
import com.weldatra.advodroid.databinding.StatsListMainRowBindingImpl;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionLoadingBindingImpl;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivityImpl;
import com.weldatra.advodroid.databinding.SubmissionStatsShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionTypeItemButtonBindingImpl;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModelImpl;
import com.weldatra.advodroid.databinding.SubmitPreferencesBottomSheetBindingImpl;
import com.weldatra.advodroid.databinding.ToolbarBindingImpl;
import com.weldatra.advodroid.databinding.UploadContentShortListBindingImpl;
import com.weldatra.advodroid.databinding.UploadContentShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.UploadingShortListRowBindingImpl;
import com.weldatra.advodroid.databinding.UrlEntryDataBindingImpl;
import com.weldatra.advodroid.databinding.UserProfileGroupInfoShortlistCardBindingImpl;
import com.weldatra.advodroid.databinding.UserProfileLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.VerifyFingerprintViewModelImpl;
import com.weldatra.advodroid.databinding.VideoCardViewModelImpl;
import com.weldatra.advodroid.databinding.VideoTrimViewModelImpl;
import com.weldatra.advodroid.databinding.ViewArticleActionsBindingImpl;
import com.weldatra.advodroid.databinding.ViewAssistantAvatarBindingImpl;
import com.weldatra.advodroid.databinding.ViewAssistantRunCommandBindingImpl;
import com.weldatra.advodroid.databinding.YouTubeViewModelImpl;
import com.weldatra.advodroid.submitcontent.channelselection.ItemChannelSelectionSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and methods that keep no per-instance state, so any instance gives the
 * same answers. INTERNAL_LAYOUT_ID_LOOKUP is filled when this class initializes. The two nested
 * lookup tables are filled when their holder classes are first touched. None of the shown methods
 * writes to any table after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 194 with no gaps, and that dense range is what lets
   * getDataBinder choose a switch method by arithmetic instead of by search. Zero is never
   * assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as
   * an unknown layout. This constant, 1, is the first case of getDataBinderFallback0, since (1 -
   * 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYARTICLEEDITING = 1;

  private static final int LAYOUT_ACTIVITYASSETSLOADING = 2;

  private static final int LAYOUT_ACTIVITYASSISTANTEXPLORE = 3;

  private static final int LAYOUT_ACTIVITYCHANNELFEEDS = 4;

  private static final int LAYOUT_ACTIVITYCHANNELSSELECTION = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMIDENTITY = 6;

  private static final int LAYOUT_ACTIVITYCONTENTLIST = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILEABOUT = 8;

  private static final int LAYOUT_ACTIVITYEXPLORE = 9;

  private static final int LAYOUT_ACTIVITYFEEDWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYMAINBOTTOMNAV = 11;

  private static final int LAYOUT_ACTIVITYNOTE = 12;

  private static final int LAYOUT_ACTIVITYORGCHART = 13;

  private static final int LAYOUT_ACTIVITYSUBMITCONTENT = 14;

  private static final int LAYOUT_ALERTPRIVACY = 15;

  private static final int LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT = 16;

  private static final int LAYOUT_ARTICLEATTRIBUTIONSECTION = 17;

  private static final int LAYOUT_ARTICLEBUBBLETEXTSECTION = 18;

  private static final int LAYOUT_ARTICLECARD = 19;

  private static final int LAYOUT_ARTICLECARDPORTRAIT = 20;

  private static final int LAYOUT_ARTICLECARDSQUARE = 21;

  private static final int LAYOUT_ARTICLEMESSAGECARD = 22;

  private static final int LAYOUT_ARTICLENOTECARD = 23;

  private static final int LAYOUT_ARTICLETEXTSECTION = 24;

  private static final int LAYOUT_ARTICLEVIDEOCARD = 25;

  private static final int LAYOUT_ASSISTANTCARDTITLEVIEW = 26;

  private static final int LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM = 27;

  private static final int LAYOUT_ASSISTANTCOMMANDITEMVIEW = 28;

  private static final int LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT = 29;

  private static final int LAYOUT_ASSISTANTCONTENTACTIVITY = 30;

  private static final int LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM = 31;

  private static final int LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM = 32;

  private static final int LAYOUT_ASSISTANTDETAILSFRAGMENT = 33;

  private static final int LAYOUT_ASSISTANTDISCOVERITEMVIEW = 34;

  private static final int LAYOUT_ASSISTANTEXPLOREFRAGMENT = 35;

  private static final int LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT = 36;

  private static final int LAYOUT_ASSISTANTLANDINGCARDAPP = 37;

  private static final int LAYOUT_ASSISTANTLANDINGCARDAPPS = 38;

  private static final int LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE = 39;

  private static final int LAYOUT_ASSISTANTLANDINGCARDINBOX = 40;

  private static final int LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS = 41;

  private static final int LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS = 42;

  private static final int LAYOUT_ASSISTANTLANDINGCARDRECOMMENDEDCOMMANDS = 43;

  private static final int LAYOUT_ASSISTANTLANDINGCARDSERVICES = 44;

  private static final int LAYOUT_ASSISTANTLANDINGCARDTODOS = 45;

  private static final int LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS = 46;

  private static final int LAYOUT_ASSISTANTLANDINGEMPTYSTATE = 47;

  private static final int LAYOUT_ASSISTANTLANDINGFRAGMENT = 48;

  private static final int LAYOUT_ASSISTANTLANDINGFRAGMENTREDUX = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so getDataBinderFallback0 still handles it.
   * Renumbering constants across a multiple of 50 means moving their cases to the neighbouring
   * switch method as well.
   */
  private static final int LAYOUT_ASSISTANTLANDINGHEADER = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1 sends it to getDataBinderFallback1 instead
   * of getDataBinderFallback0.
   */
  private static final int LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE = 51;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE = 52;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE = 53;

  private static final int LAYOUT_ASSISTANTLANDINGITEMAPPS = 54;

  private static final int LAYOUT_ASSISTANTLANDINGITEMINBOX = 55;

  private static final int LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION = 56;

  private static final int LAYOUT_ASSISTANTLANDINGITEMQUICKACTION = 57;

  private static final int LAYOUT_ASSISTANTLANDINGITEMSERVICES = 58;

  private static final int LAYOUT_ASSISTANTLANDINGITEMTODOS = 59;

  private static final int LAYOUT_ASSISTANTLANDINGLOADING = 60;

  private static final int LAYOUT_ASSISTANTLASTSEARCHES = 61;

  private static final int LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT = 62;

  private static final int LAYOUT_ASSISTANTPOLL = 63;

  private static final int LAYOUT_ASSISTANTPOLLBUTTON = 64;

  private static final int LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE = 65;

  private static final int LAYOUT_ASSISTANTPOLLRESPONSE = 66;

  private static final int LAYOUT_ASSISTANTPOLLSTARS = 67;

  private static final int LAYOUT_ASSISTANTQUICKACCESSVIEW = 68;

  private static final int LAYOUT_ASSISTANTRESOURCEITEMVIEW = 69;

  private static final int LAYOUT_ASSISTANTSEARCHFRAGMENT = 70;

  private static final int LAYOUT_ASSISTANTSEVICESINTROLAYOUT = 71;

  private static final int LAYOUT_ASSISTANTTODOADDITIONALINFOCONNECTIONREQUEST = 72;

  private static final int LAYOUT_ASSISTANTTODOADDITIONALINFOSUBMISSION = 73;

  private static final int LAYOUT_BASEFEEDSLISTLAYOUT = 74;

  private static final int LAYOUT_BASEFRAGMENTCONTAINER = 75;

  private static final int LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR = 76;

  private static final int LAYOUT_BASEFRAGMENTTOOLBARLAYOUT = 77;

  private static final int LAYOUT_CACHECONTENTLISTFRAGMENT = 78;

  private static final int LAYOUT_CAROUSELARTICLECARD = 79;

  private static final int LAYOUT_CAROUSELARTICLECARDITEM = 80;

  private static final int LAYOUT_CAROUSELCARD = 81;

  private static final int LAYOUT_CAROUSELFOLLOWINGFOOTERCARD = 82;

  private static final int LAYOUT_CAROUSELFULLSCREENITEM = 83;

  private static final int LAYOUT_CAROUSELHEADERCARD = 84;

  private static final int LAYOUT_CHANNELEXPLORECARD = 85;

  private static final int LAYOUT_CHANNELSELECTIONITEM = 86;

  private static final int LAYOUT_CHANNELSFEEDSFRAGMENT = 87;

  private static final int LAYOUT_COMMANDSEARCHEXAMPLES = 88;

  private static final int LAYOUT_COMMONGUESTSTATE = 89;

  private static final int LAYOUT_COMMONMULTISTATEEMPTYVIEW = 90;

  private static final int LAYOUT_COMMONMULTISTATEERRORVIEW = 91;

  private static final int LAYOUT_CONTENTLISTFRAGMENT = 92;

  private static final int LAYOUT_CTACHANNELFOLLOW = 93;

  private static final int LAYOUT_CUSTOMSHAREDRAWER = 94;

  private static final int LAYOUT_EDITPROFILEGROUPCONTAINER = 95;

  private static final int LAYOUT_EDITPROFILESPINNERFIELDITEM = 96;

  private static final int LAYOUT_EDITPROFILESWITCHFIELDITEM = 97;

  private static final int LAYOUT_EDITPROFILETEXTAREAITEM = 98;

  private static final int LAYOUT_EDITPROFILETEXTINPUTFIELDITEM = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last case of getDataBinderFallback1, not the first of the
   * next block.
   */
  private static final int LAYOUT_FEEDFRAGMENT = 100;

  /**
   * (101 - 1) / 50 = 2 makes this the first case of getDataBinderFallback2.
   */
  private static final int LAYOUT_FEEDSFRAGMENT = 101;

  private static final int LAYOUT_FILTEREDFEEDSFRAGMENT = 102;

  private static final int LAYOUT_FRAGMENUSERPROFILEEDIT = 103;

  private static final int LAYOUT_FRAGMENTDIALOGURLENTRY = 104;

  private static final int LAYOUT_FRAGMENTMAINMENU = 105;

  private static final int LAYOUT_FRAGMENTSUBMISSIONCONTAINER = 106;

  private static final int LAYOUT_FRAGMENTTRIMVIDEO = 107;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 108;

  private static final int LAYOUT_HEADERCARD = 109;

  private static final int LAYOUT_ITEMASSISTANTBOTITEMS = 110;

  private static final int LAYOUT_ITEMASSISTANTBOTMESSAGE = 111;

  private static final int LAYOUT_ITEMASSISTANTBOTPROGRESS = 112;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELCHANNEL = 113;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELFEED = 114;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELLINK = 115;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELPOLL = 116;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELPROFILE = 117;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELSUMMARY = 118;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELVIEWALL = 119;

  private static final int LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG = 120;

  private static final int LAYOUT_ITEMASSISTANTDATATABLE = 121;

  private static final int LAYOUT_ITEMASSISTANTERRORMESSAGE = 122;

  private static final int LAYOUT_ITEMASSISTANTHTMLMESSAGE = 123;

  private static final int LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS = 124;

  private static final int LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP = 125;

  private static final int LAYOUT_ITEMASSISTANTLASTSEARCH = 126;

  private static final int LAYOUT_ITEMASSISTANTNOTIFICATION = 127;

  private static final int LAYOUT_ITEMASSISTANTSUMMARY = 128;

  private static final int LAYOUT_ITEMASSISTANTTODO = 129;

  private static final int LAYOUT_ITEMASSISTANTUSERMESSAGE = 130;

  private static final int LAYOUT_ITEMCHANNELSELECTIONCATEGORY = 131;

  private static final int LAYOUT_LIKELISTROW = 132;

  private static final int LAYOUT_LOADINGSPINNERCARD = 133;

  private static final int LAYOUT_LOGINBOOTSTRAP = 134;

  private static final int LAYOUT_LOGININPUTCOLLECTORFRAGMENT = 135;

  private static final int LAYOUT_LOGINMULTISTATEVIEW = 136;

  private static final int LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW = 137;

  private static final int LAYOUT_LOGINMULTITENANTVIEW = 138;

  private static final int LAYOUT_LOGINNOTIFICATIONFRAGMENT = 139;

  private static final int LAYOUT_LOGINPILLLAYOUT = 140;

  private static final int LAYOUT_LOGINSSOFRAGMENT = 141;

  private static final int LAYOUT_MAINPROFILEGROUPCONTAINER = 142;

  private static final int LAYOUT_MAINPROFILETEXTINPUTFIELDITEM = 143;

  private static final int LAYOUT_MULTITENANTPROGRAMLISTACTIVITY = 144;

  private static final int LAYOUT_MULTITENANTPROGRAMLISTROW = 145;

  private static final int LAYOUT_ONBOARDINGQUESTIONCARD = 146;

  private static final int LAYOUT_ONBOARDINGVIDEOCARD = 147;

  private static final int LAYOUT_ORGCHARTPROFILEITEM = 148;

  private static final int LAYOUT_OVERFLOWMENUFRAGMENT = 149;

  /**
   * (150 - 1) / 50 = 2, so this closes getDataBinderFallback2.
   */
  private static final int LAYOUT_PERMISSIONDIALOG = 150;

  /**
   * (151 - 1) / 50 = 3 opens the block that getDataBinderFallback3 handles.
   */
  private static final int LAYOUT_PLAYERACTIVITY = 151;

  private static final int LAYOUT_PROFILEGROUPINFOSHORTLISTCARD = 152;

  private static final int LAYOUT_PROFILETEXTINFOFIELDITEM = 153;

  private static final int LAYOUT_PROGRAMLISTACTIVITY = 154;

  private static final int LAYOUT_PROGRAMLISTROW = 155;

  private static final int LAYOUT_PROMOTEDCHANNELLISTCARD = 156;

  private static final int LAYOUT_QUESTIONDATEPICKER = 157;

  private static final int LAYOUT_QUESTIONDROPDOWNCARD = 158;

  private static final int LAYOUT_QUESTIONDROPDOWN = 159;

  private static final int LAYOUT_QUESTIONTEXT = 160;

  private static final int LAYOUT_QUESTIONTEXTINPUTCARD = 161;

  private static final int LAYOUT_SCACTIONLAYOUT = 162;

  private static final int LAYOUT_SCIMAGEVIEW = 163;

  private static final int LAYOUT_SESSIONGUARDACTIVITY = 164;

  private static final int LAYOUT_SESSIONGUARDFRAGMENT = 165;

  private static final int LAYOUT_SESSIONGUARDPASSWORDFRAGMENT = 166;

  private static final int LAYOUT_SHAREROW = 167;

  private static final int LAYOUT_SHORTLISTCARD = 168;

  private static final int LAYOUT_SHORTLISTCARDPROFILE = 169;

  private static final int LAYOUT_SHORTLISTROW = 170;

  private static final int LAYOUT_SHORTLISTLOADINGSTATE = 171;

  private static final int LAYOUT_SLIDERIMAGEVIEW = 172;

  private static final int LAYOUT_STATSITEM = 173;

  private static final int LAYOUT_STATSLISTADDITIONALROW = 174;

  private static final int LAYOUT_STATSLISTMAINROW = 175;

  private static final int LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW = 176;

  private static final int LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD = 177;

  private static final int LAYOUT_SUBMISSIONSTATSLOADINGSTATE = 178;

  private static final int LAYOUT_SUBMISSIONTYPEITEMBUTTON = 179;

  private static final int LAYOUT_SUBMITPREFERENCESBOTTOMSHEET = 180;

  private static final int LAYOUT_TOOLBAR = 181;

  private static final int LAYOUT_UPLOADCONTENTSHORTLISTCARD = 182;

  private static final int LAYOUT_UPLOADINGSHORTLISTCARD = 183;

  private static final int LAYOUT_UPLOADINGSHORTLISTROW = 184;

  private static final int LAYOUT_USERPROFILECAROUSELCARD = 185;

  private static final int LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD = 186;

  private static final int LAYOUT_USERPROFILELOADINGSTATE = 187;

  private static final int LAYOUT_USERPROFILESHORTLISTCARD = 188;

  private static final int LAYOUT_VERIFYFINGERPRINT = 189;

  private static final int LAYOUT_VIEWARTICLEACTIONS = 190;

  private static final int LAYOUT_VIEWASSISTANTAVATAR = 191;

  private static final int LAYOUT_VIEWASSISTANTRUNCOMMAND = 192;

  private static final int LAYOUT_VIEWSUBMISSION = 193;

  /**
   * Highest number in use. getDataBinderFallback3 covers 151 to 200, so numbers 195 to 200 can be
   * added there. Number 201 would give (201 - 1) / 50 = 4, which no branch of getDataBinder tests,
   * so its layout would get null.
   */
  private static final int LAYOUT_YOUTUBEFULLSCREENACTIVITY = 194;

  /**
   * Maps each layout resource ID to its internal number. The initial capacity of 194 equals the
   * number of puts in the static block, so the array is sized for them at the start. A resource ID
   * never put here reads back as 0 in getDataBinder, which then returns null without looking at
   * the view.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);

  static {
    // Entries are put in ascending character order of layout name, the same order as the internal
    // numbers. A new layout needs an entry here, a tag entry in InnerLayoutIdLookup and a case in
    // the right switch method, or the lookups disagree with each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_article_editing, LAYOUT_ACTIVITYARTICLEEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_assets_loading, LAYOUT_ACTIVITYASSETSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_assistant_explore, LAYOUT_ACTIVITYASSISTANTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_channel_feeds, LAYOUT_ACTIVITYCHANNELFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_channels_selection, LAYOUT_ACTIVITYCHANNELSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_confirm_identity, LAYOUT_ACTIVITYCONFIRMIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_content_list, LAYOUT_ACTIVITYCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_edit_profile_about, LAYOUT_ACTIVITYEDITPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_explore, LAYOUT_ACTIVITYEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_feed_webview, LAYOUT_ACTIVITYFEEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_main_bottom_nav, LAYOUT_ACTIVITYMAINBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_org_chart, LAYOUT_ACTIVITYORGCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.activity_submit_content, LAYOUT_ACTIVITYSUBMITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.alert_privacy, LAYOUT_ALERTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.all_commands_fragment_layout, LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_attribution_section, LAYOUT_ARTICLEATTRIBUTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_bubble_text_section, LAYOUT_ARTICLEBUBBLETEXTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_card, LAYOUT_ARTICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_card_portrait, LAYOUT_ARTICLECARDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_card_square, LAYOUT_ARTICLECARDSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_message_card, LAYOUT_ARTICLEMESSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_note_card, LAYOUT_ARTICLENOTECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_text_section, LAYOUT_ARTICLETEXTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.article_video_card, LAYOUT_ARTICLEVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_card_title_view, LAYOUT_ASSISTANTCARDTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_command_auto_complete_item, LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_command_item_view, LAYOUT_ASSISTANTCOMMANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_commands_item_layout, LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_content_activity, LAYOUT_ASSISTANTCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_content_screen_commands_layout_item, LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_content_screen_resorces_layout_item, LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_details_fragment, LAYOUT_ASSISTANTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_discover_item_view, LAYOUT_ASSISTANTDISCOVERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_explore_fragment, LAYOUT_ASSISTANTEXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_inbox_fragment_layout, LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_app, LAYOUT_ASSISTANTLANDINGCARDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_apps, LAYOUT_ASSISTANTLANDINGCARDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_empty_state, LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_inbox, LAYOUT_ASSISTANTLANDINGCARDINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_notifications, LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_quick_actions, LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_recommended_commands, LAYOUT_ASSISTANTLANDINGCARDRECOMMENDEDCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_services, LAYOUT_ASSISTANTLANDINGCARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_todos, LAYOUT_ASSISTANTLANDINGCARDTODOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_empty_notifications, LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_empty_state, LAYOUT_ASSISTANTLANDINGEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_fragment, LAYOUT_ASSISTANTLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_fragment_redux, LAYOUT_ASSISTANTLANDINGFRAGMENTREDUX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_header, LAYOUT_ASSISTANTLANDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_inbox_empty_state, LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_inbox_error_state, LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_inbox_loading_state, LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_apps, LAYOUT_ASSISTANTLANDINGITEMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_inbox, LAYOUT_ASSISTANTLANDINGITEMINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_notification, LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_quick_action, LAYOUT_ASSISTANTLANDINGITEMQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_services, LAYOUT_ASSISTANTLANDINGITEMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_todos, LAYOUT_ASSISTANTLANDINGITEMTODOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_loading, LAYOUT_ASSISTANTLANDINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_last_searches, LAYOUT_ASSISTANTLASTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_notifications_fragment, LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll, LAYOUT_ASSISTANTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll_button, LAYOUT_ASSISTANTPOLLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll_button_with_image, LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll_response, LAYOUT_ASSISTANTPOLLRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll_stars, LAYOUT_ASSISTANTPOLLSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_quick_access_view, LAYOUT_ASSISTANTQUICKACCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_resource_item_view, LAYOUT_ASSISTANTRESOURCEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_search_fragment, LAYOUT_ASSISTANTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_sevices_intro_layout, LAYOUT_ASSISTANTSEVICESINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_todo_additional_info_connection_request, LAYOUT_ASSISTANTTODOADDITIONALINFOCONNECTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.assistant_todo_additional_info_submission, LAYOUT_ASSISTANTTODOADDITIONALINFOSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.base_feeds_list_layout, LAYOUT_BASEFEEDSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.base_fragment_container, LAYOUT_BASEFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.base_fragment_container_no_toolbar, LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.base_fragment_toolbar_layout, LAYOUT_BASEFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.cache_content_list_fragment, LAYOUT_CACHECONTENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.carousel_article_card, LAYOUT_CAROUSELARTICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.carousel_article_card_item, LAYOUT_CAROUSELARTICLECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.carousel_card, LAYOUT_CAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.carousel_following_footer_card, LAYOUT_CAROUSELFOLLOWINGFOOTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.carousel_full_screen_item, LAYOUT_CAROUSELFULLSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.carousel_header_card, LAYOUT_CAROUSELHEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.channel_explore_card, LAYOUT_CHANNELEXPLORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.channel_selection_item, LAYOUT_CHANNELSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.channels_feeds_fragment, LAYOUT_CHANNELSFEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.command_search_examples, LAYOUT_COMMANDSEARCHEXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.common_guest_state, LAYOUT_COMMONGUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.common_multi_state_empty_view, LAYOUT_COMMONMULTISTATEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.common_multi_state_error_view, LAYOUT_COMMONMULTISTATEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.content_list_fragment, LAYOUT_CONTENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.cta_channel_follow, LAYOUT_CTACHANNELFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.custom_share_drawer, LAYOUT_CUSTOMSHAREDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_group_container, LAYOUT_EDITPROFILEGROUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_spinner_field_item, LAYOUT_EDITPROFILESPINNERFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_switch_field_item, LAYOUT_EDITPROFILESWITCHFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_text_area_item, LAYOUT_EDITPROFILETEXTAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_text_input_field_item, LAYOUT_EDITPROFILETEXTINPUTFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.feed_fragment, LAYOUT_FEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.feeds_fragment, LAYOUT_FEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.filtered_feeds_fragment, LAYOUT_FILTEREDFEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.fragmen_user_profile_edit, LAYOUT_FRAGMENUSERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.fragment_dialog_url_entry, LAYOUT_FRAGMENTDIALOGURLENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.fragment_submission_container, LAYOUT_FRAGMENTSUBMISSIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.fragment_trim_video, LAYOUT_FRAGMENTTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.header_card, LAYOUT_HEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_bot_items, LAYOUT_ITEMASSISTANTBOTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_bot_message, LAYOUT_ITEMASSISTANTBOTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_bot_progress, LAYOUT_ITEMASSISTANTBOTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_channel, LAYOUT_ITEMASSISTANTCAROUSELCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_feed, LAYOUT_ITEMASSISTANTCAROUSELFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_link, LAYOUT_ITEMASSISTANTCAROUSELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_poll, LAYOUT_ITEMASSISTANTCAROUSELPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_profile, LAYOUT_ITEMASSISTANTCAROUSELPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_summary, LAYOUT_ITEMASSISTANTCAROUSELSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_view_all, LAYOUT_ITEMASSISTANTCAROUSELVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_content_acknowledg, LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_data_table, LAYOUT_ITEMASSISTANTDATATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_error_message, LAYOUT_ITEMASSISTANTERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_html_message, LAYOUT_ITEMASSISTANTHTMLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_landing_empty_options, LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_landing_services_chip, LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_last_search, LAYOUT_ITEMASSISTANTLASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_notification, LAYOUT_ITEMASSISTANTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_summary, LAYOUT_ITEMASSISTANTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_todo, LAYOUT_ITEMASSISTANTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_user_message, LAYOUT_ITEMASSISTANTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.item_channel_selection_category, LAYOUT_ITEMCHANNELSELECTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.like_list_row, LAYOUT_LIKELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.loading_spinner_card, LAYOUT_LOADINGSPINNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.login_bootstrap, LAYOUT_LOGINBOOTSTRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.login_input_collector_fragment, LAYOUT_LOGININPUTCOLLECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.login_multi_state_view, LAYOUT_LOGINMULTISTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.login_multitenant_input_collector_view, LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.login_multitenant_view, LAYOUT_LOGINMULTITENANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.login_notification_fragment, LAYOUT_LOGINNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.login_pill_layout, LAYOUT_LOGINPILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.login_sso_fragment, LAYOUT_LOGINSSOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.main_profile_group_container, LAYOUT_MAINPROFILEGROUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.main_profile_text_input_field_item, LAYOUT_MAINPROFILETEXTINPUTFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.multitenant_program_list_activity, LAYOUT_MULTITENANTPROGRAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.multitenant_program_list_row, LAYOUT_MULTITENANTPROGRAMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.onboarding_question_card, LAYOUT_ONBOARDINGQUESTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.onboarding_video_card, LAYOUT_ONBOARDINGVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.org_chart_profile_item, LAYOUT_ORGCHARTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.overflow_menu_fragment, LAYOUT_OVERFLOWMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.profile_group_info_short_list_card, LAYOUT_PROFILEGROUPINFOSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.profile_text_info_field_item, LAYOUT_PROFILETEXTINFOFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.program_list_activity, LAYOUT_PROGRAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.program_list_row, LAYOUT_PROGRAMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.promoted_channel_list_card, LAYOUT_PROMOTEDCHANNELLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.question_date_picker, LAYOUT_QUESTIONDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.question_drop_down_card, LAYOUT_QUESTIONDROPDOWNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.question_dropdown, LAYOUT_QUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.question_text, LAYOUT_QUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.question_text_input_card, LAYOUT_QUESTIONTEXTINPUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.sc_action_layout, LAYOUT_SCACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.sc_image_view, LAYOUT_SCIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.session_guard_activity, LAYOUT_SESSIONGUARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.session_guard_fragment, LAYOUT_SESSIONGUARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.session_guard_password_fragment, LAYOUT_SESSIONGUARDPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.share_row, LAYOUT_SHAREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.short_list_card, LAYOUT_SHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.short_list_card_profile, LAYOUT_SHORTLISTCARDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.short_list_row, LAYOUT_SHORTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.shortlist_loading_state, LAYOUT_SHORTLISTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.slider_image_view, LAYOUT_SLIDERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.stats_item, LAYOUT_STATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.stats_list_additional_row, LAYOUT_STATSLISTADDITIONALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.stats_list_main_row, LAYOUT_STATSLISTMAINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.submission_no_recent_activity_view, LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.submission_resent_activity_shortlist_card, LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.submission_stats_loading_state, LAYOUT_SUBMISSIONSTATSLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.submission_type_item_button, LAYOUT_SUBMISSIONTYPEITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.submit_preferences_bottom_sheet, LAYOUT_SUBMITPREFERENCESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.upload_content_shortlist_card, LAYOUT_UPLOADCONTENTSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.uploading_short_list_card, LAYOUT_UPLOADINGSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.uploading_short_list_row, LAYOUT_UPLOADINGSHORTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.user_profile_carousel_card, LAYOUT_USERPROFILECAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.user_profile_group_info_shortlist_card, LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.user_profile_loading_state, LAYOUT_USERPROFILELOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.user_profile_shortlist_card, LAYOUT_USERPROFILESHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.verify_fingerprint, LAYOUT_VERIFYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.view_article_actions, LAYOUT_VIEWARTICLEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.view_assistant_avatar, LAYOUT_VIEWASSISTANTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.view_assistant_run_command, LAYOUT_VIEWASSISTANTRUNCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.view_submission, LAYOUT_VIEWSUBMISSION);
    // Last entry; its value, 194, must stay the largest internal number so that the block
    // arithmetic in getDataBinder still reaches getDataBinderFallback3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.cjgc.android.googleplay.R.layout.youtube_full_screen_activity, LAYOUT_YOUTUBEFULLSCREENACTIVITY);
  }

  /**
   * Returns a new binding for a single inflated root view, or null when the layout ID is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For example, a layout whose internal number is 120 goes to (120 -
   * 1) / 50 = 2, so getDataBinderFallback2 builds it. A known layout whose root view has no tag
   * fails with RuntimeException before any switch runs. A wrong tag fails inside the switch method
   * with IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and every internal number is at least 1, so 0
    // here means the layout ID matches no entry of this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read entirely and fall through to the null return at the end.
    if(localizedLayoutId > 0) {
      // Each case compares this tag against the one string it accepts, so the tag is read once
      // here and passed down rather than read again in every branch.
      final Object tag = view.getTag();
      // Checked here so that, on this path, the switch methods never receive a null tag. A null
      // would otherwise fail every equals test and surface as the less specific
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      if((localizedLayoutId - 1) / 50 == 0) {
        // Block 0 holds internal numbers 1 to 50.
        return getDataBinderFallback0(component, view, localizedLayoutId, tag);
      } else
      if((localizedLayoutId - 1) / 50 == 1) {
        // Block 1 holds internal numbers 51 to 100.
        return getDataBinderFallback1(component, view, localizedLayoutId, tag);
      } else
      if((localizedLayoutId - 1) / 50 == 2) {
        // Block 2 holds internal numbers 101 to 150.
        return getDataBinderFallback2(component, view, localizedLayoutId, tag);
      } else
      if((localizedLayoutId - 1) / 50 == 3) {
        // Block 3 holds numbers 151 to 200, of which only 151 to 194 have cases.
        return getDataBinderFallback3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout ID, and also for any positive number whose block index is
    // above 3, since no branch above tests for it.
    return null;
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts exactly one tag string, and
   * equals is called on the string literal, so a non-String or null tag just compares unequal. A
   * match constructs a new binding on every call; a mismatch throws IllegalArgumentException that
   * names the layout and the tag received. A number outside 1 to 50 matches no case and returns
   * null. The method is public, so a direct caller can bypass the null-tag check in getDataBinder.
   */
  public final ViewDataBinding getDataBinderFallback0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 1, the first case of block 0. Only a view tagged exactly
      // "layout/activity_article_editing_0" gets a new ArticleEditingViewModelImpl; any other tag
      // reaches the throw below.
      case  LAYOUT_ACTIVITYARTICLEEDITING: {
        if ("layout/activity_article_editing_0".equals(tag)) {
          return new ArticleEditingViewModelImpl(component, view);
        }
        // The message appends the tag's string form, so a view carrying another layout's tag, for
        // example "layout/toolbar_0", shows that value in the exception text.
        throw new IllegalArgumentException("The tag for activity_article_editing is invalid. Received: " + tag);
      }
      // Number 2. The class built is AssetLoadingBindingImpl, with singular "Asset" although the
      // layout name says assets. The tag must still match the layout name exactly.
      case  LAYOUT_ACTIVITYASSETSLOADING: {
        if ("layout/activity_assets_loading_0".equals(tag)) {
          return new AssetLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_loading is invalid. Received: " + tag);
      }
      // Number 3. Builds ActivityAssistantExploreBindingImpl, one of the classes here named
      // directly after its layout; any other tag throws.
      case  LAYOUT_ACTIVITYASSISTANTEXPLORE: {
        if ("layout/activity_assistant_explore_0".equals(tag)) {
          return new ActivityAssistantExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_explore is invalid. Received: " + tag);
      }
      // Number 4. The channel-feeds activity layout is bound by ChannelActivityViewModelImpl, so
      // searching for the layout name alone will not find the class. The tag check is the only
      // guard against binding a view from another layout.
      case  LAYOUT_ACTIVITYCHANNELFEEDS: {
        if ("layout/activity_channel_feeds_0".equals(tag)) {
          return new ChannelActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_feeds is invalid. Received: " + tag);
      }
      // Number 5. activity_channels_selection, with plural "channels", maps to
      // ActivityChannelsSelectionBindingImpl. It is a different entry from channel_selection_item
      // at number 86.
      case  LAYOUT_ACTIVITYCHANNELSSELECTION: {
        if ("layout/activity_channels_selection_0".equals(tag)) {
          return new ActivityChannelsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channels_selection is invalid. Received: " + tag);
      }
      // Number 6. The tag test uses case-sensitive String.equals, so only the exact lowercase tag
      // yields ConfirmIdentityViewModelImpl.
      case  LAYOUT_ACTIVITYCONFIRMIDENTITY: {
        if ("layout/activity_confirm_identity_0".equals(tag)) {
          return new ConfirmIdentityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_identity is invalid. Received: " + tag);
      }
      // Number 7. Builds ContentListActivityViewBindingImpl, which is a different class from
      // ContentListViewBindingImpl built for content_list_fragment at number 92.
      case  LAYOUT_ACTIVITYCONTENTLIST: {
        if ("layout/activity_content_list_0".equals(tag)) {
          return new ContentListActivityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
      }
      // Number 8. A matching tag yields ActivityEditProfileAboutBindingImpl. The edit_profile_*
      // field items at 95 to 99 each have their own case and class.
      case  LAYOUT_ACTIVITYEDITPROFILEABOUT: {
        if ("layout/activity_edit_profile_about_0".equals(tag)) {
          return new ActivityEditProfileAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_about is invalid. Received: " + tag);
      }
      // Number 9. activity_explore is bound by ExploreActivityBindingImpl, whose name puts the two
      // words in the reverse order from the layout name.
      case  LAYOUT_ACTIVITYEXPLORE: {
        if ("layout/activity_explore_0".equals(tag)) {
          return new ExploreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explore is invalid. Received: " + tag);
      }
      // Number 10. FeedWebViewViewModelImpl is built here, and each matching call constructs a new
      // instance rather than reusing one.
      case  LAYOUT_ACTIVITYFEEDWEBVIEW: {
        if ("layout/activity_feed_webview_0".equals(tag)) {
          return new FeedWebViewViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_webview is invalid. Received: " + tag);
      }
      // Number 11. The bottom-navigation activity layout is bound by
      // BottomNavigationActivityViewModelImpl; any other tag throws.
      case  LAYOUT_ACTIVITYMAINBOTTOMNAV: {
        if ("layout/activity_main_bottom_nav_0".equals(tag)) {
          return new BottomNavigationActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_bottom_nav is invalid. Received: " + tag);
      }
      // Number 12. Builds ActivityNoteBindingImpl, but only for a view whose tag names
      // activity_note exactly.
      case  LAYOUT_ACTIVITYNOTE: {
        if ("layout/activity_note_0".equals(tag)) {
          return new ActivityNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
      }
      // Number 13. Builds ActivityOrgChartBindingImpl. The org_chart_profile_item layout has its
      // own case and class at number 148.
      case  LAYOUT_ACTIVITYORGCHART: {
        if ("layout/activity_org_chart_0".equals(tag)) {
          return new ActivityOrgChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_chart is invalid. Received: " + tag);
      }
      // Number 14. The submit-content activity layout is bound by SubmitContentNewViewModelImpl, a
      // class name that does not follow the layout name.
      case  LAYOUT_ACTIVITYSUBMITCONTENT: {
        if ("layout/activity_submit_content_0".equals(tag)) {
          return new SubmitContentNewViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_content is invalid. Received: " + tag);
      }
      // Number 15. alert_privacy is bound by PrivacyPolicyDialogViewModelImpl. As with several
      // cases here, only the tag string ties the class to the layout.
      case  LAYOUT_ALERTPRIVACY: {
        if ("layout/alert_privacy_0".equals(tag)) {
          return new PrivacyPolicyDialogViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_privacy is invalid. Received: " + tag);
      }
      // Number 16. Builds AllCommandsFragmentLayoutBindingImpl for its single accepted tag.
      case  LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT: {
        if ("layout/all_commands_fragment_layout_0".equals(tag)) {
          return new AllCommandsFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_commands_fragment_layout is invalid. Received: " + tag);
      }
      // Number 17. Article sections 17, 18 and 24 each accept a single tag and build their own
      // binding; this one builds ArticleAttributionSectionBindingImpl.
      case  LAYOUT_ARTICLEATTRIBUTIONSECTION: {
        if ("layout/article_attribution_section_0".equals(tag)) {
          return new ArticleAttributionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_attribution_section is invalid. Received: " + tag);
      }
      // Number 18. Builds ArticleBubbleTextSectionBindingImpl, a different class from the plain
      // text section at number 24.
      case  LAYOUT_ARTICLEBUBBLETEXTSECTION: {
        if ("layout/article_bubble_text_section_0".equals(tag)) {
          return new ArticleBubbleTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_bubble_text_section is invalid. Received: " + tag);
      }
      // Number 19. article_card and its portrait and square variants (20 and 21) each need their
      // own tag, so a portrait view is rejected here.
      case  LAYOUT_ARTICLECARD: {
        if ("layout/article_card_0".equals(tag)) {
          return new ArticleCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card is invalid. Received: " + tag);
      }
      // Number 20. A view tagged for the portrait variant gets ArticleCardPortraitViewModelImpl; a
      // plain card tag throws.
      case  LAYOUT_ARTICLECARDPORTRAIT: {
        if ("layout/article_card_portrait_0".equals(tag)) {
          return new ArticleCardPortraitViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card_portrait is invalid. Received: " + tag);
      }
      // Number 21. The square variant is built as ArticleCardSquareViewModelImpl; any other tag
      // throws.
      case  LAYOUT_ARTICLECARDSQUARE: {
        if ("layout/article_card_square_0".equals(tag)) {
          return new ArticleCardSquareViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card_square is invalid. Received: " + tag);
      }
      // Number 22. Builds ArticleMessageCardViewModelImpl for the message card tag only.
      case  LAYOUT_ARTICLEMESSAGECARD: {
        if ("layout/article_message_card_0".equals(tag)) {
          return new ArticleMessageCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_message_card is invalid. Received: " + tag);
      }
      // Number 23. Builds ArticleNoteCardViewModelImpl for the note card tag only.
      case  LAYOUT_ARTICLENOTECARD: {
        if ("layout/article_note_card_0".equals(tag)) {
          return new ArticleNoteCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_note_card is invalid. Received: " + tag);
      }
      // Number 24. The plain text section is bound by ArticleTextSectionBindingImpl.
      case  LAYOUT_ARTICLETEXTSECTION: {
        if ("layout/article_text_section_0".equals(tag)) {
          return new ArticleTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_text_section is invalid. Received: " + tag);
      }
      // Number 25. article_video_card is bound by VideoCardViewModelImpl, whose name drops the
      // article prefix.
      case  LAYOUT_ARTICLEVIDEOCARD: {
        if ("layout/article_video_card_0".equals(tag)) {
          return new VideoCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_video_card is invalid. Received: " + tag);
      }
      // Number 26. Builds AssistantCardTitleBindingImpl; the layout name ends in _view but the
      // class name does not.
      case  LAYOUT_ASSISTANTCARDTITLEVIEW: {
        if ("layout/assistant_card_title_view_0".equals(tag)) {
          return new AssistantCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_card_title_view is invalid. Received: " + tag);
      }
      // Number 27. The auto-complete item is bound by AssistantAutoCompleteItemImpl, whose name
      // has neither "Command" nor "Binding".
      case  LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM: {
        if ("layout/assistant_command_auto_complete_item_0".equals(tag)) {
          return new AssistantAutoCompleteItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_command_auto_complete_item is invalid. Received: " + tag);
      }
      // Number 28. assistant_command_item_view, with singular "command", is bound by
      // AssistantCommandsCardItemViewBindingImpl with plural "Commands". Number 29 is the plural
      // layout.
      case  LAYOUT_ASSISTANTCOMMANDITEMVIEW: {
        if ("layout/assistant_command_item_view_0".equals(tag)) {
          return new AssistantCommandsCardItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_command_item_view is invalid. Received: " + tag);
      }
      // Number 29. assistant_commands_item_layout gets AssistantCommandsItemLayoutBindingImpl.
      // Keep it apart from number 28, whose layout name differs by one letter.
      case  LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT: {
        if ("layout/assistant_commands_item_layout_0".equals(tag)) {
          return new AssistantCommandsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_commands_item_layout is invalid. Received: " + tag);
      }
      // Number 30. The assistant content activity layout is bound by
      // AssistantContentViewModelImpl.
      case  LAYOUT_ASSISTANTCONTENTACTIVITY: {
        if ("layout/assistant_content_activity_0".equals(tag)) {
          return new AssistantContentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_activity is invalid. Received: " + tag);
      }
      // Number 31. Builds AssistantContentScreenCommandsLayoutItemBindingImpl when the tag
      // matches; otherwise throws.
      case  LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM: {
        if ("layout/assistant_content_screen_commands_layout_item_0".equals(tag)) {
          return new AssistantContentScreenCommandsLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_screen_commands_layout_item is invalid. Received: " + tag);
      }
      // Number 32. The spelling "resorces" appears in the layout name, the tag and the class name
      // alike. All three must stay identical for the match to succeed.
      case  LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM: {
        if ("layout/assistant_content_screen_resorces_layout_item_0".equals(tag)) {
          return new AssistantContentScreenResorcesLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_screen_resorces_layout_item is invalid. Received: " + tag);
      }
      // Number 33. Builds AssistantDetailsFragmentViewModelImpl.
      case  LAYOUT_ASSISTANTDETAILSFRAGMENT: {
        if ("layout/assistant_details_fragment_0".equals(tag)) {
          return new AssistantDetailsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_details_fragment is invalid. Received: " + tag);
      }
      // Number 34. Builds AssistantDiscoverItemViewBindingImpl for its one tag.
      case  LAYOUT_ASSISTANTDISCOVERITEMVIEW: {
        if ("layout/assistant_discover_item_view_0".equals(tag)) {
          return new AssistantDiscoverItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_discover_item_view is invalid. Received: " + tag);
      }
      // Number 35. assistant_explore_fragment gets AssistantExploreFragmentBindingImpl, separate
      // from the explore activity layout at number 3.
      case  LAYOUT_ASSISTANTEXPLOREFRAGMENT: {
        if ("layout/assistant_explore_fragment_0".equals(tag)) {
          return new AssistantExploreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_explore_fragment is invalid. Received: " + tag);
      }
      // Number 36. Builds AssistantInboxFragmentLayoutBindingImpl.
      case  LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT: {
        if ("layout/assistant_inbox_fragment_layout_0".equals(tag)) {
          return new AssistantInboxFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_inbox_fragment_layout is invalid. Received: " + tag);
      }
      // Number 37. assistant_landing_card_app, singular, gets its own class, and number 38 is the
      // plural layout. Their tags differ only by the "s".
      case  LAYOUT_ASSISTANTLANDINGCARDAPP: {
        if ("layout/assistant_landing_card_app_0".equals(tag)) {
          return new AssistantLandingCardAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_app is invalid. Received: " + tag);
      }
      // Number 38. The plural apps card is bound by AssistantLandingCardAppsBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGCARDAPPS: {
        if ("layout/assistant_landing_card_apps_0".equals(tag)) {
          return new AssistantLandingCardAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_apps is invalid. Received: " + tag);
      }
      // Number 39. Builds AssistantLandingCardEmptyStateViewBindingImpl, whose name adds "View" to
      // the layout name.
      case  LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE: {
        if ("layout/assistant_landing_card_empty_state_0".equals(tag)) {
          return new AssistantLandingCardEmptyStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_empty_state is invalid. Received: " + tag);
      }
      // Number 40. Builds AssistantLandingCardInboxBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGCARDINBOX: {
        if ("layout/assistant_landing_card_inbox_0".equals(tag)) {
          return new AssistantLandingCardInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_inbox is invalid. Received: " + tag);
      }
      // Number 41. Builds AssistantLandingCardNotificationsBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS: {
        if ("layout/assistant_landing_card_notifications_0".equals(tag)) {
          return new AssistantLandingCardNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_notifications is invalid. Received: " + tag);
      }
      // Number 42. Builds AssistantLandingCardQuickActionsBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS: {
        if ("layout/assistant_landing_card_quick_actions_0".equals(tag)) {
          return new AssistantLandingCardQuickActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_quick_actions is invalid. Received: " + tag);
      }
      // Number 43. Builds AssistantLandingCardRecommendedCommandsBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGCARDRECOMMENDEDCOMMANDS: {
        if ("layout/assistant_landing_card_recommended_commands_0".equals(tag)) {
          return new AssistantLandingCardRecommendedCommandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_recommended_commands is invalid. Received: " + tag);
      }
      // Number 44. The landing services card is bound by AssistantServicesCardBindingImpl, whose
      // name drops "Landing".
      case  LAYOUT_ASSISTANTLANDINGCARDSERVICES: {
        if ("layout/assistant_landing_card_services_0".equals(tag)) {
          return new AssistantServicesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDTODOS: {
        if ("layout/assistant_landing_card_todos_0".equals(tag)) {
          return new AssistantLandingCardTodosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_todos is invalid. Received: " + tag);
      }
      // Number 46. Builds AssistantLandingEmptyNotificationsBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS: {
        if ("layout/assistant_landing_empty_notifications_0".equals(tag)) {
          return new AssistantLandingEmptyNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_empty_notifications is invalid. Received: " + tag);
      }
      // Number 47. Builds AssistantLandingEmptyStateViewBindingImpl, a different case from the
      // card-level empty state at 39.
      case  LAYOUT_ASSISTANTLANDINGEMPTYSTATE: {
        if ("layout/assistant_landing_empty_state_0".equals(tag)) {
          return new AssistantLandingEmptyStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_empty_state is invalid. Received: " + tag);
      }
      // Number 48. Builds AssistantLandingFragmentBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGFRAGMENT: {
        if ("layout/assistant_landing_fragment_0".equals(tag)) {
          return new AssistantLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_fragment is invalid. Received: " + tag);
      }
      // Number 49. The redux landing fragment is bound by AssistantFragmentViewModelReduxImpl, so
      // 48 and 49 need distinct tags even though the names share a prefix.
      case  LAYOUT_ASSISTANTLANDINGFRAGMENTREDUX: {
        if ("layout/assistant_landing_fragment_redux_0".equals(tag)) {
          return new AssistantFragmentViewModelReduxImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_fragment_redux is invalid. Received: " + tag);
      }
      // Number 50, the last case here. (50 - 1) / 50 = 0 still selects this method, whereas 51
      // moves to getDataBinderFallback1.
      case  LAYOUT_ASSISTANTLANDINGHEADER: {
        if ("layout/assistant_landing_header_0".equals(tag)) {
          return new AssistantLandingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_header is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never passes such a number
    // here, though a direct caller of this public method could.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100 with the same per-case rule as
   * getDataBinderFallback0. An exact tag match builds a new binding, a mismatch throws
   * IllegalArgumentException, and a number without a case returns null.
   */
  public final ViewDataBinding getDataBinderFallback1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, first of block 1, since (51 - 1) / 50 = 1. The inbox empty, error and loading
      // states (51 to 53) each need their own tag.
      case  LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE: {
        if ("layout/assistant_landing_inbox_empty_state_0".equals(tag)) {
          return new AssistantLandingInboxEmptyStateBindingImpl(component, view);
        }
        // Thrown even for a tag that belongs to another layout of this mapper, such as the
        // error-state tag arriving here. The message carries that tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_empty_state is invalid. Received: " + tag);
      }
      // Number 52. Builds AssistantLandingInboxErrorStateBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE: {
        if ("layout/assistant_landing_inbox_error_state_0".equals(tag)) {
          return new AssistantLandingInboxErrorStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_error_state is invalid. Received: " + tag);
      }
      // Number 53. Builds AssistantLandingInboxLoadingStateBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE: {
        if ("layout/assistant_landing_inbox_loading_state_0".equals(tag)) {
          return new AssistantLandingInboxLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_loading_state is invalid. Received: " + tag);
      }
      // Number 54. Builds AssistantLandingItemAppsBindingImpl for the apps item tag only.
      case  LAYOUT_ASSISTANTLANDINGITEMAPPS: {
        if ("layout/assistant_landing_item_apps_0".equals(tag)) {
          return new AssistantLandingItemAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_apps is invalid. Received: " + tag);
      }
      // Number 55. Builds AssistantLandingItemInboxBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGITEMINBOX: {
        if ("layout/assistant_landing_item_inbox_0".equals(tag)) {
          return new AssistantLandingItemInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_inbox is invalid. Received: " + tag);
      }
      // Number 56. Builds AssistantLandingItemNotificationBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION: {
        if ("layout/assistant_landing_item_notification_0".equals(tag)) {
          return new AssistantLandingItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_notification is invalid. Received: " + tag);
      }
      // Number 57. Builds AssistantLandingItemQuickActionBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGITEMQUICKACTION: {
        if ("layout/assistant_landing_item_quick_action_0".equals(tag)) {
          return new AssistantLandingItemQuickActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_quick_action is invalid. Received: " + tag);
      }
      // Number 58. Builds AssistantLandingItemServicesBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGITEMSERVICES: {
        if ("layout/assistant_landing_item_services_0".equals(tag)) {
          return new AssistantLandingItemServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_services is invalid. Received: " + tag);
      }
      // Number 59. assistant_landing_item_todos is bound by AssistantTodosItemBindingImpl, not a
      // class named after the layout.
      case  LAYOUT_ASSISTANTLANDINGITEMTODOS: {
        if ("layout/assistant_landing_item_todos_0".equals(tag)) {
          return new AssistantTodosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_todos is invalid. Received: " + tag);
      }
      // Number 60. Builds AssistantLandingLoadingBindingImpl.
      case  LAYOUT_ASSISTANTLANDINGLOADING: {
        if ("layout/assistant_landing_loading_0".equals(tag)) {
          return new AssistantLandingLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_loading is invalid. Received: " + tag);
      }
      // Number 61. Builds AssistantLastSearchesViewModelImpl; the single last-search item layout
      // uses number 126 instead.
      case  LAYOUT_ASSISTANTLASTSEARCHES: {
        if ("layout/assistant_last_searches_0".equals(tag)) {
          return new AssistantLastSearchesViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_last_searches is invalid. Received: " + tag);
      }
      // Number 62. Builds AssistantNotificationsFragmentBindingImpl.
      case  LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT: {
        if ("layout/assistant_notifications_fragment_0".equals(tag)) {
          return new AssistantNotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_notifications_fragment is invalid. Received: " + tag);
      }
      // Number 63. The poll layouts run from 63 to 67 and each needs its own exact tag; this one
      // builds AssistantPollBindingImpl.
      case  LAYOUT_ASSISTANTPOLL: {
        if ("layout/assistant_poll_0".equals(tag)) {
          return new AssistantPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll is invalid. Received: " + tag);
      }
      // Number 64. Builds AssistantPollButtonBindingImpl. This layout name is a prefix of number
      // 65's, but equals compares whole strings, so the two tags never match each other's case.
      case  LAYOUT_ASSISTANTPOLLBUTTON: {
        if ("layout/assistant_poll_button_0".equals(tag)) {
          return new AssistantPollButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_button is invalid. Received: " + tag);
      }
      // Number 65. Builds AssistantPollButtonWithImageBindingImpl.
      case  LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE: {
        if ("layout/assistant_poll_button_with_image_0".equals(tag)) {
          return new AssistantPollButtonWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_button_with_image is invalid. Received: " + tag);
      }
      // Number 66. Builds AssistantPollResponseBindingImpl.
      case  LAYOUT_ASSISTANTPOLLRESPONSE: {
        if ("layout/assistant_poll_response_0".equals(tag)) {
          return new AssistantPollResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_response is invalid. Received: " + tag);
      }
      // Number 67. Builds AssistantPollStarsBindingImpl.
      case  LAYOUT_ASSISTANTPOLLSTARS: {
        if ("layout/assistant_poll_stars_0".equals(tag)) {
          return new AssistantPollStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_stars is invalid. Received: " + tag);
      }
      // Number 68. The quick access view is bound by AssistantHelperQuickAccessViewBindingImpl,
      // whose name adds "Helper".
      case  LAYOUT_ASSISTANTQUICKACCESSVIEW: {
        if ("layout/assistant_quick_access_view_0".equals(tag)) {
          return new AssistantHelperQuickAccessViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_quick_access_view is invalid. Received: " + tag);
      }
      // Number 69. Builds AssistantResourceItemViewBindingImpl.
      case  LAYOUT_ASSISTANTRESOURCEITEMVIEW: {
        if ("layout/assistant_resource_item_view_0".equals(tag)) {
          return new AssistantResourceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_resource_item_view is invalid. Received: " + tag);
      }
      // Number 70. Builds AssistantSearchFragmentViewModelImpl.
      case  LAYOUT_ASSISTANTSEARCHFRAGMENT: {
        if ("layout/assistant_search_fragment_0".equals(tag)) {
          return new AssistantSearchFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_search_fragment is invalid. Received: " + tag);
      }
      // Number 71. The layout spelled "sevices" in both its name and its tag is bound by
      // IntroCardBindingImpl.
      case  LAYOUT_ASSISTANTSEVICESINTROLAYOUT: {
        if ("layout/assistant_sevices_intro_layout_0".equals(tag)) {
          return new IntroCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_sevices_intro_layout is invalid. Received: " + tag);
      }
      // Number 72. Builds AssistantTodoAdditionalInfoConnectionRequestBindingImpl.
      case  LAYOUT_ASSISTANTTODOADDITIONALINFOCONNECTIONREQUEST: {
        if ("layout/assistant_todo_additional_info_connection_request_0".equals(tag)) {
          return new AssistantTodoAdditionalInfoConnectionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_todo_additional_info_connection_request is invalid. Received: " + tag);
      }
      // Number 73. Builds AssistantTodoAdditionalInfoSubmissionBindingImpl.
      case  LAYOUT_ASSISTANTTODOADDITIONALINFOSUBMISSION: {
        if ("layout/assistant_todo_additional_info_submission_0".equals(tag)) {
          return new AssistantTodoAdditionalInfoSubmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_todo_additional_info_submission is invalid. Received: " + tag);
      }
      // Number 74. base_feeds_list_layout is bound by BaseFeedsFragmentBindingImpl.
      case  LAYOUT_BASEFEEDSLISTLAYOUT: {
        if ("layout/base_feeds_list_layout_0".equals(tag)) {
          return new BaseFeedsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_feeds_list_layout is invalid. Received: " + tag);
      }
      // Number 75. base_fragment_container is bound by BaseViewModelImpl; its no-toolbar variant
      // at 76 has its own class and tag.
      case  LAYOUT_BASEFRAGMENTCONTAINER: {
        if ("layout/base_fragment_container_0".equals(tag)) {
          return new BaseViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container is invalid. Received: " + tag);
      }
      // Number 76. Builds BaseViewModelNoToolbarImpl.
      case  LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR: {
        if ("layout/base_fragment_container_no_toolbar_0".equals(tag)) {
          return new BaseViewModelNoToolbarImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container_no_toolbar is invalid. Received: " + tag);
      }
      // Number 77. Builds BaseFragmentToolbarBindingImpl.
      case  LAYOUT_BASEFRAGMENTTOOLBARLAYOUT: {
        if ("layout/base_fragment_toolbar_layout_0".equals(tag)) {
          return new BaseFragmentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      // Number 78. Builds CacheContentListFragmentViewBindingImpl.
      case  LAYOUT_CACHECONTENTLISTFRAGMENT: {
        if ("layout/cache_content_list_fragment_0".equals(tag)) {
          return new CacheContentListFragmentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cache_content_list_fragment is invalid. Received: " + tag);
      }
      // Number 79. carousel_article_card, singular, is bound by
      // CarouselArticlesCardsViewModelImpl, plural.
      case  LAYOUT_CAROUSELARTICLECARD: {
        if ("layout/carousel_article_card_0".equals(tag)) {
          return new CarouselArticlesCardsViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_article_card is invalid. Received: " + tag);
      }
      // Number 80. Builds CarouselArticleCardItemBindingImpl, a different case from the article
      // carousel card at 79.
      case  LAYOUT_CAROUSELARTICLECARDITEM: {
        if ("layout/carousel_article_card_item_0".equals(tag)) {
          return new CarouselArticleCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_article_card_item is invalid. Received: " + tag);
      }
      // Number 81. Builds CarouselCardViewModelImpl.
      case  LAYOUT_CAROUSELCARD: {
        if ("layout/carousel_card_0".equals(tag)) {
          return new CarouselCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_card is invalid. Received: " + tag);
      }
      // Number 82. The following-footer card is bound by CarouselFooterViewBindingImpl.
      case  LAYOUT_CAROUSELFOLLOWINGFOOTERCARD: {
        if ("layout/carousel_following_footer_card_0".equals(tag)) {
          return new CarouselFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_following_footer_card is invalid. Received: " + tag);
      }
      // Number 83. Builds CarouselFullScreenItemBindingImpl.
      case  LAYOUT_CAROUSELFULLSCREENITEM: {
        if ("layout/carousel_full_screen_item_0".equals(tag)) {
          return new CarouselFullScreenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_full_screen_item is invalid. Received: " + tag);
      }
      // Number 84. Builds CarouselHeaderCardBindingImpl; the plain header_card at 109 uses a
      // different class.
      case  LAYOUT_CAROUSELHEADERCARD: {
        if ("layout/carousel_header_card_0".equals(tag)) {
          return new CarouselHeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_header_card is invalid. Received: " + tag);
      }
      // Number 85. channel_explore_card is bound by ChannelCardViewModelImpl.
      case  LAYOUT_CHANNELEXPLORECARD: {
        if ("layout/channel_explore_card_0".equals(tag)) {
          return new ChannelCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_explore_card is invalid. Received: " + tag);
      }
      // Number 86. Builds ChannelSelectionItemBindingImpl.
      case  LAYOUT_CHANNELSELECTIONITEM: {
        if ("layout/channel_selection_item_0".equals(tag)) {
          return new ChannelSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_selection_item is invalid. Received: " + tag);
      }
      // Number 87. Builds ChannelsFeedsFragmentViewModelImpl.
      case  LAYOUT_CHANNELSFEEDSFRAGMENT: {
        if ("layout/channels_feeds_fragment_0".equals(tag)) {
          return new ChannelsFeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_feeds_fragment is invalid. Received: " + tag);
      }
      // Number 88. Builds CommandSearchExamplesBindingImpl.
      case  LAYOUT_COMMANDSEARCHEXAMPLES: {
        if ("layout/command_search_examples_0".equals(tag)) {
          return new CommandSearchExamplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for command_search_examples is invalid. Received: " + tag);
      }
      // Number 89. common_guest_state is bound by CommonGuestViewBindingImpl.
      case  LAYOUT_COMMONGUESTSTATE: {
        if ("layout/common_guest_state_0".equals(tag)) {
          return new CommonGuestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_guest_state is invalid. Received: " + tag);
      }
      // Number 90. The multi-state empty view is bound by CommonEmptyViewBindingImpl.
      case  LAYOUT_COMMONMULTISTATEEMPTYVIEW: {
        if ("layout/common_multi_state_empty_view_0".equals(tag)) {
          return new CommonEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_empty_view is invalid. Received: " + tag);
      }
      // Number 91. The multi-state error view is bound by CommonErrorViewBindingImpl.
      case  LAYOUT_COMMONMULTISTATEERRORVIEW: {
        if ("layout/common_multi_state_error_view_0".equals(tag)) {
          return new CommonErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_error_view is invalid. Received: " + tag);
      }
      // Number 92. content_list_fragment is bound by ContentListViewBindingImpl, not by the
      // activity class built at 7.
      case  LAYOUT_CONTENTLISTFRAGMENT: {
        if ("layout/content_list_fragment_0".equals(tag)) {
          return new ContentListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list_fragment is invalid. Received: " + tag);
      }
      // Number 93. cta_channel_follow is bound by CtaFollowChannelViewModelImpl, with the words
      // reordered.
      case  LAYOUT_CTACHANNELFOLLOW: {
        if ("layout/cta_channel_follow_0".equals(tag)) {
          return new CtaFollowChannelViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cta_channel_follow is invalid. Received: " + tag);
      }
      // Number 94. custom_share_drawer is bound by ShareListBindingImpl; the share_row layout uses
      // number 167.
      case  LAYOUT_CUSTOMSHAREDRAWER: {
        if ("layout/custom_share_drawer_0".equals(tag)) {
          return new ShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_share_drawer is invalid. Received: " + tag);
      }
      // Number 95. Builds EditProfileGroupContainerBindingImpl; the edit_profile_* layouts run
      // from 95 to 99.
      case  LAYOUT_EDITPROFILEGROUPCONTAINER: {
        if ("layout/edit_profile_group_container_0".equals(tag)) {
          return new EditProfileGroupContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_group_container is invalid. Received: " + tag);
      }
      // Number 96. Builds EditProfileSpinnerFieldItemBindingImpl.
      case  LAYOUT_EDITPROFILESPINNERFIELDITEM: {
        if ("layout/edit_profile_spinner_field_item_0".equals(tag)) {
          return new EditProfileSpinnerFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_spinner_field_item is invalid. Received: " + tag);
      }
      // Number 97. Builds EditProfileSwitchFieldItemBindingImpl.
      case  LAYOUT_EDITPROFILESWITCHFIELDITEM: {
        if ("layout/edit_profile_switch_field_item_0".equals(tag)) {
          return new EditProfileSwitchFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_switch_field_item is invalid. Received: " + tag);
      }
      // Number 98. Builds EditProfileTextAreaItemBindingImpl.
      case  LAYOUT_EDITPROFILETEXTAREAITEM: {
        if ("layout/edit_profile_text_area_item_0".equals(tag)) {
          return new EditProfileTextAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_text_area_item is invalid. Received: " + tag);
      }
      // Number 99. Builds EditProfileTextInputFieldItemBindingImpl.
      case  LAYOUT_EDITPROFILETEXTINPUTFIELDITEM: {
        if ("layout/edit_profile_text_input_field_item_0".equals(tag)) {
          return new EditProfileTextInputFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_text_input_field_item is invalid. Received: " + tag);
      }
      // Number 100, the last of this block since (100 - 1) / 50 = 1. Builds
      // FeedFragmentViewModelImpl, while feeds_fragment at 101 is handled by the next method.
      case  LAYOUT_FEEDFRAGMENT: {
        if ("layout/feed_fragment_0".equals(tag)) {
          return new FeedFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_fragment is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 51 to 100.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150. An exact tag match builds a new binding, a
   * mismatch throws, and an uncovered number returns null.
   */
  public final ViewDataBinding getDataBinderFallback2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101, first of block 2, since (101 - 1) / 50 = 2. feeds_fragment, plural, gets
      // FeedsFragmentViewModelImpl.
      case  LAYOUT_FEEDSFRAGMENT: {
        if ("layout/feeds_fragment_0".equals(tag)) {
          return new FeedsFragmentViewModelImpl(component, view);
        }
        // A feed_fragment tag never reaches this case, because number 100 belongs to
        // getDataBinderFallback1. A view carrying it here would fail the equals test and throw.
        throw new IllegalArgumentException("The tag for feeds_fragment is invalid. Received: " + tag);
      }
      // Number 102. Builds FilteredFeedsFragmentViewModelImpl.
      case  LAYOUT_FILTEREDFEEDSFRAGMENT: {
        if ("layout/filtered_feeds_fragment_0".equals(tag)) {
          return new FilteredFeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtered_feeds_fragment is invalid. Received: " + tag);
      }
      // Number 103. The layout name and tag use the spelling "fragmen", and the match needs that
      // exact text. The class built is FragmentEditUserProfileBindingImpl.
      case  LAYOUT_FRAGMENUSERPROFILEEDIT: {
        if ("layout/fragmen_user_profile_edit_0".equals(tag)) {
          return new FragmentEditUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_user_profile_edit is invalid. Received: " + tag);
      }
      // Number 104. fragment_dialog_url_entry is bound by UrlEntryDataBindingImpl.
      case  LAYOUT_FRAGMENTDIALOGURLENTRY: {
        if ("layout/fragment_dialog_url_entry_0".equals(tag)) {
          return new UrlEntryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_url_entry is invalid. Received: " + tag);
      }
      // Number 105. Builds MainMenuFragmentBindingImpl.
      case  LAYOUT_FRAGMENTMAINMENU: {
        if ("layout/fragment_main_menu_0".equals(tag)) {
          return new MainMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
      }
      // Number 106. Builds SubmissionContainerViewModelImpl.
      case  LAYOUT_FRAGMENTSUBMISSIONCONTAINER: {
        if ("layout/fragment_submission_container_0".equals(tag)) {
          return new SubmissionContainerViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submission_container is invalid. Received: " + tag);
      }
      // Number 107. fragment_trim_video is bound by VideoTrimViewModelImpl.
      case  LAYOUT_FRAGMENTTRIMVIDEO: {
        if ("layout/fragment_trim_video_0".equals(tag)) {
          return new VideoTrimViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trim_video is invalid. Received: " + tag);
      }
      // Number 108. Builds FragmentUserProfileBindingImpl, separate from the edit layout at 103.
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // Number 109. Builds HeaderCardBindingImpl.
      case  LAYOUT_HEADERCARD: {
        if ("layout/header_card_0".equals(tag)) {
          return new HeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_card is invalid. Received: " + tag);
      }
      // Number 110. item_assistant_bot_items is bound by AssistantBotItemViewModelImpl.
      case  LAYOUT_ITEMASSISTANTBOTITEMS: {
        if ("layout/item_assistant_bot_items_0".equals(tag)) {
          return new AssistantBotItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_items is invalid. Received: " + tag);
      }
      // Number 111. Builds ItemAssistantBotMessageBindingImpl; the html message at 123 uses
      // AssistantBotMessageViewModelImpl instead.
      case  LAYOUT_ITEMASSISTANTBOTMESSAGE: {
        if ("layout/item_assistant_bot_message_0".equals(tag)) {
          return new ItemAssistantBotMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_message is invalid. Received: " + tag);
      }
      // Number 112. Builds AssistantBotProgressViewModelImpl.
      case  LAYOUT_ITEMASSISTANTBOTPROGRESS: {
        if ("layout/item_assistant_bot_progress_0".equals(tag)) {
          return new AssistantBotProgressViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_progress is invalid. Received: " + tag);
      }
      // Number 113. The carousel items run from 113 to 119, and each has its own class; the
      // channel item gets AssistantBotItemChannelViewModelImpl.
      case  LAYOUT_ITEMASSISTANTCAROUSELCHANNEL: {
        if ("layout/item_assistant_carousel_channel_0".equals(tag)) {
          return new AssistantBotItemChannelViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_channel is invalid. Received: " + tag);
      }
      // Number 114. Builds ItemAssistantCarouselFeedBindingImpl.
      case  LAYOUT_ITEMASSISTANTCAROUSELFEED: {
        if ("layout/item_assistant_carousel_feed_0".equals(tag)) {
          return new ItemAssistantCarouselFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_feed is invalid. Received: " + tag);
      }
      // Number 115. The link item is bound by AssistantBotItemContentLinkViewModelImpl.
      case  LAYOUT_ITEMASSISTANTCAROUSELLINK: {
        if ("layout/item_assistant_carousel_link_0".equals(tag)) {
          return new AssistantBotItemContentLinkViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_link is invalid. Received: " + tag);
      }
      // Number 116. The poll item is bound by AssistantBotItemPollViewModelImpl.
      case  LAYOUT_ITEMASSISTANTCAROUSELPOLL: {
        if ("layout/item_assistant_carousel_poll_0".equals(tag)) {
          return new AssistantBotItemPollViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_poll is invalid. Received: " + tag);
      }
      // Number 117. The profile item is bound by AssistantBotItemProfileViewModelImpl.
      case  LAYOUT_ITEMASSISTANTCAROUSELPROFILE: {
        if ("layout/item_assistant_carousel_profile_0".equals(tag)) {
          return new AssistantBotItemProfileViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_profile is invalid. Received: " + tag);
      }
      // Number 118. The carousel summary is bound by AssistantBotItemContentTextViewModelImpl;
      // item_assistant_summary at 128 uses a different class.
      case  LAYOUT_ITEMASSISTANTCAROUSELSUMMARY: {
        if ("layout/item_assistant_carousel_summary_0".equals(tag)) {
          return new AssistantBotItemContentTextViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_summary is invalid. Received: " + tag);
      }
      // Number 119. The view-all item is bound by AssistantBotItemViewAllViewModelImpl.
      case  LAYOUT_ITEMASSISTANTCAROUSELVIEWALL: {
        if ("layout/item_assistant_carousel_view_all_0".equals(tag)) {
          return new AssistantBotItemViewAllViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_view_all is invalid. Received: " + tag);
      }
      // Number 120. The spelling "acknowledg" is shared by layout, tag and class, so all three
      // must stay identical.
      case  LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG: {
        if ("layout/item_assistant_content_acknowledg_0".equals(tag)) {
          return new ItemAssistantContentAcknowledgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_content_acknowledg is invalid. Received: " + tag);
      }
      // Number 121. Builds AssistantDataTableViewModelImpl.
      case  LAYOUT_ITEMASSISTANTDATATABLE: {
        if ("layout/item_assistant_data_table_0".equals(tag)) {
          return new AssistantDataTableViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_data_table is invalid. Received: " + tag);
      }
      // Number 122. The error message item is bound by AssistantBotErrorMessageViewModelImpl.
      case  LAYOUT_ITEMASSISTANTERRORMESSAGE: {
        if ("layout/item_assistant_error_message_0".equals(tag)) {
          return new AssistantBotErrorMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_error_message is invalid. Received: " + tag);
      }
      // Number 123. The html message item is bound by AssistantBotMessageViewModelImpl.
      case  LAYOUT_ITEMASSISTANTHTMLMESSAGE: {
        if ("layout/item_assistant_html_message_0".equals(tag)) {
          return new AssistantBotMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_html_message is invalid. Received: " + tag);
      }
      // Number 124. Builds AssistantlandingEmptyViewModelImpl, whose name has a lowercase
      // "landing".
      case  LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS: {
        if ("layout/item_assistant_landing_empty_options_0".equals(tag)) {
          return new AssistantlandingEmptyViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_landing_empty_options is invalid. Received: " + tag);
      }
      // Number 125. Builds ItemAssistantLandingServicesChipBindingImpl.
      case  LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP: {
        if ("layout/item_assistant_landing_services_chip_0".equals(tag)) {
          return new ItemAssistantLandingServicesChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_landing_services_chip is invalid. Received: " + tag);
      }
      // Number 126. Builds LastSearchItemViewModelImpl for one search row.
      case  LAYOUT_ITEMASSISTANTLASTSEARCH: {
        if ("layout/item_assistant_last_search_0".equals(tag)) {
          return new LastSearchItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_last_search is invalid. Received: " + tag);
      }
      // Number 127. Builds ItemAssistantNotificationBindingImpl.
      case  LAYOUT_ITEMASSISTANTNOTIFICATION: {
        if ("layout/item_assistant_notification_0".equals(tag)) {
          return new ItemAssistantNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_notification is invalid. Received: " + tag);
      }
      // Number 128. Builds AssistantItemSummaryViewModelImpl.
      case  LAYOUT_ITEMASSISTANTSUMMARY: {
        if ("layout/item_assistant_summary_0".equals(tag)) {
          return new AssistantItemSummaryViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_summary is invalid. Received: " + tag);
      }
      // Number 129. Builds ItemAssistantTodoBindingImpl.
      case  LAYOUT_ITEMASSISTANTTODO: {
        if ("layout/item_assistant_todo_0".equals(tag)) {
          return new ItemAssistantTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_todo is invalid. Received: " + tag);
      }
      // Number 130. Builds AssistantUserMessageViewModelImpl.
      case  LAYOUT_ITEMASSISTANTUSERMESSAGE: {
        if ("layout/item_assistant_user_message_0".equals(tag)) {
          return new AssistantUserMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_user_message is invalid. Received: " + tag);
      }
      // Number 131. Builds ItemChannelSelectionSectionBindingImpl, the one class imported from the
      // submitcontent.channelselection package rather than the databinding package. The layout
      // name says "category", not "section".
      case  LAYOUT_ITEMCHANNELSELECTIONCATEGORY: {
        if ("layout/item_channel_selection_category_0".equals(tag)) {
          return new ItemChannelSelectionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_selection_category is invalid. Received: " + tag);
      }
      // Number 132. Builds LikeListRowBindingImpl.
      case  LAYOUT_LIKELISTROW: {
        if ("layout/like_list_row_0".equals(tag)) {
          return new LikeListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_list_row is invalid. Received: " + tag);
      }
      // Number 133. Builds LoadingSpinnerCardBindingImpl.
      case  LAYOUT_LOADINGSPINNERCARD: {
        if ("layout/loading_spinner_card_0".equals(tag)) {
          return new LoadingSpinnerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_spinner_card is invalid. Received: " + tag);
      }
      // Number 134. login_bootstrap is bound by LoginBootStrapViewModelImpl, with a capital S.
      case  LAYOUT_LOGINBOOTSTRAP: {
        if ("layout/login_bootstrap_0".equals(tag)) {
          return new LoginBootStrapViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_bootstrap is invalid. Received: " + tag);
      }
      // Number 135. login_input_collector_fragment is bound by LoginRegistrationBindingImpl.
      case  LAYOUT_LOGININPUTCOLLECTORFRAGMENT: {
        if ("layout/login_input_collector_fragment_0".equals(tag)) {
          return new LoginRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_input_collector_fragment is invalid. Received: " + tag);
      }
      // Number 136. login_multi_state_view is bound by LoginViewModelImpl.
      case  LAYOUT_LOGINMULTISTATEVIEW: {
        if ("layout/login_multi_state_view_0".equals(tag)) {
          return new LoginViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multi_state_view is invalid. Received: " + tag);
      }
      // Number 137. The multitenant input collector is bound by
      // MultitenantRegistrationBindingImpl.
      case  LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW: {
        if ("layout/login_multitenant_input_collector_view_0".equals(tag)) {
          return new MultitenantRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_input_collector_view is invalid. Received: " + tag);
      }
      // Number 138. Builds LoginMultitenantViewModelImpl.
      case  LAYOUT_LOGINMULTITENANTVIEW: {
        if ("layout/login_multitenant_view_0".equals(tag)) {
          return new LoginMultitenantViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_view is invalid. Received: " + tag);
      }
      // Number 139. Builds LoginNotificationBindingImpl.
      case  LAYOUT_LOGINNOTIFICATIONFRAGMENT: {
        if ("layout/login_notification_fragment_0".equals(tag)) {
          return new LoginNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_notification_fragment is invalid. Received: " + tag);
      }
      // Number 140. login_pill_layout is bound by PillViewBindingImpl.
      case  LAYOUT_LOGINPILLLAYOUT: {
        if ("layout/login_pill_layout_0".equals(tag)) {
          return new PillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_pill_layout is invalid. Received: " + tag);
      }
      // Number 141. Builds LoginSSOBindingImpl.
      case  LAYOUT_LOGINSSOFRAGMENT: {
        if ("layout/login_sso_fragment_0".equals(tag)) {
          return new LoginSSOBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_sso_fragment is invalid. Received: " + tag);
      }
      // Number 142. Builds MainProfileGroupContainerBindingImpl.
      case  LAYOUT_MAINPROFILEGROUPCONTAINER: {
        if ("layout/main_profile_group_container_0".equals(tag)) {
          return new MainProfileGroupContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_profile_group_container is invalid. Received: " + tag);
      }
      // Number 143. Builds MainProfileTextInputFieldItemBindingImpl.
      case  LAYOUT_MAINPROFILETEXTINPUTFIELDITEM: {
        if ("layout/main_profile_text_input_field_item_0".equals(tag)) {
          return new MainProfileTextInputFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_profile_text_input_field_item is invalid. Received: " + tag);
      }
      // Number 144. Builds MultitenantProgramListBindingImpl; the non-multitenant list is number
      // 154.
      case  LAYOUT_MULTITENANTPROGRAMLISTACTIVITY: {
        if ("layout/multitenant_program_list_activity_0".equals(tag)) {
          return new MultitenantProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multitenant_program_list_activity is invalid. Received: " + tag);
      }
      // Number 145. Builds MultitenantProgramListRowBindingImpl.
      case  LAYOUT_MULTITENANTPROGRAMLISTROW: {
        if ("layout/multitenant_program_list_row_0".equals(tag)) {
          return new MultitenantProgramListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multitenant_program_list_row is invalid. Received: " + tag);
      }
      // Number 146. Builds OnboardingQuestionCardVieModelImpl, with "Vie" as the class is named.
      case  LAYOUT_ONBOARDINGQUESTIONCARD: {
        if ("layout/onboarding_question_card_0".equals(tag)) {
          return new OnboardingQuestionCardVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_question_card is invalid. Received: " + tag);
      }
      // Number 147. Builds OnboardingVideoCardVieModelImpl.
      case  LAYOUT_ONBOARDINGVIDEOCARD: {
        if ("layout/onboarding_video_card_0".equals(tag)) {
          return new OnboardingVideoCardVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_video_card is invalid. Received: " + tag);
      }
      // Number 148. Builds OrgChartProfileItemBindingImpl.
      case  LAYOUT_ORGCHARTPROFILEITEM: {
        if ("layout/org_chart_profile_item_0".equals(tag)) {
          return new OrgChartProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for org_chart_profile_item is invalid. Received: " + tag);
      }
      // Number 149. Builds OverFlowMenuViewModelImpl.
      case  LAYOUT_OVERFLOWMENUFRAGMENT: {
        if ("layout/overflow_menu_fragment_0".equals(tag)) {
          return new OverFlowMenuViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overflow_menu_fragment is invalid. Received: " + tag);
      }
      // Number 150, the last of block 2, since (150 - 1) / 50 = 2. Builds
      // PermissionDialogViewModelImpl.
      case  LAYOUT_PERMISSIONDIALOG: {
        if ("layout/permission_dialog_0".equals(tag)) {
          return new PermissionDialogViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 194. The block would accept up to 200, but numbers
   * 195 to 200 have no case and return null. The match, throw and null rules are the same as in
   * the other three methods.
   */
  public final ViewDataBinding getDataBinderFallback3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151, first of block 3, since (151 - 1) / 50 = 3. Builds
      // PlayerActivityViewModelImpl.
      case  LAYOUT_PLAYERACTIVITY: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      // Number 152. Builds ProfileGroupInfoShortListCardBindingImpl; the similarly named
      // user_profile_group_info_shortlist_card is number 186.
      case  LAYOUT_PROFILEGROUPINFOSHORTLISTCARD: {
        if ("layout/profile_group_info_short_list_card_0".equals(tag)) {
          return new ProfileGroupInfoShortListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_group_info_short_list_card is invalid. Received: " + tag);
      }
      // Number 153. Builds ProfileTextInfoFieldItemBindingImpl.
      case  LAYOUT_PROFILETEXTINFOFIELDITEM: {
        if ("layout/profile_text_info_field_item_0".equals(tag)) {
          return new ProfileTextInfoFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_text_info_field_item is invalid. Received: " + tag);
      }
      // Number 154. Builds ProgramListBindingImpl; the multitenant list is at 144.
      case  LAYOUT_PROGRAMLISTACTIVITY: {
        if ("layout/program_list_activity_0".equals(tag)) {
          return new ProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_activity is invalid. Received: " + tag);
      }
      // Number 155. Builds ProgramListRowBindingImpl.
      case  LAYOUT_PROGRAMLISTROW: {
        if ("layout/program_list_row_0".equals(tag)) {
          return new ProgramListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_row is invalid. Received: " + tag);
      }
      // Number 156. promoted_channel_list_card is bound by PromotedChannelCardViewModelImpl.
      case  LAYOUT_PROMOTEDCHANNELLISTCARD: {
        if ("layout/promoted_channel_list_card_0".equals(tag)) {
          return new PromotedChannelCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_channel_list_card is invalid. Received: " + tag);
      }
      // Number 157. Builds QuestionsCardDatePickerViewModelImpl.
      case  LAYOUT_QUESTIONDATEPICKER: {
        if ("layout/question_date_picker_0".equals(tag)) {
          return new QuestionsCardDatePickerViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_date_picker is invalid. Received: " + tag);
      }
      // Number 158. question_drop_down_card is bound by QuestionsDropDownVieModelImpl, the class
      // without "Card". Number 159, question_dropdown, gets the class with "Card", so follow these
      // cases, not the names.
      case  LAYOUT_QUESTIONDROPDOWNCARD: {
        if ("layout/question_drop_down_card_0".equals(tag)) {
          return new QuestionsDropDownVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_drop_down_card is invalid. Received: " + tag);
      }
      // Number 159. question_dropdown is bound by QuestionsCardDropDownVieModelImpl.
      case  LAYOUT_QUESTIONDROPDOWN: {
        if ("layout/question_dropdown_0".equals(tag)) {
          return new QuestionsCardDropDownVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_dropdown is invalid. Received: " + tag);
      }
      // Number 160. question_text is bound by QuestionsCardViewModelImpl.
      case  LAYOUT_QUESTIONTEXT: {
        if ("layout/question_text_0".equals(tag)) {
          return new QuestionsCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_text is invalid. Received: " + tag);
      }
      // Number 161. Builds QuestionsTextInputVieModelImpl.
      case  LAYOUT_QUESTIONTEXTINPUTCARD: {
        if ("layout/question_text_input_card_0".equals(tag)) {
          return new QuestionsTextInputVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_text_input_card is invalid. Received: " + tag);
      }
      // Number 162. Builds ScActionLayoutBindingImpl.
      case  LAYOUT_SCACTIONLAYOUT: {
        if ("layout/sc_action_layout_0".equals(tag)) {
          return new ScActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_action_layout is invalid. Received: " + tag);
      }
      // Number 163. sc_image_view is bound by ScImageViewModelImpl.
      case  LAYOUT_SCIMAGEVIEW: {
        if ("layout/sc_image_view_0".equals(tag)) {
          return new ScImageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_image_view is invalid. Received: " + tag);
      }
      // Number 164. Builds SessionGuardViewModelImpl.
      case  LAYOUT_SESSIONGUARDACTIVITY: {
        if ("layout/session_guard_activity_0".equals(tag)) {
          return new SessionGuardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_activity is invalid. Received: " + tag);
      }
      // Number 165. session_guard_fragment is bound by FingerPrintViewModelImpl, a different class
      // from VerifyFingerprintViewModelImpl at 189.
      case  LAYOUT_SESSIONGUARDFRAGMENT: {
        if ("layout/session_guard_fragment_0".equals(tag)) {
          return new FingerPrintViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_fragment is invalid. Received: " + tag);
      }
      // Number 166. The password fragment is bound by PasswordLoginViewModelImpl.
      case  LAYOUT_SESSIONGUARDPASSWORDFRAGMENT: {
        if ("layout/session_guard_password_fragment_0".equals(tag)) {
          return new PasswordLoginViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_password_fragment is invalid. Received: " + tag);
      }
      // Number 167. share_row is bound by ShareListRowBindingImpl.
      case  LAYOUT_SHAREROW: {
        if ("layout/share_row_0".equals(tag)) {
          return new ShareListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_row is invalid. Received: " + tag);
      }
      // Number 168. short_list_card is bound by ShortlistCardBindingImpl.
      case  LAYOUT_SHORTLISTCARD: {
        if ("layout/short_list_card_0".equals(tag)) {
          return new ShortlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_card is invalid. Received: " + tag);
      }
      // Number 169. short_list_card_profile is bound by ProfileShortlistCardBindingImpl. Number
      // 188 builds the near-identically named ProfileShortlistCardViewModelImpl, so take care when
      // editing either.
      case  LAYOUT_SHORTLISTCARDPROFILE: {
        if ("layout/short_list_card_profile_0".equals(tag)) {
          return new ProfileShortlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_card_profile is invalid. Received: " + tag);
      }
      // Number 170. Builds ShortListRowBindingImpl.
      case  LAYOUT_SHORTLISTROW: {
        if ("layout/short_list_row_0".equals(tag)) {
          return new ShortListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_row is invalid. Received: " + tag);
      }
      // Number 171. Builds ShortlistLoadingStateBindingImpl.
      case  LAYOUT_SHORTLISTLOADINGSTATE: {
        if ("layout/shortlist_loading_state_0".equals(tag)) {
          return new ShortlistLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortlist_loading_state is invalid. Received: " + tag);
      }
      // Number 172. Builds SliderImageViewBindingImpl.
      case  LAYOUT_SLIDERIMAGEVIEW: {
        if ("layout/slider_image_view_0".equals(tag)) {
          return new SliderImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image_view is invalid. Received: " + tag);
      }
      // Number 173. Builds StatsItemViewModelImpl.
      case  LAYOUT_STATSITEM: {
        if ("layout/stats_item_0".equals(tag)) {
          return new StatsItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_item is invalid. Received: " + tag);
      }
      // Number 174. Builds StatsListAdditionalRowBindingImpl.
      case  LAYOUT_STATSLISTADDITIONALROW: {
        if ("layout/stats_list_additional_row_0".equals(tag)) {
          return new StatsListAdditionalRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_list_additional_row is invalid. Received: " + tag);
      }
      // Number 175. Builds StatsListMainRowBindingImpl.
      case  LAYOUT_STATSLISTMAINROW: {
        if ("layout/stats_list_main_row_0".equals(tag)) {
          return new StatsListMainRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_list_main_row is invalid. Received: " + tag);
      }
      // Number 176. Builds SubmissionNoRecentActivityImpl.
      case  LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW: {
        if ("layout/submission_no_recent_activity_view_0".equals(tag)) {
          return new SubmissionNoRecentActivityImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_no_recent_activity_view is invalid. Received: " + tag);
      }
      // Number 177. The layout name and tag use the spelling "resent". The class built is
      // SubmissionStatsShortlistCardViewModelImpl.
      case  LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD: {
        if ("layout/submission_resent_activity_shortlist_card_0".equals(tag)) {
          return new SubmissionStatsShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_resent_activity_shortlist_card is invalid. Received: " + tag);
      }
      // Number 178. submission_stats_loading_state is bound by SubmissionLoadingBindingImpl.
      case  LAYOUT_SUBMISSIONSTATSLOADINGSTATE: {
        if ("layout/submission_stats_loading_state_0".equals(tag)) {
          return new SubmissionLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_stats_loading_state is invalid. Received: " + tag);
      }
      // Number 179. Builds SubmissionTypeItemButtonBindingImpl.
      case  LAYOUT_SUBMISSIONTYPEITEMBUTTON: {
        if ("layout/submission_type_item_button_0".equals(tag)) {
          return new SubmissionTypeItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_type_item_button is invalid. Received: " + tag);
      }
      // Number 180. Builds SubmitPreferencesBottomSheetBindingImpl.
      case  LAYOUT_SUBMITPREFERENCESBOTTOMSHEET: {
        if ("layout/submit_preferences_bottom_sheet_0".equals(tag)) {
          return new SubmitPreferencesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_preferences_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 181. Builds ToolbarBindingImpl; its tag is the shortest accepted.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Number 182. Builds UploadContentShortlistCardViewModelImpl.
      case  LAYOUT_UPLOADCONTENTSHORTLISTCARD: {
        if ("layout/upload_content_shortlist_card_0".equals(tag)) {
          return new UploadContentShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_content_shortlist_card is invalid. Received: " + tag);
      }
      // Number 183. uploading_short_list_card is bound by UploadContentShortListBindingImpl, whose
      // name is close to the class at 182.
      case  LAYOUT_UPLOADINGSHORTLISTCARD: {
        if ("layout/uploading_short_list_card_0".equals(tag)) {
          return new UploadContentShortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_short_list_card is invalid. Received: " + tag);
      }
      // Number 184. Builds UploadingShortListRowBindingImpl.
      case  LAYOUT_UPLOADINGSHORTLISTROW: {
        if ("layout/uploading_short_list_row_0".equals(tag)) {
          return new UploadingShortListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_short_list_row is invalid. Received: " + tag);
      }
      // Number 185. user_profile_carousel_card is bound by ProfileCardViewModelImpl.
      case  LAYOUT_USERPROFILECAROUSELCARD: {
        if ("layout/user_profile_carousel_card_0".equals(tag)) {
          return new ProfileCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_carousel_card is invalid. Received: " + tag);
      }
      // Number 186. Builds UserProfileGroupInfoShortlistCardBindingImpl.
      case  LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD: {
        if ("layout/user_profile_group_info_shortlist_card_0".equals(tag)) {
          return new UserProfileGroupInfoShortlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_group_info_shortlist_card is invalid. Received: " + tag);
      }
      // Number 187. Builds UserProfileLoadingStateBindingImpl.
      case  LAYOUT_USERPROFILELOADINGSTATE: {
        if ("layout/user_profile_loading_state_0".equals(tag)) {
          return new UserProfileLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_loading_state is invalid. Received: " + tag);
      }
      // Number 188. user_profile_shortlist_card is bound by ProfileShortlistCardViewModelImpl.
      case  LAYOUT_USERPROFILESHORTLISTCARD: {
        if ("layout/user_profile_shortlist_card_0".equals(tag)) {
          return new ProfileShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_shortlist_card is invalid. Received: " + tag);
      }
      // Number 189. Builds VerifyFingerprintViewModelImpl.
      case  LAYOUT_VERIFYFINGERPRINT: {
        if ("layout/verify_fingerprint_0".equals(tag)) {
          return new VerifyFingerprintViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_fingerprint is invalid. Received: " + tag);
      }
      // Number 190. Builds ViewArticleActionsBindingImpl.
      case  LAYOUT_VIEWARTICLEACTIONS: {
        if ("layout/view_article_actions_0".equals(tag)) {
          return new ViewArticleActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_actions is invalid. Received: " + tag);
      }
      // Number 191. Builds ViewAssistantAvatarBindingImpl.
      case  LAYOUT_VIEWASSISTANTAVATAR: {
        if ("layout/view_assistant_avatar_0".equals(tag)) {
          return new ViewAssistantAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assistant_avatar is invalid. Received: " + tag);
      }
      // Number 192. Builds ViewAssistantRunCommandBindingImpl.
      case  LAYOUT_VIEWASSISTANTRUNCOMMAND: {
        if ("layout/view_assistant_run_command_0".equals(tag)) {
          return new ViewAssistantRunCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assistant_run_command is invalid. Received: " + tag);
      }
      // Number 193. view_submission is bound by SubmissionMediaViewModelImpl.
      case  LAYOUT_VIEWSUBMISSION: {
        if ("layout/view_submission_0".equals(tag)) {
          return new SubmissionMediaViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission is invalid. Received: " + tag);
      }
      // Number 194, the last case. The full-screen activity layout gets the view-model class
      // imported for it, and any other tag throws.
      case  LAYOUT_YOUTUBEFULLSCREENACTIVITY: {
        if ("layout/youtube_full_screen_activity_0".equals(tag)) {
          return new YouTubeViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youtube_full_screen_activity is invalid. Received: " + tag);
      }
    }
    // Returns null for numbers outside 151 to 194, including 195 to 200, which fall in this block
    // but have no case.
    return null;
  }

  /**
   * Array form of the binding lookup. Every path ends in null or an exception. Null or empty input
   * returns null at once, and an unknown layout skips to the end. For a known layout, only the
   * first view's tag is checked, and a missing tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a NullPointerException on a null array and an
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into a layout resource ID, the inverse of the tag check in the
   * switch methods. It returns 0 for a null tag or a tag with no entry. The early null return also
   * means InnerLayoutIdLookup is not initialized for a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static block, so the
    // 194-entry map is built on the first non-null lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is mapped to 0
    // explicitly; 0 is Android's null resource ID.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the ID up in InnerBrLookup.sKeys. SparseArray.get returns null for a key never put, so
   * IDs in the gaps of that table, such as 6 or 8, and any negative ID, return null rather than a
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on each call, holding new instances of the AndroidX
   * baseAdapters mapper and of the DataBinderMapperImpl in the mediaPicker package. Those mappers
   * cover layouts and property IDs not listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weldatra.advodroid.mediaPicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable-property IDs to property names for convertBrIdToString. As a nested static
   * class, it builds its table only when sKeys is first touched, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 130 is only the initial capacity. Keys run from 0 to 197 with gaps, and SparseArray stores
     * entries by sorted key, so the size of the key range does not decide the storage size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(130);

    static {
      // Key 0 holds "_all", the name AndroidX data binding reserves for the ID that stands for
      // every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "actionListener");
      sKeys.put(3, "activity");
      sKeys.put(4, "animateState");
      sKeys.put(5, "answerText");
      // Key 6 is absent between 5 and 7, so convertBrIdToString(6) returns null; gaps like this
      // run through the whole table.
      sKeys.put(7, "attributionText");
      // Key 8 is likewise absent, so 7 and 9 are neighbours here.
      sKeys.put(9, "author");
      sKeys.put(10, "authorType");
      sKeys.put(11, "avatar");
      // Key 12 is absent; the next gap after 14 spans 15 to 17, as the jump to 18 below shows.
      sKeys.put(13, "avatarResource");
      sKeys.put(14, "avatarUrl");
      sKeys.put(18, "bottomBarButtonHandler");
      sKeys.put(19, "bottomBarData");
      sKeys.put(21, "button");
      sKeys.put(22, "button1Text");
      sKeys.put(23, "button2Text");
      sKeys.put(24, "button3Text");
      sKeys.put(25, "buttonEnable");
      sKeys.put(26, "buttonHandler");
      sKeys.put(27, "buttonText");
      sKeys.put(28, "callback");
      sKeys.put(29, "cardClickHandler");
      sKeys.put(30, "cards");
      sKeys.put(31, "categories");
      sKeys.put(32, "channelDescription");
      sKeys.put(33, "channelName");
      sKeys.put(35, "checked");
      sKeys.put(36, "clickConsumer");
      sKeys.put(37, "clickHandler");
      sKeys.put(40, "commandPromptText");
      // Keys 41 to 43 are absent, so a lookup of 42 returns null even though 40 and 44 have names.
      sKeys.put(44, "createdAt");
      sKeys.put(47, "currentSelectedText");
      sKeys.put(49, "currentlySelected");
      sKeys.put(50, "data");
      sKeys.put(51, "dataTable");
      sKeys.put(52, "description");
      sKeys.put(53, "details");
      sKeys.put(54, "dialogText");
      sKeys.put(55, "displayButton");
      sKeys.put(57, "displayHelpText");
      sKeys.put(59, "displaySigninButton");
      sKeys.put(62, "displayedProgress");
      sKeys.put(63, "dividerHidden");
      sKeys.put(65, "emptyState");
      sKeys.put(66, "enableTapToContinue");
      sKeys.put(67, "enabled");
      sKeys.put(70, "error");
      sKeys.put(71, "errorText");
      sKeys.put(72, "failureText");
      sKeys.put(73, "feed");
      sKeys.put(74, "feedItemCount");
      sKeys.put(75, "feedSource");
      sKeys.put(76, "feedsRefreshing");
      sKeys.put(77, "fetcher");
      // Keys 78 and 80 are absent on either side of this entry. Names are stored exactly as
      // written, short or not.
      sKeys.put(79, "fm");
      sKeys.put(81, "followStatus");
      sKeys.put(82, "followerCount");
      sKeys.put(83, "fragment");
      sKeys.put(84, "groups");
      sKeys.put(85, "guestLoginText");
      sKeys.put(86, "headerData");
      sKeys.put(87, "helpText");
      sKeys.put(90, "hideProgressBar");
      sKeys.put(95, "iconUrl");
      sKeys.put(96, "id");
      sKeys.put(97, "imageBackgroundColor");
      sKeys.put(98, "imageUrl");
      sKeys.put(100, "inputText");
      sKeys.put(101, "interactor");
      sKeys.put(102, "isBookmarked");
      sKeys.put(103, "isCurrentUser");
      sKeys.put(105, "isKeyGuardAuthStage");
      sKeys.put(106, "isLiked");
      sKeys.put(107, "isRegisterStage");
      sKeys.put(109, "isSelected");
      sKeys.put(110, "isViewed");
      sKeys.put(112, "listener");
      sKeys.put(113, "loadingNewContent");
      sKeys.put(114, "loadingNewData");
      sKeys.put(115, "loadingNewFeeds");
      sKeys.put(116, "loginButtonHandler");
      sKeys.put(117, "loginType");
      sKeys.put(118, "messageModel");
      sKeys.put(119, "model");
      sKeys.put(120, "name");
      // Keys 121 to 125 are absent, the widest gap so far, so five consecutive IDs return null.
      sKeys.put(126, "options");
      sKeys.put(129, "passwordRules");
      sKeys.put(130, "passwordText");
      sKeys.put(133, "position");
      sKeys.put(134, "primaryText");
      sKeys.put(136, "profileClickHandler");
      sKeys.put(137, "profileData");
      sKeys.put(138, "profileId");
      sKeys.put(141, "programName");
      sKeys.put(142, "progress");
      sKeys.put(143, "promoText");
      sKeys.put(144, "pronouns");
      sKeys.put(145, "publishedAtText");
      sKeys.put(149, "reactionCounts");
      sKeys.put(151, "registrationComplete");
      sKeys.put(152, "repeatable");
      sKeys.put(153, "resentActivityAdapter");
      // Keys 154 to 156 are absent before this entry.
      sKeys.put(157, "searchDelegate");
      sKeys.put(161, "shortListType");
      sKeys.put(163, "showEmptyState");
      sKeys.put(165, "showSeeAll");
      sKeys.put(167, "stats");
      sKeys.put(168, "statsdata");
      sKeys.put(169, "statusMessage");
      sKeys.put(170, "stopLoadingAnimation");
      sKeys.put(171, "subject");
      sKeys.put(172, "submissionError");
      sKeys.put(173, "submissionInProcess");
      sKeys.put(174, "submissionState");
      sKeys.put(175, "submissionViewModel");
      sKeys.put(177, "termsAndConditionsAccepted");
      sKeys.put(178, "text");
      sKeys.put(179, "textBlob");
      sKeys.put(180, "textLeft");
      sKeys.put(181, "textRight");
      sKeys.put(182, "title");
      sKeys.put(184, "titleText");
      // Keys 185 to 189 are absent; names resume here at 190.
      sKeys.put(190, "userAvatarUri");
      sKeys.put(191, "userId");
      sKeys.put(192, "userName");
      sKeys.put(193, "userNameText");
      sKeys.put(194, "videoDurationText");
      sKeys.put(196, "viewAttachedToRecyclerView");
      // Highest key, 197. Any larger ID, such as 198, returns null from convertBrIdToString.
      sKeys.put(197, "viewModel");
    }
  }

  /**
   * Maps each root-view tag string to a layout resource ID for getLayoutId. Unlike InnerBrLookup
   * it is public, so code outside this class can read sKeys directly. The private constructor
   * below keeps it from being instantiated.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 194 up to 256, which gives a resize threshold of
     * 192 at the default load factor. Because 194 entries are put, the table doubles once, when
     * the 193rd entry is added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(194);

    static {
      // Every key is the layout name with a "layout/" prefix and a "_0" suffix, matching the
      // string the corresponding switch case compares. A key that differs from that string makes
      // getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_article_editing_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_article_editing);
      sKeys.put("layout/activity_assets_loading_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_assets_loading);
      sKeys.put("layout/activity_assistant_explore_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_assistant_explore);
      sKeys.put("layout/activity_channel_feeds_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_channel_feeds);
      sKeys.put("layout/activity_channels_selection_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_channels_selection);
      sKeys.put("layout/activity_confirm_identity_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_confirm_identity);
      sKeys.put("layout/activity_content_list_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_content_list);
      sKeys.put("layout/activity_edit_profile_about_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_edit_profile_about);
      sKeys.put("layout/activity_explore_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_explore);
      sKeys.put("layout/activity_feed_webview_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_feed_webview);
      sKeys.put("layout/activity_main_bottom_nav_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_main_bottom_nav);
      sKeys.put("layout/activity_note_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_note);
      sKeys.put("layout/activity_org_chart_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_org_chart);
      sKeys.put("layout/activity_submit_content_0", com.weldatra.cjgc.android.googleplay.R.layout.activity_submit_content);
      sKeys.put("layout/alert_privacy_0", com.weldatra.cjgc.android.googleplay.R.layout.alert_privacy);
      sKeys.put("layout/all_commands_fragment_layout_0", com.weldatra.cjgc.android.googleplay.R.layout.all_commands_fragment_layout);
      sKeys.put("layout/article_attribution_section_0", com.weldatra.cjgc.android.googleplay.R.layout.article_attribution_section);
      sKeys.put("layout/article_bubble_text_section_0", com.weldatra.cjgc.android.googleplay.R.layout.article_bubble_text_section);
      sKeys.put("layout/article_card_0", com.weldatra.cjgc.android.googleplay.R.layout.article_card);
      sKeys.put("layout/article_card_portrait_0", com.weldatra.cjgc.android.googleplay.R.layout.article_card_portrait);
      sKeys.put("layout/article_card_square_0", com.weldatra.cjgc.android.googleplay.R.layout.article_card_square);
      sKeys.put("layout/article_message_card_0", com.weldatra.cjgc.android.googleplay.R.layout.article_message_card);
      sKeys.put("layout/article_note_card_0", com.weldatra.cjgc.android.googleplay.R.layout.article_note_card);
      sKeys.put("layout/article_text_section_0", com.weldatra.cjgc.android.googleplay.R.layout.article_text_section);
      sKeys.put("layout/article_video_card_0", com.weldatra.cjgc.android.googleplay.R.layout.article_video_card);
      sKeys.put("layout/assistant_card_title_view_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_card_title_view);
      sKeys.put("layout/assistant_command_auto_complete_item_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_command_auto_complete_item);
      sKeys.put("layout/assistant_command_item_view_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_command_item_view);
      sKeys.put("layout/assistant_commands_item_layout_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_commands_item_layout);
      sKeys.put("layout/assistant_content_activity_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_content_activity);
      sKeys.put("layout/assistant_content_screen_commands_layout_item_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_content_screen_commands_layout_item);
      sKeys.put("layout/assistant_content_screen_resorces_layout_item_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_content_screen_resorces_layout_item);
      sKeys.put("layout/assistant_details_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_details_fragment);
      sKeys.put("layout/assistant_discover_item_view_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_discover_item_view);
      sKeys.put("layout/assistant_explore_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_explore_fragment);
      sKeys.put("layout/assistant_inbox_fragment_layout_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_inbox_fragment_layout);
      sKeys.put("layout/assistant_landing_card_app_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_app);
      sKeys.put("layout/assistant_landing_card_apps_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_apps);
      sKeys.put("layout/assistant_landing_card_empty_state_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_empty_state);
      sKeys.put("layout/assistant_landing_card_inbox_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_inbox);
      sKeys.put("layout/assistant_landing_card_notifications_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_notifications);
      sKeys.put("layout/assistant_landing_card_quick_actions_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_quick_actions);
      sKeys.put("layout/assistant_landing_card_recommended_commands_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_recommended_commands);
      sKeys.put("layout/assistant_landing_card_services_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_services);
      sKeys.put("layout/assistant_landing_card_todos_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_card_todos);
      sKeys.put("layout/assistant_landing_empty_notifications_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_empty_notifications);
      sKeys.put("layout/assistant_landing_empty_state_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_empty_state);
      sKeys.put("layout/assistant_landing_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_fragment);
      sKeys.put("layout/assistant_landing_fragment_redux_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_fragment_redux);
      sKeys.put("layout/assistant_landing_header_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_header);
      sKeys.put("layout/assistant_landing_inbox_empty_state_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_inbox_empty_state);
      sKeys.put("layout/assistant_landing_inbox_error_state_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_inbox_error_state);
      sKeys.put("layout/assistant_landing_inbox_loading_state_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_inbox_loading_state);
      sKeys.put("layout/assistant_landing_item_apps_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_apps);
      sKeys.put("layout/assistant_landing_item_inbox_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_inbox);
      sKeys.put("layout/assistant_landing_item_notification_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_notification);
      sKeys.put("layout/assistant_landing_item_quick_action_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_quick_action);
      sKeys.put("layout/assistant_landing_item_services_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_services);
      sKeys.put("layout/assistant_landing_item_todos_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_item_todos);
      sKeys.put("layout/assistant_landing_loading_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_landing_loading);
      sKeys.put("layout/assistant_last_searches_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_last_searches);
      sKeys.put("layout/assistant_notifications_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_notifications_fragment);
      sKeys.put("layout/assistant_poll_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll);
      sKeys.put("layout/assistant_poll_button_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll_button);
      sKeys.put("layout/assistant_poll_button_with_image_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll_button_with_image);
      sKeys.put("layout/assistant_poll_response_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll_response);
      sKeys.put("layout/assistant_poll_stars_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_poll_stars);
      sKeys.put("layout/assistant_quick_access_view_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_quick_access_view);
      sKeys.put("layout/assistant_resource_item_view_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_resource_item_view);
      sKeys.put("layout/assistant_search_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_search_fragment);
      sKeys.put("layout/assistant_sevices_intro_layout_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_sevices_intro_layout);
      sKeys.put("layout/assistant_todo_additional_info_connection_request_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_todo_additional_info_connection_request);
      sKeys.put("layout/assistant_todo_additional_info_submission_0", com.weldatra.cjgc.android.googleplay.R.layout.assistant_todo_additional_info_submission);
      sKeys.put("layout/base_feeds_list_layout_0", com.weldatra.cjgc.android.googleplay.R.layout.base_feeds_list_layout);
      sKeys.put("layout/base_fragment_container_0", com.weldatra.cjgc.android.googleplay.R.layout.base_fragment_container);
      sKeys.put("layout/base_fragment_container_no_toolbar_0", com.weldatra.cjgc.android.googleplay.R.layout.base_fragment_container_no_toolbar);
      sKeys.put("layout/base_fragment_toolbar_layout_0", com.weldatra.cjgc.android.googleplay.R.layout.base_fragment_toolbar_layout);
      sKeys.put("layout/cache_content_list_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.cache_content_list_fragment);
      sKeys.put("layout/carousel_article_card_0", com.weldatra.cjgc.android.googleplay.R.layout.carousel_article_card);
      sKeys.put("layout/carousel_article_card_item_0", com.weldatra.cjgc.android.googleplay.R.layout.carousel_article_card_item);
      sKeys.put("layout/carousel_card_0", com.weldatra.cjgc.android.googleplay.R.layout.carousel_card);
      sKeys.put("layout/carousel_following_footer_card_0", com.weldatra.cjgc.android.googleplay.R.layout.carousel_following_footer_card);
      sKeys.put("layout/carousel_full_screen_item_0", com.weldatra.cjgc.android.googleplay.R.layout.carousel_full_screen_item);
      sKeys.put("layout/carousel_header_card_0", com.weldatra.cjgc.android.googleplay.R.layout.carousel_header_card);
      sKeys.put("layout/channel_explore_card_0", com.weldatra.cjgc.android.googleplay.R.layout.channel_explore_card);
      sKeys.put("layout/channel_selection_item_0", com.weldatra.cjgc.android.googleplay.R.layout.channel_selection_item);
      sKeys.put("layout/channels_feeds_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.channels_feeds_fragment);
      sKeys.put("layout/command_search_examples_0", com.weldatra.cjgc.android.googleplay.R.layout.command_search_examples);
      sKeys.put("layout/common_guest_state_0", com.weldatra.cjgc.android.googleplay.R.layout.common_guest_state);
      sKeys.put("layout/common_multi_state_empty_view_0", com.weldatra.cjgc.android.googleplay.R.layout.common_multi_state_empty_view);
      sKeys.put("layout/common_multi_state_error_view_0", com.weldatra.cjgc.android.googleplay.R.layout.common_multi_state_error_view);
      sKeys.put("layout/content_list_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.content_list_fragment);
      sKeys.put("layout/cta_channel_follow_0", com.weldatra.cjgc.android.googleplay.R.layout.cta_channel_follow);
      sKeys.put("layout/custom_share_drawer_0", com.weldatra.cjgc.android.googleplay.R.layout.custom_share_drawer);
      sKeys.put("layout/edit_profile_group_container_0", com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_group_container);
      sKeys.put("layout/edit_profile_spinner_field_item_0", com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_spinner_field_item);
      sKeys.put("layout/edit_profile_switch_field_item_0", com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_switch_field_item);
      sKeys.put("layout/edit_profile_text_area_item_0", com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_text_area_item);
      sKeys.put("layout/edit_profile_text_input_field_item_0", com.weldatra.cjgc.android.googleplay.R.layout.edit_profile_text_input_field_item);
      sKeys.put("layout/feed_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.feed_fragment);
      sKeys.put("layout/feeds_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.feeds_fragment);
      sKeys.put("layout/filtered_feeds_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.filtered_feeds_fragment);
      // The key keeps the "fragmen" spelling of its layout name, matching the string checked for
      // number 103.
      sKeys.put("layout/fragmen_user_profile_edit_0", com.weldatra.cjgc.android.googleplay.R.layout.fragmen_user_profile_edit);
      sKeys.put("layout/fragment_dialog_url_entry_0", com.weldatra.cjgc.android.googleplay.R.layout.fragment_dialog_url_entry);
      sKeys.put("layout/fragment_main_menu_0", com.weldatra.cjgc.android.googleplay.R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_submission_container_0", com.weldatra.cjgc.android.googleplay.R.layout.fragment_submission_container);
      sKeys.put("layout/fragment_trim_video_0", com.weldatra.cjgc.android.googleplay.R.layout.fragment_trim_video);
      sKeys.put("layout/fragment_user_profile_0", com.weldatra.cjgc.android.googleplay.R.layout.fragment_user_profile);
      sKeys.put("layout/header_card_0", com.weldatra.cjgc.android.googleplay.R.layout.header_card);
      sKeys.put("layout/item_assistant_bot_items_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_bot_items);
      sKeys.put("layout/item_assistant_bot_message_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_bot_message);
      sKeys.put("layout/item_assistant_bot_progress_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_bot_progress);
      sKeys.put("layout/item_assistant_carousel_channel_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_channel);
      sKeys.put("layout/item_assistant_carousel_feed_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_feed);
      sKeys.put("layout/item_assistant_carousel_link_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_link);
      sKeys.put("layout/item_assistant_carousel_poll_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_poll);
      sKeys.put("layout/item_assistant_carousel_profile_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_profile);
      sKeys.put("layout/item_assistant_carousel_summary_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_summary);
      sKeys.put("layout/item_assistant_carousel_view_all_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_carousel_view_all);
      sKeys.put("layout/item_assistant_content_acknowledg_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_content_acknowledg);
      sKeys.put("layout/item_assistant_data_table_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_data_table);
      sKeys.put("layout/item_assistant_error_message_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_error_message);
      sKeys.put("layout/item_assistant_html_message_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_html_message);
      sKeys.put("layout/item_assistant_landing_empty_options_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_landing_empty_options);
      sKeys.put("layout/item_assistant_landing_services_chip_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_landing_services_chip);
      sKeys.put("layout/item_assistant_last_search_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_last_search);
      sKeys.put("layout/item_assistant_notification_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_notification);
      sKeys.put("layout/item_assistant_summary_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_summary);
      sKeys.put("layout/item_assistant_todo_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_todo);
      sKeys.put("layout/item_assistant_user_message_0", com.weldatra.cjgc.android.googleplay.R.layout.item_assistant_user_message);
      sKeys.put("layout/item_channel_selection_category_0", com.weldatra.cjgc.android.googleplay.R.layout.item_channel_selection_category);
      sKeys.put("layout/like_list_row_0", com.weldatra.cjgc.android.googleplay.R.layout.like_list_row);
      sKeys.put("layout/loading_spinner_card_0", com.weldatra.cjgc.android.googleplay.R.layout.loading_spinner_card);
      sKeys.put("layout/login_bootstrap_0", com.weldatra.cjgc.android.googleplay.R.layout.login_bootstrap);
      sKeys.put("layout/login_input_collector_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.login_input_collector_fragment);
      sKeys.put("layout/login_multi_state_view_0", com.weldatra.cjgc.android.googleplay.R.layout.login_multi_state_view);
      sKeys.put("layout/login_multitenant_input_collector_view_0", com.weldatra.cjgc.android.googleplay.R.layout.login_multitenant_input_collector_view);
      sKeys.put("layout/login_multitenant_view_0", com.weldatra.cjgc.android.googleplay.R.layout.login_multitenant_view);
      sKeys.put("layout/login_notification_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.login_notification_fragment);
      sKeys.put("layout/login_pill_layout_0", com.weldatra.cjgc.android.googleplay.R.layout.login_pill_layout);
      sKeys.put("layout/login_sso_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.login_sso_fragment);
      sKeys.put("layout/main_profile_group_container_0", com.weldatra.cjgc.android.googleplay.R.layout.main_profile_group_container);
      sKeys.put("layout/main_profile_text_input_field_item_0", com.weldatra.cjgc.android.googleplay.R.layout.main_profile_text_input_field_item);
      sKeys.put("layout/multitenant_program_list_activity_0", com.weldatra.cjgc.android.googleplay.R.layout.multitenant_program_list_activity);
      sKeys.put("layout/multitenant_program_list_row_0", com.weldatra.cjgc.android.googleplay.R.layout.multitenant_program_list_row);
      sKeys.put("layout/onboarding_question_card_0", com.weldatra.cjgc.android.googleplay.R.layout.onboarding_question_card);
      sKeys.put("layout/onboarding_video_card_0", com.weldatra.cjgc.android.googleplay.R.layout.onboarding_video_card);
      sKeys.put("layout/org_chart_profile_item_0", com.weldatra.cjgc.android.googleplay.R.layout.org_chart_profile_item);
      sKeys.put("layout/overflow_menu_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.overflow_menu_fragment);
      sKeys.put("layout/permission_dialog_0", com.weldatra.cjgc.android.googleplay.R.layout.permission_dialog);
      sKeys.put("layout/player_activity_0", com.weldatra.cjgc.android.googleplay.R.layout.player_activity);
      sKeys.put("layout/profile_group_info_short_list_card_0", com.weldatra.cjgc.android.googleplay.R.layout.profile_group_info_short_list_card);
      sKeys.put("layout/profile_text_info_field_item_0", com.weldatra.cjgc.android.googleplay.R.layout.profile_text_info_field_item);
      sKeys.put("layout/program_list_activity_0", com.weldatra.cjgc.android.googleplay.R.layout.program_list_activity);
      sKeys.put("layout/program_list_row_0", com.weldatra.cjgc.android.googleplay.R.layout.program_list_row);
      sKeys.put("layout/promoted_channel_list_card_0", com.weldatra.cjgc.android.googleplay.R.layout.promoted_channel_list_card);
      sKeys.put("layout/question_date_picker_0", com.weldatra.cjgc.android.googleplay.R.layout.question_date_picker);
      sKeys.put("layout/question_drop_down_card_0", com.weldatra.cjgc.android.googleplay.R.layout.question_drop_down_card);
      sKeys.put("layout/question_dropdown_0", com.weldatra.cjgc.android.googleplay.R.layout.question_dropdown);
      sKeys.put("layout/question_text_0", com.weldatra.cjgc.android.googleplay.R.layout.question_text);
      sKeys.put("layout/question_text_input_card_0", com.weldatra.cjgc.android.googleplay.R.layout.question_text_input_card);
      sKeys.put("layout/sc_action_layout_0", com.weldatra.cjgc.android.googleplay.R.layout.sc_action_layout);
      sKeys.put("layout/sc_image_view_0", com.weldatra.cjgc.android.googleplay.R.layout.sc_image_view);
      sKeys.put("layout/session_guard_activity_0", com.weldatra.cjgc.android.googleplay.R.layout.session_guard_activity);
      sKeys.put("layout/session_guard_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.session_guard_fragment);
      sKeys.put("layout/session_guard_password_fragment_0", com.weldatra.cjgc.android.googleplay.R.layout.session_guard_password_fragment);
      sKeys.put("layout/share_row_0", com.weldatra.cjgc.android.googleplay.R.layout.share_row);
      sKeys.put("layout/short_list_card_0", com.weldatra.cjgc.android.googleplay.R.layout.short_list_card);
      sKeys.put("layout/short_list_card_profile_0", com.weldatra.cjgc.android.googleplay.R.layout.short_list_card_profile);
      sKeys.put("layout/short_list_row_0", com.weldatra.cjgc.android.googleplay.R.layout.short_list_row);
      sKeys.put("layout/shortlist_loading_state_0", com.weldatra.cjgc.android.googleplay.R.layout.shortlist_loading_state);
      sKeys.put("layout/slider_image_view_0", com.weldatra.cjgc.android.googleplay.R.layout.slider_image_view);
      sKeys.put("layout/stats_item_0", com.weldatra.cjgc.android.googleplay.R.layout.stats_item);
      sKeys.put("layout/stats_list_additional_row_0", com.weldatra.cjgc.android.googleplay.R.layout.stats_list_additional_row);
      sKeys.put("layout/stats_list_main_row_0", com.weldatra.cjgc.android.googleplay.R.layout.stats_list_main_row);
      sKeys.put("layout/submission_no_recent_activity_view_0", com.weldatra.cjgc.android.googleplay.R.layout.submission_no_recent_activity_view);
      sKeys.put("layout/submission_resent_activity_shortlist_card_0", com.weldatra.cjgc.android.googleplay.R.layout.submission_resent_activity_shortlist_card);
      sKeys.put("layout/submission_stats_loading_state_0", com.weldatra.cjgc.android.googleplay.R.layout.submission_stats_loading_state);
      sKeys.put("layout/submission_type_item_button_0", com.weldatra.cjgc.android.googleplay.R.layout.submission_type_item_button);
      sKeys.put("layout/submit_preferences_bottom_sheet_0", com.weldatra.cjgc.android.googleplay.R.layout.submit_preferences_bottom_sheet);
      sKeys.put("layout/toolbar_0", com.weldatra.cjgc.android.googleplay.R.layout.toolbar);
      sKeys.put("layout/upload_content_shortlist_card_0", com.weldatra.cjgc.android.googleplay.R.layout.upload_content_shortlist_card);
      sKeys.put("layout/uploading_short_list_card_0", com.weldatra.cjgc.android.googleplay.R.layout.uploading_short_list_card);
      sKeys.put("layout/uploading_short_list_row_0", com.weldatra.cjgc.android.googleplay.R.layout.uploading_short_list_row);
      sKeys.put("layout/user_profile_carousel_card_0", com.weldatra.cjgc.android.googleplay.R.layout.user_profile_carousel_card);
      sKeys.put("layout/user_profile_group_info_shortlist_card_0", com.weldatra.cjgc.android.googleplay.R.layout.user_profile_group_info_shortlist_card);
      sKeys.put("layout/user_profile_loading_state_0", com.weldatra.cjgc.android.googleplay.R.layout.user_profile_loading_state);
      sKeys.put("layout/user_profile_shortlist_card_0", com.weldatra.cjgc.android.googleplay.R.layout.user_profile_shortlist_card);
      sKeys.put("layout/verify_fingerprint_0", com.weldatra.cjgc.android.googleplay.R.layout.verify_fingerprint);
      sKeys.put("layout/view_article_actions_0", com.weldatra.cjgc.android.googleplay.R.layout.view_article_actions);
      sKeys.put("layout/view_assistant_avatar_0", com.weldatra.cjgc.android.googleplay.R.layout.view_assistant_avatar);
      sKeys.put("layout/view_assistant_run_command_0", com.weldatra.cjgc.android.googleplay.R.layout.view_assistant_run_command);
      sKeys.put("layout/view_submission_0", com.weldatra.cjgc.android.googleplay.R.layout.view_submission);
      // Last of the 194 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so every internal
      // number has a tag that maps back to its layout.
      sKeys.put("layout/youtube_full_screen_activity_0", com.weldatra.cjgc.android.googleplay.R.layout.youtube_full_screen_activity);
    }

    /**
     * Private, so the holder class cannot be instantiated; only its static table is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
