/*
 * A sticker's optional thumbnail, whose url may itself be null.
 */
package com.weldatra.advodroid.mediaPicker.stickers.models

data class StickerAttributesModel(val thumbnail: Thumbnail?) {
    data class Thumbnail(val url: String?)
}
