/*
 * Feeds a WebView's vertical touch drags through the nested-scrolling protocol, so a parent can
 * take part of each drag before and after the page scrolls. It also relays scroll changes and
 * bottom overscroll to an optional callback. lastY and nestedOffsetY carry state across the events
 * of one gesture. ACTION_DOWN resets the offset and starts the nested scroll, and UP or CANCEL
 * stops it.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that passes its vertical scrolls to a nested-scrolling parent (the app bar of a
 * CoordinatorLayout) and reports its scrolls and reaching the end of the page.
 */
public class NestedWebView extends WebView {

    public interface NestedOverScrollCallback {
        void onScrollChanged(int newX, int newY, int oldX, int oldY);

        void onOverScroll();
    }

    public NestedOverScrollCallback nestedOverScrollCallback;
    /**
     * Filled by the nested dispatch calls with how far this view moved on screen; index 1 is the y
     * shift.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    public int lastY;
    /**
     * Total on-screen shift of this view during the current gesture. It is added back into each
     * event so coordinates stay in the frame where the gesture began.
     */
    public int nestedOffsetY;

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public void setNestedOverScrollCallback(NestedOverScrollCallback callback) {
        nestedOverScrollCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Works on a copy so the offsets never change the caller's event; the copy is recycled
        // before returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int eventY = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);
        boolean handled;
        if (action == MotionEvent.ACTION_MOVE) {
            // Positive when the finger moves up. Example: lastY 500 and eventY 470 give deltaY 30;
            // if the parent consumes 20, 10 is left for the page.
            int deltaY = lastY - eventY;
            if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                deltaY -= scrollConsumed[1];
                // The view itself moved by scrollOffset[1], so the reference y is shifted by the
                // same amount.
                lastY = eventY - scrollOffset[1];
                event.offsetLocation(0, -scrollOffset[1]);
                nestedOffsetY += scrollOffset[1];
            }
            handled = super.onTouchEvent(event);
            // After the WebView has handled the event, the remaining delta is offered to the
            // parent as unconsumed scroll.
            if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                nestedOffsetY += scrollOffset[1];
                lastY -= scrollOffset[1];
            }
        } else {
            handled = super.onTouchEvent(event);
            if (action == MotionEvent.ACTION_DOWN) {
                lastY = eventY;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                stopNestedScroll();
            }
        }
        event.recycle();
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (nestedOverScrollCallback != null) {
            nestedOverScrollCallback.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Fires only when the vertical scroll was clamped at a positive position, which is the
        // bottom end of the page rather than the top.
        if (nestedOverScrollCallback != null && clampedY && scrollY > 0) {
            nestedOverScrollCallback.onOverScroll();
        }
    }
}
