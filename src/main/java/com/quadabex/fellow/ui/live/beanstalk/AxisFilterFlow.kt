/*
 * Wraps each downstream collector in a fresh AxisFilterCollector, so the upstream runs once per
 * collect call and the filtering happens inside that call.
 */
package com.quadabex.fellow.ui.live.beanstalk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow decorator that passes on only the `false` emissions of the upstream flow. */
internal class AxisFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AxisFilterCollector<Boolean>(collector))
    }
}
