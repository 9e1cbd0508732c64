/*
 * Landing-card entry built from a feed item. Its id is taken from the feed's attributes, so a null
 * feedItem makes the constructor throw.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.feed.Feed;

public class ResourcesCardItemModel extends BaseAssistantLandingCardItemModel {
    public Feed feedItem;

    public ResourcesCardItemModel(String title, String imageUrl, String description, Feed feedItem) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.feedItem = feedItem;
        this.id = feedItem.getAttributes().getId();
    }
}
