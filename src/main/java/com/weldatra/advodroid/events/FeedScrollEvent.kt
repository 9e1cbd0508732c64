package com.weldatra.advodroid.events

/**
 * Event carrying one flag, isEnabled, fixed when it is constructed.
 */
class FeedScrollEvent(val isEnabled: Boolean)
