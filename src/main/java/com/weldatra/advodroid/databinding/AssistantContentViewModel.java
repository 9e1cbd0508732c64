/*
 * Abstract binding that holds three views of the content screen, a plain background view, a
 * CoordinatorLayout body and a FrameLayout root container, and hands the local field count
 * straight to ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AssistantContentViewModel extends ViewDataBinding {

    public final View backgroundView;
    public final CoordinatorLayout body;
    public final FrameLayout rootContainer;

    public AssistantContentViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView, CoordinatorLayout body, FrameLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.body = body;
        this.rootContainer = rootContainer;
    }
}
