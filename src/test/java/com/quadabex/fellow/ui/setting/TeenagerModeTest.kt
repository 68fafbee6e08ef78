/*
 * Drives teenager mode through its screens as a user would. A four-digit code is entered twice to
 * turn the mode on and once to turn it off, and a mismatch or a wrong code is answered by a toast.
 * Whether the mode is on is read from TeenagerModeActivity.isTeenagerMode(). The stored code under
 * TeenagerModeActivity.PASSWORD in the default MMKV is removed before and after each test, so no
 * test starts or leaves the mode on. turnOn is the shared path from the settings row to the second
 * code entry.
 */
package com.quadabex.fellow.ui.setting

import android.view.View
import android.widget.EditText
import backend.BackendServer
import backend.WebRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.widget.VerificationCodeEditText
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Teenager mode on and off with its code, recharge refused while it is on, and the identity check for a forgotten code. */
@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {

    private lateinit var me: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        me = AppFlow.signIn()
        MMKV.defaultMMKV().remove(TeenagerModeActivity.PASSWORD)
        AppFlow.clearStarted()
    }

    @After
    fun tearDown() {
        // Without this, a test that ends with the mode on would leave recharge refused for the
        // tests that follow.
        MMKV.defaultMMKV().remove(TeenagerModeActivity.PASSWORD)
    }

    /**
     * Typing the full code is what moves each code screen on; these tests tap no separate submit
     * button.
     */
    private fun enterCode(screen: TeenagerPwdActivity, code: String) =
        screen.findViewById<VerificationCodeEditText>(R.id.etVerificationCode).setText(code)

    private fun turnOn(code: String) {
        val settings = AppFlow.open(SettingActivity::class.java)
        AppFlow.tap(settings.findViewById<View>(R.id.tv_teenager_mode))
        // Each screen is built from the intent that awaitStarted returns, so it receives whatever
        // the previous screen placed on that intent.
        val mode = AppFlow.open(TeenagerModeActivity::class.java, AppFlow.awaitStarted(TeenagerModeActivity::class.java))
        AppFlow.tap(mode.findViewById<View>(R.id.btn_open))
        val first = AppFlow.open(TeenagerPwdActivity::class.java, AppFlow.awaitStarted(TeenagerPwdActivity::class.java))
        enterCode(first, code)
        // The confirmation runs on a second TeenagerPwdActivity started by the first; matching
        // codes lead back to TeenagerModeActivity, which the next wait expects.
        val again = AppFlow.open(TeenagerPwdActivity::class.java, AppFlow.awaitStarted(TeenagerPwdActivity::class.java))
        enterCode(again, code)
        AppFlow.awaitStarted(TeenagerModeActivity::class.java)
    }

    @Test
    fun theModeGoesOnWithACodeBlocksRechargeAndGoesOffWithTheSameCode() {
        turnOn("2580")
        assertTrue(TeenagerModeActivity.isTeenagerMode())

        RechargeActivity.start(AppFlow.app())
        assertFalse(AppFlow.started(RechargeActivity::class.java))
        assertEquals("青少年模式下无法充值", AppFlow.latestToast())

        val mode = AppFlow.open(TeenagerModeActivity::class.java)
        // With the mode on, the same btn_open leads to a check of the code instead of setting a
        // new one.
        AppFlow.tap(mode.findViewById<View>(R.id.btn_open))
        val verify = AppFlow.open(TeenagerPwdActivity::class.java, AppFlow.awaitStarted(TeenagerPwdActivity::class.java))
        // A wrong code keeps both the screen and the mode, and the same screen then accepts the
        // right code.
        enterCode(verify, "1111")
        assertEquals("密码错误，请重新输入", AppFlow.latestToast())
        assertTrue(TeenagerModeActivity.isTeenagerMode())

        enterCode(verify, "2580")
        AppFlow.awaitStarted(MainActivity::class.java)
        assertFalse(TeenagerModeActivity.isTeenagerMode())
    }

    @Test
    fun aSecondCodeThatDiffersLeavesTheModeOff() {
        // Starts directly at the confirmation step with "2580" as the first entry, so only the
        // mismatch is exercised.
        val first = AppFlow.open(TeenagerPwdActivity::class.java,
            android.content.Intent(AppFlow.app(), TeenagerPwdActivity::class.java).putExtra("mode", TeenagerPwdActivity.TeenagerPwdMode.SetPwdAgain).putExtra("pwd", "2580"))
        enterCode(first, "2581")
        assertEquals("两次输入的密码不一致", AppFlow.latestToast())
        assertFalse(TeenagerModeActivity.isTeenagerMode())
    }

    @Test
    fun aForgottenCodeStartsTheIdentityCheckWhichKeepsTheModeWhenTheFaceCheckFails() {
        turnOn("2580")
        val verify = AppFlow.open(TeenagerVerifyActivity::class.java)
        val commit = verify.findViewById<View>(R.id.btn_commit)
        verify.findViewById<EditText>(R.id.et_name).setText("张三")
        verify.findViewById<EditText>(R.id.et_id_card).setText("11010519491231")
        // A 14-character ID number leaves commit disabled, while the 18-character one enables it.
        assertFalse(commit.isEnabled)
        verify.findViewById<EditText>(R.id.et_id_card).setText("11010519491231002X")
        assertTrue(commit.isEnabled)

        AppFlow.tap(commit)

        // The certification record must reach the backend before the failure toast is awaited, and
        // the mode stays on afterwards.
        AppFlow.waitUntil { synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).teenCerts.values.any { it.userId == me.id } } }
        AppFlow.waitUntil { AppFlow.latestToast() == "认证失败" }
        assertTrue(TeenagerModeActivity.isTeenagerMode())
    }
}
