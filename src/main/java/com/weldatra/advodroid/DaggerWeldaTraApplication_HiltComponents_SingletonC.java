/*
 * Builds and holds the app's object graph for Dagger Hilt, and fills the injected fields of app
 * objects through their MembersInjector helpers. One application-wide component keeps lazily built
 * singletons: network services, two databases, repositories, cache managers, the job handler and
 * the event queue. Each singleton sits in a volatile field that starts as a MemoizedSentinel and
 * is replaced on first use under double-checked locking, while the new methods build an uncached
 * object on every call. Nested classes model the shorter scopes (activity-retained, ViewModel,
 * activity, fragment, view and service) and reach the singletons through the static access
 * methods. Construction starts at builder(), whose build() needs an ApplicationContextModule and
 * default-constructs the other four modules; after that any getter may be called first, because
 * each one builds its own dependencies on demand.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity_MembersInjector;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity_MembersInjector;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.MainActivity_MembersInjector;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.activity.SuperActivity_MembersInjector;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activity.WelcomeActivity_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment_MembersInjector;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter_MembersInjector;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager_MembersInjector;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker_MembersInjector;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader_Factory;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader_MembersInjector;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity_MembersInjector;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider_MembersInjector;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall_MembersInjector;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_Factory;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_MembersInjector;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_Factory;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_MembersInjector;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment_MembersInjector;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback;
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback_MembersInjector;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel_MembersInjector;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.cache.AssistantDataCacheManager;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.cache.EventCache;
import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.cache_content.ActionDataSource;
import com.weldatra.advodroid.cache_content.CacheCardsModelFactory;
import com.weldatra.advodroid.cache_content.CacheContentListCommunicator;
import com.weldatra.advodroid.cache_content.CacheContentListDataSource;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter_MembersInjector;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity_MembersInjector;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment_MembersInjector;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SCActionClickHandler_MembersInjector;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.customviews.SliderImageView_MembersInjector;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.assistant.AssistantDataRepository;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.assistant.datasource.AssistantDataSource;
import com.weldatra.advodroid.datarepository.assistant.datasource.RemoteAssistantDataSource;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;
import com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;
import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment_MembersInjector;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.AssistantModule_ProvideSubmissionClickHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideApplicationDBFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideAssisntantRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideCacheDBFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideChannelRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideFeedRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideFeedsActionRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideGlobalCompositeDisposableFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideJobRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideProfileRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideProgramsRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideRestrictionHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAdminServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideApiJobManagetHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAssistantServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAuthenticationServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideContentServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideFeedActivityServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideSubmitContentServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideUserActionServiceFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideEventQueueFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideProgramDrawableFactoryFactory;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler_MembersInjector;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.explore.ExploreActivity_MembersInjector;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.job.adminactions.LogoutJob_MembersInjector;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.AssistantActionJob;
import com.weldatra.advodroid.job.useractions.AssistantActionJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper_MembersInjector;
import com.weldatra.advodroid.job.useractions.ImageUploadJob;
import com.weldatra.advodroid.job.useractions.ImageUploadJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.job.useractions.PostShareJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity_MembersInjector;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment_MembersInjector;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity_MembersInjector;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.note.NoteActivity_MembersInjector;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment_MembersInjector;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.preferences.SCPreferencesFragment_MembersInjector;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;
import com.weldatra.advodroid.pushnotification.PushNotificationManager_MembersInjector;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity_MembersInjector;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler_MembersInjector;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager_MembersInjector;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_MembersInjector;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity_MembersInjector;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu_MembersInjector;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog_MembersInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.UserProfileAdapter_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment;
import com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.NewUserProfileFragment;
import com.weldatra.advodroid.userprofile.fragments.NewUserProfileFragment_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartPageListDataSource;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartPageListDataSource_MembersInjector;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.DeviceToken_MembersInjector;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide Hilt component that owns every singleton binding and nests the shorter scopes
 * as inner classes. It implements the abstract SingletonC contract, so its public inject and
 * builder methods are the ones the Hilt runtime calls. The unchecked and rawtypes suppressions
 * cover the raw Provider casts in the ViewModel map and the (T) casts in SwitchingProvider. Get
 * methods keep the first object they build; new methods return a fresh object on each call and
 * cache nothing.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWeldaTraApplication_HiltComponents_SingletonC extends WeldaTraApplication_HiltComponents.SingletonC {
  // Each Object field in this block holds either its own MemoizedSentinel, meaning not built yet,
  // or the built singleton. Every field gets a separate sentinel because its getter locks on that
  // sentinel, so locking is per binding rather than on the whole component. volatile lets the
  // unlocked first read in a getter see a fully constructed object. This database is filled by
  // getApplicationDataBase and goes to the application, BaseSubmissionHandler, the channel, feed,
  // job and profile data sources, CardsModelFactory, ActionDataSource and AssistantDataSource.
  public volatile Object applicationDataBase = new MemoizedSentinel();

  // Filled by getUserActionService; within this component it reaches the remote profile, channel
  // and feed sources, the view models for profile editing and display, and most of the user-action
  // jobs.
  public volatile Object userActionService = new MemoizedSentinel();

  // Wraps the user action service; in this component only getProfileDataSource reads it.
  public volatile Object remoteProfileDataSource = new MemoizedSentinel();

  // Pairs the app database with the remote profile source and is the single input of
  // ProfileDataRepository.
  public volatile Object profileDataSource = new MemoizedSentinel();

  // Network service used by RemoteFeedDataSource, ActionDataSource, ResetUnviewedCounterJob,
  // SCActionClickHandler and ContentDeepLinkDialogFragment.
  public volatile Object feedActivityService = new MemoizedSentinel();

  // Network service shared by RemoteFeedDataSource, CacheContentListCommunicator, the upload jobs
  // and helper, UserProfileViewModel and three fragments.
  public volatile Object contentService = new MemoizedSentinel();

  // One instance serves two chains: FeedDataSource and ProfileDataRepository are both built with
  // this same object.
  public volatile Object remoteFeedDataSource = new MemoizedSentinel();

  // Concrete profile repository; other code receives it only as the ProfileRepository that
  // DataModule wraps around it.
  public volatile Object profileDataRepository = new MemoizedSentinel();

  // Type most consumers get for profile data, including ProfileDataCacheManager, the org chart
  // pager, ProgramDataHelper, two view models and SubmissionStatsFragment.
  public volatile Object profileRepository = new MemoizedSentinel();

  // Part of CacheManager and also handed straight to the application, so both hold the same
  // object.
  public volatile Object profileDataCacheManager = new MemoizedSentinel();

  // Network service with the widest reach in this component: activities, jobs, view models and the
  // remote channel, programs and assistant sources all read it.
  public volatile Object adminService = new MemoizedSentinel();

  // Remote half of the channel chain; needs the admin and user action services plus the
  // application Context.
  public volatile Object remoteChannelDataSource = new MemoizedSentinel();

  // Local-plus-remote channel source; input to ChannelDataRepository.
  public volatile Object channelDataSource = new MemoizedSentinel();

  // Concrete channel repository, exposed to most code through the DataModule-provided
  // ChannelRepository.
  public volatile Object channelDataRepository = new MemoizedSentinel();

  // Feeds ChannelCacheManager, FollowChannelJob, BaseArticleCardClickHandler, ChannelFeedActivity,
  // ExploreActivity and ChannelSelectionViewModel.
  public volatile Object channelRepository = new MemoizedSentinel();

  // Part of CacheManager; also given to UploadVideoJob, BaseSubmissionHandler, ChannelFeedActivity
  // and ChannelSelectionViewModel.
  public volatile Object channelCacheManager = new MemoizedSentinel();

  // Root of the job chain; depends only on the app database.
  public volatile Object jobDataSource = new MemoizedSentinel();

  // Concrete job repository wrapped by DataModule into JobRepository.
  public volatile Object jobDataRepository = new MemoizedSentinel();

  // Read by JobCacheManager and by the upload jobs, ImageUploadHelper and SubmissionStatsFragment.
  public volatile Object jobRepository = new MemoizedSentinel();

  // Needed by both CacheManager and ApiJobManagerHandler, so building either one builds the whole
  // job chain first.
  public volatile Object jobCacheManager = new MemoizedSentinel();

  // Has no dependencies; in this component only CacheManager receives it.
  public volatile Object eventCache = new MemoizedSentinel();

  // Network service used by RemoteAssistantDataSource and AssistantActionJob.
  public volatile Object assistantService = new MemoizedSentinel();

  // Second database, separate from applicationDataBase; read by ActionDataSource,
  // AssistantDataSource and the two cache-content classes.
  public volatile Object cacheApplicationDataBase = new MemoizedSentinel();

  // DataModule-wrapped assistant repository. Because AssistantDataCacheManager needs it, building
  // CacheManager also builds the whole assistant chain.
  public volatile Object assistantRepository = new MemoizedSentinel();

  // The most widely injected binding here; it aggregates the profile, channel, job, event and
  // assistant cache pieces.
  public volatile Object cacheManager = new MemoizedSentinel();

  // A single RxJava CompositeDisposable shared by the application and CustomTabBroadcastReceiver,
  // so disposing it affects subscriptions added by either.
  public volatile Object globalCompositeDisposable = new MemoizedSentinel();

  // Local-plus-remote feed source; input to FeedDataRepository.
  public volatile Object feedDataSource = new MemoizedSentinel();

  // Built once, but passed to each CacheContentListDataSource that newCacheContentListDataSource
  // creates.
  public volatile Object cacheContentListCommunicator = new MemoizedSentinel();

  // Concrete feed repository. Some consumers receive it directly, for example
  // AssetsLoadingActivity, NoteActivity, SliderImageView and FeedWebViewActivity; others receive
  // the FeedRepository built from it.
  public volatile Object feedDataRepository = new MemoizedSentinel();

  // DataModule's FeedRepository, built from feedDataRepository; FeedsActionRepository is layered
  // on top of it.
  public volatile Object feedRepository = new MemoizedSentinel();

  // Network service for submissions, used by the upload and submit jobs, ImageUploadHelper and
  // BaseSubmissionHandler.
  public volatile Object submitContentService = new MemoizedSentinel();

  // Holds a ConfigurationReader whose cache manager is already set before it is stored.
  public volatile Object configurationReader = new MemoizedSentinel();

  // Comes from UIModule; shared by click handlers, fragments, activities and
  // SubmissionStatsClickHandler.
  public volatile Object eventQueue = new MemoizedSentinel();

  // Network service used by the login screens, BaseAuthorizationManager and SubmitAnswerJob.
  public volatile Object authenticationService = new MemoizedSentinel();

  // Built from the application Context and JobCacheManager; handed to many UI classes and
  // handlers.
  public volatile Object apiJobManagerHandler = new MemoizedSentinel();

  // Built by DataModule from FeedRepository; given to share, notification, submission and
  // click-handling code.
  public volatile Object feedsActionRepository = new MemoizedSentinel();

  // Remote programs source built on the admin service.
  public volatile Object remoteProgramsDataSource = new MemoizedSentinel();

  // Concrete programs repository; MultitenantProgamListActivity gets it directly, while
  // ProgramDataHelper gets the wrapped ProgramsRepository.
  public volatile Object programsDataRepository = new MemoizedSentinel();

  // DataModule-wrapped programs repository.
  public volatile Object programsRepository = new MemoizedSentinel();

  // No-argument object; in this component only ContentPickerManager receives it.
  public volatile Object contentPickerFactory = new MemoizedSentinel();

  // No-argument singleton shared by several view models, activities and fragments.
  public volatile Object errorHandler = new MemoizedSentinel();

  // Provided by DataModule with no other inputs; in this component only MainActivity receives it.
  public volatile Object restrictionHandler = new MemoizedSentinel();

  // No-argument singleton shared by VideoPlayerActivity and FeedsFragment.
  public volatile Object feedsCacheManager = new MemoizedSentinel();

  // Module instances passed in by Builder.build. Getters hand them to the module-provider
  // factories, and none of them changes after construction.
  public final DataModule dataModule;

  // Source of the application Context used by the databases, the job handler,
  // RemoteChannelDataSource and ServiceInfoManager, and of the Application used by the ViewModel
  // factory.
  public final ApplicationContextModule applicationContextModule;

  public final NetworkModule networkModule;

  public final UIModule uiModule;

  public final AssistantModule assistantModule;

  // Private, so instances come only from Builder.build, which has already required or defaulted
  // every module. Fields are assigned in a different order from the parameters, but nothing reads
  // them yet, so the order has no effect.
  private DaggerWeldaTraApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, AssistantModule assistantModuleParam,
      DataModule dataModuleParam, NetworkModule networkModuleParam, UIModule uiModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dataModule = dataModuleParam;
    this.uiModule = uiModuleParam;
    this.networkModule = networkModuleParam;
    this.assistantModule = assistantModuleParam;
  }

  // Each call returns a new builder; its applicationContextModule must be set before build().
  public static Builder builder() {
    return new Builder();
  }

  // Static bridge that lets the nested scope classes reach the outer getters. Like the other
  // access methods it only forwards, so every scope shares the outer singletons.
  public static AdminService accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getAdminService();
  }

  public static FeedDataRepository accessFeedDataRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getFeedDataRepository();
  }

  public static CacheManager accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getCacheManager();
  }

  public static ApiJobManagerHandler accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getApiJobManagerHandler();
  }

  public static EventQueue accessEventQueue(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getEventQueue();
  }

  // Returns the module itself rather than a built object, because callers invoke UIModule's
  // program-drawable provider on every injection and no result is cached.
  public static UIModule accessUiModule(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.uiModule;
  }

  public static RestrictionHandler accessRestrictionHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getRestrictionHandler();
  }

  public static ChannelRepository accessChannelRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getChannelRepository();
  }

  public static ErrorHandler accessErrorHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getErrorHandler();
  }

  public static ChannelCacheManager accessChannelCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getChannelCacheManager();
  }

  public static AssistantRepository accessAssistantRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getAssistantRepository();
  }

  public static AuthenticationService accessAuthenticationService(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getAuthenticationService();
  }

  public static ProgramsDataRepository accessProgramsDataRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getProgramsDataRepository();
  }

  public static UserActionService accessUserActionService(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getUserActionService();
  }

  // Unlike most access methods this one returns a fresh ServiceInfoManager on every call.
  public static ServiceInfoManager accessServiceInfoManager(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.newServiceInfoManager();
  }

  public static FeedsCacheManager accessFeedsCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getFeedsCacheManager();
  }

  public static FeedRepository accessFeedRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getFeedRepository();
  }

  public static ContentService accessContentService(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getContentService();
  }

  public static FeedActivityService accessFeedActivityService(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getFeedActivityService();
  }

  public static JobRepository accessJobRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getJobRepository();
  }

  public static ProfileRepository accessProfileRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getProfileRepository();
  }

  // Also uncached: each call asks AssistantModule for a new click handler built from the shared
  // cache manager and event queue.
  public static SubmissionStatsClickHandler accessSubmissionStatsClickHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.newSubmissionStatsClickHandler();
  }

  public static FeedsActionRepository accessFeedsActionRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.getFeedsActionRepository();
  }

  // Gives nested scopes the module itself so they can obtain the Application for the ViewModel
  // factory.
  public static ApplicationContextModule accessApplicationContextModule(DaggerWeldaTraApplication_HiltComponents_SingletonC singletonC) {
    return singletonC.applicationContextModule;
  }

  // Each public inject override implements the SingletonC contract and forwards to the matching
  // method ending in 2. Those methods set the fields and return the instance, which lets getters
  // build and inject an object in one expression.
  @Override
  public void injectNotificationCardItemModel(NotificationCardItemModel notificationCardItemModel) {
    injectNotificationCardItemModel2(notificationCardItemModel);
  }

  @Override
  public void injectResetUnviewedCounterJob(ResetUnviewedCounterJob resetUnviewedCounterJob) {
    injectResetUnviewedCounterJob2(resetUnviewedCounterJob);
  }

  @Override
  public void injectContentPickerManager(ContentPickerManager contentPickerManager) {
    injectContentPickerManager2(contentPickerManager);
  }

  @Override
  public void injectAssistantPageListDataSource(
      AssistantPageListDataSource assistantPageListDataSource) {
    injectAssistantPageListDataSource2(assistantPageListDataSource);
  }

  @Override
  public void injectPushNotificationManager(PushNotificationManager pushNotificationManager) {
    injectPushNotificationManager2(pushNotificationManager);
  }

  @Override
  public void injectAcknowledgeNotificationJob(
      AcknowledgeNotificationJob acknowledgeNotificationJob) {
    injectAcknowledgeNotificationJob2(acknowledgeNotificationJob);
  }

  @Override
  public void injectNotificationCardModel(NotificationCardModel notificationCardModel) {
    injectNotificationCardModel2(notificationCardModel);
  }

  @Override
  public void injectAssistantInboxDataProvider(
      AssistantInboxDataProvider assistantInboxDataProvider) {
    injectAssistantInboxDataProvider2(assistantInboxDataProvider);
  }

  // First call here builds CacheManager, the app database, the global disposable and the profile
  // cache manager if they do not exist yet, so this is where most of the graph is created.
  @Override
  public void injectWeldaTraApplication(WeldaTraApplication weldaTraApplication) {
    injectWeldaTraApplication2(weldaTraApplication);
  }

  @Override
  public void injectSwitchProgramEventHandler(SwitchProgramEventHandler switchProgramEventHandler) {
    injectSwitchProgramEventHandler2(switchProgramEventHandler);
  }

  @Override
  public void injectAssistantInboxWidgetSmall(AssistantInboxWidgetSmall assistantInboxWidgetSmall) {
    injectAssistantInboxWidgetSmall2(assistantInboxWidgetSmall);
  }

  @Override
  public void injectDeviceToken(DeviceToken deviceToken) {
    injectDeviceToken2(deviceToken);
  }

  @Override
  public void injectFetchFeedItemJob(FetchFeedItemJob fetchFeedItemJob) {
    injectFetchFeedItemJob2(fetchFeedItemJob);
  }

  // ImageUploadJob goes through both the ImageUploadHelper and the ImageUploadJob injectors, so it
  // gets the helper's five services plus its own configuration reader.
  @Override
  public void injectImageUploadJob(ImageUploadJob imageUploadJob) {
    injectImageUploadJob2(imageUploadJob);
  }

  @Override
  public void injectProgramDataHelper(ProgramDataHelper programDataHelper) {
    injectProgramDataHelper2(programDataHelper);
  }

  @Override
  public void injectOrgChartPageListDataSource(
      OrgChartPageListDataSource orgChartPageListDataSource) {
    injectOrgChartPageListDataSource2(orgChartPageListDataSource);
  }

  @Override
  public void injectSCActionClickHandler(SCActionClickHandler scActionClickHandler) {
    injectSCActionClickHandler2(scActionClickHandler);
  }

  @Override
  public void injectFeedsLoadingManager(FeedsLoadingManager feedsLoadingManager) {
    injectFeedsLoadingManager2(feedsLoadingManager);
  }

  @Override
  public void injectVisibilityTracker(VisibilityTracker visibilityTracker) {
    injectVisibilityTracker2(visibilityTracker);
  }

  @Override
  public void injectAssistantActionJob(AssistantActionJob assistantActionJob) {
    injectAssistantActionJob2(assistantActionJob);
  }

  @Override
  public void injectProfileEventsHandler(ProfileEventsHandler profileEventsHandler) {
    injectProfileEventsHandler2(profileEventsHandler);
  }

  @Override
  public void injectContentViewedJob(ContentViewedJob contentViewedJob) {
    injectContentViewedJob2(contentViewedJob);
  }

  @Override
  public void injectFollowChannelJob(FollowChannelJob followChannelJob) {
    injectFollowChannelJob2(followChannelJob);
  }

  @Override
  public void injectPostShareJob(PostShareJob postShareJob) {
    injectPostShareJob2(postShareJob);
  }

  @Override
  public void injectSCPreferencesFragment(SCPreferencesFragment scPreferencesFragment) {
    injectSCPreferencesFragment2(scPreferencesFragment);
  }

  @Override
  public void injectOnboardingQuestionsCardDataModel(
      OnboardingQuestionsCardDataModel onboardingQuestionsCardDataModel) {
    injectOnboardingQuestionsCardDataModel2(onboardingQuestionsCardDataModel);
  }

  @Override
  public void injectBaseArticleCardClickHandler(
      BaseArticleCardClickHandler baseArticleCardClickHandler) {
    injectBaseArticleCardClickHandler2(baseArticleCardClickHandler);
  }

  @Override
  public void injectUpdateContentJob(UpdateContentJob updateContentJob) {
    injectUpdateContentJob2(updateContentJob);
  }

  @Override
  public void injectUpdateProgramMemberShipJob(
      UpdateProgramMemberShipJob updateProgramMemberShipJob) {
    injectUpdateProgramMemberShipJob2(updateProgramMemberShipJob);
  }

  @Override
  public void injectBaseQuestionCardModel(BaseQuestionCardModel baseQuestionCardModel) {
    injectBaseQuestionCardModel2(baseQuestionCardModel);
  }

  @Override
  public void injectTodoBoundaryCallback(TodoBoundaryCallback todoBoundaryCallback) {
    injectTodoBoundaryCallback2(todoBoundaryCallback);
  }

  @Override
  public void injectLogoutJob(LogoutJob logoutJob) {
    injectLogoutJob2(logoutJob);
  }

  @Override
  public void injectUploadProfileImageJob(UploadProfileImageJob uploadProfileImageJob) {
    injectUploadProfileImageJob2(uploadProfileImageJob);
  }

  @Override
  public void injectUserProfileAdapter(UserProfileAdapter userProfileAdapter) {
    injectUserProfileAdapter2(userProfileAdapter);
  }

  @Override
  public void injectBaseAuthorizationManager(BaseAuthorizationManager baseAuthorizationManager) {
    injectBaseAuthorizationManager2(baseAuthorizationManager);
  }

  @Override
  public void injectAssistantDataSourceFactory(
      AssistantDataSourceFactory assistantDataSourceFactory) {
    injectAssistantDataSourceFactory2(assistantDataSourceFactory);
  }

  @Override
  public void injectLikeContentJob(LikeContentJob likeContentJob) {
    injectLikeContentJob2(likeContentJob);
  }

  // Injected from the singleton component, so only application-wide objects reach this activity.
  @Override
  public void injectFeedWebViewActivity(FeedWebViewActivity feedWebViewActivity) {
    injectFeedWebViewActivity2(feedWebViewActivity);
  }

  @Override
  public void injectAssistantServicesPageKeyedDataSource(
      AssistantServicesPageKeyedDataSource assistantServicesPageKeyedDataSource) {
    injectAssistantServicesPageKeyedDataSource2(assistantServicesPageKeyedDataSource);
  }

  @Override
  public void injectCarouselCardListAdapter(CarouselCardListAdapter carouselCardListAdapter) {
    injectCarouselCardListAdapter2(carouselCardListAdapter);
  }

  @Override
  public void injectSubmitContentJob(SubmitContentJob submitContentJob) {
    injectSubmitContentJob2(submitContentJob);
  }

  @Override
  public void injectSubmitAnswerJob(SubmitAnswerJob submitAnswerJob) {
    injectSubmitAnswerJob2(submitAnswerJob);
  }

  @Override
  public void injectOnboardingVideoCardDataModel(
      OnboardingVideoCardDataModel onboardingVideoCardDataModel) {
    injectOnboardingVideoCardDataModel2(onboardingVideoCardDataModel);
  }

  @Override
  public void injectDeviceSessionGuardManager(
      DeviceSessionGuardManager deviceSessionGuardManager) {
    injectDeviceSessionGuardManager2(deviceSessionGuardManager);
  }

  @Override
  public void injectCustomTabBroadcastReceiver(
      CustomTabBroadcastReceiver customTabBroadcastReceiver) {
    injectCustomTabBroadcastReceiver2(customTabBroadcastReceiver);
  }

  @Override
  public void injectAssistantResourcesPageKeyedDataSource(
      AssistantResourcesPageKeyedDataSource assistantResourcesPageKeyedDataSource) {
    injectAssistantResourcesPageKeyedDataSource2(assistantResourcesPageKeyedDataSource);
  }

  // Lets objects created elsewhere get a cache manager; the singleton reader from
  // getConfigurationReader passes through the same method.
  @Override
  public void injectConfigurationReader(ConfigurationReader configurationReader) {
    injectConfigurationReader2(configurationReader);
  }

  @Override
  public void injectActivityFeedPagingAdapter(ActivityFeedPagingAdapter activityFeedPagingAdapter) {
    injectActivityFeedPagingAdapter2(activityFeedPagingAdapter);
  }

  @Override
  public void injectBaseSubmissionHandler(BaseSubmissionHandler baseSubmissionHandler) {
    injectBaseSubmissionHandler2(baseSubmissionHandler);
  }

  @Override
  public void injectImageUploadHelper(ImageUploadHelper imageUploadHelper) {
    injectImageUploadHelper2(imageUploadHelper);
  }

  @Override
  public void injectSnackBarEventsHandler(SnackBarEventsHandler snackBarEventsHandler) {
    injectSnackBarEventsHandler2(snackBarEventsHandler);
  }

  @Override
  public void injectAssistantUserActionsHandler(
      AssistantUserActionsHandler assistantUserActionsHandler) {
    injectAssistantUserActionsHandler2(assistantUserActionsHandler);
  }

  @Override
  public void injectBookmarkContentJob(BookmarkContentJob bookmarkContentJob) {
    injectBookmarkContentJob2(bookmarkContentJob);
  }

  @Override
  public void injectUploadVideoJob(UploadVideoJob uploadVideoJob) {
    injectUploadVideoJob2(uploadVideoJob);
  }

  // Returns a new builder each time; each ActivityRetainedCImpl it builds keeps its own lifecycle
  // object.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // Returns a new builder each time; the built ServiceCImpl holds nothing.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // The first call also builds the feed data chain, because getFeedRepository wraps the memoized
  // FeedDataRepository.
  public final ContentViewedJob injectContentViewedJob2(ContentViewedJob instance) {
    ContentViewedJob_MembersInjector.injectMUserActionService(instance, getUserActionService());
    ContentViewedJob_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // Sets five singletons on the receiver. The disposable is the same instance the application
  // holds, so work the receiver adds to it lives in the shared container.
  public final CustomTabBroadcastReceiver injectCustomTabBroadcastReceiver2(
      CustomTabBroadcastReceiver instance) {
    CustomTabBroadcastReceiver_MembersInjector.injectMApiJobManagerHandler(instance, getApiJobManagerHandler());
    CustomTabBroadcastReceiver_MembersInjector.injectMCacheManager(instance, getCacheManager());
    CustomTabBroadcastReceiver_MembersInjector.injectMEventQueue(instance, getEventQueue());
    CustomTabBroadcastReceiver_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    CustomTabBroadcastReceiver_MembersInjector.injectMGlobalCompositeDisposable(instance, getGlobalCompositeDisposable());
    return instance;
  }

  // Only the admin service is set; the first call builds it with its own ServiceInfoManager.
  public final DeviceSessionGuardManager injectDeviceSessionGuardManager2(
      DeviceSessionGuardManager instance) {
    DeviceSessionGuardManager_MembersInjector.injectAdminService(instance, getAdminService());
    return instance;
  }

  // Same single binding as the session guard manager: the shared admin service.
  public final DeviceToken injectDeviceToken2(DeviceToken instance) {
    DeviceToken_MembersInjector.injectAdminService(instance, getAdminService());
    return instance;
  }

  // SuperActivity's injector runs first because FeedWebViewActivity is assignable to
  // SuperActivity; it then gets the concrete FeedDataRepository rather than the wrapped
  // FeedRepository.
  public final FeedWebViewActivity injectFeedWebViewActivity2(FeedWebViewActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, getAdminService());
    SuperActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
    FeedWebViewActivity_MembersInjector.injectMFeedRepository(instance, getFeedDataRepository());
    return instance;
  }

  // Uses the DataModule-wrapped FeedRepository, the same instance other feed code gets.
  public final FeedsLoadingManager injectFeedsLoadingManager2(FeedsLoadingManager instance) {
    FeedsLoadingManager_MembersInjector.injectFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // Sets only the feed repository, so the first call builds the feed chain if it does not exist
  // yet.
  public final FetchFeedItemJob injectFetchFeedItemJob2(FetchFeedItemJob instance) {
    FetchFeedItemJob_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // The channel repository comes from the memoized channel chain, so the job shares it with
  // ChannelCacheManager.
  public final FollowChannelJob injectFollowChannelJob2(FollowChannelJob instance) {
    FollowChannelJob_MembersInjector.injectMUserActionService(instance, getUserActionService());
    FollowChannelJob_MembersInjector.injectMChannelRepository(instance, getChannelRepository());
    return instance;
  }

  // Sets five dependencies; the cache manager and job repository share the memoized job chain, so
  // calling this first builds JobDataSource and the app database.
  public final ImageUploadHelper injectImageUploadHelper2(ImageUploadHelper instance) {
    ImageUploadHelper_MembersInjector.injectMUserActionService(instance, getUserActionService());
    ImageUploadHelper_MembersInjector.injectMContentService(instance, getContentService());
    ImageUploadHelper_MembersInjector.injectMCacheManager(instance, getCacheManager());
    ImageUploadHelper_MembersInjector.injectMJobRepository(instance, getJobRepository());
    ImageUploadHelper_MembersInjector.injectMSubmitContentService(instance, getSubmitContentService());
    return instance;
  }

  // The helper's five fields are set through ImageUploadHelper_MembersInjector, which compiles
  // only because ImageUploadJob is assignable to ImageUploadHelper; the job's own reader comes
  // last.
  public final ImageUploadJob injectImageUploadJob2(ImageUploadJob instance) {
    ImageUploadHelper_MembersInjector.injectMUserActionService(instance, getUserActionService());
    ImageUploadHelper_MembersInjector.injectMContentService(instance, getContentService());
    ImageUploadHelper_MembersInjector.injectMCacheManager(instance, getCacheManager());
    ImageUploadHelper_MembersInjector.injectMJobRepository(instance, getJobRepository());
    ImageUploadHelper_MembersInjector.injectMSubmitContentService(instance, getSubmitContentService());
    ImageUploadJob_MembersInjector.injectConfigurationReader(instance, getConfigurationReader());
    return instance;
  }

  // Same pairing as ContentViewedJob: user action service plus wrapped feed repository.
  public final LikeContentJob injectLikeContentJob2(LikeContentJob instance) {
    LikeContentJob_MembersInjector.injectMUserActionService(instance, getUserActionService());
    LikeContentJob_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // Sets only the admin service.
  public final LogoutJob injectLogoutJob2(LogoutJob instance) {
    LogoutJob_MembersInjector.injectMAdminService(instance, getAdminService());
    return instance;
  }

  // Sets only the shared cache manager; the first call builds CacheManager and everything under
  // it.
  public final NotificationCardItemModel injectNotificationCardItemModel2(
      NotificationCardItemModel instance) {
    NotificationCardItemModel_MembersInjector.injectMCacheManager(instance, getCacheManager());
    return instance;
  }

  // Same single binding as the card item model.
  public final NotificationCardModel injectNotificationCardModel2(NotificationCardModel instance) {
    NotificationCardModel_MembersInjector.injectMCacheManager(instance, getCacheManager());
    return instance;
  }

  // The job handler and the feed repository are independent singletons; the order of the two calls
  // has no effect on which instances are set.
  public final OnboardingQuestionsCardDataModel injectOnboardingQuestionsCardDataModel2(
      OnboardingQuestionsCardDataModel instance) {
    OnboardingQuestionsCardDataModel_MembersInjector.injectMApiJobManagerHandler(instance, getApiJobManagerHandler());
    OnboardingQuestionsCardDataModel_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // Sets only the job handler, which may in turn build the job chain.
  public final OnboardingVideoCardDataModel injectOnboardingVideoCardDataModel2(
      OnboardingVideoCardDataModel instance) {
    OnboardingVideoCardDataModel_MembersInjector.injectMApiJobManagerHandler(instance, getApiJobManagerHandler());
    return instance;
  }

  // Receives the wrapped ProfileRepository from the profile chain.
  public final OrgChartPageListDataSource injectOrgChartPageListDataSource2(
      OrgChartPageListDataSource instance) {
    OrgChartPageListDataSource_MembersInjector.injectProfileRepository(instance, getProfileRepository());
    return instance;
  }

  // The field named after FeedRepository receives the FeedsActionRepository singleton, and the
  // cache manager is the shared one.
  public final PostShareJob injectPostShareJob2(PostShareJob instance) {
    PostShareJob_MembersInjector.injectUserActionService(instance, getUserActionService());
    PostShareJob_MembersInjector.injectMCacheManager(instance, getCacheManager());
    PostShareJob_MembersInjector.injectFeedRepository(instance, getFeedsActionRepository());
    return instance;
  }

  // Sets only the job handler.
  public final ProfileEventsHandler injectProfileEventsHandler2(ProfileEventsHandler instance) {
    ProfileEventsHandler_MembersInjector.injectApiJobManagerHandler(instance, getApiJobManagerHandler());
    return instance;
  }

  // Gets six bindings; the ServiceInfoManager is new on each call, while the other five are shared
  // singletons.
  public final ProgramDataHelper injectProgramDataHelper2(ProgramDataHelper instance) {
    ProgramDataHelper_MembersInjector.injectMAdminService(instance, getAdminService());
    ProgramDataHelper_MembersInjector.injectMCacheManager(instance, getCacheManager());
    ProgramDataHelper_MembersInjector.injectMAssistantRepository(instance, getAssistantRepository());
    ProgramDataHelper_MembersInjector.injectMProgramsRepository(instance, getProgramsRepository());
    ProgramDataHelper_MembersInjector.injectMProfileRepository(instance, getProfileRepository());
    ProgramDataHelper_MembersInjector.injectMServiceInfoManager(instance, newServiceInfoManager());
    return instance;
  }

  // Sets only the job handler.
  public final PushNotificationManager injectPushNotificationManager2(
      PushNotificationManager instance) {
    PushNotificationManager_MembersInjector.injectMApiJobManagerHandler(instance, getApiJobManagerHandler());
    return instance;
  }

  // Sets only the feed activity network service.
  public final ResetUnviewedCounterJob injectResetUnviewedCounterJob2(
      ResetUnviewedCounterJob instance) {
    ResetUnviewedCounterJob_MembersInjector.injectMFeedActivityService(instance, getFeedActivityService());
    return instance;
  }

  // Gets five singletons, including both the action repository and the feed activity service.
  public final SCActionClickHandler injectSCActionClickHandler2(SCActionClickHandler instance) {
    SCActionClickHandler_MembersInjector.injectCacheManager(instance, getCacheManager());
    SCActionClickHandler_MembersInjector.injectEventQueue(instance, getEventQueue());
    SCActionClickHandler_MembersInjector.injectFeedsActionRepository(instance, getFeedsActionRepository());
    SCActionClickHandler_MembersInjector.injectApiJobManagerHandler(instance, getApiJobManagerHandler());
    SCActionClickHandler_MembersInjector.injectFeedActivityService(instance, getFeedActivityService());
    return instance;
  }

  // Sets the admin service and the event queue.
  public final SCPreferencesFragment injectSCPreferencesFragment2(SCPreferencesFragment instance) {
    SCPreferencesFragment_MembersInjector.injectMAdminService(instance, getAdminService());
    SCPreferencesFragment_MembersInjector.injectMEventQueue(instance, getEventQueue());
    return instance;
  }

  // Sets only the job handler.
  public final SnackBarEventsHandler injectSnackBarEventsHandler2(SnackBarEventsHandler instance) {
    SnackBarEventsHandler_MembersInjector.injectApiJobManagerHandler(instance, getApiJobManagerHandler());
    return instance;
  }

  // Sets five fields; four are shared singletons, and the ServiceInfoManager is a new instance
  // created for the application.
  public final WeldaTraApplication injectWeldaTraApplication2(
      WeldaTraApplication instance) {
    WeldaTraApplication_MembersInjector.injectMCachemanager(instance, getCacheManager());
    WeldaTraApplication_MembersInjector.injectMAppDb(instance, getApplicationDataBase());
    WeldaTraApplication_MembersInjector.injectGlobalCompositeDisposable(instance, getGlobalCompositeDisposable());
    WeldaTraApplication_MembersInjector.injectServiceInfoManager(instance, newServiceInfoManager());
    WeldaTraApplication_MembersInjector.injectMProfileDataCacheManager(instance, getProfileDataCacheManager());
    return instance;
  }

  // The authentication service is built on first use with its own ServiceInfoManager.
  public final SubmitAnswerJob injectSubmitAnswerJob2(SubmitAnswerJob instance) {
    SubmitAnswerJob_MembersInjector.injectMUserActionService(instance, getUserActionService());
    SubmitAnswerJob_MembersInjector.injectMAuthenticationService(instance, getAuthenticationService());
    SubmitAnswerJob_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // The configuration reader arrives with its cache manager already set, because
  // getConfigurationReader injects it before storing it.
  public final SubmitContentJob injectSubmitContentJob2(SubmitContentJob instance) {
    SubmitContentJob_MembersInjector.injectMSubmitContentService(instance, getSubmitContentService());
    SubmitContentJob_MembersInjector.injectMCacheManager(instance, getCacheManager());
    SubmitContentJob_MembersInjector.injectMConfigurationReader(instance, getConfigurationReader());
    return instance;
  }

  // Sets the admin service and the shared cache manager.
  public final SwitchProgramEventHandler injectSwitchProgramEventHandler2(
      SwitchProgramEventHandler instance) {
    SwitchProgramEventHandler_MembersInjector.injectAdminService(instance, getAdminService());
    SwitchProgramEventHandler_MembersInjector.injectCacheManager(instance, getCacheManager());
    return instance;
  }

  // Sets only the assistant repository.
  public final TodoBoundaryCallback injectTodoBoundaryCallback2(TodoBoundaryCallback instance) {
    TodoBoundaryCallback_MembersInjector.injectMAssistantRepository(instance, getAssistantRepository());
    return instance;
  }

  // Gets five bindings; the action repository is built from the same FeedRepository this job also
  // receives.
  public final UpdateContentJob injectUpdateContentJob2(UpdateContentJob instance) {
    UpdateContentJob_MembersInjector.injectMSubmitContentService(instance, getSubmitContentService());
    UpdateContentJob_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    UpdateContentJob_MembersInjector.injectApiJobManagerHandler(instance, getApiJobManagerHandler());
    UpdateContentJob_MembersInjector.injectConfigurationReader(instance, getConfigurationReader());
    UpdateContentJob_MembersInjector.injectFeedsActionRepository(instance, getFeedsActionRepository());
    return instance;
  }

  // Sets the admin service and the wrapped feed repository.
  public final UpdateProgramMemberShipJob injectUpdateProgramMemberShipJob2(
      UpdateProgramMemberShipJob instance) {
    UpdateProgramMemberShipJob_MembersInjector.injectMAdminService(instance, getAdminService());
    UpdateProgramMemberShipJob_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // Sets the user action service and the shared cache manager.
  public final UploadProfileImageJob injectUploadProfileImageJob2(UploadProfileImageJob instance) {
    UploadProfileImageJob_MembersInjector.injectMUserActionService(instance, getUserActionService());
    UploadProfileImageJob_MembersInjector.injectMCacheManager(instance, getCacheManager());
    return instance;
  }

  // The ChannelManager field receives the ChannelCacheManager singleton, the same one CacheManager
  // holds.
  public final UploadVideoJob injectUploadVideoJob2(UploadVideoJob instance) {
    UploadVideoJob_MembersInjector.injectMSubmitContentService(instance, getSubmitContentService());
    UploadVideoJob_MembersInjector.injectMContentService(instance, getContentService());
    UploadVideoJob_MembersInjector.injectMCacheManager(instance, getCacheManager());
    UploadVideoJob_MembersInjector.injectMJobRepository(instance, getJobRepository());
    UploadVideoJob_MembersInjector.injectChannelManager(instance, getChannelCacheManager());
    UploadVideoJob_MembersInjector.injectConfigurationReader(instance, getConfigurationReader());
    return instance;
  }

  // Two fields get feed-related objects: the one named MFeedRepository gets FeedRepository, and
  // the one named FeedRepository gets FeedsActionRepository.
  public final AcknowledgeNotificationJob injectAcknowledgeNotificationJob2(
      AcknowledgeNotificationJob instance) {
    AcknowledgeNotificationJob_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    AcknowledgeNotificationJob_MembersInjector.injectMUserActionService(instance, getUserActionService());
    AcknowledgeNotificationJob_MembersInjector.injectFeedRepository(instance, getFeedsActionRepository());
    return instance;
  }

  // Sets the shared cache manager and event queue.
  public final UserProfileAdapter injectUserProfileAdapter2(UserProfileAdapter instance) {
    UserProfileAdapter_MembersInjector.injectMCacheManager(instance, getCacheManager());
    UserProfileAdapter_MembersInjector.injectMEventQueue(instance, getEventQueue());
    return instance;
  }

  // Sets only the shared cache manager.
  public final ActivityFeedPagingAdapter injectActivityFeedPagingAdapter2(
      ActivityFeedPagingAdapter instance) {
    ActivityFeedPagingAdapter_MembersInjector.injectCacheManager(instance, getCacheManager());
    return instance;
  }

  // Sets only the shared cache manager.
  public final VisibilityTracker injectVisibilityTracker2(VisibilityTracker instance) {
    VisibilityTracker_MembersInjector.injectCacheManager(instance, getCacheManager());
    return instance;
  }

  // Both bindings belong to the assistant chain: the network service and the repository built over
  // it.
  public final AssistantActionJob injectAssistantActionJob2(AssistantActionJob instance) {
    AssistantActionJob_MembersInjector.injectMAssistantService(instance, getAssistantService());
    AssistantActionJob_MembersInjector.injectMAssistantRepository(instance, getAssistantRepository());
    return instance;
  }

  // Sets only the assistant repository.
  public final AssistantDataSourceFactory injectAssistantDataSourceFactory2(
      AssistantDataSourceFactory instance) {
    AssistantDataSourceFactory_MembersInjector.injectMAssistantRepository(instance, getAssistantRepository());
    return instance;
  }

  // The drawable factory comes from a direct UIModule call on each injection; nothing here caches
  // it.
  public final AssistantInboxDataProvider injectAssistantInboxDataProvider2(
      AssistantInboxDataProvider instance) {
    AssistantInboxDataProvider_MembersInjector.injectMAssistantRepository(instance, getAssistantRepository());
    AssistantInboxDataProvider_MembersInjector.injectDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(uiModule));
    return instance;
  }

  // Sets only the assistant repository.
  public final AssistantInboxWidgetSmall injectAssistantInboxWidgetSmall2(
      AssistantInboxWidgetSmall instance) {
    AssistantInboxWidgetSmall_MembersInjector.injectMAssistantRepository(instance, getAssistantRepository());
    return instance;
  }

  // Sets the assistant repository and the cache manager; building the cache manager also needs
  // that same repository.
  public final AssistantPageListDataSource injectAssistantPageListDataSource2(
      AssistantPageListDataSource instance) {
    AssistantPageListDataSource_MembersInjector.injectMAssistantRepository(instance, getAssistantRepository());
    AssistantPageListDataSource_MembersInjector.injectMCacheManager(instance, getCacheManager());
    return instance;
  }

  // The field is fed from the feed chain, not the assistant chain.
  public final AssistantResourcesPageKeyedDataSource injectAssistantResourcesPageKeyedDataSource2(
      AssistantResourcesPageKeyedDataSource instance) {
    AssistantResourcesPageKeyedDataSource_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // Sets only the assistant repository.
  public final AssistantServicesPageKeyedDataSource injectAssistantServicesPageKeyedDataSource2(
      AssistantServicesPageKeyedDataSource instance) {
    AssistantServicesPageKeyedDataSource_MembersInjector.injectMAssistantRepository(instance, getAssistantRepository());
    return instance;
  }

  // The field named MJobManagerHandler receives the ApiJobManagerHandler singleton.
  public final AssistantUserActionsHandler injectAssistantUserActionsHandler2(
      AssistantUserActionsHandler instance) {
    AssistantUserActionsHandler_MembersInjector.injectMEventQueue(instance, getEventQueue());
    AssistantUserActionsHandler_MembersInjector.injectMJobManagerHandler(instance, getApiJobManagerHandler());
    AssistantUserActionsHandler_MembersInjector.injectMCacheManager(instance, getCacheManager());
    return instance;
  }

  // Gets four singletons; the channel repository is the same one the channel cache manager wraps.
  public final BaseArticleCardClickHandler injectBaseArticleCardClickHandler2(
      BaseArticleCardClickHandler instance) {
    BaseArticleCardClickHandler_MembersInjector.injectMEventQueue(instance, getEventQueue());
    BaseArticleCardClickHandler_MembersInjector.injectMCacheManager(instance, getCacheManager());
    BaseArticleCardClickHandler_MembersInjector.injectMApiJobManagerHandler(instance, getApiJobManagerHandler());
    BaseArticleCardClickHandler_MembersInjector.injectMChannelRepository(instance, getChannelRepository());
    return instance;
  }

  // Gets three network services and the cache manager; each service has its own
  // ServiceInfoManager.
  public final BaseAuthorizationManager injectBaseAuthorizationManager2(
      BaseAuthorizationManager instance) {
    BaseAuthorizationManager_MembersInjector.injectAdminService(instance, getAdminService());
    BaseAuthorizationManager_MembersInjector.injectAuthenticationService(instance, getAuthenticationService());
    BaseAuthorizationManager_MembersInjector.injectUserActionService(instance, getUserActionService());
    BaseAuthorizationManager_MembersInjector.injectCacheManager(instance, getCacheManager());
    return instance;
  }

  // Same bindings as the onboarding questions card model.
  public final BaseQuestionCardModel injectBaseQuestionCardModel2(BaseQuestionCardModel instance) {
    BaseQuestionCardModel_MembersInjector.injectMApiJobManagerHandler(instance, getApiJobManagerHandler());
    BaseQuestionCardModel_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // Gets eight bindings, the most in this component. If nothing has been built yet, this one call
  // creates the submit service, job chain, cache manager, channel chain, event queue, feed chain,
  // configuration reader and app database.
  public final BaseSubmissionHandler injectBaseSubmissionHandler2(BaseSubmissionHandler instance) {
    BaseSubmissionHandler_MembersInjector.injectSubmitContentService(instance, getSubmitContentService());
    BaseSubmissionHandler_MembersInjector.injectMApiJobManagerHandler(instance, getApiJobManagerHandler());
    BaseSubmissionHandler_MembersInjector.injectCacheManager(instance, getCacheManager());
    BaseSubmissionHandler_MembersInjector.injectChannelManager(instance, getChannelCacheManager());
    BaseSubmissionHandler_MembersInjector.injectMEventQueue(instance, getEventQueue());
    BaseSubmissionHandler_MembersInjector.injectFeedsActionRepository(instance, getFeedsActionRepository());
    BaseSubmissionHandler_MembersInjector.injectConfigurationReader(instance, getConfigurationReader());
    BaseSubmissionHandler_MembersInjector.injectAppDatabase(instance, getApplicationDataBase());
    return instance;
  }

  // Sets the user action service and the wrapped feed repository.
  public final BookmarkContentJob injectBookmarkContentJob2(BookmarkContentJob instance) {
    BookmarkContentJob_MembersInjector.injectMUserActionService(instance, getUserActionService());
    BookmarkContentJob_MembersInjector.injectMFeedRepository(instance, getFeedRepository());
    return instance;
  }

  // Sets only the shared cache manager.
  public final CarouselCardListAdapter injectCarouselCardListAdapter2(
      CarouselCardListAdapter instance) {
    CarouselCardListAdapter_MembersInjector.injectMCacheManager(instance, getCacheManager());
    return instance;
  }

  // Used by getConfigurationReader while it still holds the configurationReader lock, so the cache
  // manager gets built under that lock.
  public final ConfigurationReader injectConfigurationReader2(ConfigurationReader instance) {
    ConfigurationReader_MembersInjector.injectCacheManager(instance, getCacheManager());
    return instance;
  }

  // Sets only the content picker factory.
  public final ContentPickerManager injectContentPickerManager2(ContentPickerManager instance) {
    ContentPickerManager_MembersInjector.injectMContentPickerFactory(instance, getContentPickerFactory());
    return instance;
  }

  // Builds a new ActionDataSource on each call from both databases and the feed activity service;
  // in this component only getFeedDataRepository calls it, so one exists per feed repository.
  public final ActionDataSource newActionDataSource() {
    return new ActionDataSource(getCacheApplicationDataBase(), getApplicationDataBase(), getFeedActivityService());
  }

  // A new ServiceInfoManager on every call, built from the application Context. Each of the seven
  // network-service getters, the application, ProgramDataHelper and ConfirmIdentityActivity
  // therefore receives its own instance.
  public final ServiceInfoManager newServiceInfoManager() {
    return new ServiceInfoManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Asks AssistantModule for a new handler each call, passing the shared cache manager and event
  // queue.
  public final SubmissionStatsClickHandler newSubmissionStatsClickHandler() {
    return AssistantModule_ProvideSubmissionClickHandlerFactory.proxyProvideSubmissionClickHandler(assistantModule, getCacheManager(), getEventQueue());
  }

  // Built only during getCacheManager, so in practice one exists per CacheManager.
  public final AssistantDataCacheManager newAssistantDataCacheManager() {
    return new AssistantDataCacheManager(getAssistantRepository());
  }

  // Called only inside getAssistantRepository, whose memoization keeps this fresh object alive as
  // the single repository behind AssistantRepository.
  public final AssistantDataRepository newAssistantDataRepository() {
    return new AssistantDataRepository(newAssistantDataSource());
  }

  // Needs both databases plus a new remote source; all three reach it only through
  // newAssistantDataRepository.
  public final AssistantDataSource newAssistantDataSource() {
    return new AssistantDataSource(getApplicationDataBase(), newRemoteAssistantDataSource(), getCacheApplicationDataBase());
  }

  // Reads only the cache database; the feed repository is the one place in this component that
  // builds it.
  public final CacheCardsModelFactory newCacheCardsModelFactory() {
    return new CacheCardsModelFactory(getCacheApplicationDataBase());
  }

  // Each call creates a new list data source, but all of them share the one memoized communicator.
  public final CacheContentListDataSource newCacheContentListDataSource() {
    return new CacheContentListDataSource(getCacheApplicationDataBase(), getCacheContentListCommunicator());
  }

  // Called from both the channel and the feed repository getters, so each repository gets its own
  // factory over the same app database.
  public final CardsModelFactory newCardsModelFactory() {
    return new CardsModelFactory(getApplicationDataBase());
  }

  // Combines the admin and assistant network services; created once, as part of the assistant
  // chain.
  public final RemoteAssistantDataSource newRemoteAssistantDataSource() {
    return new RemoteAssistantDataSource(getAdminService(), getAssistantService());
  }

  // Memoized singleton using double-checked locking. On a first call the field holds sentinel S,
  // so the thread locks S, re-reads the field, still finds S, builds the service from
  // NetworkModule with a fresh ServiceInfoManager and stores it. A later call reads the service,
  // skips the lock and returns it. A thread that blocked on S during the build re-reads, finds the
  // service and returns that same object instead of building a second one.
  public final AdminService getAdminService() {
    Object localInstance = adminService;
    if (localInstance instanceof MemoizedSentinel) {
      // Locks the sentinel just read, not the component, so bindings that do not depend on each
      // other can be built on separate threads at once.
      synchronized (localInstance) {
        // Re-read under the lock, because another thread may have finished building while this one
        // waited.
        localInstance = adminService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideAdminServiceFactory.proxyProvideAdminService(networkModule, newServiceInfoManager());
          // reentrantCheck accepts the new object when the field still holds a sentinel; if a
          // recursive call through this getter has already stored a different object it throws
          // IllegalStateException, so the getter never hands out two different services.
          adminService = DoubleCheck.reentrantCheck(adminService, localInstance);
        }
      }
    }
    return (AdminService) localInstance;
  }

  // Needs the application Context and JobCacheManager. A first call builds JobCacheManager,
  // JobRepository, JobDataRepository, JobDataSource and the app database in turn, each on its own
  // field and lock, while this getter still holds its own sentinel.
  public final ApiJobManagerHandler getApiJobManagerHandler() {
    Object localInstance = apiJobManagerHandler;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = apiJobManagerHandler;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideApiJobManagetHandlerFactory.provideApiJobManagetHandler(networkModule,
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getJobCacheManager());
          apiJobManagerHandler = DoubleCheck.reentrantCheck(apiJobManagerHandler, localInstance);
        }
      }
    }
    return (ApiJobManagerHandler) localInstance;
  }

  // Network service built from NetworkModule with its own ServiceInfoManager; no other bindings
  // are needed.
  public final SubmitContentService getSubmitContentService() {
    Object localInstance = submitContentService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = submitContentService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideSubmitContentServiceFactory.provideSubmitContentService(networkModule, newServiceInfoManager());
          submitContentService = DoubleCheck.reentrantCheck(submitContentService, localInstance);
        }
      }
    }
    return (SubmitContentService) localInstance;
  }

  // DataModule opens it from the application Context. It sits at the root of the channel, feed,
  // job and profile chains, so whichever of them is requested first creates it.
  public final ApplicationDataBase getApplicationDataBase() {
    Object localInstance = applicationDataBase;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = applicationDataBase;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideApplicationDBFactory.proxyProvideApplicationDataBase(dataModule,
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          applicationDataBase = DoubleCheck.reentrantCheck(applicationDataBase, localInstance);
        }
      }
    }
    return (ApplicationDataBase) localInstance;
  }

  // Network service whose only input is a fresh ServiceInfoManager.
  public final UserActionService getUserActionService() {
    Object localInstance = userActionService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = userActionService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideUserActionServiceFactory.provideUserActionService(networkModule, newServiceInfoManager());
          userActionService = DoubleCheck.reentrantCheck(userActionService, localInstance);
        }
      }
    }
    return (UserActionService) localInstance;
  }

  // Built once over a fresh AssistantDataRepository, so the data source and remote source created
  // under it also exist only once per component.
  public final AssistantRepository getAssistantRepository() {
    Object localInstance = assistantRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = assistantRepository;
        if (localInstance instanceof MemoizedSentinel) {
          // Builds the whole assistant chain while this lock is held: app database, admin and
          // assistant services, and cache database.
          localInstance = DataModule_ProvideAssisntantRepositoryFactory.proxyProvideAssisntantRepository(dataModule, newAssistantDataRepository());
          assistantRepository = DoubleCheck.reentrantCheck(assistantRepository, localInstance);
        }
      }
    }
    return (AssistantRepository) localInstance;
  }

  // Network service whose only input is a fresh ServiceInfoManager.
  public final AssistantService getAssistantService() {
    Object localInstance = assistantService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = assistantService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideAssistantServiceFactory.provideAssistantService(networkModule, newServiceInfoManager());
          assistantService = DoubleCheck.reentrantCheck(assistantService, localInstance);
        }
      }
    }
    return (AssistantService) localInstance;
  }

  // Network service whose only input is a fresh ServiceInfoManager.
  public final AuthenticationService getAuthenticationService() {
    Object localInstance = authenticationService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = authenticationService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(networkModule, newServiceInfoManager());
          authenticationService = DoubleCheck.reentrantCheck(authenticationService, localInstance);
        }
      }
    }
    return (AuthenticationService) localInstance;
  }

  // DataModule builds this second database from the application Context; it is separate from the
  // one getApplicationDataBase returns.
  public final CacheApplicationDataBase getCacheApplicationDataBase() {
    Object localInstance = cacheApplicationDataBase;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = cacheApplicationDataBase;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideCacheDBFactory.proxyProvideCacheDataBase(dataModule,
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          cacheApplicationDataBase = DoubleCheck.reentrantCheck(cacheApplicationDataBase, localInstance);
        }
      }
    }
    return (CacheApplicationDataBase) localInstance;
  }

  // Built directly with the content service; no module is involved.
  public final CacheContentListCommunicator getCacheContentListCommunicator() {
    Object localInstance = cacheContentListCommunicator;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = cacheContentListCommunicator;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new CacheContentListCommunicator(getContentService());
          cacheContentListCommunicator = DoubleCheck.reentrantCheck(cacheContentListCommunicator, localInstance);
        }
      }
    }
    return (CacheContentListCommunicator) localInstance;
  }

  // Arguments are evaluated left to right: the profile, channel and job cache managers, the event
  // cache, then a new AssistantDataCacheManager that triggers the assistant repository. On a cold
  // start one call here builds both databases, four network services and the profile, channel, job
  // and assistant chains.
  public final CacheManager getCacheManager() {
    Object localInstance = cacheManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = cacheManager;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new CacheManager(getProfileDataCacheManager(), getChannelCacheManager(), getJobCacheManager(), getEventCache(), newAssistantDataCacheManager());
          cacheManager = DoubleCheck.reentrantCheck(cacheManager, localInstance);
        }
      }
    }
    return (CacheManager) localInstance;
  }

  // Built over the channel repository, so a first call builds the full channel chain under this
  // lock.
  public final ChannelCacheManager getChannelCacheManager() {
    Object localInstance = channelCacheManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = channelCacheManager;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ChannelCacheManager(getChannelRepository());
          channelCacheManager = DoubleCheck.reentrantCheck(channelCacheManager, localInstance);
        }
      }
    }
    return (ChannelCacheManager) localInstance;
  }

  // Pairs the channel data source with its own CardsModelFactory; that factory is not shared with
  // the feed repository.
  public final ChannelDataRepository getChannelDataRepository() {
    Object localInstance = channelDataRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = channelDataRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ChannelDataRepository(getChannelDataSource(), newCardsModelFactory());
          channelDataRepository = DoubleCheck.reentrantCheck(channelDataRepository, localInstance);
        }
      }
    }
    return (ChannelDataRepository) localInstance;
  }

  // Joins the app database with the remote channel source.
  public final ChannelDataSource getChannelDataSource() {
    Object localInstance = channelDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = channelDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ChannelDataSource(getApplicationDataBase(), getRemoteChannelDataSource());
          channelDataSource = DoubleCheck.reentrantCheck(channelDataSource, localInstance);
        }
      }
    }
    return (ChannelDataSource) localInstance;
  }

  // DataModule wraps the concrete channel repository; callers that ask for ChannelRepository all
  // get this one object.
  public final ChannelRepository getChannelRepository() {
    Object localInstance = channelRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = channelRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideChannelRepositoryFactory.proxyProvideChannelRepository(dataModule, getChannelDataRepository());
          channelRepository = DoubleCheck.reentrantCheck(channelRepository, localInstance);
        }
      }
    }
    return (ChannelRepository) localInstance;
  }

  // DataModule supplies it with no other inputs; sharing it is what lets the application and the
  // broadcast receiver add to one container.
  public final CompositeDisposable getGlobalCompositeDisposable() {
    Object localInstance = globalCompositeDisposable;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = globalCompositeDisposable;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideGlobalCompositeDisposableFactory.proxyProvideGlobalCompositeDisposable(dataModule);
          globalCompositeDisposable = DoubleCheck.reentrantCheck(globalCompositeDisposable, localInstance);
        }
      }
    }
    return (CompositeDisposable) localInstance;
  }

  // Same memoized pattern, except that the new reader is injected before it is stored.
  public final ConfigurationReader getConfigurationReader() {
    Object localInstance = configurationReader;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = configurationReader;
        if (localInstance instanceof MemoizedSentinel) {
          // Injecting before the reentrancy check means no thread can read a reader from the field
          // before its cache manager is set.
          localInstance = injectConfigurationReader2(ConfigurationReader_Factory.newInstance());
          configurationReader = DoubleCheck.reentrantCheck(configurationReader, localInstance);
        }
      }
    }
    return (ConfigurationReader) localInstance;
  }

  // Plain no-argument construction, cached like the other singletons.
  public final ContentPickerFactory getContentPickerFactory() {
    Object localInstance = contentPickerFactory;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = contentPickerFactory;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ContentPickerFactory();
          contentPickerFactory = DoubleCheck.reentrantCheck(contentPickerFactory, localInstance);
        }
      }
    }
    return (ContentPickerFactory) localInstance;
  }

  // Network service whose only input is a fresh ServiceInfoManager.
  public final ContentService getContentService() {
    Object localInstance = contentService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = contentService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideContentServiceFactory.provideContentService(networkModule, newServiceInfoManager());
          contentService = DoubleCheck.reentrantCheck(contentService, localInstance);
        }
      }
    }
    return (ContentService) localInstance;
  }

  // Plain no-argument construction, cached so every consumer shares one handler.
  public final ErrorHandler getErrorHandler() {
    Object localInstance = errorHandler;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = errorHandler;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ErrorHandler();
          errorHandler = DoubleCheck.reentrantCheck(errorHandler, localInstance);
        }
      }
    }
    return (ErrorHandler) localInstance;
  }

  // Plain no-argument construction, used inside CacheManager.
  public final EventCache getEventCache() {
    Object localInstance = eventCache;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = eventCache;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new EventCache();
          eventCache = DoubleCheck.reentrantCheck(eventCache, localInstance);
        }
      }
    }
    return (EventCache) localInstance;
  }

  // UIModule builds the queue; caching it here means every injected consumer posts to and reads
  // from the same queue.
  public final EventQueue getEventQueue() {
    Object localInstance = eventQueue;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = eventQueue;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = UIModule_ProvideEventQueueFactory.provideEventQueue(uiModule);
          eventQueue = DoubleCheck.reentrantCheck(eventQueue, localInstance);
        }
      }
    }
    return (EventQueue) localInstance;
  }

  // Network service whose only input is a fresh ServiceInfoManager.
  public final FeedActivityService getFeedActivityService() {
    Object localInstance = feedActivityService;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = feedActivityService;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = NetworkModule_ProvideFeedActivityServiceFactory.provideFeedActivityService(networkModule, newServiceInfoManager());
          feedActivityService = DoubleCheck.reentrantCheck(feedActivityService, localInstance);
        }
      }
    }
    return (FeedActivityService) localInstance;
  }

  // Takes five collaborators: the memoized feed data source plus a fresh CardsModelFactory,
  // CacheContentListDataSource, CacheCardsModelFactory and ActionDataSource. Because this result
  // is cached, those four fresh objects each exist once for the feed repository.
  public final FeedDataRepository getFeedDataRepository() {
    Object localInstance = feedDataRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = feedDataRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new FeedDataRepository(getFeedDataSource(), newCardsModelFactory(), newCacheContentListDataSource(), newCacheCardsModelFactory(), newActionDataSource());
          feedDataRepository = DoubleCheck.reentrantCheck(feedDataRepository, localInstance);
        }
      }
    }
    return (FeedDataRepository) localInstance;
  }

  // Joins the app database with the remote feed source that profile data also uses.
  public final FeedDataSource getFeedDataSource() {
    Object localInstance = feedDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = feedDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new FeedDataSource(getApplicationDataBase(), getRemoteFeedDataSource());
          feedDataSource = DoubleCheck.reentrantCheck(feedDataSource, localInstance);
        }
      }
    }
    return (FeedDataSource) localInstance;
  }

  // DataModule wraps the concrete feed repository; the wrapped and concrete forms are separate
  // bindings but share one FeedDataRepository.
  public final FeedRepository getFeedRepository() {
    Object localInstance = feedRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = feedRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideFeedRepositoryFactory.proxyProvideFeedRepository(dataModule, getFeedDataRepository());
          feedRepository = DoubleCheck.reentrantCheck(feedRepository, localInstance);
        }
      }
    }
    return (FeedRepository) localInstance;
  }

  // Layered on FeedRepository, so a first call builds the whole feed chain, including both
  // databases and three network services.
  public final FeedsActionRepository getFeedsActionRepository() {
    Object localInstance = feedsActionRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = feedsActionRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideFeedsActionRepositoryFactory.proxyProvideFeedsActionRepository(dataModule, getFeedRepository());
          feedsActionRepository = DoubleCheck.reentrantCheck(feedsActionRepository, localInstance);
        }
      }
    }
    return (FeedsActionRepository) localInstance;
  }

  // Plain no-argument construction, shared by the video player and feeds screens.
  public final FeedsCacheManager getFeedsCacheManager() {
    Object localInstance = feedsCacheManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = feedsCacheManager;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new FeedsCacheManager();
          feedsCacheManager = DoubleCheck.reentrantCheck(feedsCacheManager, localInstance);
        }
      }
    }
    return (FeedsCacheManager) localInstance;
  }

  // Built over the job repository; needed by both CacheManager and ApiJobManagerHandler.
  public final JobCacheManager getJobCacheManager() {
    Object localInstance = jobCacheManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = jobCacheManager;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new JobCacheManager(getJobRepository());
          jobCacheManager = DoubleCheck.reentrantCheck(jobCacheManager, localInstance);
        }
      }
    }
    return (JobCacheManager) localInstance;
  }

  // Wraps the job data source; DataModule wraps this object again to make JobRepository.
  public final JobDataRepository getJobDataRepository() {
    Object localInstance = jobDataRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = jobDataRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new JobDataRepository(getJobDataSource());
          jobDataRepository = DoubleCheck.reentrantCheck(jobDataRepository, localInstance);
        }
      }
    }
    return (JobDataRepository) localInstance;
  }

  // Reads only the app database.
  public final JobDataSource getJobDataSource() {
    Object localInstance = jobDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = jobDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new JobDataSource(getApplicationDataBase());
          jobDataSource = DoubleCheck.reentrantCheck(jobDataSource, localInstance);
        }
      }
    }
    return (JobDataSource) localInstance;
  }

  // DataModule wraps the concrete job repository.
  public final JobRepository getJobRepository() {
    Object localInstance = jobRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = jobRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideJobRepositoryFactory.proxyProvideJobRepository(dataModule, getJobDataRepository());
          jobRepository = DoubleCheck.reentrantCheck(jobRepository, localInstance);
        }
      }
    }
    return (JobRepository) localInstance;
  }

  // Built over the wrapped profile repository; the same object goes into CacheManager and the
  // application.
  public final ProfileDataCacheManager getProfileDataCacheManager() {
    Object localInstance = profileDataCacheManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = profileDataCacheManager;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ProfileDataCacheManager(getProfileRepository());
          profileDataCacheManager = DoubleCheck.reentrantCheck(profileDataCacheManager, localInstance);
        }
      }
    }
    return (ProfileDataCacheManager) localInstance;
  }

  // Takes the profile data source and the shared remote feed source, so building profile data also
  // builds the feed activity, user action and content services.
  public final ProfileDataRepository getProfileDataRepository() {
    Object localInstance = profileDataRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = profileDataRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ProfileDataRepository(getProfileDataSource(), getRemoteFeedDataSource());
          profileDataRepository = DoubleCheck.reentrantCheck(profileDataRepository, localInstance);
        }
      }
    }
    return (ProfileDataRepository) localInstance;
  }

  // Joins the app database with the remote profile source.
  public final ProfileDataSource getProfileDataSource() {
    Object localInstance = profileDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = profileDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ProfileDataSource(getApplicationDataBase(), getRemoteProfileDataSource());
          profileDataSource = DoubleCheck.reentrantCheck(profileDataSource, localInstance);
        }
      }
    }
    return (ProfileDataSource) localInstance;
  }

  // DataModule wraps the concrete profile repository.
  public final ProfileRepository getProfileRepository() {
    Object localInstance = profileRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = profileRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideProfileRepositoryFactory.proxyProvideProfileRepository(dataModule, getProfileDataRepository());
          profileRepository = DoubleCheck.reentrantCheck(profileRepository, localInstance);
        }
      }
    }
    return (ProfileRepository) localInstance;
  }

  // Built only over the remote programs source; it has no local database part.
  public final ProgramsDataRepository getProgramsDataRepository() {
    Object localInstance = programsDataRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = programsDataRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ProgramsDataRepository(getRemoteProgramsDataSource());
          programsDataRepository = DoubleCheck.reentrantCheck(programsDataRepository, localInstance);
        }
      }
    }
    return (ProgramsDataRepository) localInstance;
  }

  // DataModule wraps the concrete programs repository.
  public final ProgramsRepository getProgramsRepository() {
    Object localInstance = programsRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = programsRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideProgramsRepositoryFactory.proxyProvideProgramsRepository(dataModule, getProgramsDataRepository());
          programsRepository = DoubleCheck.reentrantCheck(programsRepository, localInstance);
        }
      }
    }
    return (ProgramsRepository) localInstance;
  }

  // Needs the admin and user action services and the application Context; the first call builds
  // both services.
  public final RemoteChannelDataSource getRemoteChannelDataSource() {
    Object localInstance = remoteChannelDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = remoteChannelDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new RemoteChannelDataSource(getAdminService(), getUserActionService(),
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          remoteChannelDataSource = DoubleCheck.reentrantCheck(remoteChannelDataSource, localInstance);
        }
      }
    }
    return (RemoteChannelDataSource) localInstance;
  }

  // Needs three network services, each with its own ServiceInfoManager.
  public final RemoteFeedDataSource getRemoteFeedDataSource() {
    Object localInstance = remoteFeedDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = remoteFeedDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new RemoteFeedDataSource(getFeedActivityService(), getUserActionService(), getContentService());
          remoteFeedDataSource = DoubleCheck.reentrantCheck(remoteFeedDataSource, localInstance);
        }
      }
    }
    return (RemoteFeedDataSource) localInstance;
  }

  // Built over the user action service alone.
  public final RemoteProfileDataSource getRemoteProfileDataSource() {
    Object localInstance = remoteProfileDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = remoteProfileDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new RemoteProfileDataSource(getUserActionService());
          remoteProfileDataSource = DoubleCheck.reentrantCheck(remoteProfileDataSource, localInstance);
        }
      }
    }
    return (RemoteProfileDataSource) localInstance;
  }

  // Built over the admin service alone.
  public final RemoteProgramsDataSource getRemoteProgramsDataSource() {
    Object localInstance = remoteProgramsDataSource;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = remoteProgramsDataSource;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new RemoteProgramsDataSource(getAdminService());
          remoteProgramsDataSource = DoubleCheck.reentrantCheck(remoteProgramsDataSource, localInstance);
        }
      }
    }
    return (RemoteProgramsDataSource) localInstance;
  }

  // DataModule supplies it with no other inputs.
  public final RestrictionHandler getRestrictionHandler() {
    Object localInstance = restrictionHandler;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = restrictionHandler;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = DataModule_ProvideRestrictionHandlerFactory.proxyProvideRestrictionHandler(dataModule);
          restrictionHandler = DoubleCheck.reentrantCheck(restrictionHandler, localInstance);
        }
      }
    }
    return (RestrictionHandler) localInstance;
  }

  // Service-scoped component with no bindings of its own; the Service passed in is not stored.
  public final class ServiceCImpl extends WeldaTraApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  // Collects the Service that build requires.
  public final class ServiceCBuilder implements WeldaTraApplication_HiltComponents.ServiceC.Builder {
    public Service service;

    private ServiceCBuilder() {
    }

    @Override
    public WeldaTraApplication_HiltComponents.ServiceC build() {
      // checkBuilderRequirement throws IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected at once by checkNotNull, not later at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  // Activity-retained scope. Its only state is the lifecycle object, memoized with the same
  // sentinel pattern as the outer singletons; the ViewModel and activity components hang off it.
  public final class ActivityRetainedCImpl extends WeldaTraApplication_HiltComponents.ActivityRetainedC {
    public volatile Object activityRetainedLifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    /**
     * Returns Object so the field can hold either the sentinel or the lifecycle;
     * getActivityRetainedLifecycle casts it. Each ActivityRetainedCImpl builds at most one
     * lifecycle.
     */
    public final Object activityRetainedLifecycle() {
      Object localInstance = activityRetainedLifecycle;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = activityRetainedLifecycle;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            activityRetainedLifecycle = DoubleCheck.reentrantCheck(activityRetainedLifecycle, localInstance);
          }
        }
      }
      return localInstance;
    }

    /**
     * A new activity builder on each call; all activities built from it share this retained
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycle();
    }

    /**
     * Per-ViewModel-scope component. It builds the eight Hilt view models from outer singletons
     * and publishes them by class name for the Hilt ViewModel factory.
     */
    public final class ViewModelCImpl extends WeldaTraApplication_HiltComponents.ViewModelC {
      /**
       * Each provider field is null until its getter first runs, then holds a SwitchingProvider
       * with a fixed id.
       */
      public volatile Provider<AssistantDetailsViewModel> assistantDetailsViewModelProvider;

      public volatile Provider<AssistantExploreViewModel> assistantExploreViewModelProvider;

      public volatile Provider<AssistantInboxViewModel> assistantInboxViewModelProvider;

      public volatile Provider<AssistantLandingViewModel> assistantLandingViewModelProvider;

      public volatile Provider<AssistantSearchViewModel> assistantSearchViewModelProvider;

      public volatile Provider<ChannelSelectionViewModel> channelSelectionViewModelProvider;

      public volatile Provider<EditUserProfileViewModel> editUserProfileViewModelProvider;

      public volatile Provider<UserProfileViewModel> userProfileViewModelProvider;

      /**
       * The SavedStateHandle is required by the builder but not stored, because none of the eight
       * view models takes it.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      }

      /**
       * Instance method that takes the component explicitly; SwitchingProvider passes
       * ViewModelCImpl.this. Each call builds a new view model.
       */
      public AssistantDetailsViewModel accessAssistantDetailsViewModel(ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.newAssistantDetailsViewModel();
      }

      public AssistantExploreViewModel accessAssistantExploreViewModel(ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.newAssistantExploreViewModel();
      }

      public AssistantInboxViewModel accessAssistantInboxViewModel(ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.newAssistantInboxViewModel();
      }

      public AssistantLandingViewModel accessAssistantLandingViewModel(ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.newAssistantLandingViewModel();
      }

      public AssistantSearchViewModel accessAssistantSearchViewModel(ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.newAssistantSearchViewModel();
      }

      public ChannelSelectionViewModel accessChannelSelectionViewModel(ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.newChannelSelectionViewModel();
      }

      public EditUserProfileViewModel accessEditUserProfileViewModel(ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.newEditUserProfileViewModel();
      }

      public UserProfileViewModel accessUserProfileViewModel(ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.newUserProfileViewModel();
      }

      /**
       * Keys are fully qualified class names and values are the lazily created providers. Guava's
       * ImmutableMap builder throws IllegalArgumentException on a duplicate key, so each class
       * name must appear once. The raw Provider casts are what the rawtypes suppression covers.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(8)
            .put("com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel", (Provider) getAssistantDetailsViewModelProvider())
            .put("com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel", (Provider) getAssistantExploreViewModelProvider())
            .put("com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel", (Provider) getAssistantInboxViewModelProvider())
            .put("com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel", (Provider) getAssistantLandingViewModelProvider())
            .put("com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel", (Provider) getAssistantSearchViewModelProvider())
            .put("com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel", (Provider) getChannelSelectionViewModelProvider())
            .put("com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel", (Provider) getEditUserProfileViewModelProvider())
            .put("com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel", (Provider) getUserProfileViewModelProvider())
            .build();
      }

      /**
       * Needs only the shared cache manager; each call returns a new view model.
       */
      public final AssistantDetailsViewModel newAssistantDetailsViewModel() {
        return new AssistantDetailsViewModel(accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
      }

      /**
       * Lazy and unsynchronized. If two threads both see null, each may create its own
       * SwitchingProvider, which is harmless because a provider holds nothing but its id.
       */
      public final Provider<AssistantDetailsViewModel> getAssistantDetailsViewModelProvider() {
        Provider<AssistantDetailsViewModel> local = assistantDetailsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          assistantDetailsViewModelProvider = local;
        }
        return local;
      }

      /**
       * Built through its factory with the assistant repository, then member-injected with the
       * cache manager before it is returned.
       */
      public final AssistantExploreViewModel newAssistantExploreViewModel() {
        return injectAssistantExploreViewModel(AssistantExploreViewModel_Factory.newInstance(accessAssistantRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this)));
      }

      public final Provider<AssistantExploreViewModel> getAssistantExploreViewModelProvider() {
        Provider<AssistantExploreViewModel> local = assistantExploreViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          assistantExploreViewModelProvider = local;
        }
        return local;
      }

      /**
       * Same two steps as the explore view model: factory construction with the repository, then
       * cache manager injection.
       */
      public final AssistantInboxViewModel newAssistantInboxViewModel() {
        return injectAssistantInboxViewModel(AssistantInboxViewModel_Factory.newInstance(accessAssistantRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this)));
      }

      public final Provider<AssistantInboxViewModel> getAssistantInboxViewModelProvider() {
        Provider<AssistantInboxViewModel> local = assistantInboxViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          assistantInboxViewModelProvider = local;
        }
        return local;
      }

      /**
       * Constructor injection of the admin service and the assistant repository; nothing is
       * cached.
       */
      public final AssistantLandingViewModel newAssistantLandingViewModel() {
        return new AssistantLandingViewModel(accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessAssistantRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
      }

      public final Provider<AssistantLandingViewModel> getAssistantLandingViewModelProvider() {
        Provider<AssistantLandingViewModel> local = assistantLandingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          assistantLandingViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes the assistant repository, the error handler and the cache manager, all outer
       * singletons.
       */
      public final AssistantSearchViewModel newAssistantSearchViewModel() {
        return new AssistantSearchViewModel(accessAssistantRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessErrorHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
      }

      public final Provider<AssistantSearchViewModel> getAssistantSearchViewModelProvider() {
        Provider<AssistantSearchViewModel> local = assistantSearchViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          assistantSearchViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes the channel repository and the channel cache manager that wraps it.
       */
      public final ChannelSelectionViewModel newChannelSelectionViewModel() {
        return new ChannelSelectionViewModel(accessChannelRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessChannelCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
      }

      public final Provider<ChannelSelectionViewModel> getChannelSelectionViewModelProvider() {
        Provider<ChannelSelectionViewModel> local = channelSelectionViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          channelSelectionViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes the cache manager, the user action service and the wrapped profile repository.
       */
      public final EditUserProfileViewModel newEditUserProfileViewModel() {
        return new EditUserProfileViewModel(accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessUserActionService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessProfileRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
      }

      public final Provider<EditUserProfileViewModel> getEditUserProfileViewModelProvider() {
        Provider<EditUserProfileViewModel> local = editUserProfileViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          editUserProfileViewModelProvider = local;
        }
        return local;
      }

      /**
       * Sets the cache manager field after construction; called only from
       * newAssistantExploreViewModel.
       */
      public final AssistantExploreViewModel injectAssistantExploreViewModel(AssistantExploreViewModel instance) {
        AssistantExploreViewModel_MembersInjector.injectCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets the cache manager field after construction; called only from
       * newAssistantInboxViewModel.
       */
      public final AssistantInboxViewModel injectAssistantInboxViewModel(AssistantInboxViewModel instance) {
        AssistantInboxViewModel_MembersInjector.injectCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Takes five outer singletons; the cache manager and profile repository share the profile
       * chain.
       */
      public final UserProfileViewModel newUserProfileViewModel() {
        return new UserProfileViewModel(accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessContentService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessUserActionService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessProfileRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this),
            accessErrorHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
      }

      public final Provider<UserProfileViewModel> getUserProfileViewModelProvider() {
        Provider<UserProfileViewModel> local = userProfileViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          userProfileViewModelProvider = local;
        }
        return local;
      }

      /**
       * One provider class serves all eight view models by switching on an id fixed at
       * construction. Ids 0 to 7 match the order of the provider getters and of the map entries.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * Each get builds a new view model; nothing is cached. For example id 3 reaches
         * accessAssistantLandingViewModel, which builds a view model from the admin service and
         * the assistant repository.
         */
        @Override
        public T get() {
          switch (id) {
            case 0: // com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel
            return (T) accessAssistantDetailsViewModel(ViewModelCImpl.this);

            case 1: // com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel
            return (T) accessAssistantExploreViewModel(ViewModelCImpl.this);

            case 2: // com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel
            return (T) accessAssistantInboxViewModel(ViewModelCImpl.this);

            case 3: // com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel
            return (T) accessAssistantLandingViewModel(ViewModelCImpl.this);

            case 4: // com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel
            return (T) accessAssistantSearchViewModel(ViewModelCImpl.this);

            case 5: // com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel
            return (T) accessChannelSelectionViewModel(ViewModelCImpl.this);

            case 6: // com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel
            return (T) accessEditUserProfileViewModel(ViewModelCImpl.this);

            case 7: // com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel
            return (T) accessUserProfileViewModel(ViewModelCImpl.this);

            // Reached only if a provider were constructed with an id outside 0 to 7; the
            // AssertionError carries that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Collects the SavedStateHandle that build requires before creating a ViewModelCImpl.
     */
    public final class ViewModelCBuilder implements WeldaTraApplication_HiltComponents.ViewModelC.Builder {
      public SavedStateHandle savedStateHandle;

      private ViewModelCBuilder() {
      }

      @Override
      public WeldaTraApplication_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException when savedStateHandle() was never called.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects a null handle immediately with a NullPointerException.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }
    }

    /**
     * Activity-scoped component. The Activity argument is not stored, and every binding it hands
     * out is an outer singleton or an uncached object, so nothing here is per activity.
     */
    public final class ActivityCImpl extends WeldaTraApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activity) {
      }

      /**
       * As with the singleton scope, the public overrides implement the ActivityC contract and
       * forward to methods ending in 2; their names (inject, injectMembers, injectX) follow that
       * contract.
       */
      @Override
      public void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
        injectVideoPlayerActivity2(videoPlayerActivity);
      }

      @Override
      public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
        injectWelcomeActivity2(welcomeActivity);
      }

      /**
       * ChannelFeedActivity gets the SuperActivity fields first and then its own four.
       */
      @Override
      public void inject(ChannelFeedActivity channelFeedActivity) {
        injectChannelFeedActivity2(channelFeedActivity);
      }

      @Override
      public void inject(SuperActivity superActivity) {
        injectSuperActivity2(superActivity);
      }

      @Override
      public void inject(ActivityEditArticle activityEditArticle) {
        injectActivityEditArticle2(activityEditArticle);
      }

      @Override
      public void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler) {
        injectDeeplinkHandler2(deeplinkHandler);
      }

      @Override
      public void injectProgramListActivity(ProgramListActivity programListActivity) {
        injectProgramListActivity2(programListActivity);
      }

      @Override
      public void injectAssistantContentActivity(AssistantContentActivity assistantContentActivity) {
        injectAssistantContentActivity2(assistantContentActivity);
      }

      @Override
      public void injectMembers(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectMultiTenantLoginActivity(MultiTenantLoginActivity multiTenantLoginActivity) {
        injectMultiTenantLoginActivity2(multiTenantLoginActivity);
      }

      @Override
      public void inject(SubmitContentActivity submitContentActivity) {
        injectSubmitContentActivity2(submitContentActivity);
      }

      @Override
      public void inject(ConfirmIdentityActivity confirmIdentityActivity) {
        injectConfirmIdentityActivity2(confirmIdentityActivity);
      }

      /**
       * MainActivity gets SuperActivity's two fields and then its own five.
       */
      @Override
      public void inject(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectCommentsWebViewActivity(CommentsWebViewActivity commentsWebViewActivity) {
        injectCommentsWebViewActivity2(commentsWebViewActivity);
      }

      @Override
      public void injectDeviceSessionGuardActivity(
          DeviceSessionGuardActivity deviceSessionGuardActivity) {
        injectDeviceSessionGuardActivity2(deviceSessionGuardActivity);
      }

      @Override
      public void injectAssetsLoadingActivity(AssetsLoadingActivity assetsLoadingActivity) {
        injectAssetsLoadingActivity2(assetsLoadingActivity);
      }

      @Override
      public void injectShareIntentBlankActivity(ShareIntentBlankActivity shareIntentBlankActivity) {
        injectShareIntentBlankActivity2(shareIntentBlankActivity);
      }

      @Override
      public void injectExploreActivity(ExploreActivity exploreActivity) {
        injectExploreActivity2(exploreActivity);
      }

      @Override
      public void injectMembers(UserProfileActivity userProfileActivity) {
        injectUserProfileActivity2(userProfileActivity);
      }

      @Override
      public void injectNoteActivity(NoteActivity noteActivity) {
        injectNoteActivity2(noteActivity);
      }

      @Override
      public void injectSliderImageView(SliderImageView sliderImageView) {
        injectSliderImageView2(sliderImageView);
      }

      @Override
      public void inject(LoginBootStrapActivity loginBootStrapActivity) {
        injectLoginBootStrapActivity2(loginBootStrapActivity);
      }

      @Override
      public void inject(
          MultitenantProgamListActivity multitenantProgamListActivity) {
        injectMultitenantProgamListActivity2(multitenantProgamListActivity);
      }

      /**
       * Kept for the ActivityC contract; no fields are set on this type here.
       */
      @Override
      public void injectMembers(UserProfileEditActivity userProfileEditActivity) {
        // Nothing to inject.
      }

      @Override
      public void inject(OrgChartActivity orgChartActivity) {
        // Nothing to inject.
      }

      @Override
      public void injectAssistantExploreActivity(AssistantExploreActivity assistantExploreActivity) {
        // Nothing to inject.
      }

      @Override
      public void inject(AuthorizationActivity authorizationActivity) {
        // Nothing to inject.
      }

      @Override
      public void injectContentListActivity(ContentListActivity contentListActivity) {
        // Nothing to inject.
      }

      @Override
      public void injectDeepLinkingActivity(DeepLinkingActivity deepLinkingActivity) {
        // Nothing to inject.
      }

      @Override
      public void inject(ChannelsSelectionActivity channelsSelectionActivity) {
        // Nothing to inject.
      }

      /**
       * Sets only the job handler, reached through the static outer access method.
       */
      public final ActivityEditArticle injectActivityEditArticle2(ActivityEditArticle instance) {
        ActivityEditArticle_MembersInjector.injectApiJobManagerHandler(instance,
            accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Receives the concrete FeedDataRepository, not the wrapped FeedRepository.
       */
      public final AssetsLoadingActivity injectAssetsLoadingActivity2(AssetsLoadingActivity instance) {
        AssetsLoadingActivity_MembersInjector.injectAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        AssetsLoadingActivity_MembersInjector.injectFeedDataRepository(instance,
            accessFeedDataRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        AssetsLoadingActivity_MembersInjector.injectCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets only the shared cache manager.
       */
      public final AssistantContentActivity injectAssistantContentActivity2(
          AssistantContentActivity instance) {
        AssistantContentActivity_MembersInjector.injectCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * SuperActivity's injector runs first, which compiles only because ChannelFeedActivity is
       * assignable to SuperActivity; the channel cache manager wraps the same channel repository
       * this activity receives.
       */
      public final ChannelFeedActivity injectChannelFeedActivity2(ChannelFeedActivity instance) {
        SuperActivity_MembersInjector.injectMAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        SuperActivity_MembersInjector.injectMCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ChannelFeedActivity_MembersInjector.injectMChannelRepository(instance,
            accessChannelRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ChannelFeedActivity_MembersInjector.injectMErrorHandler(instance,
            accessErrorHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ChannelFeedActivity_MembersInjector.injectMApiJobManagerHandler(instance,
            accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ChannelFeedActivity_MembersInjector.injectMChannelCacheManager(instance,
            accessChannelCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Gets the SuperActivity pair and then the job handler.
       */
      public final CommentsWebViewActivity injectCommentsWebViewActivity2(
          CommentsWebViewActivity instance) {
        SuperActivity_MembersInjector.injectMAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        SuperActivity_MembersInjector.injectMCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        CommentsWebViewActivity_MembersInjector.injectApiJobManagerHandler(instance,
            accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * The ServiceInfoManager is new for this activity, unlike the other three bindings.
       */
      public final ConfirmIdentityActivity injectConfirmIdentityActivity2(
          ConfirmIdentityActivity instance) {
        ConfirmIdentityActivity_MembersInjector.injectMCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ConfirmIdentityActivity_MembersInjector.injectMApiJobManagerHandler(instance,
            accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ConfirmIdentityActivity_MembersInjector.injectMUserActionService(instance,
            accessUserActionService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ConfirmIdentityActivity_MembersInjector.injectMServiceInfoManager(instance,
            accessServiceInfoManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * The field named MJobManagerHandler receives the ApiJobManagerHandler singleton.
       */
      public final DeeplinkHandler injectDeeplinkHandler2(DeeplinkHandler instance) {
        DeeplinkHandler_MembersInjector.injectMCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        DeeplinkHandler_MembersInjector.injectAssistantRepository(instance,
            accessAssistantRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        DeeplinkHandler_MembersInjector.injectMJobManagerHandler(instance,
            accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets the job handler and the cache manager.
       */
      public final DeviceSessionGuardActivity injectDeviceSessionGuardActivity2(
          DeviceSessionGuardActivity instance) {
        DeviceSessionGuardActivity_MembersInjector.injectApiJobManagerHandler(instance,
            accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        DeviceSessionGuardActivity_MembersInjector.injectCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets the job handler, channel repository and error handler.
       */
      public final ExploreActivity injectExploreActivity2(ExploreActivity instance) {
        ExploreActivity_MembersInjector.injectApiJobManagerHandler(instance,
            accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ExploreActivity_MembersInjector.injectChannelRepository(instance,
            accessChannelRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        ExploreActivity_MembersInjector.injectErrorHandler(instance,
            accessErrorHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets the authentication service and the cache manager.
       */
      public final LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivity_MembersInjector.injectMAuthenticationService(instance,
            accessAuthenticationService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        LoginActivity_MembersInjector.injectMCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets only the admin service.
       */
      public final LoginBootStrapActivity injectLoginBootStrapActivity2(LoginBootStrapActivity instance) {
        LoginBootStrapActivity_MembersInjector.injectMAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * The SuperActivity and MainActivity cache-manager injectors both receive the same
       * CacheManager object. The drawable factory is asked of UIModule afresh on each injection.
       */
      public final MainActivity injectMainActivity2(MainActivity instance) {
        SuperActivity_MembersInjector.injectMAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        SuperActivity_MembersInjector.injectMCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        MainActivity_MembersInjector.injectMCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        MainActivity_MembersInjector.injectMEventQueue(instance,
            accessEventQueue(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        MainActivity_MembersInjector.injectDrawableFactory(instance,
            UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(accessUiModule(DaggerWeldaTraApplication_HiltComponents_SingletonC.this)));
        MainActivity_MembersInjector.injectRestrictionHandler(instance,
            accessRestrictionHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets the authentication and admin services.
       */
      public final MultiTenantLoginActivity injectMultiTenantLoginActivity2(
          MultiTenantLoginActivity instance) {
        MultiTenantLoginActivity_MembersInjector.injectAuthenticationService(instance,
            accessAuthenticationService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        MultiTenantLoginActivity_MembersInjector.injectAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Receives the concrete programs repository and four other singletons.
       */
      public final MultitenantProgamListActivity injectMultitenantProgamListActivity2(
          MultitenantProgamListActivity instance) {
        MultitenantProgamListActivity_MembersInjector.injectMAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        MultitenantProgamListActivity_MembersInjector.injectMApiJobManagerHandler(instance,
            accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        MultitenantProgamListActivity_MembersInjector.injectMProgramsDataRepository(instance,
            accessProgramsDataRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        MultitenantProgamListActivity_MembersInjector.injectErrorHandler(instance,
            accessErrorHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        MultitenantProgamListActivity_MembersInjector.injectMEventQueue(instance,
            accessEventQueue(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * The field named FeedRepository receives the concrete FeedDataRepository.
       */
      public final NoteActivity injectNoteActivity2(NoteActivity instance) {
        NoteActivity_MembersInjector.injectFeedRepository(instance,
            accessFeedDataRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets only the admin service.
       */
      public final ProgramListActivity injectProgramListActivity2(ProgramListActivity instance) {
        ProgramListActivity_MembersInjector.injectAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets only the user action service.
       */
      public final ShareIntentBlankActivity injectShareIntentBlankActivity2(
          ShareIntentBlankActivity instance) {
        ShareIntentBlankActivity_MembersInjector.injectUserActionService(instance,
            accessUserActionService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * A view injected through the activity component; it gets the concrete feed repository.
       */
      public final SliderImageView injectSliderImageView2(SliderImageView instance) {
        SliderImageView_MembersInjector.injectFeedDataRepository(instance,
            accessFeedDataRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets only the shared cache manager.
       */
      public final SubmitContentActivity injectSubmitContentActivity2(SubmitContentActivity instance) {
        SubmitContentActivity_MembersInjector.injectCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Covers activities injected as SuperActivity alone: admin service and cache manager.
       */
      public final SuperActivity injectSuperActivity2(SuperActivity instance) {
        SuperActivity_MembersInjector.injectMAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        SuperActivity_MembersInjector.injectMCacheManager(instance,
            accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Each injection asks UIModule for the drawable factory; nothing is cached here.
       */
      public final UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
        UserProfileActivity_MembersInjector.injectDrawableFactory(instance,
            UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(accessUiModule(DaggerWeldaTraApplication_HiltComponents_SingletonC.this)));
        return instance;
      }

      /**
       * Sets only the feeds cache manager.
       */
      public final VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
        VideoPlayerActivity_MembersInjector.injectFeedsCacheManager(instance,
            accessFeedsCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * Sets only the admin service.
       */
      public final WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
        WelcomeActivity_MembersInjector.injectMAdminService(instance,
            accessAdminService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
        return instance;
      }

      /**
       * A new fragment builder on each call; every fragment component shares this activity
       * component.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Builds a new internal factory on each call from the Application, the view model key set
       * and a new ViewModelCBuilder, so each ViewModel scope gets its own component.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(DaggerWeldaTraApplication_HiltComponents_SingletonC.this)),
            getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * A new builder on each call; the caller must set a SavedStateHandle before build.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      /**
       * Key set handed to the internal factory alongside getHiltViewModelMap; ImmutableSet.of
       * drops any duplicate. The key providers are called on each invocation and their results are
       * not cached.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return ImmutableSet.of(AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory.provideNotNullKey(),
            AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory.provideNotNullKey(),
            AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(),
            AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            ChannelSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      /**
       * A new view builder on each call.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * View-scoped component with no bindings; the View is not stored.
       */
      public final class ViewCI extends WeldaTraApplication_HiltComponents.ViewC {
        private ViewCI(View view) {
        }
      }

      /**
       * Collects the View that build requires.
       */
      public final class ViewCBuilder implements WeldaTraApplication_HiltComponents.ViewC.Builder {
        public View view;

        private ViewCBuilder() {
        }

        @Override
        public WeldaTraApplication_HiltComponents.ViewC build() {
          // Throws IllegalStateException when view() was never called.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(view);
        }

        @Override
        public ViewCBuilder view(View view) {
          // A null view is rejected immediately by checkNotNull.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }
      }

      /**
       * Fragment-scoped component. Like the activity scope it holds no per-fragment state and
       * draws every binding from the outer component.
       */
      public final class FragmentCI extends WeldaTraApplication_HiltComponents.FragmentC {
        private FragmentCI(Fragment fragment) {
        }

        @Override
        public void inject(NewUserProfileFragment newUserProfileFragment) {
          injectNewUserProfileFragment2(newUserProfileFragment);
        }

        @Override
        public void inject(LikesListFragment likesListFragment) {
          injectLikesListFragment2(likesListFragment);
        }

        @Override
        public void injectFragment(
            AssistantNotificationsFragment assistantNotificationsFragment) {
          injectAssistantNotificationsFragment2(assistantNotificationsFragment);
        }

        @Override
        public void injectFragment(
            MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment) {
          injectMultitenantLoginRegistrationFragment2(multitenantLoginRegistrationFragment);
        }

        @Override
        public void inject(AllCommandsFragment allCommandsFragment) {
          injectAllCommandsFragment2(allCommandsFragment);
        }

        @Override
        public void inject(
            NewEditUserProfileFragment newEditUserProfileFragment) {
          injectNewEditUserProfileFragment2(newEditUserProfileFragment);
        }

        /**
         * Delegates to the enclosing activity component, so a fragment and its activity use the
         * same Application and key set; each call still builds a new factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectAssistantLandingFragment(AssistantLandingFragment assistantLandingFragment) {
          injectAssistantLandingFragment2(assistantLandingFragment);
        }

        @Override
        public void injectPasswordLoginIdentityFragment(
            PasswordLoginIdentityFragment passwordLoginIdentityFragment) {
          injectPasswordLoginIdentityFragment2(passwordLoginIdentityFragment);
        }

        @Override
        public void injectFragment(
            ContentDeepLinkDialogFragment contentDeepLinkDialogFragment) {
          injectContentDeepLinkDialogFragment2(contentDeepLinkDialogFragment);
        }

        @Override
        public void injectFragment(BaseContentListFragment baseContentListFragment) {
          injectBaseContentListFragment2(baseContentListFragment);
        }

        @Override
        public void injectFeedsFragment(FeedsFragment feedsFragment) {
          injectFeedsFragment2(feedsFragment);
        }

        @Override
        public void inject(BottomSheetOverFlowMenu bottomSheetOverFlowMenu) {
          injectBottomSheetOverFlowMenu2(bottomSheetOverFlowMenu);
        }

        @Override
        public void inject(BottomSheetShareDialog bottomSheetShareDialog) {
          injectBottomSheetShareDialog2(bottomSheetShareDialog);
        }

        @Override
        public void injectPrimarySettingsFragment(PrimarySettingsFragment primarySettingsFragment) {
          injectPrimarySettingsFragment2(primarySettingsFragment);
        }

        @Override
        public void injectFragment(SubmissionStatsFragment submissionStatsFragment) {
          injectSubmissionStatsFragment2(submissionStatsFragment);
        }

        @Override
        public void injectAssistantDetailsFragment(AssistantDetailsFragment assistantDetailsFragment) {
          injectAssistantDetailsFragment2(assistantDetailsFragment);
        }

        /**
         * Kept for the FragmentC contract; no fields are set on this type here.
         */
        @Override
        public void injectAssistantInboxFragment(AssistantInboxFragment assistantInboxFragment) {
          // Nothing to inject.
        }

        @Override
        public void injectAssistantExploreFragment(AssistantExploreFragment assistantExploreFragment) {
          // Nothing to inject.
        }

        @Override
        public void inject(AssistantSearchFragment assistantSearchFragment) {
          // Nothing to inject.
        }

        @Override
        public void inject(LoginRegistrationFragment loginRegistrationFragment) {
          // Nothing to inject.
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Gets the event queue, the job handler and the action repository; the job handler lands
         * in the field named MJobManagerHandler.
         */
        public final BottomSheetShareDialog injectBottomSheetShareDialog2(BottomSheetShareDialog instance) {
          BottomSheetShareDialog_MembersInjector.injectMEventQueue(instance,
              accessEventQueue(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          BottomSheetShareDialog_MembersInjector.injectMJobManagerHandler(instance,
              accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          BottomSheetShareDialog_MembersInjector.injectFeedsActionRepository(instance,
              accessFeedsActionRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets the feed activity service and the job handler.
         */
        public final ContentDeepLinkDialogFragment injectContentDeepLinkDialogFragment2(
            ContentDeepLinkDialogFragment instance) {
          ContentDeepLinkDialogFragment_MembersInjector.injectMFeedActivityService(instance,
              accessFeedActivityService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          ContentDeepLinkDialogFragment_MembersInjector.injectMApiJobManagerHandler(instance,
              accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets the job handler, the wrapped feed repository and the feeds cache manager.
         */
        public final FeedsFragment injectFeedsFragment2(FeedsFragment instance) {
          FeedsFragment_MembersInjector.injectMApiJobManagerHandler(instance,
              accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          FeedsFragment_MembersInjector.injectMFeedRepository(instance,
              accessFeedRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          FeedsFragment_MembersInjector.injectMFeedsCacheManager(instance,
              accessFeedsCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * BaseContentListFragment's injector runs first, which compiles only because
         * LikesListFragment is assignable to it; the content service comes after.
         */
        public final LikesListFragment injectLikesListFragment2(LikesListFragment instance) {
          BaseContentListFragment_MembersInjector.injectCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          LikesListFragment_MembersInjector.injectMContentService(instance,
              accessContentService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets only the event queue.
         */
        public final MultitenantLoginRegistrationFragment injectMultitenantLoginRegistrationFragment2(
            MultitenantLoginRegistrationFragment instance) {
          MultitenantLoginRegistrationFragment_MembersInjector.injectMEventQueue(instance,
              accessEventQueue(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets the cache manager, the job handler and the error handler.
         */
        public final NewEditUserProfileFragment injectNewEditUserProfileFragment2(
            NewEditUserProfileFragment instance) {
          NewEditUserProfileFragment_MembersInjector.injectMCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          NewEditUserProfileFragment_MembersInjector.injectMApiJobManagerHandler(instance,
              accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          NewEditUserProfileFragment_MembersInjector.injectErrorHandler(instance,
              accessErrorHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets the cache manager and the event queue.
         */
        public final NewUserProfileFragment injectNewUserProfileFragment2(NewUserProfileFragment instance) {
          NewUserProfileFragment_MembersInjector.injectMCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          NewUserProfileFragment_MembersInjector.injectMEventQueue(instance,
              accessEventQueue(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets only the authentication service.
         */
        public final PasswordLoginIdentityFragment injectPasswordLoginIdentityFragment2(
            PasswordLoginIdentityFragment instance) {
          PasswordLoginIdentityFragment_MembersInjector.injectMAuthenticationService(instance,
              accessAuthenticationService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets only the job handler.
         */
        public final PrimarySettingsFragment injectPrimarySettingsFragment2(
            PrimarySettingsFragment instance) {
          PrimarySettingsFragment_MembersInjector.injectApiJobManagerHandler(instance,
              accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Gets seven bindings. The click handler comes from accessSubmissionStatsClickHandler,
         * which builds a new handler on each injection, while the other six are shared singletons.
         */
        public final SubmissionStatsFragment injectSubmissionStatsFragment2(
            SubmissionStatsFragment instance) {
          SubmissionStatsFragment_MembersInjector.injectMContentService(instance,
              accessContentService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          SubmissionStatsFragment_MembersInjector.injectMCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          SubmissionStatsFragment_MembersInjector.injectMJobRepository(instance,
              accessJobRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          SubmissionStatsFragment_MembersInjector.injectMApiJobManagerHandler(instance,
              accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          SubmissionStatsFragment_MembersInjector.injectMProfileRepository(instance,
              accessProfileRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          SubmissionStatsFragment_MembersInjector.injectErrorHandler(instance,
              accessErrorHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          SubmissionStatsFragment_MembersInjector.injectClickHandler(instance,
              accessSubmissionStatsClickHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets only the assistant repository.
         */
        public final AllCommandsFragment injectAllCommandsFragment2(AllCommandsFragment instance) {
          AllCommandsFragment_MembersInjector.injectMAssistantRepository(instance,
              accessAssistantRepository(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets only the shared cache manager.
         */
        public final AssistantDetailsFragment injectAssistantDetailsFragment2(
            AssistantDetailsFragment instance) {
          AssistantDetailsFragment_MembersInjector.injectCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets only the shared cache manager.
         */
        public final AssistantLandingFragment injectAssistantLandingFragment2(
            AssistantLandingFragment instance) {
          AssistantLandingFragment_MembersInjector.injectMCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Sets only the shared cache manager.
         */
        public final AssistantNotificationsFragment injectAssistantNotificationsFragment2(
            AssistantNotificationsFragment instance) {
          AssistantNotificationsFragment_MembersInjector.injectMCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Covers fragments injected as the base list type: only the cache manager.
         */
        public final BaseContentListFragment injectBaseContentListFragment2(
            BaseContentListFragment instance) {
          BaseContentListFragment_MembersInjector.injectCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * Gets four singletons: cache manager, event queue, job handler and content service.
         */
        public final BottomSheetOverFlowMenu injectBottomSheetOverFlowMenu2(
            BottomSheetOverFlowMenu instance) {
          BottomSheetOverFlowMenu_MembersInjector.injectMCacheManager(instance,
              accessCacheManager(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          BottomSheetOverFlowMenu_MembersInjector.injectMEventQueue(instance,
              accessEventQueue(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          BottomSheetOverFlowMenu_MembersInjector.injectMApiJobManagerHandler(instance,
              accessApiJobManagerHandler(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          BottomSheetOverFlowMenu_MembersInjector.injectMContentService(instance,
              accessContentService(DaggerWeldaTraApplication_HiltComponents_SingletonC.this));
          return instance;
        }

        /**
         * View-with-fragment component with no bindings; the View is not stored.
         */
        public final class ViewWithFragmentCI extends WeldaTraApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCI(View view) {
          }
        }

        /**
         * Collects the View that build requires for a view attached to a fragment.
         */
        public final class ViewWithFragmentCBuilder
            implements WeldaTraApplication_HiltComponents.ViewWithFragmentC.Builder {
          public View view;

          private ViewWithFragmentCBuilder() {
          }

          @Override
          public WeldaTraApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException when view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // A null view is rejected at once by checkNotNull.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }
        }
      }

      /**
       * Collects the Fragment that build requires.
       */
      public final class FragmentCBuilder implements WeldaTraApplication_HiltComponents.FragmentC.Builder {
        public Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public WeldaTraApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException when fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // A null fragment is rejected at once by checkNotNull.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }
      }
    }

    /**
     * Collects the Activity that build requires.
     */
    public final class ActivityCBuilder implements WeldaTraApplication_HiltComponents.ActivityC.Builder {
      public Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // A null activity is rejected at once by checkNotNull.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public WeldaTraApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException when activity() was never called; the activity is then
        // passed on but not stored.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  // Needs no inputs, so build always succeeds and returns a new retained component.
  public final class ActivityRetainedCBuilder
      implements WeldaTraApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public WeldaTraApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  // Entry point for creating this component. Only applicationContextModule has a setter; the other
  // four module fields are public and are default-constructed in build when left null.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public AssistantModule assistantModule;

    public DataModule dataModule;

    public NetworkModule networkModule;

    public UIModule uiModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected immediately, so build can only fail when this setter was never
      // called.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * With only the context module set, for example, build fills in new AssistantModule,
     * DataModule, NetworkModule and UIModule instances and passes all five to the constructor.
     * Without the context module it throws IllegalStateException before creating anything.
     */
    public WeldaTraApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (assistantModule == null) {
        this.assistantModule = new AssistantModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (uiModule == null) {
        this.uiModule = new UIModule();
      }
      return new DaggerWeldaTraApplication_HiltComponents_SingletonC(applicationContextModule, assistantModule, dataModule, networkModule, uiModule);
    }
  }
}
