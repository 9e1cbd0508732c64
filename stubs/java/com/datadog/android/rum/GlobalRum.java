// Stands in for the Datadog Android SDK (com.datadoghq:dd-sdk-android, not served).
package com.datadog.android.rum;

public class GlobalRum {
    private static RumMonitor monitor;

    public static synchronized boolean registerIfAbsent(RumMonitor rumMonitor) {
        if (monitor != null) {
            return false;
        }
        monitor = rumMonitor;
        return true;
    }
}
