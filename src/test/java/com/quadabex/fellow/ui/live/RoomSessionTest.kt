package com.quadabex.fellow.ui.live

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.MessagePKInvite
import com.quadabex.fellow.model.MessageRevoke
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.fragment.ChatRoomUserViewModel
import com.quadabex.fellow.ui.live.fragment.ChatRoomViewModelListener
import io.agora.rtc2.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * I2 / I3 / I5 / I6 / J4 / J5 / J6 / J7: an audience member's room page (its view model bound to LiveCenter) while the
 * room's session changes on the server and comes back over the room channel.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSessionTest {

    /** What the room page is told, as ChatRoomBaseFragment would be. */
    private class Page : ChatRoomViewModelListener {
        val calls = ArrayList<String>()
        var messages: List<MessageEntity> = emptyList()
        var kicked: String? = null
        override fun onNewBarrageMessage(msg: MessageEntity) { calls.add("barrage") }
        override fun onHistoryMessages(list: List<MessageEntity>, playGift: Boolean, all: List<MessageEntity>) { messages = all }
        override fun onReloadMessages(all: List<MessageEntity>) { messages = all }
        override fun onNewMessage(msg: MessageEntity, all: List<MessageEntity>) { messages = all }
        override fun revokeMessage(revoke: MessageRevoke, all: List<MessageEntity>) { messages = all }
        override fun onReloadRedBags(list: List<DataPacket>) {}
        override fun onKickedOut(text: String) { kicked = text }
        override fun reloadRoomAnnouncement() { calls.add("announcement") }
        override fun reloadRoom(r: Room) {}
        override fun reloadRoomFavorite(fromRoom: Boolean) { calls.add("favorite") }
        override fun reloadFinished(s: RoomSession, reloadMessage: Boolean) { calls.add("finished") }
        override fun reloadPK(s: RoomSession) {}
        override fun reloadRank(s: RoomSession) {}
        override fun reloadTopRanks(s: RoomSession) {}
        override fun reloadRoleList(s: RoomSession) { calls.add("roles") }
        override fun reloadVisitOnlineCount(s: RoomSession) {}
        override fun reloadPlayingUser(s: RoomSession) {}
        override fun reloadMute(s: RoomSession) {}
        override fun reloadSeats(s: RoomSession) { calls.add("seats") }
        override fun reloadPlayMode(s: RoomSession) { calls.add("play_mode") }
        override fun reloadSeatQueue(s: RoomSession) { calls.add("queue") }
        override fun reloadQueueTypes(s: RoomSession) {}
        override fun reloadCallList(s: RoomSession) { calls.add("calls") }
        override fun reloadEnableCall(s: RoomSession) {}
        override fun onNewSeatQueue() {}
        override fun onPKAgain(msg: MessageEntity) {}
        override fun onNewPKInvite(invite: MessagePKInvite) {}
    }

    private lateinit var host: User
    private lateinit var room: Room
    private lateinit var me: User
    private lateinit var vm: ChatRoomUserViewModel
    private val page = Page()

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (h, r) = LiveFlow.startParty("Book club")
        host = h
        room = r
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.join(room)
        // the room as the server answered the join (its history holds my entry) has replaced the one passed in, so no
        // late answer overwrites the session changes the tests wait for
        AppFlow.waitUntil { LiveCenter.currentRoom?.messages.orEmpty().any { it.type == "join" && it.from?.id == me.id } }
        vm = ChatRoomUserViewModel(room.id)
        assertTrue(vm.bindSession(page))
    }

    @After
    fun tearDown() {
        vm.dispose()
        LiveCenter.leaveFloat()
    }

    /** Runs [block] as the host (the app's API sends the host's session), then signs the audience member back in. */
    private fun <T> asHost(block: () -> T): T {
        LiveFlow.signInAs(host)
        try {
            return block()
        } finally {
            LiveFlow.signInAs(me)
        }
    }

    private fun session() = LiveCenter.currentRoomSession!!

    @Test
    fun enteringARoomJoinsItsVoiceAndChatChannelsAndCountsTheVisitor() {
        AppFlow.waitUntil { LiveCenter.rtcConnectState == Constants.CONNECTION_STATE_CONNECTED }
        AppFlow.waitUntil { (session().online_count ?: 0) >= 1 }
        assertEquals(host.id, session().user!!.id)
        // the server announced the visitor in the room stream
        assertTrue(LiveCenter.currentRoom!!.messages.orEmpty().any { it.type == "join" && it.from?.id == me.id })
    }

    @Test
    fun askingForASeatQueuesTheUserUntilTheHostSeatsThem() {
        ApiService.api.roomRequestSeat(room.id, mapOf("queue" to "normal")).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { session().mySeatQueue != null }
        assertTrue("queue" in page.calls)

        asHost { ApiService.api.roomConfirmSeat(room.id, mapOf("from_user" to me.id)).compose(RxSchedulers.map()).blockingFirst() }
        AppFlow.waitUntil { session().mySeat != null }
        assertNull(session().mySeatQueue)
        assertTrue("seats" in page.calls)

        // muting my own seat, then leaving it
        ApiService.api.roomMuteSeat(room.id, mapOf("mute" to true)).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { session().mySeat?.mute == true }
        ApiService.api.roomHangupMySeat(room.id).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { session().mySeat == null }
    }

    @Test
    fun onlyAdminsSeatOthers() {
        ApiService.api.roomRequestSeat(room.id, mapOf("queue" to "normal")).compose(RxSchedulers.map()).blockingFirst()
        val error = runCatching {
            ApiService.api.roomConfirmSeat(room.id, mapOf("from_user" to me.id)).compose(RxSchedulers.map()).blockingFirst()
        }.exceptionOrNull()
        assertTrue(error is NetworkException)
        AppFlow.idleFor(300)
        assertNull(session().mySeat)
    }

    @Test
    fun anInvitationToTheMicSeatsTheUserWhenAccepted() {
        val invites = ArrayList<MessageEntity>()
        val sub = LiveCenter.inviteMessageStream.subscribe { invites.add(it) }
        asHost { ApiService.api.roomInviteUser(room.id, mapOf("user_id" to me.id)).compose(RxSchedulers.map()).blockingFirst() }
        AppFlow.waitUntil { invites.isNotEmpty() }
        sub.dispose()

        ApiService.api.roomAcceptInvite(room.id).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { session().mySeat != null }
        // an invitation is good once
        assertTrue(runCatching { ApiService.api.roomAcceptInvite(room.id).compose(RxSchedulers.map()).blockingFirst() }.isFailure)
    }

    @Test
    fun aCallToTheHostGoesFromRequestedToOnTheLine() {
        vm.requestCall(room)
        AppFlow.waitUntil { session().myCall != null }
        assertEquals(RoomLineStatus.REQUEST.value, session().myCall!!.status)

        asHost { ApiService.api.roomConfirmCall(room.id, mapOf("from_user" to me.id)).compose(RxSchedulers.map()).blockingFirst() }
        AppFlow.waitUntil { session().myCall?.status == RoomLineStatus.LINING.value }
        AppFlow.waitUntil { vm.callStatus.value == RoomLineStatus.LINING }

        vm.hangupCall(room)
        AppFlow.waitUntil { session().myCall == null }
    }

    @Test
    fun noCallsWhileTheHostHasThemSwitchedOff() {
        asHost { ApiService.api.roomEnableCall(room.id, mapOf("enable_call" to false)).compose(RxSchedulers.map()).blockingFirst() }
        AppFlow.waitUntil { session().enable_call == false }
        vm.requestCall(room)
        AppFlow.waitUntil { vm.callStatus.value == RoomLineStatus.CANCEL }
        assertNull(session().myCall)
    }

    @Test
    fun theHostsAnnouncementAndPlayModeReachThePage() {
        asHost {
            ApiService.api.editAnnouncement(room.id, mapOf("text" to "Chapter 3 tonight")).compose(RxSchedulers.map()).blockingFirst()
            ApiService.api.roomAdminPlayMode(room.id, mapOf("play_mode" to 2)).compose(RxSchedulers.map()).blockingFirst()
        }
        AppFlow.waitUntil { LiveCenter.currentRoom?.announcement == "Chapter 3 tonight" && session().play_mode == 2 }
        assertTrue("announcement" in page.calls)
        assertTrue("play_mode" in page.calls)
        // the audience may not change them
        assertTrue(runCatching {
            ApiService.api.editAnnouncement(room.id, mapOf("text" to "mine now")).compose(RxSchedulers.map()).blockingFirst()
        }.isFailure)
    }

    @Test
    fun aMutedMemberCannotTalkAndAKickedOneIsSentOut() {
        asHost { ApiService.api.roomAdminSetRole(room.id, mapOf("user_id" to me.id, "role" to RoomRole.MUTED.value)).compose(RxSchedulers.map()).blockingFirst() }
        AppFlow.waitUntil { session().myRole == RoomRole.MUTED }
        assertTrue("roles" in page.calls)
        val refused = runCatching {
            ApiService.api.sendRoomMessage(room.id, mapOf("text" to "hello")).compose(RxSchedulers.map()).blockingFirst()
        }.exceptionOrNull()
        assertTrue(refused.toString(), refused.toString().contains("禁言"))

        asHost { ApiService.api.roomKickUser(room.id, mapOf("user_id" to me.id)).compose(RxSchedulers.map()).blockingFirst() }
        AppFlow.waitUntil { page.kicked != null }
        // and may not come back
        val again = runCatching { ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst() }.exceptionOrNull()
        assertEquals(8100, (again as NetworkException).code)
    }

    @Test
    fun theHostsAdminsAreListedWithTheirRole() {
        asHost {
            ApiService.api.roomAdminSetRole(room.id, mapOf("user_id" to me.id, "role" to RoomRole.ADMIN.value)).compose(RxSchedulers.map()).blockingFirst()
            val admins = ApiService.api.roomAdminList(room.id).compose(RxSchedulers.map()).blockingFirst()
            assertEquals(listOf(me.id), admins.list.map { it.id })
        }
        AppFlow.waitUntil { session().myRole == RoomRole.ADMIN }
        // an admin may now edit the announcement
        ApiService.api.editAnnouncement(room.id, mapOf("text" to "by the admin")).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { LiveCenter.currentRoom?.announcement == "by the admin" }
        assertNotNull(session().myUserRole)
        assertFalse(session().role(host) == RoomRole.NONE)
    }

    @Test
    fun aMinimisedRoomKeepsPlayingUntilTheFloatingCardIsClosed() {
        LiveCenter.leaveToFloating(vm)
        assertTrue(LiveCenter.isFloating())
        // leaving the page does not leave the room while it floats
        LiveCenter.leave(room)
        assertEquals(room.id, LiveCenter.currentRoom?.id)
        assertEquals(1, io.agora.rtm.RtmCloud.memberCount(room.id))

        AppFlow.clearStarted()
        LiveCenter.showFloating(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        val back = AppFlow.awaitStarted(ChatRoomActivity::class.java)
        assertEquals(room.id, back.getParcelableExtra<Room>("room")!!.id)

        LiveCenter.leaveFloat()
        assertNull(LiveCenter.currentRoom)
        AppFlow.waitUntil { io.agora.rtm.RtmCloud.memberCount(room.id) == 0 }
    }
}
