/*
 * Holds four ranking tabs, each backed by a Pager. Each tab's first page is padded to three
 * entries and split into a champion plus the rest. request writes the champion into the matching
 * Compose state field, and getPagerAndChampion reads that field, so UI reading a champion updates
 * once the first page loads. The coroutine scope is passed in rather than owned.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.DataWishRank
import com.quadabex.fellow.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle
import java.util.UUID

class WishRankViewModel(val viewModelScope: CoroutineScope) {

    /**
     * An empty cursor marks the first page; later pages are returned untouched.
     */
    private suspend fun request(tab: Int, next: String): DataList<DataWishRank> {
        val first = next.isEmpty()
        val dataList = ApiService.api.wishRanks(tab, next).awaitSingle().data!!
        if (first) {
            // Pad the first page to three entries and take the top one out as champion
            val newRanks = ArrayList(dataList.list ?: emptyList())
            // For example, one real entry gets two padding entries, and an empty page gets three,
            // in which case the champion is a padding entry.
            if (newRanks.size < 3) {
                for (i in 0 until (3 - newRanks.size)) {
                    newRanks.add(fakeRank())
                }
            }
            // The list holds at least three entries here, so the champion is never null and at
            // least two entries stay in the list.
            val champion = newRanks.removeFirstOrNull()
            // Any tab outside 0 to 2 counts as senior, the same as in getPagerAndChampion.
            when (tab) {
                0 -> {
                    basicChampion = champion
                }
                1 -> {
                    primaryChampion = champion
                }
                2 -> {
                    juniorChampion = champion
                }
                else -> {
                    seniorChampion = champion
                }
            }
            return DataList(dataList.next, newRanks)
        }
        return dataList
    }

    val basicPager = Pager(viewModelScope, false) {
        request(0, it)
    }
    var basicChampion: DataWishRank? by mutableStateOf(null)

    val primaryPager = Pager(viewModelScope, false) {
        request(1, it)
    }
    var primaryChampion: DataWishRank? by mutableStateOf(null)

    val juniorPager = Pager(viewModelScope, false) {
        request(2, it)
    }
    var juniorChampion: DataWishRank? by mutableStateOf(null)

    val seniorPager = Pager(viewModelScope, false) {
        request(3, it)
    }
    var seniorChampion: DataWishRank? by mutableStateOf(null)

    /**
     * Each padding entry gets a random UUID, so no two share an id.
     */
    private fun fakeRank(): DataWishRank {
        return DataWishRank(UUID.randomUUID().toString(), User("fake", 0, null, null, "虚位以待"), emptyList())
    }

    fun getPagerAndChampion(tab: Int): Pair<Pager<DataWishRank>, DataWishRank?> {
        return when (tab) {
            0 -> basicPager to basicChampion
            1 -> primaryPager to primaryChampion
            2 -> juniorPager to juniorChampion
            else -> seniorPager to seniorChampion
        }
    }
}
