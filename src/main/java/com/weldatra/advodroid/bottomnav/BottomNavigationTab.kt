/*
 * Contract for a bottom-bar tab: it supplies its fragment and receives one of three
 * selection-state codes.
 */
package com.weldatra.advodroid.bottomnav

import androidx.fragment.app.Fragment

interface BottomNavigationTab {

    companion object {
        const val STATE_ACTIVATED   = 0
        const val STATE_INACTIVE    = 1
        const val STATE_DEACTIVATED = 2
    }

    fun getFragment() : Fragment
    fun onSelectionChanged(state: Int)
}
