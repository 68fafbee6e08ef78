/*
 * Tests the feedback screen, which files both feedback and reports of users on the test backend.
 * The screen's kind and target come from the id and name extras. reports() reads back, under the
 * backend lock, every record filed by the signed-in account. Entry points covered are the settings
 * row, the Mine tab and the feedback link. Direct intents cover picture-only feedback and reports
 * of an existing and a missing user.
 */
package com.quadabex.fellow.ui.setting

import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import backend.BackendServer
import backend.WebRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.model.User
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback from the settings or its deep link, and a report of a user, filed on the server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private lateinit var me: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        me = AppFlow.signIn()
        AppFlow.clearStarted()
    }

    /**
     * Filters by author, so records other accounts left in the shared backend state do not count.
     */
    private fun reports() = synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).reports.filter { it.userId == me.id } }

    private fun submit(screen: FeedbackActivity, text: String) {
        val send = screen.findViewById<View>(R.id.btnTitleRight)
        screen.findViewById<EditText>(R.id.et_content).setText(text)
        AppFlow.tap(send)
    }

    @Test
    fun feedbackFromTheSettingsIsFiled() {
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "意见反馈")
        val screen = AppFlow.open(FeedbackActivity::class.java, AppFlow.awaitStarted(FeedbackActivity::class.java))
        val send = screen.findViewById<View>(R.id.btnTitleRight)
        // The list holds one row before any picture is added.
        assertEquals(1, AppFlow.rows(screen.findViewById(R.id.recyclerView)).size)
        screen.findViewById<EditText>(R.id.et_content).setText("   ")
        assertFalse(send.isEnabled)

        // The text is sent with surrounding spaces, and the filed content must have them trimmed.
        submit(screen, "  语音房偶尔断线  ")

        AppFlow.waitUntil { screen.isFinishing }
        assertEquals("反馈成功", AppFlow.latestToast())
        val report = reports().single()
        assertEquals("feedback", report.name)
        assertEquals("语音房偶尔断线", report.content)
    }

    @Test
    fun aPictureAloneCanBeSent() {
        // An empty id with name feedback opens the feedback screen directly, without the settings
        // row.
        val screen = AppFlow.open(FeedbackActivity::class.java, android.content.Intent(AppFlow.app(), FeedbackActivity::class.java)
            .putExtra("id", "").putExtra("name", "feedback"))
        val send = screen.findViewById<View>(R.id.btnTitleRight)
        assertFalse(send.isEnabled)
        val photo = java.io.File(AppFlow.app().cacheDir, "lag.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 7, 7, -1, -39)) }
        // The photo goes straight into the screen's adapter as a LocalMedia with an image mime
        // type, so no picker is opened. That alone enables sending.
        screen.adapter.addList(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { path = photo.path; mimeType = "image/jpeg" }))
        assertTrue(send.isEnabled)

        AppFlow.tap(send)
        // A longer wait is used here, since sending now includes the picture. The filed report
        // must carry exactly one attachment.
        AppFlow.waitUntil(15000) { screen.isFinishing }
        assertEquals(1, reports().single().attachments.size)
    }

    @Test
    fun feedbackFromMineOpensTheScreen() {
        // the config the launch loads (it names no feedback link)
        com.quadabex.fellow.manager.CacheManager.refreshConfig()
        AppFlow.waitUntil { com.quadabex.fellow.manager.CacheManager.config != null }
        val main = AppFlow.open(com.quadabex.fellow.ui.MainActivity::class.java)
        AppFlow.tap(com.quadabex.fellow.market.Market.tab(main, com.quadabex.fellow.ui.TAB.Mine))
        AppFlow.tap(com.quadabex.fellow.market.Market.tappable(main.window.decorView, "意见反馈"))
        AppFlow.awaitStarted(FeedbackActivity::class.java)
    }

    @Test
    fun theFeedbackLinkOpensTheScreen() {
        val host = AppFlow.open(ComponentActivity::class.java)
        Router.startUri(host, "taowo://feedback/")
        assertTrue(AppFlow.started(FeedbackActivity::class.java))
    }

    @Test
    fun aReportNamesItsTargetAndAMissingTargetIsRefused() {
        // The other user is created directly in the backend state under its lock, so the test
        // account stays signed in.
        val other = synchronized(BackendServer.state) { BackendServer.state.createUser(AppFlow.newPhone(), "86") }
        val intent = android.content.Intent(AppFlow.app(), FeedbackActivity::class.java)
        val screen = AppFlow.open(FeedbackActivity::class.java, intent.putExtra("id", other.id).putExtra("name", "user"))
        submit(screen, "发广告")
        AppFlow.waitUntil { screen.isFinishing }
        assertEquals("举报成功", AppFlow.latestToast())
        // hid of the filed report is the reported user's id.
        assertEquals(listOf(other.id), reports().map { it.hid })

        val missing = AppFlow.open(FeedbackActivity::class.java,
            android.content.Intent(AppFlow.app(), FeedbackActivity::class.java).putExtra("id", "nobody").putExtra("name", "user"))
        submit(missing, "发广告")
        // An unknown id is refused with a toast. The screen stays open and no second report is
        // filed.
        AppFlow.waitUntil { AppFlow.latestToast()?.contains("举报对象不存在") == true }
        assertFalse(missing.isFinishing)
        assertEquals(1, reports().size)
    }
}
