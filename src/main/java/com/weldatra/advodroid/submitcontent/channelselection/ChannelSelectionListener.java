/*
 * Callback receiving a clicked channel row's CheckedTextView and its model.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import android.widget.CheckedTextView;

public interface ChannelSelectionListener {
    void onChannelClick(CheckedTextView v, ChannelSelectionModel model);
}
