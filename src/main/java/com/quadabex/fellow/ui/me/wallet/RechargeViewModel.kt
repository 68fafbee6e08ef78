/*
 * Holds two payment-order requests. Each RequestAction takes a parameter map and calls the
 * matching create-pay endpoint. It switches threads through RxSchedulers.ioMapMain and registers
 * with the disposable shared from BaseViewModel.
 */
package com.quadabex.fellow.ui.me.wallet

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.AlipayPayResult
import com.quadabex.fellow.model.WechatPayResult
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class RechargeViewModel : BaseViewModel() {
    val wechatPay = RequestAction<Map<String, Any>, WechatPayResult>(
        { data ->
            ApiService.api.createWechatPay(data).compose(RxSchedulers.ioMapMain())
        }, disposable
    )

    val alipayAction = RequestAction<Map<String, Any>, AlipayPayResult>(
        { data ->
            ApiService.api.createAlipay(data).compose(RxSchedulers.ioMapMain())
        }, disposable
    )
}
