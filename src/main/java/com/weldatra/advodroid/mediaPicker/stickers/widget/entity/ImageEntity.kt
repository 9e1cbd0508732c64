/*
 * Wraps a sticker bitmap as a movable entity. setBitmapAndFit stores the bitmap and derives its
 * fit scale and corner points, and draw paints it through the inherited matrix. The parcel methods
 * save only the layer, the canvas size and the URL, so a restored entity has no bitmap until one
 * of the setters supplies it.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget.entity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer

class ImageEntity(
    layer: Layer,
    canvasWidth: Int,
    canvasHeight: Int,
    stickerUrl: String
) :
    MotionEntity(layer, canvasWidth, canvasHeight) {
    private var bitmap: Bitmap? = null
    val stickerUrl: String

    init {
        this.stickerUrl = stickerUrl
    }

    override fun onRelease() {}

    /**
     * The fit scale is the smaller of the two canvas-to-bitmap ratios, so the scaled bitmap fits
     * inside the canvas. For example, a 1000x500 canvas with a 400x100 bitmap gives min(2.5, 5) =
     * 2.5.
     */
    fun setBitmapAndFit(bitmap: Bitmap) {
        this.bitmap = bitmap
        val width: Float = if (bitmap == null) 1.0f else bitmap.getWidth().toFloat()
        val currentBitmap = this.bitmap
        val height: Float = if (currentBitmap == null) 1.0f else currentBitmap.getHeight().toFloat()

        // MIN SCALE
        holyScale = Math.min(getCanvasWidth() * 1f / width, getCanvasHeight() * 1f / height)

        // corner points of the bitmap
        srcPoints[0] = 0f
        srcPoints[1] = 0f
        // The pairs run x,y clockwise from the top-left: (0,0), (w,0), (w,h), (0,h).
        srcPoints[2] = width
        srcPoints[3] = 0f
        srcPoints[4] = width
        srcPoints[5] = height
        srcPoints[6] = 0f
        srcPoints[7] = height
        srcPoints[8] = 0f
        srcPoints[8] = 0f
    }

    /**
     * Unlike setBitmapAndFit, this leaves the fit scale and srcPoints as they were.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    override fun draw(canvas: Canvas, drawingPaint: Paint?) {
        val bitmap = this.bitmap
        if (bitmap == null) {
            return
        }
        canvas.drawBitmap(bitmap, matrix, drawingPaint)
    }

    /**
     * Without a bitmap both dimensions are 0, and draw paints nothing.
     */
    override fun getHeight(): Int {
        return bitmap?.height ?: 0
    }

    override fun getWidth(): Int {
        return bitmap?.width ?: 0
    }

    private var layer: Layer = layer
    private var originX: Int = canvasWidth
    private var originY: Int = canvasHeight

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(layer, flags)
        out.writeInt(originX)
        out.writeInt(originY)
        out.writeString(stickerUrl)
    }

    /**
     * The constructor arguments are read in the same order writeToParcel writes them: layer,
     * width, height, URL.
     */
    companion object CREATOR : Parcelable.Creator<ImageEntity?> {
        override fun createFromParcel(parcel: Parcel): ImageEntity {
            return ImageEntity(
                parcel.readParcelable<Layer>(
                    ImageEntity::class.java.getClassLoader()
                ) as Layer,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<ImageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
