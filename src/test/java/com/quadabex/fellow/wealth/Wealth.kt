package com.quadabex.fellow.wealth

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.GroupRoutes
import backend.LiveState
import backend.MarketState
import backend.SocialState
import backend.WalletRoutes
import backend.WalletState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowDialog

/** Arranging wallets, gifts and families through the app's API and the stand-in, and what the payment service would do. */
object Wealth {

    fun actAs(user: User) = CacheManager.saveCacheUser(user)

    fun user(nickname: String, gender: String = "g"): User = AppFlow.signIn(nickname = nickname, gender = gender)

    /** Diamonds as a paid recharge leaves them. */
    fun giveDiamonds(user: User, count: Int) = com.quadabex.fellow.TestHooks.addDiamonds(user.id, count)

    fun diamonds(user: User) = synchronized(BackendServer.state) { SocialState.of(BackendServer.state).diamonds[user.id] ?: 0 }

    fun coins(user: User) = synchronized(BackendServer.state) { MarketState.of(BackendServer.state).balanceOf(user.id) }

    /** Income (in fen) as finished orders leave it. */
    fun giveIncome(user: User, fen: Int) = synchronized(BackendServer.state) {
        val market = MarketState.of(BackendServer.state)
        market.income[user.id] = (market.income[user.id] ?: 0) + fen
    }

    fun income(user: User) = synchronized(BackendServer.state) { MarketState.of(BackendServer.state).income[user.id] ?: 0 }

    /** The payment orders [user] opened. */
    fun orders(user: User) = synchronized(BackendServer.state) { WalletState.of(BackendServer.state).orders.values.filter { it.userId == user.id } }

    /** The payment service reports the order paid (the one place a payment succeeds: here, in the tests). */
    fun paymentServicePays(orderId: String) = com.quadabex.fellow.TestHooks.paid(orderId)

    /** [from] lights [count] of gift [giftId] on [to]'s wall, paying diamonds, through the API. */
    fun light(from: User, to: User, giftId: String, count: Int = 1) {
        actAs(from)
        ApiService.api.userGiftActive(to.id, mapOf("gift_id" to giftId, "count" to count)).compose(RxSchedulers.map()).blockingFirst()
    }

    fun gifts() = synchronized(BackendServer.state) { LiveState.of(BackendServer.state).allGifts.toList() }

    fun errorCode(call: () -> Unit): Int {
        try {
            call()
        } catch (e: NetworkException) {
            return e.code
        }
        fail("the server must refuse this call")
        return 0
    }

    /** Confirms the CommonDialog on screen. */
    fun confirm() {
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOK) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
    }

    /** Every row of every BaseAdapter list on [root]. */
    fun rowsOn(root: View): List<Any?> {
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
                if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        return lists(root).mapNotNull { it.adapter as? BaseAdapter<*> }.flatMap { it.dataList }
    }
}
