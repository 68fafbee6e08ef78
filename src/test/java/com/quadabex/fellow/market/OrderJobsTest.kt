package com.quadabex.fellow.market

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.MarketState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.OrderStatus
import com.quadabex.fellow.model.QuickOrder
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.msg.ChatActivity
import com.quadabex.fellow.ui.msg.view.ChatServiceView
import com.quadabex.fellow.ui.order.CreateOrderActivity
import com.quadabex.fellow.ui.order.MyOrdersActivity
import com.quadabex.fellow.ui.order.OrderItemViewModel
import com.quadabex.fellow.ui.order.OrderRateActivity
import com.quadabex.fellow.ui.order.OrdersFragment
import com.quadabex.fellow.ui.order.OrdersListAdapter
import com.quadabex.fellow.ui.quickorder.ChooseChannelActivity
import com.quadabex.fellow.ui.quickorder.CreateQuickOrderActivity
import com.quadabex.fellow.ui.quickorder.QuickOrderPairActivity
import com.quadabex.fellow.ui.quickorder.SnatchOrderActivity
import com.quadabex.fellow.ui.quickorder.SnatchOrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D1–D7: ordering, the order lists, an order's lifecycle, the chat card, and quick orders from both sides, from their screens. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    private lateinit var seller: User
    private lateinit var service: Service
    private lateinit var buyer: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (s, svc, b) = Market.sellerAndBuyer()
        seller = s
        service = svc
        buyer = b
        AppFlow.clearStarted()
    }

    private fun orders(received: Boolean) =
        ApiService.api.orderList(null, received).compose(RxSchedulers.map()).blockingFirst().list

    private fun confirmDialog() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun d1_orderAServiceAndTheChatWithTheSellerOpens() {
        val screen = AppFlow.open(CreateOrderActivity::class.java,
            Intent(AppFlow.app(), CreateOrderActivity::class.java).putExtra("service", service))
        screen.findViewById<View>(R.id.btnPlus).performClick()
        screen.findViewById<View>(R.id.btnPay).performClick()
        AppFlow.awaitStarted(ChatActivity::class.java)
        val order = orders(false).single()
        assertEquals(2, order.pay_count)
        assertEquals(MarketState.STARTING_BALANCE - 2 * service.price, Market.balance(buyer))
    }

    @Test
    fun d2_myOrdersListsBoughtAndReceivedOrders() {
        Market.order(service)
        val screen = AppFlow.open(MyOrdersActivity::class.java)
        AppFlow.waitUntil { screen.supportFragmentManager.fragments.any { it is OrdersFragment && it.view != null } }
        val bought = screen.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().first { it.view != null }
        val rows = { (bought.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as OrdersListAdapter).dataList }
        AppFlow.waitUntil { rows().size == 1 }
        assertEquals(service.id, rows()[0].order.value!!.service!!.id)
        Market.actAs(seller)
        assertEquals(1, orders(true).size)
    }

    @Test
    fun d3_sellerConfirmsBuyerFinishesAndRates() {
        val order = Market.order(service)
        val host = AppFlow.open(MyOrdersActivity::class.java)
        Market.actAs(seller)
        val sellerSide = OrderItemViewModel(null, order)
        assertEquals(OrderItemViewModel.ButtonAction.SERVER_CONFIRM, sellerSide.rightButtonState.value!!.action)
        sellerSide.startButtonAction(host, sellerSide.rightButtonState.value!!)
        AppFlow.waitUntil { sellerSide.order.value!!.orderStatus == OrderStatus.confirmed }

        Market.actAs(buyer)
        val buyerSide = OrderItemViewModel(null, sellerSide.order.value)
        assertEquals(OrderItemViewModel.ButtonAction.BUYER_FINISH, buyerSide.rightButtonState.value!!.action)
        buyerSide.startButtonAction(host, buyerSide.rightButtonState.value!!)
        confirmDialog()
        AppFlow.waitUntil { buyerSide.order.value!!.orderStatus == OrderStatus.buyerFinished }
        assertEquals(OrderItemViewModel.ButtonAction.RATE, buyerSide.rightButtonState.value!!.action)

        val rate = AppFlow.open(OrderRateActivity::class.java,
            Intent(AppFlow.app(), OrderRateActivity::class.java).putExtra("order", buyerSide.order.value))
        rate.findViewById<EditText>(R.id.txtContent).setText("准时又耐心")
        rate.findViewById<View>(R.id.btnSubmit).performClick()
        AppFlow.waitUntil { rate.isFinishing }
        assertEquals(OrderStatus.reviewed, orders(false).single().orderStatus)
    }

    @Test
    fun d4_theChatCardShowsTheLatestOrderWithItsButtons() {
        val host = AppFlow.open(MyOrdersActivity::class.java)
        val card = ChatServiceView(host, null)
        card.vm = OrderItemViewModel(seller.id)
        AppFlow.waitUntil { card.visibility == View.VISIBLE }
        assertEquals(OrderItemViewModel.ButtonAction.ORDER_FIRST, card.vm!!.rightButtonState.value!!.action)

        val order = Market.order(service)
        card.vm!!.refreshChatInfo()
        AppFlow.waitUntil { card.vm!!.order.value!!.id == order.id }
        assertEquals(OrderItemViewModel.ButtonAction.BUYER_CANCEL, card.vm!!.rightButtonState.value!!.action)
        card.findViewById<View>(R.id.btnRight).performClick()
        confirmDialog()
        AppFlow.waitUntil { card.vm!!.order.value!!.isEmpty() }
        assertEquals(OrderStatus.buyerCancelled, orders(false).single().orderStatus)
    }

    @Test
    fun d5_postAQuickOrderFromTheChannelList() {
        val channels = AppFlow.open(ChooseChannelActivity::class.java)
        val list = channels.findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        clickRow(list, 3)
        val intent = AppFlow.awaitStarted(CreateQuickOrderActivity::class.java)
        val form = AppFlow.open(CreateQuickOrderActivity::class.java, intent)
        form.findViewById<EditText>(R.id.et_remark).setText("今晚八点，要会唱情歌")
        form.onCreateOrderClick(View(form))
        val pair = AppFlow.awaitStarted(QuickOrderPairActivity::class.java)
        val quick = pair.getParcelableExtra<QuickOrder>("order")!!
        assertEquals("语音陪聊", quick.key)
        assertEquals(quick.id, ApiService.api.userQuickOrder().compose(RxSchedulers.map()).blockingFirst().id)
    }

    private fun quickOrder(): QuickOrder = ApiService.api.createQuickOrder(mapOf("is_other" to false, "key" to "语音陪聊", "remark" to "想聊聊天"))
        .compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun d6_aTakerIsFoundAndChosen_orTheWaitIsCancelled() {
        val quick = quickOrder()
        Market.actAs(seller)
        ApiService.api.snatchQuickOrder(mapOf("quick_order_id" to quick.id, "service_id" to service.id,
            "key" to quick.key, "is_other" to false, "text" to "我来陪你聊天吧")).blockingFirst()
        Market.actAs(buyer)
        val screen = AppFlow.open(QuickOrderPairActivity::class.java,
            Intent(AppFlow.app(), QuickOrderPairActivity::class.java).putExtra("order", quick))
        screen.viewModel.quickOrderPairAction.start("")
        AppFlow.waitUntil { screen.viewModel.quickOrderPairAction.data.value?.list?.size == 1 }
        assertEquals(seller.id, screen.viewModel.quickOrderPairAction.data.value!!.list[0].user.id)

        screen.onCancelClick(View(screen))
        confirmDialog()
        AppFlow.waitUntil { screen.isFinishing }
        assertEquals(1, ApiService.api.getQuickOrderCancelInfo(buyer.id).compose(RxSchedulers.map()).blockingFirst().today_cancel_count)
    }

    @Test
    fun d7_aProviderSendsATextOfferOnAQuickOrder() {
        val quick = quickOrder()
        Market.actAs(seller)
        val screen = AppFlow.open(SnatchOrderActivity::class.java)
        AppFlow.waitUntil { screen.viewModel.adapter.dataList.any { it.id == quick.id && it.status == "pairing" } }
        val row = screen.viewModel.adapter.dataList.first { it.id == quick.id }
        screen.viewModel.snatchOrderAction.start(SnatchOrderViewModel.SnatchOrderRequest(
            row.id, null, row.service.id, row.remark, row.key, row.is_other, text = "我来陪你聊天吧"))
        AppFlow.waitUntil { screen.viewModel.adapter.dataList.first { it.id == quick.id }.status == "doing" }
        Market.actAs(buyer)
        val offers = ApiService.api.quickOrderPair(quick.id).compose(RxSchedulers.map()).blockingFirst().list
        assertEquals(listOf("我来陪你聊天吧"), offers.map { it.text })
        assertTrue(MarketState.of(BackendServer.state).snatches.any { it.userId == seller.id })
    }
}
