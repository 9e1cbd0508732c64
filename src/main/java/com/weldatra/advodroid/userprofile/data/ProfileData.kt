/*
 * Bundles the profile, its field groups and an action request into one response object that can be
 * copied with clone.
 */
package com.weldatra.advodroid.userprofile.data

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.iaction.Request
import java.io.Serializable

class ProfileData : Serializable, Cloneable {
    @SerializedName("profile")
    var profile: Profile? = null

    @SerializedName("groups")
    var groups: List<Group>? = null

    @SerializedName("action")
    var action: Request? = null

    var notice: String = ""

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies shallowly, so the copy shares profile, groups and action with the
        // original.
        return super.clone()
    }

}
