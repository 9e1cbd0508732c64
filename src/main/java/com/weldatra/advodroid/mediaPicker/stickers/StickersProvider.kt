package com.weldatra.advodroid.mediaPicker.stickers

import androidx.paging.DataSource
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import io.reactivex.Completable

/**
 * Source of the stickers the picker offers: refreshes a page from the server and pages the stored ones.
 */
interface StickersProvider {
    fun refreshStickers(login: Int): Completable
    /**
     * Keys are Int positions. Each create() call gives a new DataSource.
     */
    fun getStickersFactory(): DataSource.Factory<Int, StickerModel>
}
