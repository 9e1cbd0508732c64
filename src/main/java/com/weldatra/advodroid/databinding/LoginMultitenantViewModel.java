/*
 * Declares the binding for the multi-tenant login screen, holding its root coordinator, an
 * SCMultiStateView and a frame container. It declares no data variables.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class LoginMultitenantViewModel extends ViewDataBinding {

    public final CoordinatorLayout body;
    public final SCMultiStateView multiState;
    public final FrameLayout rootContainer;

    public LoginMultitenantViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout body, SCMultiStateView multiState, FrameLayout rootContainer) {
        // The subclass passes the local field count. The views are only stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.multiState = multiState;
        this.rootContainer = rootContainer;
    }
}
