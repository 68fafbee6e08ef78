/*
 * Shows an order's service card at the top of a chat. It starts hidden and becomes visible only
 * once a view model is assigned and reload finds a service to display. Assigning vm asks the model
 * to refresh and passes reload to setOnReloadData, so the card redraws whenever the model calls it
 * back. The buttons and the service area hand their work to the model or open the service screen,
 * and they prefer the order's service over the model's own service.
 */
package com.quadabex.fellow.ui.msg.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemChatServiceBinding
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.ui.order.OrderItemViewModel
import com.quadabex.fellow.ui.service.ServiceActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil

class ChatServiceView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val viewBinding: ItemChatServiceBinding

    /**
     * Reload reads whatever vm holds when it runs, so replacing the model also changes which data
     * later callbacks draw.
     */
    var vm: OrderItemViewModel? = null
        set(value) {
            field = value
            field?.refreshChatInfo()
            field?.onReloadData = {
                reload()
            }
        }

    init {
        viewBinding = ItemChatServiceBinding.inflate(LayoutInflater.from(context), this, true)
        // Staying gone until reload succeeds means a card with no service never appears.
        this.gone()

        // Each button passes its side's current state, so the action always matches the most
        // recent reload.
        viewBinding.btnLeft.onClick {
            vm?.startButtonAction(this@ChatServiceView.context, vm!!.leftButtonState.value!!)
        }
        viewBinding.btnRight.onClick {
            vm?.startButtonAction(this@ChatServiceView.context, vm!!.rightButtonState.value!!)
        }
        viewBinding.viewService.onClick {
            // vm.service is used only when the order or the order's service is null.
            vm?.order?.value?.service?.apply {
                ServiceActivity.start(this@ChatServiceView.context, this)
            } ?: vm?.service?.apply {
                ServiceActivity.start(this@ChatServiceView.context, this)
            }
        }
    }

    private fun reload() {
        vm?.let {
            updateBtn(viewBinding.btnLeft, it.leftButtonState.value!!)
            updateBtn(viewBinding.btnRight, it.rightButtonState.value!!)

            val order = it.order.value!!
            // This is the same fallback the click handler uses. If neither source has a service,
            // the whole card is hidden.
            val chatInfo = order.service ?: vm?.service
            if (chatInfo != null) {
                this.visible()

                GlideUtil.loadImage(context, viewBinding.imgService, chatInfo.channel?.avatar, "mthumb")
                var name = chatInfo.name
                // With pay_count 3, the label becomes the name followed by " | 3" and a suffix. A
                // count of 0 or 1 leaves the name unchanged.
                if (order.pay_count > 1) {
                    name += " | ${order.pay_count}单"
                }
                viewBinding.txtService.text = name

                // An empty order shows the service price in the price color. Otherwise it shows
                // the relative time since created_at, treating a null time as 0.
                if (order.isEmpty()) {
                    viewBinding.txtCreateTime.setTextColorResource(R.color.redPrice)
                    viewBinding.txtCreateTime.text = "${formatPrice(chatInfo.price)}币/单"
                } else {
                    viewBinding.txtCreateTime.setTextColorResource(R.color.lightText)
                    viewBinding.txtCreateTime.text = "${TimeUtil.fromNow(
                        (order.created_at ?: 0).toLong())} 下单"
                }

                viewBinding.viewStatusList.status = order.status_list
            } else {
                this.gone()
            }
        }
    }

    /**
     * Buttons whose action is NONE are hidden. Only visible buttons are restyled, so a hidden
     * button keeps its old look until a later reload shows it.
     */
    private fun updateBtn(btn: Button, btnState: OrderItemViewModel.ButtonState) {
        btn.goneIf(btnState.action == OrderItemViewModel.ButtonAction.NONE)
        btn.isEnabled = btnState.isEnable

        if (btn.visibility == View.VISIBLE) {
            btn.backgroundResource = btnState.getBtnBgChatResource()
            btn.setTextColor(ContextCompat.getColorStateList(context, btnState.getBtnTextChatResource()))
            btn.text = btnState.action.getTitle()
        }
    }
}
