/*
 * Declares the channel selection screen's views, reached by field, and the view model variable
 * that the concrete binding stores. Subclasses fill the views through the constructor and
 * implement setViewModel.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;

public abstract class ActivityChannelsSelectionBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel, and null until then.
   */
  public ChannelSelectionViewModel mViewModel;

  public final AppBarLayout appBarView;

  public final ImageButton backButton;

  public final CoordinatorLayout bottomsheet;

  public final RecyclerView channelsList;

  public final View dividerView;

  public final Button doneButton;

  public final LinearLayout rootView;

  public final EditText searchView;

  public final TextView toolbarTitle;

  /**
   * Stores each view as given without checks, so a null argument leaves that field null.
   */
  public ActivityChannelsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarView, ImageButton backButton,
      CoordinatorLayout bottomsheet, RecyclerView channelsList, View dividerView,
      Button doneButton, LinearLayout rootView, EditText searchView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.backButton = backButton;
    this.bottomsheet = bottomsheet;
    this.channelsList = channelsList;
    this.dividerView = dividerView;
    this.doneButton = doneButton;
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The shown implementation only stores the model in mViewModel and schedules no rebind.
   */
  public abstract void setViewModel(ChannelSelectionViewModel viewModel);
}
