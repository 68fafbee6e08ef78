/*
 * Loads a paged list into a LoadMoreAdapter. apiService fetches one page for a cursor.
 * refreshAction runs it in two ways: a HEADER refresh asks for the first page and replaces the
 * adapter's contents, and a FOOTER load asks for the page after the stored next cursor and appends
 * it. bind must run before any refresh, because refreshAction's callbacks use the lateinit
 * adapter. bind also wires the load-more listener and swipe-to-refresh to refreshAction, and
 * watches its complete and loading state to update the views.
 */
package com.quadabex.fellow.base

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class BaseListViewModel<T> : BaseViewModel() {
    /**
     * Cursor for the next page. It starts as "" and is set back to "" whenever a response carries
     * no next value.
     */
    var next = MutableLiveData("")
    lateinit var adapter: LoadMoreAdapter<T>
    abstract fun apiService(next: String?): Observable<ResBody<DataList<T>>>

    /**
     * HEADER always passes "", so it restarts from the first page. FOOTER passes the stored
     * cursor: if the last response had next "abc", the next load-more call requests
     * apiService("abc").
     */
    val refreshAction = RequestAction<RefreshDirection, ResBody<DataList<T>>>({ direction ->
        apiService(if (direction == RefreshDirection.HEADER) "" else next.value)
            .compose(RxSchedulers.ioMain())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // A failed request still sets the footer state, so the adapter can take further
                // load-more calls.
                adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED)
            }
            .doOnNext { data ->
                if (direction == RefreshDirection.HEADER) {
                    // Clearing only on HEADER lets FOOTER pages append to what is already shown.
                    adapter.clear()
                }
                // The page is copied into a new ArrayList before it is added. A null data or list
                // adds nothing.
                data.data?.list?.let { adapter.addList(ArrayList(it)) }
                next.value = data.data?.next ?: ""
                // The adapter gets its load-more state from the new cursor string.
                adapter.setLoadMoreState(next.value)
            }

    }, disposable).apply {
        setToastError(true)
    }

    fun bind(
        lifeCycle: LifecycleOwner,
        adapter: LoadMoreAdapter<T>,
        recyclerView: RecyclerView? = null,
        tvEmpty: TextView? = null,
        refreshLayout: SwipeRefreshLayout? = null
    ) {

        // Assigned first, because every refreshAction callback dereferences it.
        this.adapter = adapter
        recyclerView?.setAdapter(adapter)

        adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                refreshAction.start(RefreshDirection.FOOTER)
            }
        })
        refreshLayout?.setOnRefreshListener {
            refreshAction.start(RefreshDirection.HEADER)
        }

        refreshAction.complete.observe(lifeCycle, Observer {
            if (it) {
                // The empty view follows the adapter's total data, and only after a request
                // completes.
                tvEmpty?.visibleIf(adapter.dataList.isEmpty())
            }
        })

        refreshAction.loading.observe(lifeCycle, Observer {
            if (!it) {
                // The spinner stops whenever loading ends, on success or error alike.
                refreshLayout?.isRefreshing = false
            }
        })
    }
}
