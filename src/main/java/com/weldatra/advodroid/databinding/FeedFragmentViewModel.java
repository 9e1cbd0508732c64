/*
 * Declares the typed binding for the feed fragment's layout. It exposes the coordinator root, the
 * feed list, swipe container and multi-state view, the new-feed indicator and its text, the empty
 * view, and the join-now area with its button. It has no variables, so it only offers typed access
 * to these views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class FeedFragmentViewModel extends ViewDataBinding {

    public final RecyclerView feed;

    public final CoordinatorLayout feedCoordinator;

    public final LinearLayout feedEmptyView;

    public final LinearLayout joinNow;

    public final Button joinNowButton;

    public final SCMultiStateView multiState;

    public final LinearLayout newFeedIndicator;

    public final TextView newFeedText;

    public final SwipeRefreshLayout swipeContainer;

    /**
     * Keeps the views handed in by the subclass in final fields. The local field count goes to the
     * base class unchanged.
     */
    public FeedFragmentViewModel(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView feed, CoordinatorLayout feedCoordinator, LinearLayout feedEmptyView, LinearLayout joinNow, Button joinNowButton, SCMultiStateView multiState, LinearLayout newFeedIndicator, TextView newFeedText, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feed = feed;
        this.feedCoordinator = feedCoordinator;
        this.feedEmptyView = feedEmptyView;
        this.joinNow = joinNow;
        this.joinNowButton = joinNowButton;
        this.multiState = multiState;
        this.newFeedIndicator = newFeedIndicator;
        this.newFeedText = newFeedText;
        this.swipeContainer = swipeContainer;
    }
}
