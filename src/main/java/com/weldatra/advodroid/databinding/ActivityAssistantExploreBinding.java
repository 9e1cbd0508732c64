/*
 * Declares the views of the assistant explore layout that callers reach by field: an included
 * toolbar binding, a coordinator layout body and a frame container. It holds no bound variables.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAssistantExploreBinding extends ViewDataBinding {
  public final ToolbarBinding basetoolbar;

  public final CoordinatorLayout body;

  public final FrameLayout rootContainer;

  /**
   * Stores each view as given, so a null argument leaves that field null.
   */
  public ActivityAssistantExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding basetoolbar, CoordinatorLayout body, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basetoolbar = basetoolbar;
    this.body = body;
    this.rootContainer = rootContainer;
  }
}
