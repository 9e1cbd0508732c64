package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.ApplicationConstants;

/**
 * Gets a piece of content (from the gallery, the camera, a share or a download) to a local file
 * and hands it to the ContentPickerProcessor.
 */
public interface ContentPicker {
    /**
     * requestCode tells which launch the result belongs to; data may be null.
     */
    void handleActivityResult(int requestCode, Intent data);

    void pickContent(boolean pickFromGallery);

    void pickImage(boolean pickFromGallery, ApplicationConstants.CropType cropType);

    void onUriSelected(Uri uri);

    void launch(Uri target);
}
