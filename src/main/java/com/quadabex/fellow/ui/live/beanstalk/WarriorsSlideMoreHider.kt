/*
 * Hides the dialog's slide-more hint once the warriors grid starts scrolling, by clearing a flag
 * on the shared dialog.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
     * 勇士滑动时隐藏滑动更多提示
     */
    private class WarriorsSlideMoreHider(
        private val gridState: LazyGridState,
        private val dialog: BeanstalkDialog,
    ) {
        suspend operator fun invoke() {
            // Both conditions must hold, so the flag is written only once per hide.
            if (gridState.isScrollInProgress && dialog.showWarriorsSlideMore) {
                dialog.showWarriorsSlideMore = false
            }
        }
    }
