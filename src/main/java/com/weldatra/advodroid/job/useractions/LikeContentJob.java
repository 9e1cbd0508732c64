/*
 * Sends a like or unlike of one content item to the server as a persisted job that needs the
 * network. onAdded updates the custom tab views at enqueue time. onRun injects its dependencies
 * and posts or deletes the like reaction depending on the liked flag, and a failed call writes the
 * opposite like state into the feed repository. It extends Job directly, so it supplies its own
 * cancel and retry overrides.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

public class LikeContentJob extends Job {
    /**
     * Transient; null until onRun injects them.
     */
    @Inject
    public transient UserActionService mUserActionService;
    @Inject
    public transient FeedRepository mFeedRepository;

    public String contentId;
    public String userId;
    public String channelId;
    public String feedItemId;
    /**
     * Requested state: true posts a like, false deletes it.
     */
    public boolean liked;
    public String contentType;
    public int position;
    public String title;
    public String shortUrl;
    public String feedTitle;

    public LikeContentJob(String contentId, String userId, String feedItemId, String channelId,
        boolean liked, String contentType, int position,
        String title, String shortUrl, String feedTitle) {
        // The content_like_action group keeps like changes running one at a time in queue order.
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy("content_like_action"));
        this.contentId = contentId;
        this.liked = liked;
        this.userId = userId;
        this.channelId = channelId;
        this.feedItemId = feedItemId;
        this.contentType = contentType;
        this.position = position;
        this.title = title;
        this.shortUrl = shortUrl;
        this.feedTitle = feedTitle;
    }

    @Override
    public void onAdded() {
        // The receiver is given channel id, feed title, the position as text (4 becomes "4"),
        // title and short URL, in that order.
        CustomTabBroadcastReceiver.updateCustomTabRemoteViews(channelId, feedTitle, String.valueOf(position), title, shortUrl);
    }

    @Override
    public void onRun() {
        // Injection has to happen before either branch, which use the service at once and the
        // repository on error.
        WeldaTraApplication.getAppInjectionComponent().injectLikeContentJob(this);
        if (liked) {
            mUserActionService.postContentReaction(userId, channelId, contentId, "like", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new ApiErrorListener() {
                // A failed like (liked true) stores false for the feed item, and a failed unlike
                // stores true.
                @Override
                public void handleApiError(ApiErrorResponse errorResponse) {
                    super.handleApiError(errorResponse);
                    // revert to opposite state
                    updateLikeInRepository(!liked);
                }
            });
        } else {
            mUserActionService.deleteContentReaction(userId, channelId, contentId, "like", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new ApiErrorListener() {
                @Override
                public void handleApiError(ApiErrorResponse errorResponse) {
                    super.handleApiError(errorResponse);
                    // revert to opposite state
                    updateLikeInRepository(!liked);
                }
            });
        }

    }

    @Override
    public void onCancel(int i, Throwable t) {
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        return null;
    }

    public final void updateLikeInRepository(boolean isLiked) {
        // Fire-and-forget write; only errors are handled, by logging them.
        mFeedRepository.setLike(feedItemId, isLiked ).subscribe(() -> { }, Timber::e);
    }
}
