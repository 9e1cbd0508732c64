/*
 * Declares the views of an assistant notification list row (a decoding text view, attribution and
 * title text, and two images) along with the three values bound to it: the card item, its position
 * and the action handler. The views are fixed at construction, and the three variables are plain
 * fields for a subclass to fill.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class ItemAssistantNotificationBinding extends ViewDataBinding {

  public NotificationFullListCardItem mData;

  public Integer mPosition;

  public AssistantUserActionsHandler mActionHandler;

  public final AutoDecodeTextView assistantText;

  public final TextView attribution;

  public final ImageView avatar;

  public final ImageView image;

  public final TextView title;

  /**
   * The views are stored in declaration order, already resolved by the caller.
   */
  public ItemAssistantNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoDecodeTextView assistantText, TextView attribution,
      ImageView avatar, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantText = assistantText;
    this.attribution = attribution;
    this.avatar = avatar;
    this.image = image;
    this.title = title;
  }
}
