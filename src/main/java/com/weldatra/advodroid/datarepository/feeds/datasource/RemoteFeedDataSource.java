/*
 * Adapts the callback-based Volley services into RxJava Singles so FeedDataSource can chain
 * network calls. Most load methods wrap a private fetch method in Single.create, so no request is
 * sent until subscription and each subscription sends its own request. The fetch methods read the
 * session id and app-state id from StateManager at that moment and pass a success listener and an
 * ApiErrorListener. Those two listeners become onSuccess or onError on the emitter.
 * loadFeedResponse is the exception and returns the service's own Single unchanged.
 */
package com.weldatra.advodroid.datarepository.feeds.datasource;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class RemoteFeedDataSource {

    public final FeedActivityService feedActivityService;
    public final UserActionService userActionService;
    public final ContentService contentService;

    @Inject
    public RemoteFeedDataSource(FeedActivityService feedActivityService,
                                UserActionService userActionService,
                                ContentService contentService) {
        this.feedActivityService = feedActivityService;
        this.userActionService = userActionService;
        this.contentService = contentService;
    }

    // Public API Methods

    public Single<List<Feed>> loadFeeds(String id, boolean translate) {
        return Single.create(emitter -> fetchActivityFeeds(id, translate, emitter));
    }

    /**
     * The lambda reorders the arguments for fetchFeedItems, which takes type first and channelId
     * last, so callers must follow this method's order, not the private one.
     */
    public Single<List<Feed>> loadFeedItems(String channelId, String userId, String catalogEntryId, String type) {
        return Single.create(emitter -> fetchFeedItems(type, catalogEntryId, userId, channelId, emitter));
    }

    public Single<List<Feed>> loadContentFeeds(String atomId) {
        return Single.create(emitter -> fetchContentFeeds(atomId, emitter));
    }

    public Single<FeedResponse> loadFeedResponse(int pageNumber) {
        return feedActivityService.getFeedPage(pageNumber);
    }

    /**
     * maxWidth is read from the default_phone_width dimension when this method is called, not when
     * the Single is subscribed.
     */
    public Single<List<Feed>> loadRecentFeeds(String channelId) {
        int maxWidth = WeldaTraApplication.getInstance().getResources()
                .getDimensionPixelSize(R.dimen.default_phone_width);

        return Single.create(observer -> fetchRecentFeeds(channelId, maxWidth, observer));
    }

    public Single<SubmitSummaryResponse> loadSubmitSummary() {
        return Single.create(this::fetchSubmitSummary);
    }

    // Private HTTP handler methods

    private void fetchActivityFeeds(String id, boolean translate, SingleEmitter<List<Feed>> observer) throws Exception {
        // The try only covers exceptions thrown while the service call itself runs; failures
        // reported later come through the error listener.
        try {
            feedActivityService.getTranslatedFeedContents(id, StateManager.getSessionId(WeldaTraApplication.getInstance()), StateManager.getAppStateId(WeldaTraApplication.getInstance()), translate,
                    feedResponse -> {
                        // Once the subscriber has disposed, a late response is dropped instead of
                        // being emitted.
                        if (observer != null && !observer.isDisposed()) {
                            observer.onSuccess(feedResponse.getFeedItems());
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // super.onErrorResponse runs first so ApiErrorListener's own handling
                            // still happens before the error reaches the subscriber.
                            super.onErrorResponse(error);
                            if (observer != null && !observer.isDisposed()) {
                                observer.onError(error);
                            }
                        }
                    }
            );

        } catch (Exception e) {
            if (observer != null && !observer.isDisposed()) {
                observer.onError(e);
            }
        }
    }

    private void fetchFeedItems(String type, String catalogId, String userId, String channelId, SingleEmitter<List<Feed>> observer) throws Exception {
        try {
            int maxWidth = WeldaTraApplication.getInstance().getResources()
                    .getDimensionPixelSize(R.dimen.default_phone_width);

            // The page size is fixed at "20". The first flag is true only for the channel id
            // "featured". The second is true when userId matches the profile id in StateManager,
            // and StringUtils.equals also gives true when both are null. The width goes as its
            // decimal string, so 360 becomes "360".
            feedActivityService.getFeed(StateManager.getSessionId(WeldaTraApplication.getInstance()), StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                    type, catalogId, userId, channelId, "20", StringUtils.equals(channelId, "featured"), StringUtils.equals(userId, StateManager.getProfileId(WeldaTraApplication.getInstance())), Integer.toString(maxWidth),
                    feedResponse -> {
                        if (observer != null && !observer.isDisposed()) {
                            observer.onSuccess(feedResponse.getFeedItems());
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            if (observer != null && !observer.isDisposed()) {
                                observer.onError(error);
                            }
                        }
                    }
            );

        } catch (Exception e) {
            if (observer != null && !observer.isDisposed()) {
                observer.onError(e);
            }
        }
    }

    private void fetchContentFeeds(String atomId, SingleEmitter<List<Feed>> observer) throws Exception{
        // With no try block here, a synchronous exception from this call reaches Single.create,
        // which reports it through onError.
        contentService.getFollowingFeed(StateManager.getSessionId(WeldaTraApplication.getInstance()), atomId, StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {
                        observer.onSuccess(response.getFeedItems());
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (observer != null && !observer.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                }
        );
    }

    private void fetchRecentFeeds(String channelId, int maxWidth, SingleEmitter<List<Feed>> observer) throws Exception {
        // The null argument and the count "4" are passed through as they stand, and the width is
        // the one captured in loadRecentFeeds.
        contentService.getSubmittedFeed(StateManager.getSessionId(WeldaTraApplication.getInstance()), channelId, StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                null, String.valueOf(4), Integer.toString(maxWidth),
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse feedResponse) {
                        // Both branches emit success, so an empty server list arrives as
                        // Collections.emptyList() rather than an error. That list is immutable,
                        // and adding to it throws UnsupportedOperationException.
                        if (!feedResponse.getFeedItems().isEmpty()) {
                            observer.onSuccess(feedResponse.getFeedItems());
                        } else {
                            observer.onSuccess(Collections.emptyList());
                        }
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        if (observer != null && !observer.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                }
        );
    }

    /**
     * The whole SubmitSummaryResponse is emitted as received, not a list of feed items.
     */
    private void fetchSubmitSummary(SingleEmitter<SubmitSummaryResponse> observer) throws Exception {
        contentService.getSubmitSummary(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                new Response.Listener<SubmitSummaryResponse>() {
                    @Override
                    public void onResponse(SubmitSummaryResponse response) {
                        observer.onSuccess(response);
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        if (observer != null && !observer.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                }

        );
    }
}
