/*
 * Loads pages of a room's ranking list for one rank type and action, and pushes each result
 * straight into the fragment's adapter. type, action, roomId and adapter must all be set before
 * rankListAction starts, because the request and its callbacks read them directly. mNext carries
 * the paging cursor from one load to the next.
 */
package com.quadabex.fellow.ui.live.rank

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.MyContributeRankDataList
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

/**
 * <pre>
 *     @desc   : 房间内榜单 viewModel
 * </pre>
 */
class RoomRankListViewModel : BaseViewModel() {
    //贡献魅力
    lateinit var type: String
    lateinit var action: String
    var roomId: String? = null
    var mNext: String? = null

    lateinit var adapter: RoomRankListFragment.RankListAdapter

    /**
     * A HEADER refresh sends an empty next cursor and replaces the list; any other direction sends
     * the saved cursor and appends. Each request asks for 30 items.
     */
    val rankListAction = RequestAction<RefreshDirection, MyContributeRankDataList>({ refreshDirection ->
        ApiService.api.roomRankList(roomId!!, type, mapOf("action" to action, "next" to (if (refreshDirection == RefreshDirection.HEADER) "" else mNext ?: ""), "limit" to 30))
            .compose(RxSchedulers.ioMapMain())
            .doOnNext {
                // The list is copied into a new ArrayList before the adapter receives it.
                adapter.addList(ArrayList(it.list), refreshDirection == RefreshDirection.HEADER)
                adapter.setLoadMoreState(it.next)
                mNext = it.next
            }
            .doOnError {
                // On failure, a header refresh sets the footer to NONE, while a failed page load
                // sets it back to LOAD_MORE.
                adapter.setLoadMoreState(if (refreshDirection == RefreshDirection.HEADER) LoadMoreAdapter.LoadMoreState.NONE else LoadMoreAdapter.LoadMoreState.LOAD_MORE)
            }
    }, disposable)

}
