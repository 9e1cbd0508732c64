/*
 * Event holding whether the keyboard is visible, built through two factories that Java can call as
 * static methods.
 */
package com.weldatra.advodroid.events

class KeyboardVisibilityEvent(private val visible: Boolean) {
    val isVisible: Boolean
        get() = visible

    companion object {
        @JvmStatic
        fun createHidden(): KeyboardVisibilityEvent {
            return KeyboardVisibilityEvent(false)
        }

        @JvmStatic
        fun createShown(): KeyboardVisibilityEvent {
            return KeyboardVisibilityEvent(true)
        }
    }
}
