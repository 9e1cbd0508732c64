/*
 * Declares the views and the two ObservableBoolean variables of the channels feed layout: a
 * coordinator root, a swipe-to-refresh container and an included feed list binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ChannelsFeedsFragmentViewModel extends ViewDataBinding {

    public final CoordinatorLayout feedCoordinator;
    public final BaseFeedsFragmentBinding include;
    public final SwipeRefreshLayout swipeContainer;
    // variables
    public ObservableBoolean mFeedsRefreshing;
    public ObservableBoolean mLoadingNewFeeds;

    /**
     * The three views arrive already located and cast; this constructor only stores them.
     */
    public ChannelsFeedsFragmentViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout feedCoordinator
        , BaseFeedsFragmentBinding include
        , SwipeRefreshLayout swipeContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedCoordinator = feedCoordinator;
        this.include = include;
        this.swipeContainer = swipeContainer;
    }

}
