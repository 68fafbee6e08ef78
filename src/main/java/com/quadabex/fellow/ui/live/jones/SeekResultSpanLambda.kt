/*
 * Turns a per-item span function into the index-based form a lazy-grid span callback takes. The
 * scope is passed through unchanged, and the item is read from items on each call.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SeekResultSpanLambda(private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan, private val items: List<Any?>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
