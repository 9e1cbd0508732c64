/*
 * Base binding for a layout that holds one PhotoView, background, plus the ScImageModel last set;
 * ScImageViewModelImpl supplies the view from the inflated layout.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.weldatra.advodroid.customviews.datamodels.ScImageModel;

public abstract class ScImageViewModel extends ViewDataBinding {
    public final PhotoView background;
    public ScImageModel mData;

    public ScImageViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
    }
}
