/*
 * Holds the editable state of a content submission form, and derives display text, readiness
 * checks and the final submit model from it. Callers write the public fields directly or through
 * setContentType and addChannels. The content type set there decides most answers: which
 * placeholder image to show, which fields make the content ready, and which change-action label
 * applies. clearSelectedContent and clearChannelSelections each reset part of the state.
 * buildSubmitModel or buildSubmitModelWithImages packs the current fields into a
 * SubmitContentModel for sending.
 */
package com.weldatra.advodroid.submitcontent.model;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.mediaPicker.ImageModel;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SubmitContentViewModel {

    public SubmitContentType mContentType;

    public String publicationState;
    public String contentId;
    public boolean isEditing;
    public boolean isCommentsEnabled;
    public boolean isTranslationEnabled;
    public boolean isSharingEnabled;
    public boolean isAllowedToEditChannels;

    // link preview
    public String mLinkPreviewThumbNail;
    public String mPreviewCardTitle;

    // capture description & attachment
    public String mAttachmentTitle;
    public String mDescriptionText;
    public String mDescriptionHint;
    public String mTitleHint;
    /**
     * Drawable resource for the preview placeholder, set only by updateDefaultImageRes; it is 0
     * after construction until setContentType runs, and -1 for types without a placeholder.
     */
    public int mDefaultImageRes;
    public boolean forceHideContentPreview;

    /**
     * addChannels fills these three channel lists together and clearChannelSelections empties them
     * together; only the name list is sorted, so positions across the lists do not line up.
     */
    public ArrayList<ContentChannel> mContentChannels = new ArrayList<>();
    public ArrayList<String> mPreSelectedChannels = new ArrayList<>();
    public ArrayList<String> mSelectedChannelIds = new ArrayList<>();

    /**
     * Local file paths of picked media; clearSelectedContent deletes these files from disk, not
     * just the list entries.
     */
    public ArrayList<String> mSelectedContentPaths = new ArrayList<>();

    public URI mAddLinkUrl;
    public String mSelectedColor;
    public ArrayList<ImageModel> mSelectedImages = new ArrayList<>();

    /**
     * When non-empty, this replaces the size text computed from the selected files.
     */
    public String mContentInfo;

    /**
     * Assigns the type field directly instead of calling setContentType, so no placeholder
     * resource is chosen yet.
     */
    public SubmitContentViewModel() {
        mContentType = SubmitContentType.UNKNOWN;
    }

    public void clearChannelSelections(){
        mContentChannels.clear();
        mPreSelectedChannels.clear();
        mSelectedChannelIds.clear();
    }

    public void clearSelectedContent() {
        // Deletion needs the paths, so it must run before the list is cleared.
        FileUtil.deleteFiles(mSelectedContentPaths);
        mSelectedContentPaths.clear();
        // Only link or unknown content loses its type and text; for other types the type and
        // description are kept and only the media paths are dropped.
        if(mContentType == SubmitContentType.LINK || mContentType == SubmitContentType.UNKNOWN){
            setContentType(SubmitContentType.UNKNOWN);

            // link
            mDescriptionText = "";
            mPreviewCardTitle = "";
            mAddLinkUrl = null;
            mLinkPreviewThumbNail = "";
        }
    }

    /**
     * Returns the first available of: an explicit mContentInfo, the formatted size of a single
     * file, or a file count, e.g. three paths give "3 files"; with nothing selected it returns an
     * empty string.
     */
    public String getContentSizeText() {
        if (StringUtils.isNotEmpty(mContentInfo)) {
            return mContentInfo;
        }
        if (mSelectedContentPaths.size() > 0) {
            if (mSelectedContentPaths.size() == 1) {
                return FileUtil.formatFileSize(new File(mSelectedContentPaths.get(0)).length());
            } else {
                return mSelectedContentPaths.size() + " files";
            }
        }
        return "";
    }

    /**
     * Priority is a non-blank attachment title, then the link URL, then the first file's name (for
     * /a/b/photo.jpg that is photo.jpg), else an empty string.
     */
    public String getDisplayName() {
        if (StringUtils.isNotBlank(mAttachmentTitle)) {
            return mAttachmentTitle;
        }
        if (mAddLinkUrl != null) {
            return mAddLinkUrl.toString();
        }
        if (mSelectedContentPaths.size() > 0) {
            return new File(mSelectedContentPaths.get(0)).getName();
        }
        return "";
    }

    public SubmitContentType getContentType() {
        return mContentType;
    }

    public int getDefaultImageRes() {
        return mDefaultImageRes;
    }

    public String getFirstSelectedPath() {
        if (mSelectedContentPaths != null && mSelectedContentPaths.size() > 0) {
            return mSelectedContentPaths.get(0);
        } else {
            return "";
        }
    }

    public String getLinkUrlString() {
        return mAddLinkUrl != null ? mAddLinkUrl.toString() : "";
    }

    /**
     * Unlike getFirstSelectedPath, falls back to the link thumbnail when no file is picked, so a
     * link or an edited post can still show a preview.
     */
    public String getPreviewPath() {
        if (mSelectedContentPaths.size() > 0) {
            return mSelectedContentPaths.get(0);
        } else if (StringUtils.isNotBlank(mLinkPreviewThumbNail)) {
            return mLinkPreviewThumbNail;
        } else {
            return "";
        }
    }

    /**
     * Carries the selected channel ids, type, texts, file paths, toggles and publication state;
     * buildSubmitModelWithImages differs only by also passing mSelectedImages.
     */
    public SubmitContentModel buildSubmitModel() {
        return new SubmitContentModel(mSelectedChannelIds, mContentType,
                mPreviewCardTitle, mDescriptionText, mSelectedContentPaths,
                isCommentsEnabled, isTranslationEnabled, isSharingEnabled, publicationState);
    }

    public SubmitContentModel buildSubmitModelWithImages() {
        return new SubmitContentModel(mSelectedChannelIds, mContentType,
                mPreviewCardTitle, mDescriptionText, mSelectedContentPaths,
                isCommentsEnabled, isTranslationEnabled, isSharingEnabled, publicationState, mSelectedImages);
    }

    /**
     * True as soon as any channel name, text, link or file is present, whereas isContentReady
     * checks what the current type requires.
     */
    public boolean hasAnyContent() {
        return hasPreSelectedChannels()
                || StringUtils.isNotBlank(mDescriptionText)
                || StringUtils.isNotBlank(mPreviewCardTitle)
                || mAddLinkUrl != null
                || !mSelectedContentPaths.isEmpty();
    }

    public boolean isContentReady() {
        switch (mContentType) {
            case IMAGE:
            case MULTIIMAGE:
            case VIDEO:
                // In edit mode readiness depends on the preview thumbnail instead of locally
                // picked files, which may be empty.
                if (isEditing) {
                    return StringUtils.isNotBlank(mLinkPreviewThumbNail);
                } else {
                    return !mSelectedContentPaths.isEmpty();
                }
            case LINK:
                return mAddLinkUrl != null;
            case ARTICLE:
                return StringUtils.isNotBlank(mDescriptionText) && StringUtils.isNotBlank(mPreviewCardTitle);
            case NOTE:
                return StringUtils.isNotBlank(mDescriptionText);
            default:
                return StringUtils.isNotBlank(mDescriptionText) ||
                        StringUtils.isNotBlank(mPreviewCardTitle) ||
                        mAddLinkUrl != null ||
                        !mSelectedContentPaths.isEmpty();
        }
    }

    /**
     * Reads strings through the application instance, so that instance must exist; NOTE and
     * UNKNOWN get an empty label.
     */
    public String getChangeActionLabel() {
        Context context = WeldaTraApplication.getInstance();
        switch (mContentType) {
            case IMAGE:
                return context.getString(R.string.submission_action_change_image);
            case MULTIIMAGE:
                return context.getString(R.string.submission_action_edit_multi_image);
            case LINK:
                return context.getString(R.string.submission_action_change_url);
            case VIDEO:
                return context.getString(R.string.submission_action_change_video);
            case ARTICLE:
                return context.getString(R.string.submission_action_upload_cover);
            default:
                return "";
        }
    }

    public boolean isArticle() {
        return mContentType == SubmitContentType.ARTICLE;
    }

    public boolean isNotArticle() {
        return mContentType != SubmitContentType.ARTICLE;
    }

    /**
     * Only IMAGE and VIDEO demand a picked file; MULTIIMAGE and every other type go through the
     * default branch as satisfied.
     */
    public boolean hasRequiredMedia() {
        switch (mContentType) {
            case IMAGE:
                return mSelectedContentPaths.size() > 0;
            case VIDEO:
                return mSelectedContentPaths.size() > 0;
            default:
                return true;
        }
    }

    public boolean shouldShowContentPreview() {
        if (forceHideContentPreview) {
            return false;
        }
        if (mContentType == SubmitContentType.NOTE) {
            return false;
        }
        return true;
    }

    public boolean isNotImageType() {
        return mContentType != SubmitContentType.IMAGE && mContentType != SubmitContentType.MULTIIMAGE;
    }

    /**
     * Appends without checking for duplicates, so adding the same channel twice lists it twice;
     * names are sorted afterwards but ids keep input order.
     */
    public void addChannels(List<ContentChannel> channelList) {
        for (ContentChannel contentChannel : channelList) {
            mContentChannels.add(contentChannel);
            mPreSelectedChannels.add(contentChannel.getName());
            mSelectedChannelIds.add(contentChannel.getId());
        }
        Collections.sort(mPreSelectedChannels);
    }

    /**
     * Use this rather than assigning mContentType, since it keeps mDefaultImageRes in step with
     * the type.
     */
    public void setContentType(SubmitContentType contentType) {
        mContentType = contentType;
        updateDefaultImageRes();
    }

    public final void updateDefaultImageRes() {
        if (mContentType != null) {
            switch (mContentType) {
                case IMAGE:
                case ARTICLE:
                    mDefaultImageRes = R.drawable.submit_photo_placeholder;
                    break;
                case LINK:
                    mDefaultImageRes = R.drawable.submit_link_placeholder;
                    break;
                case VIDEO:
                    mDefaultImageRes = R.drawable.submit_video_placeholder;
                    break;
                default:
                    // -1 marks types with no placeholder image, such as MULTIIMAGE, NOTE and
                    // UNKNOWN.
                    mDefaultImageRes = -1;
                    break;
            }
        }
    }

    /**
     * Counts channel names, so it reflects addChannels calls and is cleared by
     * clearChannelSelections.
     */
    public boolean hasPreSelectedChannels() {
        return mPreSelectedChannels != null && mPreSelectedChannels.size() != 0;
    }
}
