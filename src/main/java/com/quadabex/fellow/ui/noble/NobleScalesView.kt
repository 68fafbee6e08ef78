/*
 * An image view that paints a flat colour over its own image from the left edge up to progress
 * percent of the width. Any change to progress triggers a redraw.
 */
package com.quadabex.fellow.ui.noble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import kotlin.properties.Delegates

class NobleScalesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    /**
     * Values are not clamped; with a width of 300 and progress 40, the tint ends at 40*300/100f =
     * 120px.
     */
    var progress by Delegates.observable(0) { _, _, _ -> invalidate() }

    init {
        // A software layer makes SRC_ATOP blend against the image's own pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private val paint = Paint().also {
        it.color = 0xffffd5bc.toInt()
        it.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Tint the image's opaque pixels from the left up to progress percent of the width
        canvas.drawRect(0f, 0f, progress * measuredWidth / 100f, measuredHeight.toFloat(), paint)
    }
}
