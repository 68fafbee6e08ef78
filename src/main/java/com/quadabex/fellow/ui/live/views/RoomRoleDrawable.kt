/*
 * Draws a small pill-shaped role badge: centred white text over a horizontal gradient. The
 * constructor picks the text and gradient for ADMIN or CREATOR, and sizes its own bounds to the
 * text width plus 8dp by 14dp. Any other role leaves empty text, no shader and unset bounds. draw
 * reads the current bounds, so a caller that calls setBounds again changes the badge size.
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
import com.quadabex.fellow.model.RoomRole

class RoomRoleDrawable(roomRole: RoomRole) : Drawable() {

    private var roleText = ""
    private var textPaint: Paint

    private var bgPaint: Paint

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.WHITE
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = 10f.dp
        textPaint.textAlign = Paint.Align.CENTER

        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL

        when(roomRole) {
            RoomRole.ADMIN -> {
                roleText = "管"
                // Width is the text width plus 8dp of padding split across both sides, for example
                // 10dp of text gives 18dp. The gradient spans this full width.
                val width = textPaint.measureText(roleText) + 8.dp
                bgPaint.shader = LinearGradient(
                        0f,
                        0f,
                        width,
                        0F,
                        intArrayOf(
                                0xFF1FB7B8.toInt(),
                                0xFF2BC2AD.toInt()
                        ),
                        null,
                        Shader.TileMode.CLAMP
                )
                // Height is fixed at 14dp whatever the text size.
                setBounds(0, 0, width.toInt(), 14.dp)
            }
            RoomRole.CREATOR -> {
                roleText = "主播"
                val width = textPaint.measureText(roleText) + 8.dp
                bgPaint.shader = LinearGradient(
                        0f,
                        0f,
                        width,
                        0F,
                        intArrayOf(
                                0xFF07ABFF.toInt(),
                                0xFF0087FE.toInt()
                        ),
                        null,
                        Shader.TileMode.CLAMP
                )
                setBounds(0, 0, width.toInt(), 14.dp)
            }
            else->{}
        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun draw(c: Canvas) {
        // The baseline is the vertical middle minus half of (top + bottom). For example, height 14
        // with top -9 and bottom 2 gives 7 + 4.5 - 1 = 10.5.
        val bgStartY = bounds.height().toFloat() / 2
        val centerY = bgStartY - textPaint.fontMetrics.top / 2 - textPaint.fontMetrics.bottom / 2
        // A 7dp radius is half the 14dp height, which gives fully rounded ends.
        c.drawRoundRect(
                RectF(bounds),
                7f.dp,
                7f.dp,
                bgPaint
        )
        // With center alignment, x is the horizontal middle of the badge.
        c.drawText(roleText, bounds.width() / 2f, centerY, textPaint)
    }

}
