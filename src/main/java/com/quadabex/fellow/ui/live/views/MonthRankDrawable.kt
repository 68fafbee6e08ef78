/*
 * Draws a month-rank pill: a rounded rectangle filled with a horizontal gradient, with the rank
 * text centred in white. Its size is fixed in the constructor from the measured text.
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

class MonthRankDrawable(private val rankText: String, private val colors: IntArray) : Drawable() {

    private val textPaint: Paint
    private val bgPaint: Paint

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = 10f.dp
            textAlign = Paint.Align.CENTER
        }

        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // The width is the text width plus 8 dp of padding, and the gradient below spans the same
        // 0..width range, so its colours end at the pill's edges.
        val width = textPaint.measureText(rankText) + 8.dp

        bgPaint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
        setBounds(0, 0, width.toInt(), 14.dp)
    }

    override fun draw(c: Canvas) {
        // Centres the text vertically, since fontMetrics.top is negative: for height 14, top -10
        // and bottom 3 the baseline is 7 + 5 - 1.5 = 10.5.
        val baseLine = (bounds.height() / 2f) - (textPaint.fontMetrics.top / 2) - (textPaint.fontMetrics.bottom / 2)
        // Half of the 14 dp height, which makes both ends semicircles.
        val radius = 7f.dp

        val rectF = RectF(bounds)
        c.drawRoundRect(rectF, radius, radius, bgPaint)
        c.drawText(rankText, bounds.width() / 2f, baseLine, textPaint)
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
