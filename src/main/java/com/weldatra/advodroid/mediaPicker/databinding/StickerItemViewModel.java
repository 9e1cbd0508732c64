/*
 * Base binding for one sticker item row: it holds the row's ImageView plus the bound position and
 * StickerModel, which StickerItemViewModelImpl sets and renders.
 */
package com.weldatra.advodroid.mediaPicker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel;

public abstract class StickerItemViewModel extends ViewDataBinding {
  public final ImageView stickerImage;

  public int mPosition;

  /**
   * The bound sticker; it stays null until setData runs.
   */
  public StickerModel mData;

  public StickerItemViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerImage = stickerImage;
  }
}
