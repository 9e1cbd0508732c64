/*
 * Handles taps on feed cards: toggling a promoted channel's follow state, opening a card's item,
 * opening a submitter's profile, and sending an item to the single-item deep-link screen. Each
 * constructor chain ends in the main constructor, which calls the app injection component, so the
 * injected fields are usable right after construction. A card tap flows from onItemClick to
 * onCardClick, which may first save the card image on an io thread and then calls openFeedItem.
 * openFeedItem hands off to DisplayFeedItemHelper and, only if that succeeds, sends tracking and
 * queues a viewed job. The copy constructors pass the same disposables container along, so
 * background work from every derived handler is held in one place.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.DisplayFeedItemHelper;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.events.PostNotPublishedEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BaseArticleCardClickHandler {
    public final String profileId;
    public final Activity activity;
    public final String channelId;
    public final String location;

    /**
     * The four injected fields are filled by the injection call at the end of the main
     * constructor.
     */
    @Inject
    public ChannelRepository mChannelRepository;
    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    public EventQueue mEventQueue;
    @Inject
    public CacheManager mCacheManager;
    /**
     * The copy constructors pass this same reference along, so copies add their work to the
     * original's container.
     */
    public final CompositeDisposable disposables;

    /**
     * Starts as DEFAULT. Only the copy constructor that takes a short list type changes it, and
     * openFeedItem reads it to choose a tracking location.
     */
    public ApplicationConstants.ShortListType shortListType;

    /**
     * Keeps the activity, channel, profile and disposables of the given handler and swaps only the
     * location. The shortListType goes back to DEFAULT and is not copied.
     */
    public BaseArticleCardClickHandler(BaseArticleCardClickHandler handler, String location) {
        this(handler.getActivity(), handler.getChannelId(), location, handler.getProfileId(), handler.disposables);
    }

    /**
     * The main constructor sets shortListType to DEFAULT, so the assignment after this(...) is
     * what makes the override stick.
     */
    public BaseArticleCardClickHandler(BaseArticleCardClickHandler handler, ApplicationConstants.ShortListType shortListType) {
        this(handler.getActivity(), handler.getChannelId(), handler.getLocation(), handler.getProfileId(), handler.disposables);
        this.shortListType = shortListType;
    }

    public BaseArticleCardClickHandler(Activity activity, String channelId, String location, CompositeDisposable disposables) {
        // The profile id is read from StateManager at construction time, not at click time.
        this(activity, channelId, location, StateManager.getProfileId(WeldaTraApplication.getInstance()), disposables);
    }

    public BaseArticleCardClickHandler(Activity activity, String channelId, String location, String profileId, CompositeDisposable disposables) {
        this.activity = activity;
        this.channelId = channelId;
        this.location = location;
        this.shortListType = ApplicationConstants.ShortListType.DEFAULT;
        this.profileId = profileId;
        this.disposables = disposables;
        // Injection runs last, after all final fields are set.
        WeldaTraApplication.getAppInjectionComponent().injectBaseArticleCardClickHandler(this);
    }

    /**
     * Stores the opposite of the state before the tap, so it must receive the pre-toggle value.
     * Any exception reaches Timber::e in onFollowClick.
     */
    private void syncChannelFollow(CtaPromotedChannelCardModel ctaPromotedChannelCardModel, boolean wasFollowed) throws Exception {
        final String channelId = ctaPromotedChannelCardModel.getFeedItem().getAttributes().getSubjectId();
        mChannelRepository.setChannelFollowing(channelId, !wasFollowed);
    }

    /**
     * Writes the drawable to a file keyed by the feed item id and records the URI on the item's
     * attributes before the item is opened.
     */
    private void saveBackgroundImage(Drawable drawable, Feed item) throws Exception {
        String imageUri = UIUtil.saveDrawableAsFileUri(activity, drawable, item.getFeedItemId());
        item.getAttributes().setBackgroundImageUri(imageUri);
    }

    /**
     * Used as the completion callback of the image save, so the item opens only after the save
     * finishes without error.
     */
    private void openFeedItemAfterImage(String location, int position, Feed item) throws Exception {
        openFeedItem(location, position, item);
    }

    /**
     * The model's follow flag and count change at once, before any sync. For example, a followed
     * card with 10 followers becomes unfollowed with 9 and an unfollow event name. A failed local
     * sync is only logged and does not undo these changes.
     */
    public void onFollowClick(final View v, final CtaPromotedChannelCardModel ctaPromotedChannelCardModel) {
        boolean wasFollowed = ctaPromotedChannelCardModel.isFollowStatus();
        ctaPromotedChannelCardModel.setFollowStatus(!wasFollowed);

        FeedTrackEvent event = new FeedTrackEvent(ctaPromotedChannelCardModel.getCardLocation(), ctaPromotedChannelCardModel.getCardPosition());
        event.setChannelId(ctaPromotedChannelCardModel.getChannelId());
        event.setProfileId(ctaPromotedChannelCardModel.getProfileId());

        if (wasFollowed) {
            ctaPromotedChannelCardModel.setFollowerCount(ctaPromotedChannelCardModel.getFollowerCount() - 1);
            event.setEventName("ADV:ChannelCard:unfollow");
        } else {
            ctaPromotedChannelCardModel.setFollowerCount(ctaPromotedChannelCardModel.getFollowerCount() + 1);
            event.setEventName("ADV:ChannelCard:follow");
        }

        // Only carousel cards animate, and for them v is cast to ImageView.
        if (ctaPromotedChannelCardModel instanceof CarouselPromotedChannelCard) {
            ((CarouselPromotedChannelCard) ctaPromotedChannelCardModel).animateFollowIcon((ImageView) v, ctaPromotedChannelCardModel.isFollowStatus());
        }

        // The local repository update runs on the io scheduler. Errors go to Timber and are not
        // rethrown.
        disposables.add(
                Completable.fromAction(() -> syncChannelFollow(ctaPromotedChannelCardModel, wasFollowed))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, Timber::e)
        );

        // The background job carries the new target state (!wasFollowed) and the tracking event
        // built above.
        mApiJobManagerHandler.getJobManager().addJobInBackground(new FollowChannelJob(
                ctaPromotedChannelCardModel.getFeedItem().getAttributes().getSubjectId(),
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getProgramMembershipId(WeldaTraApplication.getInstance()),
                !wasFollowed,
                false,
                event
        ));
    }

    public Activity getActivity() {
        return activity;
    }

    public String getLocation() {
        return location;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getProfileId() {
        return profileId;
    }

    /**
     * Does nothing when activity is null. Archived posts only post a PostNotPublishedEvent.
     * Opening also needs network access and an EventQueue CARD_CLICK slot, so taps that come too
     * fast are dropped.
     */
    public void onCardClick(View v, Feed item, int position) {
        if (activity != null) {
            UIUtil.hideKeyboard(activity);
            if (StringUtils.equals("archived", item.getAttributes().getPublicationState())) {
                EventBus.getDefault().post(new PostNotPublishedEvent(R.string.post_has_been_archived));
            } else if (Util.isNetworkAvailable(activity, true, false) && mEventQueue.shouldFire(EventQueue.CARD_CLICK)) {
                mCacheManager.updateUserToken(item.getAttributes().getId());
                // This local location depends on the hosting activity and is used only for the
                // open call. Tracking in openFeedItem still uses the location field.
                String location;
                if (activity instanceof MainActivity) {
                    location = ((MainActivity) activity).getCurrentTabName();
                } else if (activity instanceof ChannelFeedActivity) {
                    location = "channel";
                } else if (activity instanceof DeepLinkingActivity) {
                    location = "DEEPLINK_VIEW";
                } else {
                    location = "";
                }
                // Notes open right away, with no image save.
                if (item.getAttributes().getContentType() == SubmitContentType.NOTE) {
                    openFeedItem(location, position, item);
                    return;
                }

                // A visible v is assumed to be an ImageView. If the save fails, the error is
                // logged and the item is not opened.
                if (v != null && v.getVisibility() == View.VISIBLE) {
                    Drawable drawable = ((ImageView) v).getDrawable();

                    // Store the card image in the background before opening the item
                    disposables.add(
                            Completable.fromAction(() -> saveBackgroundImage(drawable, item))
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(() -> openFeedItemAfterImage(location, position, item), Timber::e)
                    );
                } else {
                    openFeedItem(location, position, item);
                }

            }
        }
    }

    /**
     * Acts only for items with source type "submitted" and a non-blank submitter id. The type
     * argument is tracked under the "position" key.
     */
    public void onAvatarClick(View v, Feed item, String type) {
        if (StringUtils.equals("submitted", item.getSourceType())) {
            if (StringUtils.isNotBlank(item.getAttributes().getSubmitterId())) {
                Intent intent = UserProfileActivity.createIntent(WeldaTraApplication.getInstance(), item.getAttributes().getSubmitterId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
                BehaviorAnalytics.builder()
                        .put("location", location)
                        .put("content_id", item.getId())
                        .put("feed_item_id", item.getFeedItemId())
                        .put("profile_id", item.getAttributes().getSubmitterId())
                        .put("position", type)
                        .send("ADV:ContentCard:Avatar:tap");
            }
        }
    }

    /**
     * content_message items skip the network check, the throttle and the tap tracking. Unless
     * archived, they go straight to the single feed item screen with the location field. All other
     * items go through onCardClick.
     */
    public void onItemClick(View v, Feed item, int position) {
        if (StringUtils.equals("content_message", item.getType())) {
            if (StringUtils.equals("archived", item.getAttributes().getPublicationState())) {
                EventBus.getDefault().post(new PostNotPublishedEvent(R.string.post_has_been_archived));
            } else {
                getActivity().startActivity(DeepLinkingSingleFeedItemActivity.createIntent(getActivity(), item, location));
            }
        } else {
            onCardClick(v, item, position);
        }
    }

    /**
     * Example: with shortListType RECENT and a location equal to the profile's type,
     * trackingLocation becomes "recent_activity" and reactionLocation becomes the recent activity
     * type for profileId. BOOKMARK maps to "bookmarks" and then "personal_profile_bookmark". Any
     * other non-default type keeps the original location.
     */
    public final void openFeedItem(String location, int position, Feed item) {
        String trackingLocation = this.location;
        // Profile short lists are tracked under their own location
        if (shortListType != ApplicationConstants.ShortListType.DEFAULT && StringUtils.equalsIgnoreCase(trackingLocation, BehaviorAnalytics.getProfileType(profileId))) {
            if (shortListType == ApplicationConstants.ShortListType.RECENT) {
                trackingLocation = "recent_activity";
            } else if (shortListType == ApplicationConstants.ShortListType.BOOKMARK) {
                trackingLocation = "bookmarks";
            } else {
                trackingLocation = this.location;
            }
        }
        // Tracking and the viewed job happen only when DisplayFeedItemHelper reports that the item
        // was opened.
        if (DisplayFeedItemHelper.openFeedItem(activity, location, position, item, channelId, item.getIsCurrentlyFeatured(), profileId, trackingLocation)) {
            String reactionLocation = this.location;

            if (!StringUtils.equalsIgnoreCase(trackingLocation, reactionLocation)) {
                if (StringUtils.equalsIgnoreCase(trackingLocation, "recent_activity")) {
                    reactionLocation = BehaviorAnalytics.getRecentActivityType(profileId);
                } else if (StringUtils.equalsIgnoreCase(trackingLocation, "bookmarks")) {
                    reactionLocation = "personal_profile_bookmark";
                }
            }

            final FeedTrackEvent event = new FeedTrackEvent(
                    reactionLocation,
                    "ADV:ContentCard:tap",
                    item.getId(),
                    item.getFeedItemId(),
                    channelId,
                    null,
                    String.valueOf(position),
                    profileId,
                    item.isFeatured()
            );
            CommonTrackingUtil.trackReaction(event);

            // The viewed job is queued only for published items not yet marked viewed. It carries
            // the whole item serialized to JSON.
            if (!item.getAttributes().getIsViewed() &&
                    StringUtils.equals(item.getAttributes().getPublicationState(), "published")) {
                mApiJobManagerHandler.getJobManager().addJobInBackground(new ContentViewedJob(StateManager.getAppStateId(activity), StateManager.getSessionId(activity), item.getId(), JsonUtil.toJson(item)));
            }
        }
    }
}
