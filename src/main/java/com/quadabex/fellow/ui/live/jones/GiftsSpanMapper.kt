/*
 * Adapts an item-based span function to the grid's index-based span callback: it looks up
 * items[index] and runs span with the given span scope as receiver.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GiftsSpanMapper(
    private val span: LazyGridItemSpanScope.(Any?)->GridItemSpan,
    private val items: List<Any?>
):(LazyGridItemSpanScope,Int)->GridItemSpan{
    override fun invoke(p1: LazyGridItemSpanScope,index: Int) = p1.span(items[index])
}
