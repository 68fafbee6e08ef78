/*
 * Draws a horizontal two-colour gradient bar whose right end is cut back by clipWidth along a
 * slanted edge, so it can serve as a trimmed progress fill.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.view.View
import com.quadabex.fellow.ext.dp

class RoomPKStarClippedProgressView(context: Context) : View(context) {

    /**
     * Only a changed value triggers a redraw.
     */
    var clipWidth: Float = 0.toFloat()
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    private var clipPath = Path()
    val paint = Paint()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The gradient spans the current width, so it is rebuilt whenever the layout changes.
            paint.setShader(LinearGradient(0f, 0f, width.toFloat(), 0f, intArrayOf(Color.parseColor("#FF11389C"), Color.parseColor("#FF40A4F3")), null, Shader.TileMode.CLAMP))
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.apply {
            reset()
            moveTo(0f, 0f)
            // Trapezoid clip: the top edge ends at width - clipWidth and the bottom edge ends 3dp
            // further left. For example, with width 200 and clipWidth 50, the top edge ends at 150
            // and the bottom at 150 - 3dp.
            lineTo((width - clipWidth), 0f)
            lineTo(width - 3.dp - clipWidth, height.toFloat())
            lineTo(0f, height.toFloat())
            close()
        }
        canvas.clipPath(clipPath)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
