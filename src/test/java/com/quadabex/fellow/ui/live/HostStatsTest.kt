/*
 * A Robolectric test of the host's party stats after a fan's gifts, against the test backend.
 * setUp starts a party and then signs a fan in who joins the room through the API, so each test
 * starts as the fan. The test funds the fan, sends gifts as the fan, then signs the host back in
 * and opens MyLiveActivity, and from its rank link MyContributeActivity, checking the gift total
 * on each.
 */
package com.quadabex.fellow.ui.live

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A host's party stats and contributors after gifts in the room. */
@RunWith(RobolectricTestRunner::class)
class HostStatsTest {

    private lateinit var host: User
    private lateinit var room: Room
    private lateinit var fan: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (h, r) = LiveFlow.startParty("Quiz")
        host = h
        room = r
        // The fan stays signed in after setUp, so sendRoses sends its gifts as the fan.
        fan = AppFlow.signIn(nickname = "Fan")
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
    }

    @After
    fun tearDown() {
        LiveCenter.leaveFloat()
    }

    /** Gift 2 (10 diamonds each) twice to the host, as the gift panel sends it. */
    private fun sendRoses(count: Int) = ApiService.api.roomSendGift(room.id, mapOf("user_id" to listOf(host.id), "gift_id" to "2", "count" to count,
            "from_box" to false)).compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun myPartyShowsTodaysGiftsAndWhoGaveThem() {
        LiveFlow.giveDiamonds(fan, 100)
        val result = sendRoses(3)
        // 100 diamonds less 3 gifts at 10 each leaves 70 in the fan's wallet, and the 30 spent is
        // the total the stats screens show below.
        assertEquals(70, result.wallet!!.diamond)

        LiveFlow.signInAs(host)
        val stats = AppFlow.open(MyLiveActivity::class.java)
        // Today's total is awaited because the screen loads it after opening; the all-time total
        // must then read the same 30.
        AppFlow.waitUntil { stats.findViewById<TextView>(R.id.txt_today_fav).text.toString() == "30" }
        assertEquals("30", stats.findViewById<TextView>(R.id.txtFav).text.toString())
        assertEquals("1", stats.findViewById<TextView>(R.id.txt_today_view).text.toString())

        // Clears the record of started activities, so awaitStarted matches only the contributors
        // screen the rank view launches.
        AppFlow.clearStarted()
        AppFlow.tap(stats.findViewById(R.id.view_rank))
        val contributors = AppFlow.open(MyContributeActivity::class.java, AppFlow.awaitStarted(MyContributeActivity::class.java))
        val list = AppFlow.find(contributors.window.decorView, RecyclerView::class.java)!!
        // the list's footer shows while it loads; the fan's row is the one with a score
        fun row() = AppFlow.rows(list).firstOrNull { it.findViewById<TextView>(R.id.txtScore) != null }
        AppFlow.waitUntil { row() != null }
        val row = row()!!
        // The fan's score on the contributors list is the same 30 diamonds.
        assertEquals("30", row.findViewById<TextView>(R.id.txtScore).text.toString())
    }
}
