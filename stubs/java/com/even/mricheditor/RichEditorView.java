// Stands in for the mricheditor library (com.even.mricheditor), which no registry serves:
// an EditText that edits rich text and reads/writes it as HTML.
package com.even.mricheditor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Keeps formatting as Android spans converted through Html, so getHtml gives Html.toHtml markup,
 * not what the library's web-page editor produces.
 */
public class RichEditorView extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String html);
    }

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }

    public RichEditorView(Context context) {
        super(context);
    }

    public RichEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getHtml() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    public void setText(String html) {
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }

    public void setOnTextChangeListener(final OnTextChangeListener listener) {
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                listener.onTextChange(getHtml());
            }
        });
    }

    public void setFocusChangeListener(OnFocusChangeListener listener) {
        setOnFocusChangeListener(listener);
    }

    public void setOnPageLoadedListener(final OnPageLoadedListener listener) {
        // No page loads here, so the listener simply runs once on the view's next message-loop
        // pass instead of after an editor page finishes loading.
        post(listener::onPageLoaded);
    }

    public void setBold() {
        applySpan(new StyleSpan(android.graphics.Typeface.BOLD), false);
    }

    public void setHeading() {
        applySpan(new RelativeSizeSpan(1.5f), false);
    }

    public void setBlockquote() {
        applySpan(new QuoteSpan(), true);
    }

    public void insertUnorderedList() {
        applySpan(new BulletSpan(), true);
    }

    public void insertLink(String url) {
        if (getSelectionStart() == getSelectionEnd()) {
            int at = Math.max(getSelectionStart(), 0);
            getText().insert(at, url);
            setSelection(at, at + url.length());
        }
        applySpan(new URLSpan(url), false);
    }

    public void insertImage(String url) {
        Editable text = getText();
        int at = Math.max(getSelectionStart(), 0);
        text.insert(at, "\uFFFC");
        // A grey box stands in for the picture; the URL is only stored on the span, never fetched.
        ColorDrawable placeholder = new ColorDrawable(0xFFCCCCCC);
        placeholder.setBounds(0, 0, getWidth() / 2 + 1, getWidth() / 4 + 1);
        text.setSpan(new ImageSpan(placeholder, url), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // A paragraph span covers the paragraphs of the selection; an inline span the selected text.
    private void applySpan(Object span, boolean paragraph) {
        Editable text = getText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), start);
        if (paragraph) {
            String s = text.toString();
            start = s.lastIndexOf('\n', start - 1) + 1;
            int newline = s.indexOf('\n', end);
            end = newline < 0 ? s.length() : newline + 1;
        }
        for (Object old : text.getSpans(start, end, span.getClass())) {
            if (text.getSpanStart(old) <= start && text.getSpanEnd(old) >= end) {
                text.removeSpan(old);
                return;
            }
        }
        if (end > start) {
            text.setSpan(span, start, end, paragraph ? Spanned.SPAN_PARAGRAPH : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }
}
