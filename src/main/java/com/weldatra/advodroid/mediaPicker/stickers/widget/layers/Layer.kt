package com.weldatra.advodroid.mediaPicker.stickers.widget.layers

import android.os.Parcel
import android.os.Parcelable

/**
 * Rotation, scale, offset and flip state of an entity.
 */
class Layer : Parcelable {
    /**
     * Rotation angle, kept below 360 by [rotate].
     */
    var angle = 0f
        private set
    private var scale = 1f
    /**
     * Offset along X.
     */
    var offsetX = 0f
        private set
    /**
     * Offset along Y.
     */
    var offsetY = 0f
        private set
    /**
     * Whether the layer is flipped.
     */
    var isFlipped = false
        private set

    init {
        reset()
    }

    constructor()

    /**
     * this() runs init's reset first, and the parcel values then replace those defaults.
     */
    constructor(`in`: Parcel) : this() {
        angle = `in`.readFloat()
        scale = `in`.readFloat()
        offsetX = `in`.readFloat()
        offsetY = `in`.readFloat()
        isFlipped = `in`.readByte().toInt() != 0
    }

    /**
     * Gets the max scale the layer can be.
     *
     * @return the max scale of a layer
     */
    val maxScale: Float
        get() = 4f

    /**
     * Gets the minimum scale the layer can be.
     *
     * @return the minimum scale
     */
    val minScale: Float
        get() = 0.25f

    /**
     * Gets the edge threshold.
     */
    val edgeThreshold: Float
        get() = 0.4f

    /**
     * Rotates by the given angle.
     *
     * @param draggedAngle the angle to add
     */
    fun rotate(draggedAngle: Float) {
        // Kotlin's % keeps the sign of the dividend, so angle stays within (-360, 360): 350 + 20
        // gives 10, and -350 - 20 gives -10.
        angle = (angle + draggedAngle) % 360f
    }

    /**
     * Adds the dragged offset to the scale if the result stays within
     * [minScale]..[maxScale] and baseSideLength times it exceeds 50.
     *
     * @param draggedOffset  the amount to add to the scale
     * @param baseSideLength the base side length
     */
    fun applyScale(draggedOffset: Float, baseSideLength: Int) {
        // A step that would leave the range is dropped, not clamped: at 3.9, adding 0.2 leaves
        // scale at 3.9. With baseSideLength 100, a scale of 0.5 is accepted but 0.4 (giving 40) is
        // not.
        val deltaScale = scale + draggedOffset
        if (deltaScale <= maxScale && minScale <= deltaScale) {
            if (baseSideLength * deltaScale > 50) {
                scale = deltaScale
            }
        }
    }

    /**
     * Gets the scale.
     * @return the scale
     */
    fun getScale(): Float {
        return scale
    }

    /**
     * Moves the offsets by the given amounts.
     *
     * @param offsetX the amount to add to the X offset.
     * @param offsetY the amount to add to the Y offset.
     */
    fun translate(offsetX: Float, offsetY: Float) {
        this.offsetX += offsetX
        this.offsetY += offsetY
    }

    /**
     * Resets angle, scale, flip and offsets.
     */
    fun reset() {
        angle = 0f
        scale = 1f
        isFlipped = false
        offsetX = 0f
        offsetY = 0f
    }

    /**
     * Unlike applyScale, this accepts any value, including ones outside minScale..maxScale.
     */
    fun setScale(scale: Float) {
        this.scale = scale
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the Parcel constructor: angle, scale, offsetX, offsetY, then the flip
     * flag as one byte.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(angle)
        dest.writeFloat(scale)
        dest.writeFloat(offsetX)
        dest.writeFloat(offsetY)
        dest.writeByte((if (isFlipped) 1 else 0).toByte())
    }

    companion object CREATOR : Parcelable.Creator<Layer?> {
        override fun createFromParcel(parcel: Parcel): Layer {
            return Layer(parcel)
        }

        override fun newArray(size: Int): Array<Layer?> {
            return arrayOfNulls(size)
        }
    }
}
