/*
 * Loads pages of orders for the receiver flag into the adapter through refreshAction. A HEADER
 * refresh sends an empty cursor and clears the adapter first; other directions send the stored
 * next cursor and append. Each response stores the new cursor and passes it to the adapter's
 * load-more state, and an error marks loading COMPLETED.
 */
package com.quadabex.fellow.ui.order

import androidx.lifecycle.MutableLiveData

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Order
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

import io.reactivex.android.schedulers.AndroidSchedulers

class OrdersListViewModel : BaseViewModel() {
    var receiver: Boolean = true;
    /**
     * Must be assigned before refreshAction runs or onCleared is called, or accessing the lateinit
     * property throws.
     */
    lateinit var adapter: OrdersListAdapter
    var next = MutableLiveData<String>("")
    val refreshAction = RequestAction<RefreshDirection, ResBody<DataList<Order>>>({ direction ->
        ApiService.api.orderList(if (direction == RefreshDirection.HEADER) "" else next.value, receiver)
            .compose(RxSchedulers.ioMain())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED) }
            .doOnNext { body ->
                if (direction == RefreshDirection.HEADER) {
                    adapter.dataList.forEach { it.onCleared() }
                    adapter.clear()
                }
                // A missing data or list adds no rows, but the cursor and load-more state below
                // are still updated.
                body.data?.list?.let { list ->
                    adapter.addList(ArrayList(list.map { OrderItemViewModel(null, it, true) }))
                }
                // A missing cursor is stored as an empty string, the same value a HEADER request
                // sends.
                next.value = body.data?.next ?: ""
                adapter.setLoadMoreState(next.value)
            }
    }, disposable).also {
        it.toastError = true
    }

    override fun onCleared() {
        super.onCleared()
        // Each row's view model still held is cleared with this one; a HEADER refresh clears the rows it drops.
        adapter.dataList.forEach {
            it.onCleared()
        }
    }
}
