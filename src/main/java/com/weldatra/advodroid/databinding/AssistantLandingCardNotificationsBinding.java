/*
 * Declares the views and variables of the notifications card binding: a clear TextView, an
 * included header binding, a container for item rows and a multi-state view. The constructor only
 * stores the views it is handed. The model, fetcher and handler fields are not set here and stay
 * null until a subclass fills them.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantLandingCardNotificationsBinding extends ViewDataBinding {
  public final TextView clear;

  /**
   * This is a nested binding for the included header layout rather than a plain view, so it
   * carries bindings of its own to run.
   */
  public final AssistantLandingHeaderBinding header;

  public final LinearLayout itemsContainer;

  public final SCMultiStateView multiState;

  public AssistantUserActionsHandler mActionHandler;

  public NotificationCardModel mData;

  public AssistantDataFetcherHelper mFetcher;

  public AssistantLandingCardNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clear, AssistantLandingHeaderBinding header,
      LinearLayout itemsContainer, SCMultiStateView multiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.header = header;
    this.itemsContainer = itemsContainer;
    this.multiState = multiState;
  }
}
