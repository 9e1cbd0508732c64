/*
 * Gson model for the list of content channels found under the "content_channels" key.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentChannelsResponse {

    @SerializedName("content_channels")
    private List<ContentChannel> contentChannels;

    public List<ContentChannel> getContentChannels() {
        return contentChannels;
    }

    /**
     * Valid whenever the key was present: an empty list still passes, and only a missing key
     * leaves the field null.
     */
    public boolean isResponseValid() {
        return contentChannels != null;
    }
}
