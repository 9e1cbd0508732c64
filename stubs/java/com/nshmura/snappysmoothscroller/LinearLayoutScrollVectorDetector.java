// Stands in for nshmura's snappysmoothscroller (com.nshmura.snappysmoothscroller), which no registry serves.
package com.nshmura.snappysmoothscroller;

import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutScrollVectorDetector implements ScrollVectorDetector {

    private final LinearLayoutManager layoutManager;

    public LinearLayoutScrollVectorDetector(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
