/*
 * Handles touches on clickable spans in a TextView. While the finger is down it highlights a
 * pressed URLSpanDefault and selects the span's text, and on release it fires the span's click.
 * Touches past the end of a line's text, or away from any span, clear the highlight. pressedSpan
 * holds the one marked span so that cancelPress can undo it.
 */
package com.quadabex.fellow.widget.htmltextview

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LocalLinkMovementMethod : LinkMovementMethod() {

    private var pressedSpan: URLSpanDefault? = null

    /**
     * True when the last handled touch landed on a clickable span, otherwise false.
     */
    var isLinkClicked = false

    /**
     * Does nothing when no span is pressed, so it is safe to call on every miss.
     */
    private fun cancelPress(buffer: Spannable) {
        pressedSpan?.let {
            it.setPressed(false)
            Selection.removeSelection(buffer)
            pressedSpan = null
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Removing the padding and adding the scroll offset turns the touch point into layout
            // coordinates.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val isWithinText = layout.getLineWidth(line) > x

            val link = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (!isWithinText) {
                //点击跟字体无关的区域
                cancelPress(buffer)
                isLinkClicked = false
                // The event is consumed without calling super, so taps past the text do nothing.
                return true
            }

            if (link.isNotEmpty()) {
                // Only the first span found at the offset is used.
                val span = link[0]

                when(action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        if (pressedSpan !== span) cancelPress(buffer)
                        if (span is URLSpanDefault) {
                            pressedSpan = span
                            span.setPressed(true)
                        }
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0])) // Select the text between tapped span.
                    }
                    MotionEvent.ACTION_UP -> {
                        span.onClick(widget)
                        cancelPress(buffer)
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        cancelPress(buffer)
                    }
                }

                isLinkClicked = true
                return true
            } else {
                cancelPress(buffer)
            }

        }

        isLinkClicked = false
        return super.onTouchEvent(widget, buffer, event)
    }

    interface URLClickHandler {
        fun onClick(url: String)
    }
}
