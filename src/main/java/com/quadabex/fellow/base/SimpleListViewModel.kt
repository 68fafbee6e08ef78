/*
 * Drives a paged list screen: a subclass supplies one request per page, and bind wires an adapter
 * and optional views to the shared refreshAction. Pull-to-refresh starts a HEADER run and
 * load-more starts a FOOTER run; each result updates the adapter and the stored cursor on the main
 * thread. bind must run before any request starts, because the pipeline reads the lateinit
 * adapter.
 */
package com.quadabex.fellow.base

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.ext.setLoadMoreState
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Paged list view model: pages are loaded through [apiService] using the [next] cursor,
 * a header refresh replaces the adapter data and a footer load appends to it.
 */
abstract class SimpleListViewModel<T> : BaseViewModel() {
    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>
    var next = MutableLiveData<String>("")
    val refreshAction = RequestAction<RefreshDirection, ResBody<DataList<T>>>({ direction ->
        apiService(if (direction == RefreshDirection.HEADER) "" else next.value)
            .compose(RxSchedulers.ioMain()).observeOn(AndroidSchedulers.mainThread())
            .doOnError { adapter.setLoadMoreState(next.value) }
            .doOnNext { res ->
                if (direction == RefreshDirection.HEADER) adapter.setList(res.data!!.list)
                else adapter.addData(res.data!!.list)
                // A missing next value is stored as an empty string, so the next header or footer
                // run never receives a stale cursor.
                next.value = res.data?.next ?: ""
                adapter.setLoadMoreState(next.value)
            }
    }, disposable).apply { toastError = true }
    abstract fun apiService(next: String?): Observable<ResBody<DataList<T>>>

    fun bind(
            lifeCycle: LifecycleOwner,
            adapter: BaseQuickAdapter<T, BaseViewHolder>,
            recyclerView: RecyclerView? = null,
            tvEmpty: TextView? = null,
            refreshLayout: SwipeRefreshLayout? = null
    ) {
        this.adapter = adapter
        adapter.apply {
            // The load-more footer will not trigger while the first page is too short to fill the
            // list.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
        recyclerView?.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { refreshAction.start(RefreshDirection.FOOTER) }
        refreshLayout?.setOnRefreshListener { refreshAction.start(RefreshDirection.HEADER) }
        refreshAction.complete.observe(
            lifeCycle,
            Observer { complete ->
                if (complete && tvEmpty != null) {
                    // The empty view is updated only after a run completes, and only shows when
                    // the adapter holds no items.
                    tvEmpty.visibleIf(adapter.data.isEmpty())
                }
            }
        )
        refreshAction.loading.observe(
            lifeCycle,
            Observer {
                // Stops the spinner once loading turns false, after both success and error.
                if (!it && refreshLayout != null) {
                    refreshLayout.isRefreshing = false
                }
            }
        )
    }
}
