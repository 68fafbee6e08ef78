/*
 * Keeps the Channel chosen on the create screen and a request action that sends the order fields
 * map to createQuickOrder. The subscription is tied to the base disposable, and the result is a
 * QuickOrder.
 */
package com.quadabex.fellow.ui.quickorder

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.model.QuickOrder
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class CreateQuickOrderViewModel : BaseViewModel() {
    lateinit var channel: Channel

    val createOrderAction = RequestAction<Map<String, Any>, QuickOrder>(
        { ApiService.api.createQuickOrder(it).compose(RxSchedulers.ioMapMain()) },
        disposable
    )
}
