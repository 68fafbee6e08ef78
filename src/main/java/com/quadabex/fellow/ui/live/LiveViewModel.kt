/*
 * Holds the state behind the live-room list screen. startAction fetches a RoomStart via initRoom.
 * roomListAction pages rooms into the fragment's adapter using the cursor kept in mNext.
 * quickLiveBanner publishes banner items through bannerData. adapter must be assigned before
 * roomListAction runs, because its callbacks write straight into it.
 */
package com.quadabex.fellow.ui.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.QuickBanner
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomStart
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import java.util.ArrayList

class LiveViewModel : BaseViewModel() {

    lateinit var adapter: LiveFragment.RoomListAdapter

    private val _bannerData = MutableLiveData<List<QuickBanner>>()
    val bannerData: LiveData<List<QuickBanner>> = _bannerData

    val startAction = RequestAction<Unit, RoomStart>({ ApiService.api.initRoom().compose(RxSchedulers.ioMapMain()) }, disposable)

    var mNext = ""

    val roomListAction = RequestAction<RefreshDirection, DataList<Room>>({ direction ->
        val next = if (direction == RefreshDirection.HEADER) null else mNext
        ApiService.api.roomList(next)
            .compose(RxSchedulers.ioMapMain())
            .doOnError { adapter.setLoadMoreState(mNext) }
            .doOnNext {
                // A copy of the page list is added, flagged true only for a header refresh.
                adapter.addList(ArrayList(it.list), direction == RefreshDirection.HEADER)
                // A null next is stored as an empty string, and that is the value the footer state
                // then receives.
                mNext = it.next ?: ""
                adapter.setLoadMoreState(mNext)
            }
    }, disposable).apply { toastError = true }

    fun quickLiveBanner() {
        viewModelScope.launch {
            // Banner loading failures are silently ignored
            val resBody = try {
                ApiService.api.quickLiveBanner().awaitSingle()
            } catch (e: Exception) {
                return@launch
            }
            try {
                // If data is null, the exception is swallowed and bannerData keeps its previous
                // value.
                _bannerData.value = resBody.data!!.list
            } catch (e: Exception) {
            }
        }
    }
}
