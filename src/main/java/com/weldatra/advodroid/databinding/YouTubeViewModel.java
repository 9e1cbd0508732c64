/*
 * Data-binding class for a layout that puts a YouTubePlayerView in a RelativeLayout. It exposes
 * both views as final fields, so callers use the player without a view lookup.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class YouTubeViewModel extends ViewDataBinding {
    public final RelativeLayout layout;

    public final YouTubePlayerView player;

    public YouTubeViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout
        , YouTubePlayerView player
        ) {
        // Passes the binding component, root and local field count straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.player = player;
    }
}
