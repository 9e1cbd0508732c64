/*
 * Gson model of one person in the org chart. The annotations map JSON keys to properties, such as
 * job_title to jobTitle and currentUser to isCurrentUser.
 */
package com.weldatra.advodroid.userprofile.orgChart.models

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.AvatarInfo
import com.weldatra.advodroid.api.model.iaction.Action

data class Subordinates(
    @SerializedName("avatar")
    val avatar: AvatarInfo?,
    @SerializedName("id")
    val id:String,
    @SerializedName("job_title")
    val jobTitle: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("action")
    val action: Action?,
    @SerializedName("hasSubordinates")
    val hasSubordinates: Boolean?,
    @SerializedName("currentUser")
    val isCurrentUser: Boolean?,
    @SerializedName("level")
    val level: Int?
)
