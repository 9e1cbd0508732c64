/*
 * Fills derived fields on Feed objects: the featured flag, program id, publish time, filter type
 * or content channel, item id, and a primary key that joins a filter prefix to an item id. The
 * list variants change each feed in place and return the same list, and the single variants return
 * the object passed in. toggleLike moves the like count stored under the feed's attributes by one
 * and sets the liked flag to match.
 */
package com.weldatra.advodroid.util.feed;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FeedDataUtil {

    /**
     * Returns 0 when the feed or its reaction counts are null, so callers can use it without a
     * null check.
     */
    public static int likeCount(Feed feed) {
        return feed != null && feed.getReactionCounts() != null ? feed.getReactionCounts().getLikes() : 0;
    }

    public static List<Feed> prepareFeeds(List<Feed> feeds, String filterType) {
        // The program id is read from app state once and set on every feed in the list.
        String programId = StateManager.getAppStateId(WeldaTraApplication.getInstance());
        for (Feed feed : feeds) {
            feed.initializeFeedItem();
            feed.setFeatured(feed.getIsCurrentlyFeatured());
            feed.setProgramId(programId);
            feed.setPublishedAt(feed.getAttributes().getPublishedAt());
            feed.setFilterType(filterType);
            // A blank feedItemId attribute falls back to the feed's own id; for example, a blank
            // attribute and an id of "42" give "42".
            feed.setFeedItemId(StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ? feed.getAttributes().getFeedItemId() : feed.getId());
            // The key's fallback is the attributes' id, not feed.getId() as on the line above;
            // filter "all" with feedItemId "abc" gives "all_abc".
            feed.setPrimaryKey(String.format("%s_%s", filterType, StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ? feed.getAttributes().getFeedItemId() : feed.getAttributes().getId()));
        }
        return feeds;
    }

    /**
     * Runs the same steps as one pass of the prepareFeeds loop, with its own state lookup for the
     * program id.
     */
    public static Feed prepareFeed(Feed feed, String filterType) {
        String programId = StateManager.getAppStateId(WeldaTraApplication.getInstance());
        feed.initializeFeedItem();
        feed.setFeatured(feed.getIsCurrentlyFeatured());
        feed.setProgramId(programId);
        feed.setPublishedAt(feed.getAttributes().getPublishedAt());
        feed.setFilterType(filterType);
        feed.setFeedItemId(StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ? feed.getAttributes().getFeedItemId() : feed.getId());
        feed.setPrimaryKey(String.format("%s_%s", filterType, StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ? feed.getAttributes().getFeedItemId() : feed.getAttributes().getId()));
        return feed;
    }

    /**
     * The item id is worked out before initializeFeedItem runs, and the caller passes the program
     * id so a list needs only one state lookup.
     */
    public static Feed prepareCachedFeed(Feed feed, boolean isCached, String filterType, String contentChannel, String programId) {
        String itemId = StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ? feed.getAttributes().getFeedItemId() : feed.getId();
        feed.initializeFeedItem();
        feed.setCachedFeed(isCached);
        feed.setFeatured(feed.getIsCurrentlyFeatured());
        feed.setProgramId(programId);
        feed.setPublishedAt(feed.getAttributes().getPublishedAt());
        feed.setFilterType(filterType);
        feed.setFeedItemId(itemId);
        feed.setContentChanel(contentChannel);
        // The prefix is the filter type, or the content channel when the filter is blank;
        // "welcome_video" feeds use the program id as the suffix, so channel "home" with program
        // "p1" gives "home_p1".
        feed.setPrimaryKey(String.format("%s_%s", StringUtils.isNotBlank(filterType) ? filterType : contentChannel, StringUtils.equals(feed.getType(), "welcome_video") ? programId : itemId));

        return feed;
    }

    public static List<Feed> prepareCachedFeeds(List<Feed> feeds, boolean isCached, String filterType, String contentChannel) {
        String programId = StateManager.getAppStateId(WeldaTraApplication.getInstance());
        for (Feed feed : feeds) {
            prepareCachedFeed(feed, isCached, filterType, contentChannel, programId);
        }

        return feeds;
    }

    public static Feed toggleLike(Feed feed, boolean isLiked) {
        // Starts from likeCount, which is 0 when no counts are found, and adds or subtracts one;
        // for example, 5 likes with isLiked true stores 6.
        feed.getAttributes().getReactionCounts().setLikes(isLiked ? likeCount(feed) + 1 : likeCount(feed) - 1);
        feed.getAttributes().setIsLiked(isLiked);
        return feed;
    }
}
