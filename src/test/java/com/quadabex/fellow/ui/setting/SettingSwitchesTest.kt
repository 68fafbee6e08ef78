package com.quadabex.fellow.ui.setting

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import backend.BackendServer
import backend.WebRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Q1: the message-reminder and privacy switches of the settings, saved on the server one key at a time. */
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

    /** Taps the settings row labelled [label], as the user does. */
    private fun tapRow(screen: Activity, label: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == label -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(screen.window.decorView)!!.performClick()
    }

    @Test
    fun theReminderRowOpensTheSwitchesAndATurnedOffSwitchIsSaved() {
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "消息通知")
        val screen = AppFlow.open(MsgPushSettingActivity::class.java, AppFlow.awaitStarted(MsgPushSettingActivity::class.java))
        val push = screen.findViewById<CompoundButton>(R.id.switch_push)
        AppFlow.waitUntil { onServer("push_enabled") == true && push.isChecked }

        push.performClick()

        AppFlow.waitUntil { onServer("push_enabled") == false }
        assertEquals(false, CacheManager.userSetting!!.push_enabled)
        assertEquals(true, onServer("live_enabled"))
    }

    @Test
    fun aVipOnlySwitchStaysOffForOthersWhileAnOpenOneIsSaved() {
        CacheManager.refreshUserSettings()
        AppFlow.waitUntil { onServer("hide_fans_count") == false && CacheManager.userSetting?.hide_fans_count == false }
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "隐私设置")
        val screen = AppFlow.open(PrivacySettingActivity::class.java, AppFlow.awaitStarted(PrivacySettingActivity::class.java))

        val lastActive = screen.findViewById<CompoundButton>(R.id.switchTime)
        lastActive.performClick()
        assertFalse(lastActive.isChecked)
        assertNotNull(ShadowDialog.getLatestDialog())

        screen.findViewById<CompoundButton>(R.id.switchHideFans).performClick()
        AppFlow.waitUntil { onServer("hide_fans_count") == true }
        assertEquals(false, onServer("hide_active"))
        assertEquals(true, CacheManager.userSetting!!.hide_fans_count)
    }

    @Test
    fun theServerRefusesVipSwitchesToOthersAndAnotherUsersSettings() {
        assertThrows(Exception::class.java) {
            ApiService.api.updateUserSettings(me.id, mapOf("hide_active" to true)).blockingFirst()
        }
        assertThrows(Exception::class.java) {
            ApiService.api.userSettings("1").blockingFirst()
        }
        assertEquals(false, ApiService.api.updateUserSettings(me.id, mapOf("visitor_enabled" to false)).blockingFirst().data!!.visitor_enabled)
    }
}
