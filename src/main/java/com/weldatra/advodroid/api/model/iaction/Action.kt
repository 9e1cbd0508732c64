/*
 * Holds a Gson-mapped action whose type string picks navigation or request handling; both checks
 * use null-safe StringUtils.equals, so a null type matches neither.
 */
package com.weldatra.advodroid.api.model.iaction

import com.google.gson.annotations.SerializedName

import org.apache.commons.lang3.StringUtils

class Action(@JvmField @field:SerializedName("type") val type: String?, @JvmField val navigation: Navigation?, @JvmField val request: Request?) {

    var actionContext: String
    fun isNavigationAction(): Boolean {
        return StringUtils.equals(type, TYPE_NAVIGATION)
    }

    val isRequest: Boolean
        get() = StringUtils.equals(type, TYPE_REQUEST)

    /**
     * Every instance starts with actionContext "search"; callers may overwrite it.
     */
    init {
        actionContext = "search"
    }

    companion object {
        const val TYPE_NAVIGATION = "navigation"
        const val TYPE_REQUEST = "request"
    }
}
