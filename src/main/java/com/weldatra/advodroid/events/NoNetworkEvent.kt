package com.weldatra.advodroid.events

/**
 * Marker event with no fields; receivers react to its type.
 */
class NoNetworkEvent
