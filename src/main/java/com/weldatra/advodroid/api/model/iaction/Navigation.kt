/*
 * Carries a navigation target's url, type and title as read by Gson; the companion constants name
 * known type strings, but nothing here checks type against them.
 */
package com.weldatra.advodroid.api.model.iaction

import com.google.gson.annotations.SerializedName

/**
 * The Navigation action object.
 */
class Navigation(@JvmField @field:SerializedName("url") val url: String?, @JvmField @field:SerializedName("type") val type: String?, @JvmField @field:SerializedName("title") val title: String?) {

    companion object {
        const val TYPE_INTERNAL = "internal"
        const val TYPE_EXTERNAL = "external"
        const val TYPE_DEEPLINK = "deeplink"
        const val TYPE_AUTHORIZATION = "authorization"
    }
}
