package com.quadabex.fellow.market

import backend.BackendServer
import backend.MarketState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.model.OrderStatus
import com.quadabex.fellow.rx.RxSchedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D3's rule set on the stand-in: each step of an order from its allowed statuses, and the refusals. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
    }

    private fun status(id: String) = ApiService.api.orderDetail(id).compose(RxSchedulers.map()).blockingFirst().orderStatus

    @Test
    fun buyerCancelsAWaitingOrderOnceAndGetsTheCoinsBack() {
        val (_, service, buyer) = Market.sellerAndBuyer()
        val before = Market.balance(buyer)
        val order = Market.order(service, 2)
        assertEquals(before - 2 * service.price, Market.balance(buyer))

        ApiService.api.buyerCancel(order.id).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(OrderStatus.buyerCancelled, status(order.id))
        assertEquals(before, Market.balance(buyer))
        assertEquals(7005, Market.errorCode { ApiService.api.buyerCancel(order.id).blockingFirst() })
        assertEquals(before, Market.balance(buyer))
    }

    @Test
    fun refundRefusedAppealedThenGranted() {
        val (seller, service, buyer) = Market.sellerAndBuyer()
        val before = Market.balance(buyer)
        val order = Market.order(service)
        Market.actAs(seller)
        ApiService.api.serverConfirm(order.id).blockingFirst()
        Market.actAs(buyer)
        ApiService.api.buyerApplyRefund(order.id).blockingFirst()
        assertEquals(OrderStatus.refunding, status(order.id))
        Market.actAs(seller)
        ApiService.api.serverRefuseRefund(order.id).blockingFirst()
        Market.actAs(buyer)
        assertEquals(7005, Market.errorCode { ApiService.api.buyerApplyRefund(order.id).blockingFirst() })
        ApiService.api.buyerAppeal(order.id).blockingFirst()
        assertEquals(OrderStatus.appealing, status(order.id))
        Market.actAs(seller)
        ApiService.api.serverConfirmRefund(order.id).blockingFirst()
        assertEquals(OrderStatus.sellerRefunded, status(order.id))
        assertEquals(before, Market.balance(buyer))
    }

    @Test
    fun finishedOrderPaysTheSellerAndTakesOneRating() {
        val (seller, service, buyer) = Market.sellerAndBuyer()
        val order = Market.order(service, 3)
        Market.actAs(seller)
        ApiService.api.serverConfirm(order.id).blockingFirst()
        Market.actAs(buyer)
        assertEquals(7005, Market.errorCode { ApiService.api.buyerRate(order.id, mapOf("star" to 5)).blockingFirst() })
        ApiService.api.buyerFinish(order.id).blockingFirst()
        assertEquals(3 * service.price, MarketState.of(BackendServer.state).income[seller.id])

        assertEquals(1000, Market.errorCode { ApiService.api.buyerRate(order.id, mapOf("star" to 0)).blockingFirst() })
        val rated = ApiService.api.buyerRate(order.id, mapOf("star" to 4, "content" to "很好", "anonymous" to false))
            .compose(RxSchedulers.map()).blockingFirst()
        assertEquals(OrderStatus.reviewed, rated.orderStatus)
        val comments = ApiService.api.serviceComments(service.id, "").compose(RxSchedulers.map()).blockingFirst().list
        assertEquals(listOf("很好"), comments.map { it.content })
        assertEquals(3, ApiService.api.service(service.id).compose(RxSchedulers.map()).blockingFirst().order_number)
    }

    @Test
    fun onlyTheRightSideMayTakeAStep() {
        val (seller, service, buyer) = Market.sellerAndBuyer()
        val order = Market.order(service)
        assertEquals(1003, Market.errorCode { ApiService.api.serverConfirm(order.id).blockingFirst() })
        Market.actAs(seller)
        assertEquals(1003, Market.errorCode { ApiService.api.buyerCancel(order.id).blockingFirst() })
        ApiService.api.serverCancel(order.id).blockingFirst()
        assertEquals(OrderStatus.serverCancelled, status(order.id))
        Market.actAs(buyer)
        assertEquals(7005, Market.errorCode { ApiService.api.buyerFinish(order.id).blockingFirst() })
    }

    @Test
    fun tooFewCoinsIsRefusedWithTheRechargeCode() {
        val (_, service, buyer) = Market.sellerAndBuyer()
        val count = Market.balance(buyer) / service.price + 1
        assertEquals(ServerCode.NEEDS_CHARGE.code, Market.errorCode { Market.order(service, count) })
        assertEquals(MarketState.STARTING_BALANCE, Market.balance(buyer))
    }
}
