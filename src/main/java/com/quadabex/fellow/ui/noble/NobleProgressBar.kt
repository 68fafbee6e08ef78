/*
 * Draws a level-progress track: a faint full-width line, a colored line up to the current
 * progress, and a thumb bitmap at the end. Setting `progress` redraws the view. Height is fixed at
 * 26 dp, and the width comes from the parent.
 */
package com.quadabex.fellow.ui.noble

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp

class NobleProgressBar : View {

    companion object {
        private const val padding = 17f
    }

    /**
     * Progress is read as a percentage of the track, 0 to 100.
     */
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val linePaint: Paint
    private val thumbPaint: Paint
    private val thumbBitmap by lazy {
        val options = BitmapFactory.Options().apply {
            outWidth = 26.dp
            outHeight = 26.dp
        }
        BitmapFactory.decodeResource(context.resources, R.mipmap.ic_noble_thumb, options)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 10f.dp
            strokeCap = Paint.Cap.ROUND
        }
        thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    override fun onDraw(canvas: Canvas) {
        linePaint.color = 0x60ffffff
        canvas.drawLine(padding.dp, 13f.dp, measuredWidth - padding.dp, 13f.dp, linePaint)
        linePaint.color = 0xfffdd3be.toInt()
        // Worked example: if 17 dp is 34 px and the width is 400, the track runs from 34 to 366,
        // and progress 50 gives x = 332 * 50 / 100 + 34 = 200.
        val x = (measuredWidth - (padding * 2).dp) * progress / 100 + padding.dp
        canvas.drawLine(padding.dp, 13f.dp, x, 13f.dp, linePaint)
        // The bitmap is shifted left by 9 dp so the thumb sits roughly over the line's end point.
        canvas.drawBitmap(thumbBitmap, x - 9f.dp, 0f, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width measured by super is kept, and the height is forced to 26 dp whatever the
        // parent allows.
        setMeasuredDimension(measuredWidth, 26.dp)
    }

}
