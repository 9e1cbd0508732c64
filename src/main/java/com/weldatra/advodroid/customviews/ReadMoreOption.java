/*
 * Replaces a TextView's text with a shortened version followed by a clickable more label, and
 * toggles between that and the full text followed by a less label. addReadMoreTo sets the full
 * text, works out the cut position after layout and calls showText. Each click rebuilds the other
 * form through showText with the same cut and notifies the listener. toggleClicked records that a
 * click landed on a label, so a click handler on the whole view can tell the two apart.
 */
package com.weldatra.advodroid.customviews;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Cuts a long text to a number of lines (type 1) or characters (type 2) and adds a
 * "read more" label that expands it, and a "read less" label that cuts it again.
 */
public class ReadMoreOption {

    public interface StateChangeListener {
        void onStateChange(boolean expand);
    }

    /**
     * Read on every rebuild, so changes made to the Builder after build show up on the next
     * toggle.
     */
    public final Builder options;
    public StateChangeListener stateChangeListener;
    public boolean toggleClicked;

    public ReadMoreOption(Builder options) {
        this.options = options;
    }

    public void setStateChangeListener(StateChangeListener listener) {
        stateChangeListener = listener;
    }

    /** Whether the last click on the text was on the label; reading it clears it. */
    public boolean wasToggleClicked() {
        boolean clicked = toggleClicked;
        toggleClicked = false;
        return clicked;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        textView.setText(text);
        // Posted so that the layout exists and getLineCount reflects the text just set.
        textView.post(() -> {
            int end;
            if (options.lengthType == 1) {
                // Type 1 counts lines. If there is no layout yet, or the text already fits, the
                // text is left as is.
                if (textView.getLayout() == null || textView.getLineCount() <= options.length) {
                    return;
                }
                // Offset just past the last character of the last allowed line; length - 1 because
                // line indexes start at 0.
                end = textView.getLayout().getLineEnd(options.length - 1);
            } else {
                // Any lengthType other than 1 counts characters.
                if (text.length() <= options.length) {
                    return;
                }
                end = options.length;
            }
            // Makes room for the ellipsis, the space and the label. Example: end 120 with a
            // 9-character moreLabel gives 120 - 9 - 4 = 107, clamped at 0 for short texts.
            end = Math.max(0, end - options.moreLabel.length() - 4);
            showText(textView, text, end, false);
        });
    }

    public void showText(final TextView textView, final CharSequence text, final int end, final boolean expanded) {
        // Expanded shows the whole text plus a space; collapsed shows the first end characters
        // plus "... ".
        SpannableStringBuilder builder = new SpannableStringBuilder(expanded ? text : text.subSequence(0, end))
                .append(expanded ? " " : "... ");
        int start = builder.length();
        builder.append(expanded ? options.lessLabel : options.moreLabel);
        // The span covers only the label, so only the label reacts to clicks.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggleClicked = true;
                // Animates the height change only when the parent is a ViewGroup.
                if (options.expandAnimation && textView.getParent() instanceof ViewGroup) {
                    TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
                }
                // Rebuilds in the opposite state. end is kept, so collapsing again cuts at the
                // same place.
                showText(textView, text, end, !expanded);
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChange(!expanded);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(options.labelUnderLine);
                ds.setColor(expanded ? options.lessLabelColor : options.moreLabelColor);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        // Without this movement method the ClickableSpan never receives clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        /**
         * Default is four lines.
         */
        public int length = 4;
        public int lengthType = 1;
        public String moreLabel = "";
        public String lessLabel = "";
        public int moreLabelColor;
        public int lessLabelColor;
        public boolean labelUnderLine;
        public boolean expandAnimation;

        public Builder textLength(int length, int lengthType) {
            this.length = length;
            this.lengthType = lengthType;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int color) {
            moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underline) {
            labelUnderLine = underline;
            return this;
        }

        public Builder expandAnimation(boolean animate) {
            expandAnimation = animate;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
