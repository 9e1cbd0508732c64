package com.weldatra.advodroid.mediaPicker.stickers.utils

/**
 * Modes that describe what the user can do at the moment
 */
enum class EditModeEnum {
    /**
     * Only one mode applies at a time, since a property holds a single value.
     */
    STICKER,
    TEXT,
    DRAW
}
