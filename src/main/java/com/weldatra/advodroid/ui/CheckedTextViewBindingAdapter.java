/*
 * Binds android:checked on a CheckedTextView, calling setChecked only when the new value differs
 * from the view's current state.
 */
package com.weldatra.advodroid.ui;

import android.widget.CheckedTextView;

import androidx.databinding.BindingAdapter;

public class CheckedTextViewBindingAdapter {

    @BindingAdapter(value = {"android:checked"})
    public static void setChecked(CheckedTextView view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
