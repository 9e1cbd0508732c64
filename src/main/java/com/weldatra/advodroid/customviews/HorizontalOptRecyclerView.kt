/*
 * Keeps horizontal swipes inside this list when it sits in a scrolling parent.
 * onInterceptTouchEvent records the down point. On each move it tells the parent whether it may
 * take over the gesture, by comparing the displacement with the system touch slop. Its own
 * intercept decision is left to RecyclerView.
 */
package com.weldatra.advodroid.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class HorizontalOptRecyclerView : RecyclerView {

    var touchSlop = 0
    var downX = 0f
    var downY = 0f

    constructor(context: Context) : super(context) {
        initTouchSlop()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTouchSlop()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initTouchSlop()
    }

    private fun initTouchSlop() {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = abs(event.x - downX)
                val diffY = abs(event.y - downY)

                // Horizontal is tested first, so a move beyond the slop on both axes keeps the
                // gesture here. Below the slop on both axes, nothing changes.
                if (diffX > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (diffY > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }
}
