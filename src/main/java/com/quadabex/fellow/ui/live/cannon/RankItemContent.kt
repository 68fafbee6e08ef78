/*
 * Draws one row of the cannon rank list: a full-width box 80.dp tall centres the dialog's RankItem
 * for the item at the index, with a divider along its bottom.
 */
package com.quadabex.fellow.ui.live.cannon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quadabex.fellow.model.DataCannonRankItem

private class RankItemContent(
    private val items: List<Any>,
    private val dialog: CannonRankDialog,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Items are held as Any, so an entry that is not a DataCannonRankItem throws
        // ClassCastException here.
        val item = items[index] as DataCannonRankItem
        // 每行 80.dp
        Box(
            modifier = Modifier.fillMaxWidth().height(80.dp),
            contentAlignment = Alignment.Center,
        ) {
            dialog.RankItem(index, item)
            // Composed after RankItem, so it is drawn over it at the box's bottom edge, inset
            // 18.dp on each side.
            HorizontalDivider(
                modifier = Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth().padding(horizontal = 18.dp),
                thickness = 0.5.dp,
                color = Color(0xFFAE82E9)
            )
        }
    }
}
