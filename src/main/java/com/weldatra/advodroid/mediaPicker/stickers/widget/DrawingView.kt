/*
 * Records freehand strokes from first-pointer touch input and paints them. onTouchEvent runs a
 * two-state machine: DOWN starts strokePath through startStroke, MOVE extends it with smoothed
 * quadratic segments through addSmoothPoint, and UP or CANCEL hands it to finishStroke, which
 * stores it with its color in mPaths before listeners are notified. onDraw repaints the stored
 * strokes and then the unfinished one with a single shared mPaint, changing its color for each
 * stroke. The points array holds the last two accepted positions and is shared by the smoothing,
 * the distance check and stroke start.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.weldatra.cjgc.android.googleplay.R
import java.util.ArrayDeque

/**
 * View that records freehand strokes drawn with the current pen color and width.
 */
class DrawingView : View {

    enum class DrawingState {
        NOT_DRAWING, DRAWING
    }

    private var penWidth = 0f
    private var penColor = 0
    private var alpha = 255
    private lateinit var mPaint: Paint
    private var pathAddedListener: OnPathAddedListener? = null
    private var drawingListener: OnDrawingListener? = null
    private var currentPath: DrawnPath? = null
    /**
     * Strokes are pushed at the head, so peek returns the newest and descendingIterator walks from
     * oldest to newest.
     */
    private val mPaths = ArrayDeque<DrawnPath>(8)
    /**
     * Replaced with a new Path after each stroke, so resetting it never alters a stored stroke.
     */
    private var strokePath: Path = Path()

    private var drawingState = DrawingState.NOT_DRAWING
    private var firstMove: Boolean = true
    /**
     * Holds the previous and latest accepted points as prevX, prevY, lastX, lastY.
     */
    private val points = FloatArray(4)

    constructor(
        context: Context
    ) : super(context) {
        init(context, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * The control point is the last point plus a quarter of the step from the point before it to
     * the new point; e.g. points (0,0),(10,0) and new (20,10) give control (15,2.5).
     */
    private fun addSmoothPoint(x: Float, y: Float) {
        if (firstMove) {

            // On the first move the control point is the midpoint of the last and new points,
            // which gives a straight segment.
            val dx1 = (x + points[2]) / 2f
            val dy1 = (y + points[3]) / 2f

            strokePath.quadTo(dx1, dy1, x, y)

            firstMove = false
            shiftPoints(x, y)
        } else {
            // Segment the path for smoother curves
            // [0,1]--->[2]-----?-----[x,y]
            val dx1 = points[2] + (x - points[0]) / 4f
            val dy1 = points[3] + (y - points[1]) / 4f
            strokePath.quadTo(dx1, dy1, x, y)
            shiftPoints(x, y)
        }
    }

    private fun startStroke(x: Float, y: Float) {
        strokePath.reset()
        // Move to current coordinates and start stroke
        strokePath.moveTo(x, y)
        // Keep track of our points on screen
        shiftPoints(x, y)
        // Don't draw quadratic lines to current position
        firstMove = true
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = penColor
        mPaint.strokeWidth = penWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
    }

    private fun finishStroke(x: Float, y: Float) {
        // A tap with no accepted move holds only a moveTo, which draws nothing, so a 1-pixel line
        // is added and the round cap shows it as a dot.
        if (firstMove) {
            strokePath.lineTo(x, y + 1)
        }
        val path =
            DrawnPath(
                strokePath,
                penColor
            )
        mPaths.push(path)
        strokePath = Path()
    }

    private fun squaredDistanceFromLast(event: MotionEvent): Float {
        val deltaX = event.getX(0) - points[2]
        val deltaY = event.getY(0) - points[3]
        return deltaX * deltaX + deltaY * deltaY
    }

    /**
     * Width from the attribute or the default 7 is scaled by screen density, e.g. 7 at density 2.0
     * gives 14 pixels.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val metrics = context.resources.displayMetrics
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DrawingView, 0, 0
            )
            penWidth = ta.getFloat(R.styleable.DrawingView_penWidth, 7f)
            penColor = ta.getColor(R.styleable.DrawingView_penColor, DEFAULT_PEN_COLOR)
            ta.recycle()
        } else {
            penWidth = 7f
            penColor = DEFAULT_PEN_COLOR
        }
        penWidth *= metrics.density
        initPaint()
    }

    private fun notifyDrawingStarted() {
        if (drawingListener != null) {
            drawingListener?.onDrawingStarted()
        }
    }

    fun getDrawingCount(): Int = mPaths.size

    /**
     * Returns 0 when nothing has been drawn, otherwise the color of the newest stroke.
     */
    fun getLastPathColor(): Int = if (mPaths.size == 0) 0 else mPaths.peek().color

    fun getPenColor(): Int {
        return penColor
    }

    fun getPenWidth(): Float {
        return penWidth
    }

    private fun notifyDrawingFinished() {
        if (drawingListener != null) {
            drawingListener?.onDrawingFinished()
        }
    }

    private fun notifyPathAdded() {
        if (pathAddedListener != null) {
            pathAddedListener?.onPathAdded(penColor)
        }
    }

    private fun shiftPoints(x: Float, y: Float) {
        points[0] = points[2]
        points[1] = points[3]
        points[2] = x
        points[3] = y
    }

    /**
     * Only the color is stored per stroke, so every stroke is drawn with the current pen width;
     * older strokes are drawn first and newer ones cover them.
     */
    override fun onDraw(canvas: Canvas) {
        for (pt in mPaths.descendingIterator()) {
            currentPath = pt
            currentPath?.let {
                mPaint.color = it.color
                canvas.drawPath(it.path, mPaint)
            }
        }
        mPaint.color = penColor
        canvas.drawPath(strokePath, mPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var output = super.onTouchEvent(event)
        val action = event.action
        // When disabled, UP or CANCEL still closes the stroke, but no listener is called and no
        // redraw is requested.
        if (!isEnabled) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                drawingState = DrawingState.NOT_DRAWING
                finishStroke(event.x, event.y)
            }
            return output
        } else {
            // While DRAWING a further DOWN is ignored; while NOT_DRAWING only DOWN has an effect.
            when (drawingState) {
                DrawingState.DRAWING -> {
                    when (action) {
                        MotionEvent.ACTION_CANCEL -> {
                            drawingState = DrawingState.NOT_DRAWING
                            finishStroke(event.x, event.y)
                            notifyPathAdded()
                            notifyDrawingFinished()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // 25 is 5 squared, so moves within 5 pixels of the last accepted point
                            // are dropped.
                            if (squaredDistanceFromLast(event) > 25f) {
                                addSmoothPoint(event.x, event.y)
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            drawingState = DrawingState.NOT_DRAWING
                            finishStroke(event.x, event.y)
                            notifyPathAdded()
                            notifyDrawingFinished()
                        }
                    }
                }
                else -> when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        drawingState = DrawingState.DRAWING
                        startStroke(event.x, event.y)
                        notifyDrawingStarted()
                        // Returning true for DOWN is what makes Android deliver the following MOVE
                        // and UP events to this view.
                        output = true
                    }
                }
            }
        }
        invalidate()
        return output
    }

    /**
     * Keeps the RGB of penColor and replaces its alpha byte, e.g. 0xFFFF0000 with alpha 128
     * becomes 0x80FF0000.
     */
    fun setAlpha(alpha: Int) {
        this.alpha = alpha
        setPenColorRGB(penColor)
    }

    /**
     * When disabled, touches no longer start new strokes.
     */
    override fun setEnabled(z: Boolean) {
        super.setEnabled(z)
    }

    fun setOnDrawingListener(listener: OnDrawingListener?) {
        drawingListener = listener
    }

    fun setOnPathAddedListener(listener: OnPathAddedListener?) {
        pathAddedListener = listener
    }

    /**
     * Takes a full ARGB value and copies its alpha into alpha, so a later setAlpha starts from
     * matching values.
     */
    fun setPenColor(paintColor: Int) {
        penColor = paintColor
        mPaint.color = paintColor
        alpha = Color.alpha(paintColor)
    }

    private fun setPenColorRGB(color: Int) {
        penColor = color and 0xFFFFFF or (alpha shl 24)
        mPaint.color = penColor
    }

    /**
     * Treats width like the attribute, scaling it by density; stored strokes also take the new
     * width at the next draw.
     */
    fun setPenWidth(width: Float) {
        penWidth = width * context.resources.displayMetrics.density
        mPaint.strokeWidth = penWidth
    }

    companion object {
        private val DEFAULT_PEN_COLOR = Color.parseColor("#FF0000")
    }

    class DrawnPath(val path: Path, val color: Int)

    interface OnPathAddedListener {
        fun onPathAdded(color: Int)
    }

    interface OnDrawingListener {
        fun onDrawingStarted()
        fun onDrawingFinished()
    }
}
