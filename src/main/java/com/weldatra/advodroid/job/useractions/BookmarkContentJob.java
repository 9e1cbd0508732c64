/*
 * Sends a bookmark or unbookmark of one content item to the server as a persisted background job
 * that needs the network. onAdded refreshes the custom tab views as soon as the job is queued.
 * onRun injects its dependencies, then posts or deletes the bookmark reaction depending on the
 * bookmarked flag. If the server call fails, the opposite of the requested state is written to the
 * feed repository.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

public class BookmarkContentJob extends BaseJob {
    /**
     * Transient, so these stay out of the job's serialized state; they are null until onRun
     * injects them.
     */
    @Inject
    public transient UserActionService mUserActionService;
    @Inject
    public transient FeedRepository mFeedRepository;

    public String feedItemId;
    public boolean bookmarked;
    public String contentId;
    public String userId;
    public String channelId;
    public String title;
    public String shortUrl;
    public String destination;
    public String location;
    public String sourceScreen;

    public BookmarkContentJob(String contentId, String userId, String feedItemId, String channelId,
                              boolean bookmark, String title, String shortUrl, String destination,
                              String location, String sourceScreen) {
        // Jobs in the content_bookmark_action group run one at a time in queue order, so a
        // bookmark followed by an unbookmark reach the server in that order.
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy("content_bookmark_action"));
        this.contentId = contentId;
        this.bookmarked = bookmark;
        this.userId = userId;
        this.feedItemId = feedItemId;
        this.channelId = channelId;
        this.title = title;
        this.shortUrl = shortUrl;
        this.destination = destination;
        this.location = location;
        this.sourceScreen = sourceScreen;
    }

    @Override
    public void onAdded() {
        CustomTabBroadcastReceiver.updateCustomTabRemoteViews(channelId, sourceScreen, shortUrl, destination,location);
    }

    @Override
    public void onRun()  {
        // Must come first, because both branches and their error handlers use the injected fields.
        WeldaTraApplication.getAppInjectionComponent().injectBookmarkContentJob(this);
        if (bookmarked) {
            mUserActionService.postContentReaction(userId, channelId, contentId, "bookmark", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new ApiErrorListener() {
                // A failed bookmark (bookmarked true) stores false for the feed item, and a failed
                // removal stores true.
                @Override
                public void handleApiError(ApiErrorResponse errorResponse) {
                    super.handleApiError(errorResponse);
                    // revert to opposite state
                    updateBookmarkInRepository(!bookmarked);
                }
            });
        } else {
            mUserActionService.deleteContentReaction(userId, channelId, contentId, "bookmark", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new ApiErrorListener() {
                @Override
                public void handleApiError(ApiErrorResponse errorResponse) {
                    super.handleApiError(errorResponse);
                    // revert to opposite state
                    updateBookmarkInRepository(!bookmarked);
                }
            });
        }
    }

    public final void updateBookmarkInRepository(boolean isBookmarked) {
        // The write is fire-and-forget: completion is ignored and any error is only logged through
        // Timber.
        mFeedRepository.setBookmark(feedItemId, isBookmarked).subscribe(() -> { }, Timber::e);
    }

}
