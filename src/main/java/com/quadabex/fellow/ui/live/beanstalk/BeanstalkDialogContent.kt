/*
 * Composes the dialog's infinite scroll tree followed by its warriors dialog, both resolved with
 * the dialog as receiver.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.runtime.Composable

private class BeanstalkDialogContent(private val dialog: BeanstalkDialog) {

    @Composable
    fun Content() {
        with(dialog) {
            InfiniteScrollTree()
            WarriorsDialog()
        }
    }

}
