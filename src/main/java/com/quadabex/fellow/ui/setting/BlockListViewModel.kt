/*
 * Loads the paged block list and unblocks users, pushing each response into the screen's adapter
 * from the action's doOnNext. Both actions compose their request with RxSchedulers.ioMapMain() and
 * share the base disposable. The adapter is lateinit, so it must be assigned before either
 * action's response arrives.
 */
package com.quadabex.fellow.ui.setting

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class BlockListViewModel : BaseViewModel() {

    lateinit var adapter: BlockListActivity.BlockAdapter
    var mNext: String? = null

    val blockListAction = RequestAction<RefreshDirection, DataList<User>>({ direction ->
        val next = if (direction == RefreshDirection.HEADER) null else mNext
        ApiService.api.blockList(next).compose(RxSchedulers.ioMapMain())
                .doOnNext {
                    // The second argument tells the adapter whether this response came from a
                    // header refresh.
                    adapter.addList(ArrayList(it.list), direction == RefreshDirection.HEADER)
                    mNext = it.next
                    adapter.setLoadMoreState(mNext)
                }
    }, disposable)

    val cancelBlockAction = RequestAction<String, Any?>({ userId ->
        ApiService.api.blockUser(userId, mapOf("block" to false))
                .compose(RxSchedulers.ioMapMain())
                .doOnNext {
                    // Looks up the row by id after the request succeeds, because its position may
                    // have changed; if the user isn't in the list, nothing is removed.
                    val position = adapter.dataList.indexOfFirst { user -> user.id == userId }
                    if (position != -1) {
                        adapter.remove(position)
                    }
                }
    }, disposable)

}
