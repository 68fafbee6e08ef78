/*
 * Renders one lazy-grid cell by taking the entry at index and drawing it with JonesSeekItem.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.quadabex.fellow.model.DataJonesSeekItem

@Composable
fun LazyGridItemScope.JonesSeekItemContent(items: List<DataJonesSeekItem>, index: Int) {
    // An index outside items throws here, before anything is drawn.
    val item = items[index]
    JonesSeekItem(item = item)
}
