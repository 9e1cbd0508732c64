/*
 * Sticker data in which Gson maps the "id" key to id and the "label" key to type; only those two
 * fields carry @Expose.
 */
package com.weldatra.advodroid.api.model.stickers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerAttributesModel

class Sticker {
    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("label")
    @Expose
    var type = ""
    var attributes: StickerAttributesModel? = null
    var programId = ""

}
