/*
 * Declares the typed binding for a single-line profile input row. It holds the input layout, edit
 * text and end icon, plus the action listener and the Field being edited, and leaves both setters
 * to a generated subclass. Callers inflate it, then set the Field so the bound views can be
 * filled.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class EditProfileTextInputFieldItemBinding extends ViewDataBinding {

    public final TextInputEditTextNoAutofill inputEditText;

    public final AppCompatImageView inputEndIcon;

    public final TextInputLayout inputLayout;

    public EditProfileActionListener mActionHandler;

    public Field mData;

    /**
     * Stores the views found by the subclass. The local field count sizes the base class's table
     * of watched objects.
     */
    public EditProfileTextInputFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditTextNoAutofill inputEditText, AppCompatImageView inputEndIcon, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputEndIcon = inputEndIcon;
        this.inputLayout = inputLayout;
    }

    public abstract void setActionHandler(EditProfileActionListener mActionHandler);

    public abstract void setData(Field mData);

    public static EditProfileTextInputFieldItemBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileTextInputFieldItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the returned root must be added to a
        // container by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_profile_text_input_field_item, null, false, component);
    }
}
