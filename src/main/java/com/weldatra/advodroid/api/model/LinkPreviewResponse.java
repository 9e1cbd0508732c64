/*
 * Read-only Gson model for a link preview, with url, image url, title and description each filled
 * from its same-named JSON key. A missing key leaves its getter returning null.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

public class LinkPreviewResponse {

    @SerializedName("url")
    private String url;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
