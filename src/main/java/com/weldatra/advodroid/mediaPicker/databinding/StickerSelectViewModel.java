/*
 * Base binding for the sticker selection screen; it exposes the screen's ProgressBar and
 * RecyclerView as final fields, set once by the constructor, and declares no bindable variables.
 */
package com.weldatra.advodroid.mediaPicker.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StickerSelectViewModel extends ViewDataBinding {
  public final ProgressBar stickersProgress;

  public final RecyclerView stickersRecyclerView;

  public StickerSelectViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar stickersProgress, RecyclerView stickersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickersProgress = stickersProgress;
    this.stickersRecyclerView = stickersRecyclerView;
  }
}
