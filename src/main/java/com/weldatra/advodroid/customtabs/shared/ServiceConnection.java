/*
 * Forwards Custom Tabs service connect and disconnect events to a callback held only weakly, so
 * the connection does not keep the callback's owner alive. Once the callback has been collected,
 * events are silently dropped.
 */
package com.weldatra.advodroid.customtabs.shared;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * Implementation for the CustomTabsServiceConnection that avoids leaking the
 * ServiceConnectionCallback
 */
public class ServiceConnection extends CustomTabsServiceConnection {
    public final WeakReference<ServiceConnectionCallback> connectionCallback;

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        this.connectionCallback = new WeakReference<>(connectionCallback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // Read into a local once so the reference can't be cleared between the null check and the
        // call.
        ServiceConnectionCallback callback = connectionCallback.get();
        if (callback != null) {
            callback.onConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The same single read and null check apply on disconnect.
        ServiceConnectionCallback callback = connectionCallback.get();
        if (callback != null) {
            callback.onDisconnected();
        }
    }
}
