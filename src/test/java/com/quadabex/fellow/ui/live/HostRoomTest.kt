package com.quadabex.fellow.ui.live

import backend.BackendServer
import backend.LiveState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.MessagePKInvite
import com.quadabex.fellow.model.MessagePKMatch
import com.quadabex.fellow.model.MessageRevoke
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.fragment.ChatRoomLiveViewModel
import com.quadabex.fellow.ui.live.fragment.ChatRoomLiveViewModelListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2 / J7 / J9 / J10: the host's room page (ChatRoomLiveViewModel): the live tick, call requests, and a PK with another host. */
@RunWith(RobolectricTestRunner::class)
class HostRoomTest {

    private class HostPage : ChatRoomLiveViewModelListener {
        var newCalls = 0
        val pkInvites = ArrayList<MessagePKInvite>()
        override fun onNewCallRequest() { newCalls++ }
        override fun onReloadUnreadRequest() {}
        override fun onNewBarrageMessage(msg: MessageEntity) {}
        override fun onHistoryMessages(list: List<MessageEntity>, playGift: Boolean, all: List<MessageEntity>) {}
        override fun onReloadMessages(all: List<MessageEntity>) {}
        override fun onNewMessage(msg: MessageEntity, all: List<MessageEntity>) {}
        override fun revokeMessage(revoke: MessageRevoke, all: List<MessageEntity>) {}
        override fun onReloadRedBags(list: List<DataPacket>) {}
        override fun onKickedOut(text: String) {}
        override fun reloadRoomAnnouncement() {}
        override fun reloadRoom(r: Room) {}
        override fun reloadRoomFavorite(fromRoom: Boolean) {}
        override fun reloadFinished(s: RoomSession, reloadMessage: Boolean) {}
        override fun reloadPK(s: RoomSession) {}
        override fun reloadRank(s: RoomSession) {}
        override fun reloadTopRanks(s: RoomSession) {}
        override fun reloadRoleList(s: RoomSession) {}
        override fun reloadVisitOnlineCount(s: RoomSession) {}
        override fun reloadPlayingUser(s: RoomSession) {}
        override fun reloadMute(s: RoomSession) {}
        override fun reloadSeats(s: RoomSession) {}
        override fun reloadPlayMode(s: RoomSession) {}
        override fun reloadSeatQueue(s: RoomSession) {}
        override fun reloadQueueTypes(s: RoomSession) {}
        override fun reloadCallList(s: RoomSession) {}
        override fun reloadEnableCall(s: RoomSession) {}
        override fun onNewSeatQueue() {}
        override fun onPKAgain(msg: MessageEntity) {}
        override fun onNewPKInvite(invite: MessagePKInvite) { pkInvites.add(invite) }
    }

    private lateinit var host: User
    private lateinit var room: Room
    private lateinit var vm: ChatRoomLiveViewModel
    private val page = HostPage()

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (h, r) = LiveFlow.startParty("Debate")
        host = h
        room = r
        LiveFlow.join(room, host = true)
        vm = ChatRoomLiveViewModel(room.id)
        assertTrue(vm.bindSession(page))
    }

    @After
    fun tearDown() {
        vm.dispose()
        LiveCenter.leaveFloat()
    }

    private fun <T> asUser(user: User, block: () -> T): T {
        LiveFlow.signInAs(user)
        try {
            return block()
        } finally {
            LiveFlow.signInAs(host)
        }
    }

    private fun serverRoom() = synchronized(BackendServer.state) { LiveState.of(BackendServer.state).rooms[room.id]!! }

    @Test
    fun theHostPageKeepsTheLiveTickingOnTheServer() {
        assertTrue(LiveCenter.isMeLiving())
        // one tick as the page opens, then one every 10 s
        AppFlow.waitUntil { serverRoom().lastTick > serverRoom().startedAt }
        val first = serverRoom().lastTick
        AppFlow.waitUntil(12000) { serverRoom().lastTick > first }
        // the room's voice and chat events reach the server too
        AppFlow.waitUntil { serverRoom().agoraEvents.isNotEmpty() }
    }

    @Test
    fun aListenersCallRequestReachesTheHostWhoPutsThemOnTheLine() {
        val fan = AppFlow.signIn(nickname = "Caller")
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.roomRequestCall(room.id).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(host)

        AppFlow.waitUntil { page.newCalls == 1 }
        assertEquals(1, vm.unreadRequestUIDs.size)
        ApiService.api.roomConfirmCall(room.id, mapOf("from_user" to fan.id)).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.call_list?.single()?.status == 2 }
        ApiService.api.roomHangupCall(room.id, mapOf("from_user" to fan.id)).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.call_list?.isEmpty() == true }
    }

    @Test
    fun aPKInvitationFromAnotherHostStartsAPKThatGiftsScoreAndTheHostEnds() {
        val (other, otherRoom) = LiveFlow.startParty("Rival")
        val menu = ApiService.api.roomStartPK(otherRoom.id).compose(RxSchedulers.map()).blockingFirst()
        val friend = menu.items.single { it.id == "friend" }
        val action = ApiService.api.roomPKAction(otherRoom.id, mapOf("id" to friend.id)).compose(RxSchedulers.map()).blockingFirst()
        val candidates = ApiService.api.roomPKInvite(action.friend!!.invite_type!!).compose(RxSchedulers.map()).blockingFirst().list
        val me = candidates.single { it.user.id == host.id }
        ApiService.api.roomPKInviteUser(mapOf("action" to me.action, "user_id" to me.user.id)).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(host)

        AppFlow.waitUntil { page.pkInvites.isNotEmpty() }
        assertEquals(other.id, page.pkInvites.single().user!!.id)
        ApiService.api.roomPKAcceptInvite(room.id, mapOf("accept" to true, "invite_id" to page.pkInvites.single().id))
                .compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { LiveCenter.isPKing }
        assertEquals(other.id, LiveCenter.currentRoomSession!!.pk!!.screen!!.user!!.id)

        // a gift in the rival's room scores for the rival
        val fan = AppFlow.signIn(nickname = "Fan")
        LiveFlow.giveDiamonds(fan, 100)
        ApiService.api.roomJoin(otherRoom.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.roomSendGift(otherRoom.id, mapOf("user_id" to listOf(other.id), "gift_id" to "2", "count" to 1, "from_box" to false))
                .compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(host)
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.pk?.screen?.other_score == 10 }
        assertEquals(0, LiveCenter.currentRoomSession!!.pk!!.screen!!.my_score)

        ApiService.api.roomPKExit(room.id).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { !LiveCenter.isPKing }
    }

    @Test
    fun twoHostsLookingForAMatchAreMatched() {
        val matches = ArrayList<MessagePKMatch>()
        val sub = LiveCenter.pkMatchMessageStream.subscribe { matches.add(it) }
        ApiService.api.roomPKAction(room.id, mapOf("id" to "match")).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { matches.isNotEmpty() }
        assertEquals(60, matches.first().countdown)
        assertFalse(LiveCenter.isPKing)

        val (other, otherRoom) = LiveFlow.startParty("Rival")
        ApiService.api.roomPKAction(otherRoom.id, mapOf("id" to "match")).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(host)
        AppFlow.waitUntil { matches.any { it.matched?.id == other.id } }
        AppFlow.waitUntil { LiveCenter.isPKing }
        sub.dispose()

        // only the host may start a PK in their room
        val stranger = AppFlow.signIn(nickname = "Stranger")
        assertTrue(asUser(stranger) { runCatching { ApiService.api.roomStartPK(room.id).compose(RxSchedulers.map()).blockingFirst() }.isFailure })
    }
}
