/*
 * Forwards lifecycle events to ImpressionTracker by direct calls: ON_CREATE runs onCreate,
 * ON_DESTROY runs onDestroy, and all other events are ignored.
 */
package com.weldatra.advodroid.assistantredux;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;


public class ImpressionTracker_LifecycleAdapter implements GeneratedAdapter {

    public final ImpressionTracker mReceiver;

    public ImpressionTracker_LifecycleAdapter(ImpressionTracker receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(
            LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The tracker has no ON_ANY handler, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is supplied, approveCall lets it refuse a repeat call of the same
            // method for this event; without a logger the call always runs.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
