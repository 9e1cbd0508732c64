/*
 * Carries everything needed to submit one piece of content: target channel ids, content type,
 * text, optional link, photo, color or existing content id, feature toggles and a publication
 * state. Each constructor serves one kind of post and sets the fields that kind does not use to
 * null, so callers pick the constructor by what they have. getPublicationAction turns the stored
 * state into an action word, and toString prints every field for logging.
 */
package com.weldatra.advodroid.submitcontent.model;

import com.weldatra.advodroid.mediaPicker.ImageModel;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SubmitContentModel implements  Serializable {
    /**
     * Java serialization needs every field serializable at runtime, so the list passed as
     * channelIds and each ImageModel must be Serializable as well.
     */
    public final  List<String> channelIds;
    public final SubmitContentType contentType;
    public final String title;
    public final String description;
    public final String linkUrl;
    public final String linkThumbnail;
    public final String photoUri;
    public final String color;
    public final String contentId;
    /**
     * The three toggles are not final, so they can still be changed after construction.
     */
    public boolean enableComments;
    public boolean enableTranslation;
    public boolean enableSharing;
    public final String publicationState;
    /**
     * Both lists start empty; only the constructors that take paths or image models replace them.
     */
    public ArrayList<String> mSelectedContentPaths = new ArrayList<>();
    public ArrayList<ImageModel> mImageModels = new ArrayList<>();

    /**
     * Used for link, photo and color posts; contentId is null and both lists stay empty.
     */
    public SubmitContentModel(List<String> channelIds, SubmitContentType contentType,
                              String title, String description,
                              String linkUrl, String linkThumbnail, String photoUri,
                              String color,
                              boolean enableComments,
                              boolean enableTranslation,
                              boolean enableSharing, String publicationState) {
        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.linkUrl = linkUrl;
        this.linkThumbnail = linkThumbnail;
        this.photoUri = photoUri;

        this.color = color;
        this.contentId = null;

        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }

    //Constructor for posts with selected content paths
    public SubmitContentModel(List<String> channelIds, SubmitContentType contentType,
                              String title, String description,
                              ArrayList<String> selectedImagePaths,
                              boolean enableComments,
                              boolean enableTranslation,
                              boolean enableSharing, String publicationState) {
        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;

        this.color = null;
        this.contentId = null;

        // The caller's list is stored by reference, not copied, so later changes to it show here;
        // a null argument replaces the empty default with null.
        this.mSelectedContentPaths = selectedImagePaths;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }

    //Constructor for contentId
    public SubmitContentModel(List<String> channelIds, SubmitContentType contentType,
                              String title, String description,
                              String color, String contentId,
                              boolean enableComments,
                              boolean enableTranslation,
                              boolean enableSharing, String publicationState) {
        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;

        this.color = color;
        // Only this constructor sets contentId; the others leave it null.
        this.contentId = contentId;

        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }

    //Constructor for posts with selected content paths and image models
    public SubmitContentModel(List<String> channelIds, SubmitContentType contentType,
                              String title, String description,
                              ArrayList<String> selectedImagePaths,
                              boolean enableComments,
                              boolean enableTranslation,
                              boolean enableSharing, String publicationState,
                              ArrayList<ImageModel> imageModels) {

        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;

        this.color = null;
        this.contentId = null;

        this.mSelectedContentPaths = selectedImagePaths;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
        // Stored by reference like the paths above.
        this.mImageModels = imageModels;
    }

    public String getPublicationAction() {
        // StringUtils.equals handles null, so a null state, like any unknown one, yields an empty
        // string; published gives publish.
        if(StringUtils.equals(publicationState, "archived")) {
            return "archive";
        }
        if(StringUtils.equals(publicationState, "draft")) {
            return "draft";
        }
        if(StringUtils.equals(publicationState, "published")) {
            return "publish";
        }
        return "";
    }

    @Override
    public String toString() {
        // The label mSelectedImagePaths prints mSelectedContentPaths, so logs show that label
        // rather than the field name.
        return "SubmitContentModel{" +
                "channelIds=" + channelIds +
                ", contentType=" + contentType +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", linkThumbnail='" + linkThumbnail + '\'' +
                ", photoUri='" + photoUri + '\'' +
                ", color='" + color + '\'' +
                ", contentId='" + contentId + '\'' +
                ", enableComments=" + enableComments +
                ", enableTranslation=" + enableTranslation +
                ", enableSharing=" + enableSharing +
                ", publicationState='" + publicationState + '\'' +
                ", mSelectedImagePaths=" + mSelectedContentPaths +
                ", mImageModels=" + mImageModels +
                '}';
    }
}
