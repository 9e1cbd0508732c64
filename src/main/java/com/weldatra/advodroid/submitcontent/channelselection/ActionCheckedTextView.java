package com.weldatra.advodroid.submitcontent.channelselection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * Checked text view that accessibility services announce as a check box.
 */
public class ActionCheckedTextView extends AppCompatCheckedTextView {

    /**
     * Two-argument constructor so the view can be inflated from XML layouts.
     */
    public ActionCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accessibility services read checked-state semantics from this class name.
     */
    @Override
    public CharSequence getAccessibilityClassName() {
        return CheckBox.class.getName();
    }
}
