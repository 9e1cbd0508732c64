/*
 * Holds a loading-state layout's shimmer container and its image, both set once by the
 * constructor. It declares no bindable variables, so callers only read the two views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.ShimmerFrameLayout;

public abstract class ShortlistLoadingStateBinding extends ViewDataBinding {
  public ShortlistLoadingStateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShimmerFrameLayout shimmerLayout,
        ImageView shimmerimage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.shimmerimage = shimmerimage;
  }
  public final ShimmerFrameLayout shimmerLayout;
  public final ImageView shimmerimage;

}
