/*
 * Robolectric tests that open ChatRoomActivity as the room's broadcaster against the test backend
 * and work the host's controls the way a user would. setUp starts the backend and a party, and
 * leaves its host signed in for the test's API calls. host() builds the page and waits until
 * LiveCenter holds the room and the fragment is attached. Panels are reached by taps through
 * LiveFlow.opened, and effects are checked in the server's own room state through serverRoom().
 * listener() signs a second user in to act through the API, then signs the host back in, so the
 * host's calls after it still act as the host.
 */
package com.quadabex.fellow.ui.live

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.LiveState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.fragment.ChatRoomLiveFragment
import com.quadabex.fellow.ui.live.music.MusicPlayerView
import io.agora.rtm.RtmCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The host's room page: hosting the party, its music player, the seat queue, the seat count
 *  and the call queue, the admins and their permissions, and ending the party with its summary. */
@RunWith(RobolectricTestRunner::class)
class HostScreenTest {

    /**
     * The user startParty signed in; listener() signs this user back in after acting as someone
     * else.
     */
    private lateinit var host: User
    /**
     * The party's room; its id keys the server state read by serverRoom and every room API call
     * below.
     */
    private lateinit var room: Room
    /**
     * Null until host() builds the page; tearDown uses safe calls so a test that failed before
     * then still tears down.
     */
    private var controller: ActivityController<ChatRoomActivity>? = null

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (h, r) = LiveFlow.startParty("Late show")
        host = h
        room = r
    }

    @After
    fun tearDown() {
        // Takes the page through pause, stop and destroy in lifecycle order before the next test
        // builds its own.
        controller?.pause()?.stop()?.destroy()
        // Has LiveCenter leave the room it still holds once the page is gone.
        LiveCenter.leaveFloat()
    }

    /**
     * Opens the room page as its broadcaster and returns it with its live fragment once the page
     * is hosting.
     */
    private fun host(): Pair<ChatRoomActivity, ChatRoomLiveFragment> {
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", true)
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val activity = controller!!.get()
        // Waits on three things: LiveCenter holding this room, the room's RTM channel having
        // exactly 1 member, and the fragment attached, which the cast below needs; listeners here
        // join only through the API, so the count stays at 1 even when one joined first.
        AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && RtmCloud.memberCount(room.id) == 1 && activity.currentFragment != null }
        return activity to activity.currentFragment as ChatRoomLiveFragment
    }

    @Test
    fun theHostPageHostsThePartyAndKeepsItTickingOnTheServer() {
        val (_, page) = host()
        // LiveCenter must be live, and its session's user must be the host who started the party.
        assertTrue(LiveCenter.isMeLiving())
        assertEquals(host.id, LiveCenter.currentRoomSession!!.user!!.id)
        assertNotNull(page)
        // one tick as the page opens, then one every 10 s; the room's voice and chat events reach the server too
        AppFlow.waitUntil { serverRoom().lastTick > serverRoom().startedAt }
        // The first tick after opening is the baseline; with ticks every 10 s, the next must land
        // within the 12 s wait, 2 s of slack included.
        val first = serverRoom().lastTick
        AppFlow.waitUntil(12000) { serverRoom().lastTick > first }
        AppFlow.waitUntil { serverRoom().agoraEvents.isNotEmpty() }
    }

    @Test
    fun theMusicButtonOpensThePlayer() {
        val (activity, page) = host()
        // The player counts as opened when the dialog the music button brings up holds a
        // MusicPlayerView anywhere beneath it.
        assertNotNull(AppFlow.find(LiveFlow.opened(activity) { AppFlow.tap(page.findViewById(R.id.btnMusic)) }, MusicPlayerView::class.java))
    }

    /**
     * Reads the server's record of the room while holding the lock on BackendServer.state; the !!
     * fails the test if the room is gone.
     */
    private fun serverRoom() = synchronized(BackendServer.state) { LiveState.of(BackendServer.state).rooms[room.id]!! }

    /** A listener [name] in the room, doing [block] through the API, then the host signed in again. */
    private fun listener(name: String, block: (User) -> Unit = {}): User {
        // Signing in makes this user the one the API acts as; roomJoin joins the room over the API
        // only, not through LiveCenter.
        val user = AppFlow.signIn(nickname = name)
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        // block runs while the listener is still signed in, so its API calls are the listener's.
        block(user)
        // Signs the host back in before returning, so the caller goes on acting as the host.
        LiveFlow.signInAs(host)
        return user
    }

    private fun list(root: View) = root.findViewById<RecyclerView>(R.id.recyclerView)

    /** The seats settings, opened from the More panel's button. */
    private fun settings(activity: ChatRoomActivity, page: ChatRoomLiveFragment): View {
        // The More panel has to be open first, because the settings button is looked up inside it.
        val more = LiveFlow.opened(activity) { AppFlow.tap(page.findViewById(R.id.btnMore)) }
        return LiveFlow.opened(activity) { AppFlow.tap(more.findViewById(R.id.btnSet)) }
    }

    @Test
    fun theHostSeatsAListenerFromTheSeatQueue() {
        // The seat request is made before the page opens, so the queue is already on the server
        // when the page loads.
        val ann = listener("Ann") { ApiService.api.roomRequestSeat(room.id, mapOf("queue" to "normal")).compose(RxSchedulers.map()).blockingFirst() }
        val (activity, page) = host()
        val button = page.findViewById<View>(R.id.btnSeatQueue)
        // The queue button can be visible before the session has the queue; waiting on both keeps
        // the tap from opening an empty list.
        AppFlow.waitUntil { button.visibility == View.VISIBLE && LiveCenter.currentRoomSession?.seat_queue.orEmpty().isNotEmpty() }
        val queue = list(LiveFlow.opened(activity) { AppFlow.tap(button) })
        AppFlow.waitUntil { AppFlow.rowTexts(queue).contains("Ann") }

        // single() also asserts the queue holds just this one request; accepting it must seat the
        // listener on the server.
        AppFlow.tap(AppFlow.rows(queue).single().findViewById(R.id.btnAccept))
        AppFlow.waitUntil { serverRoom().seats.any { it.userId == ann.id } }
    }

    @Test
    fun closingTheSeatsLetsTheHostTakeCalls() {
        val (activity, page) = host()
        val seats = settings(activity, page)
        // The seat-count cell reads "8个" once the dialog has loaded the room's count.
        AppFlow.waitUntil { seats.findViewById<TextView>(R.id.txt_number).text.toString() == "8个" }
        AppFlow.tap(seats.findViewById(R.id.cell))
        // the seat counts drop down from the cell: "关闭座位" first
        val popup = org.robolectric.Shadows.shadowOf(AppFlow.app()).latestPopupWindow.contentView
        LiveFlow.pick(AppFlow.find(popup, android.widget.ListView::class.java)!!, 0)
        // Once row 0 is picked, the server's seat list must be empty and the call button btnLine
        // shown in the seats' place.
        AppFlow.waitUntil { serverRoom().seats.isEmpty() && page.findViewById<View>(R.id.btnLine).isShown }

        // The call request comes after the seats are closed and btnLine is shown, and the host's
        // session must list it before the call dialog opens.
        val bob = listener("Bob") { ApiService.api.roomRequestCall(room.id).compose(RxSchedulers.map()).blockingFirst() }
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.call_list.orEmpty().any { it.user?.id == bob.id } }
        val dialog = LiveFlow.opened(activity) { AppFlow.tap(page.findViewById(R.id.btnLine)) }
        val calls = list(dialog)
        AppFlow.waitUntil { AppFlow.rowTexts(calls).contains("Bob") }

        // Bob's row puts him on the line, then hangs up; the switch closes the calls
        AppFlow.tap(AppFlow.rows(calls).single().findViewById(R.id.btnLine))
        // The first tap must bring the server's call for this listener to status 2 and the row's
        // button to "挂断"; the next tap presses that same button again.
        AppFlow.waitUntil { serverRoom().calls.any { it.userId == bob.id && it.status == 2 } && AppFlow.rowTexts(calls).contains("挂断") }
        AppFlow.tap(AppFlow.rows(calls).single().findViewById(R.id.btnLine))
        // the hung-up call leaves the list; only then does the switch close the calls without asking
        AppFlow.waitUntil { serverRoom().calls.none { it.userId == bob.id && it.status == 2 } && "Bob" !in AppFlow.rowTexts(calls) }
        // Nobody is left waiting, so the switch closes calls without an alert: enableCall turns
        // false and the title becomes "连线已关闭".
        AppFlow.tap(dialog.findViewById(R.id.switch_call))
        AppFlow.waitUntil { !serverRoom().enableCall && dialog.findViewById<TextView>(R.id.txtTitle).text.toString() == "连线已关闭" }
    }

    @Test
    fun theCallListDrawsEachCallOnceAndCancellingTheCloseKeepsCallsOn() {
        // The seat count is set to 0 through the API before the page opens, so the page comes up
        // with calls in place of seats without using the seats dialog.
        ApiService.api.roomSeats(room.id, mapOf("seat_count" to 0)).compose(RxSchedulers.map()).blockingFirst()
        val bob = listener("Bob") { ApiService.api.roomRequestCall(room.id).compose(RxSchedulers.map()).blockingFirst() }
        val (activity, page) = host()
        // The page is ready once its session lists the listener's call and btnLine is shown.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.call_list.orEmpty().any { it.user?.id == bob.id } && page.findViewById<View>(R.id.btnLine).isShown }
        val dialog = LiveFlow.opened(activity) { AppFlow.tap(page.findViewById(R.id.btnLine)) }
        val calls = list(dialog)
        AppFlow.waitUntil { AppFlow.rowTexts(calls).contains("Bob") }
        // The row must have exactly one child, which is how this test checks that the call was
        // drawn only once.
        assertEquals(1, (AppFlow.rows(calls).single() as android.view.ViewGroup).childCount)
        // the host starts to close the calls while Bob waits, then cancels: the switch shows calls on again
        val switch = dialog.findViewById<android.widget.CompoundButton>(R.id.switch_call)
        // With a call still waiting, the switch asks first through an AlertDialog instead of
        // closing calls.
        AppFlow.tap(switch)
        // The negative button cancels, so the switch must stay checked and the server's enableCall
        // stay true.
        AppFlow.tap(LiveFlow.alert().getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        assertTrue(switch.isChecked && serverRoom().enableCall)
    }

    @Test
    fun theHostsAnnouncementAndPlayModeReachTheRoom() {
        val (activity, page) = host()
        val more = LiveFlow.opened(activity) { AppFlow.tap(page.findViewById(R.id.btnMore)) }
        // The More panel has two notice buttons and shows whichever applies; the first one shown
        // is tapped.
        val notice = LiveFlow.opened(activity) { AppFlow.tap(listOf(R.id.btnNotice, R.id.btnNotice1).map { more.findViewById<View>(it) }.first { it.isShown }) }
        notice.findViewById<android.widget.EditText>(R.id.txt_view).setText("Chapter 3 tonight")
        AppFlow.tap(notice.findViewById(R.id.btn_done))
        // The new announcement must reach both the server's room and LiveCenter's current room.
        AppFlow.waitUntil { serverRoom().announcement == "Chapter 3 tonight" && LiveCenter.currentRoom?.announcement == "Chapter 3 tonight" }

        // the seats dialog's play-mode cell: "输赢模式" shows on the page once the server has it
        val modes = LiveFlow.opened(activity) { AppFlow.tap(settings(activity, page).findViewById(R.id.cell_play_mode)) }
        // btn_win is the mode the server records as playMode 2, and the page must then show
        // "输赢模式".
        AppFlow.tap(modes.findViewById(R.id.btn_win))
        AppFlow.waitUntil { serverRoom().playMode == 2 && "输赢模式" in AppFlow.texts(page.findViewById(R.id.viewPlayMode)) }
    }

    @Test
    fun anAdminsPermissionsAreSetFromTheAdminList() {
        val ann = listener("Ann")
        // Runs as the host, since listener() left the host signed in; the role value comes from
        // RoomRole.ADMIN.
        ApiService.api.roomAdminSetRole(room.id, mapOf("user_id" to ann.id, "role" to RoomRole.ADMIN.value)).compose(RxSchedulers.map()).blockingFirst()
        val (activity, page) = host()
        val more = LiveFlow.opened(activity) { AppFlow.tap(page.findViewById(R.id.btnMore)) }
        val admins = list(LiveFlow.opened(activity) { AppFlow.tap(more.findViewById(R.id.btnAdmin)) })
        AppFlow.waitUntil { AppFlow.rowTexts(admins).contains("Ann") }

        // Tapping the admin's row opens an actions dialog, and "设置权限" in it opens the permissions
        // list.
        val actions = LiveFlow.opened(activity) { AppFlow.tap(AppFlow.rows(admins).single()) }
        val dialog = LiveFlow.opened(activity) { LiveFlow.tapText(actions, "设置权限") }
        val permissions = list(dialog)
        // each row shows what the permission does, not its key
        AppFlow.waitUntil { AppFlow.rowTexts(permissions).containsAll(listOf("麦序管理", "邀请上麦")) }
        // Permissions are stored under keys such as "mic" and "invite"; the rows must show labels,
        // never these keys.
        assertTrue(AppFlow.rowTexts(permissions).none { it == "mic" || it == "invite" })
        LiveFlow.tapText(permissions, "邀请上麦")
        AppFlow.tap(dialog.findViewById(R.id.btn_save))
        // After one tap on the "邀请上麦" row and a save, the admin's stored list must equal ["mic"]
        // exactly, order included, since List equality compares order.
        AppFlow.waitUntil { serverRoom().permissions[ann.id] == listOf("mic") }
    }

    @Test
    fun endingThePartyShowsItsSummary() {
        val (_, page) = host()
        // Clears the record of started activities, so awaitStarted below can only match the finish
        // screen's launch.
        AppFlow.clearStarted()
        // the close button offers "结束直播" first, then asks to confirm
        AppFlow.tap(page.findViewById(R.id.btnClose))
        // The first alert is a list and row 0 is picked; the alert shown after it is the
        // confirmation, whose positive button ends the party.
        LiveFlow.pick(LiveFlow.alert().listView, 0)
        AppFlow.tap(LiveFlow.alert().getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        // Builds the finish screen from the very intent the app started it with.
        val finish = AppFlow.open(ChatRoomFinishActivity::class.java, AppFlow.awaitStarted(ChatRoomFinishActivity::class.java))
        // "Host" is the nickname startParty gives the host.
        assertEquals("Host", finish.findViewById<TextView>(R.id.txtName).text.toString())
        assertTrue(finish.findViewById<TextView>(R.id.txtDuration).text.startsWith("直播时长"))

        // Once the party has ended, the room list from the API must not contain this room.
        assertTrue(ApiService.api.roomList(null).compose(RxSchedulers.map()).blockingFirst().list.none { it.id == room.id })
    }
}
