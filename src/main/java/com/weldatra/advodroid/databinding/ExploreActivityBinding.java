/*
 * Declares the typed binding for the explore screen. It exposes nine views: the root motion
 * layout, app bar stub and title, toolbar, search card and icon, multi-state view, swipe-refresh
 * container and feed list. It declares no variables, so it only gives typed access to those views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class ExploreActivityBinding extends ViewDataBinding {

    public final View appbarStub;

    public final TextView appbarTitle;

    public final MotionLayout container;

    public final RecyclerView exploreFeed;

    public final SCMultiStateView multiState;

    public final View searchCardView;

    public final ImageView searchIcon;

    public final SwipeRefreshLayout swipeContainer;

    public final Toolbar toolbarExplore;

    /**
     * Stores each view the subclass found in the inflated layout. The local field count is passed
     * through to the base class.
     */
    public ExploreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbarStub, TextView appbarTitle, MotionLayout container, RecyclerView exploreFeed, SCMultiStateView multiState, View searchCardView, ImageView searchIcon, SwipeRefreshLayout swipeContainer, Toolbar toolbarExplore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarStub = appbarStub;
        this.appbarTitle = appbarTitle;
        this.container = container;
        this.exploreFeed = exploreFeed;
        this.multiState = multiState;
        this.searchCardView = searchCardView;
        this.searchIcon = searchIcon;
        this.swipeContainer = swipeContainer;
        this.toolbarExplore = toolbarExplore;
    }
}
