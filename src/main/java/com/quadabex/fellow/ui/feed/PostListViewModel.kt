/*
 * Loads feed pages with a cursor and writes them straight into the adapter the fragment attaches.
 * A head request replaces the list from the start, and a footer request appends the page at the
 * stored next cursor. Each success saves the new cursor and updates the adapter's load-more state
 * from it.
 */
package com.quadabex.fellow.ui.feed

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.ext.setLoadMoreState
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class PostListViewModel : BaseViewModel() {
    lateinit var adapter: PostListAdapter
    var isFollow = false
    /**
     * Paging cursor from the last response. It starts empty and is reset to empty when the server
     * sends none.
     */
    var next: MutableLiveData<String> = MutableLiveData<String>("")


    /**
     * HEADER sends an empty cursor to restart the feed, and FOOTER sends next.value to continue
     * it.
     */
    val refreshAction = RequestAction<RefreshDirection, ResBody<DataList<Post>>>({ direction ->
        val cursor = if (direction === RefreshDirection.HEADER) "" else next.value
        (if (isFollow) {
            ApiService.api.followedFeeds(cursor)
        } else {
            ApiService.api.squareFeeds(cursor)
        }).compose(RxSchedulers.ioMain()).observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // A failure leaves next unchanged and sets the load-more state from it, so the
                // same page can be requested again.
                adapter.setLoadMoreState(next.value)
            }
            .doOnNext { body ->
                if (direction === RefreshDirection.HEADER) {
                    // A head page replaces all rows, and a footer page is appended after them.
                    adapter.setList(body.data!!.list)
                } else {
                    adapter.addData(body.data!!.list)
                }
                next.value = body.data?.next ?: ""
                adapter.setLoadMoreState(next.value)
            }
    }, disposable).apply {
        toastError = true
    }
}
