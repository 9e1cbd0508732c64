/*
 * Binding base with no view fields or variables; it only passes the root view and bookkeeping to
 * ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarouselHeaderCardBinding extends ViewDataBinding {
    public CarouselHeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
