/*
 * Tests the cold start of SplashActivity under Robolectric, from the consent dialog to the screen
 * the start leads to. Each test begins as a first launch: setUp starts the test backend and clears
 * the cached user, the consent flag, the cached config and the record of started screens. A test
 * then either answers the consent dialog or presets consent and signs in, opens the splash, and
 * lets the app idle for 1100 before checking which screen was started and what was stored.
 */
package com.quadabex.fellow.ui

import android.content.Intent
import android.view.View
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.login.LogRegActivity
import com.quadabex.fellow.ui.login.RegProfileActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Cold start from the launcher, the consent dialog, and where the start leads. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        // With no cached user, the start counts as signed out unless a test signs in itself.
        CacheManager.clearCacheUser()
        // A false consent flag is what makes the consent dialog appear, which consent() waits for.
        MMKV.defaultMMKV().encode("privacy_mark", false)
        MMKV.defaultMMKV().remove("cache_config")
        // Forgets screens started by earlier tests, so started() and awaitStarted() see only this
        // test's starts.
        AppFlow.clearStarted()
    }

    /**
     * The dialog may appear after open() returns, so this waits for it before handing it back.
     */
    private fun consent(): WelcomeDialog {
        AppFlow.waitUntil { ShadowDialog.getLatestDialog() is WelcomeDialog }
        return ShadowDialog.getLatestDialog() as WelcomeDialog
    }

    @Test
    fun agreeingLoadsTheConfigAndOpensTheLoginScreen() {
        val splash = AppFlow.open(SplashActivity::class.java)
        val dialog = consent()
        assertTrue(dialog.isShowing)
        // Keeps the config from before agreeing, so the last check passes only when a different,
        // non-null config has been loaded.
        val config = CacheManager.config

        AppFlow.tap(dialog.findViewById<View>(R.id.btn_agree))

        assertTrue(MMKV.defaultMMKV().decodeBool("privacy_mark", false))
        AppFlow.idleFor(1100)
        AppFlow.awaitStarted(LogRegActivity::class.java)
        assertTrue(splash.isFinishing)
        AppFlow.waitUntil { CacheManager.config.let { it != null && it !== config } }
    }

    @Test
    fun theWhiteSplashHasDarkStatusBarIcons() {
        val splash = AppFlow.open(SplashActivity::class.java)

        // Bitwise test: the light-status-bar flag must be among the decor view's system UI flags.
        assertTrue(splash.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }

    @Test
    fun decliningClosesTheAppAndAsksAgainNextTime() {
        val splash = AppFlow.open(SplashActivity::class.java)
        AppFlow.tap(consent().findViewById<View>(R.id.btn_disagree))

        assertTrue(splash.isFinishing)
        // Declining leaves the stored consent false, so the next launch shows the dialog again.
        assertFalse(MMKV.defaultMMKV().decodeBool("privacy_mark", false))
        AppFlow.idleFor(1100)
        assertFalse(AppFlow.started(LogRegActivity::class.java))
    }

    @Test
    fun aSignedInUserGoesToTheTabsAndFollowsTheLaunchLink() {
        MMKV.defaultMMKV().encode("privacy_mark", true)
        AppFlow.signIn()
        // The launch intent carries a link extra; the test expects it to end as a toast reading
        // welcome once MainActivity starts.
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("link", "taowo://toast/?text=welcome")

        AppFlow.open(SplashActivity::class.java, intent)
        AppFlow.idleFor(1100)

        AppFlow.awaitStarted(MainActivity::class.java)
        AppFlow.waitUntil { AppFlow.latestToast() == "welcome" }
    }

    @Test
    fun aUserWithoutGenderCompletesTheProfileFirst() {
        MMKV.defaultMMKV().encode("privacy_mark", true)
        AppFlow.signIn(nickname = null, gender = null)

        AppFlow.open(SplashActivity::class.java)
        AppFlow.idleFor(1100)

        AppFlow.awaitStarted(RegProfileActivity::class.java)
        assertFalse(AppFlow.started(MainActivity::class.java))
        // Passes when the cached user's gender is null or empty.
        assertEquals(null, CacheManager.user?.gender?.takeIf { it.isNotEmpty() })
    }
}
