/*
 * Resizes an image view so one side follows the other by a fixed factor read from XML attributes.
 * Only the constructors that take an AttributeSet read the factor and the mode. onMeasure lets the
 * base class measure first and then overrides one dimension.
 */
package com.weldatra.advodroid.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.weldatra.cjgc.android.googleplay.R.styleable

class AspectRatioImageView : AppCompatImageView
{
    // -1 means unset. While either field stays -1, onMeasure keeps the base measurement.
    private var aspectRatio: Float = -1f
    private var ratioDimension: Int = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?)
    {
        attrs?.let {
            val typedArray = context!!
                .obtainStyledAttributes(attrs, styleable.AspectRatioView)
            aspectRatio = typedArray.getFloat(1, -1.0f)
            ratioDimension = typedArray.getInt(0, -1)
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Mode 0 derives the width from the height, and mode 1 derives the height from the width.
        // A zero source side is skipped. For example, mode 0 with height 200 and factor 1.5 gives
        // width 300.
        if (ratioDimension != -1 && aspectRatio != -1f)
        {
            measuredHeight.let { height ->
                measuredWidth.let { measuredWidth ->
                    if (ratioDimension == 0 && height != 0)
                    {
                        val width = (height * aspectRatio).toInt()
                        setMeasuredDimension(width, height)
                    }
                    else if (ratioDimension == 1 && measuredWidth != 0)
                    {
                        val newHeight = (measuredWidth * aspectRatio).toInt()
                        setMeasuredDimension(measuredWidth, newHeight)
                    }
                }
            }
        }
    }

    companion object
}
