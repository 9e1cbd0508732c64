/*
 * One sticker: its id, type and optional attributes holding the thumbnail.
 */
package com.weldatra.advodroid.mediaPicker.stickers.models

data class StickerModel(val id: String, val type: String, val attributes: StickerAttributesModel?)
