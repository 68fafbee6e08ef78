/*
 * Flow collector wrapper that forwards only null values downstream and drops every non-null node.
 */
package com.quadabex.fellow.ui.live.beanstalk

import com.quadabex.fellow.model.BeanstalkNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只保留空的节点
 */
class NullNodeFilter<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as BeanstalkNode?) == null) {
            collector.emit(value)
        }
    }
}
