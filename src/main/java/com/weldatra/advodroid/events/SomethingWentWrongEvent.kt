package com.weldatra.advodroid.events

/**
 * Marker event without data; its type is the whole message.
 */
class SomethingWentWrongEvent
