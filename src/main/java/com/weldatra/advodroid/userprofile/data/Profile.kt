/*
 * Holds one user's profile as read from JSON, with each property mapped to the key named in its
 * annotation. The entries in profileFields reuse Field, and with it Field's decoding and display
 * rules.
 */
package com.weldatra.advodroid.userprofile.data

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.AvatarInfo
import com.weldatra.advodroid.api.model.PublishingConfiguration
import java.io.Serializable

class Profile : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("avatar")
    var avatar: AvatarInfo? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("pronouns")
    var pronouns: String? = null

    @SerializedName("statusMessage")
    var statusMessage: String? = null

    /**
     * Because the class has a no-argument constructor, Gson runs these initializers, so a response
     * missing either Boolean key leaves it false.
     */
    @SerializedName("privateProfile")
    var privateProfile: Boolean = false

    @SerializedName("publishingConfig")
    var publishingConfig: PublishingConfiguration? = null

    @SerializedName("profileFields")
    var profileFields: List<Field>? = null

    @SerializedName("role")
    var role: String? = null

    @SerializedName("federatedIdentifier")
    var federatedIdentifier: String? = null

    @SerializedName("hasFallbackNameValue")
    var hasFallbackNameValue: Boolean = false
}
