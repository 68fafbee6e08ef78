package com.quadabex.fellow.wealth

import android.content.Intent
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
import com.quadabex.fellow.ui.wealth.GiftWallActivity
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
        val lit = api().userGiftActive(mia.id, mapOf("gift_id" to "3", "count" to 2)).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(2, lit.count)
        assertEquals(1000 - 104, Wealth.diamonds(bob))
        val info = api().userGiftInfo(mia.id, "3").compose(RxSchedulers.map()).blockingFirst()
        assertEquals(bob.id, info.active_user!!.id)
        assertEquals(6500, Wealth.errorCode { api().userGiftActive(mia.id, mapOf("gift_id" to "5", "count" to 1)).compose(RxSchedulers.map()).blockingFirst() })
    }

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
        assertEquals(5, api().updateWealthSettings(mapOf("wealth_limit" to 5)).compose(RxSchedulers.map()).blockingFirst().wealth_limit)
        assertEquals(5, api().wealthSettings().compose(RxSchedulers.map()).blockingFirst().wealth_limit)
        assertEquals(1000, Wealth.errorCode { api().updateWealthSettings(mapOf("wealth_limit" to 99)).compose(RxSchedulers.map()).blockingFirst() })
        assertEquals(1003, Wealth.errorCode { api().updateWealthSettings(mapOf("mystery_enabled" to true)).compose(RxSchedulers.map()).blockingFirst() })
    }

    @Test
    fun m6_equipPropsTheLevelUnlocks() {
        Wealth.light(bob, mia, "2", 10)
        Wealth.actAs(bob)
        val screen = AppFlow.open(MyLiveMountsActivity::class.java)
        val medals = api().liveUseMedal(mapOf("props_id" to "p3", "use" to true)).compose(RxSchedulers.map()).blockingFirst().list
        assertTrue(medals.first { it.id == "p3" }.is_use)
        assertEquals(1003, Wealth.errorCode { api().mountDrive(mapOf("mount_id" to "p7", "drive" to true)).compose(RxSchedulers.map()).blockingFirst() })
        assertFalse(api().wealthProps().compose(RxSchedulers.map()).blockingFirst().props(com.quadabex.fellow.ui.wealth.LivePropsType.MOUNT).any { it.is_use })
        screen.finish()
    }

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
