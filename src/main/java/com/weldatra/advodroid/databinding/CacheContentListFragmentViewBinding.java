/*
 * Declares a binding for a swipe-to-refresh feed layout. It holds a coordinator layout, a swipe
 * container and a nested feed list binding, plus two observable flags for refreshing and for
 * loading new content.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class CacheContentListFragmentViewBinding extends ViewDataBinding {

    public ObservableBoolean mFeedsRefreshing;
    public ObservableBoolean mLoadingNewContent;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout feedCoordinator;
    /**
     * A full binding rather than a view; the subclass passes its loading flag down to it.
     */
    public final BaseFeedsFragmentBinding include;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    public CacheContentListFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout feedCoordinator,
            BaseFeedsFragmentBinding include,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedCoordinator = feedCoordinator;
        this.include = include;
        this.swipeContainer = swipeContainer;
    }

}
