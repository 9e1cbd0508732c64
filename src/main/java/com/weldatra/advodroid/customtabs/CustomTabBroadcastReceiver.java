/*
 * Builds the secondary toolbar shown under a Custom Tab for one feed item, and handles the
 * broadcasts its buttons send back. buildRemoteViews turns the cached Feed's like, bookmark,
 * share, comment and acknowledgement state into a RemoteViews. createActionIntent wraps a
 * broadcast to this receiver that carries the feed, channel and tracking extras.
 * updateCustomTabRemoteViews pushes both onto the current Custom Tabs session. onReceive reads the
 * feed back from the shared LRU cache and either rebuilds the toolbar (action source 2) or, for a
 * click (action source 1), changes the cached Feed in place, tracks the tap, notifies listeners
 * and queues server jobs or opens a screen.
 */
package com.weldatra.advodroid.customtabs;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsSession;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives clicks from the Custom Tab toolbar; its injected fields stay null until onReceive runs
 * the app component's injection.
 */
@Instrumented
public class CustomTabBroadcastReceiver extends BroadcastReceiver {

     /**
      * Replaced on every buildRemoteViews call and shared by all instances, so it holds only the
      * most recently built toolbar.
      */
     public static RemoteViews remoteViews;
    /**
     * Filled lazily by getFeedFromIntent; once set, it is not looked up again for the life of this
     * instance.
     */
    public Feed feed = null;

    @Inject public ApiJobManagerHandler mApiJobManagerHandler;
    @Inject public CompositeDisposable mGlobalCompositeDisposable;
    @Inject public FeedRepository mFeedRepository;
    @Inject public EventQueue mEventQueue;
    @Inject public CacheManager mCacheManager;

    /**
     * Returns a recoloured copy: SRC_IN keeps each pixel's alpha and takes its colour from the
     * filter, so a white shape comes out solid in the given colour. The copy is cut from the
     * top-left and is one pixel narrower and shorter than the source, e.g. a 100x40 input gives
     * 99x39.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth()-1, bitmap.getHeight()-1);
        Paint mPaint=new Paint();
        mPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Canvas mCanvas=new Canvas(newBitmap);
        mCanvas.drawBitmap(newBitmap, 0, 0, mPaint);
        return newBitmap;
    }

    /**
     * Each toolbar element reflects the feed's current flags, so the result must be rebuilt after
     * any change to the Feed object for the toolbar to show it.
     */
    public static RemoteViews buildRemoteViews(Context context, @NonNull Feed feed) {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_view);
        if (!feed.getCanShare()) {
            remoteViews.setViewVisibility(R.id.share_icon, View.GONE);
        } else {
            remoteViews.setImageViewResource(R.id.share_icon, feed.isSharedToSocialNetworks() ? R.drawable.ic_shared : R.drawable.share);
        }
        // getAttributes() is dereferenced here without a null check, so a feed without attributes
        // fails at this point.
        remoteViews.setImageViewResource(R.id.heart_icon, feed.getAttributes().getIsLiked() ? R.drawable.heart_on : R.drawable.heart);

        int likeCount = feed.getAttributes().getReactionCounts() != null
                ? feed.getAttributes().getReactionCounts().getLikes() : 0;
        // A count of zero leaves the text empty instead of showing "0", e.g. 0 likes shows
        // nothing, 3 likes shows "3".
        remoteViews.setTextViewText(R.id.like_count, likeCount == 0 ? "" : String.valueOf(likeCount));

        remoteViews.setImageViewResource(R.id.bookmark_icon, feed.getAttributes().getIsBookmarked() ? R.drawable.bookmark_on : R.drawable.bookmark);
        boolean hasComments = feed.getAttributes() != null ? feed.getCommentable() :false;

        if (hasComments) {
            remoteViews.setTextViewText(R.id.comment_count, feed.getCommentCount());
        } else {
            remoteViews.setViewVisibility(R.id.comment_icon, View.GONE);
            remoteViews.setViewVisibility(R.id.comment_count, View.GONE);
        }

        // The acknowledge block stays in the layout's default state unless the feed carries an
        // acknowledgement; when enabled it shows the action label on an accent-tinted button,
        // otherwise the acknowledged label in black on the selected colour.
        if (feed.getAttributes().getAcknowledgement() != null) {
            remoteViews.setViewVisibility(R.id.acknowledge_custom_tabs_layout, View.VISIBLE);
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.bg_ack_button_white);
            if (feed.enableAcknowledgeButton()) {
                remoteViews.setTextViewText(R.id.acknowledge_custom_tabs_text,
                        UrlUtil.decodeUrl(feed.getAttributes().getAcknowledgement().getLabel(), CustomTabBroadcastReceiver.class.getSimpleName()));
                Bitmap bitmapNew = tintBitmap(bitmap, AssetManager.getAccentColor(context));
                remoteViews.setImageViewBitmap(R.id.acknowledge_custom_tabs_button, bitmapNew);
            } else {
                remoteViews.setTextViewText(R.id.acknowledge_custom_tabs_text,
                        UrlUtil.decodeUrl(feed.getAttributes().getAcknowledgement().getAckedLabel(), CustomTabBroadcastReceiver.class.getSimpleName()));
                remoteViews.setTextColor(R.id.acknowledge_custom_tabs_text, Color.BLACK);
                Bitmap bitmapNew = tintBitmap(bitmap, context.getResources().getColor(R.color.acknowledge_selected));
                remoteViews.setImageViewBitmap(R.id.acknowledge_custom_tabs_button, bitmapNew);
            }
        }
        return remoteViews;
    }

    /**
     * Custom Tabs reports a click only for these ids, passing the tapped id in the clicked-id
     * extra that onReceive compares against; each id must exist in remote_view.
     */
    public static int[] getClickableViewIds() {
        return new int[]{R.id.heart_icon, R.id.comment_icon, R.id.bookmark_icon, R.id.share_icon, R.id.overflow_icon, R.id.like_count, R.id.acknowledge_custom_tabs_layout};
    }

    /**
     * The action source doubles as the request code, and FLAG_UPDATE_CURRENT reuses a matching
     * PendingIntent while replacing its extras. So two calls with source 1 for feed A and then
     * feed B leave a single PendingIntent that now carries B's extras.
     */
    public static PendingIntent createActionIntent(Context context, int actionSource, String feedId,
                                                   String channelId, String position, String location, String profileId) {
        Intent actionIntent = new Intent(context, CustomTabBroadcastReceiver.class);
        actionIntent.putExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", actionSource);
        actionIntent.putExtra("com.weldatra.advodroid.customtabs.FEED_ID", feedId);
        actionIntent.putExtra("position", position);
        actionIntent.putExtra("location", location);
        actionIntent.putExtra("profile_id", profileId);
        actionIntent.putExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID", channelId);

        return PendingIntent.getBroadcast(context, actionSource, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Does nothing when the feed is not in the LRU cache or no session exists. It always wires the
     * buttons with action source 1, so taps on the new toolbar arrive in onReceive as clicks.
     */
    public static void updateCustomTabRemoteViews(String feedId, String channelId,
                                                  String position, String location, String profileId) {
        CustomTabActivityHelper mCustomTabsHelper = CustomTabActivityHelper.getInstance();
        CustomTabsSession mCustomTabsSession = mCustomTabsHelper.getSession();
        Feed feed = (Feed) Cache.getInstance().getLruCache().get(feedId);
        if (feed != null && mCustomTabsSession != null) {
            mCustomTabsSession.setSecondaryToolbarViews(
                    CustomTabBroadcastReceiver.buildRemoteViews(WeldaTraApplication.getInstance(), feed),
                    getClickableViewIds(), createActionIntent(WeldaTraApplication.getInstance(), 1,
                            feed.getId(), channelId, position, location, profileId));
        }
    }

    /**
     * Expects an intent with extras; onReceive checks for them before calling. It returns null
     * when the id is not in the cache, and ignores the intent once the field has been set.
     */
    public final Feed getFeedFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if ( feed == null ) {
            String feedId = bundle.getString("com.weldatra.advodroid.customtabs.FEED_ID");
            feed = (Feed) Cache.getInstance().getLruCache().get(feedId);
        }
        return feed;
    }

    /**
     * Runs on a toolbar tap or on a refresh request. Unknown or missing action sources fall back
     * to -1 and match no branch, so such intents are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        String url;
        String location;
        String position;
        String profileId;
        int actionSource;
        int clickedId;
        // Custom Tabs puts the current page URL in the data of the click intent; without it the
        // click branches are skipped.
        url = intent.getDataString();

        feed = getFeedFromIntent(intent);
        Bundle bundle = intent.getExtras();

        // Injection must come before any branch below, because they use the job handler,
        // repository, event queue and cache manager.
        WeldaTraApplication.getAppInjectionComponent().injectCustomTabBroadcastReceiver(this);

        location = intent.getStringExtra("location");
        position = intent.getStringExtra("position");
        profileId = intent.getStringExtra("profile_id");
        actionSource = intent.getIntExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", -1);
        clickedId = intent.getIntExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID", -1);

        // Action source 2 only refreshes the toolbar; the feed's attribute id is used as the cache
        // key for the rebuild.
        if (CustomTabActivityHelper.getInstance().getSession() != null && actionSource == 2) {
            updateCustomTabRemoteViews(feed.getAttributes().getId(), bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"),
                    position, location, profileId);
        } else if (feed != null && url != null && actionSource == 1) {
            // The like branch runs only when handleGuestAction returns true for LIKE.
            if (clickedId == R.id.heart_icon && UserUtils.handleGuestAction(ApplicationConstants.UpdateEventType.LIKE)) {
                final int likeCount;
                // A missing ReactionCounts is created first so setLikes below has an object to
                // write to, and the count then starts at 0.
                if (feed.getAttributes().getReactionCounts() != null) {
                    likeCount = feed.getAttributes().getReactionCounts().getLikes();
                } else {
                    feed.getAttributes().setReactionCounts(new ReactionCounts());
                    likeCount = 0;
                }
                // Toggles the like and moves the count by one, e.g. liked with 5 becomes unliked
                // with 4, and unliked with 0 becomes liked with 1.
                if (feed.getAttributes().getIsLiked()) {
                    feed.getAttributes().getReactionCounts().setLikes(likeCount - 1);
                    feed.getAttributes().setIsLiked(false);
                } else {
                    feed.getAttributes().getReactionCounts().setLikes(likeCount + 1);
                    feed.getAttributes().setIsLiked(true);
                }
                // The reaction type and count are read after the toggle, so they describe the new
                // state.
                String reactionCount = String.valueOf(FeedDataUtil.likeCount(feed));
                CommonTrackingUtil.trackReaction(new FeedTrackEvent()
                        .setLocation(location)
                        .setEventName("ADV:Reaction:tap")
                        .setContentId(feed.getId())
                        .setFeatured(feed.isFeatured())
                        .setFeedItemId(feed.getFeedItemId())
                        .setChannelId(intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"))
                        .setPosition(String.valueOf(-1))
                        .setProfileId(profileId)
                        .setReactionType(feed.getAttributes().getIsLiked() ? "like"
                                : "unlike")
                        .setReactionCount(reactionCount));
                // Other screens receive the updated feed as JSON through the event bus so they can
                // show the same like state.
                EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE,
                        JsonUtil.toJson(feed), true));
                // A missing or non-numeric position, including null, falls back to 0 because
                // Integer.parseInt throws NumberFormatException for both.
                int pos = 0;
                try {
                    pos = Integer.parseInt(position);
                } catch (NumberFormatException ignore) {
                }
                // The local repository is updated first, with its subscription held in the global
                // disposable, and the server call is queued as a background job carrying the new
                // liked state.
                mGlobalCompositeDisposable.add(mFeedRepository.setLike(feed.getAttributes().getFeedItemId(), feed.getAttributes().getIsLiked())
                        .subscribe());
                mApiJobManagerHandler.getJobManager().addJobInBackground(new LikeContentJob(
                        StateManager.getAppStateId(context),
                        StateManager.getSessionId(context),
                        feed.getAttributes().getFeedItemId(),
                        feed.getAttributes().getId(),
                        feed.getAttributes().getIsLiked(),
                        JsonUtil.toJson(feed),
                        pos,
                        location,
                        profileId,
                        intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"))
                );
            } else if (clickedId == R.id.bookmark_icon) {
                // The tracking call and the job both receive !wasBookMarked, which equals the
                // state just written to the feed.
                boolean wasBookMarked = feed.getAttributes().getIsBookmarked();
                if (!wasBookMarked) {
                    feed.getAttributes().setIsBookmarked(true);
                } else {
                    feed.getAttributes().setIsBookmarked(false);
                }
                String channelId = intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID");
                CommonTrackingUtil.trackBookmarkTap(!wasBookMarked,
                        location,
                        channelId,
                        feed.getAttributes().getSubjectId(),
                        feed.getId(),
                        feed.getAttributes().getFeedItemId(),
                        position,
                        profileId,
                        feed.isFeatured(),
                        mCacheManager.getChannelName(channelId));

                EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.BOOKMARK, JsonUtil.toJson(feed), true));
                // Unlike the like branch, this subscription is not added to the global disposable.
                mFeedRepository.setBookmark(feed.getAttributes().getFeedItemId(), feed.getAttributes().getIsBookmarked()).subscribe();
                mApiJobManagerHandler.getJobManager().addJobInBackground(new BookmarkContentJob(
                        StateManager.getAppStateId(context),
                        StateManager.getSessionId(context),
                        feed.getAttributes().getFeedItemId(),
                        feed.getAttributes().getId(),
                        !wasBookMarked,
                        JsonUtil.toJson(feed),
                        position,
                        location,
                        profileId,
                        intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID")));
            } else if (clickedId == R.id.share_icon && UserUtils.handleGuestAction(ApplicationConstants.UpdateEventType.SHARE)) {
                // When no network is available the tap is dropped before any state changes.
                if (!Util.isNetworkAvailable(context, true, false)) {
                    return;
                }
                // Temporarily mark the item as shared so the toolbar shows the shared icon
                List<String> existingSharedList = feed.getSharedToSocialNetworks();
                if (existingSharedList == null) {
                    existingSharedList = new ArrayList<>();
                }
                // The placeholder is inserted only for the rebuild that follows and removed right
                // after it, so the cached feed's list returns to its earlier contents while the
                // pushed toolbar keeps the shared icon.
                existingSharedList.add(0, "");
                feed.setSharedToSocialNetworks(existingSharedList);
                updateCustomTabRemoteViews(feed.getAttributes().getId(), bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"),
                        position, location, profileId);
                feed.getSharedToSocialNetworks().remove(0);
                CommonTrackingUtil.trackReaction(new FeedTrackEvent(location,
                        "ADV:ShareButton:tap",
                        feed.getId(), feed.getFeedItemId(), intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"),
                        null, String.valueOf(-1), profileId, feed.isFeatured()));
                // The share screen takes the feed id from the intent extras;
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // receiver's context, not from an activity.
                Intent shareIntent = ShareIntentBlankActivity.createShareIntentWithOptions(context,
                        bundle.getString("com.weldatra.advodroid.customtabs.FEED_ID"),
                        bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"),
                        ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER,
                        true, true, location,
                        String.valueOf(-1), profileId);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(shareIntent);
            } else if (clickedId == R.id.overflow_icon) {
                // Returns without acting whenever the event queue refuses a CARD_CLICK.
                if (!mEventQueue.shouldFire(EventQueue.CARD_CLICK)) {
                    return;
                }
                // Sets the application's skipKeyguardLogin flag before the overflow menu activity
                // is started.
                WeldaTraApplication.getInstance().skipKeyguardLogin = true;
                Intent overflowIntent = ShareIntentBlankActivity.createShareIntentWithOptions(context,
                        feed.getId(),
                        bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"),
                        ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU,
                        false, false, location,
                        String.valueOf(-1), profileId);
                overflowIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(overflowIntent);
            } else if (clickedId == R.id.like_count) {
                // Needs both the CARD_CLICK permit and a passing guest check for LIKES_LIST before
                // opening the likes list.
                if (!mEventQueue.shouldFire(EventQueue.CARD_CLICK)
                        || !UserUtils.handleGuestAction(ApplicationConstants.UpdateEventType.LIKES_LIST)) {
                    return;
                }
                // Passes the current like count as a string along with the signed-in profile id
                // from StateManager.
                Intent likeCountListIntent = ContentListActivity.createIntent(context,
                        feed.getFeedItemId(), feed.getId(), ApplicationConstants.ContentListType.LIKE,
                        String.valueOf(FeedDataUtil.likeCount(feed)), StateManager.getProfileId(context));
                likeCountListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(likeCountListIntent);
            } else if (clickedId == R.id.comment_icon) {
                if (!mEventQueue.shouldFire(EventQueue.CARD_CLICK)
                        || !UserUtils.handleGuestAction(ApplicationConstants.UpdateEventType.COMMENTS)) {
                    return;
                }
                CommonTrackingUtil.trackReaction(new FeedTrackEvent()
                        .setLocation(location)
                        .setEventName("ADV:Comment:tap")
                        .setContentId(feed.getId())
                        .setFeedItemId(feed.getFeedItemId())
                        .setChannelId(intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"))
                        .setPosition(position)
                        .setProfileId(profileId));
                // Only the attribute id and feed item id are passed; the other four arguments are
                // empty strings.
                Intent commentIntent = CommentsWebViewActivity.createIntent(context,
                        feed.getAttributes().getId(),
                        feed.getAttributes().getFeedItemId(),
                        "",
                        "",
                        "",
                        "");
                commentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(commentIntent);
            } else if (clickedId == R.id.acknowledge_custom_tabs_layout) {
                // Ignored when the acknowledge button is disabled, which buildRemoteViews shows as
                // the acknowledged label.
                if (!mEventQueue.shouldFire(EventQueue.CARD_CLICK) || !feed.enableAcknowledgeButton()) {
                    return;
                }
                Request request = feed.getAttributes().getAcknowledgement().getAction().request;
                // The feed is marked acknowledged and put back into the cache under its attribute
                // id, so later lookups by that id see the change before the server job finishes.
                feed.getAttributes().getAcknowledgement().setAcknowledgedAt("1");
                Cache.getInstance().getLruCache().put(feed.getAttributes().getId(), feed);
                mApiJobManagerHandler.getJobManager().addJobInBackground(new AcknowledgeNotificationJob(
                        request.endpoint,
                        request.method,
                        AssistantEvent.EventType.TODO,
                        feed.getAttributes().getId(),
                        position,
                        location,
                        profileId,
                        bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                ));
            }
        }
    }
}
