/*
 * Declares the binding for a feed list layout. It holds the list, the list loading row, a progress
 * bar and a multi-state view, plus two observable flags that a subclass turns into visibility
 * changes.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class BaseFeedsFragmentBinding extends ViewDataBinding {

    public ObservableBoolean mLoadingNewFeeds;
    /**
     * No abstract setter exists for this flag here, so it can only be set through a concrete
     * subclass or its setVariable.
     */
    public ObservableBoolean mViewAttachedToRecyclerView;
    public final RecyclerView feed;
    public final LinearLayout listLoadingView;
    public final ProgressBar loading;
    public final SCMultiStateView multiState;

    public BaseFeedsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView feed, LinearLayout listLoadingView, ProgressBar loading,
            SCMultiStateView multiState) {
        // The views arrive already resolved. The local field count tells the parent how many
        // observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.feed = feed;
        this.listLoadingView = listLoadingView;
        this.loading = loading;
        this.multiState = multiState;
    }

    public abstract void setLoadingNewFeeds(ObservableBoolean loadingNewFeeds);

}
