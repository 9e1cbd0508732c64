/*
 * Holds typed references to a loading placeholder's shimmer container and its image, passing the
 * remaining constructor arguments to ViewDataBinding. It declares no bindable variables, so it
 * only exposes views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.ShimmerFrameLayout;

public abstract class UserProfileLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView shimmerimage;

  public UserProfileLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayout, ImageView shimmerimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.shimmerimage = shimmerimage;
  }
}
