/*
 * Tracks one quick order on the pairing screen. userQuickOrderAction loads the user's current
 * order into quickOrder. The cancel and pair-query actions read quickOrder.id, so quickOrder must
 * be set before either of them runs. pairStatusData starts at waiting, and the pair query moves it
 * to success once any taker appears.
 */
package com.quadabex.fellow.ui.quickorder

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.QuickOrder
import com.quadabex.fellow.model.QuickOrderCancelInfo
import com.quadabex.fellow.model.SnatchOrder
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class QuickOrderPairViewModel : BaseViewModel() {

    /**
     * Assigned by userQuickOrderAction or from outside this class. Any read before that throws.
     */
    lateinit var quickOrder: QuickOrder

    // 接单用户数量
    var pairCountData = MutableLiveData(0)

    val pairStatusData = MutableLiveData(PairStatus.waiting)

    /**
     * The result is mapped back to the input flag, so observers learn whether the cancel was
     * automatic rather than receiving the server's response.
     */
    val cancelOrderAction = RequestAction<Boolean, Boolean>(
        { autoCancel ->
            ApiService.api.cancelQuickOrder(quickOrder.id, mapOf("auto_cancel" to autoCancel))
                .compose(RxSchedulers.ioMain())
                .map { autoCancel } },
        disposable)

    // 当前订单撤销时所需的一些提示信息
    val quickOrderCancelInfo = RequestAction<String, QuickOrderCancelInfo>(
        { ApiService.api.getQuickOrderCancelInfo(it).compose(RxSchedulers.ioMapMain()) },
        disposable
    )

    // 查询是否有用户接单
    val quickOrderPairAction = RequestAction<String, DataList<SnatchOrder>>(
        {
            ApiService.api.quickOrderPair(quickOrder.id)
                .compose(RxSchedulers.ioMapMain())
                .doOnNext {
                    // An empty list leaves the status unchanged. The success check stops repeated
                    // polls from posting success again, so observers see the transition only once.
                    if (it.list.isNotEmpty() && pairStatusData.value != PairStatus.success) {
                        pairStatusData.value = PairStatus.success
                    }
                }
        },
        disposable
    )

    // 获取当前用户的订单信息
    val userQuickOrderAction = RequestAction<String, QuickOrder>(
        { ApiService.api.userQuickOrder().compose(RxSchedulers.ioMapMain()).doOnNext { quickOrder = it } },
        disposable
    )
}
