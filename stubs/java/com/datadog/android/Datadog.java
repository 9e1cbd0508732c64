// Stands in for the Datadog Android SDK (com.datadoghq:dd-sdk-android, not served): keeps the tracking consent locally, logs, sends nothing.
package com.datadog.android;

import android.content.Context;
import android.util.Log;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public class Datadog {
    private static TrackingConsent trackingConsent = TrackingConsent.PENDING;

    public static void initialize(Context context, Credentials credentials, Configuration configuration, TrackingConsent consent) {
        trackingConsent = consent;
        Log.i("Datadog", "initialized for env " + credentials.envName + ", consent " + consent);
    }

    public static void setTrackingConsent(TrackingConsent consent) {
        trackingConsent = consent;
        Log.i("Datadog", "tracking consent " + consent);
    }
}
