/*
 * Backs the quick-order snatch screen with two request actions that share the view model's
 * disposable and update the same adapter. The list action fetches pair orders for quickOrderId and
 * replaces the whole adapter contents. The snatch action has two paths. With an attachment, it
 * fetches an OSS token, uploads the attachment and sends the returned value as attachment_id.
 * Otherwise it sends the typed text. Either way, the returned order replaces its matching row in
 * the adapter.
 */
package com.quadabex.fellow.ui.quickorder

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.PairOrder
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.OSSUtil

class SnatchOrderViewModel : BaseViewModel() {
    var quickOrderId: String? = null
    /**
     * Must be assigned before either action emits, since both doOnNext blocks read it and an unset
     * lateinit throws on access.
     */
    lateinit var adapter: SnatchOrderActivity.PairOrderAdapter
    val snatchListAction = RequestAction<String, DataList<PairOrder>>({
        ApiService.api
            .pairOrderList(it, quickOrderId).compose(RxSchedulers.ioMapMain())
            .doOnNext {
                adapter.replace(it.list)
            }
    }, disposable = disposable)
    val snatchOrderAction =
        RequestAction<SnatchOrderRequest, PairOrder>({ pairOrderRequest ->
            if (pairOrderRequest.attachment != null) {
                ApiService.api.getAliosToken()
                    .compose(RxSchedulers.map())
                    .map {
                        // Initialisation runs on every snatch with the token just fetched, and
                        // must precede the upload that relies on it.
                        OSSUtil.init(it)
                        OSSUtil.uploadAttachment(pairOrderRequest.attachment!!)
                    }
                    .switchMap {
                        ApiService.api.snatchQuickOrder(
                            mapOf(
                                "quick_order_id" to pairOrderRequest.quickOrderId,
                                "attachment_id" to it,
                                "service_id" to pairOrderRequest.serviceId,
                                "key" to pairOrderRequest.keywords,
                                "is_other" to pairOrderRequest.isOther
                            )
                        )
                    }
                    .compose(RxSchedulers.ioMapMain())
                    .doOnNext {
                        // Finds the row whose id equals the response's quick_order_id. When no row
                        // matches, indexOfFirst gives -1 and the response changes nothing on
                        // screen.
                        val position =
                            adapter.dataList.indexOfFirst { data -> data.id == it.quick_order_id }
                        if (position != -1) {
                            adapter.update(it, position)
                        }
                    }
            } else {
                // Text path: the request carries no attachment, so text must be non-null or the !!
                // throws before any call is made.
                ApiService.api.snatchQuickOrder(
                    mapOf(
                        "quick_order_id" to pairOrderRequest.quickOrderId,
                        "service_id" to pairOrderRequest.serviceId,
                        "key" to pairOrderRequest.keywords,
                        "is_other" to pairOrderRequest.isOther,
                        "text" to pairOrderRequest.text!!
                    )
                )
                    .compose(RxSchedulers.ioMapMain()).doOnNext {
                        val position =
                            adapter.dataList.indexOfFirst { data -> data.id == it.quick_order_id }
                        if (position != -1) {
                            adapter.update(it, position)
                        }
                    }
            }
        }, disposable = disposable)

    /**
     * When both attachment and text are set, the attachment path is taken and text is not sent.
     */
    data class SnatchOrderRequest(
        var quickOrderId: String,
        var attachment: Attachment? = null,
        var serviceId: String,
        var remark: String?,//备注
        var keywords: String, //关键词
        var isOther: Boolean,
        var text: String? = null
    )
}
