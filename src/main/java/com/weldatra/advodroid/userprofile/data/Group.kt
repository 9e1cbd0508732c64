/*
 * Describes a titled section of profile fields, plus its link and action data, and tracks whether
 * its view is expanded through an ObservableBoolean that bindings can watch. Equality looks only
 * at the decoded label and at each field's value.
 */
package com.weldatra.advodroid.userprofile.data

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.iaction.Action
import com.weldatra.advodroid.userprofile.viewFactory.ViewsContainerType
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.network.UrlUtil

class Group(@field:SerializedName("label") var label: String?,
            @field:SerializedName("name") var name: String?,
            @field:SerializedName("type") var type: String?,
            @field:SerializedName("iconUrl") var iconUrl: String?,
            @field:SerializedName("fields") var fields: List<Field>?,
            @field:SerializedName("link") var link: String?,
            @field:SerializedName("action") var action: Action?


) {
    /**
     * This is nullable even though it is initialized. An instance built without running
     * initializers, as Gson does for classes without a no-argument constructor, leaves it null, so
     * getExpandedObservable recreates it on first use.
     */
    private var expanded: ObservableBoolean? = ObservableBoolean()

    fun getDecodedLabel(): String? {
        return label?.let { UrlUtil.decodeUrl(it, Group::class.simpleName) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || Group::class.java != other.javaClass) return false
        val group = other as Group
        // Other properties and the expansion state are ignored. Field values are compared pairwise
        // with UserUtils.equalsOrBothBlank.
        return getDecodedLabel() == group.getDecodedLabel() && UserUtils.areListsEqual(fields, group.fields) { field1, field2 ->
            UserUtils.equalsOrBothBlank(field1.value, field2.value)
        }
    }

    val isLink: Boolean
        get() = ViewsContainerType.LINK.value == type

    fun setExpanded(expanded: Boolean) {
        getExpandedObservable().set(expanded)
    }

    fun getExpandedObservable(): ObservableBoolean {
        if (expanded == null) {
            expanded = ObservableBoolean(false)
        }
        return expanded?: ObservableBoolean(false)
    }

}
