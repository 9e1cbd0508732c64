/*
 * Declares the view holder for a loading card and exposes its progress bar as a public field for
 * callers after inflation.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingSpinnerCardBinding extends ViewDataBinding {

    public final ProgressBar loading;

    public LoadingSpinnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }
}
