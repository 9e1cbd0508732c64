/*
 * Paints itself in the grey colour resource and sizes its width and height independently through
 * thickness.
 */
package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldatra.cjgc.android.googleplay.R;

/**
 * A thin divider line; a wrap_content side is one pixel thick.
 */
public class DividerView extends View {

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(thickness(widthMeasureSpec), thickness(heightMeasureSpec));
    }

    private int thickness(int measureSpec) {
        // Only an EXACTLY spec keeps its size, so an exact 48px spec gives 48, while AT_MOST and
        // UNSPECIFIED specs both give 1.
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : 1;
    }
}
