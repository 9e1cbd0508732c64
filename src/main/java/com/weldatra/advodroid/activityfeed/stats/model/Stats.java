/*
 * Gson model of one statistic: its type, an integer value read from the "value" key, and an image
 * url.
 */
package com.weldatra.advodroid.activityfeed.stats.model;

import com.google.gson.annotations.SerializedName;

public class Stats {

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private int statValue;

    @SerializedName("image_url")
    private String imageUrl;

    public String getType() {
        return type;
    }

    public int getStatValue() {
        return statValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
