/*
 * Holds the list type, the paging cursor and the adapter for VisitHistoryActivity, and defines the
 * two requests that fill or empty that adapter on the main thread. The activity must set type and
 * adapter before either request starts.
 */
package com.quadabex.fellow.ui.me

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Visit
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

class VisitHistoryViewModel : BaseViewModel() {

    lateinit var adapter: VisitHistoryActivity.VisitHistoryAdapter

    var type: String? = null

    /**
     * Cursor returned with the last page; null means the next load starts from the first page.
     */
    var mNext: String? = null

    /**
     * HEADER sends a null cursor and replaces the list; FOOTER sends mNext and appends the page.
     */
    val refreshUserAction = RequestAction<RefreshDirection, DataList<Visit>>({ direction ->
        ApiService.api.visitList(type!!, if (direction == RefreshDirection.HEADER) null else mNext)
            .compose(RxSchedulers.ioMapMain())
            .doOnNext {
                if (direction == RefreshDirection.HEADER) {
                    adapter.replace(it.list)
                } else {
                    adapter.addList(ArrayList(it.list))
                }
                adapter.setLoadMoreState(it.next)
                mNext = it.next
            }.doOnError {
                // After a failure, a first-page load shows no load-more footer, while a next-page
                // load keeps the load-more state.
                adapter.setLoadMoreState(if (direction == RefreshDirection.HEADER) LoadMoreAdapter.LoadMoreState.NONE else LoadMoreAdapter.LoadMoreState.LOAD_MORE)
            }
    }, disposable).apply { setToastError(true) }

    val clearVisitAction = RequestAction<String, DataList<Visit>>({
        ApiService.api.clearVisitList(type!!)
            .compose(RxSchedulers.ioMapMain())
            .doOnNext {
                adapter.clear()
            }
    }, disposable)

}
