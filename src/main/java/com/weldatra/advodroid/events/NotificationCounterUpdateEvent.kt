package com.weldatra.advodroid.events

/**
 * Event holding one integer count, read-only after construction.
 */
class NotificationCounterUpdateEvent(val count: Int)
