/*
 * Fetches a content list from the server by list type, prepares the items with FeedDataUtil and
 * writes them into the local feed cache, exposing the whole run as one Completable. loadFeeds
 * dispatches on ContentListType to one of four fetch methods, each chaining a
 * CacheContentListCommunicator Single through prepareFeeds into saveFeeds. The database write runs
 * on the io scheduler. An empty prepared list fails the Completable with NoSuchElementException.
 * Results flagged as paged go to insertAll, and the others go to replaceFeeds with their feed
 * type.
 */
package com.weldatra.advodroid.cache_content

import com.weldatra.advodroid.ApplicationConstants.ContentListType
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheApplicationDataBase
import com.weldatra.advodroid.util.feed.FeedDataUtil
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class CacheContentListDataSource @Inject constructor(
    val mCacheDatabase: CacheApplicationDataBase,
    val mCashContentListCommunicator: CacheContentListCommunicator
) {

    /**
     * params by type are RECENT (advocateId, channelId), BOOKMARK (advocateId, channelId,
     * feedType), SUBMISSION_SUMMARY (submissionState, channelId) and SEARCH_VIEW_ALL (endpoint,
     * pageNumber). Too few params throws ArrayIndexOutOfBoundsException here, before any
     * Completable exists.
     */
    fun loadFeeds(type: ContentListType?, vararg params: String): Completable {
        return if (type == ContentListType.RECENT) {
            fetchRecentFeeds(type, params[0], params[1])
        } else if (type == ContentListType.BOOKMARK) {
            // Bookmarks pass the caller's feedType on to prepareFeeds and the cache instead of the
            // list type's name.
            fetchBookmarkFeeds(params[0], params[1], params[2])
        } else if (type == ContentListType.SUBMISSION_SUMMARY) {
            fetchSubmissionSummaryFeeds(type, params[0], params[1])
        } else if (type == ContentListType.SEARCH_VIEW_ALL) {
            fetchSearchFeeds(type, params[0], params[1])
        } else {
            // A null or other type completes at once without touching the network or cache.
            Completable.complete()
        }
    }

    private fun fetchBookmarkFeeds(
        advocateId: String,
        channelId: String?,
        feedType: String?
    ): Completable {
        return mCashContentListCommunicator.getAdvocateFeeds(advocateId, channelId, feedType)
            .flatMap { list ->
                Single.just(
                    FeedDataUtil.prepareFeeds(
                        list, feedType
                    )
                )
            }
            .flatMapCompletable { feeds: List<Feed> ->
                Completable.fromAction {
                    // A non-blank channel id counts as paged, so channel results are appended with
                    // insertAll rather than passed to replaceFeeds.
                    saveFeeds(
                        feeds,
                        StringUtils.isNotBlank(channelId),
                        feedType
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            }
    }

    private fun fetchRecentFeeds(
        listType: ContentListType,
        advocateId: String,
        channelId: String?
    ): Completable {

        return mCashContentListCommunicator.getAdvocateFeedPage(advocateId,channelId)
            .toMaybe()
            .flatMap { list ->
                Maybe.just(
                    FeedDataUtil.prepareFeeds(
                        list,
                        listType.name
                    )
                )
            }.flatMapCompletable { feeds ->
                Completable.fromAction {
                    saveFeeds(
                        feeds,
                        StringUtils.isNotBlank(channelId),
                        listType.name
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            }
    }

    private fun fetchSubmissionSummaryFeeds(
        listType: ContentListType,
        submissionState: String,
        channelId: String?
    ): Completable {
        return mCashContentListCommunicator.getSubmissionFeeds(submissionState, channelId)
                .toMaybe()
                .flatMap { list ->
                    Maybe.just(FeedDataUtil.prepareFeeds(list, listType.name))
                }
                .flatMapCompletable { feeds ->
                    Completable.fromAction {
                        saveFeeds(
                            feeds,
                            StringUtils.isNotBlank(channelId),
                            listType.name
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                }
    }

    private fun fetchSearchFeeds(
        listType: ContentListType,
        endpoint: String,
        pageNumber: String
    ): Completable {
        return mCashContentListCommunicator.getEndpointFeeds(endpoint, pageNumber)
            .toMaybe()
            .flatMap { list ->
                Maybe.just(
                    FeedDataUtil.prepareFeeds(
                        list,
                        listType.name
                    )
                )
            }
            .flatMapCompletable { feeds ->
                Completable.fromAction {
                    // Blank or "1" goes through replaceFeeds, while "2" or higher is appended. A
                    // non-numeric pageNumber throws NumberFormatException inside fromAction, which
                    // fails the Completable.
                    saveFeeds(
                        feeds,
                        StringUtils.isNotBlank(pageNumber) && pageNumber.toInt() > 1,
                        listType.name
                    )
                }.subscribeOn(Schedulers.io())
                 .observeOn(Schedulers.io())
            }
    }

    fun saveFeeds(feeds: List<Feed>, isPaged: Boolean, feedType: String?) {
        // An empty result ends the chain with an error
        if (feeds.isEmpty()) {
            // Thrown inside Completable.fromAction, so subscribers receive it through onError
            // rather than as an uncaught exception.
            throw NoSuchElementException()
        }
        insertFeeds(feeds, isPaged, feedType)
    }

    /**
     * Has no empty-list check, so direct callers skip the NoSuchElementException rule of
     * saveFeeds.
     */
    fun insertFeeds(feeds: List<Feed>, isPaged: Boolean, feedType: String?) {
        if (isPaged) {
            mCacheDatabase.feedsDao?.insertAll(feeds)
        } else {
            // The third argument passed to replaceFeeds is always null from here.
            mCacheDatabase.feedsDao?.replaceFeeds(feeds, feedType, null)
        }
    }

    fun deleteFeeds(channelId: String?) {
        mCacheDatabase.feedsDao?.deleteFeedsByChannel(channelId)
    }
}
