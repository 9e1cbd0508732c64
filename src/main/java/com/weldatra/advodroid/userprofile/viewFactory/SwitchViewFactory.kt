/*
 * Inflates a switch row for one field and binds the field and the listener to it.
 */
package com.weldatra.advodroid.userprofile.viewFactory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.weldatra.advodroid.databinding.EditProfileSwitchFieldItemBinding
import com.weldatra.advodroid.userprofile.data.Field
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener

class SwitchViewFactory {

    fun createSwitchView(
        viewField: Field, groupName: String?, context: Context,
        editable: Boolean, listener: EditProfileActionListener?
    ): View {
        // Inflated with no parent; the group container that adds this root sets its layout params.
        val binding = EditProfileSwitchFieldItemBinding.inflate(LayoutInflater.from(context))
        binding.setData(viewField)
        binding.setActionHandler(listener)
        return binding.root
    }

}
