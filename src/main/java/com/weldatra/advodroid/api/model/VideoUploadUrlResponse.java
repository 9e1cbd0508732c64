/*
 * Gson model with the single upload url taken from "url"; it is null when absent.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

public class VideoUploadUrlResponse {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
