/*
 * Gson wrapper that nests a poll button image under the JSON "image" key.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PollSelectedButtonImage : Serializable {
    @SerializedName("image")
    val pollButtonImage: PollButtonImage? = null
}
