/*
 * Draws a rounded-rectangle background made of concentric gradient border rings around a gradient
 * fill, with a top-left corner that can differ from the others. decorate parses color strings into
 * color arrays, setShaders turns them into LinearGradients that span the current bounds, and draw
 * paints the rings and then the fill. Because the gradients depend on the size, setShaders reruns
 * on every bounds change. While the bounds have zero area, no shaders are built, so no border
 * rings are drawn.
 */
package com.quadabex.fellow.ext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * message background drawable
 */
class MsgBgDrawable(
    val roundTopLeft: Boolean = false,
    val cornerRadius: Float = 20f.dp,
) : Drawable() {
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val eraserPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bgVertical = false
    private var bgColors = intArrayOf()
    private var borderColors: List<IntArray> = arrayListOf()
    private var borderShaders = arrayListOf<LinearGradient>()
    /**
     * Each border layer is this thick, and the fill is inset by this amount once per layer.
     */
    private val STROKE_WIDTH = 1f.dp


    /**
     * When roundTopLeft is false, this corner uses a fixed 4dp. Unlike the other corners, it is
     * never reduced for the inset layers.
     */
    val topLeftRadius: Float
        get() = if (roundTopLeft) cornerRadius else 4f.dp


    fun decorate(
        bgColors: List<String>?,
        borderColors: List<List<String>>?,
        bgVertical: Boolean? = false
    ) {
        // Dropping the old shaders first means that a call made while the bounds are empty, when
        // setShaders returns early, leaves no stale border rings from an earlier call.
        borderShaders = arrayListOf()
        this.bgVertical = bgVertical ?: false

        // Color.parseColor throws on any string it cannot parse, and that empties the background
        // and border colors together instead of keeping the part that parsed.
        try {
            this.bgColors = bgColors?.map { Color.parseColor(it) }?.toIntArray() ?: intArrayOf()
            this.borderColors =
                borderColors?.map { it.map { color -> Color.parseColor(color) }.toIntArray() }
                    ?: arrayListOf()
        } catch (e: Exception) {
            this.bgColors = intArrayOf()
            this.borderColors = arrayListOf()
        }

        setShaders()
        invalidateSelf()
    }

    private fun setShaders() {
        val width = bounds.width()
        val height = bounds.height()
        // Gradients need a nonzero size. onBoundsChange calls this again once the bounds are set.
        if (width * height == 0) return

        borderShaders.clear()
        borderColors.forEach {
            borderShaders.add(
                LinearGradient(
                    0f,
                    0f,
                    if (bgVertical) 0f else bounds.width().toFloat(),
                    if (bgVertical) bounds.height().toFloat() else 0f,
                    formatColors(it, 0),
                    null,
                    Shader.TileMode.CLAMP
                )
            )
        }

        fillPaint.shader =
            LinearGradient(
                0f,
                0f,
                if (bgVertical) 0f else bounds.width().toFloat(),
                if (bgVertical) bounds.height().toFloat() else 0f,
                formatColors(bgColors, 0x17ffffff),
                null,
                Shader.TileMode.CLAMP
            )
    }

    /**
     * A LinearGradient built from a color array needs at least two colors. A single color is
     * doubled into a solid gradient, so [c] becomes [c, c], and an empty array falls back to the
     * given default.
     */
    private fun formatColors(originColors: IntArray, defaultColor: Int): IntArray {
        return if (originColors.size > 1) originColors
        else if (originColors.size == 1) {
            intArrayOf(originColors[0], originColors[0])
        } else intArrayOf(defaultColor, defaultColor)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        setShaders()
    }

    override fun draw(canvas: Canvas) {
        val saveCount =
            canvas.saveLayer(RectF(0f, 0f, bounds.right.toFloat(), bounds.bottom.toFloat()), null)
        // each border layer is drawn one stroke width further inside the previous one
        borderShaders.forEachIndexed { i, linearGradient ->
            strokePaint.shader = linearGradient
            // Example: with two border layers, a 20dp radius and density 3, layer 0 fills the full
            // bounds with a radius of 60px and layer 1 is inset 3px with a radius of 57px. The
            // fill below is then inset 6px with a radius of 54px. Each later layer covers all of
            // the one before except a 3px ring.
            val offset = i * STROKE_WIDTH
            val path = Path()
            path.addRoundRect(
                RectF(
                    offset,
                    offset,
                    bounds.right - offset,
                    bounds.bottom - offset
                ),
                floatArrayOf(
                    topLeftRadius,
                    topLeftRadius,
                    cornerRadius - offset,
                    cornerRadius - offset,
                    cornerRadius - offset,
                    cornerRadius - offset,
                    cornerRadius - offset,
                    cornerRadius - offset
                ),
                Path.Direction.CW
            )
            canvas.drawPath(path, strokePaint)
        }

        val offset = borderShaders.size * STROKE_WIDTH
        val path = Path()
        path.addRoundRect(
            RectF(
                offset,
                offset,
                bounds.right - offset,
                bounds.bottom - offset
            ),
            floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                cornerRadius - offset,
                cornerRadius - offset,
                cornerRadius - offset,
                cornerRadius - offset,
                cornerRadius - offset,
                cornerRadius - offset
            ),
            Path.Direction.CW
        )
        // clear the inner area before filling so translucent fills don't show the borders beneath
        canvas.drawPath(path, eraserPaint)
        canvas.drawPath(path, fillPaint)
        canvas.restoreToCount(saveCount)
    }

    /**
     * Alpha and color filters set on this drawable are ignored.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    /**
     * Always reports translucent, since the area outside the rounded path stays transparent and
     * the fill colors may carry alpha.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
