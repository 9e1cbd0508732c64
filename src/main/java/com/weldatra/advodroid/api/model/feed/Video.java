/*
 * Gson model for an item's video: url, source type, embed HTML and duration, all kept as raw
 * strings. Duration stays text that nothing here converts, and the getters keep the snake_case
 * field names.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

public class Video {

    @SerializedName("url")
    private String url;

    @SerializedName("source_type")
    private String source_type;

    @SerializedName("embed_html")
    private String embed_html;

    @SerializedName("duration")
    private String duration;

    public String getUrl() {
        return url;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getEmbed_html() {
        return embed_html;
    }

    public String getDuration() {
        return duration;
    }
}
