/*
 * Loads paged exchange records, choosing wish or prop records by a flag fixed when the view model
 * is built.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.model.DataWishExchangeRecord

import kotlinx.coroutines.rx2.awaitSingle

class WishRecordViewModel(val isWish: Boolean) : ViewModel() {
    val pager: Pager<DataWishExchangeRecord> = Pager(viewModelScope) {
        if (isWish)
            // Suspends until the Rx Single emits; a null data field throws NullPointerException.
            ApiService.api.wishExchangeRecord(it).awaitSingle().data!!
        else
            ApiService.api.propExchangeRecord(it).awaitSingle().data!!
    }

}
