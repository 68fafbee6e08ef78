/*
 * Renders the 48dp go-to-top image as animated-visibility content; tapping it animates the gift
 * grid back to its first item.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftsScrollTopIcon(
    private val scope: CoroutineScope,
    private val listState: LazyGridState
):@Composable (AnimatedVisibilityScope)->Unit{
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        RImage(R.mipmap.jones_go_top, modifier = Modifier.size(48.dp).clickable {
            // The scroll is a suspend call, so it is launched in the supplied coroutine scope
            // rather than run inside the click callback; each tap launches its own animation.
            scope.launch { listState.animateScrollToItem(0) }
        })
    }
}
