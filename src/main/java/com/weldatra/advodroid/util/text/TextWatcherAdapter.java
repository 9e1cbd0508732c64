package com.weldatra.advodroid.util.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher doing nothing: subclasses override only what they need.
 */
public class TextWatcherAdapter implements TextWatcher {
    /**
     * Every callback does nothing, so a subclass can override just one of them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
