/*
 * Makes a CoordinatorLayout act as a nested-scrolling child as well as a parent. Scroll and fling
 * events from its own scrolling descendants are handled by its behaviors and then passed on to an
 * ancestor. Each parent callback first calls the CoordinatorLayout implementation, then the
 * matching dispatch method, which goes through the NestedScrollingChildHelper in scrollingHelper.
 * Each constructor creates the helper before enabling nested scrolling, since
 * setNestedScrollingEnabled delegates to it.
 */
package com.weldatra.advodroid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {

    /**
     * Tracks this view's nested-scrolling state toward its ancestors; every child-side scroll
     * method below delegates to it.
     */
    public NestedScrollingChildHelper scrollingHelper;

    public NestedCoordinatorLayout(Context context) {
        super(context);
        scrollingHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollingHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollingHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    /**
    * This methods helps to bubble up the nested scrolling events from the outer coordinator layout and give it to the parent.
    * */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Row 0 collects what this layout's own behaviors consume and row 1 what the ancestor
        // consumes, kept apart so neither call overwrites the other's counts.
        int[][] consumedChildAndParent = new int[2][2];
        super.onNestedPreScroll(target, dx, dy, consumedChildAndParent[0], type);
        // Offers the ancestor the full dx and dy as received, not just what the behaviors left
        // over, and passes no window offset.
        dispatchNestedPreScroll(dx, dy, consumedChildAndParent[1], null);
        // The caller sees the sum of both. For example, if behaviors take 10 px of dy = 30 and the
        // ancestor takes 15, consumed[1] becomes 25.
        consumed[0] = consumedChildAndParent[0][0] + consumedChildAndParent[1][0];
        consumed[1] = consumedChildAndParent[0][1] + consumedChildAndParent[1][1];
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Same combining as the typed overload above, for callers of the older callback that
        // carries no touch or fling type.
        int[][] consumedChildAndParent = new int[2][2];
        super.onNestedPreScroll(target, dx, dy, consumedChildAndParent[0]);
        dispatchNestedPreScroll(dx, dy, consumedChildAndParent[1], null);
        consumed[0] = consumedChildAndParent[0][0] + consumedChildAndParent[1][0];
        consumed[1] = consumedChildAndParent[0][1] + consumedChildAndParent[1][1];
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Forwards the consumed and leftover distances unchanged, so the ancestor can scroll by
        // the unconsumed part.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        boolean superResult = super.onNestedFling(target, velocityX, velocityY, consumed);
        // The super call runs first so the behaviors always see the fling; the result is true if
        // either the ancestor or this layout consumed it.
        return dispatchNestedFling(velocityX, velocityY, consumed) || superResult;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean superResult = super.onNestedPreFling(target, velocityX, velocityY);
        return dispatchNestedPreFling(velocityX, velocityY) || superResult;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        boolean superResult = super.onStartNestedScroll(child, target, axes, type);
        // Opens a nested scroll toward the ancestor on the same axes; this layout accepts the
        // scroll if either it or an ancestor does.
        return startNestedScroll(axes) || superResult;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean superResult = super.onStartNestedScroll(child, target, axes);
        return startNestedScroll(axes) || superResult;
    }

    @Override
    public void onStopNestedScroll(View child, int type) {
        super.onStopNestedScroll(child, type);
        // Ends the child-side nested scroll once the inner scroll stops.
        stopNestedScroll();
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        stopNestedScroll();
    }

    // ---- helper methods
    @Override
    public void setNestedScrollingEnabled(boolean enable) {
        // Disabling also stops any nested scroll in progress, and the helper's dispatch methods
        // then return false.
        scrollingHelper.setNestedScrollingEnabled(enable);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return scrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        scrollingHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return scrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return scrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return scrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return scrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return scrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
