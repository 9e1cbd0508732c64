/*
 * Draws DOT_COUNT dots in a row and highlights one at a time, driven by an endlessly repeating
 * ValueAnimator that runs while the view is attached. Each animation update picks the active dot
 * and redraws.
 */
package com.weldatra.advodroid.assistant;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldatra.cjgc.android.googleplay.R;

/*
Three dots lighting up in turn while the assistant prepares its answer
*/
public class DotProgressView extends View {
    public static final int DOT_COUNT = 3;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dotRadius;
    public final ValueAnimator animator = ValueAnimator.ofInt(0, DOT_COUNT);
    public int activeDot;

    public DotProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4 dp in pixels: at density 2 it is 8, so the requested size is 16 × 7 =
        // 112 by 48 pixels, which resolveSize may still shrink.
        dotRadius = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(ContextCompat.getColor(context, R.color.assistant_blue_color));
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // The animator counts from 0 to 3 in each 900 ms cycle; % DOT_COUNT maps the final 3
            // back to 0, so the index stays in range.
            activeDot = (Integer) animation.getAnimatedValue() % DOT_COUNT;
            invalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = (int) (2 * dotRadius);
        setMeasuredDimension(resolveSize(diameter * (2 * DOT_COUNT + 1), widthMeasureSpec),
                resolveSize(diameter * 3, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setAlpha(i == activeDot ? 255 : 90);
            // Centres sit at 3r, 7r and 11r, leaving 2r between dots and 2r at each side of the
            // 14r width.
            canvas.drawCircle(dotRadius * (4 * i + 3), getHeight() / 2f, dotRadius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the infinite animator from invalidating a view that is no
        // longer shown.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
