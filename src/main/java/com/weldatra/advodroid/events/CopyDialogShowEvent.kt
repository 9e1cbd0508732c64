/*
 * Immutable event carrying a single text string.
 */
package com.weldatra.advodroid.events

class CopyDialogShowEvent(val text: String)
