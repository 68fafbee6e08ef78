/*
 * A URL span that draws a tinted background while pressed and no underline, and that hands its URL
 * to a handler or to Router when clicked.
 */
package com.quadabex.fellow.widget.htmltextview

import android.graphics.Color
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.util.StringUtils

class URLSpanDefault(
    url: String,
    private val handler: LocalLinkMovementMethod.URLClickHandler?
): URLSpan(url) {
    private var isPressed = false

    fun setPressed(pressed: Boolean) {
        isPressed = pressed
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.bgColor = if (isPressed) Color.parseColor("#80EFEFF4") else Color.TRANSPARENT
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        val url = if (url.contains("%3A//")) StringUtils.toURLDecoded(url) else url
        // A non-null handler returns Unit, so Router.startUri runs only when handler is null; URLs
        // containing %3A are decoded first.
        handler?.onClick(url) ?: Router.startUri(widget.context, url)
    }

}
