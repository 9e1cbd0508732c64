/*
 * Holds a loading flag that data-bound views can observe and react to when it changes.
 */
package com.weldatra.advodroid.videoplayer.datamodels;

import androidx.databinding.BaseObservable;

public class VideoPlayerModel extends BaseObservable {
    public boolean loading;

    public boolean getLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Observers are notified only after the field is written, so they read the new value.
        notifyPropertyChanged(58);
    }
}
