/*
 * Renders each axis row by passing the row's index to the dialog's Dot composable.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quadabex.fellow.model.BeanstalkNode

/** Item lambda that renders a timeline dot for axis `itemsIndexed`. */
internal class AxisItemLambda(
    private val items: List<Any?>,
    private val dialog: BeanstalkDialog,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast requires every axis item to be a BeanstalkNode, and any other item type throws
        // ClassCastException.
        val node = items[index] as BeanstalkNode
        dialog.Dot(index)
    }
}
