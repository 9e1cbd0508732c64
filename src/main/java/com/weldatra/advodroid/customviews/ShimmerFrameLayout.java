/*
 * Fades its own alpha from 1 to 0.4 and back, 800 ms each way, without end while attached to a
 * window, and restores full opacity when detached. A new animator is created on every attach.
 */
package com.weldatra.advodroid.customviews;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Placeholder layout that pulses while it is on screen.
 */
public class ShimmerFrameLayout extends FrameLayout {

    public ObjectAnimator shimmer;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shimmer = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f);
        shimmer.setDuration(800);
        shimmer.setRepeatMode(ValueAnimator.REVERSE);
        shimmer.setRepeatCount(ValueAnimator.INFINITE);
        shimmer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching so the endless animation stops. Alpha is reset to 1 so a
        // reattached view does not start faded.
        shimmer.cancel();
        setAlpha(1f);
        super.onDetachedFromWindow();
    }
}
