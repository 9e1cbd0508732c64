/*
 * Binding base for the landing loading state. It keeps the ShimmerFrameLayout reference and
 * declares no bound variables, so it has no setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.ShimmerFrameLayout;

public abstract class AssistantLandingLoadingBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public AssistantLandingLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
