/*
 * Checks the login screen and the SMS login's help list. Opening the login screen clears the
 * cached user, and every way in answers with the agreement toast until the box is ticked. After
 * the box is ticked, the shown third-party buttons ask for their apps to be installed, and the SMS
 * button starts SMSLoginActivity. Started activities are cleared before each test, so
 * AppFlow.started sees only the current test's.
 */
package com.quadabex.fellow.ui.login

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.CheckBox
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The login screen's ways in, all behind the agreement box, and the login help list. */
@RunWith(RobolectricTestRunner::class)
class LogRegActivityTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    @Test
    fun theLoginScreenSignsOutAndWaitsForTheAgreement() {
        // Signing in first makes the assertNull below show that the screen itself dropped the
        // user.
        AppFlow.signIn()
        val screen = AppFlow.open(LogRegActivity::class.java)
        assertNull(CacheManager.user)

        val agreement = screen.findViewById<CheckBox>(R.id.checkBox)
        // The box is unticked by hand so the check does not depend on its default state.
        agreement.isChecked = false
        for (button in listOf(R.id.btnSmsLogin, R.id.btnWechat, R.id.btnQQ, R.id.btnWeibo, R.id.btnOneKeyLogin)) {
            ShadowToast.reset()  // each button must show the toast itself, not the one before
            AppFlow.tap(screen.findViewById<View>(button))
            assertEquals("请勾选下方协议后再进行登录注册", AppFlow.latestToast())
        }
        // None of the five taps got through to the SMS screen.
        assertFalse(AppFlow.started(SMSLoginActivity::class.java))

        agreement.isChecked = true
        // each sign-in button shown, under its word, answers without a crash (the apps are not installed here);
        // Facebook login is off, so its button is not shown
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // Only ImageButtons that are shown count, and each one's parent must hold exactly one
        // text, which is its label.
        val signIns = all(screen.window.decorView).filter { it is ImageButton && it.isShown }
        assertEquals(listOf("微信", "QQ", "微博"), signIns.map { AppFlow.texts(it.parent as View).single() })
        for (button in signIns) {
            ShadowToast.reset()
            AppFlow.tap(button)
            assertTrue(AppFlow.latestToast(), AppFlow.latestToast()!!.startsWith("请安装最新版本"))
        }
        AppFlow.tap(screen.findViewById<View>(R.id.btnSmsLogin))
        assertTrue(AppFlow.started(SMSLoginActivity::class.java))
    }

    @Test
    fun loginHelpListsTheServersEntries() {
        val screen = AppFlow.open(SMSLoginActivity::class.java)
        AppFlow.tap(screen.findViewById<View>(R.id.tv_login_help))

        // The dialog is awaited through the looper rather than expected to be open straight after
        // the tap.
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = AppFlow.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.contains("收不到验证码"))
        assertTrue(texts.toString(), texts.contains("意见反馈"))
    }
}
