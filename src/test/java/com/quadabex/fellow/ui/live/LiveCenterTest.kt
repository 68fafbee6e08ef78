package com.quadabex.fellow.ui.live

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.util.GsonUtil
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtm.RtmCloud
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A room's RTM channel and RTC voice channel as LiveCenter joins them and reacts to their events. */
@RunWith(RobolectricTestRunner::class)
class LiveCenterTest {

    private val subscriptions = CompositeDisposable()
    private lateinit var room: Room

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.signIn()
        room = Room(id = "room-${System.nanoTime()}", name = "Yoga")
    }

    @After
    fun tearDown() {
        subscriptions.clear()
        LiveCenter.leaveFloat()
    }

    private fun joinAndWaitForChannels() {
        LiveCenter.join(room)
        AppFlow.waitUntil { RtmCloud.memberCount(room.id) == 1 && LiveCenter.rtcConnectState == Constants.CONNECTION_STATE_CONNECTED }
    }

    private fun message(id: Int, text: String) = GsonUtil.toJson(
        mapOf("id" to id, "type" to "text", "text" to text, "from" to mapOf("id" to "u-ann", "nickname" to "Ann"))
    )

    @Test
    fun serverMessagesOnTheRoomChannelReachTheMessageStream() {
        val received = ArrayList<MessageEntity>()
        subscriptions.add(LiveCenter.rtmMessageStream.subscribe { received.add(it) })
        joinAndWaitForChannels()

        assertEquals(1, RtmCloud.publish(room.id, "server", message(7001, "welcome")))
        AppFlow.waitUntil { received.any { it.id == 7001 } }
        assertEquals("welcome", received.single { it.id == 7001 }.text)

        // A message sent by a signed-in user (numeric id) is not trusted: it is reported, not shown.
        RtmCloud.publish(room.id, "12345", message(7002, "spoofed"))
        // The same id again is routed once only.
        RtmCloud.publish(room.id, "server", message(7001, "welcome"))
        // the channel delivers in order: once a later message is in, the two above have been handled
        RtmCloud.publish(room.id, "server", message(7003, "bye"))
        AppFlow.waitUntil { received.any { it.id == 7003 } }
        assertFalse(received.any { it.id == 7002 })
        assertEquals(1, received.count { it.id == 7001 })

        LiveCenter.leaveCurrentRoom()
        AppFlow.waitUntil { RtmCloud.memberCount(room.id) == 0 }
    }

    @Test
    fun voiceChannelEventsUpdateUsersAndRole() {
        joinAndWaitForChannels()
        assertEquals(Constants.CONNECTION_STATE_CONNECTED, LiveCenter.rtcConnectStateObserver.value)

        // A host on another device joins the same voice channel and speaks, then leaves.
        val remoteUid = CacheManager.rtcLoginUID * 100 + 1
        val remote = RtcEngine.create(RtcEngineConfig().apply {
            mContext = RuntimeEnvironment.getApplication()
            mAppId = "remote"
            mEventHandler = object : IRtcEngineEventHandler() {}
        })
        remote.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        remote.joinChannel(null, room.id, null, remoteUid)
        AppFlow.waitUntil { LiveCenter.rtcUsersStream.value?.get(remoteUid)?.online == true }
        remote.leaveChannel()
        AppFlow.waitUntil { LiveCenter.rtcUsersStream.value?.get(remoteUid)?.online == false }

        // Taking a seat switches the engine to broadcaster; the engine's report is what LiveCenter keeps.
        assertTrue(LiveCenter.switchRole(true, "seat"))
        val reportedRole = LiveCenter::class.java.getDeclaredField("currentRtcRole").apply { isAccessible = true }
        AppFlow.waitUntil { reportedRole.get(LiveCenter) == Constants.CLIENT_ROLE_BROADCASTER }

        // Music mixed in while broadcasting is reported as the local user speaking, under the local uid.
        val volumes = ArrayList<Pair<Int, Int>>()
        subscriptions.add(LiveCenter.rtcUserVolumeStream.subscribe { volumes.add(it) })
        val song = java.io.File.createTempFile("song", ".mp3").apply { writeBytes(ByteArray(64)) }
        assertEquals(0, LiveCenter.startAudioMixing(song.absolutePath))
        AppFlow.waitUntil { volumes.any { it.first == CacheManager.rtcLoginUID && it.second > 0 } }
        song.delete()
    }
}
