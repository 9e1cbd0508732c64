/*
 * Declares the binding for an assistant channel card: an image and two decoding text views for
 * name and description taken from the layout, plus the item model being shown and the handler that
 * receives clicks, both set by subclasses.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class AssistantBotItemChannelViewModel extends ViewDataBinding {
  public final ImageView cardImage;

  public final AutoDecodeTextView channelDescription;

  public final AutoDecodeTextView channelName;

  /**
   * Read only when the card is clicked, not during a binding pass.
   */
  public ItemClickHandler mClickHandler;

  public AssistantItemModel mData;

  public AssistantBotItemChannelViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardImage, AutoDecodeTextView channelDescription,
      AutoDecodeTextView channelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.channelDescription = channelDescription;
    this.channelName = channelName;
  }
}
