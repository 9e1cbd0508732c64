/*
 * Picks a photo and delivers a local file uri to the ContentPickerProcessor, with or without a
 * crop step. pickImage stores the crop type and starts either the gallery chooser or the camera,
 * writing into a new timestamped file. handleActivityResult maps each request code back to a uri,
 * and onUriSelected copies content uris to a local file through DownloadContentTask. deliver then
 * either hands the file on or starts the crop activity, whose result arrives as the cropped uri.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.submitcontent.process.DownloadContentTask;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;

/**
 * Picks a photo from the gallery (8761) or the camera (8762), crops it when a crop type is given (8763).
 */
public class ImageContentPicker implements ContentPicker {
    private final MessageHandler messageHandler;
    private final ContentPickerProcessor processor;
    private final Context context;
    /**
     * Set by each pickImage call and read by deliver once the result returns.
     */
    private ApplicationConstants.CropType cropType;
    /**
     * Camera target file; its uri is reported for result 8762 whatever the result intent holds.
     */
    private File photoFile;

    public ImageContentPicker(MessageHandler messageHandler, ContentPickerProcessor processor, Context context) {
        this.messageHandler = messageHandler;
        this.processor = processor;
        this.context = context;
    }

    @Override
    public void pickContent(boolean pickFromGallery) {
        pickImage(pickFromGallery, null);
    }

    @Override
    public void pickImage(boolean pickFromGallery, ApplicationConstants.CropType cropType) {
        this.cropType = cropType;
        if (pickFromGallery) {
            processor.startActivityForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), 8761);
        } else {
            FileUtil.createAppDirectories();
            // Example name: user_photo_<current millis>.jpg under the app's images folder.
            photoFile = new File(FileUtil.getAppDirectory() + "/images", "user_photo_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Util.getFileUri(photoFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            processor.startActivityForIntent(intent, 8762);
            // Sets WeldaTraApplication's skipKeyguardLogin flag once the camera activity is
            // started.
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
        }
    }

    @Override
    public void handleActivityResult(int requestCode, Intent data) {
        if (requestCode == 8761) {
            // A missing result intent becomes a null uri, which reaches the processor as null.
            onUriSelected(data == null ? null : data.getData());
        } else if (requestCode == 8762) {
            onUriSelected(photoFile == null ? null : Uri.fromFile(photoFile));
        } else if (requestCode == 8763) {
            // The crop result bypasses deliver, so it is never sent to crop a second time.
            processor.onContentUriSelected(data == null ? null : data.getParcelableExtra("croppedimageuri"));
        }
    }

    @Override
    public void onUriSelected(Uri uri) {
        if (uri == null) {
            processor.onContentUriSelected(null);
        } else if ("content".equals(FileUtil.resolveUri(uri, context).getScheme())) {
            // Content uris are copied to a local file first, and the copy then goes through
            // deliver.
            new DownloadContentTask(context, messageHandler, context.getString(R.string.awaiting_awesomeness), false,
                    SubmitContentType.IMAGE).download(uri, this::deliver);
        } else {
            // Other schemes go on as FileUtil.resolveUri returns them.
            deliver(FileUtil.resolveUri(uri, context));
        }
    }

    @Override
    public void launch(Uri target) {
        onUriSelected(target);
    }

    private void deliver(Uri fileUri) {
        if (cropType == null) {
            processor.onContentUriSelected(fileUri);
        } else {
            processor.startActivityForIntent(CropFragmentActivity.Companion.createIntent(context, fileUri, cropType), 8763);
        }
    }
}
