/*
 * Draws a toggle button itself: a rounded rectangle, a label or icon, and during a click a circle
 * that grows from the lift point over 600 ms. A tap reaches the internal listener, which starts
 * the animation. Only when the animation ends does the checked state flip and the listener given
 * to setOnClickListener get called, so callers see the new state. Overlay and corner-mask bitmaps
 * are built lazily at the view's size and dropped in onLayout when the size changes. setChecked
 * changes the state with no animation and no callback.
 */
package com.weldatra.advodroid.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.weldatra.advodroid.AssetManager
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

class FollowButton : AppCompatButton
{
    constructor(context: Context) : super(context)
    {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    {
        initialize()
    }

    private lateinit var uncheckedText: String
    private var checkedColor: Int = 0
    private var iconColor: Int = 0
    private var backgroundColor: Int = 0
    private var textColor: Int = 0
    private var cornerRadius: Float = 0.toFloat()
    private var revealRadius: Float = 0.toFloat()
    // Flips only when the reveal animation ends, so while animating it still holds the state from
    // before the tap.
    private var checked: Boolean = false
    // Holds the outside listener. The base class only ever receives the internal listener, which
    // initialize registers.
    private var clickListener: OnClickListener? = null
    private var animating: Boolean = false

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var maskBitmap: Bitmap? = null
    private var overlayBitmap: Bitmap? = null
    private var overlayCanvas: Canvas? = null
    private var bounds: RectF? = null

    // Set on ACTION_UP and -1 until the first touch, so a click that does not come from a touch
    // reveals from just outside the top-left corner.
    private var touchX = -1f
    private var touchY = -1f

    protected fun startRevealAnimation()
    {
        // The radius grows to 1.3 times the width, for example 260 px on a 200 px wide button.
        val finalRadius = width * 1.3f

        val valueAnimator = ValueAnimator.ofFloat(0f, finalRadius)
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = 600

        valueAnimator.addUpdateListener { animation ->
            revealRadius = animation.animatedValue as Float
            invalidate()
        }

        valueAnimator.addListener(object : AnimatorListenerAdapter()
        {
            override fun onAnimationEnd(animation: Animator)
            {
                // Clears animating before flipping checked, so the next draw shows the settled
                // state and the internal listener accepts taps again.
                animating = false
                checked = !checked
                invalidate()
                if (clickListener != null)
                    clickListener!!.onClick(this@FollowButton)
            }
        })

        animating = true
        valueAnimator.start()
    }

    private fun prepareMask()
    {
        // The bitmap is reused until onLayout clears it after a size change.
        if (maskBitmap != null) return

        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        maskPaint = Paint()
        maskPaint.isAntiAlias = true
        maskPaint.isFilterBitmap = true
        maskPaint.isDither = true
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        val maskCanvas = Canvas(maskBitmap!!)
        // Fills the whole mask, then DST_OUT erases the rounded rectangle, leaving color only in
        // the corners outside it. Drawing this mask with DST_OUT onto the overlay trims the
        // overlay to the rounded shape.
        maskCanvas.drawColor(Color.RED)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        maskCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint)
    }

    private fun prepareOverlay()
    {
        if (overlayBitmap != null) return
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        overlayBitmap?.let {
            overlayCanvas = Canvas(it)
        }
    }

    private fun drawOverlay(canvas: Canvas) {
        if (!animating) return

        prepareOverlay()
        prepareMask()
        // Going from checked to unchecked, the overlay starts fully checkedColor and a growing
        // transparent hole is punched at the touch point. Otherwise a growing circle of
        // checkedColor is drawn on a cleared overlay.
        if (checked) {
            overlayCanvas?.drawColor(checkedColor)
            overlayCanvas?.drawCircle(touchX, touchY, revealRadius, maskPaint)
            maskBitmap?.let {
                overlayCanvas?.drawBitmap(it, 0f, 0f, maskPaint)
            }
        } else {
            overlayCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            overlayCanvas?.drawCircle(touchX, touchY, revealRadius, fillPaint)
        }

        maskBitmap?.let {
            overlayCanvas?.drawBitmap(it, 0f, 0f, maskPaint)
        }
        overlayBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, fillPaint)
        }

    }

    private fun drawBackground(canvas: Canvas)
    {
        if (bounds == null)
            bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // A settled checked state fills with checkedColor. While animating or unchecked, the base
        // stays backgroundColor and the overlay carries the color change.
        if (checked && !animating)
            borderPaint.color = checkedColor
        if (!checked || animating)
            borderPaint.color = backgroundColor
        bounds?.let {
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, borderPaint)
        }
    }

    private fun drawLabel(canvas: Canvas)
    {
        if (checked)
        {
            val checkedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_unjoin_channel)
            UIUtil.tintDrawable(checkedDrawable, iconColor)

            val iconSize = (textPaint.textSize * 1.5f).toInt()
            val centerX = (width / 2f - iconSize / 2f).toInt()
            // The top edge sits a third of the icon above the center, so the icon rests slightly
            // below the vertical middle.
            val centerY = (height / 2f - iconSize / 3f).toInt()
            checkedDrawable?.setBounds(centerX, centerY, centerX + iconSize, centerY + iconSize)
            checkedDrawable?.draw(canvas)
        } else
        {
            textPaint.color = textColor
            val x = (width / 2)
            // Moves the baseline so the text box is vertically centered. With height 100, ascent
            // -30 and descent 8, the baseline is at 50 + 11 = 61.
            val y = (height / 2 - (textPaint.descent() + textPaint.ascent()) / 2).toInt()
            canvas.drawText(uncheckedText, x.toFloat(), y.toFloat(), textPaint)
        }
    }

    private fun initialize()
    {
        // Calls super directly because this class's setOnClickListener only stores the outside
        // listener.
        super.setOnClickListener(internalClickListener)
        // The background is removed so onDraw paints the whole shape.
        background = null

        val resources = resources

        uncheckedText = resources.getString(R.string.channel_detail_join_toggle).uppercase()
        backgroundColor = resources.getColor(R.color.white)
        checkedColor = resources.getColor(R.color.button_follow_checked)
        iconColor = resources.getColor(R.color.white_75_fade)
        textColor = AssetManager.getTextColor(context)

        fillPaint.color = checkedColor
        fillPaint.isAntiAlias = true
        fillPaint.isFilterBitmap = true
        fillPaint.isDither = true

        textPaint.color = -0x1
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = resources.getDimensionPixelSize(R.dimen.button_follow_text_size).toFloat()

        borderPaint.isAntiAlias = true
        borderPaint.isFilterBitmap = true
        borderPaint.isDither = true
        borderPaint.strokeWidth = resources.getDimension(R.dimen.button_follow_stroke_width)
        cornerRadius = resources.getDimensionPixelSize(R.dimen.button_follow_corner_radius).toFloat()
    }

    private val internalClickListener = View.OnClickListener {
        // Taps during the animation are ignored, so one tap yields one flip and one callback.
        if (!animating)
        {
            startRevealAnimation()
        }
    }

    override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawOverlay(canvas)
        drawLabel(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    {
        super.onLayout(changed, left, top, right, bottom)
        if (changed)
        {
            // The nulled caches are rebuilt at the new size on the next draw.
            overlayBitmap = null
            maskBitmap = null
            bounds = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean
    {
        if (event.action == MotionEvent.ACTION_UP)
        {
            // Recorded before super.onTouchEvent, which triggers the click, so the reveal starts
            // where the finger lifted.
            touchX = event.x
            touchY = event.y
        }

        return super.onTouchEvent(event)
    }

    // Applies the state with no animation and no listener call.
    fun setChecked(checked: Boolean)
    {
        this.checked = checked
        invalidate()
    }

    override fun setOnClickListener(onClickListener: OnClickListener?)
    {
        clickListener = onClickListener
    }
}
