package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ToDoCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantLandingCardTodosBinding extends ViewDataBinding {
  public final LinearLayout dataList;

  /**
   * This is a nested binding for the included header layout rather than a plain view.
   */
  public final AssistantLandingHeaderBinding header;

  public final SCMultiStateView multiState;

  public AssistantUserActionsHandler mActionHandler;

  public ToDoCardModel mData;

  public AssistantDataFetcherHelper mFetcher;

  public AssistantLandingCardTodosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataList, AssistantLandingHeaderBinding header,
      SCMultiStateView multiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.header = header;
    this.multiState = multiState;
  }
}
