/*
 * Binding base for the inbox loading state that exposes only its ShimmerFrameLayout as a public
 * final field. It has no bound variables and passes the root view to ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.ShimmerFrameLayout;

public abstract class AssistantLandingInboxLoadingStateBinding extends ViewDataBinding {
    public final ShimmerFrameLayout assistantInboxLoadingLayout;

    public AssistantLandingInboxLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout assistantInboxLoadingLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantInboxLoadingLayout = assistantInboxLoadingLayout;
    }
}
