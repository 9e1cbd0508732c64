/*
 * Declares the views and bound variables of a bot chat-message row: an included avatar binding, a
 * text view and the root LinearLayout, all fixed at construction, plus the message model and
 * avatar resource that a subclass fills in and renders.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class ItemAssistantBotMessageBinding extends ViewDataBinding {

  public AssistantMessageModel mData;

  public Integer mAvatarResource;

  public final ViewAssistantAvatarBinding assistantAvatar;

  public final AutoDecodeTextView assistantText;

  public final LinearLayout container;

  /**
   * The views arrive already resolved, and _localFieldCount is passed up unchanged so the base
   * class can size its observer slots.
   */
  public ItemAssistantBotMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAssistantAvatarBinding assistantAvatar, AutoDecodeTextView assistantText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantAvatar = assistantAvatar;
    this.assistantText = assistantText;
    this.container = container;
  }
}
