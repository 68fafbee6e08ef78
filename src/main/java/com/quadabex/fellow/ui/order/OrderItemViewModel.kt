/*
 * Drives the two action buttons shown for one order. The latest Order lives in an observable
 * holder, and every change to that order or to the fallback service recomputes the left and right
 * ButtonState. The new states depend on the order status and on whether the current user is the
 * buyer or the seller, and onReloadData is then called so the view redraws. New data arrives from
 * refreshChatInfo, refreshCurrentOrder, onUpdateOrder or the result of a button action, and each
 * of these writes order, which re-enters onUpdate through the subscription made in init. Network
 * subscriptions are collected in disposable, so onCleared must be called when the owner goes away.
 */
package com.quadabex.fellow.ui.order

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.model.Order
import com.quadabex.fellow.model.OrderStatus
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.rx.RxVariable
import com.quadabex.fellow.util.ToastUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * userId is the id passed to userChat. While it is null, refreshChatInfo makes no request, and in
 * startButtonAction a non-empty userId decides the last argument to CreateOrderActivity.start.
 */
class OrderItemViewModel(
        var userId: String?,
        initOrder: Order? = null,
        // 为 true 时已完成的订单可再次下单
        var enableRepeatOrder: Boolean = false) {

    /**
     * 订单最新的状态
     */
    var order = RxVariable(initOrder ?: Order.empty)

    /**
     * 数据改变 刷新控件
     */
    var onReloadData: (() -> Unit)? = null

    /**
     * 无订单时用于引导下单的服务
     */
    var service: Service? = null
        set(value) {
            // Assigning service recomputes the buttons at once, so a service set while there is no
            // order shows ORDER_FIRST without waiting for an order change.
            field = value
            onUpdate()
        }

    /**
     * Both start as empty (NONE) and are replaced as whole new objects by onUpdate; this class
     * never mutates a ButtonState in place.
     */
    var leftButtonState = RxVariable(ButtonState.empty())
    var rightButtonState = RxVariable(ButtonState.empty())

    /**
     * 管理所有订阅 在 onCleared 中释放
     */
    var disposable = CompositeDisposable()

    init {
        // Each emission of order reruns onUpdate. The subscription is held in disposable, so after
        // onCleared, order changes no longer update the buttons.
        disposable.add(order.behaviorObserver.subscribe { onUpdate() })
    }

    fun updateUserId(userId: String) {
        // A repeated call with the same id is ignored, so it makes no request.
        if (userId != this.userId) {
            this.userId = userId
            // 刷新和当前用户的聊天订单
            this.refreshChatInfo()
        }
    }

    /**
     * 刷新和当前用户的聊天订单
     */
    fun refreshChatInfo() {
        userId?.let {
            val d = ApiService.api.userChat(it)
                    .compose(RxSchedulers.ioMapMain())
                    .subscribe({
                        // Order is written before service, so onUpdate runs twice and the second
                        // pass sees both new values. A missing recent_order becomes Order.empty so
                        // the no-order branch can offer ORDER_FIRST for recent_service. Errors are
                        // swallowed and leave the previous state as it was.
                        this.order.value = it.recent_order ?: Order.empty
                        this.service = it.recent_service
                    }, {
                    })
            // Added to disposable so onCleared cancels the request; once the composite is
            // disposed, anything added to it later is disposed right away.
            disposable.add(d)
        }
    }

    /**
     * 刷新当前订单
     */
    fun refreshCurrentOrder() {
        // An empty order has no id worth fetching, so nothing is requested.
        if (!this.order.value!!.isEmpty()) {
            val d = ApiService.api.orderDetail(this.order.value!!.id)
                    .compose(RxSchedulers.ioMapMain())
                    .subscribe({
                        order.value = it
                    }, {
                    })
            disposable.add(d)
        }
    }

    /**
     * 同一订单有更新时替换当前订单
     */
    fun onUpdateOrder(o: Order) {
        // Updates for other orders are dropped: with order 7 shown, an update for order 9 changes
        // nothing.
        if (o.id == this.order.value!!.id) {
            this.order.value = o
        }
    }

    /**
     * 点击操作按钮调用
     */
    fun startButtonAction(context: Context, state: ButtonState) {
        when (state.action) {
            ButtonAction.RATE -> {
                // Rating needs a real order; with Order.empty the tap does nothing.
                if (!order.value!!.isEmpty()) {
                    OrderRateActivity.start(context, order.value!!)
                }
            }
            ButtonAction.ORDER_FIRST, ButtonAction.ORDER_AGAIN -> {
                // The order's own service wins over the fallback service; if both are null,
                // nothing opens.
                val service = order.value!!.service ?: this.service ?: return
                CreateOrderActivity.start(context, service, !userId.isNullOrEmpty())
            }
            else -> {
                if (order.value!!.isEmpty()) {
                    return
                }
                // Captured now so the request below targets the order shown when the button was
                // tapped, even if order changes while the dialog is open.
                val currentOrder = order.value!!
                // confirm emits once to go ahead or completes empty to abort. An empty getAlert
                // skips the dialog, so SERVER_CONFIRM calls serverConfirm at once. BUYER_CANCEL
                // asks first, and its negative button completes without emitting, so no request is
                // made.
                val confirm = Observable.create<Unit> { emitter ->
                    if (state.action.getAlert().isEmpty()) {
                        emitter.onNext(Unit)
                        emitter.onComplete()
                    } else {
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle(state.action.getAlert())
                        builder.setPositiveButton("确定") { _, _ ->
                            emitter.onNext(Unit)
                            emitter.onComplete()
                        }
                        builder.setNegativeButton(state.action.getCancelButton()) { _, _ ->
                            emitter.onComplete()
                        }
                        builder.create().show()
                    }
                }
                confirm.subscribe {
                    // Actions with no matching request, such as NONE, give null, and the chain
                    // below then does nothing.
                    val observable = when (state.action) {
                        ButtonAction.BUYER_CANCEL -> ApiService.api.buyerCancel(currentOrder.id)
                        ButtonAction.SERVER_CANCEL -> ApiService.api.serverCancel(currentOrder.id)
                        ButtonAction.APPLY_REFUND -> ApiService.api.buyerApplyRefund(currentOrder.id)
                        ButtonAction.BUYER_FINISH -> ApiService.api.buyerFinish(currentOrder.id)
                        ButtonAction.APPEAL -> ApiService.api.buyerAppeal(currentOrder.id)
                        ButtonAction.CONFIRM_REFUND -> ApiService.api.serverConfirmRefund(currentOrder.id)
                        ButtonAction.REFUSE_REFUND -> ApiService.api.serverRefuseRefund(currentOrder.id)
                        ButtonAction.SERVER_CONFIRM -> ApiService.api.serverConfirm(currentOrder.id)
                        else -> null
                    }
                    observable?.compose(RxSchedulers.ioMain())?.subscribe(object : Observer<ResBody<Order>> {
                        override fun onComplete() {
                            (context as? BaseActivity<*>)?.dismissLoadingDialog()
                        }

                        // The loading dialog appears on subscribe and is closed by onComplete or
                        // onError; it is shown only when context is a BaseActivity.
                        override fun onSubscribe(d: Disposable) {
                            (context as? BaseActivity<*>)?.showLoadingDialog(false)
                        }

                        override fun onNext(t: ResBody<Order>) {
                            // A response without data leaves order unchanged. Otherwise the new
                            // order reruns onUpdate and the order counts are refreshed.
                            t.data?.let {
                                order.value = it
                                UnreadProvider.instance.refreshOrderCounts()
                            }
                        }

                        override fun onError(e: Throwable) {
                            (context as? BaseActivity<*>)?.dismissLoadingDialog()
                            // The failure is shown as a toast, and order keeps its old value.
                            ToastUtil.showError(e.toString())
                        }
                    })
                }
            }
        }
    }

    /**
     * 订单内容更改 更新订单按钮显示
     */
    private fun onUpdate() {
        // Decides both buttons from the current order, or, when there is no order, from whether a
        // fallback service exists.
        if (!order.value!!.isEmpty()) {
            val currentOrder = order.value!!
            val service = currentOrder.service
            val seller = service?.user
            // The user counts as the buyer only when the service and its seller are both known and
            // the seller is not the current user; any missing piece falls through to the seller
            // branch.
            if (service != null && seller != null && seller.isMine().not()) {
                // 我作为买家下单的所有订单
                when (currentOrder.orderStatus) {
                    OrderStatus.waiting -> {
                        leftButtonState.value = ButtonState.empty()
                        rightButtonState.value = ButtonState.dark(ButtonAction.BUYER_CANCEL)
                    }
                    // For example, a confirmed order seen by the buyer gives a light APPLY_REFUND
                    // on the left and a dark BUYER_FINISH on the right. Refunding keeps the same
                    // pair with APPLY_REFUND disabled.
                    OrderStatus.confirmed -> {
                        leftButtonState.value = ButtonState.light(ButtonAction.APPLY_REFUND)
                        rightButtonState.value = ButtonState.dark(ButtonAction.BUYER_FINISH)
                    }
                    OrderStatus.refunding -> {
                        leftButtonState.value = ButtonState.disable(ButtonAction.APPLY_REFUND)
                        rightButtonState.value = ButtonState.dark(ButtonAction.BUYER_FINISH)
                    }
                    OrderStatus.refuseRefund -> {
                        leftButtonState.value = ButtonState.dark(ButtonAction.APPEAL)
                        rightButtonState.value = ButtonState.dark(ButtonAction.BUYER_FINISH)
                    }
                    OrderStatus.appealing -> {
                        leftButtonState.value = ButtonState.disable(ButtonAction.APPEAL)
                        rightButtonState.value = ButtonState.dark(ButtonAction.BUYER_FINISH)
                    }
                    // 订单完成 可以评价或者跟单
                    OrderStatus.buyerFinished,
                    OrderStatus.systemFinished,
                    OrderStatus.appealSystemFinished -> {
                        // With repeat ordering on, a finished order offers ORDER_AGAIN on the left
                        // and RATE on the right. Once the order is reviewed, ORDER_AGAIN moves to
                        // the right slot and the left is empty.
                        leftButtonState.value = if (enableRepeatOrder) ButtonState.dark(ButtonAction.ORDER_AGAIN) else ButtonState.empty()
                        rightButtonState.value = ButtonState.dark(ButtonAction.RATE)
                    }
                    OrderStatus.reviewed -> {
                        leftButtonState.value = ButtonState.empty()
                        rightButtonState.value = if (enableRepeatOrder) ButtonState.dark(ButtonAction.ORDER_AGAIN) else ButtonState.empty()
                    }
                    else -> {
                        leftButtonState.value = ButtonState.empty()
                        rightButtonState.value = ButtonState.empty()
                        // Unlisted statuses hide both buttons and, unless repeat ordering is
                        // enabled, drop the order. That write reruns onUpdate through the init
                        // subscription, which then shows ORDER_FIRST if a service is set.
                        if (!enableRepeatOrder) {
                            this.order.value = Order.empty
                        }
                    }
                }
            } else {
                // 我作为卖家（服务被下单）的所有订单
                when (currentOrder.orderStatus) {
                    OrderStatus.waiting -> {
                        // A waiting order lets the seller cancel with a light button or accept
                        // with a dark one.
                        leftButtonState.value = ButtonState.light(ButtonAction.SERVER_CANCEL)
                        rightButtonState.value = ButtonState.dark(ButtonAction.SERVER_CONFIRM)
                    }
                    OrderStatus.confirmed -> {
                        leftButtonState.value = ButtonState.empty()
                        rightButtonState.value = ButtonState.empty()
                    }
                    OrderStatus.refunding -> {
                        leftButtonState.value = ButtonState.dark(ButtonAction.CONFIRM_REFUND)
                        rightButtonState.value = ButtonState.light(ButtonAction.REFUSE_REFUND)
                    }
                    // After a refused refund or during an appeal, the seller can still agree to
                    // refund, but refusing again is shown disabled.
                    OrderStatus.refuseRefund, OrderStatus.appealing -> {
                        leftButtonState.value = ButtonState.dark(ButtonAction.CONFIRM_REFUND)
                        rightButtonState.value = ButtonState.disable(ButtonAction.REFUSE_REFUND)
                    }
                    OrderStatus.buyerFinished, OrderStatus.systemFinished, OrderStatus.appealSystemFinished -> {
                        leftButtonState.value = ButtonState.empty()
                        rightButtonState.value = ButtonState.empty()
                    }
                    else -> {
                        leftButtonState.value = ButtonState.empty()
                        rightButtonState.value = ButtonState.empty()
                        if (!enableRepeatOrder) {
                            this.order.value = Order.empty
                        }
                    }
                }
            }
        } else {
            // 无订单 有服务时显示立即下单按钮
            if (this.service != null) {
                leftButtonState.value = ButtonState.empty()
                rightButtonState.value = ButtonState.dark(ButtonAction.ORDER_FIRST)
            } else {
                leftButtonState.value = ButtonState.empty()
                rightButtonState.value = ButtonState.empty()
            }
        }
        // Called after both states are set, so the view always reads a matching pair. A nested
        // pass from the else branches calls it too, before the outer pass does.
        onReloadData?.invoke()
    }

    fun onCleared() {
        // Cancels the init subscription and every pending request, so no callback touches this
        // object afterwards.
        disposable.dispose()
    }

    /**
     * isDark picks the style and isEnable whether the button can be used. empty() is dark and
     * enabled but carries NONE, whose getTitle is empty.
     */
    class ButtonState(var action: ButtonAction, var isDark: Boolean = false, var isEnable: Boolean = true) {

        companion object {
            fun empty(): ButtonState {
                return ButtonState(ButtonAction.NONE, true, true)
            }

            fun dark(action: ButtonAction): ButtonState {
                return ButtonState(action, true, true)
            }

            fun light(action: ButtonAction): ButtonState {
                return ButtonState(action, false, true)
            }

            fun disable(action: ButtonAction): ButtonState {
                return ButtonState(action, false, false)
            }
        }

        /**
         * Plain style: a dark state uses the blue-border background and a light state the gray
         * one.
         */
        fun getBtnBgResource(): Int {
            return if (this.isDark) {
                R.drawable.selector_order_btn_blue_border
            } else {
                R.drawable.selector_order_btn_gray
            }
        }

        fun getBtnTextResource(): Int {
            return if (this.isDark) {
                R.color.selector_blue_text
            } else {
                R.color.selector_gray_text
            }
        }

        /**
         * Chat style is one step stronger: dark is solid blue with white text, and light takes the
         * blue-border look.
         */
        fun getBtnBgChatResource(): Int {
            return if (this.isDark) {
                R.drawable.selector_order_btn_blue
            } else {
                R.drawable.selector_order_btn_blue_border
            }
        }

        fun getBtnTextChatResource(): Int {
            return if (this.isDark) {
                R.color.selector_white_text
            } else {
                R.color.selector_blue_text
            }
        }
    }

    /**
     * Every action that startButtonAction sends to the server is listed here; NONE marks an empty
     * slot.
     */
    enum class ButtonAction {
        NONE,
        BUYER_CANCEL,
        SERVER_CANCEL,
        SERVER_CONFIRM,
        APPLY_REFUND,
        BUYER_FINISH,
        APPEAL,
        ORDER_FIRST,
        ORDER_AGAIN,
        RATE,
        CONFIRM_REFUND,
        REFUSE_REFUND;

        fun getTitle() = when (this) {
            BUYER_CANCEL, SERVER_CANCEL -> "取消订单"
            APPLY_REFUND -> "申请退款"
            BUYER_FINISH -> "确认完成"
            APPEAL -> "申诉"
            ORDER_FIRST -> "立即下单"
            ORDER_AGAIN -> "再次下单"
            RATE -> "评价"
            CONFIRM_REFUND -> "同意退款"
            REFUSE_REFUND -> "拒绝退款"
            SERVER_CONFIRM -> "确认接单"
            else -> ""
        }

        /**
         * An empty alert means startButtonAction runs the action without a dialog. SERVER_CONFIRM
         * has none, so it goes straight to the request; ORDER_FIRST, ORDER_AGAIN and RATE are
         * handled before the dialog path.
         */
        fun getAlert() = when (this) {
            BUYER_CANCEL, SERVER_CANCEL -> "确认取消订单么？"
            APPLY_REFUND -> "确认申请退款么？"
            BUYER_FINISH -> "确定订单已完成么，确认后比伴币将汇入对方钱包"
            APPEAL -> "确认申诉么？"
            CONFIRM_REFUND -> "确认同意退款么？确认后比伴币将返还对方钱包。"
            REFUSE_REFUND -> "确认拒绝退款么？"
            else -> ""
        }

        /**
         * Label for the dialog's negative button, which aborts the action; the two cancel actions
         * get their own wording.
         */
        fun getCancelButton(): String {
            return when (this) {
                BUYER_CANCEL -> "再等等"
                SERVER_CANCEL -> "再想想"
                else -> "取消"
            }
        }
    }
}
