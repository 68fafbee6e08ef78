/*
 * Holds the paging state and the two network actions behind FollowFansFragment. Both actions write
 * their results straight into the adapter that the fragment stores here.
 */
package com.quadabex.fellow.ui.me.follow

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.FollowFans
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

class FollowFansViewModel : BaseViewModel() {

    var adapter: FollowFansFragment.FollowFansAdapter? = null

    var type: String? = null

    /**
     * mNext is the cursor returned by the last page. A HEADER request sends null instead, so it
     * always starts from the first page.
     */
    var mNext: String? = null

    /**
     * HEADER replaces the whole list and FOOTER appends a copy of the page. In both cases the
     * returned next value sets the footer state and becomes the cursor for the next FOOTER call.
     */
    val refreshUserAction: RequestAction<RefreshDirection, DataList<FollowFans>> =
        RequestAction<RefreshDirection, DataList<FollowFans>>({ direction ->
            ApiService.api.followFans(this.type!!, if (direction == RefreshDirection.HEADER) null else mNext)
                .compose(RxSchedulers.ioMapMain())
                .doOnNext { list ->
                    if (direction == RefreshDirection.HEADER) adapter?.replace(list.list)
                    else adapter?.addList(ArrayList(list.list))
                    adapter?.setLoadMoreState(list.next)
                    mNext = list.next
                }
                .doOnError {
                    // A failed page load returns the footer to LOAD_MORE, while a failed refresh
                    // sets it to NONE.
                    adapter?.setLoadMoreState(if (direction == RefreshDirection.HEADER) LoadMoreAdapter.LoadMoreState.NONE
                    else LoadMoreAdapter.LoadMoreState.LOAD_MORE)
                }
        }, disposable).apply {
            toastError = true
        }

    /**
     * This action only sends like=true, so it can follow a user but never unfollow one. Any
     * successful reply is mapped to true.
     */
    val followAction = RequestAction<String, Boolean>({ userId ->
        ApiService.api.followUser(userId, mapOf("like" to true))
            .compose(RxSchedulers.ioMapMain())
            .map { true }
            .doOnNext {
                if (adapter != null) {
                    val list = adapter!!.dataList
                    // Only the first row with a matching id is updated. If that user is no longer
                    // in the list, for example after a refresh, nothing changes.
                    val index = list.indexOfFirst { it.user.id == userId }
                    if (index != -1) {
                        list[index].user.is_like = true
                        adapter!!.notifyItemChanged(index)
                    }
                }
            }
    }, disposable)

}
