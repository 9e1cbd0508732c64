/*
 * Binding base for the assistant explore screen, with no bound variables. It only keeps the
 * SCMultiStateView, the RecyclerView and a SwipeRefreshLayout, all fixed by the constructor after
 * ViewDataBinding is initialised.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantExploreFragmentBinding extends ViewDataBinding {
    public final SCMultiStateView multiState;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeContainer;

    public AssistantExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SCMultiStateView multiState
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiState = multiState;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }
}
