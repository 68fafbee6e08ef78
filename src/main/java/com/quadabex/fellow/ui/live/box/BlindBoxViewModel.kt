/*
 * Loads the blind-box gift list from the API into state flows when the view model is created, and
 * sends a single gift to a room. The send result goes out as one-shot events: loading, then
 * success or failure. The factory passes in the gift name and request params, which
 * findTabIndexByName and sendGift read.
 */
package com.quadabex.fellow.ui.live.box

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.GiftsRequestParams
import com.quadabex.fellow.model.BlindBoxList
import com.quadabex.fellow.model.SmResultUIState
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

class BlindBoxViewModel(val giftName: String, val params: GiftsRequestParams) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Stays empty until the first fetch completes, and is set back to empty after a failed fetch.
     */
    private val _blindBoxList = MutableStateFlow<List<BlindBoxList>>(emptyList())
    val blindBoxList = _blindBoxList.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the event.
     * receiveAsFlow hands each event to only one collector and never replays it.
     */
    private val _sendGiftEvent = Channel<SmResultUIState>()
    val sendGiftEvent = _sendGiftEvent.receiveAsFlow()

    init {
        // The fetch starts at construction, so the list is already loading when the UI first
        // collects the flows.
        fetchGiftItems()
    }

    fun fetchGiftItems() {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                // A response with no data or no list becomes an empty list instead of null.
                _blindBoxList.value = ApiService.api.blindBox()
                    .awaitSingle().data?.list ?: emptyList()
                _isLoading.value = false
            } catch (e: Exception) {
                Log.e("BlindBoxViewModel", "fetchGiftItems: $e")
                _blindBoxList.value = emptyList()
                _isLoading.value = false
            }
        }
    }

    fun findTabIndexByName(): Int {
        // Returns -1 when no entry's send name equals giftName, including before the list has
        // loaded.
        return _blindBoxList.value.indexOfFirst { it.send.name == giftName }
    }

    fun sendGift(giftId: String) {
        viewModelScope.launch {
            // Loading is emitted before the request, so a collector sees Loading and then exactly
            // one Success or Failure.
            _sendGiftEvent.send(SmResultUIState.Loading)
            try {
                val map = mapOf(
                    "gift_id" to giftId,
                    "count" to 1,
                    "user_id" to params.userIds,
                )
                // The response body is ignored; finishing without an exception counts as success.
                ApiService.api.roomSendGift(params.roomId, map).awaitSingle()
                _sendGiftEvent.send(SmResultUIState.Success(true))
            } catch (e: Exception) {
                _sendGiftEvent.send(SmResultUIState.Failure(e))
            }
        }
    }

    class ViewModelFactory(
        private val giftName: String,
        private val params: GiftsRequestParams
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts BlindBoxViewModel or any supertype of it; any other class throws.
            if (modelClass.isAssignableFrom(BlindBoxViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BlindBoxViewModel(giftName, params) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
