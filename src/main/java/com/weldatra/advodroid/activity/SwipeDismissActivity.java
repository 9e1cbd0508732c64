/*
 * Base activity that closes itself on a fling. When isGestureEnabled is true at creation, a
 * GestureDetector driven by SwipeDetector sees every touch first in dispatchTouchEvent. A fling
 * that passes the distance and speed thresholds for the direction from getDismissDirection calls
 * onBackPressed. Subclasses can turn dismissal off with isSwipeDismissEnabled or choose DOWN
 * instead of LEFT.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class SwipeDismissActivity extends FeedSuperActivity {

    public GestureDetector gestureDetector;

    public enum DismissDirectionEnum {
        LEFT,
        DOWN
    }

    public boolean isSwipeDismissEnabled() {
        return true;
    }

    public DismissDirectionEnum getDismissDirection() {
        return DismissDirectionEnum.LEFT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked once here; changing isGestureEnabled later neither creates nor removes the
        // detector.
        if (isGestureEnabled()) gestureDetector = new GestureDetector(this, new SwipeDetector());
    }

    abstract public boolean isGestureEnabled();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // A touch is consumed only when the detector reports it handled, which SwipeDetector
            // does only for a dismissing fling, so other touches still reach the views.
            if (gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // When a detector exists, its result replaces the default handling and
            // super.onTouchEvent is not called.
            return gestureDetector != null ? gestureDetector.onTouchEvent(ev) : super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /******************************
     * Gesture listener below
     *******************************/

    public class SwipeDetector extends GestureDetector.SimpleOnGestureListener {

        private SwipeDetector() {
        }

        @Override
        public boolean onFling(MotionEvent evDown, MotionEvent evUp, float velocityX, float velocityY) {
            if (evDown != null && evUp != null) {
                try {
                    // Extracts the pointer index from the action bits so the coordinates belong to
                    // the pointer that generated each event.
                    int down = (evDown.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int up = (evUp.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                    if (getDismissDirection() == DismissDirectionEnum.LEFT) {
                        // LEFT is triggered by a rightward drag. Example: a down at (100, 500) and
                        // an up at (400, 560) give a vertical drift of 60 (not over 150) and a
                        // horizontal travel of 300 (over 250), so with horizontal speed above 200
                        // px/s the activity goes back.
                        if (Math.abs(evDown.getY(down) - evUp.getY(up))> 150) return false;
                        if (evUp.getX(up) - evDown.getX(down) > 250 && Math.abs(velocityX) > 200) {
                            if (isSwipeDismissEnabled()) {
                                SwipeDismissActivity.this.onBackPressed();
                                return true;
                            }
                        }
                    } else if (getDismissDirection() == DismissDirectionEnum.DOWN) {
                        // Mirrors the LEFT rule on the other axis: at most 150 px of sideways
                        // drift, more than 250 px downward travel and vertical speed above 200
                        // px/s.
                        if (Math.abs(evDown.getX(down) - evUp.getX(up))> 150) return false;
                        if (evUp.getY(up) - evDown.getY(down) > 250 && Math.abs(velocityY) > 200) {
                            if (isSwipeDismissEnabled()) {
                                SwipeDismissActivity.this.onBackPressed();
                                return true;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

}
