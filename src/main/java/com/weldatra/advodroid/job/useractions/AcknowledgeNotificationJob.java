/*
 * Sends an acknowledgement for a notification, a feed item or an arbitrary request, and announces
 * the result on the EventBus as an AssistantEvent. Each constructor fills a different subset of
 * fields, and onRun picks the first path that applies: a stored Request, then a feed item key,
 * then a notification id. The success handlers and the feed-fetch and delete error handlers all
 * end in notifyAcknowledged, which posts the event and, when a url was given, refreshes the custom
 * tab views. A fetched feed response also has each of its items acknowledged through the
 * FeedRepository. Jobs share the acknowledge_notification_action group and are neither persisted
 * nor gated on network.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AcknowledgeNotificationJob extends BaseJob{

    @Inject
    public FeedsActionRepository feedRepository;

    @Inject
    public transient FeedRepository mFeedRepository;


    public String notificationId;
    public String feedItemKey;
    public AssistantEvent.EventType eventType;
    /**
     * Used only to match fetched items in notifyAcknowledged, and only the first constructor sets
     * it. A feed response on any other path therefore always yields an empty delivery time.
     */
    public Feed feed;
    public Request request;
    /**
     * url through label are set only by the third constructor and drive the custom tab update in
     * notifyAcknowledged.
     */
    public String url;
    public String title;
    public String category;
    public String action;
    public String label;


    @Inject
    public transient UserActionService mUserActionService;
    public AcknowledgeNotificationJob(String notificationId, String feedItemKey, AssistantEvent.EventType eventType, Feed item) {
        super(new Params(Priority.HIGH)
                .groupBy("acknowledge_notification_action"));
        this.notificationId = notificationId;
        this.feedItemKey = feedItemKey;
        this.eventType = eventType;
        this.feed = item;
    }

    public AcknowledgeNotificationJob(String notificationId, AssistantEvent.EventType eventType) {
        super(new Params(Priority.HIGH)
                .groupBy("acknowledge_notification_action"));
        this.notificationId = notificationId;
        this.eventType = eventType;
    }

    public AcknowledgeNotificationJob(String notificationId, String feedItemKey, AssistantEvent.EventType eventType,
                                      String url, String title, String category, String action, String label) {
        super(new Params(Priority.HIGH)
                .groupBy("acknowledge_notification_action"));
        this.url = url;
        this.title = title;
        this.category = category;
        this.action = action;
        this.label = label;

        this.notificationId = notificationId;
        this.feedItemKey = feedItemKey;
        this.eventType = eventType;
    }


    public AcknowledgeNotificationJob(Request request, AssistantEvent.EventType eventType) {
        super(new Params(Priority.HIGH)
                .groupBy("acknowledge_notification_action"));
        this.request = request;
        this.eventType = eventType;
    }

    @Override
    public void onRun() {
        WeldaTraApplication.getAppInjectionComponent().injectAcknowledgeNotificationJob(this);
        // A request takes precedence even if other fields are set. The response body is read as a
        // String and ignored, and a failure is only logged, so this path posts no failure event.
        if (this.request != null) {
            mUserActionService.performRequest(
                    request.endpoint,
                    responseBody -> onEndpointResponse(responseBody),
                    new ApiErrorListener(){
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            super.onErrorResponse(volleyError);
                            Timber.d("request error %s", volleyError.getMessage());
                        }
                    }, request.method, String.class, null, request.payload
            );
        } else {
            // With a feed item key the items are fetched; otherwise a non-blank notification id is
            // deleted. If neither is set, nothing is sent and no event is posted.
            if (StringUtils.isNotBlank(feedItemKey)) {
                mUserActionService.fetchFeedByUrl(
                        notificationId,
                        feedItemKey,
                        feedResponse -> {
                            onFeedResponse(feedResponse);
                        },
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            super.onErrorResponse(volleyError);
                            notifyAcknowledged(false, null);
                        }
                    }
                );
            } else if (StringUtils.isNotBlank(notificationId)) {
                mUserActionService.deleteItem(
                        notificationId,
                        response -> {
                            onAckResponse(response);
                        },
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            super.onErrorResponse(volleyError);
                            notifyAcknowledged(false, null);
                        }
                    }
                );
            }
        }
    }

    private void onEndpointResponse(String response) {
        notifyAcknowledged(true, null);
    }

    /**
     * The event is posted before the items are acknowledged locally. Each item's save runs in its
     * own subscription, and a failed save is logged without stopping the others.
     */
    private void onFeedResponse(FeedResponse feedResponse) {
        notifyAcknowledged(true, feedResponse);
        if (feedResponse != null && feedResponse.getFeedItems() != null) {
            acknowledgeFeeds(feedResponse.getFeedItems());
        }
    }

    public final void acknowledgeFeeds(final List<Feed> feedItems) {
        for (Feed feedItem : feedItems) {
            mFeedRepository.acknowledgeFeed(feedItem).subscribe(() -> { },
                    throwable -> Timber.e(throwable, "acknowledge feed error"));
        }
    }

    private void onAckResponse(NetworkResponse response) {
        notifyAcknowledged(true, null);
    }

    /**
     * When the response has items, the event carries a delivery time instead of the success flag,
     * so isSuccess is ignored there.
     */
    public final void notifyAcknowledged(boolean isSuccess, FeedResponse feedResponse) {
        if (feedResponse!= null && feedResponse.getFeedItems() != null) {
            // Posts the acknowledgement time of the matching feed item, or an empty string if none matches
            String deliveredAt = "";
            for (Feed _feedItems:feedResponse.getFeedItems()) {
                // Matching is case-insensitive on the feed item id and takes the first item with a
                // non-blank acknowledgedAt. For a stored id ABC and items abc (acknowledgedAt T)
                // and xyz, the event carries T.
                if (feed!= null && StringUtils.equalsIgnoreCase(_feedItems.getFeedItemId(), feed.getFeedItemId()) &&
                        _feedItems.getAttributes() != null &&
                        _feedItems.getAttributes().getAcknowledgement() != null &&
                        StringUtils.isNoneBlank(_feedItems.getAttributes().getAcknowledgement().getAcknowledgedAt())) {
                    deliveredAt = _feedItems.getAttributes().getAcknowledgement().getAcknowledgedAt();
                    break;
                }
            }
            EventBus.getDefault().post(new AssistantEvent(eventType, deliveredAt));
        } else {
            EventBus.getDefault().post(new AssistantEvent(eventType, isSuccess));
        }
        // isNoneEmpty with a single value means the url is neither null nor empty.
        if(StringUtils.isNoneEmpty(url)){
            CustomTabBroadcastReceiver.updateCustomTabRemoteViews(url, label, title, category, action);
        }
    }
}
