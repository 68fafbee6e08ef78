/*
 * Requests a seek on the dialog's current map with the given count and returns the response data;
 * a null data field throws instead of being returned.
 */
package com.quadabex.fellow.ui.live.jones

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataJonesSeekResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle

class JonesSeekDialogSeekRequest
    (
    private val dialog: JonesSeekDialog,
    private val count:Int
) :
    suspend (CoroutineScope) -> DataJonesSeekResult {

    override suspend operator fun invoke(scope: CoroutineScope): DataJonesSeekResult {
        return ApiService.api.jonesSeek(dialog.map.id, mapOf("count" to count)).awaitSingle().data!!
    }



}
