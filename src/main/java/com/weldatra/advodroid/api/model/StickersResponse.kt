/*
 * Gson model of a sticker response; the JSON "data" array maps to stickersList and "meta" to meta,
 * both nullable.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.feed.Meta
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

class StickersResponse {
    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("data")
    val stickersList: List<StickerModel>? = null
}
