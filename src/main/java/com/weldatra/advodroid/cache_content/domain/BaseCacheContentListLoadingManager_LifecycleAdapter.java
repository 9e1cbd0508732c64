/*
 * Routes lifecycle events from an owner to a BaseCacheContentListLoadingManager. callMethods
 * ignores the onAny pass and calls the receiver's onDestroy only for ON_DESTROY.
 */
package com.weldatra.advodroid.cache_content.domain;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseCacheContentListLoadingManager_LifecycleAdapter implements GeneratedAdapter {
    public final BaseCacheContentListLoadingManager mReceiver;

    public BaseCacheContentListLoadingManager_LifecycleAdapter(BaseCacheContentListLoadingManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing is called on the onAny pass, so onDestroy runs only from the specific-event
        // pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, the call runs only if the logger approves this method name and call
            // type 1; without a logger it always runs.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
