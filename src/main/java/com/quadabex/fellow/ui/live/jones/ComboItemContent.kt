/*
 * Composable item renderer for a lazy list: it fetches the Gift at the given index and hands it,
 * with the item scope, to the dialog's ComboItem for drawing.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quadabex.fellow.model.Gift

class ComboItemContent(
    private val items: List<Gift>,
    private val dialog: JonesSeekDialog
):@Composable (LazyItemScope, Int)->Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        dialog.ComboItem(scope,item)
    }
}
