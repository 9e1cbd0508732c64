/*
 * Observable state for one upload row. update copies a snapshot of an upload into the fields,
 * derives a percentage, and calls notifyChange so bound views refresh. getDisplayedProgress turns
 * the current submission state into the row's status text, and isModelValid decides whether the
 * row still has content to resubmit. The two static methods fill an image view and a title row for
 * these rows.
 */
package com.weldatra.advodroid.submitcontent.cards;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UploadContentShortListCardDataModel extends BaseObservable {
    private long totalSize;
    private long completed;
    private String title;
    private String filePath;
    private boolean error;
    private String jobTag;
    private String url;
    private String description;
    private float progress;
    private List<String> channelIds;
    private boolean finished;
    private ApplicationConstants.SubmissionState submissionState;
    private SubmitContentType submitContentType;
    private boolean repeatable;
    private List<String> contentUris;

    /**
     * Loads the image at the stored file path through GlideLoader. The overlay color shows while
     * it loads, and the empty shortlist drawable shows if loading fails.
     */
    public static void uploadingContentPreviewImage(final ImageView imageView,
                                                    final UploadContentShortListCardDataModel model) {
        GlideLoader.fromUrl(imageView.getContext(), model.getFilePath())
                .placeholder(R.color.article_card_overlay)
                .error(R.drawable.empty_shortlist_image_drawable)
                .into(imageView);
    }

    /**
     * Shows the same uploading icon and in-progress text for every row, whatever the card model
     * holds.
     */
    public static void uploadingContentShortlistTitle(TextView textView,
                                                      ImageView imageView,
                                                      UploadContentShortListCardModel cardModel) {
        imageView.setImageResource(R.drawable.ic_content_uploading);
        textView.setText(R.string.uploading_in_progress);
    }

    public boolean contentFileExist() {
        // A null or empty path returns false before any File is created, so no filesystem check
        // happens for it.
        return StringUtils.isNotEmpty(filePath) && (new File(filePath).exists());
    }

    public List<String> getContentUris() {
        return contentUris;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayedProgress() {
        if (submissionState == null) {
            return "";
        }
        // Byte counts are formatted through FileUtil.formatFileSizeKb; the other states read their
        // text from string resources of the application instance.
        switch (submissionState) {
            case UPLOADING_VIDEO:
                return String.format("%s / %s", FileUtil.formatFileSizeKb(completed), FileUtil.formatFileSizeKb(totalSize));
            case UPLOADING_IMAGE:
                // A single image is shown as sizes, like a video. With several images, completed
                // and totalSize are shown as plain counts, so 2 and 5 give "2 / 5 images".
                if (contentUris.size() == 1) {
                    return String.format("%s / %s", FileUtil.formatFileSizeKb(completed), FileUtil.formatFileSizeKb(totalSize));
                } else {
                    return String.format("%s / %s images", completed, totalSize);
                }
            case GETTING_LINK:
                if (submitContentType.equals(SubmitContentType.VIDEO)) {
                    return WeldaTraApplication.getInstance().getString(R.string.submission_state_getting_link);
                } else {
                    return WeldaTraApplication.getInstance().getString(R.string.submission_state_getting_link_image);
                }
            case COMPRESSION_VIDEO:
                return WeldaTraApplication.getInstance().getString(R.string.submission_state_compression_video);
            case SUBMITTING:
                return WeldaTraApplication.getInstance().getString(R.string.submission_state_submitting);
            default:
                return WeldaTraApplication.getInstance().getString(R.string.submission_state);
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public String getJobTag() {
        return jobTag;
    }

    public float getProgress() {
        return progress;
    }

    public ApplicationConstants.SubmissionState getSubmissionState() {
        return submissionState;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getUrl() {
        return url;
    }

    public SubmitContentType getsubmitContentType() {
        return submitContentType;
    }

    public boolean isError() {
        return error;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Returns true when the local file still exists or, failing that, when at least one content
     * URI is held. A missing file with a null or empty URI list gives false.
     */
    public boolean isModelValid() {
        if (contentFileExist()) {
            return true;
        } else {
            if (contentUris == null || contentUris.isEmpty()) {
                return false;
            } else {
                return true;
            }
        }
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    /**
     * Replaces every field with the snapshot values except url and contentUris, then notifies
     * observers once at the end.
     */
    public void update(long totalSize, long completed, String title, String filePath, boolean error,
                       String jobTag, String url, String description, List<String> channelIds,
                       boolean finished, ApplicationConstants.SubmissionState state,
                       SubmitContentType submitContentType, boolean repeatable, List<String> contentUris) {
        this.totalSize = totalSize;
        this.title = title;
        this.filePath = filePath;
        this.error = error;
        this.jobTag = jobTag;
        // Only the first non-blank url is kept; once it is set, later updates cannot replace it,
        // even with a different value.
        if (StringUtils.isBlank(this.url)) {
            this.url = url;
        }
        this.description = description;
        this.channelIds = channelIds;
        this.finished = finished;
        this.submissionState = state;
        this.submitContentType = submitContentType;
        this.repeatable = repeatable;
        this.completed = completed;
        // Uses float division: completed 250 of totalSize 1000 gives 25.0. A totalSize of 0 gives
        // NaN when completed is 0 and Infinity otherwise.
        this.progress = ((float) completed / (float) totalSize) * 100;
        // A null list leaves the previous URIs in place, so an update without URIs does not clear
        // them.
        if (contentUris != null) {
            this.contentUris = contentUris;
        }
        notifyChange();
    }

    /**
     * Unpacks the event into the full update call. The event's caption becomes the job tag that
     * UploadContentShortListCardModel uses to find this row again.
     */
    public void update(UploadingContentEvent event) {
        update(event.getUploadId(), event.getCreatedAt(), event.getUri(),
                event.getDescription(), event.isAnonymous(), event.getCaption(),
                event.getUrl(), event.getSubtitle(), event.getMentions(),
                event.isDraft(), event.getState(), event.getContentType(),
                event.isPinned(), event.getTags());
    }
}
