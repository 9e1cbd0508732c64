package com.weldatra.advodroid.events

/**
 * Event holding a single isUpdated flag, read-only once built.
 */
class ProgramDataUpdatedEvent(val isUpdated: Boolean)
