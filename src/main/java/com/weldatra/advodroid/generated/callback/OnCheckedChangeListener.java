/*
 * Adapts CompoundButton check changes into Listener calls that also carry a fixed integer source
 * id. One Listener can then serve several buttons and tell them apart by that id.
 */
package com.weldatra.advodroid.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final Listener mListener;

    public final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
        mListener.onCheckedChanged(mSourceId, button, checked);
    }

    public interface Listener {
        void onCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean checked);
    }
}
