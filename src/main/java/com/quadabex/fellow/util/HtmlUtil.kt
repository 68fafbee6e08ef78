/*
 * Rewrites links and styles in a TextView's spanned text and turns HTML into plain text.
 * setupLinkText swaps every URLSpan for a URLSpanDefault carrying the same URL and the given click
 * handler. It then removes and re-adds each ForegroundColorSpan and StyleSpan over its old range,
 * and finally sets the text back on the view.
 */
package com.quadabex.fellow.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.quadabex.fellow.widget.htmltextview.LocalLinkMovementMethod
import com.quadabex.fellow.widget.htmltextview.URLSpanDefault

object HtmlUtil {

    fun setupLinkText(textView: TextView?, handler: LocalLinkMovementMethod.URLClickHandler?) {
        // A null view, or text that is not Spannable, is left untouched.
        if (textView?.text is Spannable) {
            val spanned = textView.text as Spannable
            // 使用自定义的 URLSpan
            spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach {
                val start = spanned.getSpanStart(it)
                val end = spanned.getSpanEnd(it)
                spanned.removeSpan(it)
                // The start and end are read before removal because a removed span no longer has a
                // position.
                spanned.setSpan(URLSpanDefault(it.url, handler), start, end, 0)
            }
            // 重新设置 ForegroundColorSpan
            spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).forEach {
                val start = spanned.getSpanStart(it)
                val end = spanned.getSpanEnd(it)
                spanned.removeSpan(it)
                spanned.setSpan(it, start, end, 0)
            }
            // 重新设置 StyleSpan
            spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach {
                val start = spanned.getSpanStart(it)
                val end = spanned.getSpanEnd(it)
                spanned.removeSpan(it)
                spanned.setSpan(it, start, end, 0)
            }
            textView.text = spanned
        }
    }

    fun toText(htmlString: String) : String {
        // Legacy mode parses the markup, and toString drops all styling, keeping only the
        // characters.
        return HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }
}
