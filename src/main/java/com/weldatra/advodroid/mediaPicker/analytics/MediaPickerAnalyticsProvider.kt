package com.weldatra.advodroid.mediaPicker.analytics

/**
 * Receives the media picker's analytics events.
 */
interface MediaPickerAnalyticsProvider {
    fun trackStickerTap(libraryId: String)
    fun trackSelectPhoto()
    fun trackCropDone()
    fun trackAddEffects()
    fun trackAlbumNext(itemsWithUrls: Int)
}
