/*
 * Paints a rounded rectangle filled with a solid color, then draws a wrapped icon drawable on top,
 * both sized to the same bounds. onBoundsChange must run before draw, because draw uses the bounds
 * field it sets. Alpha and color filter changes go to both the fill paint and the icon.
 */
package com.weldatra.advodroid.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class AssistantAvatarDrawable extends Drawable {

    public RectF bounds;
    public Paint paint;
    public int radius;
    public Drawable drawable;

    public AssistantAvatarDrawable(Drawable icon, int color, int radius) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        drawable = icon;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        // The same radius is passed for x and y, so the corners are circular arcs.
        canvas.drawRoundRect(bounds, radius, radius, paint);
        drawable.draw(canvas);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        this.bounds = new RectF(bounds);
        drawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
        drawable.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
