package com.weldatra.advodroid.events

/**
 * Marker event with no fields; only its type is meaningful.
 */
class LoginSuccessfulEvent
