/*
 * Turns text changes into empty/non-empty transitions: afterTextChanged compares the new length
 * with the last known state and calls the listener only when it flips.
 */
package com.weldatra.advodroid.assistant;

import android.text.Editable;
import android.text.TextWatcher;

/*
Tells its listener when the text becomes empty or stops being empty
*/
public class EmptyTextWatcher implements TextWatcher {

    public interface OnEmptyChangedListener {
        void onEmptyChanged(boolean empty);
    }

    public final OnEmptyChangedListener listener;
    /**
     * Starts as true, so the first typed character yields onEmptyChanged(false); text already
     * present before attaching is reported only on its next change.
     */
    public boolean empty = true;

    public EmptyTextWatcher(OnEmptyChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isEmpty = s.length() == 0;
        if (isEmpty != empty) {
            empty = isEmpty;
            listener.onEmptyChanged(isEmpty);
        }
    }
}
