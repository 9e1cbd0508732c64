/*
 * Applies user actions such as likes, bookmarks, shares, edits, translations and acknowledgements
 * to every stored copy of a feed item, in both the cache database and the application database.
 * updateFeed loads the matching rows from each database. applyUpdateToFeeds then changes them
 * according to the event type, refreshes the shared LRU entry and writes them back to the database
 * they came from. fetchAndUpdateFeed first pulls the item from the server through a Volley request
 * wrapped in a Single. saveFeedItem stores an incoming JSON item in the cache database and
 * replaces rows by filter type.
 */
package com.weldatra.advodroid.cache_content

import android.annotation.SuppressLint
import android.util.Pair
import com.android.volley.Response
import com.android.volley.VolleyError
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.services.FeedActivityService
import com.weldatra.advodroid.cache.CacheApplicationDataBase
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.feed.FeedDataUtil
import com.weldatra.advodroid.util.network.JsonUtil
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Operations related action for feeds:
 * like, unlike, bookmark, unbookmark, share, comment etc..
 */
class ActionDataSource @Inject constructor(
    private val mCacheDatabase: CacheApplicationDataBase,
    private val mAppDatabase: ApplicationDataBase,
    private val mFeedActivityService: FeedActivityService
) {
    /**
     * isCached picks the database the list was read from, so updates never cross between the two
     * stores; a null DAO skips the write.
     */
    private fun saveFeeds(feeds: List<Feed>, isCached: Boolean) {
        if (isCached) {
            mCacheDatabase.feedsDao?.updateAll(feeds)
        } else {
            mAppDatabase.feedsDao()?.updateAll(feeds)
        }
    }

    /**
     * Mutates each feed in place according to the event type, then persists the whole list.
     * mainActionFlag is the new on/off state for LIKE, BOOKMARK and TRANSLATE. EDIT, COMMENTS,
     * TRANSLATE and ACKNOWLEDGE copy values from feed and skip that copy when feed is null.
     */
    private fun applyUpdateToFeeds(
        updateEventType: ApplicationConstants.UpdateEventType,
        feedList: List<Feed>,
        mainActionFlag: Boolean,
        shareNetwork: String?,
        feed: Feed?,
        isCached: Boolean
    ) {
        for (item in feedList) {
            when (updateEventType) {
                ApplicationConstants.UpdateEventType.LIKE -> FeedDataUtil.toggleLike(
                    item,
                    mainActionFlag
                )
                ApplicationConstants.UpdateEventType.BOOKMARK -> item.attributes.setIsBookmarked(
                    mainActionFlag
                )
                ApplicationConstants.UpdateEventType.EDIT -> feed?.let {
                    item.attributes = it.attributes
                }
                ApplicationConstants.UpdateEventType.COMMENTS -> feed?.let {
                    item.attributes.commentCount = it.attributes.commentCount
                }
                // Appends shareNetwork to the existing list, or starts a one-element list when
                // there is none.
                ApplicationConstants.UpdateEventType.SHARE -> {
                    if (item.attributes.sharedToSocialNetworks != null) {
                        item.attributes.sharedToSocialNetworks.add(shareNetwork)
                    } else {
                        item.attributes.sharedToSocialNetworks = listOf(shareNetwork)
                    }
                }
                // Attributes are replaced before the flag is set, so the translated state is not
                // overwritten by the copy.
                ApplicationConstants.UpdateEventType.TRANSLATE -> {
                    feed?.let { item.attributes = it.attributes }
                    item.attributes.setTranslated(mainActionFlag)
                }
                // Runs only when both attribute objects are non-null; a missing incoming
                // acknowledgement leaves the item's own object in place and only sets its
                // acknowledgedAt.
                ApplicationConstants.UpdateEventType.ACKNOWLEDGE -> {
                    feed?.let {
                        if (item.attributes != null && it.attributes != null) {
                            item.attributes.buttons = it.attributes.buttons
                            if (it.attributes.acknowledgement != null) {
                                item.attributes.acknowledgement = it.attributes.acknowledgement
                            } else {
                                item.attributes.acknowledgement.acknowledgedAt = "1"
                            }

                            // One EDIT event carrying the item's JSON is posted for each updated
                            // item, on the thread that runs this update.
                            EventBus.getDefault()
                                .post(
                                    UpdateFeedItemEvent(
                                        ApplicationConstants.UpdateEventType.EDIT,
                                        JsonUtil.toJson(item)!!, true
                                    )
                                )
                        }
                    }
                }
                else -> {}
            }
        }

        // update global cache
        if (feedList.isNotEmpty()
            && Cache.getInstance().lruCache.get(
            feedList[0].attributes.id
            ) != null) {
            // The global LRU entry for the first item's id is only replaced, never added; items
            // after the first are not touched there.
            Cache.getInstance().lruCache.put(
                feedList[0].attributes.id,
                feedList[0]
            )
        }

        saveFeeds(feedList, isCached)

    }

    /**
     * Deletes cache rows for streamId unless the feed both exists and has the same filter type:
     * (false, _) deletes, (true, false) deletes and (true, true) keeps.
     */
    @SuppressLint("CheckResult")
    fun removeFeedByType(checkDB: Pair<Boolean, Boolean>, streamId: String) {
        if (checkDB.first && !checkDB.second) {
            mCacheDatabase.feedsDao?.deleteFeedsByChannel(streamId)
        } else if (!checkDB.first) {
            mCacheDatabase.feedsDao?.deleteFeedsByChannel(streamId)
        }
    }

    /**
     * Fetches the item, prepares the first returned feed with feedFilterType and applies the
     * update on the io scheduler with mainActionFlag false and no share network, so types that
     * copy from feed get the server's values. An empty server list fails the chain at list[0].
     */
    fun fetchAndUpdateFeed(
        feedId: String,
        feedFilterType: String?,
        type: ApplicationConstants.UpdateEventType
    ): Completable {
        return fetchFeedItemFromServer(feedId)
            .toMaybe()
            .flatMap { list: List<Feed> -> Maybe.just(FeedDataUtil.prepareFeed(list[0], feedFilterType)) }
            .flatMapCompletable { feed: Feed ->
                Completable
                    .fromAction { updateFeed(type, feed.feedItemId, false, null, feed) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    /**
     * Bridges the callback API into a Single. Success emits the response's feedItems, and a
     * VolleyError or an exception thrown while issuing the request becomes onError. Nothing is
     * emitted after the subscriber disposes.
     */
    fun fetchFeedItemFromServer(feedId: String): Single<List<Feed>> {
        return Single.create { observer: SingleEmitter<List<Feed>>? ->
            try {
                mFeedActivityService.getTranslatedFeedItem(
                    feedId,
                    StateManager.getSessionId(WeldaTraApplication.getInstance()),
                    StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                    Response.Listener { response: FeedResponse ->
                        if (observer != null && !observer.isDisposed()) {
                            observer.onSuccess(response.feedItems)
                        }
                    },
                    object : ApiErrorListener() {
                        override fun onErrorResponse(error: VolleyError) {
                            super.onErrorResponse(error)
                            if (observer != null && !observer.isDisposed()) {
                                observer.onError(error)
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                if (observer != null && !observer.isDisposed()) {
                    observer.onError(e)
                }
            }
        }
    }

    /**
     * first holds the matches from the cache database and second those from the application
     * database; either is null when its DAO is null.
     */
    fun getCachedFeeds(feedItemId: String): Pair<List<Feed>?, List<Feed>?> {
        val feedsCache = mCacheDatabase.feedsDao?.getFeedsByStream(feedItemId)
        val feedDb = mAppDatabase.feedsDao()?.getFeedsByStream(feedItemId)
        return Pair.create(feedsCache, feedDb)
    }

    /**
     * Checks only the cache database: first is true when any row has this feedItemId, second when
     * the first such row has filter type feedType. A null cache DAO fails at the !!.
     */
    fun checkFeedExists(feed: Feed, feedType: String): Pair<Boolean, Boolean> {
        val feedItemId = feed.feedItemId

        val pairWithData = getCachedFeeds(feedItemId)

        val isFeedExistCacheMemory = pairWithData.first!!.isNotEmpty()
        val isFeedExistByType = isFeedExistCacheMemory && (pairWithData.first!![0].filterType == feedType)
        return Pair.create(isFeedExistCacheMemory, isFeedExistByType)
    }

    /**
     * Example: if the item is cached with filter type home and type is home, the result is (true,
     * true), so nothing is deleted or inserted. If type is explore, the result is (true, false),
     * so rows for explore are deleted and the prepared feed is inserted.
     */
    fun saveFeedItem(feedItem: String, type: String): Completable {
        return Single.just(feedItem)
            .flatMap { _: String ->
                val feed = FeedDataUtil.prepareFeed(
                    JsonUtil.fromJson(
                        feedItem, Feed::class.java
                    ), type
                )
                val filterResult = checkFeedExists(feed, type)

                removeFeedByType(filterResult, type)

                Single.just(
                    Pair.create(
                        feed, filterResult
                    )
                )
            }
            .flatMapCompletable {
                Completable
                    .fromAction {
                        // Inserts unless the same item is already cached with the same filter
                        // type, which mirrors the delete rule in removeFeedByType.
                        if (!it.second.first || !it.second.second) {
                            mCacheDatabase.feedsDao?.insert(it.first)
                        }
                    }
            }
    }

    /**
     * Both DAO lookups must be non-null because of the !!; each non-empty list is updated and
     * saved back to its own database.
     */
    fun updateFeed(
        updateEventType: ApplicationConstants.UpdateEventType,
        feedItemId: String,
        mainActionFlag: Boolean,
        shareNetwork: String?,
        feed: Feed?
    ) {
        val pairWithData = getCachedFeeds(feedItemId)
        if (!pairWithData.first!!.isEmpty()) {
            applyUpdateToFeeds(
                updateEventType,
                pairWithData.first!!,
                mainActionFlag,
                shareNetwork,
                feed,
                true
            )

        }
        if (!pairWithData.second!!.isEmpty()) {
            applyUpdateToFeeds(
                updateEventType,
                pairWithData.second!!,
                mainActionFlag,
                shareNetwork,
                feed,
                false
            )
        }
    }

    /**
     * Defers the update until subscription; packageName is passed on as the share network that
     * SHARE appends.
     */
    fun updateFeedItem(
        eventType: ApplicationConstants.UpdateEventType,
        feedId: String,
        mainActionFlag: Boolean,
        packageName: String?,
        feed: Feed?
    ): Completable {
        return Completable.fromAction {
            updateFeed(eventType, feedId, mainActionFlag, packageName, feed)
        }
    }
}
