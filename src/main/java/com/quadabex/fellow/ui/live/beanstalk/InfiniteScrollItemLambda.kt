/*
 * Renders each mission row by casting the item at the index to BeanstalkNode and handing it to the
 * dialog's MissionItem composable.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quadabex.fellow.model.BeanstalkNode

/** Item lambda that renders a mission item for `items`. */
internal class InfiniteScrollItemLambda(
    private val items: List<Any?>,
    private val dialog: BeanstalkDialog,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A non-BeanstalkNode item throws ClassCastException here.
        val node = items[index] as BeanstalkNode
        dialog.MissionItem(node)
    }
}
