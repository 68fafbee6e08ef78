/*
 * Draws a horizontal progress track with a thumb image at the current position. Setting progress
 * redraws the view, and its height is always 26dp.
 */
package com.quadabex.fellow.ui.wealth

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp

class WealthProgressBar : View {

    /**
     * Decoded lazily on first draw and reused after that.
     */
    private val thumbBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.ic_level_progress_thumb,
            BitmapFactory.Options().apply {
                outWidth = 26.dp
                outHeight = 26.dp
            })
    }
    private val linePaint: Paint
    private val thumbPaint: Paint

    constructor(context: Context) : this(context = context, attrs = null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 10f.dp
            strokeCap = Paint.Cap.ROUND
        }
        thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // One paint serves both lines. The translucent track is drawn first across the full inset
        // width, then the colour changes for the filled part drawn over it.
        linePaint.color = 0x60FFFFFF.toInt()
        canvas.drawLine(
            17f.dp,
            13f.dp,
            measuredWidth - 17f.dp,
            13f.dp,
            linePaint
        )
        linePaint.color = 0xFFFFDC9E.toInt()

        // Progress is read as a percentage of the width inside the 17dp insets. With a 334dp view
        // and progress 50 this gives 150dp, which puts x at 167dp. Values are used as given, with
        // no clamping.
        val progressWidth = (measuredWidth - 34f.dp) * progress / 100
        val x = progressWidth + 17f.dp
        canvas.drawLine(17f.dp, 13f.dp, x, 13f.dp, linePaint)
        // The bitmap's left edge sits 9dp before x, at the top of the view.
        canvas.drawBitmap(thumbBitmap, x - 9f.dp, 0f, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, 26.dp)
    }
}
