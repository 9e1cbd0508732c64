/*
 * Declares a binding for a coordinator layout body with a frame layout container, with no nested
 * toolbar binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModelNoToolbar extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout body;
    public final android.widget.FrameLayout rootContainer;

    public BaseViewModelNoToolbar(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout body,
            android.widget.FrameLayout rootContainer) {
        // The local field count comes from the subclass, which decides how many observables are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.rootContainer = rootContainer;
    }

}
