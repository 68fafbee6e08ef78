/*
 * Checks what the app does when the server pushes custom notifications over the IM: a push_model
 * payload becomes a system notification, a universal payload shows a tip dialog on the screen in
 * front, and an upload_log payload uploads one file from the cache directory. Each test signs in
 * against the local backend, logs into the IM and waits for LOGINED, pushes a JSON payload through
 * NimCloud, and then reads the shadow NotificationManager, the fragments of the activity in front,
 * or the media stored by BackendServer.
 */
package com.quadabex.fellow.push

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import backend.BackendServer
import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.StatusCode
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.model.User
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.ui.notification.NotifyActivity
import com.quadabex.fellow.ui.setting.SettingActivity
import com.quadabex.fellow.ui.universal.UniversalNotification
import com.quadabex.fellow.ui.universal.UniversalTipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the server pushes over the IM's custom notifications: a system notification, a universal tip, a log upload. */
@RunWith(RobolectricTestRunner::class)
class ServerPushTest {

    private lateinit var me: User

    /**
     * The IM login must be complete before any push, or the push has no session to reach.
     */
    @Before
    fun setUp() {
        AppFlow.startBackend()
        me = AppFlow.signIn()
        NimLib.init()
        AppFlow.waitUntil { NimLib.loginStatus.value == StatusCode.LOGINED }
        AppFlow.clearStarted()
    }

    @After
    fun tearDown() {
        NimLib.logout()
    }

    /**
     * Every notification posted so far, read from the Robolectric shadow of the notification
     * service.
     */
    private fun notifications() =
        shadowOf(AppFlow.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aPushModelBecomesASystemNotificationWhoseTapOpensItsLink() {
        val screen = AppFlow.open(SettingActivity::class.java)
        val content = """{"push_model":{"title":"新粉丝","content":"Leo 关注了你","link":"taowo://notify/?type=fans","push_type":"fans"}}"""
        assertTrue(NimCloud.pushCustomNotification(me.im_id, "admin", content))

        AppFlow.waitUntil { notifications().isNotEmpty() }
        // The newest notification is the one this push produced.
        val notification = notifications().last()
        assertEquals("新粉丝", shadowOf(notification).contentTitle.toString())
        assertEquals("Leo 关注了你", shadowOf(notification).contentText.toString())

        // the tap goes to the receiver the notification names, as the system delivers it (Robolectric delivers no
        // broadcast to a receiver of the manifest)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertTrue(shadowOf(notification.contentIntent).isBroadcastIntent)
        (Class.forName(tap.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(AppFlow.app(), tap)
        val started = AppFlow.awaitStarted(NotifyActivity::class.java)
        // For this fans link, the started notify screen gets index 0.
        assertEquals(0, started.getIntExtra("index", -1))
        // The settings screen that was in front stays open.
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun aUniversalTipShowsOnceOnTheScreenInFront() {
        val screen = AppFlow.open(SettingActivity::class.java)
        // The tip's id includes the user's id. A repeat of the same id is what the second half of
        // the test expects to be dropped.
        val content = """{"universal":{"id":"tip-${me.id}","tip_msg":{"title":"周年庆","subtitle":"今晚八点开播","btn":"去看看","can_close":true}}}"""
        NimCloud.pushCustomNotification(me.im_id, "admin", content)
        AppFlow.waitUntil { UniversalNotification.tipDialogRef.get() != null }
        // The dialog is attached to the settings screen, the activity in front, exactly once.
        val tip = screen.supportFragmentManager.fragments.filterIsInstance<UniversalTipDialog>().single()
        assertEquals("周年庆", tip.msg.title)

        // the same notification again (same id) is dropped
        tip.dismissAnimated()
        // Gives the dismiss animation time to run before the same payload is pushed again.
        AppFlow.idleFor(1000)
        NimCloud.pushCustomNotification(me.im_id, "admin", content)
        AppFlow.idleFor(500)
        assertNull(UniversalNotification.tipDialogRef.get())
    }

    @Test
    fun anUploadLogPushSendsThatCacheFileAndNothingOutsideTheCache() {
        val cache = AppFlow.app().cacheDir
        File(cache, "logs/today.log").apply { parentFile!!.mkdirs() }.writeText("nim log ${me.id}")
        // A file outside the cache directory with known text, used to prove that it is never
        // uploaded.
        val outside = File(AppFlow.app().filesDir, "secret.txt").apply { writeText("secret ${me.id}") }
        // True if the backend's stored media holds a file with exactly this text. It reads the
        // shared backend state under its lock.
        fun uploaded(text: String) = synchronized(BackendServer.state) { BackendServer.state.media.values.any { String(it) == text } }

        // a path that leaves the cache directory is refused
        NimCloud.pushCustomNotification(me.im_id, "admin",
            """{"type":"upload_log","cache_path":"/${outside.relativeTo(cache).path}","object_key":"/s${me.id}.log"}""")
        NimCloud.pushCustomNotification(me.im_id, "admin", """{"type":"upload_log","cache_path":"/logs/today.log","object_key":"/u${me.id}.log"}""")
        // Waiting for the valid upload to arrive also lets the earlier push be handled before the
        // check below.
        AppFlow.waitUntil { uploaded("nim log ${me.id}") }
        assertFalse(uploaded("secret ${me.id}"))
    }

    @Test
    fun withNoUserSignedInNoNotificationIsShown() {
        val before = notifications().size
        // With no cached user, a push reaching the device must add no notification.
        com.quadabex.fellow.manager.CacheManager.clearCacheUser()
        NimCloud.pushCustomNotification(me.im_id, "admin", """{"push_model":{"title":"x","content":"y","link":"","push_type":"t"}}""")
        AppFlow.idleFor(500)
        assertEquals(before, notifications().size)
    }
}
