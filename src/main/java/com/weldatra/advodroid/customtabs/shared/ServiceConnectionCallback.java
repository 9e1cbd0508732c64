package com.weldatra.advodroid.customtabs.shared;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Callback for events when connecting and disconnecting from Custom Tabs Service.
 */
public interface ServiceConnectionCallback {
    /**
     * Receives the client for the Custom Tabs service once it is connected.
     */
    void onConnected(CustomTabsClient client);

    void onDisconnected();
}
