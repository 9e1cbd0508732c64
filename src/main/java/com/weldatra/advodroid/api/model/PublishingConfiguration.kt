/*
 * Kotlin model with four string lists under camelCase JSON keys, each defaulting to null. It
 * implements Serializable so it can be written with Java serialization.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PublishingConfiguration : Serializable {
    @SerializedName("contentSettings")
    val contentSettings: List<String>? = null

    @SerializedName("createContentConfig")
    val createContentConfig: List<String>? = null

    @SerializedName("contributorChannels")
    val contributorChannels: List<String>? = null

    @SerializedName("editContentConfig")
    val editContentConfig: List<String>? = null
}
