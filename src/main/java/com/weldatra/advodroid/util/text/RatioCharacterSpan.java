package com.weldatra.advodroid.util.text;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Moves the text down by a ratio of its ascent (centres enlarged text on the line).
 */
public class RatioCharacterSpan extends MetricAffectingSpan {
    public final float ratio;

    public RatioCharacterSpan(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // ascent is negative, so the shift grows and the text moves down. For example, ascent -40
        // with ratio 0.25 moves it down 10 px.
        tp.baselineShift -= (int) (tp.ascent() * ratio);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // The same shift applies while measuring, so the line's height allows for the moved text.
        tp.baselineShift -= (int) (tp.ascent() * ratio);
    }
}
