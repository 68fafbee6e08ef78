/*
 * Exercises buying and quick orders through their screens against the test backend, switching the
 * acting account between a seller and a buyer. Setup gets both accounts and the seller's service
 * from Market.sellerAndBuyer and clears the started-screen record. Tests drive views by taps, then
 * check results two ways: by waiting on what the screens draw, and by reading server state through
 * ApiService or the backend's MarketState. Several tests also change server state directly through
 * the API as the other party, to see how an open screen follows. The private helpers open the My
 * orders tabs, pick a quick-order channel from the home tile, and post a quick order as the
 * current account.
 */
package com.quadabex.fellow.market

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.MarketState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.TestHooks
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.model.OrderStatus
import com.quadabex.fellow.model.QuickOrder
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.msg.ChatActivity
import com.quadabex.fellow.ui.msg.view.ChatServiceView
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.TAB
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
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
import com.quadabex.fellow.ui.quickorder.TextSnatchOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ordering, the order lists, an order's lifecycle, the chat card, and quick orders from both sides, from their screens. */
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

    /**
     * Reads the current account's orders from the server, blocking on the first emission. received
     * = true asks for orders taken as a seller, false for orders placed as a buyer.
     */
    private fun orders(received: Boolean) =
        ApiService.api.orderList(null, received).compose(RxSchedulers.map()).blockingFirst().list

    /** The order list of the tab [title] of My orders (the page its tap turns to), with its drawn rows. */
    private fun orderList(screen: MyOrdersActivity, title: String): RecyclerView {
        // Tapping the tab by its title turns the pager. The assertion then confirms the pager's
        // current page carries that title before its list is read.
        AppFlow.tap(Market.tappable(screen.findViewById(R.id.tabLayout), title))
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem)
        assertEquals(title, pager.adapter!!.getPageTitle(pager.currentItem))
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A row with a btnRight is taken as the sign that the orders have loaded and been drawn.
        AppFlow.waitUntil { AppFlow.rows(list).any { it.findViewById<View>(R.id.btnRight) != null } }
        return list
    }

    @Test
    fun orderAServiceAndTheChatWithTheSellerOpens() {
        // Every test that pays first credits the buyer, here 100. The balance check below compares
        // against 100 * 100 in the units Market.balance returns.
        TestHooks.credit(buyer.id, 100)
        val screen = AppFlow.open(CreateOrderActivity::class.java,
            Intent(AppFlow.app(), CreateOrderActivity::class.java).putExtra("service", service))
        AppFlow.tap(screen.findViewById(R.id.btnPlus))
        AppFlow.tap(screen.findViewById(R.id.btnPay))
        AppFlow.awaitStarted(ChatActivity::class.java)
        val order = orders(false).single()
        // One tap on the plus button makes the count two, so the order holds pay_count 2. The
        // buyer pays for two, so with a price of 300 the expected balance is 10000 - 600 = 9400.
        assertEquals(2, order.pay_count)
        assertEquals(100 * 100 - 2 * service.price, Market.balance(buyer))
    }

    @Test
    fun tooFewCoinsSendsTheBuyerToRecharge() {
        val screen = AppFlow.open(CreateOrderActivity::class.java,
            Intent(AppFlow.app(), CreateOrderActivity::class.java).putExtra("service", service))
        // a new account holds no coins: one is too many
        screen.findViewById<EditText>(R.id.editCount).setText("1")
        // This test gives no credit, unlike the paying tests, so the buyer cannot pay and no order
        // is created.
        AppFlow.tap(screen.findViewById(R.id.btnPay))
        AppFlow.awaitStarted(RechargeActivity::class.java)
        assertTrue(orders(false).isEmpty())
    }

    @Test
    fun aServiceGoneMeanwhileClosesTheOrderForm() {
        Market.actAs(seller)
        // The service is deleted as the seller before the form opens. The form still receives the
        // stale Service in its extras and is expected to finish by itself.
        ApiService.api.deleteService(service.id).blockingFirst()
        Market.actAs(buyer)
        val screen = AppFlow.open(CreateOrderActivity::class.java,
            Intent(AppFlow.app(), CreateOrderActivity::class.java).putExtra("service", service))
        AppFlow.waitUntil { screen.isFinishing }
    }

    @Test
    fun sellerConfirmsFromTheListBuyerFinishesAndRates() {
        TestHooks.credit(buyer.id, 100)
        Market.order(service)
        Market.actAs(seller)
        val received = orderList(AppFlow.open(MyOrdersActivity::class.java), "我的接单")
        // Among the received orders' right buttons, the one labelled "确认接单" is tapped. The wait
        // after it ends once no right button is shown any more, and the server must then report
        // the order confirmed.
        val confirm = AppFlow.rows(received).mapNotNull { it.findViewById<TextView>(R.id.btnRight) }.first { it.text.toString() == "确认接单" }
        AppFlow.tap(confirm)
        AppFlow.waitUntil { AppFlow.rows(received).mapNotNull { it.findViewById<TextView>(R.id.btnRight) }.none { it.isShown } }
        assertEquals(OrderStatus.confirmed, orders(true).single().orderStatus)

        Market.actAs(buyer)
        val bought = orderList(AppFlow.open(MyOrdersActivity::class.java), "我的下单")
        assertTrue(AppFlow.rowTexts(bought).contains(service.name))
        // The buyer finishes the order from the first row that has a right button and confirms in
        // the dialog. The same button then turns into "评价", and the order becomes buyerFinished.
        AppFlow.tap(AppFlow.rows(bought).first { it.findViewById<View>(R.id.btnRight) != null }.findViewById(R.id.btnRight))
        Market.tapInDialog("确定")
        fun rateButton() = AppFlow.rows(bought).mapNotNull { it.findViewById<TextView>(R.id.btnRight) }.firstOrNull { it.text.toString() == "评价" }
        AppFlow.waitUntil { rateButton() != null }
        assertEquals(OrderStatus.buyerFinished, orders(false).single().orderStatus)
        AppFlow.tap(rateButton()!!)
        // The intent captured by awaitStarted is used to build the rating screen itself, so its
        // views can be touched.
        val rate = AppFlow.open(OrderRateActivity::class.java, AppFlow.awaitStarted(OrderRateActivity::class.java))
        // three stars: a touch on the third star of the shown row
        val stars = rate.findViewById<View>(R.id.view_stars)
        val third = rate.findViewById<View>(R.id.star3)
        // The row and the third star must be laid out with real heights, or the touch coordinates
        // below would be zero.
        assertTrue(stars.isShown && stars.height > 0 && third.height > 0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the third star's horizontal centre and half its height make a
            // tap. The assertion after it expects the first three stars selected and the last two
            // not.
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, third.x + third.width / 2f, third.height / 2f, 0))
        assertEquals(listOf(true, true, true, false, false),
            listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { rate.findViewById<View>(it).isSelected })
        rate.findViewById<EditText>(R.id.txtContent).setText("准时又耐心")
        AppFlow.tap(rate.findViewById(R.id.btnSubmit))
        AppFlow.waitUntil { rate.isFinishing }
        assertEquals(OrderStatus.reviewed, orders(false).single().orderStatus)
        assertEquals(3, orders(false).single().star)
        // the order's row shows three of five stars
        AppFlow.waitUntil { AppFlow.rows(bought).any { it.findViewById<View>(R.id.imgStar)?.run { isShown && width == (63.dp * 0.6).toInt() } == true } }
    }

    @Test
    fun theChatCardShowsTheLatestOrderWithItsButtons() {
        val host = AppFlow.open(MyOrdersActivity::class.java)
        // The chat card is built directly and set as the content of an opened orders screen, which
        // serves only as its host. Binding it to a view model for the seller makes it load the
        // buyer's latest order with that seller.
        val card = ChatServiceView(host, null)
        host.setContentView(card)
        card.vm = OrderItemViewModel(seller.id)
        AppFlow.waitUntil { card.visibility == View.VISIBLE }
        // With no order yet, the right button offers ORDER_FIRST.
        assertEquals(OrderItemViewModel.ButtonAction.ORDER_FIRST, card.vm!!.rightButtonState.value!!.action)

        TestHooks.credit(buyer.id, 100)
        val order = Market.order(service)
        // The order is placed through the API, not through the card, so the card is refreshed by
        // hand. The test then waits until it holds that order's id.
        card.vm!!.refreshChatInfo()
        AppFlow.waitUntil { card.vm!!.order.value!!.id == order.id }
        assertEquals(OrderItemViewModel.ButtonAction.BUYER_CANCEL, card.vm!!.rightButtonState.value!!.action)
        AppFlow.tap(card.findViewById(R.id.btnRight))
        Market.tapInDialog("确定")
        // After the buyer cancels from the card, the card's order becomes empty while the server
        // keeps the order as buyerCancelled.
        AppFlow.waitUntil { card.vm!!.order.value!!.isEmpty() }
        assertEquals(OrderStatus.buyerCancelled, orders(false).single().orderStatus)
    }

    @Test
    fun theOpenChatsCardFollowsTheStepTheSellerTakes() {
        TestHooks.credit(buyer.id, 100)
        val order = Market.order(service)
        // This test opens the chat through the chat package's helper, acting as the buyer. It
        // keeps a reference to the chat's right button so the same view can be watched after the
        // server changes.
        com.quadabex.fellow.chat.Chat.actAs(buyer)
        val chat = com.quadabex.fellow.chat.Chat.chatWith(seller)
        val right = chat.findViewById<TextView>(R.id.btnRight)
        AppFlow.waitUntil { right.isShown && right.text.toString() == "取消订单" }
        // the seller takes the order on their phone while the buyer's chat stays open
        Market.actAs(seller)
        // The seller confirms through the API while the buyer's chat stays open. The button label
        // must change from "取消订单" to "确认完成" without the chat being reopened.
        ApiService.api.serverConfirm(order.id).compose(RxSchedulers.map()).blockingFirst()
        Market.actAs(buyer)
        AppFlow.waitUntil { right.isShown && right.text.toString() == "确认完成" }
    }

    /** The home tab's quick-order tile, then the channel at [position] of the drawn channel list. */
    private fun chooseChannel(position: Int) {
        val main = AppFlow.open(MainActivity::class.java)
        main.showTab(TAB.Home)
        AppFlow.tap(main.findViewById(R.id.view_quick_order))
        val channels = AppFlow.open(ChooseChannelActivity::class.java, AppFlow.awaitStarted(ChooseChannelActivity::class.java))
        val list = channels.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait ensures the list has drawn more rows than position, so the index below is
        // valid.
        AppFlow.waitUntil { AppFlow.rows(list).size > position }
        AppFlow.tap(AppFlow.rows(list)[position])
    }

    @Test
    fun postAQuickOrderFromTheHomeTile() {
        // The fourth drawn channel is expected to be the one whose key the test checks below.
        chooseChannel(3)
        val form = AppFlow.open(CreateQuickOrderActivity::class.java, AppFlow.awaitStarted(CreateQuickOrderActivity::class.java))
        AppFlow.tap(form.findViewById(R.id.btn_create))
        // Creating with an empty remark only shows the toast, and the form stays open.
        assertEquals("写下你的要求吧…", AppFlow.latestToast())
        form.findViewById<EditText>(R.id.et_remark).setText("今晚八点，要会唱情歌")
        AppFlow.tap(form.findViewById(R.id.btn_create))
        val pair = AppFlow.awaitStarted(QuickOrderPairActivity::class.java)
        val quick = pair.getParcelableExtra<QuickOrder>("order")!!
        assertEquals("语音陪聊", quick.key)
        // The order handed to the pair screen is the one the server now reports as the user's
        // quick order.
        assertEquals(quick.id, ApiService.api.userQuickOrder().compose(RxSchedulers.map()).blockingFirst().id)
    }

    @Test
    fun aWaitingQuickOrderIsShownInsteadOfANewForm() {
        // With a quick order already waiting, choosing any channel leads to the pair screen for
        // that order, and the creation form never starts.
        val quick = quickOrder()
        chooseChannel(0)
        assertEquals(quick.id, AppFlow.awaitStarted(QuickOrderPairActivity::class.java).getParcelableExtra<QuickOrder>("order")!!.id)
        assertFalse(AppFlow.started(CreateQuickOrderActivity::class.java))
    }

    /**
     * The nanoTime suffix, kept below 100000, gives each created order a remark that differs from
     * earlier ones. The provider test finds its row by that remark.
     */
    private fun quickOrder(): QuickOrder = ApiService.api.createQuickOrder(mapOf("is_other" to false, "key" to "语音陪聊", "remark" to "想聊聊天${System.nanoTime() % 100000}"))
        .compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun aTakerIsFoundAndChosen_orTheWaitIsCancelled() {
        val quick = quickOrder()
        Market.actAs(seller)
        // The seller snatches the buyer's quick order with their own service, which makes the
        // seller appear as a taker.
        ApiService.api.snatchQuickOrder(mapOf("quick_order_id" to quick.id, "service_id" to service.id,
            "key" to quick.key, "is_other" to false, "text" to "我来陪你聊天吧")).blockingFirst()
        Market.actAs(buyer)
        val screen = AppFlow.open(QuickOrderPairActivity::class.java,
            Intent(AppFlow.app(), QuickOrderPairActivity::class.java).putExtra("order", quick))
        screen.viewModel.quickOrderPairAction.start("")
        // The banner is a ViewPager2, whose first child is its inner RecyclerView, so its taker
        // pages can be read like list rows.
        val takers = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.banner).getChildAt(0) as RecyclerView
        AppFlow.waitUntil { AppFlow.rowTexts(takers).contains("Ann") }
        // Choosing the seller's offer opens the order form for the service named in the snatch
        // above.
        AppFlow.tap(AppFlow.rows(takers).first { "Ann" in AppFlow.texts(it) }.findViewById(R.id.btn_choose))
        assertEquals(service.id, AppFlow.awaitStarted(CreateOrderActivity::class.java).getParcelableExtra<Service>("service")!!.id)

        AppFlow.tap(Market.tappable(screen.window.decorView, "取消订单"))
        Market.tapInDialog("确定")
        AppFlow.waitUntil { screen.isFinishing }
        // Cancelling the wait through its dialog finishes the pair screen and counts one
        // cancellation for the buyer today.
        assertEquals(1, ApiService.api.getQuickOrderCancelInfo(buyer.id).compose(RxSchedulers.map()).blockingFirst().today_cancel_count)
    }

    @Test
    fun aProviderSendsATextOfferOnAQuickOrder() {
        val quick = quickOrder()
        Market.actAs(seller)
        val screen = AppFlow.open(SnatchOrderActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rowTexts(list).contains("备注:${quick.remark}") }
        val row = AppFlow.rows(list).first { AppFlow.texts(it).contains("备注:${quick.remark}") }
        AppFlow.tap(row.findViewById(R.id.tv_text_snatch_order))
        var sheet: View? = null
        // The text offer sheet is a fragment shown asynchronously. The lambda stores its view in
        // sheet once it exists, and the wait ends there.
        AppFlow.waitUntil { sheet = screen.supportFragmentManager.fragments.firstOrNull { it is TextSnatchOrderFragment }?.view; sheet != null }
        val send = sheet!!.findViewById<View>(R.id.btn_send)
        sheet!!.findViewById<EditText>(R.id.et_content).setText(" 你好 ")
        // The padded short text is expected to leave send disabled, and the longer offer below
        // enables it.
        assertFalse(send.isEnabled)
        sheet!!.findViewById<EditText>(R.id.et_content).setText("我来陪你聊天吧")
        AppFlow.tap(send)
        // The provider's own list marks the order "doing" once the offer is sent.
        AppFlow.waitUntil { screen.viewModel.adapter.dataList.first { it.id == quick.id }.status == "doing" }
        Market.actAs(buyer)
        val offers = ApiService.api.quickOrderPair(quick.id).compose(RxSchedulers.map()).blockingFirst().list
        assertEquals(listOf("我来陪你聊天吧"), offers.map { it.text })
        // Besides the buyer seeing exactly that text offer, the backend must hold a snatch record
        // by the seller.
        assertTrue(MarketState.of(BackendServer.state).snatches.any { it.userId == seller.id })
    }
}
