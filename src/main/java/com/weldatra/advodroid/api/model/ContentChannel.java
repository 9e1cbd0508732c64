/*
 * Holds a content channel as deserialised by Gson. Fields without @SerializedName map to JSON keys
 * equal to their Java names under Gson's default naming. equals and hashCode cover the same 17
 * fields, so two instances are equal only when every value matches, and toString prints all of
 * them.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ContentChannel {

    /**
     * Read from the JSON key id; equals requires it to be non-null.
     */
    private String id;

    private String name;

    @SerializedName("description")
    private String description;

    private String imageUrl;

    @SerializedName("background_image_url")
    private String backgroundImageUrl;

    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("newContent")
    private boolean newContent;

    /**
     * Bound to the JSON key following; its accessors are getIsFollowingChannel and
     * setFollowingChannel.
     */
    @SerializedName("following")
    private boolean isFollowingChannel;

    /**
     * An int, so a missing follower_count key leaves 0 after parsing, just as absent boolean keys
     * leave false.
     */
    @SerializedName("follower_count")
    private int followerCount;

    private String lastViewedFeedItemId;

    private String sortIndex;

    /**
     * Timestamps are kept as raw strings; nothing in this class parses or orders them.
     */
    @SerializedName("last_published_at")
    private String lastPublishedAt;

    @SerializedName("last_content_published_at")
    private String lastContentPublisedAt;

    @SerializedName("can_submit")
    private boolean canSubmit;

    @SerializedName("can_publish_as_owner")
    private boolean canPublishAsOwner;

    @SerializedName("auto_publish")
    private boolean autoPublish;

    @SerializedName("cropped_background_image")
    private String croppedBackgroundImageUrl;

    public boolean autoPublish() {
        return autoPublish;
    }

    public boolean canPublishAsOwner() {
        return canPublishAsOwner;
    }

    public boolean canSubmit() {
        return canSubmit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContentChannel that = (ContentChannel) o;
        // id is compared with id.equals, so once o is a ContentChannel this instance's id must be
        // non-null or a NullPointerException follows. The other 16 fields compare null-safely.
        // Even a different followerCount or newContent makes two snapshots of the same channel
        // unequal.
        return newContent == that.newContent && isFollowingChannel == that.isFollowingChannel && followerCount == that.followerCount && canSubmit == that.canSubmit && canPublishAsOwner == that.canPublishAsOwner && autoPublish == that.autoPublish && id.equals(that.id) && Objects.equals(name, that.name) && Objects.equals(description, that.description) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(backgroundImageUrl, that.backgroundImageUrl) && Objects.equals(croppedBackgroundImageUrl, that.croppedBackgroundImageUrl) && Objects.equals(backgroundColor, that.backgroundColor) && Objects.equals(lastViewedFeedItemId, that.lastViewedFeedItemId) && Objects.equals(sortIndex, that.sortIndex) && Objects.equals(lastPublishedAt, that.lastPublishedAt) && Objects.equals(lastContentPublisedAt, that.lastContentPublisedAt);
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getCroppedBackgroundImageUrl() {
        return croppedBackgroundImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getIsFollowingChannel() {
        return isFollowingChannel;
    }

    public String getLastContentPublisedAt() {
        return lastContentPublisedAt;
    }

    public String getLastPublishedAt() {
        return lastPublishedAt;
    }

    public String getLastViewedFeedItemId() {
        return lastViewedFeedItemId;
    }

    public String getName() {
        return name;
    }

    public boolean getNewContent() {
        return newContent;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    @Override
    public int hashCode() {
        // Uses the same 17 fields as equals. Changing any of them through a setter changes the
        // hash, so an instance must not be mutated while it is a key in a hash-based collection.
        return Objects.hash(id, name, description, imageUrl, backgroundImageUrl, backgroundColor, newContent, isFollowingChannel, followerCount, lastViewedFeedItemId, sortIndex, lastPublishedAt, lastContentPublisedAt, canSubmit, canPublishAsOwner, autoPublish, croppedBackgroundImageUrl);
    }

    public void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setCanPublishAsOwner(boolean canPublishAsOwner) {
        this.canPublishAsOwner = canPublishAsOwner;
    }

    public void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    public void setCroppedBackgroundImageUrl(String croppedBackgroundImageUrl) {
        this.croppedBackgroundImageUrl = croppedBackgroundImageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingChannel(boolean followingChannel) {
        isFollowingChannel = followingChannel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastContentPublisedAt(String lastContentPublisedAt) {
        this.lastContentPublisedAt = lastContentPublisedAt;
    }

    public void setLastPublishedAt(String lastPublishedAt) {
        this.lastPublishedAt = lastPublishedAt;
    }

    public void setLastViewedFeedItemId(String lastViewedFeedItemId) {
        this.lastViewedFeedItemId = lastViewedFeedItemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewContent(boolean newContent) {
        this.newContent = newContent;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public String toString() {
        // The booleans from canSubmit onward are printed inside quotes, unlike the earlier ones,
        // and the cropped URL is labelled croppedBackgroundImage.
        return "ContentChannel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", backgroundImageUrl='" + backgroundImageUrl + '\'' +
                ", newContent=" + newContent +
                ", isFollowingChannel=" + isFollowingChannel +
                ", followerCount=" + followerCount +
                ", lastViewedFeedItemId='" + lastViewedFeedItemId + '\'' +
                ", sortIndex='" + sortIndex + '\'' +
                ", lastPublishedAt='" + lastPublishedAt + '\'' +
                ", lastContentPublisedAt='" + lastContentPublisedAt + '\'' +
                ", canSubmit='" + canSubmit + '\'' +
                ", canPublishAsOwner='" + canPublishAsOwner + '\'' +
                ", autoPublish='" + autoPublish + '\'' +
                ", croppedBackgroundImage='" + croppedBackgroundImageUrl + '\'' +
                '}';
    }
}
