/*
 * Wraps an item deserialized by Gson, an Attributes object plus a type string, and adds
 * client-side fields such as channel, program id, cache flag and viewed image positions. Most
 * accessors pass straight through to attributes, and only some of them check it for null first.
 * isValidFeedObject and displayFeedItem decide whether an item can be used and shown, and both
 * depend on the type string and on ids read from attributes. initializeFeedItem gives the
 * join_now, onboarding and welcome_video types fixed ids, so it needs attributes to be set before
 * it is called.
 */
package com.weldatra.advodroid.api.model.feed;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.DateUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Feed {

    /**
     * Filled from the JSON key "attributes"; accessors without their own null check throw
     * NullPointerException while this is null.
     */
    @SerializedName("attributes")
    @Expose
    private Attributes attributes;
    /**
     * Compared against literals such as "join_now", "question" and "content_image";
     * StringUtils.equals tolerates null, but displayFeedItem calls equals on it directly.
     */
    @SerializedName("type")
    @Expose
    private String type;

    // Field to identify contentChannel associated with this Feed
    private String contentChanel;

    private String filterType;

    // Field to identify programId associated with this feed
    private String programId;

    private String primaryKey;

    // Published date of Feed Item
    private String publishedAt;


    /**
     * Raw set that receives Integer positions through addViewedImagesPosition; duplicates
     * collapse, so its size counts distinct positions.
     */
    private HashSet viewedImagesSet = new HashSet();

    private String feedItemId;

    private boolean cachedFeed;

    private boolean featured;

    /**
     * The int is autoboxed to Integer; adding a position already present leaves the set unchanged.
     */
    public void addViewedImagesPosition(int position) {
        viewedImagesSet.add(position);
    }

    /**
     * Types that stay valid with a blank id; a null type matches none of them and returns false.
     */
    private boolean allowedBlankId() {
        return StringUtils.equals(this.getType(), "join_now") ||
                StringUtils.equals(this.getType(), "onboarding") ||
                StringUtils.equals(this.getType(), "welcome_video") ||
                StringUtils.equals(this.getType(), "cta") ||
                StringUtils.equals(this.getType(), "carousel");
    }

    /**
     * Only "question" items can fail here, and only when they have no questionType; this
     * dereferences attributes, so it must run after the null check in isValidFeedObject.
     */
    private boolean isMissingAttribute() {
        if(StringUtils.equals(this.getType(),"question")) {
            if(this.getAttributes().getQuestionType()
                    == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The clause order matters because the attributes null check short-circuits the two later
     * clauses that dereference it. Example: a "cta" item with a blank id is valid, but a
     * "content_image" item with a blank id is not.
     */
    public boolean isValidFeedObject() {
        return this.attributes != null &&
                (!StringUtils.isBlank(this.getId()) || allowedBlankId()) &&
                !isMissingAttribute();
    }


    /**
     * The outer parentheses make validity apply to every case, and the item also needs at least
     * one content channel id or one of the listed types. This list adds "question" to the blank-id
     * types. Because validity is checked first, attributes is non-null here, but a null type with
     * no channel ids throws NullPointerException.
     */
    public boolean displayFeedItem () {
        if (this.isValidFeedObject() && (this.getContentChannelIds() != null && this.getContentChannelIds().size() > 0 ||
                this.getType().equals("join_now") ||
                this.getType().equals("onboarding") ||
                this.getType().equals("welcome_video") ||
                this.getType().equals("question") ||
                this.getType().equals("cta") ||
                this.getType().equals("carousel"))) {
            return true;
        } else {
            return false;

        }
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getBackgroundImageUri() {
        return attributes.getBackgroundImageUri();
    }

    public void setBackgroundImageUri(String backgroundImageUri) {
        this.attributes.setBackgroundImageUri(backgroundImageUri);
    }

    public String getBackgroundImageUrl() {
        return attributes.getBackgroundImageUrl();
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.attributes.setBackgroundImageUrl(backgroundImageUrl);
    }

    /**
     * Both the flag and the "published" state are needed, so a draft with canShare set still
     * returns false.
     */
    public boolean getCanShare() {
        return attributes.getCanShare() && StringUtils.equals("published", attributes.getPublicationState());
    }

    public void setCanShare(boolean canShare) {
        this.attributes.setCanShare(canShare);
    }


    public void setCachedFeed(boolean cachedFeed) {
        this.cachedFeed = cachedFeed;
    }

    public boolean isCachedFeed() {
        return cachedFeed;
    }

    /**
     * Names are joined in list order with ", ", so channels A and B give "A, B". With no channel
     * info the list stays empty and join returns an empty string.
     */
    public String getChannelAttributionText() {
        List<String> channelNames = new ArrayList<>();
        if (attributes.getContentChannelInfo() != null && attributes.getContentChannelInfo().size() > 0) {
            for (ContentChannelInfo channelInfo : attributes.getContentChannelInfo()) {
                channelNames.add(channelInfo.getName());
            }
        }
        return StringUtils.join(channelNames, ", ");
    }

    public String getCommentCount() {
        return attributes.getCommentCount();
    }

    public boolean getCommentable() {
        return attributes.getCommentable();
    }

    public List<String> getContentChannelIds() {
        return attributes.getContentChannelIds();
    }

    public void setContentChannelIds(List<String> contentChannelIds) {
        this.attributes.setContentChannelIds(contentChannelIds);
    }

    public String getContentHost() {
        return attributes.getContentHost();
    }

    public void setContentHost(String contentHost) {
        this.attributes.setContentHost(contentHost);
    }

    public String getDefaultHashtag() {
        return attributes.getDefaultHashtag();
    }

    public void setDefaultHashtag(String defaultHashtag) {
        this.attributes.setDefaultHashtag(defaultHashtag);
    }

    public String getDescription() {
        return attributes.getDescription();
    }

    public void setDescription(String description) {
        this.attributes.setDescription(description);
    }

    /**
     * Tries three sources in order: the locally set id, the feedItemId in attributes, then the id
     * in attributes. Values that are null, empty or whitespace fall through to the next source.
     * Without attributes the result is "", and the last source may itself be blank.
     */
    public String getFeedItemId() {
        if (StringUtils.isNotBlank(feedItemId)) {
            return feedItemId;
        } else if (attributes != null) {
            if (StringUtils.isNotBlank(attributes.getFeedItemId())) {
                return attributes.getFeedItemId();
            } else {
                return attributes.getId();
            }
        } else{
            return "";
        }
    }

    public String getContentChanel() {
        return contentChanel;
    }

    public void setContentChanel(String contentChanel) {
        this.contentChanel = contentChanel;
    }

    /*
    * The source text is the source name, or the program name when
    * there is no source name. It is shortened to fit the card type.
    */

    public String getFeedSourcetext () {
        String labelText;

        if (StringUtils.isNotBlank(getSourceName())) {
            labelText = getSourceName();
        } else {
            labelText = StateManager.getProgramName(WeldaTraApplication.getInstance());
        }

        // The limits come from integer resources, and the portrait check runs last, so it
        // overrides the image-card limit. A longer label keeps max minus 3 characters and adds
        // "...". For example, a limit of 20 and a 25-character name give 17 characters plus "...",
        // which is 20 in all.
        int maxSizeSourceText = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.max_source_size);
        if (StringUtils.equals(getType(), "content_image")) maxSizeSourceText = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.max_source_size_image_card);
        if (StringUtils.equals(getAttributes().getImageOrientation(), "portrait")) maxSizeSourceText = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.max_source_size_portrait);
        if (labelText.length() > maxSizeSourceText) {
            labelText = StringUtils.substring(labelText, 0, maxSizeSourceText - 3) + "...";
        }
        return labelText;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    /**
     * Returns "" rather than null when attributes is missing; isValidFeedObject treats that as a
     * blank id.
     */
    public String getId() {

        if (attributes != null) {
            return attributes.getId();
        } else {
            return "";
        }
    }

    /**
     * Throws when attributes is null; initializeFeedItem depends on this setter to give items
     * their fixed ids.
     */
    public void setId(String id) {
        this.attributes.setId(id);
    }

    public String getInternalContent() {
        return attributes.getInternalContent();
    }

    public void setInternalContent(String internalContent) {
        this.attributes.setInternalContent(internalContent);
    }

    public String getInternalContentUrl() {
        return attributes.getInternalContentUrl();
    }

    public void setInternalContentUrl(String internalContentUrl) {
        this.attributes.setInternalContentUrl(internalContentUrl);
    }

    public boolean getIsCurrentlyFeatured() {
        // Treats a missing attributes object as not featured instead of throwing.
        return attributes != null ? attributes.getIsCurrentlyFeatured() : false;
    }

    public void setIsCurrentlyFeatured(boolean isCurrentlyFeatured) {
        this.attributes.setIsCurrentlyFeatured(isCurrentlyFeatured);
    }

    public String getLastViewedFeedItemId() {
        return attributes.getLastViewedFeedItemId();
    }

    public void setLastViewedFeedItemId(String lastViewedFeedItemId) {
        this.attributes.setLastViewedFeedItemId(lastViewedFeedItemId);
    }

    public String getLinkUrl() {
        return attributes.getLinkUrl();
    }

    public void setLinkUrl(String linkUrl) {
        this.attributes.setLinkUrl(linkUrl);
    }

    public boolean isMultiImageCard() {
        return this.getAttributes() != null && this.getAttributes().getIsMultiImageCard();
    }

    public String getPrepopulatedText() {
        return attributes.getPrepopulatedText();
    }

    public void setPrepopulatedText(String prepopulatedText) {
        this.attributes.setPrepopulatedText(prepopulatedText);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String key) {
        this.primaryKey = key;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String id) {
        this.programId = id;
    }

    public PublishSettings getPublicationSettings() {
        // Returns null without attributes, so callers must check the result.
        if (attributes != null) {
            return attributes.getPublicationSettings();
        } else {
            return null;
        }
    }

    /**
     * Reads only from attributes, so a value that setPublishedAt stored while attributes was null
     * is not returned here.
     */
    public String getPublishedAt() {
        return attributes.getPublishedAt();
    }

    public void setPublishedAt(String publishedAt) {
        // Always kept in the local field, and copied into attributes only when attributes exists.
        this.publishedAt = publishedAt;
        if(this.attributes != null) {
            this.attributes.setPublishedAt(publishedAt);
        }
    }

    public ReactionCounts getReactionCounts() {
        // Returns null without attributes, so callers must check the result.
        if (attributes != null) {
            return attributes.getReactionCounts();
        } else {
            return null;
        }
    }

    public void setReactionCounts(ReactionCounts reactionCounts) {
        this.attributes.setReactionCounts(reactionCounts);
    }

    public String getShareableImageUrl() {
        return attributes.getShareableImageUrl();
    }

    public void setShareableImageUrl(String shareableImageUrl) {
        this.attributes.setShareableImageUrl(shareableImageUrl);
    }

    public List<String> getSharedToSocialNetworks() {
        return attributes.getSharedToSocialNetworks();
    }

    public void setSharedToSocialNetworks(List<String> sharedToSocialNetworks) {
        this.attributes.setSharedToSocialNetworks(sharedToSocialNetworks);
    }

    /**
     * True only for a non-null list with at least one entry.
     */
    public boolean isSharedToSocialNetworks() {
        return  getSharedToSocialNetworks() != null && !getSharedToSocialNetworks().isEmpty();
    }

    /**
     * Prefers the link URL over the background image URL. TextUtils.isEmpty treats only null and
     * "" as empty, so a whitespace-only URL is still returned. The result is null when neither URL
     * is present.
     */
    public String getSharingUrl() {
        if (!TextUtils.isEmpty(attributes.getLinkUrl())) {
            return attributes.getLinkUrl();
        } else if (!TextUtils.isEmpty(attributes.getBackgroundImageUrl())) {
            return attributes.getBackgroundImageUrl();
        }
        return null;
    }

    public String getShortUrl() {
        return attributes.getShortUrl();
    }

    public void setShortUrl(String shortUrl) {
        this.attributes.setShortUrl(shortUrl);
    }

    public String getSourceImageUrl() {
        return attributes.getSourceImageUrl();
    }

    public void setSourceImageUrl(String sourceImageUrl) {
        this.attributes.setSourceImageUrl(sourceImageUrl);
    }

    public String getSourceName() {
        return attributes.getSourceName();
    }

    public void setSourceName(String sourceName) {
        this.attributes.setSourceName(sourceName);
    }

    public String getSourceType() {
        return attributes.getSourceType();
    }

    public void setSourceType(String sourceType) {
        this.attributes.setSourceType(sourceType);
    }

    public String getSourceUrl() {
        return attributes.getSourceUrl();
    }

    public void setSourceUrl(String sourceUrl) {
        this.attributes.setSourceUrl(sourceUrl);
    }

    public String getTitle() {
        return attributes.getTitle();
    }

    public void setTitle(String title) {
        this.attributes.setTitle(title);
    }

    /**
     * Falls back from prepopulated text to description to title. The first two use isEmpty, so
     * whitespace counts as present, while the title uses isNotBlank, so whitespace is skipped. The
     * result is never null; it falls back to "".
     */
    public String getTextToShare() {
        return !TextUtils.isEmpty(attributes.getPrepopulatedText()) ? attributes.getPrepopulatedText() :
                !TextUtils.isEmpty(attributes.getDescription())? attributes.getDescription() :
                        StringUtils.isNotBlank(attributes.getTitle()) ? attributes.getTitle() : "";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUniquifiedOriginalUrl() {
        return attributes.getUniquifiedOriginalUrl();
    }

    public void setUniquifiedOriginalUrl(String uniquifiedOriginalUrl) {
        this.attributes.setUniquifiedOriginalUrl(uniquifiedOriginalUrl);
    }

    public String getUpdatedAt() {

        return attributes.getUpdatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        this.attributes.setUpdatedAt(updatedAt);
    }

    public boolean isPublished() {
        // Null-safe comparison, so a missing attributes object or publication state gives false.
        return this.getAttributes() != null && StringUtils.equals("published", this.getAttributes().getPublicationState());
    }

    public HashSet getViewedImagesSet() {
        return viewedImagesSet;
    }

    public void setViewedImagesSet(HashSet viewedImagesSet) {
        this.viewedImagesSet = viewedImagesSet;
    }

    /**
     * Counts the background image URLs and gives 0 when attributes or the list is missing.
     */
    public int getDisplayImageCount () {
        int i = 0;

        if (this.getAttributes() != null && this.getAttributes().getBackgroundImageUrls() != null) {
            i = this.getAttributes().getBackgroundImageUrls().size();
        }
        return i;
    }

    /**
     * Same null guards as getDisplayImageCount; true exactly when that count would be above zero.
     */
    public boolean hasImagesForDisplay() {
        return (
                this.getAttributes() != null && this.getAttributes().getBackgroundImageUrls() != null && !this.getAttributes().getBackgroundImageUrls().isEmpty());
    }

    public boolean isTranslatable() {
        return this.attributes != null && attributes.isTranslatable();
    }

    public boolean isFeatured() {

        return this.getAttributes() != null && this.getAttributes().getIsCurrentlyFeatured();

    }

    public boolean showAcknowledgeButton() {

        // Shown only when an acknowledgement object exists and has an action.
        return (  this.getAttributes() != null &&
               (  this.getAttributes().getAcknowledgement() != null &&
                  this.getAttributes().getAcknowledgement().getAction() != null) ?
                  true : false
        );

    }

    public String getAcknowledgeLabel() {

        // Gives "" only when attributes or the acknowledgement is missing; otherwise it returns
        // the label as stored.
        return  (this.getAttributes() != null &&
                this.getAttributes().getAcknowledgement() != null) ?
                this.getAttributes().getAcknowledgement().getLabel() : "";

    }

    public boolean enableAcknowledgeButton() {

        // showAcknowledgeButton runs first, so the acknowledgement is non-null when acknowledgedAt
        // is read. The button is enabled only while acknowledgedAt is blank, meaning not yet
        // acknowledged.
        return (showAcknowledgeButton() &&
               StringUtils.isBlank(getAttributes().getAcknowledgement().getAcknowledgedAt()) ) ?
               true  : false;

    }

    public void setFeatured(boolean featured){
        this.featured = featured;
    }

    public void setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
    }

    /**
     * Gives fixed ids to three types: "-7" for join_now, "-8" for onboarding and "-9" for
     * welcome_video. Each of these is also marked as not featured, and other types are left
     * unchanged. Every branch writes into attributes, so attributes must already be set.
     */
    public void initializeFeedItem() {

        if ( StringUtils.equals(this.getType(), "join_now") ) {

            this.setId("-7");
            this.setIsCurrentlyFeatured(false);

        } else if ( StringUtils.equals(this.getType(), "onboarding" )) {

            this.setId("-8");
            this.setIsCurrentlyFeatured(false);
            // The questions list must be non-null. The first question with a non-empty publishedAt
            // supplies the date; if questions exist but none has a date, publishedAt is left as it
            // was.
            if (this.getAttributes().getQuestions().size() > 0) {
                for(Questions questions : this.getAttributes().getQuestions()) {
                    if (StringUtils.isNotEmpty(questions.getPublishedAt())) {
                        this.setPublishedAt(questions.getPublishedAt());
                        break;
                    }
                }
            } else {
                // With no questions, uses the current time, formatted with a literal Z suffix.
                this.setPublishedAt(DateUtil.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
            }

        } else if ( StringUtils.equals(this.getType(), "welcome_video") ) {

            this.setId("-9");
            this.setIsCurrentlyFeatured(false);

        }
    }
}
