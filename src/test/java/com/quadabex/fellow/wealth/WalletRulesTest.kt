package com.quadabex.fellow.wealth

import backend.BackendServer
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules under O2/O4/O5: an order's price, the withdrawal code, too little income, VIP time adding up. */
@RunWith(RobolectricTestRunner::class)
class WalletRulesTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
    }

    private fun withdraw(body: Map<String, Any>) = ApiService.api.withdrawToApp(body).compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun anOrderMustCarryTheProductsPriceAndAFreeAmountWholeYuan() {
        Wealth.user("Mia")
        assertEquals(1000, Wealth.errorCode {
            ApiService.api.createWechatPay(mapOf("client" to "wechat", "product_id" to "coin_600", "platform" to "app", "price" to 1))
                .compose(RxSchedulers.map()).blockingFirst()
        })
        assertEquals(1000, Wealth.errorCode {
            ApiService.api.createWechatPay(mapOf("client" to "wechat", "product_id" to "coin_input", "platform" to "app", "price" to 150))
                .compose(RxSchedulers.map()).blockingFirst()
        })
        val pay = ApiService.api.createWechatPay(mapOf("client" to "wechat", "product_id" to "coin_input", "platform" to "app", "price" to 800))
            .compose(RxSchedulers.map()).blockingFirst()
        assertTrue(pay.url.prepayid.isNotEmpty())
    }

    @Test
    fun withdrawingWantsTheRightCodeAndEnoughIncome() {
        val mia = Wealth.user("Mia")
        Wealth.giveIncome(mia, 300)
        assertEquals(3020, Wealth.errorCode { withdraw(mapOf("type" to "diamond", "diamonds" to 20)) })
        ApiService.api.sendWithdrawToAppCode().compose(RxSchedulers.map()).blockingFirst()
        val code = BackendServer.lastCode(mia.phone!!)!!
        val wrong = if (code == "0000") "1111" else "0000"
        assertEquals(2004, Wealth.errorCode { withdraw(mapOf("type" to "diamond", "diamonds" to 20, "auth_code" to wrong)) })
        assertEquals(1000, Wealth.errorCode { withdraw(mapOf("type" to "diamond", "diamonds" to 50, "auth_code" to code)) })
        assertEquals(20, withdraw(mapOf("type" to "diamond", "diamonds" to 28, "auth_code" to code)).income)
        assertEquals(28, Wealth.diamonds(mia))
        // a code serves one withdrawal
        Wealth.giveIncome(mia, 100)
        assertEquals(3020, Wealth.errorCode { withdraw(mapOf("type" to "diamond", "diamonds" to 10, "auth_code" to code)) })
    }
}
