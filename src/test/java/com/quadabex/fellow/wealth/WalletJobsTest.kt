package com.quadabex.fellow.wealth

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.WalletState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.WalletRecord
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.me.wallet.CoinRecordActivity
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.me.wallet.WalletActivity
import com.quadabex.fellow.ui.me.wallet.WalletWithdrawActivity
import com.quadabex.fellow.ui.user.VipRecordsActivity
import com.quadabex.fellow.ui.setting.OpenVipDialog
import com.quadabex.fellow.ui.setting.PayTypeDialog
import com.quadabex.fellow.ui.setting.VIPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** O1–O5: the wallet, recharging (unpaid until the payment service pays), records, converting income, VIP, from their screens. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    private fun wallet() = ApiService.api.wallet().compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun o1_walletScreenShowsTheBalances() {
        val mia = Wealth.user("Mia")
        Wealth.giveDiamonds(mia, 50)
        Wealth.giveIncome(mia, 1234)
        val screen = AppFlow.open(WalletActivity::class.java)
        AppFlow.waitUntil { screen.findViewById<TextView>(R.id.tv_diamond).text == "50" }
        assertEquals("12.34", screen.findViewById<TextView>(R.id.txtIncome).text.toString())
        assertEquals("100", screen.findViewById<TextView>(R.id.txtCoins).text.toString().substringBefore('.'))
    }

    @Test
    fun o2_rechargeStaysUnpaidUntilThePaymentServicePaysThenTheWalletIsCredited() {
        val mia = Wealth.user("Mia")
        val screen = AppFlow.open(RechargeActivity::class.java,
            Intent(AppFlow.app(), RechargeActivity::class.java).putExtra("rechargeType", RechargeActivity.DIAMOND))
        AppFlow.waitUntil { screen.adapter.selectedProduct != null }
        val product = screen.adapter.selectedProduct!!
        screen.onClientClick(View(screen).apply { tag = "alipay" })
        screen.onRechargeClick(screen.findViewById(R.id.btn_recharge))
        AppFlow.waitUntil { Wealth.orders(mia).isNotEmpty() }
        AppFlow.idleFor(500)
        val order = Wealth.orders(mia).single()
        assertEquals(product.price, order.price)
        // the Alipay stand-in answered unpaid: nothing credited
        assertFalse(order.paid)
        assertEquals(0, Wealth.diamonds(mia))

        assertTrue(Wealth.paymentServicePays(order.id))
        assertEquals(product.price / 10, Wealth.diamonds(mia))
        assertFalse("a second report credits nothing", Wealth.paymentServicePays(order.id))
        CacheManager.refreshWallet()
        AppFlow.waitUntil { screen.findViewById<TextView>(R.id.tv_coin).text == (product.price / 10).toString() }
    }

    @Test
    fun o3_recordsListTheRechargeAndTheSpending() {
        val mia = Wealth.user("Mia")
        val ann = Wealth.user("Ann")
        Wealth.actAs(mia)
        val order = ApiService.api.createAlipay(mapOf("client" to "alipay", "product_id" to "diamond_600", "platform" to "app", "price" to 600))
            .compose(RxSchedulers.map()).blockingFirst()
        assertTrue(order.url.contains("total_amount"))
        Wealth.paymentServicePays(Wealth.orders(mia).single().id)
        Wealth.light(mia, ann, "2", 2)
        Wealth.actAs(mia)
        val screen = AppFlow.open(CoinRecordActivity::class.java)
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        AppFlow.waitUntil { Wealth.rowsOn(screen.window.decorView).filterIsInstance<WalletRecord>().size >= 2 }
        val diamonds = Wealth.rowsOn(screen.window.decorView).filterIsInstance<WalletRecord>().map { it.change }
        assertTrue(diamonds.containsAll(listOf(60, -20)))
    }

    @Test
    fun o4_convertIncomeToCoinsAsksForTheSmsCodeFirst() {
        val mia = Wealth.user("Mia")
        Wealth.giveIncome(mia, 500)
        val coins = Wealth.coins(mia)
        val screen = AppFlow.open(WalletWithdrawActivity::class.java,
            Intent(AppFlow.app(), WalletWithdrawActivity::class.java).putExtra("type", "coin"))
        screen.findViewById<EditText>(R.id.editCount).setText("3")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // 3020: the code dialog opens
        AppFlow.waitUntil { screen.window.decorView.findViewById<View>(R.id.btn_send_code) != null }
        val root = screen.window.decorView
        root.findViewById<View>(R.id.btn_send_code).performClick()
        AppFlow.waitUntil { BackendServer.lastCode(mia.phone!!) != null && root.findViewById<View>(R.id.txtCountdown).visibility == View.VISIBLE }
        root.findViewById<EditText>(R.id.edit_code).setText(BackendServer.lastCode(mia.phone!!))
        root.findViewById<View>(R.id.btn_verify).performClick()
        // the loading HUD is an AlertDialog too: wait for the one with a button, the success notice
        AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isShown == true }
        assertEquals(200, Wealth.income(mia))
        assertEquals(coins + 300, Wealth.coins(mia))
        assertEquals(200, CacheManager.wallet.value!!.income)
    }

    @Test
    fun o5_vipBoughtFromTheDialogStaysUnpaidUntilPaidThenIsActiveAndRecorded() {
        val mia = Wealth.user("Mia")
        val screen = AppFlow.open(VIPActivity::class.java)
        AppFlow.waitUntil { VIPActivity::class.java.getDeclaredField("products").apply { isAccessible = true }.get(screen) != null }
        screen.openVip(View(screen))
        fun dialogView() = (screen.supportFragmentManager.findFragmentByTag("open_vip_dialog") as? OpenVipDialog)?.dialog?.window?.decorView
        AppFlow.waitUntil { dialogView()?.findViewById<View>(R.id.btn_pay) != null && dialogView()!!.findViewById<View>(R.id.btn_pay).isShown }
        dialogView()!!.findViewById<View>(R.id.btn_pay).performClick()
        val vipDialog = screen.supportFragmentManager.findFragmentByTag("open_vip_dialog") as OpenVipDialog
        AppFlow.waitUntil { (vipDialog.childFragmentManager.findFragmentByTag("choose_pay_type") as? PayTypeDialog)?.dialog != null }
        (vipDialog.childFragmentManager.findFragmentByTag("choose_pay_type") as PayTypeDialog).dialog!!.findViewById<View>(R.id.btnALi).performClick()
        AppFlow.waitUntil { Wealth.orders(mia).isNotEmpty() }
        AppFlow.idleFor(500)
        assertFalse(wallet().isVip())

        Wealth.paymentServicePays(Wealth.orders(mia).single().id)
        assertTrue(wallet().isVip())
        val records = AppFlow.open(VipRecordsActivity::class.java)
        AppFlow.waitUntil { (records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun o5_vipFromIncomeIsActiveToo() {
        val mia = Wealth.user("Mia")
        Wealth.giveIncome(mia, 2000)
        ApiService.api.sendWithdrawToAppCode().compose(RxSchedulers.map()).blockingFirst()
        val after = ApiService.api.withdrawToApp(mapOf("type" to "vip", "vip_product_id" to "vip_1m", "auth_code" to BackendServer.lastCode(mia.phone!!)!!))
            .compose(RxSchedulers.map()).blockingFirst()
        assertTrue(after.isVip())
        assertEquals(200, after.income)
    }
}
