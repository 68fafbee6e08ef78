/*
 * Holds the two requests behind the channel chooser. The channel refresh writes its list straight
 * into the activity's adapter as a side effect, so adapter must be assigned before a refresh
 * emits. The quick order lookup is left for the activity to observe and act on.
 */
package com.quadabex.fellow.ui.quickorder

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.QuickOrder
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class ChooseChannelViewModel : BaseViewModel() {
    /**
     * lateinit: a refresh result that arrives before this is assigned throws.
     */
    lateinit var adapter: ChooseChannelActivity.ChannelAdapter
    val refreshChannelAction: RequestAction<String, DataList<Channel>>
        = RequestAction<String, DataList<Channel>>({ ApiService.api.channels().compose(RxSchedulers.ioMapMain()).doOnNext {
            // Runs after ioMapMain, so the adapter is replaced on the main thread and the old list
            // is dropped.
            adapter.replace(it.list)
        } }, disposable).apply { setToastError(true)  }



    val userQuickOrderAction: RequestAction<String, QuickOrder> = RequestAction<String, QuickOrder>({ ApiService.api.userQuickOrder().compose(RxSchedulers.ioMapMain()) }, disposable)
}
