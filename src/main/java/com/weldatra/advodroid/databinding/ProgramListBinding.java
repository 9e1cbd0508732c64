/*
 * Holds direct references to the six views of the program list layout and the ProgramListDataModel
 * they show. setData is left to a concrete subclass, which decides how the model reaches the
 * views.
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

import com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel;

public abstract class ProgramListBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseProgram;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView programList;

  @NonNull
  public final CoordinatorLayout programListLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView title;

  /**
   * Holds the model last passed to setData, which may be null; subclasses read it when binding.
   */
  public ProgramListDataModel mData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view is stored exactly as the caller
   * passed and cast it.
   */
  public ProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseProgram, ProgressBar loading, RecyclerView programList,
      CoordinatorLayout programListLayout, NestedScrollView scrollview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseProgram = chooseProgram;
    this.loading = loading;
    this.programList = programList;
    this.programListLayout = programListLayout;
    this.scrollview = scrollview;
    this.title = title;
  }

  public abstract void setData(@Nullable ProgramListDataModel data);
}
