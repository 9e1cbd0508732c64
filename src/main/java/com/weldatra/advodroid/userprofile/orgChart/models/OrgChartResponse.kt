/*
 * Gson model of an org-chart response: "data" becomes usersList and "links" becomes links.
 */
package com.weldatra.advodroid.userprofile.orgChart.models

import com.google.gson.annotations.SerializedName

data class OrgChartResponse(
    @SerializedName("data")
    val usersList: List<Subordinates>?,
    @SerializedName("links")
    val links: Links?
)
