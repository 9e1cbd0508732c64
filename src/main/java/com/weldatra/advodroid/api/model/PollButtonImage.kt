/*
 * Gson model of a poll button image, with its URL, asset key and alternative text, each nullable.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PollButtonImage : Serializable {
    @SerializedName("alt_text")
    val altText: String? = null

    @SerializedName("asset_key")
    val assetKey: String? = null

    @SerializedName("url")
    val url: String? = null
}
