/*
 * Builds the view for one profile group. It gives LinearLayoutFactory a reference to
 * getViewByType, which that factory calls once for each field to make its child view. Field types
 * go to the switch, text-area or text factory. Any other type yields null, and the layout factory
 * then skips that field, so it gets no view. A new sub-factory is made on every call, so no state
 * is shared between fields.
 */
package com.weldatra.advodroid.userprofile.viewFactory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weldatra.advodroid.userprofile.UserProfileClickHandler
import com.weldatra.advodroid.userprofile.data.Field
import com.weldatra.advodroid.userprofile.data.Group
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener

/**
 * This factory is responsible for creating views for profile fields.
 * The views are created based on the field type (e.g. switch, text, text area).
 * The created views are wrapped into a group container.
 */
class DynamicViewFactory {

    private fun getViewByType(
        viewField: Field, groupName: String?, context: Context,
        editable: Boolean, listener: EditProfileActionListener?,
    ): View? {
        // The field's type string is compared with the ViewsType values.
        return when (viewField.type) {
            ViewsType.SWITCHER.value -> {
                SwitchViewFactory().createSwitchView(viewField, groupName, context, editable, listener)
            }
            ViewsType.TEXT_AREA.value -> {
                TextAreaViewFactory().createTextAreaView(viewField, groupName, context, editable, listener)
            }
            // These five types share TextViewFactory, which receives the whole field and so can
            // tell them apart itself.
            ViewsType.TEXT.value,
            ViewsType.TELEPHONE.value,
            ViewsType.EMAIL.value,
            ViewsType.DATE.value,
            ViewsType.SELECT.value-> {
                TextViewFactory().getViewForType(viewField, groupName, context, editable, listener)
            }
            else -> {
                // Null tells buildGroupLayout to skip this field, through its ?: return@forEach.
                null
            }
        }
    }

    private fun getViewsContainerByType(group: Group, editable: Boolean,
                                        listener: EditProfileActionListener?,
                                        handler: UserProfileClickHandler?,
                                        context: Context): ViewGroup {
        // The bound reference lets LinearLayoutFactory call this private method for each field.
        return LinearLayoutFactory()
            .buildGroupLayout(group, editable, listener, handler, context, this::getViewByType)
    }

    /**
     * With the defaults, editable is false and there is no listener or handler, which gives the
     * read-only group view.
     */
    fun createGroupView(
        viewGroup: Group,
        context: Context,
        editable: Boolean = false,
        listener: EditProfileActionListener? = null,
        handler: UserProfileClickHandler? = null
    ): View {
        return getViewsContainerByType(viewGroup, editable, listener, handler, context)
    }

}
