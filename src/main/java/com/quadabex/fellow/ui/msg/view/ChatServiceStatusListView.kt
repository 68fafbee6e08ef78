/*
 * Draws a list of status steps as a horizontal track: one dot per step with its label below, and
 * lines joining neighbouring dots. Each step is coloured by its mark flag. Setting status requests
 * a new layout and a redraw. The view is exactly 50dp tall when there are steps and zero height
 * otherwise.
 */
package com.quadabex.fellow.ui.msg.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.model.Order

class ChatServiceStatusListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    var status: List<Order.Status>? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    init {
        textSize = 12f
        setPadding(20.dp, 0, 20.dp, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(if (status.isNullOrEmpty()) 0 else 50.dp, MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val status = status?.takeIf { it.isNotEmpty() } ?: return
        val initScale = 50f.dp
        // Each slot is 50dp wide, and gap spreads the leftover width between the slots. For
        // example, at 1px per dp, with width 360, 20px padding on each side and 3 steps: gap =
        // (360-150-40)/2 = 85, and the dot centres fall at 45, 180 and 315. A single step divides
        // by 1 and sits at the start.
        val gap = (width - initScale * status.size - paddingStart - paddingEnd) / (status.size - 1).coerceAtLeast(1)
        var midX = (0f.dp + paddingStart)
        status.forEachIndexed { i, e ->
            canvas.save()
            paint.textAlign = Paint.Align.CENTER
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.color = resources.getColor(if (e.mark) R.color.mainColor else R.color.lightText)
            canvas.drawText(e.text, midX + initScale / 2, 38f.dp, paint)

            paint.color = resources.getColor(if (e.mark) R.color.mainColor else R.color.dotGray)
            canvas.drawRoundRect(midX + initScale / 2 - 7f.dp / 2, 10f.dp, midX + initScale / 2 + 7f.dp / 2, 17f.dp, 7f.dp / 2, 7f.dp / 2, paint)
            if (i > 0) {
                // The line runs from the previous dot's centre (this centre minus gap and one slot
                // width) to this one, at the dots' vertical middle, in this step's colour.
                canvas.drawLine(midX + initScale / 2 - gap - initScale, 13.5f.dp, midX + initScale / 2, 13.5f.dp, paint)
            }
            canvas.restore()
            midX += initScale + gap
        }
    }
}
