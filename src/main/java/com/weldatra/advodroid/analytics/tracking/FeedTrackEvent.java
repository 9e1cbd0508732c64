/*
 * Holds the values of one analytics event as they move from UI code to the tracking helpers.
 * Fields are public and also reachable through getters and setters. Each setter returns the same
 * object, so calls can be chained as FeedAnalytics does. Instances are mutable and are changed in
 * place by the helpers, for example when the channel name is replaced from the cache. It
 * implements Serializable, so it can be passed where Java serialization is used.
 */
package com.weldatra.advodroid.analytics.tracking;

import java.io.Serializable;

public class FeedTrackEvent implements Serializable {
    public String channelName;
    public String channelId;
    public String contentId;
    public String eventName;
    public String feedItemId;
    public String location;
    /**
     * Kept as text; the tracking helpers treat the exact value "-1" as no position and leave it
     * out.
     */
    public String position;
    /**
     * Null or blank means no profile; depending on the helper, the current user's id is filled in
     * or the field is dropped.
     */
    public String profileId;
    public String reactionType;
    /**
     * The reaction count is stored as text and sent unchanged.
     */
    public String reactionCount;
    /**
     * statusCode and errorTitle hold the status text and title of an error, set by applyApiError
     * or the privacy error helpers; both stay null for successful events.
     */
    public String statusCode;
    public String destination;
    public String trackableUrl;
    public String errorTitle;
    /**
     * Defaults to false in constructors that do not take it.
     */
    public boolean featured;
    public boolean trackingEnabled;

    public FeedTrackEvent() {}

    /**
     * Sets only the channel name; every other field keeps its default.
     */
    public FeedTrackEvent(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Sets only the location and position.
     */
    public FeedTrackEvent(String location, String position) {
        this.location = location;
        this.position = position;
    }

    /**
     * Used for events with no content, such as the privacy events, where the profile id is the
     * current user's.
     */
    public FeedTrackEvent(String location, String eventName, String profileId) {
        this.location = location;
        this.eventName = eventName;
        this.profileId = profileId;
    }

    /**
     * Reaction type and reaction count are the only fields this form sets beyond the nine-argument
     * constructor below.
     */
    public FeedTrackEvent(String location, String eventName, String contentId, String feedItemId,
                          String channelId, String channelName, String position,
                          String profileId, String reactionType, String reactionCount,
                          boolean featured) {
        this.location = location;
        this.eventName = eventName;
        this.contentId = contentId;
        this.feedItemId = feedItemId;
        this.position = position;
        this.profileId = profileId;
        this.reactionType = reactionType;
        this.reactionCount = reactionCount;
        this.channelId = channelId;
        this.channelName = channelName;
        this.featured = featured;
    }
    /**
     * Same as the form above without the reaction fields, which stay null.
     */
    public FeedTrackEvent(String location, String eventName, String contentId, String feedItemId,
                          String channelId, String channelName, String position,
                          String profileId, boolean featured) {
        this.location = location;
        this.eventName = eventName;
        this.contentId = contentId;
        this.feedItemId = feedItemId;
        this.channelId = channelId;
        this.channelName = channelName;
        this.position = position;
        this.profileId = profileId;
        this.featured = featured;
    }


    /**
     * Each setter returns this, so several can be chained in one expression.
     */
    public FeedTrackEvent setPosition(String position) {
        this.position = position;
        return this;
    }

    public FeedTrackEvent setProfileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    public FeedTrackEvent setReactionCount(String reactionCount) {
        this.reactionCount = reactionCount;
        return this;
    }
    public FeedTrackEvent setReactionType(String reactionType) {
        this.reactionType = reactionType;
        return this;
    }

    public FeedTrackEvent setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    public FeedTrackEvent setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getContentId() {
        return contentId;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getEventName() {
        return eventName;
    }

    public boolean isFeatured() {
        return featured;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public String getDestination() {
        return destination;
    }

    public String getTrackableUrl() {
        return trackableUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getPosition() {
        return position;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getReactionCount() {
        return reactionCount;
    }

    public String getReactionType() {
        return reactionType;
    }

    public String getStatusCode() {
        return statusCode;
    }


    public FeedTrackEvent setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public FeedTrackEvent setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public FeedTrackEvent setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public FeedTrackEvent setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
        return this;
    }

    public FeedTrackEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public FeedTrackEvent setFeatured(boolean featured) {
        this.featured = featured;
        return this;
    }

    public FeedTrackEvent setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
        return this;
    }

    public FeedTrackEvent setDestination(String destination) {
        this.destination = destination;
        return this;
    }

    public FeedTrackEvent setTrackableUrl(String trackableUrl) {
        this.trackableUrl = trackableUrl;
        return this;
    }

    public FeedTrackEvent setLocation(String location) {
        this.location = location;
        return this;
    }
}
