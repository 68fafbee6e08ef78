/*
 * Turns each emitted page index into the header's status text, which it reads from the dialog's
 * node list.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import com.quadabex.fellow.model.BeanstalkNode
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that updates the header status text when the page changes. */
internal class HeaderStatusCollector<T>(
    private val dialog: BeanstalkDialog,
    private val status: MutableState<AnnotatedString>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The index must lie within dialog.nodes and that node must be a BeanstalkNode; otherwise
        // emit throws and collection ends.
        status.value = (dialog.nodes[value] as BeanstalkNode).axisText()
    }
}
