/*
 * Declares the views of a to-do acknowledge card and the two variables bound to it: the card model
 * and the handler for user actions. The twelve view fields are fixed at construction. The model
 * and handler are mutable fields that a subclass fills in before rendering.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel;

public abstract class ItemAssistantContentAcknowledgBinding extends ViewDataBinding {

  public ToDoAcknowledgeCardModel mData;

  public AssistantUserActionsHandler mActionHandler;

  public final LinearLayout additionalInfoContainer;

  public final TextView attributes;

  public final Barrier bottomBarrier;

  public final View bottomDivider;

  public final ImageView btIcon;

  public final LinearLayout btRejectView;

  public final TextView btText;

  public final TextView description;

  public final ConstraintLayout details;

  public final ImageView icon;

  public final ImageView image;

  public final TextView title;

  /**
   * Arguments are stored in the order they are declared; every view is already resolved by the
   * caller from its bindings array.
   */
  public ItemAssistantContentAcknowledgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout additionalInfoContainer, TextView attributes,
      Barrier bottomBarrier, View bottomDivider, ImageView btIcon, LinearLayout btRejectView,
      TextView btText, TextView description, ConstraintLayout details, ImageView icon,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoContainer = additionalInfoContainer;
    this.attributes = attributes;
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.btIcon = btIcon;
    this.btRejectView = btRejectView;
    this.btText = btText;
    this.description = description;
    this.details = details;
    this.icon = icon;
    this.image = image;
    this.title = title;
  }
}
