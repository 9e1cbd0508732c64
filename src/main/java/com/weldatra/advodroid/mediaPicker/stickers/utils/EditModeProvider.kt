package com.weldatra.advodroid.mediaPicker.stickers.utils

/**
 * Implement this to provide the current edit mode
 */
interface EditModeProvider {
    /**
     * Declared val, so callers can only read the mode; any change comes from the implementation.
     */
    val editMode: EditModeEnum
}
