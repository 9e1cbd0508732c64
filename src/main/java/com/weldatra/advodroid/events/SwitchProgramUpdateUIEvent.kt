/*
 * Event wrapping a private flag that receivers read through shouldNotifySwitch().
 */
package com.weldatra.advodroid.events

class SwitchProgramUpdateUIEvent(private val notifySwitch: Boolean) {
    fun shouldNotifySwitch() = notifySwitch
}
