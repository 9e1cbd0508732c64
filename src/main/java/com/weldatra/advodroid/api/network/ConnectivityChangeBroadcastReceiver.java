/*
 * Tracks whether the network is reachable and posts a ConnectivityChangeEvent on the default
 * EventBus when that changes. The starting state is read in the constructor, and each broadcast
 * re-reads it through Util.isNetworkAvailable.
 */
package com.weldatra.advodroid.api.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.util.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * <h1>ConnectivityChangeBroadcastReceiver</h1>
 * Posts a {@link ConnectivityChangeEvent} when the device goes on or off line.
 */
public class ConnectivityChangeBroadcastReceiver extends BroadcastReceiver {
    public ConnectivityState state;

    public ConnectivityChangeBroadcastReceiver(Context context) {
        state = getState(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityState newState = getState(context);
        // A broadcast that leaves the state as it was posts nothing; the event carries old and new
        // state, and the field moves on only after posting.
        if (newState != state) {
            EventBus.getDefault().post(new ConnectivityChangeEvent(state, newState));
            state = newState;
        }
    }

    public static ConnectivityState getState(Context context) {
        return Util.isNetworkAvailable(context) ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }
}
