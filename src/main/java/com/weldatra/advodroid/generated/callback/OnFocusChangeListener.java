/*
 * Adapts Android's focus callback to a shared listener. Each instance carries a source id and
 * forwards every focus change together with that id, so a single Listener can tell apart the views
 * it serves.
 */
package com.weldatra.advodroid.generated.callback;

import android.view.View;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {

    public final Listener mListener;

    public final int mSourceId;

    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
        mListener.onFocusChange(mSourceId, view, hasFocus);
    }

    public interface Listener {
        void onFocusChange(int sourceId , android.view.View view, boolean hasFocus);
    }
}
