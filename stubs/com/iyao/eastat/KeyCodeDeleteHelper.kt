// Stand-in for eastat com.iyao.eastat.KeyCodeDeleteHelper: a delete key just after a bound span selects the whole span, so it goes at once.
package com.iyao.eastat

import android.text.Selection
import android.text.Spannable
import com.iyao.eastat.span.DataBindingSpan

object KeyCodeDeleteHelper {
    fun onDelDown(text: Spannable): Boolean {
        val selectionStart = Selection.getSelectionStart(text)
        val selectionEnd = Selection.getSelectionEnd(text)
        if (selectionStart != selectionEnd || selectionStart < 0) return false
        val span = text.getSpans(selectionStart, selectionEnd, DataBindingSpan::class.java)
            .firstOrNull { text.getSpanEnd(it) == selectionStart } ?: return false
        Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span))
        return true
    }
}
