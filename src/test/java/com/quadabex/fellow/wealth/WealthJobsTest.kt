/*
 * Drives the app's wealth screens end to end under Robolectric. Each test seeds users, diamonds
 * and lit gifts through the Wealth helpers and the API, opens activities with AppFlow, taps views
 * found by id or by their text, and then polls until the drawn text or the server's state matches.
 * Most checks wait with AppFlow.waitUntil or Wealth.waitOn rather than assert at once, because the
 * replies arrive asynchronously. Wealth.light switches the cached user to the giver, so a test
 * calls actAs again before acting as someone else. sendFromWall and propCell find views by the
 * text they show rather than by position.
 */
package com.quadabex.fellow.wealth

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import backend.WealthRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveFlow
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.me.wallet.WalletActivity
import com.quadabex.fellow.ui.me.wallet.WealthLevelActivity
import com.quadabex.fellow.ui.noble.NobleActivity
import com.quadabex.fellow.ui.share.ContentShareActivity
import com.quadabex.fellow.ui.noble.NobleInfoFragment
import com.quadabex.fellow.ui.noble.NobleProgressBar
import com.quadabex.fellow.ui.noble.NobleRankFragment
import com.quadabex.fellow.ui.noble.TopNobleActivity
import com.quadabex.fellow.ui.wealth.ActiveGiftRankActivity
import com.quadabex.fellow.ui.wealth.GiftWallActivity
import com.quadabex.fellow.ui.wealth.MyLiveMountsActivity
import com.quadabex.fellow.ui.wealth.MyWealthActivity
import com.quadabex.fellow.ui.wealth.NobleRuleActivity
import com.quadabex.fellow.ui.wealth.WealthDisturbEditDialog
import com.quadabex.fellow.ui.wealth.WealthDisturbSettingActivity
import com.quadabex.fellow.ui.wealth.WealthLevelUpActivity
import com.quadabex.fellow.ui.wealth.WealthPermissionActivity
import com.quadabex.fellow.ui.wealth.WealthSettingActivity
import com.quadabex.fellow.ui.wealth.WealthShoutCardActivity
import com.quadabex.fellow.ui.wealth.dialog.GiftWallSendDialog
import com.quadabex.fellow.widget.SimpleGridView
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Gift walls, their ranks and rules, wealth levels and settings, props, noble pages and shout cards. */
@RunWith(RobolectricTestRunner::class)
class WealthJobsTest {

    /**
     * The receiver in most tests. She signs in with the default gender and starts with no
     * diamonds, so her wealth only grows when a test gives her diamonds and she spends them.
     */
    private lateinit var mia: User
    private lateinit var bob: User

    @Before
    fun setUp() {
        // Started before the sign-ins, because Wealth.user signs in through the backend.
        AppFlow.startBackend()
        mia = Wealth.user("Mia")
        bob = Wealth.user("Bob", "b")
        // Bob's 1000 diamonds are the budget the tests count down from. For example, ten of gift 3
        // leave 1000 - 520 = 480.
        Wealth.giveDiamonds(bob, 1000)
        AppFlow.clearStarted()
    }

    private fun api() = ApiService.api

    /**
     * Reads the gift's display name from the server through Mia's gift info. Tests then match rows
     * by that name rather than by a fixed string. It blocks until the first reply arrives.
     */
    private fun giftName(id: String) = api().userGiftInfo(mia.id, id).compose(RxSchedulers.map()).blockingFirst().gift.name

    /**
     * The wall shown belongs to [of], passed as the "user" extra. Whoever was last cached with
     * actAs is the viewer.
     */
    private fun wall(of: User) = AppFlow.open(GiftWallActivity::class.java, Intent(AppFlow.app(), GiftWallActivity::class.java).putExtra("user", of))

    @Test
    fun giftWallShowsTheLitGifts() {
        Wealth.light(bob, mia, "2", 3)
        val name = giftName("2")
        val screen = wall(mia)
        // One call lights three of gift 2, yet the row must read "x1": the wall counts that call
        // as a single lighting.
        AppFlow.waitUntil { Wealth.shownRow(screen.window.decorView, name, "x1") != null }
        // the lit wall counts its lit gifts above them
        val count = screen.findViewById<TextView>(R.id.txt_active_count)
        // Only the lit count before the slash is pinned; the total after it is not checked.
        Wealth.waitOn(screen.window.decorView) { count.isShown && count.text.startsWith("点亮数1/") }
    }

    @Test
    fun aRecreatedGiftWallStillShowsTheLitGifts() {
        Wealth.light(bob, mia, "2", 3)
        val name = giftName("2")
        // Built with Robolectric.buildActivity rather than AppFlow.open, so the test holds the
        // controller and can recreate the page.
        val page = Robolectric.buildActivity(GiftWallActivity::class.java,
            Intent(AppFlow.app(), GiftWallActivity::class.java).putExtra("user", mia)).setup()
        AppFlow.waitUntil { Wealth.shownRow(page.get().window.decorView, name, "x1") != null }
        // After recreation the same row must show again, which means the new instance rebuilds the
        // lit list.
        page.recreate()
        AppFlow.waitUntil { Wealth.shownRow(page.get().window.decorView, name, "x1") != null }
        // The test drives this activity's lifecycle itself, so it also ends it.
        page.pause().stop().destroy()
    }

    @Test
    fun lightingAGiftCostsDiamondsAndNeedsEnough() {
        Wealth.actAs(bob)
        val three = giftName("3")
        val five = giftName("5")
        val screen = wall(mia)
        val root = screen.window.decorView
        // Tab 1 is the unlit page. sendFromWall requires the unlit form of the sheet, so the gift
        // must be tapped here.
        val unlitTab = screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view
        AppFlow.tap(unlitTab)
        // Ten of gift 3 cost 520 diamonds, which makes 52 each, matching the 8 × 52 in
        // wealthLevelFollowsWhatWasGiven.
        sendFromWall(screen, three, 10)
        AppFlow.waitUntil { Wealth.diamonds(bob) == 1000 - 520 }
        // the sheet closes and the wall turns to its lit page, which draws the gift just lit (lit once)
        AppFlow.waitUntil { screen.supportFragmentManager.fragments.none { it is GiftWallSendDialog } }
        Wealth.waitOn(root) { Wealth.shownRow(root, three, "x1") != null }
        // the unlit page no longer draws it
        AppFlow.tap(unlitTab)
        Wealth.waitOn(root) { Wealth.shownRow(root, five) != null && Wealth.shownRow(root, three) == null }
        // too few diamonds for gift 5: the server refuses (6500) and the sheet leads to the recharge screen
        AppFlow.clearStarted()
        // Two of gift 5 are asked for with 480 diamonds left. The count is not in the preset list,
        // so it goes through the typed-count dialog.
        sendFromWall(screen, five, 2)
        AppFlow.awaitStarted(RechargeActivity::class.java)
        // The refused send must leave the balance at 480.
        assertEquals(1000 - 520, Wealth.diamonds(bob))
    }

    /** Taps the gift [name] on the wall, opens the count list on the sheet and picks [count]: its row, else "其他数量" and types it. */
    private fun sendFromWall(screen: GiftWallActivity, name: String, count: Int) {
        // Captured inside the wait's lambda, so the view that ended the wait is the one tapped.
        var cell: View? = null
        Wealth.waitOn(screen.window.decorView) { cell = Wealth.shownRow(screen.window.decorView, name); cell != null }
        AppFlow.tap(cell!!)
        // Waits for the sheet's dialog to be showing, not just for the fragment to be added.
        AppFlow.waitUntil { screen.supportFragmentManager.fragments.any { it is GiftWallSendDialog && it.dialog?.isShowing == true } }
        // Takes the most recently added sheet, in case an earlier one is still in the fragment
        // list.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<GiftWallSendDialog>().last().dialog!!.window!!.decorView
        AppFlow.waitUntil { sheet.findViewById<View>(R.id.viewActive).isShown }
        // an unlit gift: the gift with its naming slot free, not the send row of a named one
        Wealth.waitOn(sheet) { Wealth.withText(sheet, name) != null && Wealth.withText(sheet, "虚位以待") != null }
        // Having no "赠送" text confirms this is the unlit sheet, not a named gift's send row.
        assertEquals(null, Wealth.withText(sheet, "赠送"))
        AppFlow.tap(sheet.findViewById(R.id.viewActive))
        AppFlow.waitUntil { shadowOf(AppFlow.app()).latestPopupWindow?.isShowing == true }
        val counts = AppFlow.find(shadowOf(AppFlow.app()).latestPopupWindow.contentView, ListView::class.java)!!
        // The popup lists 1314, 520, 100, 66, 10 and 1 in that order, and index 6 is the row for
        // any other count. So 10 maps to row 4, while 2, not being listed, maps to row 6.
        val row = listOf(1314, 520, 100, 66, 10, 1).indexOf(count).let { if (it < 0) 6 else it }
        counts.setSelection(row)  // scrolled to the row, as a user would
        AppFlow.idleFor(0)
        // ListView only has children for drawn rows, so the child index is the row minus the first
        // visible position. For example, with row 6 and first visible 2, the tap goes to child 4.
        // A missing child fails with the list's size, to help diagnosis.
        AppFlow.tap(counts.getChildAt(row - counts.firstVisiblePosition) ?: throw AssertionError("row $row is not drawn: ${counts.childCount} rows, ${counts.width}x${counts.height}"))
        // A preset count is done with the row tap; only the other-count row opens the number
        // dialog.
        if (row < 6) return
        AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // Types into the first EditText found in the dialog.
        AppFlow.find(ask.window!!.decorView, EditText::class.java)!!.setText("$count")
        AppFlow.tap(ask.getButton(AlertDialog.BUTTON_POSITIVE))
    }

    @Test
    fun anUnlitGiftOfTheOwnWallIsSharedWithAFriend() {
        // Mia is on her own wall, so the unlit gift's dialog offers btn_active, which leads to
        // sharing instead of the send sheet.
        Wealth.actAs(mia)
        val three = giftName("3")
        val screen = wall(mia)
        AppFlow.tap(screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        var cell: View? = null
        Wealth.waitOn(screen.window.decorView) { cell = Wealth.shownRow(screen.window.decorView, three); cell != null }
        AppFlow.tap(cell!!)
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_active)?.isShown == true }
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_active))
        // Picks the friends/groups target in the share chooser.
        com.quadabex.fellow.market.Market.tapInDialog("好友/群组")
        val share = AppFlow.open(ContentShareActivity::class.java, AppFlow.awaitStarted(ContentShareActivity::class.java))
        share.findViewById<EditText>(R.id.txt_search).setText(bob.nickname)
        val found = share.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_search_user)
        AppFlow.waitUntil { AppFlow.rowTexts(found).contains(bob.nickname) }
        // Taps the search result row that contains Bob's nickname.
        AppFlow.tap(AppFlow.rows(found).first { bob.nickname in AppFlow.texts(it) })
        AppFlow.tap(share.findViewById(R.id.btn_done))
        // the server makes the gift's card, which the preview shows above the message box
        Wealth.waitOn(share.window.decorView) { share.window.decorView.findViewById<View>(R.id.txtInputMessage)?.isShown == true &&
                AppFlow.texts(share.window.decorView).contains(three) }
    }

    @Test
    fun activeRankShowsTheMonthsLightersAndMineAndTheRulesOpen() {
        // Two different gifts are lit, so Bob's footer counts 2, one per gift.
        Wealth.light(bob, mia, "2", 1)
        Wealth.light(bob, mia, "3", 1)
        // Bob opens his own wall; the rank reached from it still lists Bob as this month's lighter
        // on Mia.
        val screen = wall(bob)
        AppFlow.tap(screen.findViewById(R.id.btn_active_rank))
        val ranks = AppFlow.open(ActiveGiftRankActivity::class.java, AppFlow.awaitStarted(ActiveGiftRankActivity::class.java))
        val footer = ranks.findViewById<View>(R.id.footer)
        AppFlow.waitUntil { AppFlow.texts(footer).containsAll(listOf("Bob", "点亮礼物：2")) && footer.isShown }
        AppFlow.waitUntil { Wealth.shownRow(ranks.window.decorView, "点亮礼物：2") != null }
        // The rule button is taken from the wall screen, which is still reachable after the rank
        // page opened.
        AppFlow.tap(screen.findViewById(R.id.iv_rule))
        val rules = AppFlow.open(NobleRuleActivity::class.java, AppFlow.awaitStarted(NobleRuleActivity::class.java))
        // The rules are loaded once the container has any children.
        AppFlow.waitUntil { rules.findViewById<LinearLayout>(R.id.rule_container).childCount > 0 }
    }

    @Test
    fun wealthLevelFollowsWhatWasGiven() {
        // nothing given yet: the wallet's level page says so, with no progress bar
        Wealth.actAs(mia)
        AppFlow.tap(AppFlow.open(WalletActivity::class.java).findViewById(R.id.viewWealth))
        val none = AppFlow.open(WealthLevelActivity::class.java, AppFlow.awaitStarted(WealthLevelActivity::class.java))
        Wealth.waitOn(none.window.decorView) { none.findViewById<TextView>(R.id.txtLevel).text.toString() == "当前财富值：0" }
        assertTrue(none.findViewById<View>(R.id.txtNoLevel).isShown)
        assertFalse(none.findViewById<View>(R.id.viewProgress).isShown)
        // 8 × 52 diamonds given: wealth 416, level 7 (from 320 to 640) on the app's curve
        Wealth.light(bob, mia, "3", 8)
        Wealth.actAs(bob)
        val screen = AppFlow.open(MyWealthActivity::class.java)
        // the level comes with the user, the wealth with the wallet: two answers, either first
        Wealth.waitOn(screen.window.decorView) { screen.findViewById<TextView>(R.id.tv_current_level).text == "LV.7" &&
                screen.findViewById<TextView>(R.id.tv_next_diff).text.toString() == "升级还需 224 财富值" }
        // a privilege's row opens its page, which draws what it grants
        AppFlow.tap(Wealth.shownRow(screen.window.decorView, "直播间展示等级标签")!!)
        val permission = AppFlow.open(WealthPermissionActivity::class.java, AppFlow.awaitStarted(WealthPermissionActivity::class.java))
        AppFlow.waitUntil { AppFlow.rowTexts(permission.findViewById(R.id.recyclerView)).contains("在直播间中受人瞩目") }
        // The footer of MyWealthActivity leads to the level-up page.
        AppFlow.tap(screen.findViewById(R.id.footer))
        AppFlow.awaitStarted(WealthLevelUpActivity::class.java)
        // Reopened as Bob, the wallet now reaches a level page that has progress.
        val wallet = AppFlow.open(WalletActivity::class.java)
        AppFlow.tap(wallet.findViewById(R.id.viewWealth))
        // the level page: Lv.7 and Lv.8 either side of a bar filled to 416 of 320..640, about 30 %
        val level = AppFlow.open(WealthLevelActivity::class.java, AppFlow.awaitStarted(WealthLevelActivity::class.java))
        val bar = level.findViewById<View>(R.id.viewProgress)
        val filled = level.findViewById<View>(R.id.viewProgressTrack)
        // The fill is (416 - 320) / (640 - 320) = 96 / 320 = 0.30. That lies between a quarter
        // (0.25) and a third (0.33) of the bar's width.
        Wealth.waitOn(level.window.decorView) { level.findViewById<TextView>(R.id.txtLvlThis).text == "Lv.7" && bar.isShown &&
                level.findViewById<TextView>(R.id.txtLvlNext).text == "Lv.8" && filled.width > bar.width / 4 && filled.width < bar.width / 3 }
    }

    @Test
    fun settingsAreSavedAndCheckedAgainstTheLevel() {
        Wealth.actAs(mia)
        val settings = AppFlow.open(WealthSettingActivity::class.java)
        AppFlow.tap(settings.findViewById(R.id.tv_disturb))
        val disturb = AppFlow.open(WealthDisturbSettingActivity::class.java, AppFlow.awaitStarted(WealthDisturbSettingActivity::class.java))
        AppFlow.tap(disturb.findViewById(R.id.cellWealthLimit))
        AppFlow.waitUntil { disturb.supportFragmentManager.fragments.any { it is WealthDisturbEditDialog && it.dialog?.isShowing == true } }
        val sheet = disturb.supportFragmentManager.fragments.filterIsInstance<WealthDisturbEditDialog>().single().dialog!!.window!!.decorView
        // The sixth option; the lines after it expect this to set the limit to level 5.
        AppFlow.tap(sheet.findViewById<ViewGroup>(R.id.viewContainer).getChildAt(5))
        AppFlow.tap(sheet.findViewById(R.id.btn_done))
        AppFlow.waitUntil { disturb.findViewById<TextView>(R.id.tvWealthTitle).text == "不接受财富等级5级以下的人发起私信" }
        // Checks that the server stored the limit, not only that the label changed.
        assertEquals(5, api().wealthSettings().compose(RxSchedulers.map()).blockingFirst().wealth_limit)
        // the mystery identity needs wealth level 5: refused (1003), the switch goes back off
        val mystery = settings.findViewById<SwitchCompat>(R.id.switch_mystery)
        // Mia has given nothing yet, so she is below level 5 when she first tries the mystery
        // switch.
        AppFlow.tap(mystery)
        AppFlow.waitUntil { AppFlow.latestToast()?.contains("神秘人") == true }
        assertFalse(mystery.isChecked)
        // at level 5 (100 diamonds given) it opens, and the list shows the mystery profile to use
        Wealth.giveDiamonds(mia, 100)
        // Ten of gift 2 spend all 100 of Mia's diamonds, so gift 2 costs 10 each. That makes
        // wealth 100, which reaches level 5.
        Wealth.light(mia, bob, "2", 10)
        // Tapping the same switch again, now that her level allows it.
        AppFlow.tap(mystery)
        val profiles = settings.findViewById<RecyclerView>(R.id.recyclerView)
        Wealth.waitOn(settings.window.decorView) { AppFlow.rowTexts(profiles).contains("财富值：100") }
        assertTrue(mystery.isChecked)
    }

    @Test
    fun turningTheMysteryProfileOffInAnotherHostsRoomLeavesTheRoom() {
        Wealth.giveDiamonds(mia, 100)
        Wealth.light(mia, bob, "2", 10)
        // Mystery is turned on through the API as Mia, who is the cached user after she gave.
        api().updateWealthSettings(mapOf("mystery_enabled" to true)).compose(RxSchedulers.map()).blockingFirst()
        val (_, room) = LiveFlow.startParty()
        // Mia is cached again before joining, so the join is hers.
        Wealth.actAs(mia)
        LiveFlow.join(room)
        try {
            val settings = AppFlow.open(WealthSettingActivity::class.java)
            var use: View? = null
            // switch_use is looked up inside the wait, since it only shows once mystery is
            // enabled.
            Wealth.waitOn(settings.window.decorView) { use = settings.findViewById<View>(R.id.switch_use); use?.isShown == true }
            AppFlow.tap(use!!)
            // Confirming the alert is what makes her leave the room.
            AppFlow.tap(LiveFlow.alert().getButton(AlertDialog.BUTTON_POSITIVE))
            AppFlow.waitUntil { LiveCenter.currentRoom == null }
            assertFalse(api().wealthSettings().compose(RxSchedulers.map()).blockingFirst().mystery_enabled)
        } finally {
            // Runs even when an assertion fails, so the room is not left open.
            LiveCenter.leaveFloat()
        }
    }

    @Test
    fun equipPropsTheLevelUnlocks() {
        // Ten of gift 2 are 100 diamonds, so Bob reaches level 5. That is enough for the medal but
        // below the sports car's level 10.
        Wealth.light(bob, mia, "2", 10)
        Wealth.actAs(bob)
        val screen = AppFlow.open(MyLiveMountsActivity::class.java)
        // each kind's grid opens from its title
        Wealth.waitOn(screen.window.decorView) { Wealth.withText(screen.window.decorView, "我的入场坐骑") != null }
        // Tapping each kind's title opens its grid, medals first and then mounts.
        AppFlow.tap(Wealth.withText(screen.window.decorView, "我的勋章")!!)
        AppFlow.tap(Wealth.withText(screen.window.decorView, "我的入场坐骑")!!)
        AppFlow.tap(propCell(screen, "新星勋章")!!)
        // A visible tvDriving marks the prop as equipped.
        AppFlow.waitUntil { propCell(screen, "新星勋章")!!.findViewById<View>(R.id.tvDriving).visibility == View.VISIBLE }
        // the sports car needs wealth level 10: the screen keeps it locked
        AppFlow.tap(propCell(screen, "跑车")!!)
        assertEquals("暂未解锁", AppFlow.latestToast())
        assertFalse(propCell(screen, "跑车")!!.findViewById<View>(R.id.tvDriving).visibility == View.VISIBLE)
    }

    /** The grid cell of the prop named [name]. */
    private fun propCell(screen: MyLiveMountsActivity, name: String): View? {
        // Returns null when no shown view reads [name]. Otherwise it climbs from the text to the
        // direct child of the SimpleGridView, which is the cell.
        var v: View = Wealth.withText(screen.window.decorView, name) ?: return null
        while (v.parent !is SimpleGridView) v = v.parent as View
        return v
    }

    @Test
    fun noblePagesShowTheMonthsValueAndTheWeeksRank() {
        // Bob spends 13140 diamonds this month: a ranger (10000)
        Wealth.giveDiamonds(bob, 20000)
        // Ten of gift 4 make 13140, so gift 4 costs 1314.
        Wealth.light(bob, mia, "4", 10)
        // Mia spends 2010420 diamonds this month: a super king (2000000)
        Wealth.giveDiamonds(mia, 2010420)
        // 1530 × 1314 = 2010420, exactly what she was given, so her balance ends at zero.
        Wealth.light(mia, bob, "4", 1530)
        Wealth.actAs(bob)
        val info = AppFlow.open(NobleActivity::class.java)
        AppFlow.waitUntil { AppFlow.texts(info.window.decorView).contains("本月已累计 13140 贵族值") }
        val privileges = info.supportFragmentManager.fragments.filterIsInstance<NobleInfoFragment>().single().requireView()
        // the level named and the bar agree: 游侠, the bar past 游侠's stop (4) and short of 骑士's (18)
        assertTrue(privileges.findViewById<TextView>(R.id.tvNobleStatus).text.startsWith("当前等级游侠"))
        // Strictly between the two stops, 4 and 18, so the range is 5..17.
        assertTrue(privileges.findViewById<NobleProgressBar>(R.id.seekBar).progress in 5..17)
        AppFlow.waitUntil { AppFlow.rows(privileges.findViewById(R.id.recyclerView)).isNotEmpty() }
        // the tab's own words read light on its dark ground
        assertTrue(listOf(R.id.tvNobleStatus, R.id.tvPrivilegeCount, R.id.tvMyNobleExp, R.id.btnRules).all { Color.luminance(privileges.findViewById<TextView>(it).currentTextColor) > 0.5f })
        // the nobles' board opens on the super kings: Mia's tile
        AppFlow.tap(privileges.findViewById(R.id.btnTopNoble))
        val top = AppFlow.open(TopNobleActivity::class.java, AppFlow.awaitStarted(TopNobleActivity::class.java))
        Wealth.waitOn(top.window.decorView) { AppFlow.rowTexts(top.findViewById(R.id.recyclerView)).contains("Mia") }
        // the 贵族周榜 tab: Mia, the week's top spender, reads 1 and Bob 2, as does Bob's own row at the bottom
        AppFlow.tap(Wealth.withText(info.window.decorView, "贵族周榜")!!)
        // The pager keeps a single NobleRankFragment, whose view is searched for the rows.
        val rank = info.supportFragmentManager.fragments.filterIsInstance<NobleRankFragment>().single().requireView()
        Wealth.waitOn(rank) { Wealth.shownRow(rank, "Bob") != null }
        assertEquals("1", Wealth.shownRow(rank, "Mia")!!.findViewById<TextView>(R.id.tv_rank_index).text.toString())
        assertEquals("2", Wealth.shownRow(rank, "Bob")!!.findViewById<TextView>(R.id.tv_rank_index).text.toString())
        // The pinned row is the parent of the "本周贵族值" label.
        val my = Wealth.withText(rank, "本周贵族值")!!.parent as View
        assertEquals(listOf("Bob", "2"), listOf(my.findViewById<TextView>(R.id.tvName).text.toString(), my.findViewById<TextView>(R.id.tv_rank_index).text.toString()))
        // one line: the rank, the name and the week's value all fit in the pinned row
        assertTrue(listOf(R.id.tv_rank_index, R.id.tvName, R.id.tv_current_week, R.id.tv_coins).all { my.findViewById<View>(it).bottom <= my.height })
    }

    @Test
    fun shoutCardFromItsLinkIsReviewedThenSent() {
        Wealth.light(bob, mia, "2", 10)
        Wealth.actAs(bob)
        // The wallet call comes before reading Bob's cards. first() throws if he has none.
        api().wallet().compose(RxSchedulers.map()).blockingFirst()
        val card = WealthRoutes.shoutCards(bob.id).first()
        val host = AppFlow.open(WalletActivity::class.java)
        // The deep link is started from the wallet activity as host and must open the shout card
        // screen for that card.
        Router.startUri(host, "taowo://shout_card/$card/")
        val screen = AppFlow.open(WealthShoutCardActivity::class.java, AppFlow.awaitStarted(WealthShoutCardActivity::class.java))
        val send = screen.findViewById<View>(R.id.btnSend)
        // an empty message is refused with the server's own words
        AppFlow.tap(screen.findViewById(R.id.btnSubmit))
        AppFlow.waitUntil { AppFlow.latestToast()?.contains("喊话内容为1~30个字") == true }
        // a message with a phone number fails review: send stays off
        screen.findViewById<EditText>(R.id.editContent).setText("加我 13800001111")
        AppFlow.tap(screen.findViewById(R.id.btnSubmit))
        AppFlow.waitUntil { screen.findViewById<TextView>(R.id.txtReview).text.toString() == "审核未通过" }
        assertFalse(send.isEnabled)
        screen.findViewById<EditText>(R.id.editContent).setText("大家晚上好")
        AppFlow.tap(screen.findViewById(R.id.btnSubmit))
        // A message that passes review enables the send button.
        AppFlow.waitUntil { send.isEnabled }
        AppFlow.tap(send)
        AppFlow.waitUntil { screen.isFinishing }
        // Sending finishes the screen and removes the card from Bob's list.
        assertFalse(card in WealthRoutes.shoutCards(bob.id))
    }
}
