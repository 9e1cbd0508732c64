/*
 * Handles the video branch of content submission by launching either a document picker limited to
 * three video MIME types or the camera with a pre-chosen output file. Results come back through
 * onActivityResult. Gallery picks and camera captures go to onVideoSelected and the base class's
 * handleSelectedContent. Downloaded files re-enter through onVideoDownloaded and processPickedUri,
 * which checks the file and opens CropFragmentActivity for trimming; the trimmed result returns
 * under request 8767 and is handed to the ContentPickerProcessor. The camera output Uri is kept in
 * mOutputFileUri between launch and result.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.submitcontent.process.DownloadContentTask;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;

public class VideoContentPicker extends BaseContentPicker {



    public VideoContentPicker(MessageHandler messageHandler, ContentPickerProcessor contentPickerProcessor, Context context) {
        super(messageHandler, contentPickerProcessor, context);
    }

    @Override
    public void processPickedUri(Uri uri) {
        if (uri != null) {
            // The resolved Uri, not the original, is what the package check, size check and video
            // check below inspect.
            Uri resolveduri = FileUtil.resolveUri(uri,mContext);

            // Uris pointing into the app's own package are mapped to the videos directory
            if (resolveduri.toString().contains("com.weldatra.cjgc.android.googleplay")) {
                // The new path takes its file name from the original uri's last segment, not the
                // resolved one; a last segment of clip.mp4 becomes the videos directory plus
                // /clip.mp4.
                resolveduri = Uri.parse(FileUtil.getVideosDirectory() + "/" + uri.getLastPathSegment());
            }

            // Reads the size through a File built from the Uri's path; the check below needs a
            // size above zero, so an empty file is rejected as the wrong content type.
            float filesize = FileUtil.getFileSizeBytes(new File(resolveduri.getPath()));

            if (FileUtil.isVideo(resolveduri) && filesize > 0) {
                Intent intent = new Intent(mContext, CropFragmentActivity.class);
                intent.putExtra("submit_content_type", SubmitContentType.VIDEO);
                intent.putExtra("videoUri", resolveduri);
                // Request code 8767 must match the trimmed-video branch in onActivityResult, which
                // reads the result back from the same videoUri key.
                mContentPickerProcessor.startActivityForIntent(intent, 8767);
            } else {
                showError(R.string.wrong_content_type);
             }

        } else {
            showError(R.string.could_not_retrieve_video);
        }
    }

    @Override
    public void onVideoDownloaded(Uri fileUri) {
        if (fileUri != null) {
            showMessage(R.string.video_downloaded);
            // A finished download takes the same path as a picked file, so it is checked and sent
            // to trimming.
            processPickedUri(fileUri);
        } else {
            showError(R.string.unable_to_download_video);
        }
    }

    @Override
    public void onVideoSelected(Uri uri) {
        BehaviorAnalytics.track("ADV:Submit:AddVideo:SelectVideo:tap");
        // Gallery picks and camera captures both pass through here, so the tap is tracked for
        // either source before the base class takes over.
        super.handleSelectedContent(uri, SubmitContentType.VIDEO);
    }


    @Override
    public void launchVideoIntent(boolean pickFromGallery) {
        Intent intent = new Intent();

        if (pickFromGallery) {
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES,
                    new String[] { "video/mp4", "video/3gpp", "video/quicktime" });
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            mContentPickerProcessor.startActivityForIntent(intent, 8765);
        } else {
            if (Util.shouldUseContentUri()){
                // The name carries System.currentTimeMillis, as in user_video_ followed by the
                // millis and .mp4, so successive captures get distinct names.
                File videoFile = new File(FileUtil.getVideosDirectory() +"/user_video_" + System.currentTimeMillis() + ".mp4");
                // Util.shouldUseContentUri picks the Uri form; either way the value is kept in
                // mOutputFileUri for the capture result.
                mOutputFileUri = Util.getContentUri(videoFile);
            }else {
                mOutputFileUri = Uri.fromFile(new File(FileUtil.getVideosDirectory() + "/user_video_" + System.currentTimeMillis() + ".mp4"));
            }
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputFileUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContentPickerProcessor.startActivityForIntent(intent, 8766);
            // The application's skipKeyguardLogin flag is raised only for camera captures, not for
            // gallery picks.
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        // 8765: picked from gallery, 8767: trimmed video, 8766: captured with camera
        if (requestCode == 8765) {
            if (data != null) {
                this.onVideoSelected(data.getData());
            }else {
                showError(R.string.could_not_retrieve_video);
            }
        } else if (requestCode == 8767) {
            if(data != null){
                Uri videoUri = data.getExtras().getParcelable("videoUri");
                mContentPickerProcessor.onContentUriSelected(videoUri);
            }else{
                showError(R.string.could_not_trim_video);
            }
        } else if (requestCode == 8766) {
            // The camera result Intent is not read; the video is taken from mOutputFileUri set in
            // launchVideoIntent, so the same picker instance must receive the result.
            if (mOutputFileUri != null) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(mOutputFileUri);
                WeldaTraApplication.getInstance().sendBroadcast(mediaScanIntent);
                this.onVideoSelected(mOutputFileUri);
            } else {
                showError(R.string.could_not_retrieve_video);
            }
        }
    }



    @Override
    public DownloadContentTask createDownloadTask() {
         // The task gets its own handler that passes each message to the default handling and then
         // to this picker, so download errors are tracked like the picker's own; the task is also
         // kept in mDownloadContentTask.
         mDownloadContentTask =  new DownloadContentTask(mContext, new MessageHandler() {
            @Override
            public void showErrorMessage(int errorMessageId) {
                super.showErrorMessage(errorMessageId);
                VideoContentPicker.this.showError(errorMessageId);
            }

            @Override
            public void showSuccessMessage(int successMessageId) {
                super.showSuccessMessage(successMessageId);
                VideoContentPicker.this.showMessage(successMessageId);
            }
        }, mContext.getString(R.string.downloading_video), false, SubmitContentType.VIDEO) ;
        return mDownloadContentTask;
    }

    @Override
    public void launchPicker(boolean pickFromGallery, ApplicationConstants.CropType type) {
        // The crop type is ignored for videos; only the source choice matters.
        launchVideoIntent(pickFromGallery);
    }

    public void showError(int messageId){
        // Each error shown here is also tracked with the same analytics event, whatever the
        // message.
        messageHandler.showErrorMessage(messageId);
        trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
    }

    public void showMessage(int messageId){
        messageHandler.showSuccessMessage(messageId);
    }
}
