/*
 * Declares typed references to the video player screen: an included bottom action bar binding, the
 * player view, a loading spinner and buttons. It also holds the three variables that a concrete
 * subclass applies. The abstract setters define how callers supply the bar data, the player model
 * and the bar button handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerActivityViewModel extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a view. Values reach it through its own
     * setters.
     */
    public final ScActionLayoutBinding bottomactionbar;
    public final LinearLayout controlsRoot;
    public final ProgressBar loading;
    public final StyledPlayerView playerView;
    public final Button retryButton;
    public final RelativeLayout root;
    public final Button selectTracksButton;

    /**
     * These three fields are written only by the subclass setters declared below.
     */
    public ScBottomActionBar mBottomBarData;
    public VideoPlayerModel mData;
    public com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;

    public PlayerActivityViewModel(Object _bindingComponent, View _root, int _localFieldCount,
        ScActionLayoutBinding bottomactionbar, LinearLayout controlsRoot, ProgressBar loading,
        StyledPlayerView playerView, Button retryButton, RelativeLayout root,
        Button selectTracksButton) {
        // The local field count is passed in by the subclass and sets how many observer slots the
        // base binding reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomactionbar = bottomactionbar;
        this.controlsRoot = controlsRoot;
        this.loading = loading;
        this.playerView = playerView;
        this.retryButton = retryButton;
        this.root = root;
        this.selectTracksButton = selectTracksButton;
    }

    public abstract void setBottomBarData(ScBottomActionBar BottomBarData);

    public abstract void setData(VideoPlayerModel Data);

    public abstract void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler);
}
