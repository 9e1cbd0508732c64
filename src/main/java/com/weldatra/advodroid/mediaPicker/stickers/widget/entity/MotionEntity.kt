package com.weldatra.advodroid.mediaPicker.stickers.widget.entity

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Parcelable
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer

/**
 * Something placed on an image (a sticker): its layer holds the user's moves, and [matrix]
 * maps the entity's own coordinates onto the canvas.
 */
abstract class MotionEntity(
    private val layer: Layer,
    private val canvasWidth: Int,
    private val canvasHeight: Int
) : Parcelable {

    /** Scale that fits the entity into the canvas. */
    var holyScale = 1f

    /** Corner points of the entity, x and y in turn. */
    val srcPoints = FloatArray(10)

    /**
     * Built fresh on each read. Order: fit scale, move to the layer offset, then apply the user's
     * scale (x negated to flip) and rotation about the entity's centre.
     */
    val matrix: Matrix
        get() {
            // Offsets are fractions of the canvas, e.g. 0.25 of an 800 px canvas is 200 px. Half
            // the fitted width is added to reach the centre.
            val centerX = layer.offsetX * canvasWidth + getWidth() * holyScale / 2
            val centerY = layer.offsetY * canvasHeight + getHeight() * holyScale / 2
            val scaleX = if (layer.isFlipped) -layer.getScale() else layer.getScale()
            return Matrix().apply {
                postScale(holyScale, holyScale)
                postTranslate(layer.offsetX * canvasWidth, layer.offsetY * canvasHeight)
                postScale(scaleX, layer.getScale(), centerX, centerY)
                postRotate(layer.angle, centerX, centerY)
            }
        }

    fun getCanvasWidth(): Int = canvasWidth

    fun getCanvasHeight(): Int = canvasHeight

    abstract fun onRelease()

    abstract fun draw(canvas: Canvas, drawingPaint: Paint?)

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    override fun describeContents(): Int = 0
}
