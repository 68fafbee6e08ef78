/*
 * Keeps the axis list in step with the mission list: every emission, true or false, triggers the
 * same scroll, so the emitted value only acts as a trigger.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that scrolls the axis list to match the mission list's top item. */
internal class AxisScrollCollector<T>(
    private val axisListState: LazyListState,
    private val dialog: BeanstalkDialog,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Offset 0 puts the matching axis item flush with the start of the viewport.
        axisListState.animateScrollToItem(dialog.missionListState.firstVisibleItemIndex, 0)
    }
}
