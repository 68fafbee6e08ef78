/*
 * Calls load(true) on the rank pager only when its list is empty and its loadAction is None.
 */
package com.quadabex.fellow.ui.live.cannon

import com.quadabex.fellow.compose.LoadAction
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.model.DataCannonRankItem

suspend fun loadPagerIfEmpty(pager: Pager<DataCannonRankItem>) {
    if (pager.list.isEmpty() && pager.loadAction == LoadAction.None) {
        pager.load(true)
    }
}
