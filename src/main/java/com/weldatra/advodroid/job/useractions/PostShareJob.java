/*
 * Records a share of a feed item with the server and, once it succeeds, updates the item locally
 * and tracks it. The constructor stores the feed and engagement request as JSON strings. onRun
 * rebuilds currentFeed from that JSON and posts the engagement with the current session and app
 * state ids. handleShareResponse then adds the shared channel to the feed, saves it, refreshes the
 * custom tab views, broadcasts the updated item and sends a success analytics event.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.EngagementRequest;
import com.weldatra.advodroid.api.model.EngagementResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PostShareJob extends Job {
    /**
     * Assigned by injection at the start of onRun, before any use.
     */
    @Inject
    public FeedsActionRepository feedRepository;

    @Inject
    public CacheManager mCacheManager;

    @Inject
    public UserActionService userActionService;

    /**
     * Transient, so it is not part of the persisted job; onRun rebuilds it from feedJson, and the
     * success path relies on it being set.
     */
    public transient Feed currentFeed;
    public final String requestJson;
    public String feedJson;
    public final String contentChannelId;
    public final String position;
    public final String location;
    public final String profileId;


    /**
     * The feed and request are converted to JSON here, so the queued job only holds strings.
     */
    public PostShareJob(Feed feed, EngagementRequest  engagementRequest, String contentChannelId,
                        String position, String location, String profileId) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy("post_share_action"));
        this.feedJson = JsonUtil.toJson(feed);
        this.requestJson = JsonUtil.toJson(engagementRequest);
        this.contentChannelId = contentChannelId;
        this.position = position;
        this.location = location;
        this.profileId = profileId;
    }

    public final void addSharedNetwork(EngagementResponse engagementResponse, Feed feedItem) {
        List<String> sharedToSocialNetworks = feedItem.getSharedToSocialNetworks();
        // Uses the channel of the first engagement only; the caller guarantees the list is
        // non-empty, and the feed's shared network list must be non-null.
        sharedToSocialNetworks.add(engagementResponse.getEngagements().get(0).getChannel());
        feedItem.setSharedToSocialNetworks(sharedToSocialNetworks);
        feedRepository.editFeed(feedItem).subscribe(() -> { }, Timber::e);
    }

    @Override
    public void onRun()  {
        WeldaTraApplication.getAppInjectionComponent().injectPostShareJob(this);
        WeldaTraApplication contextApplication = WeldaTraApplication.getInstance();
        String sessionId = StateManager.getSessionId(contextApplication);
        String appStateId = StateManager.getAppStateId(contextApplication);
        currentFeed = JsonUtil.fromJson(feedJson, Feed.class);
        // If the JSON does not parse, no request is sent and onRun returns without any effect.
        if (currentFeed != null)
            userActionService.postEngagement(sessionId, currentFeed.getId(), appStateId, requestJson,
                response -> {
                    handleShareResponse(response);
                }, new ApiErrorListener());
    }

    public final void trackShareSuccess(EngagementResponse engagementResponse) {
        BehaviorAnalytics.Builder analyticsBuilder = BehaviorAnalytics.builder();
        analyticsBuilder.put("content_id", currentFeed.getId());
        analyticsBuilder.put("feed_item_id", currentFeed.getFeedItemId());
        analyticsBuilder.put("featured", currentFeed.isFeatured());
        // Channel id and name are added only when location equals channel ignoring case, so
        // Channel matches but channel_page does not.
        if (StringUtils.equalsIgnoreCase(location, "channel")) {
            String channelName = mCacheManager.getChannelName(contentChannelId);
            analyticsBuilder.put("content_channel_id", contentChannelId);
            analyticsBuilder.put("content_channel_name", channelName);
        }
        if(CommonTrackingUtil.shouldTrackProfileId(location,profileId)){
            analyticsBuilder.put("profile_id",profileId);
        }
        analyticsBuilder.put("trackable_url", currentFeed.getShortUrl());
        analyticsBuilder.put("destination", engagementResponse.getEngagements().get(0).getChannel());
        analyticsBuilder.put("location", location);
        // A position of "-1" is treated as no position and omitted, while "3" is sent as is.
        if (!StringUtils.equals(position, String.valueOf(-1))) {
            analyticsBuilder.put("position", position);
        }
        analyticsBuilder
                .build().track("ADV:ShareButton:success");
    }

    @Override
    public void onAdded() {
    }

    public final void handleShareResponse(EngagementResponse engagementResponse) {
        // A null response or an empty engagement list skips every update and the tracking event.
        if (engagementResponse != null && engagementResponse.getEngagements() != null
                && engagementResponse.getEngagements().size() > 0) {
            // Must run before the event below: it appends the new network to currentFeed, so the
            // JSON posted on the EventBus already includes it.
            addSharedNetwork(engagementResponse, currentFeed);
            CustomTabBroadcastReceiver.updateCustomTabRemoteViews(currentFeed.getAttributes().getId(), contentChannelId, position, location,profileId);
            EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.SHARE, JsonUtil.toJson(currentFeed), true));
            trackShareSuccess(engagementResponse);
        }
    }

    @Override
    public void onCancel(int i, Throwable t) {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        return null;
    }
}
