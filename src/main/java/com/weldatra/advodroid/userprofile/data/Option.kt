/*
 * Holds one selectable choice for a Field: the stored value and its shown text.
 */
package com.weldatra.advodroid.userprofile.data

import com.google.gson.annotations.SerializedName

class Option {
    @SerializedName("value")
    var value: String? = null

    @SerializedName("displayText")
    var displayText: String? = null
}
