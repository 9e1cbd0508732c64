/*
 * Event holding the connectivity state before and after a change.
 */
package com.weldatra.advodroid.events

import com.weldatra.advodroid.api.network.ConnectivityState

class ConnectivityChangeEvent(
    val previousState: ConnectivityState,
    val newState: ConnectivityState) {

    /**
     * True only for DISCONNECTED then CONNECTED; any other pair, including two equal states, gives
     * false.
     */
    val isReconnected: Boolean
        get() = previousState == ConnectivityState.DISCONNECTED &&
                newState == ConnectivityState.CONNECTED
}
