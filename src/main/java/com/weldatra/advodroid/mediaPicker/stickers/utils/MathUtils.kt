/*
 * Tests whether a point lies inside a triangle by checking which side of each edge it falls on.
 */
package com.weldatra.advodroid.mediaPicker.stickers.utils

import android.graphics.PointF

internal object MathUtils {
    private fun signedTriangleArea(pt1: PointF, pt2: PointF, pt3: PointF): Float {
        return crossProduct(pt1.x, pt1.y, pt2.x, pt2.y, pt3.x, pt3.y)
    }

    /**
     * Inside when all three edge signs agree, so either winding works; e.g. pt (0.2,0.2) in
     * (0,0),(1,0),(0,1) gives 0.2, 0.6, 0.2, all non-negative.
     */
    fun isPointInTriangle(pt: PointF, v1: PointF, v2: PointF, v3: PointF): Boolean {
        val b1 = signedTriangleArea(pt, v1, v2) < 0.0f
        val b2 = signedTriangleArea(pt, v2, v3) < 0.0f
        val b3 = signedTriangleArea(pt, v3, v1) < 0.0f
        return b1 == b2 && b2 == b3
    }

    private fun crossProduct(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): Float {
        return (x1 - x3) * (y2 - y3) - (x2 - x3) * (y1 - y3)
    }
}
