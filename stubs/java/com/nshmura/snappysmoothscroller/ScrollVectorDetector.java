// Stands in for nshmura's snappysmoothscroller (com.nshmura.snappysmoothscroller), which no registry serves.
package com.nshmura.snappysmoothscroller;

import android.graphics.PointF;

public interface ScrollVectorDetector {
    PointF computeScrollVectorForPosition(int targetPosition);
}
