/*
 * Tests what a user with the guard badge can do from ChatRoomActivity's listener page: the guard
 * panel, the forced hangup in a seat's sheet, and revoking a message. setUp starts a party and
 * puts Ann on the first seat after she has posted one message. enter() signs in a new user, adds
 * the badge straight into the server state for an inspector, and opens the room page. Each test
 * drives a control, answers the confirm dialog and the reason picker, then checks both the page
 * and the server's room. The server's room is read while holding the lock on BackendServer.state.
 */
package com.quadabex.fellow.ui.live

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.LiveState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.fragment.ChatRoomUserFragment
import com.quadabex.fellow.ui.live.views.ChatRoomSeatItemView
import io.agora.rtm.RtmCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** A platform inspector's guard actions from the room page: the guard panel, the seat sheet's forced hangup, a revoke. */
@RunWith(RobolectricTestRunner::class)
class GuardActionsTest {

    private lateinit var host: User
    private lateinit var room: Room
    private lateinit var ann: User
    /**
     * Nullable so tearDown skips the activity when a test never called enter().
     */
    private var controller: ActivityController<ChatRoomActivity>? = null

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (h, r) = LiveFlow.startParty("Book club")
        host = h
        room = r
        // a listener on the first seat who has said something in the room
        ann = AppFlow.signIn(nickname = "Ann")
        // Ann is the signed-in user here, so the join, the message and the seat request are sent
        // as her.
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.sendRoomMessage(room.id, mapOf("text" to "buy cheap followers")).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.roomRequestSeat(room.id, mapOf("queue" to "normal")).compose(RxSchedulers.map()).blockingFirst()
        // The host must be the signed-in user for the seat confirmation that seats Ann.
        LiveFlow.signInAs(host)
        ApiService.api.roomConfirmSeat(room.id, mapOf("from_user" to ann.id)).compose(RxSchedulers.map()).blockingFirst()
    }

    @After
    fun tearDown() {
        // The null-checked chain runs the activity through pause, stop and destroy only when one
        // was built.
        controller?.pause()?.stop()?.destroy()
        LiveCenter.leaveFloat()
    }

    /**
     * Holds the lock on BackendServer.state while reading; the !! makes the test fail if the room
     * is missing.
     */
    private fun serverRoom() = synchronized(BackendServer.state) { LiveState.of(BackendServer.state).rooms[room.id]!! }

    /** Signs in a new user (an inspector when [guard]) and opens the room page as a listener. */
    private fun enter(guard: Boolean): ChatRoomUserFragment {
        val me = AppFlow.signIn(nickname = if (guard) "Inspector" else "Bob")
        // The guard badge goes straight into the server's user record, not through an API call.
        if (guard) synchronized(BackendServer.state) { BackendServer.state.users[me.id]!!.badges.add("guard") }
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", false)
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val activity = controller!!.get()
        // The returned page is only used after the room config is loaded, the room has exactly one
        // RTM member, and the activity shows a fragment.
        AppFlow.waitUntil { LiveCenter.currentRoom?.config != null && RtmCloud.memberCount(room.id) == 1 && activity.currentFragment != null }
        return activity.currentFragment as ChatRoomUserFragment
    }

    private fun root() = controller!!.get().window.decorView

    /**
     * Taps the positive button of the latest alert that LiveFlow finds.
     */
    private fun confirm() = AppFlow.tap(LiveFlow.alert().getButton(DialogInterface.BUTTON_POSITIVE))

    /** Picks the first reason or message the picker lists, once its row is drawn. */
    private fun pickFirst() = LiveFlow.pick(LiveFlow.alert().listView, 0)

    /** The guard panel, opened from the page's guard button. */
    private fun guard(page: ChatRoomUserFragment) = LiveFlow.opened(controller!!.get()) { AppFlow.tap(page.findViewById(R.id.btnGuard)) }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null when
     * none does.
     */
    private fun textView(root: View, text: String): TextView? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theGuardPanelResetsTheCoverTitleAndNoticeAndAlertsAndEntersTheRoom() {
        // Gives the server's room a cover before entering, so the reset has a value to clear.
        synchronized(BackendServer.state) { serverRoom().cover = "cover.png" }
        val page = enter(guard = true)
        // the button is drawn before the room's answer; the page is a guard's once that answer names the guard
        AppFlow.waitUntil { page.isGuard() && page.findViewById<View>(R.id.btnGuard).visibility == View.VISIBLE }
        val received = ArrayList<MessageEntity>()
        // Collects every message the stream delivers from here on; the alert and system checks
        // below read this list.
        val sub = LiveCenter.rtmMessageStream.subscribe { received.add(it) }

        // Each reset follows the same steps: tap the panel cell, confirm, then pick the first
        // reason.
        AppFlow.tap(guard(page).findViewById(R.id.cellCover))
        confirm()
        pickFirst()
        // The page's copy of the room must change first; the server's copy is checked after that.
        AppFlow.waitUntil { page.room.cover == null }
        assertNull(serverRoom().cover)

        AppFlow.tap(guard(page).findViewById(R.id.cellTitle))
        confirm()
        pickFirst()
        AppFlow.waitUntil { page.room.name == "Host的派对" }
        assertEquals("Host的派对", serverRoom().name)

        AppFlow.tap(guard(page).findViewById(R.id.cellNotify))
        confirm()
        pickFirst()
        // The announcement must be empty on the page and in LiveCenter's current room.
        AppFlow.waitUntil { page.room.announcement == "" && LiveCenter.currentRoom?.announcement == "" }
        assertEquals("", serverRoom().announcement)

        AppFlow.tap(guard(page).findViewById(R.id.cellAlert))
        // Unlike the resets, the alert goes straight to the picker with no confirm step.
        pickFirst()
        AppFlow.waitUntil { received.any { it.type == "alert" && it.text == "请注意直播内容" } }

        // watching unseen until the enter cell announces the inspector; the panel shows it once the app has the answer
        val panel = guard(page)
        AppFlow.tap(panel.findViewById(R.id.cellEnter))
        AppFlow.waitUntil { panel.findViewById<TextView>(R.id.txtEnterState).text.toString() == "已进入房间" }
        AppFlow.waitUntil { received.any { it.type == "system" && it.text == "平台巡查已进入房间" } }
        assertEquals("已进入房间", guard(page).findViewById<TextView>(R.id.txtEnterState).text.toString())
        sub.dispose()
    }

    @Test
    fun theSeatSheetForcesAListenerOffTheirSeat() {
        val page = enter(guard = true)
        // the seat's sheet offers the guard's actions once the page has the room's answer naming the guard
        AppFlow.waitUntil { page.isGuard() && seatOf(ann) != null }
        // The wait above makes the !! sound here.
        AppFlow.tap(seatOf(ann)!!)
        LiveFlow.tapText(root(), "巡查强制下麦")
        confirm()
        pickFirst()

        // Waits until Ann is gone from both the session's seat list and the drawn seats.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.seat_list.orEmpty().none { it.user?.id == ann.id } && seatOf(ann) == null }
        assertTrue(serverRoom().seats.none { it.userId == ann.id })
    }

    @Test
    fun aRevokedMessageLeavesTheRoomStream() {
        val page = enter(guard = true)
        // the room's message list draws the message on the phone-sized page
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { page.isGuard() && AppFlow.rowTexts(list).any { it.contains("buy cheap followers") } }
        // single() fails unless the message is stored exactly once; its id is kept to find it
        // again after the revoke.
        val msgId = serverRoom().messages.single { it.fields["text"] == "buy cheap followers" }.id
        // A long press on the drawn message text opens the guard's revoke flow.
        AppFlow.longPress(textView(root(), "buy cheap followers")!!)
        confirm()
        pickFirst()

        AppFlow.waitUntil { textView(root(), "buy cheap followers") == null }
        assertTrue(serverRoom().messages.single { it.id == msgId }.revoked)
    }

    @Test
    fun aListenerWhoIsNoInspectorHasNoGuardPanel() {
        val page = enter(guard = false)
        AppFlow.waitUntil { page.findViewById<View>(R.id.btnGuard).visibility == View.GONE }
        // A user without the badge gets no guard entry in the room config.
        assertNull(LiveCenter.currentRoom!!.config!!.guard)
    }

    /**
     * Returns the drawn seat view that holds the user, or null once they have left the seat.
     */
    private fun seatOf(user: User): ChatRoomSeatItemView? = seats(root()).firstOrNull { it.seat?.user?.id == user.id }

    /**
     * Collects all seat views under root, depth first.
     */
    private fun seats(root: View): List<ChatRoomSeatItemView> = when (root) {
        is ChatRoomSeatItemView -> listOf(root)
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { seats(root.getChildAt(it)) }
        else -> emptyList()
    }
}
