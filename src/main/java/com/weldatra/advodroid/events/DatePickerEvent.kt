/*
 * Event holding year, month, day, a limit and a cancelable flag, all read-only after construction
 * through getters.
 */
package com.weldatra.advodroid.events

class DatePickerEvent(private val year: Int, private val month: Int, private val day: Int, private val limit: Int, private val cancelable: Boolean) {
    val isCancelable: Boolean
        get() = cancelable

    /**
     * Month is returned exactly as passed in; no range or base is checked here.
     */
    fun getMonth(): Int {
        return month
    }

    fun getYear(): Int {
        return year
    }

    fun getLimit(): Int {
        return limit
    }

    fun getDay(): Int {
        return day
    }
}
