/*
 * Drives the password login screen under Robolectric against the local test backend. Each test
 * starts from a fresh account whose password is set through the API and whose cached user is then
 * cleared, so the screen begins signed out. A test fills the phone and password fields and taps
 * login. It then checks either that the main screen started with a cached user matching the
 * account, or that a toast appeared and nothing was cached.
 */
package com.quadabex.fellow.ui.login

import android.view.View
import android.widget.EditText
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign in with phone and password. */
@RunWith(RobolectricTestRunner::class)
class PwdLoginActivityTest {

    private lateinit var phone: String
    private lateinit var userId: String

    /**
     * Order matters here. setPassword carries only the password, so it acts on the session that
     * signIn just opened. The cache is cleared only after that, so the screen starts signed out
     * while the server still holds the password.
     */
    @Before
    fun setUp() {
        AppFlow.startBackend()
        phone = AppFlow.newPhone()
        userId = AppFlow.signIn(phone).id
        ApiService.api.setPassword(mapOf("password" to "secret1")).blockingFirst()
        CacheManager.clearCacheUser()
        AppFlow.clearStarted()
    }

    private fun fill(screen: PwdLoginActivity, password: String) {
        screen.findViewById<EditText>(R.id.etPhone).setText(phone)
        screen.findViewById<EditText>(R.id.etPwd).setText(password)
    }

    @Test
    fun theRightPasswordOpensTheTabs() {
        val screen = AppFlow.open(PwdLoginActivity::class.java)
        fill(screen, "secret1")
        AppFlow.tap(screen.findViewById<View>(R.id.btnLogin))

        AppFlow.awaitStarted(MainActivity::class.java)
        assertEquals(userId, CacheManager.user?.id)
        assertFalse(CacheManager.user?.auth_token.isNullOrEmpty())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val screen = AppFlow.open(PwdLoginActivity::class.java)
        fill(screen, "secret2")
        AppFlow.tap(screen.findViewById<View>(R.id.btnLogin))

        // The refusal is only visible as a toast containing the wrong-password text. waitUntil
        // polls for it because the login request answers asynchronously.
        AppFlow.waitUntil { AppFlow.latestToast()?.contains("密码错误") == true }
        assertNull(CacheManager.user)
        assertFalse(AppFlow.started(MainActivity::class.java))
    }

    @Test
    fun anEmptyPasswordKeepsLoginDisabled() {
        val screen = AppFlow.open(PwdLoginActivity::class.java)
        // Whitespace alone must leave login disabled. A real password then enables the button in
        // place, without reopening the screen.
        fill(screen, "  ")
        assertFalse(screen.findViewById<View>(R.id.btnLogin).isEnabled)
        fill(screen, "secret1")
        assertTrue(screen.findViewById<View>(R.id.btnLogin).isEnabled)
    }
}
