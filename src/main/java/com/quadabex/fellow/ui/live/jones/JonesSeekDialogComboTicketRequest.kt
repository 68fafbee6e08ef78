/*
 * Sends the room gift request and returns the whole response body, suspending until it arrives,
 * without touching any dialog state.
 */
package com.quadabex.fellow.ui.live.jones

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.SendGiftResult
import kotlinx.coroutines.rx2.awaitSingle

class JonesSeekDialogComboTicketRequest(
    private val roomId: String,
    private val body: Map<String, Any>,
) :
    suspend () -> ResBody<SendGiftResult> {

    override suspend operator fun invoke(): ResBody<SendGiftResult> {
        return ApiService.api.roomSendGift(roomId, body)
            .awaitSingle()
    }
}
