/*
 * Renders one gift cell in a lazy grid by taking the gift at index and having the given dialog
 * draw it at full cell width.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quadabex.fellow.model.Gift

@Composable
fun LazyGridItemScope.SeekResultGiftItem(items: List<Gift>, index: Int, dialog: JonesSeekDialog) {
    // The index must fall within items, or this lookup throws.
    val gift = items[index]
    dialog.SeekResultItem(gift, Modifier.fillMaxWidth())
}
