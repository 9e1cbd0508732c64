/*
 * Declares the views of a carousel feed card (description and title text plus an image) and the
 * item model and click handler a subclass binds to them; the views are fixed at construction,
 * while the two variables are plain mutable fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class ItemAssistantCarouselFeedBinding extends ViewDataBinding {

  public AssistantItemModel mData;

  public ItemClickHandler mClickHandler;

  public final AutoDecodeTextView cardDescription;

  public final ImageView cardImage;

  public final AutoDecodeTextView cardText;

  /**
   * cardImage and the two text views are passed in already found; the subclass supplies them from
   * its bindings array.
   */
  public ItemAssistantCarouselFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoDecodeTextView cardDescription,
      ImageView cardImage, AutoDecodeTextView cardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardText = cardText;
  }
}
