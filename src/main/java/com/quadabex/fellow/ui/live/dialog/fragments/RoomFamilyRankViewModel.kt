/*
 * Fetches a room's family rank list and writes the result straight into the fragment's adapter, so
 * the adapter must be assigned before rankListAction starts.
 */
package com.quadabex.fellow.ui.live.dialog.fragments

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.FamilyLiveRank
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.util.ToastUtil

class RoomFamilyRankViewModel : BaseViewModel() {
    var roomId: String? = null
    lateinit var adapter: RoomFamilyRankFragment.RankListAdapter

    val rankListAction = RequestAction<Unit, DataList<FamilyLiveRank>>({ _ ->
        ApiService.api.familyLiveRank(roomId ?: "")
            .compose(RxSchedulers.ioMapMain())
            .doOnNext {
                // The received list is copied before it replaces the adapter's rows; load-more is
                // set to NONE on both success and error, so no paging footer is shown.
                adapter.replace(ArrayList(it.list))
                adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.NONE)
            }
            .doOnError { t ->
                ToastUtil.showError(t.toString())
                adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.NONE)
            }
    }, disposable)
}
