/*
 * Selection mode values for picking content: SINGLE or MULTI.
 */
package com.weldatra.advodroid.mediaPicker.internal.utils;

public enum ContentSelectionMode {
    SINGLE, MULTI
}
