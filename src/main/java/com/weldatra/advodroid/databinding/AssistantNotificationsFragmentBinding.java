/*
 * Holds the fixed view references of a notifications list screen: a root ConstraintLayout, a
 * RecyclerView with its multi-state wrapper, a SwipeRefreshLayout, and a LinearLayout progress
 * area with a ProgressBar. The subclass maps the inflated views into this constructor once, and
 * later reads the two ObservableBoolean variables when it binds.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantNotificationsFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RecyclerView contentList;
    public final SCMultiStateView contentListMultistate;
    public final ProgressBar loading;
    public final LinearLayout progressView;
    public final SwipeRefreshLayout swipeContainer;
    /**
     * mLoadingNewData starts null; during binding a null value counts as false and leaves
     * progressView hidden.
     */
    public ObservableBoolean mEmptyState;
    public ObservableBoolean mLoadingNewData;

    /**
     * The view arguments arrive already cast from the mapped bindings array; _localFieldCount goes
     * to ViewDataBinding, which sizes its table of observable listeners from it.
     */
    public AssistantNotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, RecyclerView contentList, SCMultiStateView contentListMultistate,
            ProgressBar loading, LinearLayout progressView, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentList = contentList;
        this.contentListMultistate = contentListMultistate;
        this.loading = loading;
        this.progressView = progressView;
        this.swipeContainer = swipeContainer;
    }
}
