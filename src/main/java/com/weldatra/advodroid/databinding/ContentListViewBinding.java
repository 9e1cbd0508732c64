/*
 * Binding base for a content list screen with no bound variables. It keeps a RecyclerView for the
 * content, an SCMultiStateView and a SwipeRefreshLayout, all set once by the constructor after
 * ViewDataBinding is initialised.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class ContentListViewBinding extends ViewDataBinding {
    public final RecyclerView contentList;

    public final SCMultiStateView contentListMultistate;

    public final SwipeRefreshLayout swipeContainer;

    public ContentListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView contentList
        , SCMultiStateView contentListMultistate
        , SwipeRefreshLayout swipeContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.contentListMultistate = contentListMultistate;
        this.swipeContainer = swipeContainer;
    }
}
