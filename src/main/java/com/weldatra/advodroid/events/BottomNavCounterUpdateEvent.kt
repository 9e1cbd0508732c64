/*
 * Immutable event carrying a tab identifier and a counter value.
 */
package com.weldatra.advodroid.events

class BottomNavCounterUpdateEvent(val selectedTab: String, val counter: Int)
