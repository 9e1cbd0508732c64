/*
 * Holds final references to a services card's list container, icon, multi-state view, see-all text
 * and title, handed in once through the constructor. It also has three variables left for a
 * subclass to set and read: the card model, an action handler and a data fetcher.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ServicesCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantServicesCardBinding extends ViewDataBinding {
  public final LinearLayout dataList;

  public final ImageView icon;

  public final SCMultiStateView multiState;

  public final TextView seeAll;

  public final TextView title;

  public AssistantUserActionsHandler mActionHandler;

  public ServicesCardModel mData;

  public AssistantDataFetcherHelper mFetcher;

  /**
   * The first three arguments go to ViewDataBinding, and the five views are stored in the order
   * given.
   */
  public AssistantServicesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataList, ImageView icon, SCMultiStateView multiState,
      TextView seeAll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.icon = icon;
    this.multiState = multiState;
    this.seeAll = seeAll;
    this.title = title;
  }
}
