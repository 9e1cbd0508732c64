package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * An image the assistant shows, saved by AssetManager under its key.
 */
public class AssistantAssets {

    /**
     * Null when the server omits asset_key or url.
     */
    @SerializedName("asset_key")
    public String assetKey;

    @SerializedName("url")
    public String url;
}
