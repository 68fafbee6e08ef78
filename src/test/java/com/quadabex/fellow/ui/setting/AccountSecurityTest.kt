/*
 * Tests the account-security screens reached from the settings. The safety screen's list is read
 * into a map from each row's first text to the row and its second text, so a test can find a row
 * by title and read its status. A new password is proved by logging in with it through the API.
 * Phone binding runs on a Compose screen driven by the Compose test rules, with the code read from
 * the backend or made wrong by shifting its digits. A last test marks the cached user as having no
 * phone and expects the settings to ask for binding instead of opening the safety screen.
 */
package com.quadabex.fellow.ui.setting

import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.TestHooks
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.live.StreamAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Account security from the settings: the safety rows, a new password, and binding another phone. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {

    private lateinit var phone: String
    private lateinit var me: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        phone = AppFlow.newPhone()
        me = AppFlow.signIn(phone)
        AppFlow.clearStarted()
        // runEmptyComposeUiTest hosts its content in a ComponentActivity, which Robolectric must
        // be able to launch.
        TestHooks.registerComponentActivity()
    }

    /** The rows the safety screen draws, by name: the row and its subtitle. */
    private fun safetyRows(): Map<String, Pair<View, String>> {
        val list = AppFlow.open(AccountSafetyActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rows(list).isNotEmpty() }
        // Each row must hold at least two texts, title first and status second; a row with fewer
        // throws. If two rows share a title, associate keeps only the last.
        return AppFlow.rows(list).associate { row -> AppFlow.texts(row).let { it[0] to (row to it[1]) } }
    }

    @Test
    fun theAccountRowOpensTheSafetyRowsAndANewPasswordIsInForce() {
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "账号与安全")
        assertTrue(AppFlow.started(AccountSafetyActivity::class.java))
        // Before any password is set, the password row reads unset.
        assertEquals("未设置", safetyRows()["登录密码"]?.second)

        tapRow(settings, "设置密码")
        val screen = AppFlow.open(PwdSettingActivity::class.java, AppFlow.awaitStarted(PwdSettingActivity::class.java))
        val input = screen.findViewById<EditText>(R.id.et_pwd)
        val save = screen.findViewById<View>(R.id.btn_save)
        // A value with surrounding spaces keeps Save disabled, while abc123 enables it.
        input.setText(" abc12 ")
        assertFalse(save.isEnabled)
        input.setText("abc123")
        assertTrue(save.isEnabled)
        AppFlow.tap(save)

        // The screen finishes once the password is saved. safetyRows then opens a new safety
        // screen, so the status shown is freshly loaded.
        AppFlow.waitUntil { screen.isFinishing }
        assertEquals("已设置", safetyRows()["登录密码"]?.second)
        // Logging in with the new password through the API returns the same account id, which
        // proves the server holds it.
        val signedIn = ApiService.api.login(mapOf("phone" to phone, "password" to "abc123", "phone_code" to "86")).blockingFirst().data!!
        assertEquals(me.id, signedIn.id)
    }

    @Test
    fun theRealNameRowLeadsToTheAuthScreen() {
        val (row, subtitle) = safetyRows()["实名认证"]!!
        assertEquals("未认证", subtitle)
        AppFlow.tap(row)

        AppFlow.awaitStarted(StreamAuthActivity::class.java)
    }

    /**
     * Shared by both binding tests. It types the phone into the first text field and asks for a
     * code, then waits for the button label to change. Only then does it type the code into the
     * second field and confirm. code is a function so that it runs only after the backend has
     * issued the code.
     */
    private fun ComposeUiTest.bindPhone(newPhone: String, code: () -> String) {
        ActivityScenario.launch(BindPhoneActivity::class.java)
        onAllNodes(hasSetTextAction())[0].performTextInput(newPhone)
        onNodeWithText("验证").performClick()
        // the label counts down once the app has its answer
        AppFlow.waitUntil { onAllNodesWithText("验证").fetchSemanticsNodes().isEmpty() }
        onAllNodes(hasSetTextAction())[1].performTextInput(code())
        onNodeWithText("确认").performClick()
    }

    @Test
    fun anotherPhoneIsBoundWithItsCode() = runEmptyComposeUiTest {
        val newPhone = AppFlow.newPhone()
        bindPhone(newPhone) { BackendServer.lastCode(newPhone)!! }

        AppFlow.waitUntil { CacheManager.user?.phone == newPhone }
        assertEquals("验证成功", AppFlow.latestToast())
    }

    @Test
    fun aWrongCodeLeavesThePhoneAsItWas() = runEmptyComposeUiTest {
        val newPhone = AppFlow.newPhone()
        // Each digit shifts by one, with 9 wrapping to 0, so the code is wrong in every place.
        bindPhone(newPhone) { BackendServer.lastCode(newPhone)!!.map { if (it == '9') '0' else it + 1 }.joinToString("") }

        AppFlow.waitUntil { AppFlow.latestToast()?.contains("验证码错误") == true }
        // Both the cached user and the server still hold the original phone.
        assertEquals(phone, CacheManager.user?.phone)
        assertEquals(phone, ApiService.api.myUserInfo().blockingFirst().data!!.phone)
    }

    @Test
    fun anAccountWithoutPhoneIsAskedToBindOne() {
        // Only the cached user changes, which is enough for the settings screen to treat the
        // account as having no phone.
        CacheManager.user!!.has_phone = false
        val settings = AppFlow.open(SettingActivity::class.java)
        tapRow(settings, "账号与安全")
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's OK leads to binding, and the safety screen must not open.
        AppFlow.tap(dialog.findViewById<View>(R.id.btnOK))
        assertTrue(AppFlow.started(BindPhoneActivity::class.java))
        assertFalse(AppFlow.started(AccountSafetyActivity::class.java))
    }
}
