/*
 * Maps between API Sticker objects and the StickerModel used by the sticker picker. Stickers
 * without attributes are dropped on the way in. On the way out, each Sticker is stamped with the
 * current app state id as programId.
 */
package com.weldatra.advodroid.submitcontent.stickers

import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.stickers.Sticker
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

object StickerModelConverter {
    fun toStickerModels(stickers: List<Sticker>): List<StickerModel> {
        return stickers.mapNotNull { sticker ->
            sticker.attributes?.let {
                StickerModel(sticker.id, sticker.type, it)
            }
        }
    }

    fun toStickers(stickers: List<StickerModel>): List<Sticker> {
        // Destructuring follows StickerModel's component order, so the third component becomes the
        // Sticker's attributes.
        return stickers.map { (id, type, url) ->
            Sticker().let {
                it.id = id
                it.type = type
                it.programId = StateManager.getAppStateId()
                it.attributes = url
                it
            }
        }
    }
}
