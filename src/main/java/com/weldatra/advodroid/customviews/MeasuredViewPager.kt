/*
 * Sizes a ViewPager either by a fixed ratio between its sides or by the height of its first child.
 * onMeasure rewrites the incoming measure specs to EXACTLY and hands them to ViewPager, so the
 * base class lays out pages at the chosen size. Ratio and mode come from the same styleable as
 * AspectRatioImageView and are read only when an AttributeSet is given.
 */
package com.weldatra.advodroid.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.weldatra.cjgc.android.googleplay.R.styleable

class MeasuredViewPager : ViewPager
{
    // If either field is -1, onMeasure takes the child-height path.
    private var aspectRatio: Float = -1f
    private var aspectMode: Int = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?)
    {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
              it,
                styleable.AspectRatioView
            )
            aspectRatio = typedArray.getFloat(1, -1f)
            aspectMode = typedArray.getInt(0, -1)
            typedArray.recycle()
        }
    }

    override fun onMeasure(
        initialWidthMeasureSpec: Int,
        initialHeightMeasureSpec: Int
    )
    {
      var widthMeasureSpec = initialWidthMeasureSpec
      var heightMeasureSpec = initialHeightMeasureSpec

        if (aspectMode != -1 && aspectRatio != -1f) {
            // Uses the spec sizes, not a prior measurement. A spec size of 0 leaves that spec
            // unchanged. Mode 1 with width 400 and ratio 0.5 forces height 200.
            View.MeasureSpec.getSize(initialHeightMeasureSpec).let { height ->
                View.MeasureSpec.getSize(initialWidthMeasureSpec).let { measuredWidth ->
                    if (aspectMode == 0 && height != 0) {
                        val width = (height * aspectRatio).toInt()
                        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.EXACTLY
                        )
                    } else if (aspectMode == 1 && measuredWidth != 0) {
                        val newHeight = (measuredWidth * aspectRatio).toInt()
                        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                            newHeight,
                            View.MeasureSpec.EXACTLY
                        )
                    }
                }
            }
        } else {
            var height = 0 // default height
            if (this.childCount > 0) {
                val firstChild = this.getChildAt(0)
                // The child is measured with an UNSPECIFIED height so it reports its natural
                // height, which then becomes the pager's exact height.
                firstChild.measure(
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val firstMeasuredHeight = firstChild.measuredHeight
                if (firstMeasuredHeight > 0) {
                    height = firstMeasuredHeight
                }
            }
            // With no child or a zero-height child, the parent's height spec passes through
            // unchanged.
            if (height != 0) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    height,
                    View.MeasureSpec.EXACTLY
                )
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object
}
