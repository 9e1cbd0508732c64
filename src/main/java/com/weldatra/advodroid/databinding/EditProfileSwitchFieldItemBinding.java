/*
 * Declares the switch view and bound variables for the edit-profile switch field layout: a
 * SwitchCompat, the Field it shows, and the EditProfileActionListener that is told about toggles.
 * Subclasses implement the setters, and the inflate methods create a binding from the layout.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class EditProfileSwitchFieldItemBinding extends ViewDataBinding {
    public final SwitchCompat switchCompat;
    public EditProfileActionListener mActionHandler;
    public Field mData;

    public EditProfileSwitchFieldItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwitchCompat switchCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchCompat = switchCompat;
    }
    public abstract void setActionHandler(EditProfileActionListener ActionHandler);

    public abstract void setData(Field Data);

    public static EditProfileSwitchFieldItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static EditProfileSwitchFieldItemBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated with no parent and is not attached, so the caller adds the
        // returned root to its container.
        return ViewDataBinding.<EditProfileSwitchFieldItemBinding>inflateInternal(inflater, R.layout.edit_profile_switch_field_item, null, false, component);
    }

}
