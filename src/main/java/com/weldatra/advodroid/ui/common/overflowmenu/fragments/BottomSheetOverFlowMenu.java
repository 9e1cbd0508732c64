/*
 * Shows a bottom-sheet menu for one feed item, found in the shared LRU cache by its id, with a row
 * of users who liked it and, for the item's author, the item's stats. onCreateDialog fills the
 * fields from the arguments or from saved state, and setupDialog binds the layout and data model;
 * once the sheet is shown, fetchLikes and fetchStats call the content service. Their listeners
 * fill the bound views through handleReactions, applyReactions and addReactionViews, which size
 * the like row from the screen width using buildUiData and getPaddingLevel. The fetched reactions
 * are kept in a field so a recreated dialog can redraw without a new request, and onDetach cancels
 * both pending requests.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.stats.model.StatsResponse;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.ShareDialogEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodelInitializers.OverFlowModelInitializer;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Random;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class BottomSheetOverFlowMenu extends Hilt_BottomSheetOverFlowMenu {

    /**
     * Read once when the class is initialised, from the application's resources rather than an
     * activity's. It is added to each like item's right padding, and together with MAX_WIDTH_ITEM
     * it forms the width of one slot in buildUiData.
     */
    public static final int SPACE_BETWEEN_ELEMENTS = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.like_drawer_padding);
    public static final int MAX_WIDTH_ITEM = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.like_drawer_image);
    public OverFlowMenuViewModel viewModel;
    public String feedItemId;
    public String location;
    public String contentChannelId;
    public String position;
    public String profileId;
    public ReactionsResponse reactionsResponse;
    /**
     * True when onCreateDialog received a saved bundle. It decides whether setupDialog redraws the
     * saved reactions at once and whether the show listener fetches again.
     */
    public boolean restored;
    /**
     * Last bottom-sheet state seen by the callback in setupDialog, other than -1. A drag that
     * starts from expanded or settling is snapped back to expanded.
     */
    public int bottomSheetState;
    public OverFlowMenuDataModel dataModel;
    /**
     * Kept so onDetach can cancel a request that is still pending.
     */
    public ApiRequest likesRequest;
    public ApiRequest statsRequest;
    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    public ContentService mContentService;
    @Inject
    public EventQueue mEventQueue;

    @Inject
    public CacheManager mCacheManager;

    /**
     * Sets no arguments. The caller must supply a bundle with feed_item_id, location,
     * content_channel_id, profile_id and position before showing, because onCreateDialog reads
     * them with getArguments().
     */
    public static BottomSheetOverFlowMenu newInstance() {
        return new BottomSheetOverFlowMenu();
    }

    /**
     * Listener for the reaction avatars built in addReactionViews. It reads the reaction that
     * createLikeItemView stored as the view's tag, opens that user's profile and tracks the tap. A
     * view without a tag only shows the not-found toast. Clicks are dropped when the event queue
     * says a click should not fire yet.
     */
    private void onReactionClicked(Feed feed, final View view) {
        if (!EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
            return;
        }
        ReactionsResponse.Reaction reaction = (ReactionsResponse.Reaction) view.getTag();
        if (reaction != null) {
            startActivity(UserProfileActivity.createIntent(getActivity(), reaction.getUserId()));
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent(this.location, "ADV:ContentCard:Likes:Profile:tap", reaction.getUserId());
            feedTrackEvent.setFeedItemId(feed.getFeedItemId());
            feedTrackEvent.setContentId(feed.getId());
            feedTrackEvent.setPosition(this.position);
            // The channel id is reported only where shouldShowChannelInfo allows it, so taps from
            // bookmarks, recent activity or the home channel carry null.
            feedTrackEvent.setChannelId(shouldShowChannelInfo() ? this.contentChannelId : null);
            CommonTrackingUtil.trackContentCardTap(feedTrackEvent);
            return;
        }
        ToastUtil.showToastText(getActivity(), getString(R.string.api_404_error), 0);
    }

    private void showStats(StatsResponse response) {
        // View state 0 is the same state that fetchLikes and setupDialog set on the content list
        // before drawing into it.
        this.viewModel.statsListMultistate.setViewState(0);
        this.dataModel.setStats(response.stats);
    }

    /**
     * Run before every redraw in applyReactions, so that a repeat response replaces the like row
     * instead of appending a second row.
     */
    public final void clearContentList() {
        if (this.viewModel.contentList.getChildCount() > 0) {
            this.viewModel.contentList.removeAllViewsInLayout();
        }
    }

    /**
     * False when the menu was opened from bookmarks or recent_activity, or when the item's channel
     * is the user's home channel; true otherwise. Tracking uses this to decide whether to attach
     * the channel id.
     */
    public final boolean shouldShowChannelInfo() {
        return ((StringUtils.equals(this.location, "bookmarks")) || StringUtils.equals(this.location, "recent_activity") || StringUtils.equals(this.contentChannelId, StateManager.getHomeChannelId(getActivity()))) ? false : true;
    }

    /**
     * Entry point for a reactions response, used for both fresh and restored data. A null response
     * leaves the list as it is. An inactive session gets the locked message instead of avatars.
     * Any exception thrown while drawing is printed and swallowed, so a bad response never reaches
     * the caller.
     */
    public final void handleReactions(ReactionsResponse reactionsResponse) {
        if (reactionsResponse == null) {
            return;
        }
        if (SessionManager.isActive(getActivity())) {
            try {
                applyReactions(reactionsResponse);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        showLockedLikes();
    }

    /**
     * Fills the like row. One slot is reserved for the "more" item, so with 8 slots adjustedAmount
     * is 7. For example, a total of 12 draws 7 avatars plus a "more" item reading 5, while a total
     * of 5 draws 5 avatars and no "more" item. The loop reads reactions by index, so the response
     * must hold at least that many entries.
     */
    public final void addReactionViews(ReactionsResponse response, int total, Feed feed, UiData data) {
        View reactionView;
        final Feed feed2 = feed;
        int maxItemsPerLine = data.amountWithPaddings;
        int adjustedAmount = maxItemsPerLine - 1;
        final boolean needMoreButton = total > adjustedAmount;
        int paddingLevel = getPaddingLevel(data);
        // Seeded from the clock and handed to every item view of this row.
        Random randomParticipantGen = new Random(System.currentTimeMillis());
        // When there is no "more" item and the response has no reactions, no avatar views are
        // added.
        if (needMoreButton || response.getReactions().size() > 0) {
            int amount = needMoreButton ? adjustedAmount : total;
            for (int i = 0; i < amount; i++) {
                ViewGroup viewGroup = this.viewModel.contentList;
                View.OnClickListener onReactionClick = view -> onReactionClicked(feed2, view);
                viewGroup.addView(createLikeItemView(response, i, onReactionClick, total, adjustedAmount, paddingLevel, randomParticipantGen));
            }
        }
        if (needMoreButton) {
            ViewGroup viewGroup2 = this.viewModel.contentList;
            // -1009 is the sentinel index that createLikeItemView treats as the "more" item. This
            // item's listener opens the full like list instead of a profile.
            reactionView = createLikeItemView(response, -1009, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
                        BottomSheetOverFlowMenu bottomSheetOverFlowMenu = BottomSheetOverFlowMenu.this;
                        // The like count passed to the list screen comes from the feed's reaction
                        // counts, which updateLikeCount has just set to the server total.
                        bottomSheetOverFlowMenu.startActivity(ContentListActivity.createIntent(bottomSheetOverFlowMenu.getActivity(), feed2.getFeedItemId(), feed2.getId(), ApplicationConstants.ContentListType.LIKE, String.valueOf(FeedDataUtil.likeCount(feed2)), StateManager.getProfileId(BottomSheetOverFlowMenu.this.getActivity())));
                        FeedTrackEvent feedTrackEvent = new FeedTrackEvent(BottomSheetOverFlowMenu.this.location, "ADV:ContentCard:Likes:seeall", BottomSheetOverFlowMenu.this.profileId);
                        feedTrackEvent.setFeedItemId(feed2.getFeedItemId());
                        feedTrackEvent.setContentId(feed2.getId());
                        feedTrackEvent.setPosition(BottomSheetOverFlowMenu.this.position);
                        feedTrackEvent.setChannelId(BottomSheetOverFlowMenu.this.shouldShowChannelInfo() ? BottomSheetOverFlowMenu.this.contentChannelId : null);
                        CommonTrackingUtil.trackContentCardTap(feedTrackEvent);
                    }
                }
            }, total, adjustedAmount, paddingLevel, randomParticipantGen);
            viewGroup2.addView(reactionView);
        }
    }

    /**
     * Used by handleReactions and fetchLikes when the session is not active. It appends a
     * lock-icon label to the content list. Only guest and registering sessions get text; other
     * inactive sessions see the icon alone.
     */
    public final void showLockedLikes() {
        this.viewModel.contentListMultistate.setViewState(0);
        TextView lockedTextView = new TextView(getActivity());
        lockedTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.lock), null, null, null);
        int drawablePadding = (int) getActivity().getResources().getDimension(R.dimen.mini_half_padding);
        lockedTextView.setCompoundDrawablePadding(drawablePadding);
        lockedTextView.setPadding(0, (int) getActivity().getResources().getDimension(R.dimen.medium_padding), 0, (int) getActivity().getResources().getDimension(R.dimen.standard_padding));
        lockedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.bottom_menu_item_details_channel_text));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value returned by
        // getDimension.
        lockedTextView.setTextSize(0, getActivity().getResources().getDimension(R.dimen.text_size_extra_small));
        this.viewModel.contentList.addView(lockedTextView);
        if (SessionManager.isGuest(getActivity())) {
            lockedTextView.setText(R.string.guest_mode_likes_list);
        } else if (SessionManager.isRegistering(getActivity())) {
            lockedTextView.setText(R.string.registering_mode_likes_list);
        }
    }

    /**
     * Inflates one item of the like row: the "more" layout for the sentinel index, or an avatar
     * and display name for a real index. The reaction is stored as the tag so onReactionClicked
     * can find the user. Every item gets the same right padding, so the row's spacing depends only
     * on the padding level.
     */
    public final View createLikeItemView(ReactionsResponse reactionsResponse2, int index, View.OnClickListener onClickListener, int amountLikes, int shownAmount, int paddingLevelPercent, Random participantRandom) {
        View view;
        // index -1009 marks the "more" item
        if (index == -1009) {
            view = getLayoutInflater().inflate(R.layout.item_like_more, (ViewGroup) null);
            ((TextView) view.findViewById(R.id.name)).setText(formatLikeCount(amountLikes, shownAmount));
        } else {
            view = getLayoutInflater().inflate(R.layout.item_like_drawer, (ViewGroup) null);
            ImageView avatar = (ImageView) view.findViewById(R.id.image);
            ReactionsResponse.Reaction reaction = (ReactionsResponse.Reaction) reactionsResponse2.getReactions().get(index);
            UserUtils.loadDefaultAvatar(avatar, reaction.getUserAvatarInfo());
            String displayName = UserUtils.getReactionDisplayName(reaction, true);
            view.setTag(reaction);
            ((TextView) view.findViewById(R.id.name)).setText(displayName);
        }
        view.setOnClickListener(onClickListener);
        // Padding level 3 on a device where SPACE_BETWEEN_ELEMENTS is 20px and 3dp is 6px gives a
        // right padding of 26px.
        view.setPadding(0, 0, SPACE_BETWEEN_ELEMENTS + UIUtil.dpToPx(paddingLevelPercent, getActivity()), 0);
        return view;
    }

    /**
     * Counts the likes not shown as avatars. For example, 12 total with 7 shown gives "5". Above
     * 99, the format_like_more string is used with 99: 150 total with 7 shown is 143, so it shows
     * the 99 form.
     */
    public final String formatLikeCount(int amountLikes, int maxGuess) {
        int moreLike = amountLikes - maxGuess;
        if (moreLike > 99) {
            return String.format(getString(R.string.format_like_more), 99);
        }
        return String.valueOf(moreLike);
    }

    /**
     * Turns the leftover-width percent from buildUiData into extra dp of item padding, spreading
     * the free space between items. 90 and up gives 6, 76–89 gives 5, 51–75 gives 4, 41–50 gives
     * 3, 34–40 gives 2, and 33 or below gives 0.
     */
    public final int getPaddingLevel(UiData data2) {
        if (data2.percent >= 90) {
            return 6;
        }
        if (data2.percent > 75 && data2.percent < 90) {
            return 5;
        }
        if (data2.percent > 50 && data2.percent <= 75) {
            return 4;
        }
        if (data2.percent > 40 && data2.percent <= 50) {
            return 3;
        }
        if (data2.percent <= 33 || data2.percent > 40) {
            return 0;
        }
        return 2;
    }

    /**
     * Computes how many like items fit across the sheet and how much space is left over. Usable
     * width is the screen width minus the sheet's right padding on both sides, and each slot is an
     * item plus its spacing. For example, 1000px usable with 120px slots gives 8 items and 40px
     * left over; 4000 / (120 × 0.8) = 41.67 rounds to 42, which gives padding level 3.
     */
    public final UiData buildUiData() {
        int padding = Math.round(UIUtil.getScreenWidth(getActivity()));
        int horizontalSpaceForItems = padding - (Math.round(WeldaTraApplication.getInstance().getResources().getDimension(R.dimen.bottom_sheet_right_padding)) * 2);
        int occupiedSpace = MAX_WIDTH_ITEM + SPACE_BETWEEN_ELEMENTS;
        int completeItems = horizontalSpaceForItems / occupiedSpace;
        return new UiData(completeItems, Math.round(((horizontalSpaceForItems % occupiedSpace) * 100) / (((float) occupiedSpace) * 0.8f)));
    }

    /**
     * Called from every error path of fetchStats. It hides both the stats header and its list,
     * which fetchStats had made visible before sending the request.
     */
    public final void hideStats() {
        this.viewModel.feedStats.setVisibility(View.GONE);
        this.viewModel.statsListMultistate.setVisibility(View.GONE);
    }

    /**
     * Result of buildUiData: the number of whole item slots, and the leftover width as a
     * percentage of 80% of one slot.
     */
    public class UiData {
        public int amountWithPaddings;
        public int percent;

        public UiData(int amountWithPaddings2, int percent2) {
            this.amountWithPaddings = amountWithPaddings2;
            this.percent = percent2;
        }
    }

    /**
     * Called by the framework after onCreateDialog, so feedItemId is already set from the
     * arguments or the saved state. If the feed is no longer in the LRU cache, the dialog is
     * dismissed without binding anything, because every later step reads that feed.
     */
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        this.bottomSheetState = 0;
        this.viewModel = (OverFlowMenuViewModel) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.overflow_menu_fragment, (ViewGroup) dialog.getCurrentFocus(), false);
        final Feed mFeed = (Feed) Cache.getInstance().getLruCache().get(this.feedItemId);
        if (mFeed == null) {
            dismissAllowingStateLoss();
            return;
        }
        OverFlowMenuDataModel model = OverFlowModelInitializer.buildMenuModel(mFeed, mFeed.getChannelAttributionText());
        this.dataModel = model;
        this.viewModel.setData(model);
        // Registers this fragment as the binding's button handler, which gives the layout access
        // to methods such as onChannelClicked and openSubmitContent.
        this.viewModel.setButtonHandler(this);
        dialog.setContentView(this.viewModel.getRoot());
        // After recreation the saved reactions are drawn at once, so no network request is needed.
        if (this.restored && this.reactionsResponse != null) {
            this.viewModel.contentListMultistate.setViewState(0);
            handleReactions(this.reactionsResponse);
        }
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                final BottomSheetDialog d = (BottomSheetDialog) dialog;
                // The sheet behaviour is only reachable once the dialog is shown, which is why the
                // callback and the first fetches sit in the show listener.
                final BottomSheetBehavior behaviour = BottomSheetBehavior.from((FrameLayout) d.findViewById(R.id.design_bottom_sheet));
                behaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // BottomSheetBehavior states: 1 is dragging, 2 settling, 3 expanded and 5
                        // hidden. Reaching hidden dismisses the dialog. Any other state except
                        // dragging turns hideable off. A drag that starts from expanded or
                        // settling is forced back to expanded, so the sheet cannot be pulled down
                        // from there.
                        if (newState != 1) {
                            if (newState != 5) {
                                behaviour.setHideable(false);
                            } else {
                                dialog.dismiss();
                            }
                        } else if (BottomSheetOverFlowMenu.this.bottomSheetState == 3 || BottomSheetOverFlowMenu.this.bottomSheetState == 2) {
                            behaviour.setState(3);
                        }
                        if (newState != -1) {
                            BottomSheetOverFlowMenu.this.bottomSheetState = newState;
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                    }
                });
                // A fresh open fetches likes, and fetches stats only when the signed-in profile is
                // the item's author. A restored dialog fetches likes only when nothing was saved,
                // and does not fetch stats again.
                if (!BottomSheetOverFlowMenu.this.restored) {
                    BottomSheetOverFlowMenu.this.fetchLikes(BottomSheetOverFlowMenu.this.feedItemId);
                    if (mFeed.getAttributes() != null && StringUtils.equals(mFeed.getAttributes().getAuthorId(), StateManager.getProfileId(BottomSheetOverFlowMenu.this.getActivity()))) {
                        BottomSheetOverFlowMenu.this.fetchStats(BottomSheetOverFlowMenu.this.feedItemId);
                    }
                } else if (BottomSheetOverFlowMenu.this.reactionsResponse == null) {
                    BottomSheetOverFlowMenu.this.fetchLikes(BottomSheetOverFlowMenu.this.feedItemId);
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Only a fresh open reads the arguments and tracks the menu opening, so recreating the dialog
     * does not report a second open.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean z = savedInstanceState != null;
        this.restored = z;
        if (z) {
            restoreState(savedInstanceState);
        } else {
            Bundle args = getArguments();
            this.feedItemId = (String) args.get("feed_item_id");
            this.location = (String) args.get("location");
            this.contentChannelId = (String) args.get("content_channel_id");
            this.profileId = (String) args.get("profile_id");
            this.position = (String) args.get("position");
            trackMenuOpened();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Posts the close event for listeners of the share dialog, then cancels the requests started
     * by fetchLikes and fetchStats so their listeners do not update this fragment's views after it
     * is gone.
     */
    @Override
    public void onDetach() {
        EventBus.getDefault().post(new ShareDialogEvent(ApplicationConstants.ShareDialogEventType.CLOSE));
        ApiRequest.cancelQuietly(this.likesRequest);
        ApiRequest.cancelQuietly(this.statsRequest);
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The reactions are stored as JSON so restoreState can rebuild them with JsonUtil and
        // setupDialog can redraw them without a request.
        outState.putString("reactions", JsonUtil.toJson(this.reactionsResponse));
        outState.putString("feed_item_id", this.feedItemId);
        outState.putString("location", this.location);
        outState.putString("content_channel_id", this.contentChannelId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        restoreState(savedInstanceState);
    }

    /**
     * Shared by onCreateDialog and onViewStateRestored. It reads the reaction JSON and the string
     * fields back from the bundle, and each missing key yields null.
     */
    public final void restoreState(Bundle savedInstanceState) {
        this.reactionsResponse = JsonUtil.fromJson(savedInstanceState.getString("reactions"), ReactionsResponse.class);
        this.feedItemId = savedInstanceState.getString("feed_item_id");
        this.location = savedInstanceState.getString("location");
        this.position = savedInstanceState.getString("position");
        this.profileId = savedInstanceState.getString("profile_id");
    }

    /**
     * Adds the fragment with a plain commit. An IllegalStateException, as thrown when committing
     * after the host has saved its state, is printed instead of crashing, so in that case the menu
     * is simply not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the explore deep link for the channel, built as the explore route followed by "/" and
     * the channel id, then tracks the tap. The content id starts as null and is filled with the
     * feed fields only if the item is still cached.
     */
    public void onChannelClicked(Context context, ContentChannelInfo contentChannelInfo) {
        if (this.mEventQueue.shouldFire(EventQueue.CARD_CLICK)) {
            Intent i = DeeplinkHandler.createIntent(context);
            i.setData(Uri.parse(RouteHelper.buildLinkForType(Route.RouteType.EXPLORE, null) + "/" + contentChannelInfo.getId()));
            context.startActivity(i);
            Feed feed = (Feed) Cache.getInstance().getLruCache().get(this.feedItemId);
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent(this.location, "ADV:ContentCard:Menu:Channel:tap", this.position);
            feedTrackEvent.setLocation(this.location);
            feedTrackEvent.setChannelId(contentChannelInfo.getId());
            feedTrackEvent.setChannelName(contentChannelInfo.getName());
            feedTrackEvent.setContentId(null);
            feedTrackEvent.setPosition(this.position);
            feedTrackEvent.setProfileId(this.profileId);
            if (feed != null) {
                feedTrackEvent.setFeedItemId(feed.getFeedItemId());
                feedTrackEvent.setFeatured(feed.isFeatured());
                feedTrackEvent.setContentId(feed.getId());
            }
            CommonTrackingUtil.trackContentCardTap(feedTrackEvent);
        }
    }

    public void onArchive(OverFlowMenuDataModel model) {
        Toast.makeText(getContext(), "ARCHIVE", 0).show();
    }

    /**
     * Opens the editor only for an item whose attributes carry an id, and only when the card-click
     * queue allows it.
     */
    public void openSubmitContent(OverFlowMenuDataModel model) {
        if (model.mFeedItem != null && model.mFeedItem.getAttributes().getId() != null && this.mEventQueue.shouldFire(EventQueue.CARD_CLICK)) {
            SubmitContentActivity.startEdit(requireContext(), model.mFeedItem);
        }
    }

    /**
     * Takes the server's total like count, 0 when the response has no reaction info, and syncs it
     * into the feed. It then clears the row and rebuilds it at the current screen width.
     */
    public final void applyReactions(ReactionsResponse reactionsResponse2) {
        if (reactionsResponse2 == null) {
            return;
        }
        Feed feed = this.viewModel.getData().mFeedItem;
        int totalLikes = reactionsResponse2.getReactionInfo() == null ? 0 : reactionsResponse2.getReactionInfo().getTotal();
        updateLikeCount(totalLikes, feed, feed.getReactionCounts() != null ? feed.getReactionCounts().getLikes() : 0);
        clearContentList();
        addReactionViews(reactionsResponse2, totalLikes, feed, buildUiData());
    }

    /**
     * Does nothing when the counts already agree. For example, if the feed says 4 and the server
     * says 6, the feed is set to 6, creating its ReactionCounts if it is missing. The feed is then
     * posted as JSON in an UpdateFeedItemEvent so other screens can refresh that card.
     */
    public final void updateLikeCount(int totalLikes, Feed feed, int likes) {
        if (totalLikes != likes) {
            if (feed.getReactionCounts() == null) {
                feed.setReactionCounts(new ReactionCounts(totalLikes));
            } else {
                feed.getReactionCounts().setLikes(totalLikes);
            }
            EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, JsonUtil.toJson(feed), true));
        }
    }

    public final void fetchLikes(String feedItemId2) {
        if (SessionManager.isActive(getActivity())) {
            // Requests the "like" reactions for the item, passing "10" as a string in the
            // page-size position and null for the argument before it.
            this.likesRequest = this.mContentService.getReactions(StateManager.getSessionId(getActivity()), feedItemId2, StateManager.getAppStateId(getActivity()), "like", null, String.valueOf(10), new Response.Listener<ReactionsResponse>() {
                @Override
                public void onResponse(ReactionsResponse response) {
                    BottomSheetOverFlowMenu.this.reactionsResponse = response;
                    BottomSheetOverFlowMenu.this.viewModel.contentListMultistate.setViewState(0);
                    // The response is stored before drawing so onSaveInstanceState can persist it.
                    // The empty image is shown only when the response has no reactions; otherwise
                    // the list is made visible.
                    BottomSheetOverFlowMenu.this.handleReactions(BottomSheetOverFlowMenu.this.reactionsResponse);
                    if (BottomSheetOverFlowMenu.this.reactionsResponse == null || BottomSheetOverFlowMenu.this.reactionsResponse.getReactions() == null || BottomSheetOverFlowMenu.this.reactionsResponse.getReactions().size() <= 0) {
                        BottomSheetOverFlowMenu.this.viewModel.emptyImageView.setVisibility(View.VISIBLE);
                        BottomSheetOverFlowMenu.this.viewModel.contentListMultistate.setVisibility(View.INVISIBLE);
                        return;
                    }
                    BottomSheetOverFlowMenu.this.viewModel.emptyImageView.setVisibility(View.GONE);
                    BottomSheetOverFlowMenu.this.viewModel.contentListMultistate.setVisibility(View.VISIBLE);
                }
            }, new ApiErrorListener() {
                @Override
                public void onNoConnectionError(ApiErrorResponse error) {
                    super.onNoConnectionError(error);
                    BottomSheetOverFlowMenu.this.viewModel.emptyImageView.setVisibility(View.VISIBLE);
                    BottomSheetOverFlowMenu.this.viewModel.contentListMultistate.setVisibility(View.INVISIBLE);
                }

                @Override
                public void handleApiError(ApiErrorResponse error) {
                    super.handleApiError(error);
                    BottomSheetOverFlowMenu.this.viewModel.emptyImageView.setVisibility(View.VISIBLE);
                    BottomSheetOverFlowMenu.this.viewModel.contentListMultistate.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTimeoutError(ApiErrorResponse error) {
                    super.onTimeoutError(error);
                    BottomSheetOverFlowMenu.this.viewModel.emptyImageView.setVisibility(View.VISIBLE);
                    BottomSheetOverFlowMenu.this.viewModel.contentListMultistate.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            showLockedLikes();
        }
    }

    /**
     * Tracks the menu opening only when the feed is still in the cache. The channel id is attached
     * only when the menu was opened from a channel.
     */
    public final void trackMenuOpened() {
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent(this.location, "ADV:ContentCard:Menu:tap", this.profileId);
        Feed feed = (Feed) Cache.getInstance().getLruCache().get(this.feedItemId);
        if (feed != null) {
            feedTrackEvent.setFeedItemId(feed.getFeedItemId());
            feedTrackEvent.setContentId(feed.getId());
            feedTrackEvent.setPosition(this.position);
            feedTrackEvent.setChannelId(StringUtils.equals(this.location, "channel") ? this.contentChannelId : null);
            CommonTrackingUtil.trackContentCardTap(feedTrackEvent);
        }
    }

    /**
     * The stats sections are made visible before the request, and each error path hides them
     * again. A successful response fills them through showStats. When the session is inactive, no
     * request is sent and the sections are left as the layout set them.
     */
    public final void fetchStats(String feedItemId2) {
        if (SessionManager.isActive(getActivity())) {
            this.viewModel.statsListMultistate.setVisibility(View.VISIBLE);
            this.viewModel.feedStats.setVisibility(View.VISIBLE);
            this.statsRequest = this.mContentService.getFeedStats(StateManager.getSessionId(getActivity()), feedItemId2, StateManager.getAppStateId(getActivity()), response -> showStats(response), new ApiErrorListener() {
                @Override
                public void onNoConnectionError(ApiErrorResponse error) {
                    super.onNoConnectionError(error);
                    BottomSheetOverFlowMenu.this.hideStats();
                }

                @Override
                public void handleApiError(ApiErrorResponse error) {
                    super.handleApiError(error);
                    BottomSheetOverFlowMenu.this.hideStats();
                }

                @Override
                public void onTimeoutError(ApiErrorResponse error) {
                    super.onTimeoutError(error);
                    BottomSheetOverFlowMenu.this.hideStats();
                }
            });
        }
    }
}
