/*
 * Draws a family name in white text centered on a rounded pill filled with a left-to-right
 * two-color gradient. The init block sizes the drawable to the text width plus 8dp by 14dp, and
 * the gradient spans that same width.
 */
package com.quadabex.fellow.ui.live.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.quadabex.fellow.ext.dp

class FamilyNameDrawable(private val familyName: String) : Drawable() {

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        textSize = 10f.dp
        textAlign = Paint.Align.CENTER
    }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    init {
        val w = textPaint.measureText(familyName) + 8.dp
        bgPaint.shader = LinearGradient(0f, 0f, w, 0f, intArrayOf(0xFFFF7C7C.toInt(), 0xFF4B47FF.toInt()), null, Shader.TileMode.CLAMP)

        setBounds(0, 0, w.toInt(), 14.dp)
    }

    override fun draw(canvas: Canvas) {

        // Places the baseline so that the text's top-to-bottom extent is centered. fontMetrics.top
        // is negative, so with a height of 42px, top -30 and bottom 8 this gives 21 + 15 - 4 = 32.
        val textY = bounds.height() / 2f - textPaint.fontMetrics.top / 2 - textPaint.fontMetrics.bottom / 2

        canvas.drawRoundRect(RectF(bounds), 7f.dp, 7f.dp, bgPaint)

        canvas.drawText(
            familyName,
            bounds.width() / 2f,
            textY,
            textPaint
        )
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
