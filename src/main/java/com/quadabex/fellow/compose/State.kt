/*
 * Reports whether a LazyGridState is scrolling toward the start by comparing its first visible
 * item index and offset with the values seen at the previous evaluation.
 */
package com.quadabex.fellow.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyGridState.isScrollingUp(): Boolean {
    val firstVisibleItemIndex = remember { mutableStateOf(this@isScrollingUp.firstVisibleItemIndex) }
    val firstVisibleItemScrollOffset =
        remember { mutableStateOf(this@isScrollingUp.firstVisibleItemScrollOffset) }
    return remember {
        derivedStateOf {
            // A smaller index counts as up, as does the same index with an unchanged or smaller
            // offset. For example, offset 120 → 80 gives true and 80 → 120 gives false. The also
            // block then stores the current position for the next comparison.
            if (firstVisibleItemIndex.value != this@isScrollingUp.firstVisibleItemIndex) {
                firstVisibleItemIndex.value > this@isScrollingUp.firstVisibleItemIndex
            } else {
                firstVisibleItemScrollOffset.value >= this@isScrollingUp.firstVisibleItemScrollOffset
            }.also {
                firstVisibleItemIndex.value = this@isScrollingUp.firstVisibleItemIndex
                firstVisibleItemScrollOffset.value =
                    this@isScrollingUp.firstVisibleItemScrollOffset
            }
        }
    }.value
}
