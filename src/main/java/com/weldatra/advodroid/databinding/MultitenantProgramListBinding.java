/*
 * Declares the binding type for the multitenant program list screen. It holds final references to
 * the layout's progress bar, two recycler views, coordinator layout, scroll view and title, plus
 * two variables: an activity and a list data model. The concrete subclass supplies the setters and
 * decides how these variables drive the views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel;

public abstract class MultitenantProgramListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView programList;

  @NonNull
  public final CoordinatorLayout programListLayout;

  @NonNull
  public final RecyclerView programListLogged;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this when a button is clicked rather than at bind time; it may be null.
   */
  public MultitenantProgamListActivity mActivity;

  /**
   * Source of the title text; it may be null, in which case the title is cleared.
   */
  public MultitenantProgramListDataModel mModel;

  /**
   * Views arrive already resolved, so these final fields are never reassigned after construction.
   */
  public MultitenantProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RecyclerView programList, CoordinatorLayout programListLayout,
      RecyclerView programListLogged, NestedScrollView scrollview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.programList = programList;
    this.programListLayout = programListLayout;
    this.programListLogged = programListLogged;
    this.scrollview = scrollview;
    this.title = title;
  }

  public abstract void setActivity(@Nullable MultitenantProgamListActivity activity);

  public abstract void setModel(@Nullable MultitenantProgramListDataModel model);
}
