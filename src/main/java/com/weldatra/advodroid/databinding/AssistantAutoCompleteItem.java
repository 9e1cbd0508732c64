/*
 * Declares the binding shape for an autocomplete row: a text view and an image view taken from the
 * layout, plus the ButtonItemModel they display, which subclasses set through setButtonItem.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

public abstract class AssistantAutoCompleteItem extends ViewDataBinding {
  public final TextView attribution;

  public final ImageView icon;

  /**
   * Holds the item last passed to setButtonItem; it is re-read on every binding pass.
   */
  public ButtonItemModel mData;

  public AssistantAutoCompleteItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attribution, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.icon = icon;
  }

  public abstract void setButtonItem(ButtonItemModel item);
}
