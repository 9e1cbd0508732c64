/*
 * Wraps four callback-based ContentService requests as RxJava Singles that each emit the feed
 * items of one response. Every method reads the session and app-state ids from StateManager when
 * the request is issued, and sends the companion's page size and width as strings. A success
 * delivers response.feedItems, while a Volley error response or an exception thrown while issuing
 * the request becomes onError. The emitter is only signalled if it is not disposed, so a
 * subscriber that has already unsubscribed receives nothing. Because Single.create defers its
 * body, each subscription issues a fresh request.
 */
package com.weldatra.advodroid.cache_content

import com.android.volley.VolleyError
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.services.ContentService
import com.weldatra.cjgc.android.googleplay.R
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Kept as one injected instance; it holds no per-request state, because each call builds its own
 * emitter and listeners.
 */
@Singleton
class CacheContentListCommunicator @Inject constructor(
    val mContentService: ContentService
) {
    /**
     * Both values are read from resources once, when the companion is first touched, so
     * WeldaTraApplication.instance must already be set by then.
     */
    companion object {
        val feedPerPageSize = WeldaTraApplication.instance.resources.getInteger(R.integer.feed_per_page_size)
        /**
         * Converted to whole pixels for the current display, rounded and at least 1 if nonzero, so
         * the width sent to the server can differ between devices.
         */
        val defaultPhoneWidth = WeldaTraApplication.instance.resources.getDimensionPixelSize(
            R.dimen.default_phone_width
        )
    }

    fun getAdvocateFeeds(advocateId: String, channelId: String?, feedType: String?): Single<List<Feed>> {
        // The body runs on subscription, on whatever thread subscribes, and the result arrives
        // only through one of the two listeners passed below.
        return Single.create { observer: SingleEmitter<List<Feed>>? ->
            try {
                mContentService.getBookmarkedFeed(
                    StateManager.getSessionId(WeldaTraApplication.instance),
                    advocateId,
                    StateManager.getAppStateId(WeldaTraApplication.instance),
                    channelId,
                    feedPerPageSize.toString(),
                    defaultPhoneWidth.toString(),
                    feedType,
                    { response ->
                        if (observer != null && !observer.isDisposed) {
                            observer.onSuccess(response.feedItems)
                        }
                    },
                    object : ApiErrorListener() {
                        override fun onErrorResponse(error: VolleyError) {
                            // The base listener's handling runs first and runs even if the Single
                            // was disposed, before the error is forwarded.
                            super.onErrorResponse(error)
                            if (observer != null && !observer.isDisposed) {
                                observer.onError(error)
                            }
                        }
                    })

            } catch (e: Exception) {
                // Catches exceptions raised synchronously while building or queuing the request,
                // such as from the StateManager lookups; failures after that come through the
                // error listener instead.
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }

    /**
     * Same pattern as getAdvocateFeeds but calls getSubmittedFeed, which takes no feed type.
     */
    fun getAdvocateFeedPage(
        advocateId: String,
        channelId: String?
    ): Single<List<Feed>> {
        return Single.create { observer: SingleEmitter<List<Feed>>? ->
            try {
                mContentService.getSubmittedFeed(
                    StateManager.getSessionId(WeldaTraApplication.instance),
                    advocateId,
                    StateManager.getAppStateId(WeldaTraApplication.instance),
                    channelId,
                    feedPerPageSize.toString(),
                    defaultPhoneWidth.toString(),
                    { response ->
                        if (observer != null && !observer.isDisposed) {
                            observer.onSuccess(response.feedItems)
                        }
                    },
                    object : ApiErrorListener() {
                        override fun onErrorResponse(error: VolleyError) {
                            super.onErrorResponse(error)
                            if (observer != null && !observer.isDisposed) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }

    /**
     * Submission summaries are selected by submissionState, and no advocate id is sent.
     */
    fun getSubmissionFeeds(
        submissionState: String,
        channelId: String?
    ): Single<List<Feed>> {
        return Single.create { observer: SingleEmitter<List<Feed>>? ->
            try {
                mContentService.getSubmissionSummaryFeed(
                    StateManager.getSessionId(WeldaTraApplication.instance),
                    StateManager.getAppStateId(WeldaTraApplication.instance),
                    submissionState,
                    channelId,
                    feedPerPageSize.toString(),
                    defaultPhoneWidth.toString(),
                    { response ->
                        if (observer != null && !observer.isDisposed) {
                            observer.onSuccess(response.feedItems)
                        }
                    },
                    object : ApiErrorListener() {
                        override fun onErrorResponse(error: VolleyError) {
                            super.onErrorResponse(error)
                            if (observer != null && !observer.isDisposed) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }

    /**
     * The caller supplies the endpoint and page number; unlike the other methods, no session id,
     * app-state id or page size is sent, only the width.
     */
    fun getEndpointFeeds(
        endpoint: String,
        pageNumber: String
    ): Single<List<Feed>> {
        return Single.create { observer: SingleEmitter<List<Feed>>? ->
            try {
                mContentService.getPagedFeed(
                    endpoint,
                    pageNumber,
                    defaultPhoneWidth.toString(),
                    { response ->
                        if (observer != null && !observer.isDisposed) {
                            observer.onSuccess(response.feedItems)
                        }
                    },
                    object : ApiErrorListener() {
                        override fun onErrorResponse(error: VolleyError) {
                            super.onErrorResponse(error)
                            if (observer != null && !observer.isDisposed) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                if (observer != null && !observer.isDisposed) {
                    observer.onError(e)
                }
            }
        }
    }
}
