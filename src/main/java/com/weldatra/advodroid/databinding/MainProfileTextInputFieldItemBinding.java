/*
 * Abstract binding for a profile item that shows one text value. It holds that view, the Field it
 * displays and an EditProfileActionListener. inflate creates it from
 * main_profile_text_input_field_item without a parent and unattached, so the caller adds the root
 * itself. The subclass implements setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class MainProfileTextInputFieldItemBinding extends ViewDataBinding {
    public final AppCompatTextView profileItemValue;
    /**
     * Receives profile edit actions; null unless assigned.
     */
    public EditProfileActionListener mActionHandler;
    /**
     * Set through setData; null until a field is set.
     */
    public Field mData;

    public MainProfileTextInputFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView profileItemValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileItemValue = profileItemValue;
    }
    public abstract void setData(Field Data);
    public static MainProfileTextInputFieldItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainProfileTextInputFieldItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (MainProfileTextInputFieldItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_profile_text_input_field_item, null, false, bindingComponent);
    }
}
