// Stands in for chrisbanes' PhotoView (com.github.chrisbanes.photoview), which no registry serves:
// an image view that fits its image in the view.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only fits the image. There is no pinch or double-tap zoom, unlike PhotoView, which zooms
        // and pans.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
