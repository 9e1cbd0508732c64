/*
 * Abstract binding for a filtered feeds screen. It keeps final references to its coordinator,
 * swipe container, join-now views and an included feeds-list binding, plus two ObservableBoolean
 * variables that the subclass setters fill.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FilteredFeedsFragmentViewModel extends ViewDataBinding {
    public final CoordinatorLayout feedCoordinator;
    /**
     * Refresh state, observed by the subclass and shown through the swipe container's spinner.
     */
    public ObservableBoolean mFeedsRefreshing;
    public final com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding include;
    public final android.widget.LinearLayout joinNow;
    public final Button joinNowButton;
    public final SwipeRefreshLayout swipeContainer;
    /**
     * Loading state, which the subclass passes on unchanged to the included binding.
     */
    public ObservableBoolean mLoadingNewFeeds;

    public FilteredFeedsFragmentViewModel(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout feedCoordinator, BaseFeedsFragmentBinding include
            , LinearLayout joinNow, Button joinNowButton
            , SwipeRefreshLayout swipeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.feedCoordinator = feedCoordinator;
        this.include = include;
        this.joinNow = joinNow;
        this.joinNowButton = joinNowButton;
        this.swipeContainer = swipeContainer;
    }
}
