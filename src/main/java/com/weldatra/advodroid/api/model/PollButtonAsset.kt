/*
 * Gson model of one poll button asset with size, type, update time and URL; assetKey starts as an
 * empty string, not null.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PollButtonAsset : Serializable {
    @SerializedName("size")
    var size: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("asset_key")
    var assetKey: String = ""
}
