/*
 * Routes lifecycle events to a BaseSubmissionHandler. Calls dispatched with onAny are ignored, and
 * ON_DESTROY is the only event handled: it runs onActivityDestroy, but when a MethodCallsLogger is
 * supplied, only if logger.approveCall agrees for that method name and call type 1.
 */
package com.weldatra.advodroid.submitcontent.handler;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseSubmissionHandler_LifecycleAdapter implements GeneratedAdapter {
    public final BaseSubmissionHandler mReceiver;

    public BaseSubmissionHandler_LifecycleAdapter(BaseSubmissionHandler receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                mReceiver.onActivityDestroy();
            }
        }
    }
}
