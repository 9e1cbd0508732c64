/*
 * Material text input whose getAutofillType reports AUTOFILL_TYPE_NONE, so the Android autofill
 * framework neither fills this field nor offers to save its value.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field the autofill service leaves alone.
 */
public class TextInputEditTextNoAutofill extends TextInputEditText {

    public TextInputEditTextNoAutofill(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }
}
