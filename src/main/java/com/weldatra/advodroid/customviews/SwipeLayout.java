/*
 * Frame layout that lets a ViewDragHelper drag its children sideways. On release the child either
 * slides back to 0 or off the side it was dragged toward. When the settle that ends a dismiss
 * finishes, computeScroll clears dismissing and notifies every registered listener. Turning swipe
 * off hands touches back to normal FrameLayout handling.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout whose content can be swiped sideways out of view to dismiss it.
 */
public class SwipeLayout extends FrameLayout {

    public abstract static class SimpleSwipeListener {
        public abstract void onSwipeDismissed(SwipeLayout layout);
    }

    public final List<SimpleSwipeListener> swipeListeners = new ArrayList<>();
    public final ViewDragHelper dragHelper;
    public boolean swipeEnabled = true;
    /**
     * True from a release past a third of the width until the settle finishes; while it is true,
     * no new drag can start.
     */
    public boolean dismissing;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return swipeEnabled && !dismissing;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                // Stops ancestors, such as a scrolling list, from taking the gesture once dragging
                // starts.
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper recognise horizontal drags.
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // No limit: the child follows the finger horizontally.
                return left;
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // The threshold is a third of the width, using integer division. Example: width
                // 900 gives 300; a release at left -320 dismisses and settles at -900, while one
                // at 250 returns to 0. Velocity is not used.
                dismissing = Math.abs(child.getLeft()) > getWidth() / 3;
                int left = dismissing ? (child.getLeft() > 0 ? getWidth() : -getWidth()) : 0;
                dragHelper.settleCapturedViewAt(left, child.getTop());
                // Starts the frame callbacks that drive computeScroll.
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SimpleSwipeListener listener) {
        swipeListeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        // Claims every event while enabled so the helper sees the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Moves the child one step; returns true while it is still moving.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (dismissing) {
            // Cleared before notifying, so listeners fire once per dismiss.
            dismissing = false;
            for (SimpleSwipeListener listener : swipeListeners) {
                listener.onSwipeDismissed(this);
            }
        }
    }
}
