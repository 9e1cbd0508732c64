/*
 * ViewPager whose intercept and touch handling turn an IllegalArgumentException from the base
 * class into a false return, so the event counts as unhandled instead of crashing. Other exception
 * types still propagate.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores the pointer-index errors zoomable pages can cause.
 */
public class TouchSafeViewPager extends ViewPager {

    public TouchSafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False leaves the event to the child pages.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports the event as not consumed.
            return false;
        }
    }
}
