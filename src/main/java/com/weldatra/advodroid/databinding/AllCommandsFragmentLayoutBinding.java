/*
 * Abstract data-binding class for a layout in which a scroll container wraps a linear layout. It
 * holds both views and two bindable variables, an action handler and a LiveData list of button
 * models, and leaves their setters to a concrete subclass that stores the value and schedules a
 * rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.List;

public abstract class AllCommandsFragmentLayoutBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final NestedScrollView scrollContainer;

  public AssistantUserActionsHandler mActionHandler;

  /**
   * Held as LiveData so the binding can observe it and rebind when the list value changes.
   */
  public LiveData<List<ButtonItemModel>> mData;

  public AllCommandsFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);

  public abstract void setData(LiveData<List<ButtonItemModel>> data);
}
