// Stand-in for eastat com.iyao.eastat.span.DirtySpan: a span that can tell when the text it covers was edited.
package com.iyao.eastat.span

import android.text.Spannable

interface DirtySpan {
    fun isDirty(text: Spannable): Boolean
}
