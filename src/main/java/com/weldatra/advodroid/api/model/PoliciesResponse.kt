/*
 * Kotlin Gson model holding the privacy and terms documents, each as text plus a format tag and a
 * link. The properties are vals defaulting to null that Gson sets reflectively, so any of them may
 * be null.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName

class PoliciesResponse {
    @SerializedName("privacy_format")
    val privacyFormat: String? = null

    @SerializedName("privacy_link")
    val privacyLink: String? = null

    @SerializedName("privacy")
    val privacy: String? = null

    @SerializedName("terms_format")
    val termsFormat: String? = null

    @SerializedName("terms_link")
    val termsLink: String? = null

    @SerializedName("terms")
    val terms: String? = null
}
