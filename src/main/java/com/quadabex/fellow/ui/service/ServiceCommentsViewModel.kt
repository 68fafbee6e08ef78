/*
 * Holds the paging cursor for a service's comment list and runs its requests. refreshAction
 * fetches comments for serviceId, passing an empty cursor on HEADER and mNext otherwise. Results
 * are handled on the main thread: the list goes to the adapter, with a flag that tells it whether
 * this was a header load. Then the returned next cursor is stored and used to set the adapter's
 * load-more state.
 */
package com.quadabex.fellow.ui.service

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.ServiceComment
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ServiceCommentsViewModel : BaseViewModel() {
    lateinit var adapter: ServiceCommentsActivity.ServiceCommentAdapter

    var serviceId = ""
    /**
     * Cursor for the next page; it becomes null when a response carries none.
     */
    var mNext: String? = null

    val refreshAction = RequestAction<RefreshDirection, ResBody<DataList<ServiceComment>>>(
            { type ->
                ApiService.api.serviceComments(serviceId, if (type == RefreshDirection.HEADER) "" else mNext)
                        .compose(RxSchedulers.ioMain())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            // On failure the cursor is left unchanged, and the footer state is set
                            // from it again.
                            adapter.setLoadMoreState(mNext)
                        }.doOnNext {
                            it.data?.list?.let { adapter.addList(ArrayList(it), type == RefreshDirection.HEADER) }
                            mNext = it.data?.next
                            adapter.setLoadMoreState(mNext)
                        }
            }, disposable).apply { toastError = true }
}
