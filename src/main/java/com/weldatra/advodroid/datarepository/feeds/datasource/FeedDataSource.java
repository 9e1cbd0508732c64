/*
 * Fills the local feed cache from RemoteFeedDataSource and serves cached reads and single-feed
 * loads. The channel, tag and user fetch paths each ask the remote source for a list and run it
 * through FeedDataUtil.prepareCachedFeeds. They then write it through storeFeeds on the io
 * scheduler and return a Completable that ends once the write has finished. Single-feed loads go
 * straight to the network and take the first item returned. The class holds no mutable fields of
 * its own; everything it changes lives in ApplicationDataBase.
 */
package com.weldatra.advodroid.datarepository.feeds.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.feed.FeedDataUtil;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class FeedDataSource {
    public final ApplicationDataBase database;
    public final RemoteFeedDataSource remoteDataSource;

    @Inject
    public FeedDataSource(ApplicationDataBase database,
                          RemoteFeedDataSource remoteDataSource) {
        this.database = database;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * When replace is true the list goes to insertAll; otherwise replaceFeeds gets the list
     * together with filter and channelId, so those two arguments only matter on the false branch.
     */
    public void storeFeeds(List<Feed> feeds, boolean replace,
                           String filter, String channelId) {
        if (replace) {
            database.feedsDao().insertAll(feeds);
        } else {
            database.feedsDao().replaceFeeds(feeds, filter, channelId);
        }
    }

    public void removeFeedIds(List<String> feedIds) {
        database.removeFeeds(feedIds);
    }

    public void updateFeeds(List<Feed> feeds) {
        database.feedsDao().updateAll(feeds);
    }

    /**
     * A non-null activityType deletes only that stream's feeds for the program id currently held
     * by AppStateManger; null wipes every cached feed.
     */
    public void clearFeeds(String activityType) {
        if (activityType != null) {
            database.feedsDao().deleteFeedsByStream(activityType, AppStateManger.getProgramId());
        } else {
            database.feedsDao().deleteAllFeeds();
        }
    }

    public void removeFeedsByChannel(String channelId) {
        database.feedsDao().deleteFeedsByChannel(channelId);
    }

    /**
     * replace is true only when filter has text: "photos" gives true, while null, "" or " " give
     * false. The filter travels to the remote call in its type position. If the server returns no
     * feeds and the filter is blank, saveFeedsIfValid makes this Completable fail with
     * NoSuchElementException.
     */
    public Completable fetchChannelFeeds(String channelId, String filter) {
        boolean replace = StringUtils.isNotBlank(filter);

        return remoteDataSource
                .loadFeedItems(channelId, null, null, filter)
                .toMaybe()
                .flatMap(feeds -> Maybe.just(FeedDataUtil.prepareCachedFeeds(feeds, replace, channelId, null)))
                .flatMapCompletable(feeds -> saveFeedsAsync(filter, replace, channelId, feeds));

    }

    /**
     * The tag is sent in the userId position of loadFeedItems and later used as the id whose
     * content-channel flag is cleared. An empty result fails the Completable with
     * NoSuchElementException and nothing is stored.
     */
    public Completable fetchFeedsByTag(String tag) {
        return remoteDataSource
                .loadFeedItems(null, tag, null, null)
                .toMaybe()
                .flatMap(feeds -> Maybe.just(FeedDataUtil.prepareCachedFeeds(feeds, false, null, tag)))
                .flatMapCompletable(feeds -> saveChannelFeedsAsync(tag, feeds));

    }

    public Single<Feed> getFeed(String feedId) {
        return loadFeed(feedId, false);
    }

    public LiveData<Feed> observeFeed(String feedId) {
        return database.feedsDao().observeFeed(feedId);
    }

    /**
     * Nothing runs until subscription, and no scheduler is applied here, so emitFirstFeed holds
     * whatever thread subscribes until the network response arrives.
     */
    public final Single<Feed> loadFeed(String feedId, boolean translate) {
        return Single.create(emitter ->
                emitFirstFeed(feedId, translate, emitter));
    }

    public List<Feed> getCachedFeeds(String activityType) {
        return database.feedsDao().getFeedsByStream(activityType);
    }

    public Single<Feed> loadFeedOnce(String feedId, boolean translate) {
        return loadFeed(feedId, translate);
    }

    public Completable fetchDefaultFeeds(String channelId) {
        return fetchChannelFeeds(channelId, null);
    }

    public Completable fetchFeedsWithFilter(String channelId, String filter) {
        return fetchChannelFeeds(channelId, filter);
    }

    /**
     * replace follows the same blank test as fetchChannelFeeds, applied to type. There is no
     * empty-list check on this path: an empty response is still stored and the userId's
     * content-channel flag is still cleared.
     */
    public Completable fetchFeedsForUser(String userId, String type) {
        boolean replace = StringUtils.isNotBlank(type);

        return remoteDataSource
                .loadFeedItems(null, userId, null, type)
                .toMaybe()
                .flatMap(feeds -> Maybe.just(FeedDataUtil.prepareCachedFeeds(feeds, replace, null, userId)))
                .flatMapCompletable(feeds -> saveFeedsInBackground(replace, userId, feeds));

    }

    public Single<FeedResponse> fetchFeedPage(int pageNumber) {
        return remoteDataSource.loadFeedResponse(pageNumber);
    }

    // Helper methods

    private CompletableSource saveFeedsAsync(String filter, boolean replace,
                                             String channelId, List<Feed> feeds) throws Exception {
        // subscribeOn(io) moves the database write off the thread that delivered the network
        // result, and observeOn(io) keeps the completion signal on io as well.
        return Completable.fromAction(() -> saveFeedsIfValid(feeds, filter, replace, channelId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private CompletableSource saveChannelFeedsAsync(String catalogEntryId,
                                                    List<Feed> feeds) throws Exception {
        return Completable.fromAction(() -> saveChannelFeeds(feeds, catalogEntryId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * blockingGet waits for the remote Single. Anything it throws, and the NoSuchElementException
     * for a null or empty list, escapes to Single.create, which hands it to the emitter as
     * onError.
     */
    private void emitFirstFeed(String id, boolean translate,
                               SingleEmitter<Feed> emitter) throws Exception {
        List<Feed> feeds = remoteDataSource.loadFeeds(id, translate).blockingGet();
        if (feeds == null || feeds.isEmpty()) {
            throw new NoSuchElementException();
        } else {
            emitter.onSuccess(feeds.get(0));
        }
    }

    private CompletableSource saveFeedsInBackground(boolean replace,
                                                    String channelId, List<Feed> feeds) throws Exception {
        return Completable.fromAction(() -> saveFeeds(feeds, replace, channelId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private void saveFeedsIfValid(List<Feed> feeds, String filter,
                                  boolean replace, String channelId) throws Exception {
        // Stores when there is at least one feed or a non-blank filter, so a filtered request may
        // store an empty list while an unfiltered empty result becomes an error.
        if (!feeds.isEmpty() || !StringUtils.isBlank(filter)) {
            storeFeeds(feeds, replace, channelId, null);
        } else {
            throw new NoSuchElementException();
        }
    }

    private void saveChannelFeeds(List<Feed> feeds, String catalogId) throws Exception {
        if (feeds.isEmpty()) {
            throw new NoSuchElementException();
        }
        // The flag is cleared only after storeFeeds returns, so a failing store leaves the
        // channel's new-content flag untouched.
        storeFeeds(feeds, false, null, catalogId);
        clearNewContentFlag(catalogId);
    }

    private void saveFeeds(List<Feed> feeds, boolean replace, String excludedId) throws Exception {
        storeFeeds(feeds, replace, null, excludedId);
        clearNewContentFlag(excludedId);
    }

    /**
     * Looks the content channel up by id and marks it as having no new content; when no channel is
     * found the method does nothing.
     */
    public final void clearNewContentFlag(String atomId) {
        ContentChannel channel = database.contentChannelDao().getById(atomId);
        if (channel != null) {
            channel.setNewContent(false);
            database.contentChannelDao().update(channel);
        }
    }

}
