// Stands in for the Datadog Android SDK (com.datadoghq:dd-sdk-android, not served).
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
