package com.weldatra.advodroid.customviews;

import android.view.View;

/**
 * Focus listener that data-bound layouts call from android:onFocusChange.
 */
public interface FocusChangeListenerDataBinding {
    /**
     * hasFocus is true when the view gains focus and false when it loses it.
     */
    void onFocusChange(View view, boolean hasFocus);
}
