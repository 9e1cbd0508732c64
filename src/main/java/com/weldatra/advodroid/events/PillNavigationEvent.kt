/*
 * Event carrying a selected Pill and its position, plus an animation flag read through isAnimated.
 */
package com.weldatra.advodroid.events

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse

class PillNavigationEvent(var selectedPill: AuthenticationFlowResponse.Pill, var position: Int, private var animated: Boolean) {
    val isAnimated: Boolean
        get() = animated
}
