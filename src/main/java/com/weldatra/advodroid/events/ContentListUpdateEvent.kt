/*
 * Event carrying a total as text, plus integer position and count.
 */
package com.weldatra.advodroid.events

class ContentListUpdateEvent(val total: String, val position: Int, val count: Int)
