package com.weldatra.advodroid.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nshmura.snappysmoothscroller.LinearLayoutScrollVectorDetector;
import com.nshmura.snappysmoothscroller.SnappySmoothScroller;

public class FeedLayoutManager extends LinearLayoutManager {
    /**
     * Default constructor for Feed RecyclerView.
     * Configured as a vertical, non-reversed LinearLayoutManager.
     *
     * @param context Context used by the layout manager
     */
    public FeedLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    /**
     * Keeps the focus on an EditText instead of letting it move to another view.
     *
     * @param focused class that currently has layout focus
     * @param direction where will the focus go
     * @param recycler to allow recycler scrolling
     * @param state to allow you to be aware of the view
     * @return {@link View}
     */
    @Override
    public View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning the focused view itself keeps focus where it is; any other view falls back to
        // the default search, which may lay out more items.
        if (focused instanceof EditText) {
            return focused;
        }
        return super.onFocusSearchFailed(focused, direction, recycler, state);
    }

    /**
     * Scrolls with a snappy smooth scroller.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The vector detector is built on this manager, so the scroller follows its vertical,
        // non-reversed layout when heading to the target position.
        SnappySmoothScroller smoothScroller = new SnappySmoothScroller
                .Builder()
                .setPosition(position)
                .setScrollVectorDetector(new LinearLayoutScrollVectorDetector(this))
                .build(recyclerView.getContext());

        startSmoothScroll(smoothScroller);
    }

    /**
     * With predictive animations off, item changes are laid out without the extra pre-layout pass.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
