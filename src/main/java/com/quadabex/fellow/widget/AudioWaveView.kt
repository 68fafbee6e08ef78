/*
 * Draws a three-bar level indicator centred in the view. While running and visible, each bar gets
 * a random height and the view schedules its own redraw every 500 ms. Otherwise it draws fixed
 * stair-step bars. Calling running(...) changes the flag and posts a redraw, which starts or ends
 * that loop.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

class AudioWaveView(context: Context, attrs: AttributeSet): View(context, attrs) {
    companion object {
        const val MAX_HEIGHT = 40
        const val MIN_HEIGHT = 15
        const val WIDTH = 8f
        const val SPACE = 4
        const val COUNT = 3
    }
    private val paint: Paint = Paint()
    private var running = false

    init {
        paint.color = 0xFFFFFFFF.toInt()
        // total width of all bars plus the gaps between them
        minimumWidth = (COUNT * WIDTH).toInt() + (COUNT - 1) * SPACE
        minimumHeight = MAX_HEIGHT
    }

    override fun onDraw(canvas: Canvas) {
        val left = (measuredWidth - minimumWidth) / 2
        // All bars share one baseline that centres a MAX_HEIGHT band. For a 40 px tall view,
        // bottom = (40 + 40) / 2 = 40.
        val bottom = (measuredHeight + MAX_HEIGHT) / 2
        if (running && visibility == VISIBLE) {
            for (i in 0 until COUNT) {
                val x = left + i * (WIDTH + SPACE)
                // nextInt(25) yields 0 to 24, so running heights span 15 to 39.
                val h = MIN_HEIGHT + Random.nextInt(MAX_HEIGHT - MIN_HEIGHT)
                canvas.drawRoundRect(RectF(x, (bottom - h).toFloat(), x + WIDTH, bottom.toFloat()), 5f, 5f, paint)
            }
            postInvalidateDelayed(500)
        } else {
            for (i in 0 until COUNT) {
                val x = left + i * (WIDTH + SPACE)
                // Idle heights rise by 8 per bar: 15, 23 and 31.
                val h = MIN_HEIGHT + i * 8
                canvas.drawRoundRect(RectF(x, (bottom - h).toFloat(), x + WIDTH, bottom.toFloat()), 5f, 5f, paint)
            }
        }
    }

    fun running(running: Boolean) {
        // Setting the same value again returns early, so no redundant redraw is posted.
        if (this.running == running)
            return
        this.running = running
        postInvalidate()
    }
}
