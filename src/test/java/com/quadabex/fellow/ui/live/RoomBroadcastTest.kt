package com.quadabex.fellow.ui.live

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.ui.setting.SettingActivity
import com.quadabex.fellow.ui.universal.UniversalNotification
import com.quadabex.fellow.ui.universal.UniversalTipDialog
import com.quadabex.fellow.util.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

/** R3: what the server broadcasts into a room, as LiveCenter receives it from the room channel. */
@RunWith(RobolectricTestRunner::class)
class RoomBroadcastTest {

    private lateinit var screen: SettingActivity

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.signIn()
        screen = AppFlow.open(SettingActivity::class.java)
    }

    private fun message(json: String) = GsonUtil.fromJson(json, MessageEntity::class.java)!!.also { it.checkTypes() }

    @Test
    fun aToastAndABarrageReachTheirStreamsOnceEach() {
        val toasts = mutableListOf<String>()
        val barrages = mutableListOf<String>()
        val subscriptions = listOf(
            LiveCenter.toastMessageStream.subscribe { toasts.add(it) },
            LiveCenter.barrageMessageStream.subscribe { barrages.add(it.text) })
        val id = Random.nextInt(1, Int.MAX_VALUE)
        val toast = message("""{"id":$id,"type":"toast","text":"房主开启了PK"}""")

        LiveCenter.onNewMessage(toast)
        LiveCenter.onNewMessage(toast)
        LiveCenter.onNewMessage(message("""{"id":${id - 1},"type":"barrage","text":"666"}"""))

        subscriptions.forEach { it.dispose() }
        assertEquals(listOf("房主开启了PK"), toasts)
        assertEquals(listOf("666"), barrages)
    }

    @Test
    fun aUniversalInABroadcastShowsItsTip() {
        val id = "room-tip-${Random.nextInt()}"
        LiveCenter.onNewMessage(message("""{"type":"join","universal":{"id":"$id","tip_msg":{"title":"全服公告","subtitle":"礼物加倍","btn":"好的"}}}"""))
        AppFlow.waitUntil { UniversalNotification.tipDialogRef.get() != null }
        assertEquals("全服公告", screen.supportFragmentManager.fragments.filterIsInstance<UniversalTipDialog>().single().msg.title)
    }

    @Test
    fun aMessageMeantForHostsIsDroppedForAListener() {
        val toasts = mutableListOf<String>()
        val subscription = LiveCenter.toastMessageStream.subscribe { toasts.add(it) }
        LiveCenter.onNewMessage(message("""{"id":${Random.nextInt(1, Int.MAX_VALUE)},"type":"toast","text":"主播专属","regex":"live=1"}"""))
        subscription.dispose()
        assertEquals(emptyList<String>(), toasts)
    }
}
