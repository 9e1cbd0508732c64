/*
 * Holds typed references to the five views of a channel selection row, plus a
 * ChannelSelectionModel and a ChannelSelectionListener variable, for a subclass that binds them.
 * The constructor sets up ViewDataBinding first, then stores each view once. No setters are
 * declared here.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.channelselection.ActionCheckedTextView;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionListener;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel;

abstract public class ChannelSelectionItemBinding extends ViewDataBinding {
  public final TextView channelDescription;

  public final ImageView channelIcon;

  public final ImageView channelMembersIcon;

  public final TextView channelName;

  public final ActionCheckedTextView channelSelector;

  public ChannelSelectionModel mData;

  public ChannelSelectionListener mListener;

  /**
   * channelName and channelDescription are both TextViews, and channelIcon and channelMembersIcon
   * are both ImageViews, so swapped arguments would still compile but bind the wrong views.
   */
  public ChannelSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelDescription, ImageView channelIcon, ImageView channelMembersIcon,
      TextView channelName, ActionCheckedTextView channelSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelDescription = channelDescription;
    this.channelIcon = channelIcon;
    this.channelMembersIcon = channelMembersIcon;
    this.channelName = channelName;
    this.channelSelector = channelSelector;
  }
}
