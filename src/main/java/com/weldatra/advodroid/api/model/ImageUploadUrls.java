package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where to upload one image, and the url it is served from afterwards.
 */
public class ImageUploadUrls {

    @SerializedName("url")
    private String url;

    @SerializedName("public_url")
    private String publicUrl;

    /**
     * Null when the server omits url.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Null when the server omits public_url.
     */
    public String getPublicUrl() {
        return publicUrl;
    }
}
