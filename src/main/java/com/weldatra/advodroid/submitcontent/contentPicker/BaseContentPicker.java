/*
 * Shared base for pickers that route the ContentPicker calls onto abstract hooks. Picking goes to
 * launchPicker, with a null crop type for plain content, and activity results go to
 * onActivityResult. Selected or launched uris go to onVideoSelected. handleSelectedContent decides
 * whether a uri is processed directly or first copied by the subclass's download task. The copy's
 * result comes back through onVideoDownloaded.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.submitcontent.process.DownloadContentTask;
import com.weldatra.advodroid.util.FileUtil;

/**
 * Base of the media pickers: picked uris that are no local file are downloaded first.
 */
public abstract class BaseContentPicker implements ContentPicker {
    public final MessageHandler messageHandler;
    public final ContentPickerProcessor mContentPickerProcessor;
    public final Context mContext;
    public Uri mOutputFileUri;
    public DownloadContentTask mDownloadContentTask;

    public BaseContentPicker(MessageHandler messageHandler, ContentPickerProcessor contentPickerProcessor, Context context) {
        this.messageHandler = messageHandler;
        this.mContentPickerProcessor = contentPickerProcessor;
        this.mContext = context;
    }

    public abstract void processPickedUri(Uri uri);

    public abstract void onVideoDownloaded(Uri fileUri);

    public abstract void onVideoSelected(Uri uri);

    public abstract void launchVideoIntent(boolean pickFromGallery);

    public abstract void onActivityResult(int requestCode, Intent data);

    public abstract DownloadContentTask createDownloadTask();

    public abstract void launchPicker(boolean pickFromGallery, ApplicationConstants.CropType type);

    @Override
    public void handleActivityResult(int requestCode, Intent data) {
        onActivityResult(requestCode, data);
    }

    @Override
    public void pickContent(boolean pickFromGallery) {
        launchPicker(pickFromGallery, null);
    }

    @Override
    public void pickImage(boolean pickFromGallery, ApplicationConstants.CropType cropType) {
        launchPicker(pickFromGallery, cropType);
    }

    @Override
    public void onUriSelected(Uri uri) {
        onVideoSelected(uri);
    }

    @Override
    public void launch(Uri target) {
        onVideoSelected(target);
    }

    public void handleSelectedContent(Uri uri, SubmitContentType type) {
        if (uri == null) {
            // A null uri is passed on to processPickedUri as is.
            processPickedUri(null);
        } else if (!"content".equals(FileUtil.resolveUri(uri, mContext).getScheme()) || uri.toString().contains(mContext.getPackageName())) {
            // Reached for schemes other than content after resolving, or for any uri containing
            // this app's package name; both are processed without a copy.
            processPickedUri(uri);
        } else {
            // Other content uris are copied to a local file first; the download task hands the
            // file uri to onVideoDownloaded.
            createDownloadTask().download(uri, this::onVideoDownloaded);
        }
    }

    public void trackEvent(String event) {
        // Forwards the event name to BehaviorAnalytics unchanged.
        BehaviorAnalytics.track(event);
    }
}
