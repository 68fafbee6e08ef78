/*
 * Animates the gift grid to the item just before the position in scrollPosState, setting
 * isAutoScrollState true before the animation and false after it completes.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

class GiftsAutoScroll(
    private val listState: LazyGridState,
    private val isAutoScrollState: MutableState<Boolean>,
    private val scrollPosState: State<Int>,
){
    suspend operator fun invoke(scope: CoroutineScope) {
        isAutoScrollState.value = true
        // Example: a position of 5 scrolls to item 4, while 0 would give -1 and is clamped to 0.
        val newPos=(scrollPosState.value-1).coerceAtLeast(0)
        listState.animateScrollToItem(newPos)
        isAutoScrollState.value = false
    }
}
