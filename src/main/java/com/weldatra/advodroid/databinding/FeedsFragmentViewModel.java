/*
 * Abstract binding for a feeds screen that holds final references to its views and to its included
 * toolbar binding. A subclass finds the views and passes them in, and the constructor only stores
 * them after ViewDataBinding has been set up with the number of observable slots.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.NestedCoordinatorLayout;

public abstract class FeedsFragmentViewModel extends ViewDataBinding {
    public final RelativeLayout container;
    public final NestedCoordinatorLayout feedCoordinator;
    public final ViewPager feedsViewpager;
    public final SCMultiStateView multiState;
    public final ImageView searchButton;
    public final View shadow;
    public final SwipeRefreshLayout swipeContainer;
    public final TabLayout tabLayout;
    /**
     * Binding of the included toolbar layout; the subclass checks and flushes its pending work
     * together with its own.
     */
    public final BaseFragmentToolbarBinding toolbarFeed;

    public FeedsFragmentViewModel(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container, NestedCoordinatorLayout feedCoordinator
            , ViewPager feedsViewpager, SCMultiStateView multiState, ImageView searchButton
            , View shadow, SwipeRefreshLayout swipeContainer, TabLayout tabLayout
            , BaseFragmentToolbarBinding toolbarFeed) {
        // localFieldCount tells ViewDataBinding how many observed-object slots to reserve; the
        // subclass passes 1.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.feedCoordinator = feedCoordinator;
        this.feedsViewpager = feedsViewpager;
        this.multiState = multiState;
        this.searchButton = searchButton;
        this.shadow = shadow;
        this.swipeContainer = swipeContainer;
        this.tabLayout = tabLayout;
        this.toolbarFeed = toolbarFeed;
    }
}
