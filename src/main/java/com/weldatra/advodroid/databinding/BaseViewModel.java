/*
 * Declares a binding for a layout with a coordinator layout body, a frame layout container and a
 * nested toolbar binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModel extends ViewDataBinding {

    public final ToolbarBinding basetoolbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout body;
    public final android.widget.FrameLayout rootContainer;

    public BaseViewModel(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding basetoolbar, androidx.coordinatorlayout.widget.CoordinatorLayout body,
            android.widget.FrameLayout rootContainer) {
        // The toolbar is a separate binding object rather than a view, so the subclass must link
        // it and refresh it along with this one.
        super(_bindingComponent, _root, _localFieldCount);
        this.basetoolbar = basetoolbar;
        this.body = body;
        this.rootContainer = rootContainer;
    }

}
