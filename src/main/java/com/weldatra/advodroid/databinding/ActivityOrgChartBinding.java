/*
 * Declares the org chart screen's views: a multi-state container, a recycler list and an included
 * toolbar binding. It has no bound variables.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class ActivityOrgChartBinding extends ViewDataBinding {
  public final SCMultiStateView multiState;

  public final RecyclerView ogrChartList;

  public final ToolbarBinding orgChartToolbar;

  /**
   * Stores each view as given. The concrete binding passes them from its slot array.
   */
  public ActivityOrgChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCMultiStateView multiState, RecyclerView ogrChartList, ToolbarBinding orgChartToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiState = multiState;
    this.ogrChartList = ogrChartList;
    this.orgChartToolbar = orgChartToolbar;
  }
}
