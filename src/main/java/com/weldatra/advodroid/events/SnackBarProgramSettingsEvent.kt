package com.weldatra.advodroid.events

/**
 * Payload-free event; handlers respond to its class alone.
 */
class SnackBarProgramSettingsEvent
