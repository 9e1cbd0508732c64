/*
 * Reports to the server that the user viewed a content item, as a persisted job that needs the
 * network. On a successful view reaction, the stored feed JSON is parsed, flagged as viewed,
 * broadcast on the EventBus and marked viewed in the feed repository. Server errors are ignored,
 * and then no local state changes.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.util.network.JsonUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ContentViewedJob extends Job {
    /**
     * Transient, so not part of the serialized job; onRun injects them before use.
     */
    @Inject
    public transient UserActionService mUserActionService;
    @Inject
    public transient FeedRepository mFeedRepository;

    public String contentId;
    public String userId;
    public String channelId;
    /**
     * The feed item is kept as a JSON string so the persisted job holds only strings, and it is
     * parsed only after the server accepts the view.
     */
    public String feedJson;

    public ContentViewedJob(String contentId, String userId, String channelId, String feedJson) {
        // The content_viewed_job group makes these jobs run one after another.
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy("content_viewed_job"));
        this.contentId = contentId;
        this.userId = userId;
        this.channelId = channelId;
        this.feedJson = feedJson;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        WeldaTraApplication.getAppInjectionComponent().injectContentViewedJob(this);
        mUserActionService.postContentReaction(userId, this.channelId, contentId, "view", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Feed feed = JsonUtil.fromJson(feedJson, Feed.class);
                // JSON that does not parse, or a feed without attributes, skips both the event and
                // the repository update.
                if (feed != null && feed.getAttributes() != null ) {
                    feed.getAttributes().setIsViewed(true);
                    // The event carries the feed re-serialized after setIsViewed(true), so
                    // listeners receive the viewed flag.
                    EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.CONTENT_VIEWED, JsonUtil.toJson(feed), true));
                    ContentViewedJob.this.mFeedRepository.markViewed(feed.getFeedItemId()).subscribe(() -> { }, Timber::e);
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void handleApiError(ApiErrorResponse errorResponse) {
                //Nothing to do
            }
        });
    }

    @Override
    public void onCancel(int i, Throwable t) {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        return null;
    }
}
