/*
 * Pages wish jackpot ranking entries, passing each cursor to the API and returning its data as is.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.Pager
import kotlinx.coroutines.rx2.awaitSingle

class WishJackpotRankViewModel : ViewModel() {

    val pager = Pager(viewModelScope) {
        ApiService.api.wishJackpotRank(it).awaitSingle().data!!
    }
}
