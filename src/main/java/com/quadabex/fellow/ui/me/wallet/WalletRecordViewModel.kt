/*
 * Holds the list adapter, the record type and the paging cursor for the wallet record screen.
 * refreshAction sends a HEADER request with an empty cursor, or a FOOTER request with the stored
 * next. On success it appends the rows, saves the new cursor and hands that cursor to the adapter
 * to set its load-more state. On failure it marks load-more completed and shows a toast.
 */
package com.quadabex.fellow.ui.me.wallet

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.WalletRecord
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class WalletRecordViewModel : BaseViewModel() {
    lateinit var adapter: WalletRecordFragment.WalletRecordAdapter
    lateinit var recordType: String
    /**
     * This is the cursor from the last response; it becomes empty when the response carries none.
     */
    var next = MutableLiveData<String>("")
    val refreshAction = RequestAction<RefreshDirection, ResBody<DataList<WalletRecord>>>({ direction ->
        ApiService.api.walletRecord(recordType = recordType, next = if (direction == RefreshDirection.HEADER) "" else next.value)
            .compose(RxSchedulers.ioMain())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED) }
            .doOnNext {
                // The clear runs only after the response arrives, so the old rows stay on screen
                // during a refresh and are dropped only on success.
                if (direction == RefreshDirection.HEADER) {
                    adapter.clear()
                }
                // A null data or list adds no rows, but the cursor and load-more state below are
                // still updated.
                it.data?.list?.let { list -> adapter.addList(ArrayList(list)) }
                next.value = it.data?.next ?: ""
                adapter.setLoadMoreState(next.value)
            }
    }, disposable).apply {
        toastError = true
    }
}
