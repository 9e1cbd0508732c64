/*
 * Holds a deserialized feed page: the item list and its metadata. The list is read from feed or
 * from any of the alternate keys contents, submissions or data. process walks the items and calls
 * initializeFeedItem on each one.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.base.Processable;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.Meta;

import java.util.List;

/**
 * Feed response model.
 *
 */
public class FeedResponse implements Processable {
    @SerializedName(alternate = {
            "contents",
            "submissions",
            "data"
    }, value = "feed")
    private List<Feed> feedItems = null;
    @SerializedName("meta")
    private Meta meta;

    public List<Feed> getFeedItems() {
        return feedItems;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * True whenever the list was present, even if it is empty; only a null list fails.
     */
    public boolean isValidFeedResponse() {
        if (feedItems != null) {
            return true;
        } else return false;
    }

    @Override
    public void process() {
        // A null or empty list is skipped without error.
        if (feedItems != null && !feedItems.isEmpty()) {
            for (Feed feed : feedItems) {
                feed.initializeFeedItem();
            }
        }
    }

    public void setFeedItems(List<Feed> feedItems) {
        this.feedItems = feedItems;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
