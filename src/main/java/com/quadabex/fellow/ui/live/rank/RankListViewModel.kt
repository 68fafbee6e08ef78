/*
 * Loads one page of a ranking list and pushes the result into the list adapter and the host-rank
 * LiveData. The state must be set before rankListAction runs: action, status and adapter are
 * lateinit, and reading any of them unset throws. mNext holds the paging cursor between calls. A
 * header refresh resets it, and each success replaces it with the server's next value.
 */
package com.quadabex.fellow.ui.live.rank

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.HostRankDataList
import com.quadabex.fellow.model.HostRankInfo
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

class RankListViewModel : BaseViewModel() {

    var hostUser: User? = null
    lateinit var action: String
    lateinit var status: String
    /**
     * This is the cursor the server returned for the following page. It stays null until the first
     * success.
     */
    var mNext: String? = null

    var hostRankInfo = MutableLiveData<HostRankInfo>(null)
    val rankListAction = RequestAction<RefreshDirection, HostRankDataList>(
        { dir ->
            val next = if (dir == RefreshDirection.HEADER) ""
            else (mNext ?: "")
            val map = mutableMapOf(
                "action" to action,
                "status" to status,
                "next" to next,
                "limit" to 50
            )
            // host_user_id is sent only when a host is set. Without it the request asks for the
            // ranking with no host filter.
            hostUser?.also { map["host_user_id"] = it.id }
            // ioMapMain delivers results on the main thread, so the adapter and the LiveData can
            // be updated directly in doOnNext.
            ApiService.api.rankList(map).compose(RxSchedulers.ioMapMain())
                .doOnNext {
                    adapter.rankInfo = it.host_rank
                    // Passing true on a header refresh lets addList replace the rows instead of
                    // appending them.
                    adapter.addList(ArrayList(it.list), dir == RefreshDirection.HEADER)
                    adapter.setLoadMoreState(it.next)
                    hostRankInfo.value = it.host_rank
                    mNext = it.next
                }
                .doOnError {
                    // If the first page fails, load-more is turned off. If a later page fails, it
                    // is left at LOAD_MORE so the user can try again.
                    adapter.setLoadMoreState(if (dir == RefreshDirection.HEADER) LoadMoreAdapter.LoadMoreState.NONE else LoadMoreAdapter.LoadMoreState.LOAD_MORE)
                }
        }, disposable = disposable
    )

    lateinit var adapter: RankListFragment.RankListAdapter
}
