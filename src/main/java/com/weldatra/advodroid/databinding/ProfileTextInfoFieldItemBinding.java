/*
 * Declares the single text view and the two bound variables, a Field model and an
 * EditProfileActionListener, for a profile text info field item; the class is abstract, so a
 * subclass supplies the binding logic.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileTextInfoFieldItemBinding extends ViewDataBinding {

    public com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener mActionHandler;
    public com.weldatra.advodroid.userprofile.data.Field mData;
    public final android.widget.TextView additionalInfoField;

    public ProfileTextInfoFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView additionalInfoField) {
        // _localFieldCount tells the base class how many observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfoField = additionalInfoField;
    }
}
