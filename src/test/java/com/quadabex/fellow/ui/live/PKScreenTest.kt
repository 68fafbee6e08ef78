/*
 * Robolectric tests of the PK features on a host's room page, against the test backend. setUp
 * starts two parties, the rival's and then the host's, so the host (me) is the one signed in.
 * host() opens ChatRoomActivity as broadcaster, top() takes the last shown view with an id in the
 * window's tree, and await() waits for it to be laid out. Other users act through asUser, which
 * signs the host back in afterwards, and server-side results are read from LiveState under
 * BackendServer.state's lock. One test builds RoomPKScreenView on its own to check its score
 * count-down.
 */
package com.quadabex.fellow.ui.live

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.LiveState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomPKScreen
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.pk.views.RoomPKScreenView
import com.quadabex.fellow.util.GsonUtil
import io.agora.rtm.RtmCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** A host's PK from the room's screen: inviting a host from the list, two hosts paired by random match, accepting an invitation, the PK's rank bar and ranks, settings and star ranks. */
@RunWith(RobolectricTestRunner::class)
class PKScreenTest {

    /**
     * The first party's host; the second startParty signs another user in, so this one is not
     * signed in once setUp returns.
     */
    private lateinit var other: User
    private lateinit var otherRoom: Room
    private lateinit var me: User
    /**
     * The host the page runs as, signed in last by setUp and signed back in by asUser and
     * aFanGiftsTheHost.
     */
    private lateinit var room: Room
    /**
     * Null until host() builds the page; tearDown uses safe calls.
     */
    private var controller: ActivityController<ChatRoomActivity>? = null

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (o, or) = LiveFlow.startParty("Rival")
        other = o
        otherRoom = or
        val (m, r) = LiveFlow.startParty("Duel")
        me = m
        room = r
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        LiveCenter.leaveFloat()
    }

    private fun host(): ChatRoomActivity {
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", true)
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val activity = controller!!.get()
        AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && RtmCloud.memberCount(room.id) == 1 && activity.currentFragment != null }
        return activity
    }

    /** The view [id] of the panel shown on top (the one added last). */
    private fun <T : View> top(activity: ChatRoomActivity, id: Int): T? {
        // Lists the tree depth first with each parent before its children, so the last match sits
        // in the most recently added branch.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // The cast is unchecked, so a view of another type under that id fails only where the
        // caller uses it.
        @Suppress("UNCHECKED_CAST")
        return all(activity.window.decorView).lastOrNull { it.id == id && it.isShown } as T?
    }

    private fun <T : View> await(activity: ChatRoomActivity, id: Int): T {
        // height > 0 means the view has been laid out, not just added and shown.
        AppFlow.waitUntil { top<T>(activity, id).let { it != null && it.height > 0 } }
        return top(activity, id)!!
    }

    private fun row(list: RecyclerView, text: String): View {
        AppFlow.waitUntil { AppFlow.rows(list).any { text in AppFlow.texts(it) } }
        return AppFlow.rows(list).first { text in AppFlow.texts(it) }
    }

    /**
     * The finally signs the host back in even when block throws, so a failed call cannot leave the
     * wrong user signed in.
     */
    private fun <T> asUser(user: User, block: () -> T): T {
        LiveFlow.signInAs(user)
        try {
            return block()
        } finally {
            LiveFlow.signInAs(me)
        }
    }

    /** A new fan joins the host's room and gives the host a rose (10 diamonds), as the gift panel sends it. */
    private fun aFanGiftsTheHost() {
        // Signing the fan in makes the diamonds, the join and the gift below all the fan's.
        val fan = AppFlow.signIn(nickname = "Fan")
        LiveFlow.giveDiamonds(fan, 100)
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        // One gift 2 to the host costs the fan 10 diamonds, the 10 the PK rank bar and ranks show
        // later.
        ApiService.api.roomSendGift(room.id, mapOf("user_id" to listOf(me.id), "gift_id" to "2", "count" to 1, "from_box" to false))
                .compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(me)
    }

    /** Opens the PK menu from the host's PK button. */
    private fun pkMenu(activity: ChatRoomActivity) {
        AppFlow.tap(activity.findViewById(R.id.btnPK))
        // The menu counts as open once view_menu_right is laid out; the invite test taps that same
        // view next.
        await<View>(activity, R.id.view_menu_right)
    }

    @Test
    fun theHostFindsAnotherHostInTheInviteListAndInvitesThem() {
        val activity = host()
        pkMenu(activity)
        AppFlow.tap(await(activity, R.id.view_menu_right))
        // Searches by the rival's numeric uid; the wanted row is the one showing "ID:" and that
        // uid.
        await<EditText>(activity, R.id.search_bar).setText(other.uid.toString())
        val found = row(await(activity, R.id.recycler_view_search), "ID:${other.uid}")
        AppFlow.tap(found.findViewById(R.id.btnPKStatus))
        // The invite counts as sent once the server holds an open invite from this room to the
        // rival's room.
        AppFlow.waitUntil {
            synchronized(BackendServer.state) {
                LiveState.of(BackendServer.state).pkInvites.values.any { it.open && it.fromRoomId == room.id && it.toRoomId == otherRoom.id }
            }
        }
    }

    @Test
    fun theHostLooksForARandomMatchAndCancelsIt() {
        val activity = host()
        pkMenu(activity)
        AppFlow.tap(await(activity, R.id.view_menu_left))
        // Re-reads the room's matching flag under the state lock on every call.
        val matching = { synchronized(BackendServer.state) { LiveState.of(BackendServer.state).rooms[room.id]!!.matching } }
        AppFlow.waitUntil { matching() && top<TextView>(activity, R.id.txtPKMatchingTitle)?.text?.toString() == "正在匹配中…" }
        AppFlow.tap(await(activity, R.id.btnCancel))
        AppFlow.waitUntil { !matching() }
    }

    @Test
    fun twoHostsAskingForARandomMatchArePairedAndSeeEachOtherInThePK() {
        // Gives the rival a nickname containing their uid, so the text checks below can match only
        // the rival.
        asUser(other) { ApiService.api.editProfile(mapOf("nickname" to "Rival${other.uid}")).compose(RxSchedulers.map()).blockingFirst() }
        val activity = host()
        pkMenu(activity)
        AppFlow.tap(await(activity, R.id.view_menu_left))
        AppFlow.waitUntil { top<TextView>(activity, R.id.txtPKMatchingTitle)?.text?.toString() == "正在匹配中…" }
        // the other host asks for a random match from their PK menu too
        asUser(other) { ApiService.api.roomPKAction(otherRoom.id, mapOf("id" to "match")).compose(RxSchedulers.map()).blockingFirst() }
        // the matching dialog shows the rival with VS while the match counts down, then closes as the PK screen shows the rival
        AppFlow.waitUntil {
            top<TextView>(activity, R.id.btnCancel)?.text?.toString() == "PK即将开始" && top<View>(activity, R.id.iconVS) != null &&
                    top<TextView>(activity, R.id.txtNicknameMatching)?.text?.toString() == "Rival${other.uid}"
        }
        // The rival's nickname on the PK screen, with the matching title gone, shows the dialog
        // closed as the PK began.
        AppFlow.waitUntil {
            top<TextView>(activity, R.id.txtUserInfoNickname)?.text?.toString() == "Rival${other.uid}" && top<View>(activity, R.id.txtPKMatchingTitle) == null
        }
    }

    @Test
    fun aPairingThatArrivesAfterItsCountdownClosesTheMatchingDialog() {
        val activity = host()
        pkMenu(activity)
        AppFlow.tap(await(activity, R.id.view_menu_left))
        AppFlow.waitUntil { top<TextView>(activity, R.id.txtPKMatchingTitle)?.text?.toString() == "正在匹配中…" }
        // the pairing's message comes 10 seconds after it was sent, its 3 seconds long over
        val match = mapOf("id" to "late", "_ts" to System.currentTimeMillis() / 1000 - 10, "countdown" to 3, "title" to "匹配成功",
                "matched" to mapOf("id" to other.id, "nickname" to "Rival"))
        // Published on the room's RTM channel as "server" with a random message id; _ts is now
        // minus 10 s and countdown is 3 s, so the countdown ran out 7 s before the message
        // arrives.
        RtmCloud.publish(room.id, "server", GsonUtil.toJson(mapOf("id" to kotlin.random.Random.nextInt(1, Int.MAX_VALUE), "type" to "cmd_pk_match", "pk_match" to match)))
        // The matching dialog must close rather than wait on a countdown that is over.
        AppFlow.waitUntil { top<View>(activity, R.id.txtPKMatchingTitle) == null }
    }

    @Test
    fun aScreenWithALowerScoreCountsDownToIt() {
        // The view is built on a bare AppCompatActivity, outside any room.
        val view = RoomPKScreenView(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get())
        val before = RoomPKScreen(id = "s", my_score = 10, other_score = 4, vs_sprite = null)
        view.reload(null, before)
        view.reload(before, RoomPKScreen(id = "s", my_score = 0, other_score = 0, vs_sprite = null))
        // Going from 10 to 4 down to 0 to 0, both scores count down, and after 1.1 s of idle time
        // each must read "0".
        AppFlow.idleFor(1100)
        assertEquals("0", view.findViewById<TextView>(R.id.txtScreenPKMyScore).text.toString())
        assertEquals("0", view.findViewById<TextView>(R.id.txtScreenPKOtherScore).text.toString())
    }

    @Test
    fun theHostAcceptsAnInvitationSeesTheRanksOfTheirPKAndCountsTheWin() {
        val activity = host()
        val invite = {
            asUser(other) {
                // The rival invites the host over the API, and the page then offers btnPKAccept to
                // the host.
                ApiService.api.roomPKInviteUser(mapOf("action" to "invite", "user_id" to me.id)).compose(RxSchedulers.map()).blockingFirst()
            }
            AppFlow.tap(await(activity, R.id.btnPKAccept))
            AppFlow.waitUntil { LiveCenter.isPKing && top<View>(activity, R.id.viewPKRanksMe) != null }
        }
        invite()

        // a fan's gift in the host's room scores and puts the fan on the host's rank bar
        aFanGiftsTheHost()
        // txtSeatNum1 must show the fan's 10 from one gift of 10 diamonds.
        AppFlow.waitUntil { top<TextView>(activity, R.id.txtSeatNum1)?.text?.toString() == "10" }

        AppFlow.tap(top<View>(activity, R.id.viewPKRanksMe)!!)
        val ranks = row(await(activity, R.id.recyclerViewRankMe), "Fan")
        assertTrue("10" in AppFlow.texts(ranks))

        // the host ends the PK early, won 10 to 0; the next PK counts that win
        AppFlow.tap(top<View>(activity, R.id.btnScreenClose)!!)
        // The positive button confirms ending the PK early.
        AppFlow.tap(LiveFlow.alert().getButton(DialogInterface.BUTTON_POSITIVE))
        AppFlow.waitUntil { !LiveCenter.isPKing }
        // A second invite starts a new PK whose screen carries the tally: 1 win for the host and 0
        // for the rival.
        invite()
        assertEquals(1, LiveCenter.currentRoomSession!!.pk!!.screen!!.my_wins)
        assertEquals(0, LiveCenter.currentRoomSession!!.pk!!.screen!!.other_wins)
    }

    @Test
    fun theHostTurnsOffFriendInvitationsInThePKSettings() {
        val activity = host()
        pkMenu(activity)
        AppFlow.tap(await(activity, R.id.btn_mute_setting))
        // Opens the settings list from the PK menu and finds the "接受好友PK邀请" row.
        val setting = row(await(activity, R.id.recyclerView), "接受好友PK邀请")
        AppFlow.tap(setting.findViewById(R.id.view_switch))
        // The setting is kept per host; it must be stored as false, since a missing entry is null
        // and does not pass == false.
        AppFlow.waitUntil { synchronized(BackendServer.state) { LiveState.of(BackendServer.state).pkSettings[me.id]?.get("accept_invite") == false } }
    }

    @Test
    fun aPKWinnerIsOnTheDayStarRanks() {
        val activity = host()
        // Gives the host a nickname with their uid, so the rank row below can be found by it.
        ApiService.api.editProfile(mapOf("nickname" to "Star${me.uid}")).compose(RxSchedulers.map()).blockingFirst()
        asUser(other) {
            ApiService.api.roomPKInviteUser(mapOf("action" to "invite", "user_id" to me.id)).compose(RxSchedulers.map()).blockingFirst()
        }
        AppFlow.tap(await(activity, R.id.btnPKAccept))
        AppFlow.waitUntil { LiveCenter.isPKing }
        aFanGiftsTheHost()
        // The PK is ended over the API, so no confirmation alert appears.
        ApiService.api.roomPKExit(room.id).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { !LiveCenter.isPKing }

        AppFlow.tap(activity.findViewById(R.id.btnMore))
        AppFlow.tap(await(activity, R.id.btnPKRanks))
        // today's winner is ranked first (the first medal), not drawn as yesterday's champion: there was none yesterday
        val day = await<RecyclerView>(activity, R.id.recycler_view_rank_day)
        // iv_rank shown on the host's row of the day ranks is the first medal.
        assertTrue(row(day, "Star${me.uid}").findViewById<View>(R.id.iv_rank).isShown)
        assertTrue("昨日冠军" !in AppFlow.rowTexts(day))
    }
}
