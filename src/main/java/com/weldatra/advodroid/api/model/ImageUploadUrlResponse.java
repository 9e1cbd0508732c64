/*
 * Gson model wrapping the "urls" array, each element an ImageUploadUrls pair; it is null when the
 * key is missing.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageUploadUrlResponse {

    @SerializedName("urls")
    private List<ImageUploadUrls> urls;

    public List<ImageUploadUrls> getUrls() {
        return urls;
    }
}
