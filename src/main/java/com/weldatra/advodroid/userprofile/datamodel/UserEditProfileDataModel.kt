/*
 * Backs the edit-profile screen's data binding. bindProfileData copies a ProfileData's name,
 * status, pronouns, groups and avatar into editable properties, and the static helpers fill a
 * layout with group views built by DynamicViewFactory. Only profileData, changedFieldNames and
 * avatar notify observers when set; the other properties change silently.
 */
package com.weldatra.advodroid.userprofile.datamodel

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import com.weldatra.advodroid.BR
import com.weldatra.advodroid.api.model.AvatarInfo
import com.weldatra.advodroid.userprofile.UserProfileClickHandler
import com.weldatra.advodroid.userprofile.data.Group
import com.weldatra.advodroid.userprofile.data.ProfileData
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener
import com.weldatra.advodroid.userprofile.viewFactory.DynamicViewFactory

class UserEditProfileDataModel : BaseObservable() {
    var profileData: ProfileData? = null
        private set
    var name: String? = null
    var statusMessage: String? = null
    var pronouns: String? = null
    var changedFieldNames: Set<String>? = null
        set(changedFieldNames) {
            field = changedFieldNames
            notifyPropertyChanged(88)
        }

    var groups: List<Group>? = null
    var avatar: AvatarInfo? = null
        set(avatar) {
            field = avatar
            notifyPropertyChanged(189)
        }

    var photoUri: Uri? = null

    fun bindProfileData(profileData: ProfileData?) {
        // A null argument is ignored, leaving the previously bound values in place.
        if (profileData != null) {
            this.profileData = profileData
            notifyPropertyChanged(BR.profileData)
            name = profileData.profile?.name
            statusMessage = profileData.profile?.statusMessage
            pronouns = profileData.profile?.pronouns
            // Copying into a new list keeps this list separate from profileData.groups, though
            // both lists hold the same Group objects.
            val groups: MutableList<Group> = mutableListOf()
            profileData.groups?.let { groups.addAll(it) }

            this.groups = groups
            this.avatar = profileData.profile?.avatar
        }

    }

    companion object {
        @JvmStatic
        fun addGroupViews(layout: ViewGroup, groups: List<Group>?, listener: EditProfileActionListener?) {
            // Appends one view per group in list order without clearing existing children, and
            // skips groups for which the factory returns null. Repeated calls therefore add
            // duplicate views.
            groups?.forEach {
                val groupView: View? = DynamicViewFactory().createGroupView(it, layout.context, true, listener)
                if (groupView != null) {
                    layout.addView(groupView)
                }
            }
        }

        @JvmStatic
        fun replaceWithGroup(layout: ViewGroup, group: Group?, handler: UserProfileClickHandler?) {
            val groupView: View? = group?.let { DynamicViewFactory().createGroupView(it, layout.context, false, null, handler) }
            // Clears the layout only when a view was built, so a null group or a null view leaves
            // the current content in place.
            if (groupView != null) {
                layout.removeAllViews()
                layout.addView(groupView)
            }
        }
    }


}
