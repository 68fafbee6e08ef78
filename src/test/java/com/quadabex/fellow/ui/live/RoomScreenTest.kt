/*
 * Exercises ChatRoomActivity as a listener sees it, each test against a backend where setUp has a
 * host start a room titled Book club. Tests sign in a listener, often act as the host through
 * LiveFlow.signInAs and direct ApiService calls, then open the room with enter. enter builds the
 * activity through a controller kept in a field so that tearDown can pause, stop and destroy it.
 * Assertions read LiveCenter's current room and session, RtmCloud's member count for the room id,
 * the wallet in CacheManager, and the views of the page fragment and the dialogs opened from it.
 * Private helpers send chat text through the input bar, collect views by id across a tree, and
 * find the online-rank pager adapter.
 */
package com.quadabex.fellow.ui.live

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.live.adapter.RoomMessageAdapter
import com.quadabex.fellow.ui.live.fragment.ChatRoomUserFragment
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
import org.robolectric.shadows.ShadowDialog

/** A listener entering a party room, swiping on to the next party, leaving it, talking in the room,
 *  the mini gift, a card from the package, the host's mic invitation and noble button, and a minimized room's floating card. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest {

    private lateinit var host: User
    private lateinit var room: Room
    /**
     * Assigned from signIn by the tests that use it; reading it before that throws, as it is
     * lateinit.
     */
    private lateinit var me: User
    /**
     * Set by each call to enter, replacing any earlier controller; tearDown only acts on the last
     * one set.
     */
    private var controller: ActivityController<ChatRoomActivity>? = null

    @Before
    fun setUp() {
        AppFlow.startBackend()
        // Every test gets a fresh host and room; startParty returns them as a pair.
        val (h, r) = LiveFlow.startParty("Book club")
        host = h
        room = r
    }

    @After
    fun tearDown() {
        // The safe calls make this a no-op when the test never called enter.
        controller?.pause()?.stop()?.destroy()
        // Leaves any floating room, so a minimized room does not reach the next test.
        LiveCenter.leaveFloat()
    }

    /**
     * The cast throws unless the page is a ChatRoomUserFragment, which enter asserts.
     */
    private fun page(activity: ChatRoomActivity) = activity.currentFragment as ChatRoomUserFragment

    /**
     * The button is taken from whatever dialog LiveFlow.alert returns at the moment of the call,
     * so it must be called while the intended dialog is showing.
     */
    private fun dialogButton(which: Int) = LiveFlow.alert().getButton(which)

    /**
     * Picks row index from the list view of the dialog LiveFlow.alert returns at call time.
     */
    private fun pick(index: Int) = LiveFlow.pick(LiveFlow.alert().listView, index)

    /** Opens the input bar from the room page's chat entry, types [text] and taps send. */
    private fun say(activity: ChatRoomActivity, text: String) {
        // Tapping the chat entry first opens the input bar, whose etContent and btnSend are then
        // looked up on the activity rather than on the page.
        AppFlow.tap(page(activity).findViewById(R.id.txtChat))
        activity.findViewById<EditText>(R.id.etContent).setText(text)
        AppFlow.tap(activity.findViewById(R.id.btnSend))
    }

    /** Opens [room]'s page as the signed-in listener, who lets the app use the microphone. */
    private fun enter(room: Room): ChatRoomActivity {
        // Granted before the activity is built, so the room screen starts with microphone
        // permission already held.
        org.robolectric.Shadows.shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // isBroadcaster false opens the room as a listener, with the Room passed as a parcelable
        // extra.
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", false)
        // Robolectric's setup drives the activity through create, start, resume and visible; the
        // controller is kept for tearDown.
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val activity = controller!!.get()
        // Entering counts as done when LiveCenter's current room is this one, RtmCloud reports
        // exactly 1 member for the room id, and the page fragment exists.
        AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && RtmCloud.memberCount(room.id) == 1 && activity.currentFragment != null }
        assertTrue(activity.currentFragment is ChatRoomUserFragment)
        return activity
    }

    @Test
    fun aListenerEntersTheRoomAndSwipesOnToTheNextParty() {
        LiveFlow.startParty("Open mic")
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        // the host who started the party and Ann
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.online_count == 2 }

        // The view model's drag callback is called directly with these arguments in place of a
        // swipe gesture; the test then expects a move to another room.
        activity.viewModel.onDraggingFinish(false, true)
        // the server recommends another live party (earlier tests' parties may come first); Ann is in it now
        AppFlow.waitUntil { LiveCenter.currentRoom.let { it != null && it.id != room.id && RtmCloud.memberCount(it.id) >= 1 } }
        val next = LiveCenter.currentRoom!!
        // Polls the online-users API of the next room until it lists Ann, so the server, not only
        // LiveCenter, has her there.
        AppFlow.waitUntil { ApiService.api.allOnlineUsers(next.id, null).compose(RxSchedulers.map()).blockingFirst().list.any { it.id == me.id } }
        // the room swiped away is left
        AppFlow.waitUntil { RtmCloud.memberCount(room.id) == 0 }
        // The view model must keep the room swiped away from in historyRoomIds.
        assertTrue(room.id in activity.viewModel.historyRoomIds)
    }

    @Test
    fun whatAListenerTypesAppearsInTheRoomStream() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        val received = ArrayList<MessageEntity>()
        // Subscribed after enter, so only messages from here on are collected; the subscription is
        // disposed once the checks on received pass.
        val sub = LiveCenter.rtmMessageStream.subscribe { received.add(it) }

        say(activity, "hello everyone")
        AppFlow.waitUntil { received.any { it.type == "text" && it.text == "hello everyone" } }
        // single throws unless exactly one text message arrived, and its sender must be Ann.
        assertEquals(me.id, received.single { it.type == "text" }.from!!.id)
        // The input field is expected to clear once the text has gone out; in the muted test it
        // keeps the text.
        AppFlow.waitUntil { activity.findViewById<EditText>(R.id.etContent).text.isEmpty() }
        sub.dispose()
        // the room's message list draws it on the phone-sized page
        val list = page(activity).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rowTexts(list).any { it.contains("hello everyone") } }
        // Ann's own join row names her
        assertTrue(AppFlow.rowTexts(list).any { it.endsWith("Ann 进入了房间") })
    }

    @Test
    fun aChatRowReusedForAMessageWithNoSenderOrBorderShowsNeither() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        // A separate adapter is built, so one view holder can be bound to two different messages
        // in a row.
        val adapter = RoomMessageAdapter(activity)
        // A local android.resource URI built from the package name and a mipmap id serves as the
        // first message's avatar border.
        val border = "android.resource://${activity.packageName}/${R.mipmap.cannon_gift}"
        // Row 0 has a sender and a border, row 1 has neither.
        adapter.replace(listOf(MessageEntity(type = "text", text = "hi", from = me, avatar_img = border), MessageEntity(type = "text", text = "hello")))
        // The layout id itself is passed as the view type.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), R.layout.item_room_msg_text)
        val img = row.itemView.findViewById<ImageView>(R.id.imgAvatarBorder)
        adapter.onBindViewHolder(row, 0)
        // Waits for the first bind to put a drawable on the border view before rebinding.
        AppFlow.waitUntil { img.drawable != null }
        adapter.onBindViewHolder(row, 1)
        // Rebinding the same holder to a message without a border must clear the drawable left by
        // row 0.
        assertNull(img.drawable)
    }

    @Test
    fun aMutedListenerIsToldAndNothingIsSentAndAKickedOneIsSentOut() {
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.signInAs(host)
        // As the host, Ann's role in the room is set to MUTED before she enters.
        ApiService.api.roomAdminSetRole(room.id, mapOf("user_id" to me.id, "role" to RoomRole.MUTED.value)).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(me)
        val activity = enter(room)

        say(activity, "can you hear me")
        // the room page shows the refusal in its own toast view
        AppFlow.waitUntil { AppFlow.texts(activity.window.decorView).any { it.contains("你已被禁言") } }
        // The refused text stays in the input field.
        assertEquals("can you hear me", activity.findViewById<EditText>(R.id.etContent).text.toString())

        // the host sends Ann out: the page tells her why and closes
        LiveFlow.signInAs(host)
        ApiService.api.roomKickUser(room.id, mapOf("user_id" to me.id)).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(me)
        // The kick comes from the host's API call, not from Ann's screen; the test waits for a
        // showing dialog containing 踢出 before pressing its positive button.
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && AppFlow.texts(it.window!!.decorView).any { t -> "踢出" in t } } == true }
        AppFlow.tap(dialogButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aListenerAsksForASeatIsSeatedMutesTheMicAndLeavesTheSeat() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        // Waits until the session carries a non-empty seat list before opening the seat dialog.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.seat_list.orEmpty().isNotEmpty() }
        val seats = LiveFlow.opened(activity) { AppFlow.tap(page(activity).findViewById(R.id.btnLine)) }
        AppFlow.tap(seats.findViewById(R.id.btn_request))
        // A non-null mySeatQueue shows the request is queued on the session.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.mySeatQueue != null }

        LiveFlow.signInAs(host)
        // The host confirms the request, naming Ann by her user id as from_user.
        ApiService.api.roomConfirmSeat(room.id, mapOf("from_user" to me.id)).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(me)
        val hangup = seats.findViewById<View>(R.id.btn_hangup)
        // Seated means mySeat is set and the dialog now shows its hang-up button.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.mySeat != null && hangup.isShown }
        AppFlow.tap(seats.findViewById(R.id.img_mic))
        // Tapping the mic icon must set the seat's mute to true.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.mySeat?.mute == true }
        AppFlow.tap(hangup)
        // Leaving the seat asks for confirmation; after the positive button mySeat must become
        // null.
        AppFlow.tap(dialogButton(DialogInterface.BUTTON_POSITIVE))
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.mySeat == null }
    }

    @Test
    fun aListenerCallsTheHostOnlyWhileTheHostHasCallsOn() {
        me = AppFlow.signIn(nickname = "Ann")
        // Runs block signed in as the host, then signs Ann back in.
        fun asHost(block: () -> Unit) { LiveFlow.signInAs(host); block(); LiveFlow.signInAs(me) }
        asHost {
            // With seat_count 0 and enable_call false, the line button is expected to answer with
            // 主播尚未开启连线 and set no call.
            ApiService.api.roomSeats(room.id, mapOf("seat_count" to 0)).compose(RxSchedulers.map()).blockingFirst()
            ApiService.api.roomEnableCall(room.id, mapOf("enable_call" to false)).compose(RxSchedulers.map()).blockingFirst()
        }
        val activity = enter(room)
        val line = page(activity).findViewById<View>(R.id.btnLine)
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.enable_call == false }
        AppFlow.tap(line)
        AppFlow.waitUntil { AppFlow.texts(activity.window.decorView).contains("主播尚未开启连线") }
        assertEquals(null, LiveCenter.currentRoomSession?.myCall)

        asHost { ApiService.api.roomEnableCall(room.id, mapOf("enable_call" to true)).compose(RxSchedulers.map()).blockingFirst() }
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.enable_call == true }
        val call = LiveFlow.opened(activity) { AppFlow.tap(line) }
        val state = call.findViewById<android.widget.TextView>(R.id.txtState)
        // The request sets myCall and the dialog's state text to the waiting message.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.myCall != null && state.text.toString() == "正在请求语音连线…" }
        // the host puts Ann on the line; the dialog counts the call's time until she hangs up
        asHost { ApiService.api.roomConfirmCall(room.id, mapOf("from_user" to me.id)).compose(RxSchedulers.map()).blockingFirst() }
        // Once the host confirms, the state text holds only digits and colons, read as the call's
        // running time.
        AppFlow.waitUntil { state.text.toString().matches(Regex("[0-9:]+")) }
        AppFlow.tap(call.findViewById(R.id.imgHangup))
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.myCall == null }
    }

    @Test
    fun aListenersBarrageAndTheServersToastShowOnTheRoomPage() {
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.giveDiamonds(me, 100)
        val activity = enter(room)
        // Waits for the room's config to reach LiveCenter before sending.
        AppFlow.waitUntil { LiveCenter.currentRoom?.config != null }
        // the input bar's barrage switch sends the text as a (paid) barrage, which flies over the page (and off it)
        val flown = ArrayList<String>()
        // Records each added child's texts at the moment it is added, so the check does not depend
        // on the barrage view still being there.
        page(activity).findViewById<android.view.ViewGroup>(R.id.viewBarrage).setOnHierarchyChangeListener(object : android.view.ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { flown += AppFlow.texts(child) }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        AppFlow.tap(page(activity).findViewById(R.id.txtChat))
        // btnBarrage switches the input bar to barrage mode before the text is set and sent.
        AppFlow.tap(activity.findViewById(R.id.btnBarrage))
        activity.findViewById<EditText>(R.id.etContent).setText("666")
        AppFlow.tap(activity.findViewById(R.id.btnSend))
        AppFlow.waitUntil { "666" in flown }

        // A toast message built as a map, with a random id from 1 to Int.MAX_VALUE - 1.
        val toast = mapOf("id" to kotlin.random.Random.nextInt(1, Int.MAX_VALUE), "type" to "toast", "text" to "房主开启了PK")
        // Published straight onto the room's RTM channel as JSON, bypassing the API; the page must
        // then show its text.
        RtmCloud.publish(room.id, "server", com.quadabex.fellow.util.GsonUtil.toJson(toast))
        AppFlow.waitUntil { AppFlow.texts(activity.window.decorView).contains("房主开启了PK") }
    }

    /** The gift panel opened from the room page's gift button. */
    private fun giftPanel(activity: ChatRoomActivity): View = LiveFlow.opened(activity) { AppFlow.tap(page(activity).findViewById(R.id.btnGift)) }

    @Test
    fun aGiftToTheHostAndASeatedListenerIsPaidFromTheWalletAndShownInTheRoom() {
        // Bob joins, requests a normal seat and is confirmed by the host, all through the API, so
        // he is seated without ever opening the screen.
        val bob = AppFlow.signIn(nickname = "Bob")
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.roomRequestSeat(room.id, mapOf("queue" to "normal")).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(host)
        ApiService.api.roomConfirmSeat(room.id, mapOf("from_user" to bob.id)).compose(RxSchedulers.map()).blockingFirst()
        me = AppFlow.signIn(nickname = "Ann")
        // 100 diamonds; after a rose each for the host and Bob the wallet is expected at 80.
        LiveFlow.giveDiamonds(me, 100)
        val activity = enter(room)
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.seat_list.orEmpty().any { it.user?.id == bob.id } }
        val received = ArrayList<MessageEntity>()
        val sub = LiveCenter.rtmMessageStream.subscribe { received.add(it) }

        // the panel's seat list draws the host (chosen) and Bob on his seat; Ann adds Bob, picks a rose and sends it
        val panel = giftPanel(activity)
        val seats = panel.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewSeats)
        // The seat rows must include 主播 and 1号 before Bob's row, the one containing 1号, is tapped
        // to add him.
        AppFlow.waitUntil { AppFlow.rowTexts(seats).containsAll(listOf("主播", "1号")) }
        AppFlow.tap(AppFlow.rows(seats).single { "1号" in AppFlow.texts(it) })
        LiveFlow.tapText(panel, "玫瑰")
        AppFlow.tap(panel.findViewById(R.id.btnSend))
        // 100 diamonds less two roses at 10 each, one for the host and one for Bob, leaves 80.
        AppFlow.waitUntil { CacheManager.wallet.value?.diamond == 80 }
        // Each recipient must get its own gift message in the room stream.
        AppFlow.waitUntil { listOf(host.id, bob.id).all { id -> received.any { it.type == "gift" && it.to?.id == id } } }
        sub.dispose()
    }

    @Test
    fun aGiftFromAListenersCardGoesToThatListenerAlone() {
        val bob = AppFlow.signIn(nickname = "Bob")
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.giveDiamonds(me, 100)
        val activity = enter(room)
        val received = ArrayList<MessageEntity>()
        val sub = LiveCenter.rtmMessageStream.subscribe { received.add(it) }

        // Bob's row in the online list opens his card; its gift button opens the panel for him alone, with no seat row
        val online = LiveFlow.opened(activity) { AppFlow.tap(page(activity).findViewById(R.id.txtOnlineCount)) }
        // Each sheet is opened from the one before: online list, then Bob's card, then the gift
        // panel.
        val card = LiveFlow.opened(activity) { LiveFlow.tapText(online, "Bob") }
        val panel = LiveFlow.opened(activity) { AppFlow.tap(card.findViewById(R.id.btnSendGift)) }
        // The panel opened from the card must name Bob, with its seat list and btnProfileAll
        // hidden.
        AppFlow.waitUntil { panel.findViewById<android.widget.TextView>(R.id.txtName).let { it.isShown && it.text.toString() == "Bob" } }
        assertTrue(!panel.findViewById<View>(R.id.recyclerViewSeats).isShown && !panel.findViewById<View>(R.id.btnProfileAll).isShown)
        LiveFlow.tapText(panel, "玫瑰")
        AppFlow.tap(panel.findViewById(R.id.btnSend))
        AppFlow.waitUntil { received.any { it.type == "gift" && it.to?.id == bob.id } }
        sub.dispose()
    }

    @Test
    fun withTooFewDiamondsTheGiftPanelLeadsToRecharge() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        AppFlow.clearStarted()
        val panel = giftPanel(activity)
        LiveFlow.tapText(panel, "玫瑰")
        AppFlow.tap(panel.findViewById(R.id.btnSend))
        AppFlow.awaitStarted(RechargeActivity::class.java)
    }

    @Test
    fun aPlatformInspectorClosesARoomWithAReason() {
        val inspector = AppFlow.signIn(nickname = "Inspector")
        // Adds the guard badge to the inspector directly in the backend state, under a lock on the
        // state object.
        synchronized(backend.BackendServer.state) { backend.BackendServer.state.users[inspector.id]!!.badges.add("guard") }
        val activity = enter(room)
        val page = activity.currentFragment as ChatRoomUserFragment
        // the button is drawn before the room's answer; the page is a guard's once that answer names the guard
        AppFlow.waitUntil { page.isGuard() && page.findViewById<View>(R.id.btnGuard).visibility == View.VISIBLE }

        // The guard sheet's cellClose opens a confirmation; after its positive button the first
        // reason in the list is picked.
        AppFlow.tap(LiveFlow.opened(activity) { AppFlow.tap(page.findViewById(R.id.btnGuard)) }.findViewById(R.id.cellClose))
        AppFlow.tap(dialogButton(DialogInterface.BUTTON_POSITIVE))
        pick(0)

        // The session must finish, and the room list, read as the host, must no longer hold the
        // room.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.finished == true }
        LiveFlow.signInAs(host)
        assertTrue(ApiService.api.roomList(null).compose(RxSchedulers.map()).blockingFirst().list.none { it.id == room.id })
    }

    @Test
    fun theHostsCardShowsThemAndFollowsThem() {
        me = AppFlow.signIn(nickname = "Ann")
        // the host is a noble: ten cars (13140 diamonds) lit on Ann's wall this month
        LiveFlow.giveDiamonds(host, 13140)
        LiveFlow.signInAs(host)
        ApiService.api.userGiftActive(me.id, mapOf("gift_id" to "4", "count" to 10)).compose(RxSchedulers.map()).blockingFirst()
        // and Ann has lit a rose on the host's gift wall
        LiveFlow.giveDiamonds(me, 10)
        LiveFlow.signInAs(me)
        ApiService.api.userGiftActive(host.id, mapOf("gift_id" to "2", "count" to 1)).compose(RxSchedulers.map()).blockingFirst()
        val activity = enter(room)
        // The page must show the host's name before the card is opened from viewLiveUser.
        AppFlow.waitUntil { page(activity).findViewById<android.widget.TextView>(R.id.txtName).text.toString() == "Host" }
        val card = LiveFlow.opened(activity) { AppFlow.tap(page(activity).findViewById(R.id.viewLiveUser)) }
        AppFlow.waitUntil { card.findViewById<android.widget.TextView>(R.id.txtName)?.text?.toString() == "Host" }
        // the card shows the host's noble button once it has the host's details
        AppFlow.waitUntil { card.findViewById<View>(R.id.btnLord).isShown }
        // its gift-wall strip counts the host's lit gift and shows its icon
        assertEquals("共点亮1款礼物", card.findViewById<android.widget.TextView>(R.id.txtGiftWallCount).text.toString())
        assertEquals(1, card.findViewById<android.view.ViewGroup>(R.id.viewGifts).childCount)

        AppFlow.tap(card.findViewById(R.id.btnFollow))
        // Following is checked on the server: roomUserDetail for the host in this room must report
        // is_like true.
        AppFlow.waitUntil {
            ApiService.api.roomUserDetail(host.id, room.id).compose(RxSchedulers.map()).blockingFirst().is_like == true
        }
    }

    @Test
    fun aNewListenerIsOfferedTheFirstRechargeAndTakenToIt() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        val page = activity.currentFragment as ChatRoomUserFragment
        // Ann has no diamonds given, so the first-pay button must become visible.
        AppFlow.waitUntil { page.findViewById<View>(R.id.btnFirstPay).visibility == View.VISIBLE }
        AppFlow.clearStarted()

        AppFlow.tap(page.findViewById(R.id.btnFirstPay))
        // btnRecharge is searched from the window's decor view because it sits in what the
        // first-pay tap opened, and it must be laid out before the tap.
        AppFlow.waitUntil { activity.window.decorView.findViewById<View>(R.id.btnRecharge)?.let { it.isShown && it.height > 0 } == true }
        AppFlow.tap(activity.window.decorView.findViewById(R.id.btnRecharge))
        AppFlow.awaitStarted(RechargeActivity::class.java)
    }

    @Test
    fun aListenerWhoHasRechargedIsNotOfferedItAgain() {
        me = AppFlow.signIn(nickname = "Ann")
        // Giving diamonds is how Ann counts as having recharged in this test.
        LiveFlow.giveDiamonds(me, 10)
        val activity = enter(room)
        val page = activity.currentFragment as ChatRoomUserFragment
        // the room's buttons have reached the page once the mini gift shows
        AppFlow.waitUntil { page.findViewById<View>(R.id.btnMiniGift).visibility == View.VISIBLE }
        assertTrue(page.findViewById<View>(R.id.btnFirstPay).visibility != View.VISIBLE)
    }

    @Test
    fun theRoomsLinkIsCopiedFromTheShareSheet() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        val more = LiveFlow.opened(activity) { AppFlow.tap(page(activity).findViewById(R.id.btnShare)) }
        // The share sheet opened from the more sheet's share button holds the copy-link cell.
        AppFlow.tap(LiveFlow.opened(activity) { AppFlow.tap(more.findViewById(R.id.btnShare)) }.findViewById(R.id.tv_share_copy_link))
        val clip = (AppFlow.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // The copied link must end with share/room/, the room id and a slash.
        assertTrue(clip.getItemAt(0).text.toString().endsWith("share/room/${room.id}/"))
    }

    /** The online list opened from the room page's online count, once it draws [name]'s row. */
    private fun onlineList(activity: ChatRoomActivity, name: String): androidx.recyclerview.widget.RecyclerView {
        // fragments[0] of the rank pager is the online list page.
        val online = rankPagerAdapter(LiveFlow.opened(activity) { AppFlow.tap(page(activity).findViewById(R.id.txtOnlineCount)) })!!.fragments[0]
        fun list() = online.view?.let { AppFlow.find(it, androidx.recyclerview.widget.RecyclerView::class.java) }
        // Polls until the page's RecyclerView exists and has a row reading exactly name.
        AppFlow.waitUntil { list()?.let { AppFlow.rowTexts(it).contains(name) } == true }
        return list()!!
    }

    @Test
    fun theOnlineListShowsWhoIsInTheRoomAndNotWhoLeft() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        onlineList(activity, "Ann")

        // Ann leaves (退出) and the screen closes; Bob, entering after her, does not find her on the list
        AppFlow.tap(page(activity).findViewById(R.id.btnClose))
        AppFlow.tap(dialogButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(activity.isFinishing)
        // Destroyed here because enter below replaces the controller, and tearDown only reaches
        // the last one.
        controller?.pause()?.stop()?.destroy()
        AppFlow.waitUntil { RtmCloud.memberCount(room.id) == 0 }
        me = AppFlow.signIn(nickname = "Bob")
        val second = enter(room)
        // the host and Bob
        AppFlow.waitUntil { page(second).findViewById<android.widget.TextView>(R.id.txtOnlineCount).text.toString() == "2" }
        // onlineList waits for Bob's row, then Ann's must be absent.
        assertTrue("Ann" !in AppFlow.rowTexts(onlineList(second, "Bob")))
    }

    @Test
    fun aShoutCardInThePackageOpensItsScreen() {
        me = AppFlow.signIn(nickname = "Ann")
        // a rose lit on the host's wall: wealth level 1, which brings a shout card
        LiveFlow.giveDiamonds(me, 10)
        ApiService.api.userGiftActive(host.id, mapOf("gift_id" to "2", "count" to 1)).compose(RxSchedulers.map()).blockingFirst()
        val activity = enter(room)
        val panel = giftPanel(activity)
        // btnPackage switches the panel to the package, where the card is found by its text.
        AppFlow.tap(panel.findViewById(R.id.btnPackage))
        // Cleared after the panel opens, so awaitStarted only matches what the card tap starts.
        AppFlow.clearStarted()
        LiveFlow.tapText(panel, "喊话卡")
        val screen = AppFlow.open(com.quadabex.fellow.ui.wealth.WealthShoutCardActivity::class.java,
            AppFlow.awaitStarted(com.quadabex.fellow.ui.wealth.WealthShoutCardActivity::class.java))
        // The shout card screen must show 待填写 in txtReview.
        AppFlow.waitUntil { screen.findViewById<android.widget.TextView>(R.id.txtReview).text.toString() == "待填写" }
    }

    @Test
    fun anAdminSeesTheRoomsMutesAndAdmins() {
        val bob = AppFlow.signIn(nickname = "Bob")
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.signInAs(host)
        // As the host, Ann is made admin and Bob is muted before Ann enters.
        ApiService.api.roomAdminSetRole(room.id, mapOf("user_id" to me.id, "role" to RoomRole.ADMIN.value)).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.roomAdminSetRole(room.id, mapOf("user_id" to bob.id, "role" to RoomRole.MUTED.value)).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(me)
        val activity = enter(room)
        // Waits until the session reports Ann's role as ADMIN, so the more sheet offers btnManage.
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.myRole == RoomRole.ADMIN }

        val more = LiveFlow.opened(activity) { AppFlow.tap(page(activity).findViewById(R.id.btnShare)) }
        val manage = LiveFlow.opened(activity) { AppFlow.tap(more.findViewById(R.id.btnManage)) }
        val mutes = manage.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_mute)
        AppFlow.waitUntil { AppFlow.rowTexts(mutes).contains("Bob") }
        AppFlow.tap(manage.findViewById(R.id.btn_admin))
        val admins = manage.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_admin)
        AppFlow.waitUntil { AppFlow.rowTexts(admins).contains("Ann") }
        // After switching to the admin tab, the mute list must have no rows.
        assertTrue(AppFlow.rows(mutes).isEmpty())
    }

    @Test
    fun theMiniGiftGoesToTheHostAfterTheListenerConfirmsIt() {
        me = AppFlow.signIn(nickname = "Ann")
        // Ten diamonds; the mini gift is expected to leave 9, so it costs 1.
        LiveFlow.giveDiamonds(me, 10)
        val activity = enter(room)
        val button = page(activity).findViewById<View>(R.id.btnMiniGift)
        AppFlow.waitUntil { button.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page(activity).findViewById<View>(R.id.txtMiniGiftPrice).visibility)

        AppFlow.tap(button)
        // The send button is looked up on the latest dialog, and only while that dialog shows.
        val send = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnMinGiftSend) }
        AppFlow.waitUntil { send()?.let { it.isShown && it.height > 0 } == true }
        AppFlow.tap(send()!!)
        AppFlow.waitUntil { CacheManager.wallet.value?.diamond == 9 }
        // After sending, the price label must hide and the room's favorite count must reach 1.
        AppFlow.waitUntil { page(activity).findViewById<View>(R.id.txtMiniGiftPrice).visibility != View.VISIBLE }
        AppFlow.waitUntil { (LiveCenter.currentRoom?.favorite ?: 0) == 1 }
    }

    @Test
    fun theHostsMicInvitationShowsItsBannerAndSeatsTheListener() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        LiveFlow.signInAs(host)
        // The host invites Ann through the API while she is in the room.
        ApiService.api.roomInviteUser(room.id, mapOf("user_id" to me.id)).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(me)

        AppFlow.waitUntil { AppFlow.find(activity.window.decorView, com.quadabex.fellow.ui.live.views.LiveInviteView::class.java) != null }
        // The banner is a LiveInviteView added to the window; it must name Host, and accepting
        // must seat Ann.
        val banner = AppFlow.find(activity.window.decorView, com.quadabex.fellow.ui.live.views.LiveInviteView::class.java)!!
        assertEquals("Host", banner.findViewById<android.widget.TextView>(R.id.txtInviteName).text.toString())
        AppFlow.tap(banner.findViewById(R.id.btnAccept))
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.mySeat != null }
    }

    @Test
    fun aMinimizedRoomShowsItsCardOnOtherScreensAndATapReturnsToIt() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        AppFlow.tap(page(activity).findViewById(R.id.btnClose))
        // The positive button minimizes: the activity finishes while LiveCenter keeps the room
        // floating.
        AppFlow.tap(dialogButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(activity.isFinishing)
        assertTrue(LiveCenter.isFloating())

        val main = AppFlow.open(com.quadabex.fellow.ui.MainActivity::class.java)
        // Looked up on every call, since the floating view may not yet exist right after
        // MainActivity opens.
        fun card() = AppFlow.find(main.window.decorView, com.quadabex.fellow.ui.live.views.LiveFloatingView::class.java)?.findViewById<View>(R.id.viewContainer)
        AppFlow.waitUntil { card()?.isShown == true }
        AppFlow.clearStarted()
        AppFlow.tap(card()!!)
        val back = AppFlow.awaitStarted(ChatRoomActivity::class.java)
        // The tap must start ChatRoomActivity with the same room id in its extras.
        assertEquals(room.id, back.getParcelableExtra<Room>("room")!!.id)

        // the room keeps playing until the card's close button leaves it
        assertEquals(1, RtmCloud.memberCount(room.id))
        // The card's close button leaves the room: the current room becomes null and the member
        // count drops to 0.
        AppFlow.tap(AppFlow.find(main.window.decorView, com.quadabex.fellow.ui.live.views.LiveFloatingView::class.java)!!.findViewById(R.id.btnClose))
        AppFlow.waitUntil { LiveCenter.currentRoom == null && RtmCloud.memberCount(room.id) == 0 }
    }

    /** Ann, in the room with diamonds, gives the host a rose. */
    private fun aRoseForTheHost() {
        // Ann joins and gives the rose through the API alone, without opening the screen.
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.giveDiamonds(me, 100)
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        // Recipients go in user_id as a list, with gift id 2, count 1 and from_box false.
        ApiService.api.roomSendGift(room.id, mapOf("user_id" to listOf(host.id), "gift_id" to "2", "count" to 1, "from_box" to false))
                .compose(RxSchedulers.map()).blockingFirst()
    }

    /**
     * Collects root and every descendant with the given id, depth first; unlike findViewById it
     * returns every match, which the pager pages here need.
     */
    private fun views(root: View, id: Int): List<View> = listOfNotNull(root.takeIf { it.id == id }) +
            if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), id) } else emptyList()

    @Test
    fun theContributionPageShowsTheHostsPlaceAndTheMonthsPrivileges() {
        // Bob and Cid each get 100 diamonds, join and give the host a rose; Ann does the same in
        // aRoseForTheHost, so three givers exist.
        for (fan in listOf("Bob", "Cid")) {
            LiveFlow.giveDiamonds(AppFlow.signIn(nickname = fan), 100)
            ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
            ApiService.api.roomSendGift(room.id, mapOf("user_id" to listOf(host.id), "gift_id" to "2", "count" to 1, "from_box" to false))
                    .compose(RxSchedulers.map()).blockingFirst()
        }
        aRoseForTheHost()
        val activity = enter(room)
        val dialog = LiveFlow.opened(activity) { AppFlow.tap(page(activity).findViewById(R.id.txtOnlineCount)) }
        val pages = rankPagerAdapter(dialog)!!
        // Switches to the contribution page, fragments[1], and waits until its tv_rank holds a
        // number.
        LiveFlow.tapText(dialog, "贡献榜")
        val ranks = pages.fragments[1]
        AppFlow.waitUntil { ranks.view?.findViewById<android.widget.TextView>(R.id.tv_rank)?.text?.toString()?.toIntOrNull() != null }

        // the session's contribution list draws all three givers whole, inside the sheet
        val sheet = android.graphics.Rect().also { (AppFlow.find(dialog, androidx.viewpager.widget.ViewPager::class.java)!!.parent as View).getGlobalVisibleRect(it) }
        // A row counts only if its visible rect spans its full height and lies within the sheet.
        fun drawnWhole(row: View) = android.graphics.Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height && sheet.contains(it) }
        // a drawn frame moves the pager on to the tapped page, as the screen's frames do
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(dialog.width, dialog.height, android.graphics.Bitmap.Config.ARGB_8888))
        // Each call draws the dialog once, then gathers the texts of whole rows from every
        // RecyclerView with id recyclerView in the contribution page.
        fun givers() = dialog.draw(frame).let { views(ranks.requireView(), R.id.recyclerView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                .flatMap { AppFlow.rows(it) }.filter { drawnWhole(it) }.flatMap { AppFlow.texts(it) } }
        AppFlow.waitUntil { givers().containsAll(listOf("Ann", "Bob", "Cid")) }

        // on to the month's ranks: only its contribution list offers the privileges; Ann is no VIP, so no card or badge settings
        AppFlow.tap(AppFlow.find(ranks.requireView(), com.google.android.material.tabs.TabLayout::class.java)!!.getTabAt(1)!!.view)
        // Exactly one privilege button must be shown once the month's list is in front.
        AppFlow.waitUntil { views(ranks.requireView(), R.id.btn_privilege).count { it.isShown } == 1 }
        // Ann's own place: this month's score carries the charm icon, last month's score shows alone
        val month = views(ranks.requireView(), R.id.btn_privilege).single { it.isShown }.parent.parent as View
        val fav = month.findViewById<android.widget.TextView>(R.id.txt_host_fav)
        // compoundDrawables[2] is the end-side drawable; it must be present for this month and
        // gone after switching to last month.
        AppFlow.waitUntil { fav.compoundDrawables[2] != null }
        AppFlow.tap(month.findViewById(R.id.btn_pre_month_rank))
        AppFlow.waitUntil { fav.compoundDrawables[2] == null }
        val privileges = LiveFlow.opened(activity) { AppFlow.tap(views(ranks.requireView(), R.id.btn_privilege).single { it.isShown }) }
        AppFlow.waitUntil { privileges.findViewById<View>(R.id.switch_visible).let { it.isShown && it.height > 0 } }
        // switch_visible must be shown, while switch_card_bg and btn_edit_diy must not.
        assertTrue(!privileges.findViewById<View>(R.id.switch_card_bg).isShown && !privileges.findViewById<View>(R.id.btn_edit_diy).isShown)
    }

    @Test
    fun theHostsRankListNumbersItsRowsFromOne() {
        aRoseForTheHost()
        val activity = enter(room)
        val level = page(activity).findViewById<View>(R.id.viewHostLevel)
        // the badge is drawn empty until the session's rank fills it
        AppFlow.waitUntil { level.isShown && level.findViewById<android.widget.TextView>(R.id.txtHostRank).text.isNotEmpty() }
        val dialog = LiveFlow.opened(activity) { AppFlow.tap(level) }
        fun lists() = views(dialog, R.id.recyclerView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
        fun numbers(list: androidx.recyclerview.widget.RecyclerView) = AppFlow.rows(list).mapNotNull { it.findViewById<android.widget.TextView>(R.id.tv_rank)?.text?.toString() }
        AppFlow.waitUntil { lists().any { numbers(it).isNotEmpty() } }
        // The first list with rank numbers must read from 1 in order; three rows must read 1, 2,
        // 3.
        val numbers = numbers(lists().first { numbers(it).isNotEmpty() })
        assertEquals((1..numbers.size).map { "$it" }, numbers)
    }

    /** The online-ranks dialog's pager adapter (the input bar's emoji pager is passed over). */
    private fun rankPagerAdapter(root: View): com.quadabex.fellow.ui.live.dialog.RoomOnlineRankPagerAdapter? {
        (root as? androidx.viewpager.widget.ViewPager)?.adapter?.let { if (it is com.quadabex.fellow.ui.live.dialog.RoomOnlineRankPagerAdapter) return it }
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) rankPagerAdapter(root.getChildAt(i))?.let { return it }
        // null when no such pager is under root; callers apply !! to the result.
        return null
    }
}
