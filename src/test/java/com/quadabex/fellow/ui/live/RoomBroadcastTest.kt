package com.quadabex.fellow.ui.live

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.ui.setting.SettingActivity
import com.quadabex.fellow.ui.universal.UniversalTipDialog
import com.quadabex.fellow.util.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

/** LiveCenter's own handling of what the server broadcasts into a room: a universal tip, a message filtered out by its regex. */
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
    fun aUniversalInABroadcastShowsItsTip() {
        val id = "room-tip-${Random.nextInt()}"
        LiveCenter.onNewMessage(message("""{"type":"join","universal":{"id":"$id","tip_msg":{"title":"全服公告","subtitle":"礼物加倍","btn":"好的"}}}"""))
        // the tip shown on this screen (the shared reference may still hold an earlier screen's tip)
        AppFlow.waitUntil { screen.supportFragmentManager.fragments.any { it is UniversalTipDialog } }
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
