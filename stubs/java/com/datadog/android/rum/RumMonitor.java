// Stands in for the Datadog Android SDK (com.datadoghq:dd-sdk-android, not served): a monitor that records nothing.
package com.datadog.android.rum;

public class RumMonitor {

    public static class Builder {
        public RumMonitor build() {
            return new RumMonitor();
        }
    }
}
