/*
 * Holds the spinner and its placeholder text view for the edit-profile spinner field layout,
 * together with the Field and EditProfileActionListener it is bound to; the subclass maps the
 * views and performs the binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;

public abstract class EditProfileSpinnerFieldItemBinding extends ViewDataBinding {
    public final Spinner spinner;
    public final AppCompatTextView spinnerPlaceholder;
    public EditProfileActionListener mActionHandler;
    public Field mData;

    public EditProfileSpinnerFieldItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Spinner spinner, AppCompatTextView spinnerPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.spinnerPlaceholder = spinnerPlaceholder;
    }

}
