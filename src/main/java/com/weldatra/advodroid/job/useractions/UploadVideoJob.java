/*
 * Uploads a selected video for a content submission and then submits it as a link. onRun first
 * records or restores an UploadContentJobModel in JobRepository. With no link URL it asks
 * ContentService for an upload URL, compresses the file when it reaches the size limit from
 * StateManager, uploads it through SubmitContentService and, on HTTP 200, calls submitVideo; with
 * a link URL it submits straight away. Each stage reports through postUploadStatus as
 * UploadingContentEvent posts. Network and transcoder callbacks run outside onRun, which in the
 * upload branch blocks on completionLatch until a success or error path counts it down.
 */
package com.weldatra.advodroid.job.useractions;

import android.media.MediaMetadataRetriever;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Params;
import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.VideoUploadUrlResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UploadVideoJob extends BaseJob implements ContentUploadingJob {

    @Inject
    public transient ContentService mContentService;
    @Inject
    public transient SubmitContentService mSubmitContentService;
    @Inject
    public transient ChannelCacheManager channelManager;
    @Inject
    public transient ConfigurationReader configurationReader;
    @Inject
    public transient CacheManager mCacheManager;

    //auto inject
    @Inject
    public transient JobRepository mJobRepository;

    /**
     * This is the upload or submission URL. When it is empty, one must still be fetched, and
     * onUploadUrlReceived fills it in.
     */
    public String linkUrl;
    /**
     * This is the file to upload; it is replaced by compressedPath after a successful transcode.
     */
    public String localPath;
    public String compressedPath;
    public File videoFile;
    public String thumbnailPath;
    /**
     * This is true when the job is rebuilt from a stored record; onRun then loads submitContent
     * from JobRepository if it is null.
     */
    public boolean restored;
    public String contentId;
    public SubmitContentModel submitContent;
    /**
     * The latch has a count of one. onRun awaits it, and it is counted down by the upload URL
     * error, an upload error or non-200 response, cancellation during progress, a submit error, or
     * submit success.
     */
    public CountDownLatch completionLatch;
    /**
     * The request is kept so that onCancel can cancel the upload or submit that is in flight.
     */
    public Request uploadRequest;
    public ApiRequest submitRequest;

    /**
     * The video path is taken from the first selected content path, normalized by FileUtil, so the
     * model needs at least one path.
     */
    public UploadVideoJob(SubmitContentModel submitContentModel, String linkUrl, String contentId, boolean restored) {
        this(linkUrl, contentId, restored);
        submitContent = submitContentModel;
        localPath = FileUtil.normalizeFilePath(submitContent.mSelectedContentPaths.get(0));
    }

    /**
     * This constructor is used directly for restored jobs, where submitContent and localPath stay
     * null until onRun loads them. The job needs network and is tagged with contentId.
     */
    public UploadVideoJob(String linkUrl, String contentId, boolean restored) {
        super(new Params(Priority.HIGH).requireNetwork().addTags(contentId));
        this.linkUrl = linkUrl;
        this.contentId = contentId;
        this.restored = restored;
    }

    /**
     * Injection comes first because the service fields are transient and stay empty until they are
     * filled here.
     */
    @Override
    public void onRun() {
        WeldaTraApplication.getAppInjectionComponent().injectUploadVideoJob(this);

        // A fresh job stores its model so it can be restored later. A restored job with no model
        // reads the stored record with a blocking call.
        if (!restored) {
            saveUploadJob(new UploadContentJobModel(submitContent, linkUrl, localPath, contentId, SubmitContentType.VIDEO.getValue()));
        }
        else if (submitContent == null) {
            UploadContentJobModel job = mJobRepository.getJob(contentId).blockingGet();
            if (job != null) {
                SubmitContentModel data = job.submitContentModel;
                // A record without a model cannot be uploaded, so it is removed and the job ends;
                // when no record exists at all, the job also ends.
                if (data == null) {
                    mJobRepository.removeJob(contentId, "").subscribe();
                    return;
                }
                submitContent = data;
                localPath = FileUtil.normalizeFilePath(submitContent.mSelectedContentPaths.get(0));
                // The stored link is updated when the URL given to this job differs, so a later
                // restore uses the current one.
                if (!StringUtils.equals(job.linkUri, linkUrl)) {
                    job.linkUri = linkUrl;
                    saveUploadJob(job);
                }
            } else {
                return;
            }
        }

        // An empty or null link means: fetch an upload URL, upload, then submit. Otherwise only
        // the submit step runs.
        if (StringUtils.isEmpty(linkUrl)) {
            videoFile = new File(localPath);
            // A missing local file removes the stored record and ends the job without posting any
            // event.
            if (videoFile.exists()) {
                completionLatch = new CountDownLatch(1);
                if (StringUtils.isEmpty(linkUrl)) {
                    postUploadStatus(ApplicationConstants.SubmissionState.GETTING_LINK, getApplicationContext().getString(R.string.submission_state_getting_link));
                    mContentService.getVideoUploadUrl(videoFile.getName(),
                            (VideoUploadUrlResponse response) -> onUploadUrlReceived(response),
                            new ApiErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    super.onErrorResponse(error);
                                    Timber.d("Job %s error : %s", contentId, error.getMessage());
                                    postUploadStatus(ApplicationConstants.SubmissionState.GETTING_LINK, error);
                                    completionLatch.countDown();
                                }
                            });
                } else {
                    compressVideo(videoFile);
                }

                // This blocks the job thread until a callback counts the latch down; an
                // interruption is only printed.
                try {
                    completionLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                mJobRepository.removeJob(contentId, null).subscribe();
            }
        } else {
            completionLatch = new CountDownLatch(1);
            submitVideo();
        }
    }

    /**
     * The URL from the service is stored, and the job continues to compressVideo, which decides
     * whether the file is uploaded as it is.
     */
    private void onUploadUrlReceived(VideoUploadUrlResponse response) {
        linkUrl = response.getUrl();
        compressVideo(videoFile);
    }

    /**
     * A failure to open the file for metadata is only logged. The bitrate stays -1 unless the
     * metadata string parses as an integer.
     */
    public final void compressVideo(File videoFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getPath());
        } catch (RuntimeException e) {
            Timber.e("Get video bitrate failed");
        }
        int bitrate = -1;
        String bitRateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        if (StringUtils.isNotBlank(bitRateStr)) {
            try {
                bitrate = Integer.parseInt(bitRateStr);
            } catch (NumberFormatException e) {
                Timber.d(e);
            }
        }
        long size = FileUtil.getFileSizeBytes(videoFile);
        // Files under the configured maximum upload size skip transcoding and are uploaded
        // directly.
        if (size < StateManager.getMaxVideoUploadSizeInBytes()) {
            uploadVideo();
        } else {
            Timber.d("Compressing video");
            postUploadStatus(ApplicationConstants.SubmissionState.COMPRESSION_VIDEO, getApplicationContext().getString(R.string.submission_state_compression_video));
            compressedPath = buildCompressedPath(videoFile);
            // The target bitrate is the source bitrate capped at 3000000. For example, 5000000
            // becomes 3000000, 1200000 stays 1200000, and -1 (unknown) becomes 3000000.
            DefaultVideoStrategy strategy = new DefaultVideoStrategy.Builder().bitRate(bitrate > 0 && bitrate < 3000000 ? bitrate : 3000000L).build();
            Transcoder.into(compressedPath)
                    .addDataSource(localPath)
                    .setVideoTrackStrategy(strategy)
                    .setListener(new TranscoderListener() {
                        @Override
                        public void onTranscodeCompleted(int success) {
                            // 0: the video was transcoded
                            if (success == 0) {
                                // Code 0 means the video was transcoded: the original is deleted
                                // if it sits in app storage, and later steps use compressedPath.
                                // Any other code uploads the original file.
                                FileUtil.deletePathIfInAppStorage(localPath);
                                mJobRepository.submitJob(new UploadContentJobModel(submitContent, linkUrl, localPath, contentId, SubmitContentType.VIDEO.getValue())).subscribe();
                                localPath = compressedPath;
                            }

                            uploadVideo();
                        }

                        @Override
                        public void onTranscodeProgress(double progress) {
                        }

                        @Override
                        public void onTranscodeFailed(Throwable exception) {
                            // A failed transcode discards the partial output and uploads the
                            // original file instead.
                            FileUtil.deletePathIfInAppStorage(compressedPath);
                            uploadVideo();
                        }

                        @Override
                        public void onTranscodeCanceled() {

                        }
                    }).transcode();
        }
    }

    /**
     * The output name is built from the first two dot-separated parts, so clip.mp4 becomes
     * /clip_compressed.mp4 under UIUtil's video location. A name with no dot throws on index 1 and
     * falls back to a millisecond timestamp with .mp4.
     */
    public final String buildCompressedPath(File videoFile) {
        String filename = videoFile.getName();
        String[] filenameArray = StringUtils.split(filename, ".");
        try {
            File mediaStorageDir = UIUtil.getVideoFile(getApplicationContext(), "/" + filenameArray[0] + "_compressed." + filenameArray[1]);
            return mediaStorageDir.getPath();
        } catch (Exception ex) {
            ex.printStackTrace();
            File mediaStorageDir = UIUtil.getVideoFile(getApplicationContext(), "/" + System.currentTimeMillis() + "_compressed.mp4");
            return mediaStorageDir.getPath();
        }
    }

    /**
     * Uploads localPath to linkUrl. Progress, the response and errors all come back through
     * callbacks, and the returned request is kept for cancellation.
     */
    public final void uploadVideo() {
        Timber.d("Uploading video");
        postUploadStatus(ApplicationConstants.SubmissionState.UPLOADING_VIDEO, getApplicationContext().getString(R.string.uploading_in_progress_message));
        uploadRequest = mSubmitContentService
                .uploadFileWithRetry(linkUrl, new File(localPath),
                        (progress, total, isDone) -> onUploadProgress(progress, total, isDone),
                        (response) -> onUploadResponse(response),
                        new ApiErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                super.onErrorResponse(error);
                                postUploadStatus(ApplicationConstants.SubmissionState.UPLOADING_VIDEO, error);
                                Timber.d("Job " + contentId + " error : " + error.getMessage());
                                completionLatch.countDown();
                            }
                        }
                );
    }

    /**
     * Only status 200 continues to the submit step. Any other status is reported as an
     * ApiErrorResponse, which also removes the stored record, and then releases onRun.
     */
    private void onUploadResponse(NetworkResponse response) {
        if (response.statusCode == 200) {
            submitVideo();
        } else {
            postUploadStatus(ApplicationConstants.SubmissionState.UPLOADING_VIDEO, new ApiErrorResponse(response.toString(), response.statusCode));

            completionLatch.countDown();
        }
    }

    /**
     * Each progress tick first checks for cancellation. A cancelled job cancels its requests,
     * deletes temp files, releases onRun and throws out of the callback. Otherwise it posts
     * progress; for example, 250 of 1000 bytes logs 25.
     */
    private void onUploadProgress(long progress, long total, boolean isDone) {
        if (isCancelled()) {
            onCancel(3, null);
            completionLatch.countDown();
            throw new RuntimeException();
        } else {
            EventBus.getDefault().post(new UploadingContentEvent(total, progress, submitContent.title, localPath, contentId, ApplicationConstants.SubmissionState.UPLOADING_VIDEO, SubmitContentType.VIDEO));
            Timber.d("Video upload progress: %d", (int) (((float) progress / total) * 100));
        }
    }

    /**
     * The call subscribes immediately, so the record is written without waiting for a result.
     */
    public final void saveUploadJob(UploadContentJobModel uploadContentJobModel) {
        mJobRepository.submitJob(uploadContentJobModel).subscribe();
    }

    /**
     * Reloads program state, then sends the submission for linkUrl. Success continues in
     * onSubmitSuccess, while an error reports the failure, tracks it and releases onRun.
     */
    public final void submitVideo() {
        Timber.d("Submitting video");
        postUploadStatus(ApplicationConstants.SubmissionState.SUBMITTING, getApplicationContext().getString(R.string.submission_state_submitting));

        Util.reloadProgramState();
        boolean canPublishAsOwner = canPublishAsOwnerOf(submitContent.channelIds);

        submitRequest = mSubmitContentService.createLinkRequest(configurationReader, submitContent,
                linkUrl,
                (response) -> onSubmitSuccess(response),
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        Timber.d("Submitting video for jod %s error : %s", contentId, error.getMessage());
                        postUploadStatus(ApplicationConstants.SubmissionState.SUBMITTING, error);
                        BehaviorAnalytics.track("ADV:Submit:error");
                        completionLatch.countDown();
                    }
                });
    }

    /**
     * Only the first target channel is checked. An empty list, or a channel not found in the
     * cache, gives false.
     */
    public final boolean canPublishAsOwnerOf(List<String> targetChannelIds) {
        if (targetChannelIds.isEmpty()) {
            return false;
        }
        String currentChannelId = targetChannelIds.get(0); // Just check the first channel
        ContentChannel channel = channelManager.getChannel(currentChannelId);
        if (channel == null) {
            return false;
        }
        return channel.canPublishAsOwner();
    }

    /**
     * For a draft, the message is the drafts string. Otherwise each channel id is resolved to a
     * name and the names are joined with a comma and newline, so News and Sports appear on two
     * lines. The stored record is removed and the latch released before temp files are deleted.
     */
    private void onSubmitSuccess(NetworkResponse response) {
        BehaviorAnalytics.track("ADV:Submit:success");
        Timber.d("Submitting video for jod " + contentId + " response");
        String title = getApplicationContext().getString(R.string.drafts);
        if (!StringUtils.equals("draft", submitContent.publicationState)) {
            // resolves the channel names synchronously
            List<String> channelIds = Observable.fromIterable(submitContent.channelIds).map(id -> resolveChannelName(id)).toList()
                    .blockingGet();
            title = String.format(getApplicationContext().getString(R.string.uploading_completed_message), StringUtils.join(channelIds, ",\n"));
        }
        postUploadStatus(ApplicationConstants.SubmissionState.SUBMITTING, title);
        EventBus.getDefault().post(new UploadingContentEvent(true, contentId, SubmitContentType.VIDEO));
        EventBus.getDefault().post(new SubmitContentEvent(new SubmitContentModel(submitContent.channelIds, SubmitContentType.VIDEO, submitContent.title, submitContent.description, linkUrl, "", "", "", false, false, false, thumbnailPath), SubmitContentEvent.Status.SUCCESS));
        mJobRepository.removeJob(contentId, localPath).subscribe();
        completionLatch.countDown();
        cleanupTempFiles();
    }

    /**
     * The method is declared to throw so that it can serve as the RxJava mapping function in
     * onSubmitSuccess.
     */
    private String resolveChannelName(String id) throws Exception {
        return mCacheManager.getChannelName(id);
    }

    /**
     * Deletes the upload file and the compressed output, each only if it lies in app storage.
     */
    public final void cleanupTempFiles() {
        FileUtil.deletePathIfInAppStorage(localPath);
        FileUtil.deletePathIfInAppStorage(compressedPath);
    }

    /**
     * Cancels whichever requests were created and removes temp files. It is also called from
     * onUploadProgress when the job is cancelled during upload.
     */
    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        if (uploadRequest != null) {
            uploadRequest.cancel();
        }
        if (submitRequest != null) {
            submitRequest.cancel();
            submitRequest = null;
        }
        cleanupTempFiles();
        Timber.d("Job %s canceled", contentId);
    }

    /**
     * The event is chosen by argument type. An ApiErrorResponse posts the verification message and
     * removes the stored record. Any other Exception, such as a VolleyError, posts the generic
     * error and keeps the record. Anything else is sent as progress text through toString.
     */
    public final void postUploadStatus(ApplicationConstants.SubmissionState state, Object args) {
        if (args instanceof ApiErrorResponse) {
            EventBus.getDefault().post(new UploadingContentEvent(true, getApplicationContext().getString(R.string.parameters_verification), false, contentId, linkUrl, localPath, submitContent.title, submitContent.description, submitContent.channelIds, state, SubmitContentType.VIDEO));

            mJobRepository.removeJob(contentId, localPath).subscribe();
        } else if (args instanceof Exception) {
            EventBus.getDefault().post(new UploadingContentEvent(true, getApplicationContext().getString(R.string.uploading_error_message), true, contentId, linkUrl, localPath, submitContent.title, submitContent.description, submitContent.channelIds, state, SubmitContentType.VIDEO));
        } else {
            EventBus.getDefault().post(new UploadingContentEvent(false, args.toString(), contentId, submitContent.title, localPath, state, SubmitContentType.VIDEO));
        }
    }

}
