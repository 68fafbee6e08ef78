/*
 * Draws a wealth level badge: a rounded rectangle with a horizontal gradient picked by level, a
 * small icon near the top-left corner, and the level number in bold white. The gradient shader
 * depends on the width, so it is rebuilt in `onBoundsChange`. The intrinsic size simply echoes the
 * current bounds, so the caller must call `setBounds` before the badge has any size or background.
 * During `draw`, `getTextStr` recalculates the text baseline right before it is used.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp

/**
 * Description: 财富等级标签drawable
 *
 */
class WealthLevelDrawable(val context: Context, private val wealthLevel:Int): Drawable() {

    /**
     * The fill colour comes only from the shader that ensureBgPaintShader assigns, not from a
     * paint colour.
     */
    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = 10f.dp
            textAlign = Paint.Align.CENTER
        }

    /**
     * Written by getTextStr and read in the same drawText call; Kotlin evaluates arguments left to
     * right, so the text is built before this value is read.
     */
    private var baseLineY = 0f
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        ensureBgPaintShader()
    }

    /**
     * The gradient runs from x=0 to the full width, so it has to be rebuilt when the size changes;
     * with zero width the paint keeps its previous shader, or none at all.
     */
    private fun ensureBgPaintShader(){
        val width = bounds.width()
        if (width != 0) {
            bgPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, getLevelColors(), null, Shader.TileMode.CLAMP)
        }
    }

    /**
     * Returns 0 until bounds are set, since the size is taken from the bounds rather than from the
     * content.
     */
    override fun getIntrinsicHeight(): Int {
        return bounds.height()
    }

    override fun getIntrinsicWidth(): Int {
        return bounds.width()
    }

    override fun setAlpha(alpha: Int) {

    }

    /**
     * Corners have a 7dp radius. The text x is (width + icon intrinsic width) / 2, which moves the
     * centred text right by half the icon width; for example, width 40 and icon 12 give x = 26.
     */
    override fun draw(canvas: Canvas) {
        val rectf = RectF(bounds)
        canvas.drawRoundRect(rectf, 7f.dp, 7f.dp, bgPaint)
        //画icon
        val (iconDrawable, iconPosition) = getIcon()
        // The icon's bounds start at the origin, so the canvas is translated to (2dp, 2dp);
        // save/restore keeps that translation off the text.
        canvas.save()
        canvas.translate(iconPosition.left, iconPosition.top)
        iconDrawable.draw(canvas)
        canvas.restore()
        //画文字
        canvas.drawText(getTextStr(), ((bounds.width()) + iconDrawable.intrinsicWidth) / 2f, baseLineY, textPaint)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    private fun getTextStr(): String {
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // Centres the glyph box vertically: with height 14, top -10 and bottom 3, the baseline is
        // 7 + 5 - 1.5 = 10.5.
        baseLineY = this.bounds.height()/2f - textPaint.fontMetrics.top/2f - textPaint.fontMetrics.bottom/2f
        textPaint.textSize = 10f.dp
        // A negative level is shown as its magnitude, but it still gets the default palette in
        // getLevelColors.
        return Math.abs(wealthLevel).toString()
    }

    private fun getIcon(): Pair<Drawable, RectF> {
        // Loaded on every draw and forced to a 10dp square; the `!!` throws if the resource is
        // missing.
        val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_level)!!
        drawable.setBounds(0, 0, 10.dp, 10.dp)
        return Pair(drawable, RectF().apply {
            left = 2f.dp
            top = 2f.dp
        })
    }

    /**
     * Levels 1 to 20 each map to two or three gradient stops, and levels 9 and 10 share the same
     * pair. Every other value, including 0 and negatives, gets the six-stop palette. Because
     * positions are null, LinearGradient spaces the stops evenly.
     */
    private fun getLevelColors():IntArray{
         return when (wealthLevel) {
            1 -> {
                intArrayOf(0xfffddc6d.toInt(), 0xfffec22e.toInt())
            }
            2 -> {
                intArrayOf(0xfffec639.toInt(), 0xfffebc5b.toInt())
            }
            3 -> {
                intArrayOf(0xfffdbc5b.toInt(), 0xfffdad41.toInt())
            }
            4 -> {
                intArrayOf(0xfffdad41.toInt(), 0xfffea12c.toInt())
            }
            5 -> {
                intArrayOf(0xfffea12d.toInt(), 0xfffd9130.toInt())
            }
            6 -> {
                intArrayOf(0xffff6649.toInt(), 0xffff9f49.toInt(), 0xffff8200.toInt())
            }
            7 -> {
                intArrayOf(0xffff6649.toInt(), 0xffff8c49.toInt(), 0xffff6f00.toInt())
            }
            8 -> {
                intArrayOf(0xffff6649.toInt(), 0xffff6f02.toInt(), 0xffff6548.toInt())
            }
            9 -> {
                intArrayOf(0xffff6649.toInt(), 0xffe72800.toInt())
            }
            10 -> {
                intArrayOf(0xffff6649.toInt(), 0xffe72800.toInt())
            }
            11 -> {
                intArrayOf(0xfffc047e.toInt(), 0xffd80e7a.toInt(), 0xfff43291.toInt())
            }
            12 -> {
                intArrayOf(0xffd80da4.toInt(), 0xfff53391.toInt())
            }
            13 -> {
                intArrayOf(0xfff633bd.toInt(), 0xffbe0ea2.toInt())
            }
            14 -> {
                intArrayOf(0xffdd39e3.toInt(), 0xffac12ae.toInt())
            }
            15 -> {
                intArrayOf(0xffd139e3.toInt(), 0xff9c12ae.toInt())
            }
            16 -> {
                intArrayOf(0xff9f14b1.toInt(), 0xffb726b0.toInt())
            }
            17 -> {
                intArrayOf(0xffb827b1.toInt(), 0xff710971.toInt())
            }
            18 -> {
                intArrayOf(0xff9b27b8.toInt(), 0xff5a0971.toInt())
            }
            19 -> {
                intArrayOf(0xff7327b8.toInt(), 0xff410971.toInt())
            }
            20 -> {
                intArrayOf(0xff5627b8.toInt(), 0xff1b0971.toInt())
            }
            else -> {
                intArrayOf(0xfff9d327.toInt(), 0xffff9300.toInt(), 0xfff35656.toInt(), 0xff980093.toInt(), 0xff3c1fed.toInt(), 0xff33007b.toInt())
            }
        }
    }

}
