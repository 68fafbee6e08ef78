/*
 * Tests the notification and privacy switches, which the app saves on the test backend one key at
 * a time. onServer reads a key from the signed-in account's stored settings under the backend
 * lock. It returns null when the account has no settings or the key is missing. The cached
 * settings object is replaced on each reload, so tests compare its identity to know a reload has
 * come back before they tap.
 */
package com.quadabex.fellow.ui.setting

import android.widget.CompoundButton
import backend.BackendServer
import backend.WebRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The message-reminder and privacy switches of the settings, saved on the server one key at a time. */
@RunWith(RobolectricTestRunner::class)
class SettingSwitchesTest {

    private lateinit var me: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        me = AppFlow.signIn()
        AppFlow.clearStarted()
    }

    private fun onServer(key: String): Boolean? =
        synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).settings[me.id]?.get(key) }

    @Test
    fun theReminderRowOpensTheSwitchesAndATurnedOffSwitchIsSaved() {
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "消息通知")
        val cached = CacheManager.userSetting
        val screen = AppFlow.open(MsgPushSettingActivity::class.java, AppFlow.awaitStarted(MsgPushSettingActivity::class.java))
        val push = screen.findViewById<CompoundButton>(R.id.switch_push)
        // the screen's own reload must have come back (the cached settings may already read on), else it lands after the tap
        AppFlow.waitUntil { CacheManager.userSetting !== cached && onServer("push_enabled") == true && push.isChecked }

        AppFlow.tap(push)

        AppFlow.waitUntil { onServer("push_enabled") == false && CacheManager.userSetting!!.push_enabled == false }
        // Turning one switch off leaves the other keys unchanged, so live_enabled is still on.
        assertEquals(true, onServer("live_enabled"))
    }

    @Test
    fun aVipOnlySwitchStaysOffForOthersWhileAnOpenOneIsSaved() {
        val cached = CacheManager.userSetting
        // Forces a reload and waits until both the cache and the server show hide_fans_count off.
        // The tap below then starts from a known state.
        CacheManager.refreshUserSettings()
        AppFlow.waitUntil { CacheManager.userSetting.let { it !== cached && it?.hide_fans_count == false } && onServer("hide_fans_count") == false }
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "隐私设置")
        val screen = AppFlow.open(PrivacySettingActivity::class.java, AppFlow.awaitStarted(PrivacySettingActivity::class.java))

        val lastActive = screen.findViewById<CompoundButton>(R.id.switchTime)
        // For this account the tap is refused: the switch stays off and a dialog is shown instead.
        AppFlow.tap(lastActive)
        assertFalse(lastActive.isChecked)
        assertNotNull(ShadowDialog.getLatestDialog())

        AppFlow.tap(screen.findViewById<CompoundButton>(R.id.switchHideFans))
        AppFlow.waitUntil { CacheManager.userSetting?.hide_fans_count == true }
        assertEquals(true, onServer("hide_fans_count"))
        // hide_active is still false on the server, so the refused switch saved nothing.
        assertEquals(false, onServer("hide_active"))
    }
}
