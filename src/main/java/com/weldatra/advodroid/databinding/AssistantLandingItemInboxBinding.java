/*
 * Declares the binding for one inbox row, holding its title, description and icon views together
 * with an AssistantInboxItem and an action handler, which concrete subclasses set. The static
 * inflate methods create it from its layout.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class AssistantLandingItemInboxBinding extends ViewDataBinding {

  public AssistantUserActionsHandler mActionHandler; // Action Handler
  public AssistantInboxItem mData; // Data
  public final TextView description;
  public final ImageView icon;
  public final TextView title;

  public AssistantLandingItemInboxBinding(Object bindingComponent,
      View root, int localFieldCount,
      TextView description, ImageView icon, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setActionHandler(AssistantUserActionsHandler ActionHandler);

  public abstract void setData(AssistantInboxItem Data);

  /**
   * Inflates with the default component and no parent, so the caller must attach the returned root
   * view.
   */
  public static AssistantLandingItemInboxBinding inflate(
      LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantLandingItemInboxBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // Casts the result of inflating this row's layout, with no parent and not attached.
    return (AssistantLandingItemInboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assistant_landing_item_inbox, null, false, component);
  }
}
