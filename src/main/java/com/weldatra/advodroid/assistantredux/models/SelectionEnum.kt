/*
 * Maps a selection mode string to a single or multiple selection kind.
 */
package com.weldatra.advodroid.assistantredux.models

public enum class SelectionEnum(value: String) {
    SINGLE_SELECTION("single"),
    MULTI_SELECTION("multiple")
    ;

    companion object {
        /**
         * Null or any unrecognised value falls back to SINGLE_SELECTION.
         */
        public fun fromValue(value: String?): SelectionEnum {
            return when (value) {
                "single" -> SINGLE_SELECTION
                "multiple" -> MULTI_SELECTION
                else -> SINGLE_SELECTION
            }
        }
    }
}
