/*
 * Handles a header refresh by asking the dialog's view model to reload the slot configuration.
 */
package com.quadabex.fellow.ui.live.pearl

import kotlinx.coroutines.CoroutineScope

internal class HeaderRefreshAction(private val dialog: SlotDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        dialog.viewModel.refreshSlotConfig()
    }
}
