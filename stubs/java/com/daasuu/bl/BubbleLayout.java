// Stands in for daasuu's BubbleLayout (com.daasuu.bl), which no registry serves:
// a frame drawn as a rounded bubble of one colour.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(bubble);
    }

    public BubbleLayout setBubbleColor(int color) {
        bubble.setColor(color);
        return this;
    }
}
