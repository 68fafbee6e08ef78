package com.quadabex.fellow.wealth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.GroupRoutes
import backend.MarketState
import backend.SocialState
import backend.WalletRoutes
import backend.WalletState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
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
    fun giveIncome(user: User, fen: Int) = com.quadabex.fellow.TestHooks.addIncome(user.id, fen)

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

    private var families = 0

    /** A family name no other family of this run has. */
    fun familyName() = "星河${++families}"

    /** Confirms the CommonDialog on screen. */
    fun confirm() {
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOK)?.isShown == true }
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK))
    }

    fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()

    /** The texts of the rows the lists on [root] draw. */
    fun shownRowTexts(root: View): List<String> = lists(root).flatMap { AppFlow.rowTexts(it) }

    /** The innermost row drawn on [root]'s lists that shows all of [texts] (a pager's page is a row too). */
    fun shownRow(root: View, vararg texts: String): View? =
        lists(root).flatMap { AppFlow.rows(it) }.filter { AppFlow.texts(it).containsAll(texts.toList()) }.minByOrNull { AppFlow.texts(it).size }

    /** The shown view under [root] that reads [text]. */
    fun withText(root: View, text: String): View? = if (root is TextView && root.text.toString() == text && root.isShown) root
        else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) } else null

    /** Waits for [done], telling on a timeout what [root] shows. */
    fun waitOn(root: View, done: () -> Boolean) = try {
        AppFlow.waitUntil(done = done)
    } catch (e: AssertionError) {
        throw AssertionError("timed out; shown: ${AppFlow.texts(root).filter { it.isNotEmpty() }}; rows: ${shownRowTexts(root)}; toast: ${AppFlow.latestToast()}")
    }
}
