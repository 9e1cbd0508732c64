/*
 * Builds the container for one profile group and fills it, in the order of group.fields, with
 * children made by a function the caller supplies. There are three container shapes: a plain
 * themed LinearLayout for the main-info group, a bound read-only container with a clickable
 * header, and a bound edit container that receives the edit listener. Null children and a null
 * fields list are skipped, which can leave the container empty.
 */
package com.weldatra.advodroid.userprofile.viewFactory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.weldatra.advodroid.databinding.EditProfileGroupContainerBinding
import com.weldatra.advodroid.databinding.MainProfileGroupContainerBinding
import com.weldatra.advodroid.userprofile.UserProfileClickHandler
import com.weldatra.advodroid.userprofile.data.Field
import com.weldatra.advodroid.userprofile.data.Group
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener
import com.weldatra.cjgc.android.googleplay.R

class LinearLayoutFactory {

    companion object {
        /**
         * Passes header taps to the handler; with no handler a tap does nothing.
         */
        private fun onGroupHeaderClick(handler: UserProfileClickHandler?, group: Group, view: View) {
            handler?.onGroupClick(view, group)
        }
    }

    fun buildGroupLayout(group: Group, editable: Boolean,
                         listener: EditProfileActionListener?,
                         handler: UserProfileClickHandler?,
                         context: Context,
                         getChildByType: (Field, String?, Context, Boolean, EditProfileActionListener?) -> View?): ViewGroup {
        val rootLayout: ViewGroup
        // The group name chooses the branch. The main-info branch ignores editable and handler for
        // the container but still passes editable and listener to each child.
        if (group.name == ViewsContainerType.MAIN_INFO.value) {
            // The style is applied as a theme overlay through ContextThemeWrapper.
            rootLayout = LinearLayout(ContextThemeWrapper(context, R.style.VerticalFullWidthContainer))
            group.fields?.forEach { viewField ->
                val childView = getChildByType(viewField, group.name, context, editable, listener) ?: return@forEach
                (rootLayout as LinearLayout).addView(childView)
            }
        } else {
            if (!editable) {
                // Inflated with no parent, so the layout params come from whatever view later adds
                // this root.
                val binding = MainProfileGroupContainerBinding.inflate(LayoutInflater.from(context))
                binding.setData(group)
                group.fields?.forEach { viewField ->
                    val childView = getChildByType(viewField, group.name, context, editable, listener) ?: return@forEach
                    binding.viewsContainer.addView(childView)
                }
                // Only the read-only container wires header taps to the handler.
                binding.groupContainerHeader.setOnClickListener(View.OnClickListener {
                    onGroupHeaderClick(handler, group, it)
                })
                rootLayout = binding.root as ViewGroup
            } else {
                val binding = EditProfileGroupContainerBinding.inflate(LayoutInflater.from(context))
                binding.setData(group)
                // Only the edit container gets the listener as its action handler. The handler is
                // not used in this branch.
                binding.setActionHandler(listener)
                group.fields?.forEach { viewField ->
                    val childView = getChildByType(viewField, group.name, context, editable, listener) ?: return@forEach
                    binding.viewsContainer.addView(childView)
                }
                rootLayout = binding.root as ViewGroup
            }
        }
        return rootLayout
    }
}
