/*
 * Suspend lambda run when a dot is chosen; it scrolls to the captured index, so each dot needs its
 * own instance.
 */
package com.quadabex.fellow.ui.live.beanstalk

import kotlinx.coroutines.CoroutineScope

/** Scroll action launched from a dot — animates the mission list to [index]. */
internal class DotScrollAction(
    private val dialog: BeanstalkDialog,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.missionListState.animateScrollToItem(index)
    }
}
