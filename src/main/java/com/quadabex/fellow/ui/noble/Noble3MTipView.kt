/*
 * Shows a speech-bubble tip: a text box with a small triangle above its right edge, pointing up.
 * The constructor stacks the text and the triangle in this FrameLayout. The text gets a 9 dp top
 * margin so the triangle, which is 9 dp tall, sits over the box. `refresh` swaps the text, reading
 * it as HTML.
 */
package com.quadabex.fellow.ui.noble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.strokeBtn

class Noble3MTipView : FrameLayout {

    private val tv: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        tv = TextView(context).apply {
            setPadding(10.dp, 4.dp, 10.dp, 5.dp)
            // These border and fill values are the same two colors ArrowView paints, so the
            // triangle blends into the box.
            background = strokeBtn(7.dp, -10820, 1, -11846089)
            textSize = 10f
            setTextColor(Color.WHITE)
        }
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // The extra 1 px pulls the box up, so its top border lies under the triangle's base
            // and no seam shows.
            topMargin = 9.dp - 1
        }
        addView(tv, lp)

        val arrowLp = LayoutParams(18.dp, 9.dp).apply {
            gravity = Gravity.RIGHT
            rightMargin = 10.dp
        }
        addView(ArrowView(context), arrowLp)
    }

    fun refresh(text: String) {
        tv.text = Html.fromHtml(text)
    }

    private inner class ArrowView(context: Context) : View(context) {

        private val path = Path()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1f }

        /**
         * The fill is drawn with a closed path, and the outline with an open path of two sides.
         * The base edge therefore stays unstroked and the triangle merges into the box below.
         */
        override fun onDraw(canvas: Canvas) {
            paint.style = Paint.Style.FILL
            paint.color = -11846089
            reConfigPath()
            path.close()
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.STROKE
            paint.color = -10820
            reConfigPath()
            canvas.drawPath(path, paint)
        }

        /**
         * The apex is at the top center, and the base runs along the view's bottom edge, using the
         * measured size.
         */
        private fun reConfigPath() {
            path.reset()
            path.moveTo(0f, measuredHeight.toFloat())
            path.lineTo(measuredWidth / 2f, 0f)
            path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        }

    }

}
