/*
 * Sends the room gift request and, once it succeeds, puts the dialog into its combo state.
 */
package com.quadabex.fellow.ui.live.jones

import com.quadabex.fellow.api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle

class JonesSeekDialogBuyTicket(
    private val roomId: String,
    private val body: Map<String, Any>,
    private val dialog: JonesSeekDialog,
) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ApiService.api.roomSendGift(roomId, body)
            .awaitSingle()
        // This runs only after the request succeeds, because a failed await throws before any
        // dialog state changes.
        dialog.comboClicking = true
        dialog.addTicket()
        dialog.comboClickingCountdown()

    }
}
