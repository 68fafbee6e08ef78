/*
 * A ring that fills clockwise from twelve o'clock as progress goes from min to max, drawn over a
 * full background ring. Colors, ring thickness and the range come from the CircleProgressBar
 * styleable; progress can be set as a whole number, as a Float (which an ObjectAnimator on
 * "progress" uses), or together with a new max. Values outside the range are clamped.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp

/**
 * Defaults apply until the attributes override them: a 3 dp ring, a range of 0 to 100 and a
 * progress of 0. The requested size is not an attribute and stays at 40 dp square unless the
 * parent sets it.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var min = 0f
    private var max = 100f
    private var curProgress = 0f
    /**
     * Stroke width in pixels for both rings. onDraw insets the oval by half of it so the stroke
     * stays inside the square.
     */
    private var thickness = 3f.dp

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Rounded caps give the progress arc rounded ends. The background is a closed oval and
        // needs none.
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0)
        try {
            backgroundPaint.color = a.getColor(R.styleable.CircleProgressBar_backgroundProgressbarColor, 0x40999999)
            progressPaint.color = a.getColor(
                R.styleable.CircleProgressBar_progressbarColor,
                ContextCompat.getColor(context, R.color.mainColor)
            )
            thickness = a.getDimension(R.styleable.CircleProgressBar_progressBarThickness, thickness)
            // The range and starting progress are read as whole numbers even though they are
            // stored as floats.
            min = a.getInt(R.styleable.CircleProgressBar_min, 0).toFloat()
            max = a.getInt(R.styleable.CircleProgressBar_max, 100).toFloat()
            curProgress = a.getInt(R.styleable.CircleProgressBar_cur_progress, 0).toFloat()
        } finally {
            a.recycle()
        }
        backgroundPaint.strokeWidth = thickness
        progressPaint.strokeWidth = thickness
        // The upper bound is never below min, so coerceIn always gets a valid range. With max
        // below min, progress is pinned to min and onDraw draws no arc.
        curProgress = curProgress.coerceIn(min, maxOf(min, max))
    }

    /**
     * Reading truncates toward zero, so a progress of 42.9f reads back as 42.
     */
    var progress: Int
        get() = curProgress.toInt()
        set(value) = setProgress(value.toFloat())

    fun setProgress(progress: Float) {
        curProgress = progress.coerceIn(min, maxOf(min, max))
        invalidate()
    }

    fun setProgress(progress: Float, max: Int) {
        // Max changes before clamping. With the default range, setProgress(150f, 200) keeps 150,
        // where the old max would have cut it to 100. Min is left as it was.
        this.max = max.toFloat()
        setProgress(progress)
    }

    fun setProgress(progress: Int, max: Int) = setProgress(progress.toFloat(), max)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = 40.dp
        // resolveSize uses 40 dp when the spec is unspecified, the spec's size when it is exact,
        // and the smaller of the two under an at-most spec.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = thickness / 2
        // The ring is a circle sized to the shorter padded side and centred along the longer one.
        val side = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // A side no larger than the stroke leaves no room for a ring, so nothing is drawn.
        if (side <= thickness) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - side) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - side) / 2
        oval.set(left + half, top + half, left + side - half, top + side - half)
        canvas.drawOval(oval, backgroundPaint)
        val range = max - min
        if (range > 0) {
            // The sweep is in proportion to progress within the range. For example, min 0, max 100
            // and progress 25 give 360 × 25 / 100 = 90 degrees.
            canvas.drawArc(oval, -90f, 360f * (curProgress - min) / range, false, progressPaint)
        }
    }
}
