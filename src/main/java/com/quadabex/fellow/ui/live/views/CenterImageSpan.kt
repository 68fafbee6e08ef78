/*
 * An image span drawn centred on its line's height rather than on the baseline, with extra space
 * before and after it. For example, a 14dp badge with margins 0 and 4dp takes 18dp of the line.
 */
package com.quadabex.fellow.ui.live.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenterImageSpan(drawable: Drawable, private val marginLeft: Int, private val marginRight: Int) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        // A line that holds only badges still grows to fit the tallest one, centred on the text.
        fm?.let {
            val fontHeight = it.descent - it.ascent
            if (bounds.height() > fontHeight) {
                val centerY = it.ascent + fontHeight / 2
                it.ascent = centerY - bounds.height() / 2
                it.descent = centerY + bounds.height() / 2
                it.top = it.ascent
                it.bottom = it.descent
            }
        }
        return marginLeft + bounds.width() + marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        val transY = top + (bottom - top - d.bounds.height()) / 2f
        canvas.translate(x + marginLeft, transY)
        d.draw(canvas)
        canvas.restore()
    }
}
