package com.quadabex.fellow.wealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.flyco.tablayout.SlidingTabLayout
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.me.wallet.CoinRecordActivity
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.me.wallet.WalletActivity
import com.quadabex.fellow.ui.me.wallet.WalletWithdrawActivity
import com.quadabex.fellow.ui.user.MyVipActivity
import com.quadabex.fellow.ui.user.VipRecordsActivity
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.ui.setting.OpenVipDialog
import com.quadabex.fellow.ui.setting.PrivacySettingActivity
import com.quadabex.fellow.ui.setting.PayTypeDialog
import com.quadabex.fellow.ui.setting.VIPActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The wallet, recharging (unpaid until the payment service pays), records, converting income, VIP, from their screens. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    private fun wallet() = ApiService.api.wallet().compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun walletScreenShowsTheBalances() {
        val mia = Wealth.user("Mia")
        Wealth.giveDiamonds(mia, 50)
        Wealth.giveIncome(mia, 1234)
        val screen = AppFlow.open(WalletActivity::class.java)
        AppFlow.waitUntil { screen.findViewById<TextView>(R.id.tv_diamond).text == "50" }
        assertEquals("12.34", screen.findViewById<TextView>(R.id.txtIncome).text.toString())
        // a new account holds no coins
        assertEquals("0", screen.findViewById<TextView>(R.id.txtCoins).text.toString().substringBefore('.'))
    }

    @Test
    fun rechargeFromTheWalletStaysUnpaidUntilThePaymentServicePaysThenTheWalletIsCredited() {
        val mia = Wealth.user("Mia")
        val wallet = AppFlow.open(WalletActivity::class.java)
        AppFlow.tap(wallet.findViewById(R.id.btnChargeDiamond))
        val screen = AppFlow.open(RechargeActivity::class.java, AppFlow.awaitStarted(RechargeActivity::class.java))
        val grid = screen.findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rows(grid).isNotEmpty() && screen.adapter.selectedProduct != null }
        // the chosen amount and pay method look chosen: another fill than the rest, a text that reads on it
        fun fill(v: View) = (v.background.current as GradientDrawable).color!!.defaultColor
        val wechat = screen.findViewById<View>(R.id.tv_wechat_pay)
        val alipay = screen.findViewById<TextView>(R.id.tv_alipay)
        val chosen = fill(wechat)
        val plain = fill(alipay)
        assertNotEquals(chosen, plain)
        val other = AppFlow.rows(grid).indexOfFirst { fill(it) == plain && it.findViewById<View>(R.id.tv_price) != null }
        AppFlow.tap(AppFlow.rows(grid)[other])
        AppFlow.waitUntil { fill(AppFlow.rows(grid)[other]) == chosen }
        assertEquals(1, AppFlow.rows(grid).count { fill(it) == chosen })
        assertNotEquals(chosen, AppFlow.rows(grid)[other].findViewById<TextView>(R.id.tv_coin).currentTextColor)
        val product = screen.adapter.selectedProduct!!
        // 微信支付 (chosen from the start), then pay: the app hands the order to the WeChat SDK, which finds no WeChat on
        // the phone and sends nothing; the loading goes, no message shows, the screen stays and nothing is credited
        AppFlow.tap(wechat)
        AppFlow.tap(screen.findViewById(R.id.btn_recharge))
        AppFlow.waitUntil { Wealth.orders(mia).isNotEmpty() && ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertEquals(null, AppFlow.latestToast())
        assertFalse(screen.isFinishing)
        assertEquals("0", screen.findViewById<TextView>(R.id.tv_coin).text.toString())
        val wechatOrder = Wealth.orders(mia).single()
        assertEquals(listOf("wechat", product.price, false), listOf(wechatOrder.client, wechatOrder.price, wechatOrder.paid))
        AppFlow.tap(alipay)
        assertEquals(listOf(plain, chosen), listOf(fill(wechat), fill(alipay)))
        assertNotEquals(chosen, alipay.currentTextColor)
        AppFlow.tap(screen.findViewById(R.id.btn_recharge))
        // the Alipay stand-in answers unpaid: the app reports the failed payment and credits nothing
        AppFlow.waitUntil { synchronized(BackendServer.state) { BackendServer.state.logs.any { it.userId == mia.id && (it.fields["error"] as? String)?.startsWith("alipay pay fail") == true } } }
        assertFalse(AppFlow.latestToast() == "支付成功")
        val order = Wealth.orders(mia).single { it.client == "alipay" }
        assertEquals(product.price, order.price)
        assertFalse(order.paid)
        assertEquals(0, Wealth.diamonds(mia))

        Wealth.paymentServicePays(order.id)
        CacheManager.refreshWallet()
        AppFlow.waitUntil { screen.findViewById<TextView>(R.id.tv_coin).text == (product.price / 10).toString() }
    }

    @Test
    fun recordsListTheRechargeAndTheSpending() {
        val mia = Wealth.user("Mia")
        val ann = Wealth.user("Ann")
        Wealth.actAs(mia)
        ApiService.api.createAlipay(mapOf("client" to "alipay", "product_id" to "diamond_600", "platform" to "app", "price" to 600))
            .compose(RxSchedulers.map()).blockingFirst()
        Wealth.paymentServicePays(Wealth.orders(mia).single().id)
        Wealth.light(mia, ann, "2", 2)
        Wealth.actAs(mia)
        val wallet = AppFlow.open(WalletActivity::class.java)
        AppFlow.tap(wallet.findViewById(R.id.btnCoinRecord))
        val screen = AppFlow.open(CoinRecordActivity::class.java, AppFlow.awaitStarted(CoinRecordActivity::class.java))
        AppFlow.tap(screen.findViewById<SlidingTabLayout>(R.id.tabLayout).getTitleView(1).parent as View)
        Wealth.waitOn(screen.window.decorView) { Wealth.shownRowTexts(screen.window.decorView).containsAll(listOf("+60", "-20")) }
    }

    @Test
    fun convertIncomeToCoinsAsksForTheSmsCodeFirst() {
        val mia = Wealth.user("Mia")
        Wealth.giveIncome(mia, 500)
        val coins = Wealth.coins(mia)
        val wallet = AppFlow.open(WalletActivity::class.java)
        AppFlow.tap(wallet.findViewById(R.id.btnBuyCoins))
        val screen = AppFlow.open(WalletWithdrawActivity::class.java, AppFlow.awaitStarted(WalletWithdrawActivity::class.java))
        // the coin mode shows the amount, 全部提现 and the rate, and no VIP rows
        assertTrue(listOf(R.id.editCount, R.id.btnWithdrawAll, R.id.txtAvailable).all { screen.findViewById<View>(it).isShown })
        assertFalse(screen.findViewById<View>(R.id.vip1).isShown)
        screen.findViewById<EditText>(R.id.editCount).setText("3")
        AppFlow.tap(screen.findViewById(R.id.btnSubmit))
        // 3020: the code dialog opens
        val root = screen.window.decorView
        AppFlow.waitUntil { root.findViewById<View>(R.id.btn_send_code)?.isShown == true }
        AppFlow.tap(root.findViewById(R.id.btn_send_code))
        // the countdown takes the send button's place once the server has sent the code (the login left one before it)
        AppFlow.waitUntil { root.findViewById<View>(R.id.btn_send_code).visibility == View.GONE &&
                root.findViewById<TextView>(R.id.txtCountdown).text.endsWith("秒") }
        root.findViewById<EditText>(R.id.edit_code).setText(BackendServer.lastCode(mia.phone!!))
        AppFlow.tap(root.findViewById(R.id.btn_verify))
        // the loading HUD is an AlertDialog too: wait for the one with a button, the success notice
        AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isShown == true }
        assertEquals(200, Wealth.income(mia))
        assertEquals(coins + 300, Wealth.coins(mia))
        assertEquals(200, CacheManager.wallet.value!!.income)

        // the VIP mode shows the VIP rows instead of the amount
        AppFlow.tap(AppFlow.open(WalletActivity::class.java).findViewById(R.id.btnBuyVIP))
        val vip = AppFlow.open(WalletWithdrawActivity::class.java, AppFlow.awaitStarted(WalletWithdrawActivity::class.java))
        AppFlow.waitUntil { vip.findViewById<View>(R.id.vip1).isShown }
        assertFalse(listOf(R.id.editCount, R.id.btnWithdrawAll, R.id.txtAvailable).any { vip.findViewById<View>(it).isShown })
    }

    @Test
    fun vipBoughtFromTheDialogStaysUnpaidUntilPaidThenIsActiveAndRecorded() {
        val mia = Wealth.user("Mia")
        val screen = AppFlow.open(VIPActivity::class.java)
        AppFlow.waitUntil { VIPActivity::class.java.getDeclaredField("products").apply { isAccessible = true }.get(screen) != null }
        AppFlow.tap(screen.findViewById(R.id.tv_open))
        fun dialogView() = (screen.supportFragmentManager.findFragmentByTag("open_vip_dialog") as? OpenVipDialog)?.dialog?.window?.decorView
        AppFlow.waitUntil { dialogView()?.findViewById<View>(R.id.btn_pay)?.isShown == true }
        val vipDialog = screen.supportFragmentManager.findFragmentByTag("open_vip_dialog") as OpenVipDialog
        fun payType() = (vipDialog.childFragmentManager.findFragmentByTag("choose_pay_type") as? PayTypeDialog)?.dialog
        // pay, choose how, then the order is made; unpaid: the loading shown for the payment goes away and the VIP sheet stays open
        fun payWith(button: Int, orders: Int) {
            AppFlow.tap(dialogView()!!.findViewById(R.id.btn_pay))
            AppFlow.waitUntil { payType()?.findViewById<View>(button)?.isShown == true }
            AppFlow.tap(payType()!!.findViewById(button))
            AppFlow.waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing && "加载中…" in AppFlow.texts(it.window!!.decorView) } &&
                    dialogView()?.findViewById<View>(R.id.btn_pay)?.isShown == true && Wealth.orders(mia).size == orders }
        }
        // 微信支付: the WeChat SDK finds no WeChat on the phone and sends nothing; no message shows, and no error reaches
        // RxJava's last resort (on a phone that closes the app)
        val crashes = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { crashes += it }
        try { payWith(R.id.btnWx, 1) } finally { RxJavaPlugins.setErrorHandler(null) }
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(null, AppFlow.latestToast())
        assertEquals(listOf("wechat" to false), Wealth.orders(mia).map { it.client to it.paid })
        payWith(R.id.btnALi, 2)
        assertFalse(wallet().isVip())

        Wealth.paymentServicePays(Wealth.orders(mia).single { it.client == "alipay" }.id)
        assertTrue(wallet().isVip())
        // my VIP page -> the VIP records list the month bought
        val vip = AppFlow.open(VIPActivity::class.java)
        AppFlow.tap(Wealth.withText(vip.window.decorView, "我的会员")!!)
        val mine = AppFlow.open(MyVipActivity::class.java, AppFlow.awaitStarted(MyVipActivity::class.java))
        AppFlow.tap(Wealth.withText(mine.window.decorView, "会员记录")!!)
        val records = AppFlow.open(VipRecordsActivity::class.java, AppFlow.awaitStarted(VipRecordsActivity::class.java))
        AppFlow.waitUntil { AppFlow.rows(records.findViewById(R.id.recyclerView)).isNotEmpty() }
        // the settings row opens the privacy settings, the help row the VIP terms' page
        AppFlow.tap(Wealth.withText(mine.window.decorView, "会员设置")!!)
        AppFlow.awaitStarted(PrivacySettingActivity::class.java)
        AppFlow.tap(Wealth.withText(mine.window.decorView, "会员帮助")!!)
        assertTrue(AppFlow.awaitStarted(X5WebActivity::class.java).getStringExtra(X5WebActivity.EXTRA_URL)!!.endsWith("/vip_privacy.html"))
    }
}
