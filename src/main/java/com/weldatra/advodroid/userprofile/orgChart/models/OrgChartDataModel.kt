/*
 * Mutable row model for the org chart. updateFrom copies a Subordinates record into it, while
 * level and currentUser are set only through the constructor. Layouts read the indent from
 * getIndentMargin and apply it with the static setStartMargin helper.
 */
package com.weldatra.advodroid.userprofile.orgChart.models

import android.view.View
import android.view.ViewGroup
import com.weldatra.advodroid.api.model.AvatarInfo
import com.weldatra.advodroid.api.model.iaction.Action

class OrgChartDataModel(
    var level: Int = 0,
    val currentUser: Boolean = false
) {
    var id: String? = null
    var name: String? = null
    var jobTitle: String? = null
    var avatar: AvatarInfo? = null
    var hasSubordinates: Boolean = false
    var action: Action? = null

    /**
     * Indent grows linearly with depth: level 3 gives 3 × 25 = 75f, and level 0 gives 0f.
     */
    fun getIndentMargin(): Float{
        val marginPerLevel = 25
        return (this.level * marginPerLevel).toFloat()
    }

    fun updateFrom(subordinate: Subordinates) {
        id = subordinate.id
        name = subordinate.name
        jobTitle = subordinate.jobTitle
        avatar = subordinate.avatar
        // A missing hasSubordinates value from the server counts as false.
        hasSubordinates = subordinate.hasSubordinates ?: false
        action = subordinate.action
    }

    companion object {

        /**
         * JvmStatic makes this a real static method, so Java code and binding expressions can call
         * it without the companion.
         */
        @JvmStatic
        fun setStartMargin(layout: View, margin: Float) {
            // The cast throws if the view's layout params are not margin params; the fraction of
            // the margin is dropped, so 12.7f becomes 12.
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = margin.toInt()
            // Setting layoutParams again asks the view to lay out once more, so the new margin
            // shows.
            layout.layoutParams = params
        }
    }

}
