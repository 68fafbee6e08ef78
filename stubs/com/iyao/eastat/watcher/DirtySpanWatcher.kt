// Stand-in for eastat com.iyao.eastat.watcher.DirtySpanWatcher: removes a matching DirtySpan once the text under it is edited.
package com.iyao.eastat.watcher

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable
import com.iyao.eastat.span.DirtySpan

class DirtySpanWatcher(private val removePredicate: (Any) -> Boolean) : SpanWatcher, NoCopySpan {
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what is DirtySpan && removePredicate(what) && what.isDirty(text)) {
            text.removeSpan(what)
        }
    }
}
