/*
 * Abstract data binding for an error view; it exposes the view's image and title as final fields
 * for callers to read.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommonErrorViewBinding extends ViewDataBinding {

    public final ImageView errorImage;
    public final TextView errorTitle;

    /**
     * The views arrive already resolved from the inflated layout; the concrete subclass picks them
     * out of its mapped view array.
     */
    public CommonErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView errorImage, TextView errorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
    }
}
