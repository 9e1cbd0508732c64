/*
 * Rounds only one side of an image's corners as a Glide bitmap transformation. transform draws an
 * opaque black mask into a pooled ARGB_8888 bitmap the size of the source, then draws the source
 * through it with SRC_IN so only masked pixels survive. drawRoundedCorners builds that mask: a
 * rounded rectangle with the half opposite the chosen side filled square. The disk cache key mixes
 * in side and radius so differently shaped results are cached apart.
 */
package com.weldatra.advodroid.imageloading

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class SCRoundedCorners(val radius: Int, val cornerType: Type) : BitmapTransformation() {

    enum class Type {
        LEFT,TOP;
    }

    @Override
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key string is the class name, the enum name and the radius joined, e.g. TOP with
        // radius 12 gives "SCRoundedCornersTOP12".
        messageDigest.update((SCRoundedCorners::class.java.simpleName+cornerType+radius).toByteArray(Key.CHARSET))
    }


    /**
     * Draws a rounded mask and composites the source bitmap into it with SRC_IN.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha is needed so pixels outside the mask stay transparent rather than opaque.
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        drawRoundedCorners(canvas, paint, width, height)
        // The mask must be drawn before switching to SRC_IN, because SRC_IN keeps source pixels
        // only where the destination is already opaque.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap

    }

    fun drawRoundedCorners(canvas: Canvas, paint: Paint, width: Int, height: Int) {
        val size: RectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(size, radius.toFloat(), radius.toFloat(), paint)
        // Fill the opposite half so only the corners on the chosen side stay rounded
        when(cornerType) {
            Type.LEFT -> {
                // Width 200 fills x 100..200, squaring the right corners so only the left ones
                // stay rounded.
                canvas.drawRect(width.toFloat() / 2f, 0f, width.toFloat(), height.toFloat(), paint)
            }
            Type.TOP -> {
                // Height 100 fills y 50..100, leaving only the top corners rounded.
                canvas.drawRect(0f, height.toFloat() / 2f, width.toFloat(), height.toFloat(), paint)
            }
        }
    }
}
