/*
 * Holds live state for the Jones seek feature in Compose-observable fields. A ticker refetches the
 * map list every three seconds and counts each entry down locally between fetches. A separate job
 * cycles broadcast notices every four seconds and refetches when the list runs out. start begins
 * all three loads; stop cancels the tracked jobs.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.model.DataJonesMap
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.live.ChatRoomViewModel
import com.quadabex.fellow.util.ToastUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle

class JonesTool(val vm: ChatRoomViewModel) {
    private var refreshJob: Job? = null
    private var noticeRollingJob: Job? = null
    var mapRefreshTicker: Job? = null
    val maps = mutableStateListOf<DataJonesMap>()

    var ticketGift by mutableStateOf<Gift?>(null)
    var rule = ""

    var ticketCount by mutableStateOf(0)
    var curNotice by mutableStateOf("")
    /**
     * refreshTicket goes through vm.launch and is not kept in a field, so stop cannot cancel it.
     */
    fun start() {
        mapRefreshTicker = vm.viewModelScope.launch({
            while (true) {
                refreshMaps()
                delay(3000)
            }
        })
        refreshNotice()
        refreshTicket()
    }

    fun stop() {
        mapRefreshTicker?.cancel()
        mapRefreshTicker = null
        refreshJob?.cancel()
        refreshJob = null
        noticeRollingJob?.cancel()
        noticeRollingJob = null
    }

    fun refreshTicket() {
        vm.launch({
            val ticket = ApiService.api.jonesTicket().awaitSingle().data!!
            ticketGift = ticket.item
            ticketCount = ticket.count
            rule = ticket.rule
        })
    }

    fun refreshMaps() {
        // Cancelling the previous job leaves only one writer on maps, so an older fetch cannot
        // overwrite or decrement a newer list.
        refreshJob?.cancel()
        refreshJob = vm.viewModelScope.launch({
            val list = ApiService.api.jonesMap().awaitSingle().data!!.list!!
            maps.clear()
            maps += list.sortedBy { it.countdown }
            // Count down locally between server refreshes
            repeat(2) {
                delay(1000)
                maps.forEachIndexed { i, it ->
                    if (it.countdown >= 0) {
                        // An entry that reaches zero is reset to status 0 with no user and
                        // countdown -1. For example, countdown 1 becomes 0 after one tick and is
                        // reset on the next.
                        if (it.countdown == 0) {
                            maps[i] = it.copy(status = 0, countdown = -1, user = null)
                        } else {
                            maps[i] = it.copy(countdown = it.countdown - 1)
                        }
                    }
                }
            }
        }, { ToastUtil.showError(it.message) })
    }

    companion object {
        const val AnimAssetName = "anim_jones_seek.mp4"
    }


    fun refreshNotice() {
        noticeRollingJob?.cancel()
        noticeRollingJob = vm.viewModelScope.launch({
            val list = ApiService.api.jonesBroadcast().awaitSingle().data!!.list!!
            // With no notices it still waits four seconds before refetching, so an empty result
            // does not loop without pause.
            if (list.isEmpty()) {
                delay(4000)
            } else for (notice in list) {
                curNotice = notice
                delay(4000)
            }
            refreshNotice()
        })
    }
}
