/*
 * Holds its layout's single LottieAnimationView and passes the root and local field count straight
 * to ViewDataBinding; it declares no variables or bind logic.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AssetLoadingBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public AssetLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

}
