/*
 * A vertical LinearLayout showing a title TextView above a body TextView, both created in code and
 * styled from the TitledTextView styleable attributes. The constructor reads the colors, sizes,
 * typefaces, default texts, letter spacing and margins from one TypedArray, recycles it, and then
 * adds the title and then the body. Text set later goes through applyText, which ignores blank
 * input and displays the result of UrlUtil.decodeUrl. The letter-spacing values read at
 * construction are kept in fields and used by later setTitleText and setBodyText calls.
 */
package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.weldatra.cjgc.android.googleplay.R;
import com.weldatra.advodroid.util.network.UrlUtil;

import org.apache.commons.lang3.StringUtils;

public class TitledTextView extends LinearLayout {

    public TextView titleView;
    public TextView bodyView;
    /**
     * Extra letter spacing read from the styled attributes. With 0, the default, applyText leaves
     * the view's spacing as it is. The body field below works the same way.
     */
    public float titleLetterSpacing;
    public float bodyLetterSpacing;

    /**
     * Returns what the body view currently shows. After setBodyText this is the decoded text, not
     * the raw argument.
     */
    public String getBodyText() {
        return bodyView.getText().toString();
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public TitledTextView(Context context) {
        this(context, null);
    }

    /**
     * A blank or null argument is ignored, so this cannot clear the body and the previous text
     * stays.
     */
    public void setBodyText(String text) {
        applyText(bodyView, text, bodyLetterSpacing);
    }

    /**
     * A color of 0, which as an ARGB int is fully transparent black, is replaced by dark gray, so
     * this method cannot make the text transparent.
     */
    public void setBodyTextColor(int color) {
        if (color == 0) {
            color = Color.DKGRAY;
        }
        bodyView.setTextColor(color);
    }

    public void setTitleText(String text) {
        applyText(titleView, text, titleLetterSpacing);
    }

    public void setTitleTextColor(int color) {
        if (color == 0) {
            color = Color.DKGRAY;
        }
        titleView.setTextColor(color);
    }

    /**
     * Shared by both text setters. Blank or null input returns before anything changes, and
     * spacing is set only when it is non-zero. The text shown is what UrlUtil.decodeUrl returns
     * for the raw text, with this class's simple name as the second argument; because getClass is
     * used, a subclass passes its own name.
     */
    public final void applyText(TextView target, String rawText, float letterSpacing) {
        if (StringUtils.isBlank(rawText)) {
            return;
        }
        if (letterSpacing != 0.0f) {
            target.setLetterSpacing(letterSpacing);
        }
        String decoded = UrlUtil.decodeUrl(rawText, getClass().getSimpleName());
        target.setText(decoded);
    }

    /**
     * The size is taken as raw pixels, not scaled sp, so callers must convert it themselves.
     */
    public void setTitleTextSize(float px) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /**
     * Tints the current background by multiplying it with the given color instead of replacing it.
     * With no background drawable the call does nothing, so the color is not applied at all.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        Drawable backgroundColorDrawable = getBackground();
        if (backgroundColorDrawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                backgroundColorDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            } else {
                backgroundColorDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            }
            setBackground(backgroundColorDrawable);
        }
    }

    /**
     * Reads all styling in one pass over the TypedArray. The index passed to each getter refers to
     * a position in the TitledTextView styleable, so the indices must stay in step with that
     * declaration.
     */
    public TitledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        bodyView = new TextView(context);

        // Only the XML attributes and the theme are consulted, because the default style attribute
        // and the default style resource are both 0.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TitledTextView, 0, 0);
        try {
            // Applied to both views here, but the title is set to all caps again further down,
            // whatever this value is.
            boolean allCaps = styledAttributes.getBoolean(19, false);
            titleView.setAllCaps(allCaps);
            bodyView.setAllCaps(allCaps);

            //////////////////////////////////////////////
            // FIRST SET DEFAULTS (in case not specified)
            //////////////////////////////////////////////
            int backColor = styledAttributes.getColor(0, 0);

            // A value of 0 means no color was given. Transparent is passed instead, still through
            // the tinting override above.
            if (backColor != 0) {
                this.setBackgroundColor(backColor);
            } else {
                this.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }

            /////////////////////////////////////////////
            // TITLE TEXT
            /////////////////////////////////////////////
            int titlePlaceholderColor = styledAttributes.getColor(11, 0);
            int titlePlaceHolderSize = styledAttributes.getDimensionPixelSize(13, 0);
            String titlePlaceholderTypefaceString = styledAttributes.getString(12);
            String titlePlaceHolderText = styledAttributes.getString(18);

            // A missing color (0) falls back to dark gray, the same rule setTitleTextColor uses.
            titleView.setTextColor(titlePlaceholderColor != 0 ? titlePlaceholderColor : Color.DKGRAY);
            // getDimensionPixelSize returns the default 0 when the size is absent, so only a
            // positive size overrides the TextView's own default.
            if (titlePlaceHolderSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titlePlaceHolderSize);
            }
            // The string is used as a font family name with the normal style.
            if (titlePlaceholderTypefaceString != null) {
                Typeface tf = Typeface.create(titlePlaceholderTypefaceString, Typeface.NORMAL);
                titleView.setTypeface(tf);
            }

            // The letter-spacing fields are read further down, so they are still 0 here. The
            // default title and body texts are therefore set without extra spacing; only later
            // setter calls apply it.
            setTitleText(titlePlaceHolderText);

            //////////////////////////////////////////
            // BODY TEXT
            //////////////////////////////////////////
            int bodyTextColor = styledAttributes.getColor(1, 0);
            int bodyTextSize = styledAttributes.getDimensionPixelSize(3, 0);
            String bodyTextTypefaceString = styledAttributes.getString(2);
            String bodyDefaultText = styledAttributes.getString(8);

            bodyView.setTextColor(bodyTextColor != 0 ? bodyTextColor : Color.DKGRAY);
            if (bodyTextSize > 0) {
                bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize);
            }
            if (bodyTextTypefaceString != null) {
                Typeface tf = Typeface.create(bodyTextTypefaceString, Typeface.NORMAL);
                bodyView.setTypeface(tf);
            }

            setBodyText(bodyDefaultText);

            //////////////////////////////////////////
            // OTHER TEXT-RELATED DEFAULTS
            //////////////////////////////////////////
            titleView.setAllCaps(true);

            //////////////////////////////////////////
            // CUSTOM STYLE VALUES
            //////////////////////////////////////////
            titleLetterSpacing = styledAttributes.getFloat(10, 0);
            // Stored for later setTitleText and setBodyText calls rather than applied to the views
            // now.
            bodyLetterSpacing = styledAttributes.getFloat(9, 0);

            /////////////////////////////////////////////////
            // LAYOUT AND POSITIONING
            /////////////////////////////////////////////////
            int bodyMarginTop = styledAttributes.getDimensionPixelSize(7, 0);
            int bodyMarginBottom = styledAttributes.getDimensionPixelSize(4, 0);
            int bodyMarginStart = styledAttributes.getDimensionPixelSize(6, 0);
            int bodyMarginEnd = styledAttributes.getDimensionPixelSize(5, 0);

            LinearLayout.LayoutParams linlp = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            // setMargins takes left, top, right and bottom, so the start and end values act as
            // left and right in every layout direction.
            linlp.setMargins(bodyMarginStart, bodyMarginTop, bodyMarginEnd, bodyMarginBottom);
            bodyView.setLayoutParams(linlp);

            int titleMarginTop = styledAttributes.getDimensionPixelSize(17, 0);
            int titleMarginBottom = styledAttributes.getDimensionPixelSize(14, 0);
            int titleMarginStart = styledAttributes.getDimensionPixelSize(16, 0);
            int titleMarginEnd = styledAttributes.getDimensionPixelSize(15, 0);

            LinearLayout.LayoutParams linlpTitle = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            linlpTitle.setMargins(titleMarginStart, titleMarginTop, titleMarginEnd, titleMarginBottom);
            titleView.setLayoutParams(linlpTitle);
        } finally {
            // Recycling in finally releases the array even if a read throws. No styled value may
            // be read after this line.
            styledAttributes.recycle();
        }

        // This order of adding puts the title above the body in the vertical layout.
        this.addView(titleView);
        this.addView(bodyView);
    }
}
