// Stands in for nshmura's snappysmoothscroller (com.nshmura.snappysmoothscroller), which no registry serves:
// a smooth scroller that brings the target item to the start of the list.
package com.nshmura.snappysmoothscroller;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Only vertical scrolls snap to the start, and the builder has none of the library's snap type,
 * padding, duration or interpolator settings.
 */
public class SnappySmoothScroller extends LinearSmoothScroller {

    private final ScrollVectorDetector scrollVectorDetector;

    public SnappySmoothScroller(Context context, ScrollVectorDetector scrollVectorDetector) {
        super(context);
        this.scrollVectorDetector = scrollVectorDetector;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return scrollVectorDetector.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    public static class Builder {
        private int position;
        private ScrollVectorDetector scrollVectorDetector;

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setScrollVectorDetector(ScrollVectorDetector scrollVectorDetector) {
            this.scrollVectorDetector = scrollVectorDetector;
            return this;
        }

        public SnappySmoothScroller build(Context context) {
            SnappySmoothScroller scroller = new SnappySmoothScroller(context, scrollVectorDetector);
            scroller.setTargetPosition(position);
            return scroller;
        }
    }
}
