/*
 * Actions on a single feed item: fetching, acknowledging, bookmarking, editing, liking, sharing
 * and marking it viewed. FeedDataRepository sends most of them as update events through
 * ActionDataSource.
 */
package com.weldatra.advodroid.datarepository.feeds;

import com.weldatra.advodroid.api.model.feed.Feed;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FeedsActionRepository {

    Single<Feed> fetchFeed(String feedId, boolean translate);

    Completable acknowledgeFeed(Feed feed);

    Completable setBookmark(String feedId, boolean pending);

    Completable editFeed(Feed feed);

    Completable setLike(String feedId, boolean dislike);

    Completable shareFeed(String feedId, String recipient);

    Single<Feed> getFeedById(String id);

    Completable markViewed(String rawTagIds);
}
