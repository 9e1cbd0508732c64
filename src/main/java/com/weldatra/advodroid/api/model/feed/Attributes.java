/*
 * Gson model for the attributes block of a feed item. In one flat class it holds the card text,
 * source metadata, links, images, video, reaction and share state, and question data. Gson fills
 * every field from its snake_case key, and absent keys leave most objects and strings null,
 * booleans false and ints 0. A subset of fields has setters so the app can change a card in place,
 * for example likes, bookmarks, view state, translation and shared networks. Nested cards reuse
 * Feed, so an item can contain further items. Two derived getters turn the raw publication state
 * and border color into display values.
 */
package com.weldatra.advodroid.api.model.feed;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Attributes {

    @SerializedName("id")
    private String id;

    /**
     * Feed item id, read from a key separate from id; unlike id it has no setter.
     */
    @SerializedName("feed_item_id")
    private String feedItemId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Gson maps this string to the SubmitContentType enum, and a value matching no constant yields
     * null rather than an error.
     */
    @SerializedName("content_type")
    private SubmitContentType contentType;

    /**
     * Free-form subtype string, kept beside the typed contentType and not checked against it.
     */
    @SerializedName("sub_type")
    private String subType;

    /**
     * Raw state with underscores, for example "pending_review"; getPublicationStateString formats
     * it for display.
     */
    @SerializedName("publication_state")
    private String publicationState;

    @SerializedName("publication_settings")
    private PublishSettings publicationSettings;

    /**
     * Timestamps stay raw strings, and nothing in this class parses or compares them.
     */
    @SerializedName("published_at")
    private String publishedAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("subject_id")
    private String subjectId;

    /**
     * Submitter and author come from separate keys, so the two ids can differ.
     */
    @SerializedName("submitter_id")
    private String submitterId;

    @SerializedName("author_id")
    private String authorId;

    /**
     * Avatar details of the item's source, a nested AvatarInfo that is null when absent.
     */
    @SerializedName("source_avatar")
    private AvatarInfo sourceAvatarInfo;

    @SerializedName("source_name")
    private String sourceName;

    @SerializedName("source_type")
    private String sourceType;

    @SerializedName("source_url")
    private String sourceUrl;

    @SerializedName("source_image_url")
    private String sourceImageUrl;

    /**
     * Three url keys follow, each with its own setter. Nothing here derives one from another, so
     * updating one leaves the others as they were.
     */
    @SerializedName("link_url")
    private String linkUrl;

    @SerializedName("short_url")
    private String shortUrl;

    @SerializedName("uniquified_original_url")
    private String uniquifiedOriginalUrl;

    @SerializedName("content_host")
    private String contentHost;

    @SerializedName("default_hashtag")
    private String defaultHashtag;

    @SerializedName("prepopulated_text")
    private String prepopulatedText;

    /**
     * Internal content and its url are settable, while body below is read-only.
     */
    @SerializedName("internal_content")
    private String internalContent;

    @SerializedName("body")
    private String body;

    @SerializedName("internal_content_url")
    private String internalContentUrl;

    @SerializedName("background_image_url")
    private String backgroundImageUrl;

    /**
     * Uri form of the background image, kept apart from background_image_url with no conversion
     * between the two.
     */
    @SerializedName("background_image_uri")
    private String backgroundImageUri;

    /**
     * List form of the background images; ImageUrl compares entries by url only.
     */
    @SerializedName("background_image_urls")
    private List<ImageUrl> backgroundImageUrls;

    /**
     * The shareable image arrives both as one url and as a list, stored independently, and
     * setShareableImageUrl changes only the single url.
     */
    @SerializedName("shareable_image_url")
    private String shareableImageUrl;

    @SerializedName("shareable_image_urls")
    private List<ImageUrl> shareableImageUrls;

    @SerializedName("image_orientation")
    private String imageOrientation;

    /**
     * Primitive flags such as this one read false when their key is absent.
     */
    @SerializedName("is_multi_image_card")
    private boolean isMultiImageCard;

    /**
     * Raw color text, which getIntBorderColor parses on every call rather than caching the int.
     */
    @SerializedName("border_color")
    private String borderColor;

    /**
     * Nested Video object; null when the item has no "video" key.
     */
    @SerializedName("video")
    private Video video;

    @SerializedName("buttons")
    private List<ApiButtonModel> buttons;

    /**
     * Nested Feed items, so a card can hold further cards.
     */
    @SerializedName("cards")
    private List<Feed> cards;

    @SerializedName("acknowledgement")
    private Acknowledgement acknowledgement;

    /**
     * Holds the like count. It is null when absent, so getReactionCounts needs a null check before
     * getLikes is called.
     */
    @SerializedName("reaction_counts")
    private ReactionCounts reactionCounts;

    /**
     * The comment count is a string, unlike the int followerCount, so arithmetic on it needs
     * parsing first.
     */
    @SerializedName("comment_count")
    private String commentCount;

    @SerializedName("commentable")
    private boolean commentable;

    @SerializedName("can_share")
    private boolean canShare;

    /**
     * The like, view, bookmark and featured flags all have setters, so local code can flip them.
     */
    @SerializedName("is_liked")
    private boolean isLiked;

    @SerializedName("is_viewed")
    private boolean isViewed;

    @SerializedName("is_bookmarked")
    private boolean isBookmarked;

    @SerializedName("is_currently_featured")
    private boolean isCurrentlyFeatured;

    /**
     * Mapped from "is_editable"; this field and the two after it drop the "is" prefix that their
     * JSON keys carry.
     */
    @SerializedName("is_editable")
    private boolean editable;

    @SerializedName("is_translatable")
    private boolean translatable;

    @SerializedName("is_translated")
    private boolean translated;

    @SerializedName("content_channel_ids")
    private List<String> contentChannelIds;

    @SerializedName("content_channels")
    private List<ContentChannelInfo> contentChannelInfo;

    /**
     * Starts as an empty list, so a fresh instance reads as shared nowhere;
     * setSharedToSocialNetworks can still replace it, including with null.
     */
    @SerializedName("shared_to_social_networks")
    private List<String> sharedToSocialNetworks = new ArrayList<>();

    /**
     * Id of the last feed item viewed, settable locally; null when absent.
     */
    @SerializedName("last_viewed_feed_item_id")
    private String lastViewedFeedItemId;

    @SerializedName("follower_count")
    private int followerCount;

    /**
     * Question fields: type, text, help text and choices are null, and required is false, when
     * their keys are absent.
     */
    @SerializedName("question_type")
    private String questionType;

    @SerializedName("question_text")
    private String questionText;

    @SerializedName("help_text")
    private String helpText;

    @SerializedName("required")
    private boolean required;

    @SerializedName("choices")
    private List<String> choices;

    /**
     * A nested list of Questions, separate from the single-question fields above.
     */
    @SerializedName("questions")
    private List<Questions> questions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SubmitContentType getContentType() {
        return contentType;
    }

    public String getSubType() {
        return subType;
    }

    public String getPublicationState() {
        return publicationState;
    }

    public PublishSettings getPublicationSettings() {
        return publicationSettings;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubmitterId() {
        return submitterId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public AvatarInfo getSourceAvatarInfo() {
        return sourceAvatarInfo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getSourceImageUrl() {
        return sourceImageUrl;
    }

    public void setSourceImageUrl(String sourceImageUrl) {
        this.sourceImageUrl = sourceImageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getUniquifiedOriginalUrl() {
        return uniquifiedOriginalUrl;
    }

    public void setUniquifiedOriginalUrl(String uniquifiedOriginalUrl) {
        this.uniquifiedOriginalUrl = uniquifiedOriginalUrl;
    }

    public String getContentHost() {
        return contentHost;
    }

    public void setContentHost(String contentHost) {
        this.contentHost = contentHost;
    }

    public String getDefaultHashtag() {
        return defaultHashtag;
    }

    public void setDefaultHashtag(String defaultHashtag) {
        this.defaultHashtag = defaultHashtag;
    }

    public String getPrepopulatedText() {
        return prepopulatedText;
    }

    public void setPrepopulatedText(String prepopulatedText) {
        this.prepopulatedText = prepopulatedText;
    }

    public String getInternalContent() {
        return internalContent;
    }

    public void setInternalContent(String internalContent) {
        this.internalContent = internalContent;
    }

    public String getInternalContentUrl() {
        return internalContentUrl;
    }

    public void setInternalContentUrl(String internalContentUrl) {
        this.internalContentUrl = internalContentUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getBackgroundImageUri() {
        return backgroundImageUri;
    }

    public void setBackgroundImageUri(String backgroundImageUri) {
        this.backgroundImageUri = backgroundImageUri;
    }

    /**
     * List getters return the stored lists themselves, so a caller's changes to a returned list
     * show in this object.
     */
    public List<ImageUrl> getBackgroundImageUrls() {
        return backgroundImageUrls;
    }

    public String getShareableImageUrl() {
        return shareableImageUrl;
    }

    public void setShareableImageUrl(String shareableImageUrl) {
        this.shareableImageUrl = shareableImageUrl;
    }

    public List<ImageUrl> getShareableImageUrls() {
        return shareableImageUrls;
    }

    public String getImageOrientation() {
        return imageOrientation;
    }

    /**
     * Most boolean getters keep the JSON "is" prefix, as in getIsLiked, while isEditable and two
     * others use bean style.
     */
    public boolean getIsMultiImageCard() {
        return isMultiImageCard;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getBody() {
        return body;
    }

    public Video getVideo() {
        return video;
    }

    public List<ApiButtonModel> getButtons() {
        return buttons;
    }

    public void setButtons(List<ApiButtonModel> buttons) {
        this.buttons = buttons;
    }

    public List<Feed> getCards() {
        return cards;
    }

    public Acknowledgement getAcknowledgement() {
        return acknowledgement;
    }

    public void setAcknowledgement(Acknowledgement acknowledgement) {
        this.acknowledgement = acknowledgement;
    }

    public ReactionCounts getReactionCounts() {
        return reactionCounts;
    }

    public void setReactionCounts(ReactionCounts reactionCounts) {
        this.reactionCounts = reactionCounts;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public boolean getCommentable() {
        return commentable;
    }

    public boolean getCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    /**
     * Sets only the flag; the like count lives in reactionCounts and has to be changed through
     * setReactionCounts.
     */
    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public boolean getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    public boolean getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public boolean getIsCurrentlyFeatured() {
        return isCurrentlyFeatured;
    }

    public void setIsCurrentlyFeatured(boolean isCurrentlyFeatured) {
        this.isCurrentlyFeatured = isCurrentlyFeatured;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isTranslatable() {
        return translatable;
    }

    public boolean isTranslated() {
        return translated;
    }

    public void setTranslated(boolean translated) {
        this.translated = translated;
    }

    /**
     * Channel ids and id-name pairs arrive under separate keys. setContentChannelIds changes only
     * the ids and leaves getContentChannelInfo as parsed.
     */
    public List<String> getContentChannelIds() {
        return contentChannelIds;
    }

    public void setContentChannelIds(List<String> contentChannelIds) {
        this.contentChannelIds = contentChannelIds;
    }

    public List<ContentChannelInfo> getContentChannelInfo() {
        return contentChannelInfo;
    }

    public List<String> getSharedToSocialNetworks() {
        return sharedToSocialNetworks;
    }

    public void setSharedToSocialNetworks(List<String> sharedToSocialNetworks) {
        this.sharedToSocialNetworks = sharedToSocialNetworks;
    }

    public String getLastViewedFeedItemId() {
        return lastViewedFeedItemId;
    }

    public void setLastViewedFeedItemId(String lastViewedFeedItemId) {
        this.lastViewedFeedItemId = lastViewedFeedItemId;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getHelpText() {
        return helpText;
    }

    public boolean getRequired() {
        return required;
    }

    public List<String> getChoices() {
        return choices;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    /**
     * Replaces underscores with spaces, then upper-cases the first letter, so "pending_review"
     * becomes "Pending review". A null state gives null, and an empty one stays empty.
     */
    public String getPublicationStateString() {
        return StringUtils.capitalize(StringUtils.replace(publicationState, "_", " "));
    }

    /**
     * Parses borderColor with Color.parseColor, for example "#FF0000" to 0xFFFF0000. borderColor
     * must hold a parseable color, because parseColor throws rather than returning a default.
     */
    public int getIntBorderColor() {
        return Color.parseColor(borderColor);
    }
}
