/*
 * Tests logging out from the settings through its confirm dialog. Setup keeps the session token,
 * so the backend can be asked afterwards whether that token still maps to a user. Confirming must
 * clear the cached user, end the session on the server and start the login screen with both the
 * new-task and clear-task flags. Cancelling must leave all three as they were.
 */
package com.quadabex.fellow.ui.setting

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.login.LogRegActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Log out from the settings: the session ends on the server and the login screen opens in a new task. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private lateinit var token: String

    @Before
    fun setUp() {
        AppFlow.startBackend()
        token = AppFlow.signIn().auth_token!!
        AppFlow.clearStarted()
    }

    private fun confirmLogout(button: Int) {
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "退出登录")
        // The caller chooses which dialog button is tapped: positive confirms, negative cancels.
        AppFlow.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(button))
    }

    @Test
    fun confirmingEndsTheSessionAndOpensTheLoginScreen() {
        confirmLogout(DialogInterface.BUTTON_POSITIVE)

        val login = AppFlow.awaitStarted(LogRegActivity::class.java)
        // Masks the intent's flags down to these two, so other flags do not affect the comparison.
        // Both must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertNull(CacheManager.user)
        assertNull(synchronized(BackendServer.state) { BackendServer.state.userForToken(token) })
    }

    @Test
    fun cancellingKeepsTheUserIn() {
        confirmLogout(DialogInterface.BUTTON_NEGATIVE)
        // Cancelling leaves nothing to await, so the test idles half a second to give a wrongly
        // started logout time to show.
        AppFlow.idleFor(500)

        assertNotNull(CacheManager.user)
        assertNotNull(synchronized(BackendServer.state) { BackendServer.state.userForToken(token) })
        assertFalse(AppFlow.started(LogRegActivity::class.java))
    }
}
