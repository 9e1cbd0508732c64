/*
 * Holds final references to the search screen's views, handed in once through the constructor. It
 * also holds two variables, the category list and the search delegate, which
 * AssistantSearchFragmentViewModelImpl turns into chips. It declares both setters abstract so
 * callers can set them through this type.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantSearchFragmentViewModel extends ViewDataBinding {
  public final AppCompatTextView appbarTitle;

  public final RecyclerView assistantList;

  public final AssistantSearchView assistantSearch;

  public final ConstraintLayout body;

  public final ChipGroup categories;

  public final View divider;

  public final HorizontalScrollView horizontalScroll;

  public final SCMultiStateView multiState;

  public final Toolbar toolbarSearch;

  public final LinearLayout widgetsContainer;

  public ObservableArrayList<ApiButtonModel> mCategories;

  public SearchDelegate mSearchDelegate;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   * AssistantSearchFragmentViewModelImpl passes 1, for the category list.
   */
  public AssistantSearchFragmentViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appbarTitle, RecyclerView assistantList,
      AssistantSearchView assistantSearch, ConstraintLayout body, ChipGroup categories, View divider,
      HorizontalScrollView horizontalScroll, SCMultiStateView multiState, Toolbar toolbarSearch,
      LinearLayout widgetsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.assistantList = assistantList;
    this.assistantSearch = assistantSearch;
    this.body = body;
    this.categories = categories;
    this.divider = divider;
    this.horizontalScroll = horizontalScroll;
    this.multiState = multiState;
    this.toolbarSearch = toolbarSearch;
    this.widgetsContainer = widgetsContainer;
  }

  /**
   * The implementation registers the list as an observable. Later whole-list change events
   * therefore rebuild the chips and recompute the scroll row's visibility.
   */
  public abstract void setCategories(ObservableArrayList<ApiButtonModel> categories);

  /**
   * The delegate is not observed. Setting a new one rebuilds only the chip group.
   */
  public abstract void setSearchDelegate(SearchDelegate searchDelegate);
}
