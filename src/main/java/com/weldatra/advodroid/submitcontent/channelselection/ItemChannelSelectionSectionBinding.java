/*
 * Data binding base for a channel section header row. It holds the ChannelSelectionModel last
 * passed to setData, which the implementing class turns into the row's text.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChannelSelectionSectionBinding extends ViewDataBinding {
  public ChannelSelectionModel mData;

  public ItemChannelSelectionSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ChannelSelectionModel data);
}
