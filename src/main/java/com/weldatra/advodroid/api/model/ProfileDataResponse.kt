/*
 * Gson envelope that carries one ProfileData object under the JSON "data" key.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.userprofile.data.ProfileData

class ProfileDataResponse {
    @SerializedName("data")
    var data: ProfileData? = null
}
