package com.weldatra.advodroid.events

/**
 * Payload-free event; subscribers react to its type only.
 */
class ToolbarUpdateEvent
