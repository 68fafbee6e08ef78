/*
 * Chat screen for a one-to-one conversation. It inserts an order/service panel above the messages,
 * backed by an OrderItemViewModel keyed to the peer's id. When user info loads with a different
 * id, the title, message list and order model are all re-keyed. EventBus order events and system
 * messages refresh the panel, and finishing the screen clears the model.
 */
package com.quadabex.fellow.ui.msg

import android.os.Bundle
import android.view.ViewGroup
import com.quadabex.fellow.OnCreateOrder
import com.quadabex.fellow.OnRateOrder
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.NimUser
import com.quadabex.fellow.model.toNimUser
import com.quadabex.fellow.model.toUser
import com.quadabex.fellow.ui.msg.view.ChatServiceView
import com.quadabex.fellow.ui.order.OrderItemViewModel
import com.quadabex.fellow.ui.user.UserDetailActivity
import org.greenrobot.eventbus.Subscribe

class ChatActivity : BaseChatActivity() {

    private lateinit var viewChatService: ChatServiceView

    val user: NimUser?
        get() = entry.user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewChatService = ChatServiceView(this, null)
        binding.chatTopSlot.addView(
            viewChatService,
            ViewGroup.LayoutParams(matchParent, wrapContent)
        )

        // The peer id may be null here. updateUserId re-keys the model once user info arrives.
        orderVM = OrderItemViewModel(user?.id)
        viewChatService.vm = orderVM

        binding.btnGroupRank.gone()
    }

    private lateinit var orderVM: OrderItemViewModel

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.userInfoAction.data.observe(this) {
            if (it != null) {
                // This comparison must happen before entry.user is overwritten, otherwise it would
                // always see equal ids.
                val hasChanged = it.id != entry.user?.id
                entry.user = it.toNimUser()
                if (hasChanged) {
                    binding.tvTitle.text = entry.remark
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    orderVM.updateUserId(it.id)
                }
            }
        }
    }

    override fun onInitialStart() {
        super.onInitialStart()
        // User info is requested by contactId, so it also arrives when the entry has no user yet.
        viewModel.userInfoAction.start(contactId)
    }

    override fun onReceiveSystemMessage() {
        orderVM.refreshChatInfo()
    }

    override fun showEntryDetail() {
        super.showEntryDetail()
        user?.let {
            UserDetailActivity.start(this, it.toUser())
        }
    }

    @Subscribe
    fun onCreateOrder(event: OnCreateOrder) {
        // A created order refreshes the panel only when its service owner is this chat's peer.
        val serviceUser = event.order.service?.user?.id
        if (serviceUser == entry.user?.id) {
            orderVM.refreshChatInfo()
        }
    }

    @Subscribe
    fun onRateOrder(event: OnRateOrder) {
        // Rated orders are forwarded without a peer check.
        orderVM.onUpdateOrder(event.order)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onFinished() {
        super.onFinished()
        // orderVM is constructed directly rather than obtained from a provider, so it is cleared
        // manually when the screen finishes.
        orderVM.onCleared()
    }

}
