/*
 * Renders one order row. Assigning the vm property subscribes to the model's order and two
 * button-state streams, and each emission is written into the inflated binding. All subscriptions
 * share one CompositeDisposable, which is replaced on every rebind and disposed on detach. Tapping
 * the row opens the other party's detail screen. Tapping a side button passes that button's
 * current state back to the view model.
 */
package com.quadabex.fellow.ui.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemOrderBinding
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.model.OrderStatus
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import io.reactivex.disposables.CompositeDisposable

class OrderItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var disposable: CompositeDisposable? = null
    /**
     * Inflated with attachToParent true, so the layout becomes this LinearLayout's children. It
     * runs before the init block, so findViewById there finds the buttons.
     */
    private val orderBinding: ItemOrderBinding = ItemOrderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing resubscribes when the view is reattached. Only assigning vm again restores
        // updates.
        disposable?.dispose()
    }

    var vm: OrderItemViewModel? = null
        set(value) {
            // Every assignment calls reload, even the same model or null. With null, the old
            // subscriptions are dropped and the row keeps showing its last data.
            field = value
            reload()
        }

    /**
     * Visibility is decided first because background, text colour and title are only applied to a
     * visible button. The enabled flag is set either way.
     */
    private fun updateBtn(btn: Button, state: OrderItemViewModel.ButtonState) {
        btn.goneIf(state.action == OrderItemViewModel.ButtonAction.NONE)
        btn.isEnabled = state.isEnable
        if (btn.visibility == View.VISIBLE) {
            btn.backgroundResource = state.getBtnBgResource()
            btn.textColorResource = state.getBtnTextResource()
            btn.text = state.action.getTitle()
        }
    }

    private fun reload() {
        // The previous model's subscriptions are dropped before new ones are made, so a reused row
        // stops receiving updates for an order it no longer shows.
        disposable?.dispose()
        disposable = CompositeDisposable()

        vm?.run {

            disposable?.add(rightButtonState.behaviorObserver.subscribe {
                updateBtn(orderBinding.btnRight, it)
            })

            disposable?.add(leftButtonState.behaviorObserver.subscribe {
                updateBtn(orderBinding.btnLeft, it)
            })

            disposable?.add(order.behaviorObserver.subscribe { order ->

                orderBinding.viewBottom.goneIf(!order.orderStatus.isPayed())

                // For finished orders, the label depends on whether the current user is the
                // order's user. Unfinished orders show a plain fee label and use the main colour.
                if (order.finished) {
                    orderBinding.txtPayed.text = if (order.order_user?.isMine() == true) "已支付：" else "已到账："
                    orderBinding.txtStatus.textColorResource = R.color.lightText
                } else {
                    orderBinding.txtPayed.text = "费用: "
                    orderBinding.txtStatus.textColorResource = R.color.mainColor
                }

                orderBinding.txtStatus.text = order.status_text

                // Show the other party of the order
                val user: User?
                if (order.order_user?.isMine() == true) {
                    // When the current user placed the order, the service owner is the other
                    // party. Otherwise the order's user is.
                    user = order.service?.user
                } else {
                    user = order.order_user
                }
                GlideUtil.loadAvatar(context, orderBinding.imgAvatar, user?.avatar, user?.gender, "mthumb")
                // A null created_at is passed to fromNow as 0.
                orderBinding.txtDate.text = TimeUtil.fromNow(order.created_at?.toLong() ?: 0)
                var serviceText = order.service?.name ?: ""
                if (order.pay_count > 1) {
                    // For example, a pay_count of 3 appends "3*单" to the service name. A single
                    // payment shows the name alone.
                    serviceText += "${order.pay_count}*单"
                }
                orderBinding.txtService.text = serviceText
                GlideUtil.loadAvatar(context, orderBinding.imgService, order.service?.channel?.avatar, "mthumb")
                orderBinding.txtPayAmount.text = "${order.pay_amount.formatPrice()}币"

                orderBinding.imgStarBg.goneIf(order.orderStatus != OrderStatus.reviewed)
                orderBinding.imgStar.goneIf(order.orderStatus != OrderStatus.reviewed)
                if (orderBinding.imgStar.visibility == View.VISIBLE) {
                    // Star strip width scales with the rating out of 5
                    val starParams = orderBinding.imgStar.layoutParams
                    // Dividing by 5.0 keeps the fraction even if star is an integer. For example,
                    // star 4 gives 0.8 × 63.dp, truncated to Int.
                    starParams.width = (63.dp * (order.star / 5.0)).toInt()
                    orderBinding.imgStar.layoutParams = starParams
                }
            })
        }
    }

    init {
        onClick {
            this.vm?.let {
                // The !! throws if the order stream holds no current value at tap time. The target
                // user is chosen by the same rule as the avatar.
                val order = it.order.value!!
                val userWhenClick = if (order.order_user?.isMine() == true) {
                    order.service?.user
                } else {
                    order.order_user
                }
                userWhenClick?.let { user ->
                    UserDetailActivity.start(context, user)
                }
            }
        }

        findViewById<View>(R.id.btnLeft).onClick {
            this.vm?.let {
                // The button's current state is read with !!, so it must have been set before the
                // tap.
                it.startButtonAction(context, it.leftButtonState.value!!)
            }
        }

        findViewById<View>(R.id.btnRight).onClick {
            this.vm?.let {
                it.startButtonAction(context, it.rightButtonState.value!!)
            }
        }
    }
}
