package com.quadabex.fellow.wealth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import android.widget.LinearLayout
import backend.BackendServer
import backend.WealthRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataActiveGift
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.GiftWallRank
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.me.wallet.WalletActivity
import com.quadabex.fellow.ui.noble.NobleActivity
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.wealth.GiftWallActivity
import com.quadabex.fellow.ui.wealth.LivePropsType
import com.quadabex.fellow.ui.wealth.WealthDisturbEditDialog
import com.quadabex.fellow.ui.wealth.WealthDisturbSettingActivity
import com.quadabex.fellow.ui.wealth.WealthSettingActivity
import com.quadabex.fellow.ui.wealth.dialog.GiftWallSendDialog
import com.quadabex.fellow.widget.SimpleGridView
import com.quadabex.fellow.ui.wealth.MyLiveMountsActivity
import com.quadabex.fellow.ui.wealth.NobleRuleActivity
import com.quadabex.fellow.ui.wealth.WealthShoutCardActivity
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** M1–M8: gift walls, their ranks and rules, wealth levels and settings, props, noble pages and shout cards. */
@RunWith(RobolectricTestRunner::class)
class WealthJobsTest {

    private lateinit var mia: User
    private lateinit var bob: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        mia = Wealth.user("Mia")
        bob = Wealth.user("Bob", "b")
        Wealth.giveDiamonds(bob, 1000)
        AppFlow.clearStarted()
    }

    private fun api() = ApiService.api

    @Test
    fun m1_giftWallShowsTheLitGifts() {
        Wealth.light(bob, mia, "2", 3)
        val screen = AppFlow.open(GiftWallActivity::class.java, Intent(AppFlow.app(), GiftWallActivity::class.java).putExtra("user", mia))
        AppFlow.waitUntil { Wealth.rowsOn(screen.window.decorView).filterIsInstance<DataActiveGift>().any { it.gift.id == "2" } }
        val lit = Wealth.rowsOn(screen.window.decorView).filterIsInstance<DataActiveGift>().first { it.gift.id == "2" }
        assertEquals(3, lit.count)
        assertEquals(bob.id, lit.active_user!!.id)
    }

    @Test
    fun m2_lightingAGiftCostsDiamondsAndNeedsEnough() {
        Wealth.actAs(bob)
        val screen = AppFlow.open(GiftWallActivity::class.java, Intent(AppFlow.app(), GiftWallActivity::class.java).putExtra("user", mia))
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        sendFromWall(screen, "3", 2)
        AppFlow.waitUntil { Wealth.diamonds(bob) == 1000 - 104 }
        // the unlit wall drops the gift just lit, the sheet closes
        AppFlow.waitUntil { Wealth.rowsOn(screen.window.decorView).filterIsInstance<DataActiveGift>().none { it.gift.id == "3" } }
        AppFlow.waitUntil { screen.supportFragmentManager.fragments.none { it is GiftWallSendDialog } }
        val info = api().userGiftInfo(mia.id, "3").compose(RxSchedulers.map()).blockingFirst()
        assertEquals(2, info.count)
        assertEquals(bob.id, info.active_user!!.id)
        // too few diamonds for gift 5: the server refuses (6500) and the sheet leads to the recharge screen
        AppFlow.clearStarted()
        sendFromWall(screen, "5", 1)
        AppFlow.awaitStarted(RechargeActivity::class.java)
        assertEquals(1000 - 104, Wealth.diamonds(bob))
    }

    /** Taps gift [giftId] on the wall, opens the count list on the sheet, picks "其他数量" and types [count]. */
    private fun sendFromWall(screen: GiftWallActivity, giftId: String, count: Int) {
        var cell: View? = null
        AppFlow.waitUntil {
            cell = lists(screen.window.decorView).firstNotNullOfOrNull { list ->
                val at = (list.adapter as? BaseAdapter<*>)?.dataList?.indexOfFirst { (it as? DataActiveGift)?.gift?.id == giftId } ?: -1
                if (at < 0) null else list.findViewHolderForAdapterPosition(at)?.itemView
            }
            cell != null
        }
        cell!!.performClick()
        AppFlow.waitUntil { screen.supportFragmentManager.fragments.any { it is GiftWallSendDialog && it.dialog?.isShowing == true } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<GiftWallSendDialog>().last().dialog!!.window!!.decorView
        AppFlow.waitUntil { sheet.findViewById<View>(R.id.viewActive).isShown }
        sheet.findViewById<View>(R.id.viewActive).performClick()
        AppFlow.waitUntil { shadowOf(AppFlow.app()).latestPopupWindow?.isShowing == true }
        val counts = AppFlow.find(shadowOf(AppFlow.app()).latestPopupWindow.contentView, ListView::class.java)!!
        counts.performItemClick(counts.adapter.getView(6, null, counts), 6, 6)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        AppFlow.find(ask.window!!.decorView, EditText::class.java)!!.setText("$count")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()

    @Test
    fun m3_ranksAndRules() {
        Wealth.light(bob, mia, "2", 1)
        Wealth.light(bob, mia, "3", 1)
        val ranks = api().activeGiftRank(0, null).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(bob.id, ranks.me!!.user.id)
        // everyone who lit gifts this month is ranked (other tests light too): bob stands where his count puts him
        val all = generateSequence<DataList<GiftWallRank>>(ranks) { p ->
            p.next?.takeIf { it.isNotEmpty() }?.let { api().activeGiftRank(0, it).compose(RxSchedulers.map()).blockingFirst() }
        }.flatMap { it.list }.toList()
        assertEquals((1..all.size).toList(), all.map { it.rank })
        assertEquals(all.map { it.count }.sortedDescending(), all.map { it.count })
        assertEquals(2, all.single { it.user.id == bob.id }.count)
        assertEquals(all.single { it.user.id == bob.id }.rank, ranks.me!!.rank)
        val received = api().userReceiveRank(null).compose(RxSchedulers.map()).blockingFirst().list
        assertEquals(2, received.first { it.user.id == mia.id }.count)
        val rules = AppFlow.open(NobleRuleActivity::class.java, Intent(AppFlow.app(), NobleRuleActivity::class.java).putExtra("extra_type", "gift_wall_rank"))
        AppFlow.waitUntil { rules.findViewById<LinearLayout>(R.id.rule_container).childCount > 0 }
    }

    @Test
    fun m4_wealthLevelFollowsWhatWasGiven() {
        Wealth.light(bob, mia, "3", 8)
        Wealth.actAs(bob)
        val wallet = api().wallet().compose(RxSchedulers.map()).blockingFirst()
        assertEquals(416, wallet.wealth)
        assertTrue(wallet.badges!!.contains("wealth_2"))
        assertEquals(2, WealthRoutes.levelOf(wallet.wealth))
        AppFlow.open(WalletActivity::class.java)
    }

    @Test
    fun m5_settingsAreSavedAndCheckedAgainstTheLevel() {
        Wealth.actAs(mia)
        val settings = AppFlow.open(WealthSettingActivity::class.java)
        settings.findViewById<View>(R.id.tv_disturb).performClick()
        val disturb = AppFlow.open(WealthDisturbSettingActivity::class.java, AppFlow.awaitStarted(WealthDisturbSettingActivity::class.java))
        disturb.findViewById<View>(R.id.cellWealthLimit).performClick()
        AppFlow.waitUntil { disturb.supportFragmentManager.fragments.any { it is WealthDisturbEditDialog && it.dialog?.isShowing == true } }
        val sheet = disturb.supportFragmentManager.fragments.filterIsInstance<WealthDisturbEditDialog>().single().dialog!!.window!!.decorView
        sheet.findViewById<ViewGroup>(R.id.viewContainer).getChildAt(5).performClick()
        sheet.findViewById<View>(R.id.btn_done).performClick()
        AppFlow.waitUntil { disturb.findViewById<TextView>(R.id.tvWealthTitle).text == "不接受财富等级5级以下的人发起私信" }
        assertEquals(5, api().wealthSettings().compose(RxSchedulers.map()).blockingFirst().wealth_limit)
        // the sheet offers levels 0 to 25 only; the server holds limits to 0..60
        assertEquals(1000, Wealth.errorCode { api().updateWealthSettings(mapOf("wealth_limit" to 99)).compose(RxSchedulers.map()).blockingFirst() })
        // the mystery identity needs wealth level 5: refused (1003), the switch goes back off
        val mystery = settings.findViewById<SwitchCompat>(R.id.switch_mystery)
        mystery.performClick()
        AppFlow.waitUntil { AppFlow.latestToast()?.contains("神秘人") == true }
        assertFalse(mystery.isChecked)
        assertEquals(1003, Wealth.errorCode { api().updateWealthSettings(mapOf("mystery_enabled" to true)).compose(RxSchedulers.map()).blockingFirst() })
    }

    @Test
    fun m6_equipPropsTheLevelUnlocks() {
        Wealth.light(bob, mia, "2", 10)
        Wealth.actAs(bob)
        val screen = AppFlow.open(MyLiveMountsActivity::class.java)
        AppFlow.waitUntil { propCell(screen, "新星勋章") != null }
        propCell(screen, "新星勋章")!!.performClick()
        AppFlow.waitUntil { propCell(screen, "新星勋章")!!.findViewById<View>(R.id.tvDriving).visibility == View.VISIBLE }
        assertTrue(api().wealthProps().compose(RxSchedulers.map()).blockingFirst().props(LivePropsType.MEDAL).first { it.id == "p3" }.is_use)
        // the sports car needs wealth level 10: the screen keeps it locked, the server refuses it (1003)
        propCell(screen, "跑车")!!.performClick()
        assertEquals("暂未解锁", AppFlow.latestToast())
        assertEquals(1003, Wealth.errorCode { api().mountDrive(mapOf("mount_id" to "p7", "drive" to true)).compose(RxSchedulers.map()).blockingFirst() })
        assertFalse(api().wealthProps().compose(RxSchedulers.map()).blockingFirst().props(LivePropsType.MOUNT).any { it.is_use })
    }

    /** The grid cell of the prop named [name]. */
    private fun propCell(screen: MyLiveMountsActivity, name: String): View? {
        var v: View = findText(screen.window.decorView, name) ?: return null
        while (v.parent !is SimpleGridView) v = v.parent as View
        return v
    }

    private fun findText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) } else null

    @Test
    fun m7_noblePagesShowTheMonthsValue() {
        Wealth.giveDiamonds(bob, 2000)
        Wealth.light(bob, mia, "4", 1)
        Wealth.actAs(bob)
        val noble = api().myNoble().compose(RxSchedulers.map()).blockingFirst()
        assertEquals(1314, noble.exp)
        assertEquals(1, noble.level)
        assertEquals(bob.id, api().nobleRanks(0).compose(RxSchedulers.map()).blockingFirst().my.user!!.id)
        AppFlow.open(NobleActivity::class.java)
    }

    @Test
    fun m8_shoutCardFromItsLinkIsReviewedThenSent() {
        Wealth.light(bob, mia, "2", 10)
        Wealth.actAs(bob)
        api().wallet().compose(RxSchedulers.map()).blockingFirst()
        val card = WealthRoutes.shoutCards(bob.id).first()
        val host = AppFlow.open(WalletActivity::class.java)
        Router.startUri(host, "taowo://shout_card/$card/")
        AppFlow.awaitStarted(WealthShoutCardActivity::class.java)
        assertEquals(1000, Wealth.errorCode { api().wealthCardUse(mapOf("item_type" to 3, "item_id" to card, "user_id" to "")).compose(RxSchedulers.map()).blockingFirst() })
        assertEquals(3, api().submitShoutCard(mapOf("item_id" to card, "msg" to "加我 13800001111")).compose(RxSchedulers.map()).blockingFirst().status)
        assertEquals(2, api().submitShoutCard(mapOf("item_id" to card, "msg" to "大家晚上好")).compose(RxSchedulers.map()).blockingFirst().status)
        api().wealthCardUse(mapOf("item_type" to 3, "item_id" to card, "user_id" to "")).compose(RxSchedulers.map()).blockingFirst()
        assertFalse(card in WealthRoutes.shoutCards(bob.id))
    }
}
