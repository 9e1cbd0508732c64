package com.weldatra.advodroid.videoplayer.datamodels;

import androidx.databinding.BaseObservable;

public class VideoPlayerModel extends BaseObservable {
    public boolean isPlaying;

    public boolean getPlaying() {
        return this.isPlaying;
    }

    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
        notifyPropertyChanged(58);
    }
}
