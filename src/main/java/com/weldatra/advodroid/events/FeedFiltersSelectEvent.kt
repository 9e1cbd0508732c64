/*
 * Immutable event carrying one filter type string.
 */
package com.weldatra.advodroid.events

class FeedFiltersSelectEvent(val filterType: String)
