/*
 * Binding base for a header card whose only stored view is a plain View named imagespacer; it has
 * no bound variables or setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardBinding extends ViewDataBinding {
    public final View imagespacer;

    public HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View imagespacer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagespacer = imagespacer;
    }
}
