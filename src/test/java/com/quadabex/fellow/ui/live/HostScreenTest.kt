package com.quadabex.fellow.ui.live

import android.content.Intent
import android.view.View
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomFinish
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

/** J1 / J3 / K1: the host's room page: hosting the party, its music player, and ending the party with its summary. */
@RunWith(RobolectricTestRunner::class)
class HostScreenTest {

    private lateinit var host: User
    private lateinit var room: Room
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
        controller?.pause()?.stop()?.destroy()
        LiveCenter.leaveFloat()
    }

    private fun host(): Pair<ChatRoomActivity, ChatRoomLiveFragment> {
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", true)
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val activity = controller!!.get()
        AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && RtmCloud.memberCount(room.id) == 1 && activity.currentFragment != null }
        return activity to activity.currentFragment as ChatRoomLiveFragment
    }

    @Test
    fun theHostPageHostsTheParty() {
        val (_, page) = host()
        assertTrue(LiveCenter.isMeLiving())
        assertEquals(host.id, LiveCenter.currentRoomSession!!.user!!.id)
        assertNotNull(page)
    }

    @Test
    fun theMusicButtonOpensThePlayer() {
        val (activity, page) = host()
        page.findViewById<View>(R.id.btnMusic).performClick()
        AppFlow.idleFor(300)
        assertNotNull(AppFlow.find(activity.window.decorView, MusicPlayerView::class.java))
    }

    @Test
    fun endingThePartyShowsItsSummary() {
        val (_, page) = host()
        AppFlow.clearStarted()
        page.finishLive()
        val finish = AppFlow.awaitStarted(ChatRoomFinishActivity::class.java)
        val summary = finish.extras!!.keySet().map { finish.extras!!.get(it) }.filterIsInstance<RoomFinish>().single()
        assertEquals(host.id, summary.user!!.id)
        AppFlow.open(ChatRoomFinishActivity::class.java, finish)

        assertTrue(ApiService.api.roomList(null).compose(RxSchedulers.map()).blockingFirst().list.none { it.id == room.id })
    }
}
