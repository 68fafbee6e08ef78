/*
 * Draws a message bubble: a rounded rectangle with one border ring and an inner fill, each taken
 * either from colors or from an image. The two decorate overloads set the color state and the
 * image state independently. Where both exist, images win: bgImage over bgColors in setShaders,
 * and borderImage over borderColors in draw. setShaders prepares the paints for the current bounds
 * and reruns on each bounds change, while draw builds the paths and, for a border image, a bitmap
 * on every call.
 */
package com.quadabex.fellow.ext

import android.graphics.Bitmap
import android.graphics.BitmapShader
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
class MsgBgDrawable2 : Drawable() {
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val eraserPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bgColors = intArrayOf()
    private var borderColors = intArrayOf()
    private val STROKE_WIDTH = 1f.dp
    /**
     * Scaled from dp for the top-right and both bottom corners, while draw gives the top-left
     * corner a raw 4 px.
     */
    private var cornerRadius: Float = 20f.dp
    private var bgImage: Drawable? = null
    private var borderImage: Drawable? = null


    fun decorate(
        bgColors: List<String>?,
        borderColors: List<List<String>?>?,
    ) {
        // A color string that Color.parseColor cannot parse clears both the background and border
        // colors together.
        try {
            this.bgColors = bgColors?.map { Color.parseColor(it) }?.toIntArray() ?: intArrayOf()
            // Only the first inner list of border colors is used, so later lists are ignored, and
            // a null first list means no border color.
            this.borderColors =
                borderColors?.firstOrNull()?.map { Color.parseColor(it) }?.toIntArray()
                    ?: intArrayOf()
        } catch (e: Exception) {
            this.bgColors = intArrayOf()
            this.borderColors = intArrayOf()
        }

        setShaders()
        invalidateSelf()
    }

    /**
     * This overload leaves the color state untouched, so passing null for both images returns
     * drawing to whatever colors were set before.
     */
    fun decorate(
        bgImage: Drawable?,
        borderImage: Drawable?,
    ) {
        this.bgImage = bgImage
        this.borderImage = borderImage

        setShaders()
        invalidateSelf()
    }

    private fun setShaders() {
        val width = bounds.width()
        val height = bounds.height()
        // Returns before any bitmap is created, since Bitmap.createBitmap rejects a zero width or
        // height. onBoundsChange calls this again once the bounds are set.
        if (width * height == 0) return

        // A gradient needs two or more colors, so a single border color becomes a plain paint
        // color. With no colors the value is 0, which draw never uses, because an empty border
        // list with no border image skips the stroke path.
        if (borderColors.size > 1) {
            strokePaint.setShader(
                LinearGradient(
                    0f, 0f, bounds.width().toFloat(), 0f,
                    borderColors, null, Shader.TileMode.CLAMP
                )
            )
        } else {
            strokePaint.color = borderColors.firstOrNull() ?: 0
            strokePaint.shader = null
        }


        // The background image is rasterized once per setShaders into a bitmap of bounds.right by
        // bounds.bottom and sampled through a clamped BitmapShader. Drawing a path with fillPaint
        // therefore shows the image cut to that rounded shape.
        if (bgImage != null) {
            val bitmap = Bitmap.createBitmap(
                bounds.right,
                bounds.bottom,
                Bitmap.Config.ARGB_8888
            )
            val bitmapCanvas = Canvas(bitmap)
            bgImage!!.setBounds(0, 0, bitmap.width, bitmap.height)
            bgImage!!.draw(bitmapCanvas)
            fillPaint.setShader(
                BitmapShader(
                    bitmap,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
            )
        } else if (bgColors.size > 1) {
            fillPaint.setShader(
                LinearGradient(
                    0f, 0f, bounds.width().toFloat(), 0f,
                    bgColors, null, Shader.TileMode.CLAMP
                )
            )
        } else {
            // With the shader cleared, the fill uses this solid color: the only background color
            // if there is one, otherwise the default.
            fillPaint.color = bgColors.firstOrNull() ?: 0x17ffffff
            fillPaint.shader = null
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        setShaders()
    }

    /**
     * The top-left radius is 4 px and not scaled by density, and the other corners use
     * cornerRadius. The inset path below subtracts the stroke width from those other corners only.
     */
    override fun draw(canvas: Canvas) {
        val path = Path()
        path.addRoundRect(
            RectF(
                0f,
                0f,
                bounds.right.toFloat(),
                bounds.bottom.toFloat()
            ),
            floatArrayOf(
                4f,
                4f,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            ),
            Path.Direction.CW
        )

        // With no border source, the fill covers the full path. Otherwise the fill is inset by
        // STROKE_WIDTH, so a ring of the border shows around it.
        if (borderColors.isEmpty() && borderImage == null) {
            canvas.drawPath(path, fillPaint)
        } else {
            val layer = canvas.saveLayer(null, null)
            if (borderImage != null) {
                // The border image is drawn across the whole bounds rectangle, not through the
                // rounded path. The inner area is then cleared and refilled, so what stays visible
                // is the ring plus whatever the image holds outside the rounded corners.
                val bitmap = Bitmap.createBitmap(
                    bounds.right,
                    bounds.bottom,
                    Bitmap.Config.ARGB_8888
                )
                val bitmapCanvas = Canvas(bitmap)
                borderImage!!.setBounds(0, 0, bitmap.width, bitmap.height)
                borderImage!!.draw(bitmapCanvas)

                canvas.drawBitmap(
                    bitmap,
                    Rect(0, 0, bitmap.width, bitmap.height),
                    RectF(
                        0f, 0f, bounds.right.toFloat(), bounds.bottom.toFloat()
                    ),
                    Paint()
                )
            } else {
                canvas.drawPath(path, strokePaint)
            }

            // inner area inset by the stroke width, cleared and then filled
            val innerPath = Path()
            innerPath.addRoundRect(
                RectF(
                    STROKE_WIDTH,
                    STROKE_WIDTH,
                    bounds.right - STROKE_WIDTH,
                    bounds.bottom - STROKE_WIDTH
                ),
                floatArrayOf(
                    4f,
                    4f,
                    cornerRadius - STROKE_WIDTH,
                    cornerRadius - STROKE_WIDTH,
                    cornerRadius - STROKE_WIDTH,
                    cornerRadius - STROKE_WIDTH,
                    cornerRadius - STROKE_WIDTH,
                    cornerRadius - STROKE_WIDTH
                ),
                Path.Direction.CW
            )
            canvas.drawPath(innerPath, eraserPaint)
            canvas.drawPath(innerPath, fillPaint)
            canvas.restoreToCount(layer)
        }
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
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
