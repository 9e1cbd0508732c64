/*
 * Gson envelope whose "data" array holds the poll button assets; null if the key is missing.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class PollButtonAssetResponse : Serializable {
    @SerializedName("data")
    val data: ArrayList<PollButtonAsset>? = null
}
