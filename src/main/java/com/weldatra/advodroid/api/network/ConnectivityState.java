/*
 * The two values ConnectivityChangeBroadcastReceiver derives from network availability.
 */
package com.weldatra.advodroid.api.network;

public enum ConnectivityState {
    CONNECTED,
    DISCONNECTED
}
