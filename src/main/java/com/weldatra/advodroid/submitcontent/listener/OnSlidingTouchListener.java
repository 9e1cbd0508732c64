/*
 * Turns drags on a view into four directional callbacks: onTouch hands each MotionEvent to a
 * GestureDetector whose listener compares the drag's start point with the current point. The
 * dominant axis picks horizontal or vertical, the sign picks the direction, and the matching swipe
 * method's return value is reported back to the view.
 */
package com.weldatra.advodroid.submitcontent.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import timber.log.Timber;

public class OnSlidingTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public OnSlidingTouchListener(Context ctx) {
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;

        private GestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event makes onTouch return true for it, so the view keeps sending
            // this listener the rest of the gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // onScroll fires on every move while e1 stays the down event, so past 100 pixels the
            // swipe method is called again on each further move; diffX 150 with diffY 40 calls
            // swipeRight, diffX -80 with diffY 20 calls nothing.
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD) {
                        if (diffX > 0) {
                            result = OnSlidingTouchListener.this.swipeRight();
                        }
                        else {
                            result = OnSlidingTouchListener.this.swipeLeft();
                        }
                    }
                }
                else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD) {
                        if (diffY > 0) {
                            result = OnSlidingTouchListener.this.swipeDown();
                        }
                        else {
                            result = OnSlidingTouchListener.this.swipeUp();
                        }
                    }
                }
            } catch (Exception e) {
                Timber.d(e);
            }
            return result;
        }
    }

    /**
     * Subclasses override these; the right, left and down defaults return false, leaving the
     * scroll unhandled.
     */
    public boolean swipeRight() {
        return false;
    }

    public boolean swipeLeft() {
        return false;
    }

    public boolean swipeUp() {
        throw null;
    }

    public boolean swipeDown() {
        return false;
    }
}
