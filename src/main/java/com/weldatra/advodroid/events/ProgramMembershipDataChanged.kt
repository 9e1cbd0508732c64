package com.weldatra.advodroid.events

/**
 * Event holding a single isChanged flag, read-only once built.
 */
class ProgramMembershipDataChanged(val isChanged: Boolean)
