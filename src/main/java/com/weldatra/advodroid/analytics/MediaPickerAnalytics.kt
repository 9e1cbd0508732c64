package com.weldatra.advodroid.analytics

import com.weldatra.advodroid.mediaPicker.analytics.MediaPickerAnalyticsProvider

/**
 * Tracks media picker events through [BehaviorAnalytics].
 *
 * Each method sends one analytics event for a media selection or editing action, such as
 * selecting a photo, finishing a crop, adding effects or tapping a sticker.
 *
 * @see MediaPickerAnalyticsProvider Interface that defines the required analytics methods for media picker events.
 */
class MediaPickerAnalytics : MediaPickerAnalyticsProvider{
    /**
     * Tracks a tap on a sticker.
     *
     * Sends the sticker's identifier together with the page ("Submit") and the tab ("Image").
     *
     * @param libraryId The identifier of the sticker being tapped.
     */
    override fun trackStickerTap(libraryId: String) {
        // Page and tab are not part of this event name, so they go as properties next to the
        // sticker identifier.
        BehaviorAnalytics.builder()
            .put("Page", "Submit")
            .put("Tab", "Image")
            .put("Identifier", libraryId)
            .send("ADV:Sticker:tap")
    }

    /**
     * Tracks the selection of a photo.
     *
     * The event is tagged with "Submit", "AddPhoto" and "SelectPhoto".
     */
    override fun trackSelectPhoto() {
        // Page and step are carried only in the event name. No properties are attached.
        BehaviorAnalytics.builder().send("ADV:Submit:AddPhoto:SelectPhoto:tap")
    }



    /**
     * Tracks a tap on the "Done" button of the crop step.
     */
    override fun trackCropDone() {
       // Sent through track() without a builder, so no properties go with this event. The name
       // string is sent exactly as written.
       BehaviorAnalytics.track("ADV:Submit:AddPhoto:SelectAulbum:Crop:Done:tap")
    }

    /**
     * Tracks a tap on "Add Effects".
     *
     * The event is tagged with the page ("Submit") and the tab ("Image").
     */
    override fun trackAddEffects() {
        BehaviorAnalytics.builder().put("Page", "Submit")
            .put("Tab", "Image").send("ADV:AddEffects:tap")
    }

    /**
     * Tracks the "Next" step of the photo album flow.
     *
     * @param itemsWithUrls The number of items, sent as the "count" property.
     */
    override fun trackAlbumNext(itemsWithUrls: Int) {
        // The property key is lowercase "count", while the other methods use capitalised keys such
        // as "Page" and "Tab".
        BehaviorAnalytics.builder()
            .put("count", itemsWithUrls)
            .send("ADV:Submit:AddPhoto:SelectAlbum:Next")
    }

}
