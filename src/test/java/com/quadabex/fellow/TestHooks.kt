package com.quadabex.fellow

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import backend.BackendServer
import backend.MarketState
import backend.SecurityRoutes
import backend.SocialState
import backend.State
import backend.WalletEntry
import backend.WalletRoutes
import backend.WalletState
import com.netease.nimlib.NimCloud
import com.quadabex.fellow.model.User
import org.robolectric.Shadows.shadowOf

/**
 * What only the tests may do to the backend stand-in's state (BackendServer.state), standing for outside services
 * that decline here: a payment paid, coins, diamonds, income and VIP as a paid recharge or order leaves them, a passed real-name check.
 */
object TestHooks {

    /**
     * What the server does when the payment service reports [orderId] paid: credits the wallet (or the VIP time) once,
     * and tells the payer's app through a "web_pay" custom notification.
     */
    fun paid(orderId: String): Boolean = synchronized(BackendServer.state) {
        val state = BackendServer.state
        val wallet = WalletState.of(state)
        val order = wallet.orders[orderId] ?: return false
        if (order.paid) return false
        val user = state.users[order.userId] ?: return false
        val market = MarketState.of(state)
        val social = SocialState.of(state)
        val firstPay = wallet.orders.values.none { it.userId == user.id && it.paid }
        order.paid = true
        val at = state.now() / 1000.0
        if (order.coins > 0) {
            market.balance[user.id] = market.balanceOf(user.id) + order.coins
            wallet.add(user.id, "coin_record", WalletEntry("充值", if (order.client == "wechat") "微信支付" else "支付宝", order.coins, at))
        }
        if (order.diamonds > 0) {
            social.diamonds[user.id] = (social.diamonds[user.id] ?: 0) + order.diamonds
            wallet.add(user.id, "diamond_record", WalletEntry("充值", if (order.client == "wechat") "微信支付" else "支付宝", order.diamonds, at))
        }
        if (order.vipMonths > 0) WalletRoutes.addVip(state, user, order.productId, order.vipMonths, order.price)
        NimCloud.pushCustomNotification(user.im_id, "system", State.gson.toJson(mapOf("type" to "web_pay", "first_pay" to firstPay,
                "pay_amount" to order.price)))
        true
    }

    /** Diamonds the wallet holds for creating groups. */
    fun addDiamonds(userId: String, count: Int) = synchronized(BackendServer.state) {
        val social = SocialState.of(BackendServer.state)
        social.diamonds[userId] = (social.diamonds[userId] ?: 0) + count
    }

    /** Coins (whole ones) as a paid recharge leaves them; a new account holds none. */
    fun credit(userId: String, coins: Int) = synchronized(BackendServer.state) {
        val market = MarketState.of(BackendServer.state)
        market.balance[userId] = market.balanceOf(userId) + coins * 100
    }

    /** Income (in fen) as finished orders leave it. */
    fun addIncome(userId: String, fen: Int) = synchronized(BackendServer.state) {
        val market = MarketState.of(BackendServer.state)
        market.income[userId] = (market.income[userId] ?: 0) + fen
    }

    /** A VIP badge, as buying VIP leaves it on the server. */
    fun makeVip(userId: String) = synchronized(BackendServer.state) { BackendServer.state.users.getValue(userId).badges.add("vip_1") }

    /** [user] as a passed real-name check leaves them (the face check stand-in declines every check). */
    fun verifyIdentity(user: User) = synchronized(BackendServer.state) {
        val record = BackendServer.state.users[user.id]!!
        SecurityRoutes.of(BackendServer.state).authed[user.id] = SecurityRoutes.Auth("张三", "%015d".format(record.uid))
        record.id_authed = true
    }

    /** Registers androidx's empty ComponentActivity, which the Compose test rules start (ActivityScenario resolves it); the app's manifest has no such screen. */
    fun registerComponentActivity() {
        shadowOf(AppFlow.app().packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = ComponentActivity::class.java.name
            packageName = AppFlow.app().packageName
        })
    }
}
