/*
 * Signs in against the app's test backend, opens the settings screen and starts small taowo links
 * from it. It then checks what each link leaves behind: a dialog, a toast, clipboard text, an
 * animation view or a server round trip. The blow tests put media into the backend's shared state
 * under its lock before the app downloads it. clearStarted runs in setUp so later launch checks
 * see only launches made during the test.
 */
package com.quadabex.fellow.deeplink

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.manager.BlowManager
import com.quadabex.fellow.ui.setting.SettingActivity
import com.sankuai.waimai.router.Router
import com.tencent.qgame.animplayer.AnimView
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The small routed actions (prompt, toast, copy, follow, blow) and the server fallback for links this version lacks. */
@RunWith(RobolectricTestRunner::class)
class SmallLinksTest {

    private lateinit var base: String
    private lateinit var host: SettingActivity

    @Before
    fun setUp() {
        // startBackend returns the backend's base URL, which the blow tests prefix to their media
        // paths.
        base = AppFlow.startBackend()
        AppFlow.signIn()
        host = AppFlow.open(SettingActivity::class.java)
        AppFlow.clearStarted()
    }

    private fun enc(text: String) = URLEncoder.encode(text, "UTF-8")

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun aPromptLeadsToItsLinkAndAToastShowsItsText() {
        // The prompt's link parameter is itself a toast link with an encoded text. So the toast
        // text is encoded twice: once inside the inner link, and again when the whole inner link
        // is encoded as a parameter.
        Router.startUri(host, "taowo://prompt/?title=${enc("提示")}&message=${enc("房间已关闭")}&btn_done=${enc("知道了")}&link=${enc("taowo://toast/?text=${enc("已返回")}")}")
        val prompt = latestAlert()
        assertEquals("房间已关闭", prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Tapping the positive button routes the prompt's link, and the toast from that link is
        // awaited because it may show after the tap returns.
        AppFlow.tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE))
        AppFlow.waitUntil { AppFlow.latestToast() == "已返回" }

        // This toast, with error=1, is read without waiting, so the test expects it to show during
        // startUri itself.
        Router.startUri(host, "taowo://toast/?text=${enc("余额不足")}&error=1")
        assertEquals("余额不足", AppFlow.latestToast())
    }

    @Test
    fun copyTextFillsTheClipboardUnlessThereIsNoText() {
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        Router.startUri(host, "taowo://copy_text/?text=${enc("demo_service01")}")
        assertEquals("demo_service01", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // With an empty text the clipboard must keep the earlier "demo_service01" rather than be
        // cleared or overwritten.
        Router.startUri(host, "taowo://copy_text/?text=")
        assertEquals("demo_service01", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun followWechatTellsWhereToFollow() {
        Router.startUri(host, "taowo://follow_wechat/")
        assertTrue(latestAlert().findViewById<TextView>(android.R.id.message)!!.text.contains("公众号"))
        // The link only shows a dialog; the screen it was started from stays open.
        assertFalse(host.isFinishing)
    }

    @Test
    fun blowDownloadsTheAnimationAndPlaysItOverTheScreen() {
        // The backend's media map is shared with its server thread, so it is written under the
        // state lock. The 2048 bytes are a sequence derived from each index.
        synchronized(BackendServer.state) { BackendServer.state.media["blow.mp4"] = ByteArray(2048) { it.toByte() } }
        Router.startUri(host, "taowo://blow/?url=${enc(base + "media/blow.mp4")}")
        val root = host.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        AppFlow.waitUntil { AppFlow.find(root, AnimView::class.java) != null }
    }

    @Test
    fun aBlowVideoTheServerLacksPlaysNothingAndPlaysOnceItIsThere() {
        val link = "taowo://blow/?url=${enc(base + "media/late.mp4")}"
        val root = host.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        Router.startUri(host, link)
        // Waits for BlowManager to log the 404 from the missing file. Then it sleeps and idles the
        // main looper so any late view would already be attached before the null check.
        AppFlow.waitUntil { ShadowLog.getLogsForTag(BlowManager.TAG).any { it.msg == "download done:404" } }
        Thread.sleep(100)
        AppFlow.idleFor(100)
        assertNull(AppFlow.find(root, AnimView::class.java))

        // Once the file exists, the same link that showed nothing before must now download it and
        // attach an AnimView.
        synchronized(BackendServer.state) { BackendServer.state.media["late.mp4"] = ByteArray(2048) { it.toByte() } }
        Router.startUri(host, link)
        AppFlow.waitUntil { AppFlow.find(root, AnimView::class.java) != null }
    }

    @Test
    fun aLinkThisVersionLacksGoesToTheServerWhichLeadsToTheUpdateCheck() {
        Router.startUri(host, "taowo://new_feature/1/")
        // No route matches this link, so it goes to the server fallback. Its answer leads to the
        // update check, which here reports that the app is up to date.
        AppFlow.waitUntil { AppFlow.latestToast() == "已经是最新版本了" }
    }
}
