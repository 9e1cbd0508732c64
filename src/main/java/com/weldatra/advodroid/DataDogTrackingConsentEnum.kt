/*
 * Maps a stored consent string to the DataDog SDK's TrackingConsent; each constant's value is the
 * persisted text, and null or unrecognised text maps to PENDING.
 */
package com.weldatra.advodroid

import com.datadog.android.privacy.TrackingConsent

enum class DataDogTrackingConsentEnum(val value: String) {
    GRANTED("granted"),
    NOT_GRANTED("not_granted"),
    PENDING("pending");

    companion object {
        fun toTrackingConsent(value: String?): TrackingConsent {
            return when (value) {
                GRANTED.value -> TrackingConsent.GRANTED
                NOT_GRANTED.value -> TrackingConsent.NOT_GRANTED
                else -> TrackingConsent.PENDING
            }
        }
    }
}
