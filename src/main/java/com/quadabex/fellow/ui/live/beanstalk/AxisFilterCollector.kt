/*
 * Acts as the gate collector behind AxisFilterFlow: true emissions are dropped, so downstream sees
 * only false values.
 */
package com.quadabex.fellow.ui.live.beanstalk

import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that forwards only `false` emissions to the underlying collector. */
internal class AxisFilterCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // For example, the sequence true, false, true reaches downstream as a single false.
        if (!value) {
            downstream.emit(value)
        }
    }
}
