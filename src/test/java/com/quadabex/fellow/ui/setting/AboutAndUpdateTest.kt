/*
 * Exercises several settings pages: the about screen's update check, the rate link, clearing the
 * cache folder and the privacy page. Releases are published into the test backend's web routes and
 * cleared after each test, so one test's newer version never reaches another. Settings rows are
 * reached by their visible label through tapRow.
 */
package com.quadabex.fellow.ui.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.app.AlertDialog
import backend.BackendServer
import backend.WebRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.deeplink.AppRateHandler
import com.quadabex.fellow.ui.X5WebActivity
import com.sankuai.waimai.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** About and the update check, the rate link, clearing the cache and the legal pages. */
@RunWith(RobolectricTestRunner::class)
class AboutAndUpdateTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.signIn()
        AppFlow.clearStarted()
    }

    @After
    fun tearDown() {
        // Runs under the backend state's lock because the server threads share it. A release left
        // behind would make later checks offer an update.
        synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).releases.clear() }
    }

    private fun checkFromAbout(): AboutUsActivity {
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "关于我们")
        val about = AppFlow.open(AboutUsActivity::class.java, AppFlow.awaitStarted(AboutUsActivity::class.java))
        AppFlow.tap(about.findViewById<View>(R.id.tv_check_upgrade))
        return about
    }

    @Test
    fun aPublishedNewerVersionIsOfferedAndOtherwiseTheAppIsUpToDate() {
        val about = checkFromAbout()
        assertEquals("V1.0.0(1)", about.findViewById<TextView>(R.id.tv_version).text.toString())
        // With no release published, the check reports through a toast that the app is up to date.
        AppFlow.waitUntil { AppFlow.latestToast() == "已经是最新版本了" }

        // The release is numbered one above the installed versionCode, so it is newer whatever the
        // build's number. With versionCode 1, the release is 2.
        val installed = AppFlow.app().packageManager.getPackageInfo(AppFlow.app().packageName, 0).versionCode
        WebRoutes.publishRelease(BackendServer.state, WebRoutes.Release(installed + 1, "V9.9.9", "语音房更流畅", "http://127.0.0.1/none.apk"))
        AppFlow.tap(about.findViewById<View>(R.id.tv_check_upgrade))
        // The offer is an AlertDialog whose message is the release notes.
        AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("语音房更流畅", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
    }

    @Test
    fun theRateLinkOpensTheStorePage() {
        val settings = AppFlow.open(SettingActivity::class.java)
        Router.startUri(settings, "taowo://rate/?award=1")
        // The rate link starts no app screen, only a view intent to this package's store page. Its
        // award=1 query leaves AWARD set.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${settings.packageName}", intent.dataString)
        assertTrue(AppRateHandler.AWARD)
    }

    @Test
    fun clearingTheCacheEmptiesTheCacheFolder() {
        val settings = AppFlow.open(SettingActivity::class.java)
        // A file is written first, so the check proves the folder was emptied rather than already
        // empty.
        File(settings.cacheDir, "img.tmp").writeText("x")
        tapRow(settings, "清除缓存")
        AppFlow.waitUntil { AppFlow.latestToast() == "缓存文件已清空" }
        assertFalse(File(settings.cacheDir, "img.tmp").exists())
    }

    @Test
    fun theLegalPagesOpenInTheWebScreen() {
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "隐私政策")
        val intent = AppFlow.awaitStarted(X5WebActivity::class.java)
        // Only the page's file name is checked, so the host part of the address may vary.
        assertTrue(intent.getStringExtra(X5WebActivity.EXTRA_URL)!!.endsWith("simu_user_privacy.html"))
        val page = AppFlow.open(X5WebActivity::class.java, intent)
        assertFalse(page.isFinishing)
    }
}
