/*
 * Holds the views of a video trimming screen: a CoordinatorLayout named content, a ProgressBar and
 * a K4LVideoTrimmer view, each stored once in a final field. No variables are declared, so callers
 * drive the trimmer and progress bar through these references.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.videotrimmer.K4LVideoTrimmer;

public abstract class VideoTrimViewModel extends ViewDataBinding {
    public final CoordinatorLayout content;

    public final ProgressBar progress;

    public final K4LVideoTrimmer videoTrimmer;

    public VideoTrimViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout content
        , ProgressBar progress
        , K4LVideoTrimmer videoTrimmer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.progress = progress;
        this.videoTrimmer = videoTrimmer;
    }
}
