// Stands in for the Datadog Android SDK (com.datadoghq:dd-sdk-android, not served).
package com.datadog.android.core.configuration;

/**
 * Holds just the four feature switches; the real SDK configuration also carries per-feature
 * settings and endpoints.
 */
public class Configuration {
    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;

    Configuration(Builder builder) {
        logsEnabled = builder.logsEnabled;
        tracesEnabled = builder.tracesEnabled;
        crashReportsEnabled = builder.crashReportsEnabled;
        rumEnabled = builder.rumEnabled;
    }

    public static class Builder {
        final boolean logsEnabled;
        final boolean tracesEnabled;
        final boolean crashReportsEnabled;
        final boolean rumEnabled;

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
