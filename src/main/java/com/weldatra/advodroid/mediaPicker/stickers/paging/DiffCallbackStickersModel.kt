/*
 * Compares stickers for the paging diff: identity is decided by id, and content by id plus
 * thumbnail url.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

import androidx.recyclerview.widget.DiffUtil
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

class DiffCallbackStickersModel : DiffUtil.ItemCallback<StickerModel>() {
    override fun areContentsTheSame(oldItem: StickerModel, newItem: StickerModel): Boolean =
        oldItem.attributes?.thumbnail?.url == newItem.attributes?.thumbnail?.url && oldItem.id == newItem.id

    override fun areItemsTheSame(oldItem: StickerModel, newItem: StickerModel): Boolean =
        oldItem.id == newItem.id

    /**
     * The empty list is non-null and is not the adapter's no-op payload, so in
     * BaseDataBoundPagingAdapter a changed sticker still reaches onPartialBind.
     */
    override fun getChangePayload(oldItem: StickerModel, newItem: StickerModel): Any? {
        return ArrayList<Any>()
    }
}
