/*
 * Paints a filled shape, an optional outline in a slightly darker shade and centred bold white
 * text, all sized from the drawable's bounds at draw time. The builder keeps only a border
 * thickness and builds ovals through buildRound, which passes that thickness to the constructor.
 */
package com.weldatra.advodroid.util.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

/**
 * A shape filled with a colour with a text (e.g. initials) drawn in its centre.
 */
public class TextDrawable extends ShapeDrawable {

    public final String text;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int borderThickness;

    public TextDrawable(Shape shape, String text, int color, int size, int borderThickness) {
        super(shape);
        this.text = text;
        this.borderThickness = borderThickness;
        getPaint().setColor(color);
        // The same size is set for both intrinsic dimensions, so layouts that rely on them get a
        // square.
        setIntrinsicWidth(size);
        setIntrinsicHeight(size);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);
        // The outline is the fill colour blended 10% toward black.
        borderPaint.setColor(UtilColor.shadeColor(color, 0.1f));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (borderThickness > 0) {
            canvas.save();
            // ShapeDrawable resizes its shape to the bounds, but the shape draws from the origin,
            // so the canvas is moved to the bounds' corner first, as super.draw does for the fill.
            canvas.translate(getBounds().left, getBounds().top);
            getShape().draw(canvas, borderPaint);
            canvas.restore();
        }
        // The text size is half the shorter side, e.g. 48px for 96x120 bounds.
        textPaint.setTextSize(Math.min(getBounds().width(), getBounds().height()) / 2f);
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs' middle sits on centerY.
        canvas.drawText(text, getBounds().centerX(),
                getBounds().centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public int borderThickness;

        // Only round drawables are built (buildRound).
        public Builder rect() {
            return this;
        }

        public Builder withBorder(int thickness) {
            borderThickness = thickness;
            return this;
        }

        public Builder build() {
            return this;
        }

        public TextDrawable buildRound(String text, int color, int size) {
            return new TextDrawable(new OvalShape(), text, color, size, borderThickness);
        }
    }
}
