package com.quadabex.fellow.ui.setting

import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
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

/** A6: account security from the settings: the safety rows, a new password, and binding another phone. */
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
    }

    private fun safetyRows(): Map<String, String> {
        val screen = AppFlow.open(AccountSafetyActivity::class.java)
        AppFlow.waitUntil { screen.adapter.data.isNotEmpty() }
        return screen.adapter.data.associate { it.name to it.subtitle }
    }

    @Test
    fun theAccountRowOpensTheSafetyRowsAndANewPasswordIsInForce() {
        val settings = AppFlow.open(SettingActivity::class.java)
        settings.onAccountClick(View(settings))
        assertTrue(AppFlow.started(AccountSafetyActivity::class.java))
        assertEquals("未设置", safetyRows()["登录密码"])

        settings.onPwdSetClick(View(settings))
        val screen = AppFlow.open(PwdSettingActivity::class.java, AppFlow.awaitStarted(PwdSettingActivity::class.java))
        val input = screen.findViewById<EditText>(R.id.et_pwd)
        val save = screen.findViewById<View>(R.id.btn_save)
        input.setText(" abc12 ")
        assertFalse(save.isEnabled)
        input.setText("abc123")
        assertTrue(save.isEnabled)
        save.performClick()

        AppFlow.waitUntil { screen.isFinishing }
        assertEquals("已设置", safetyRows()["登录密码"])
        val signedIn = ApiService.api.login(mapOf("phone" to phone, "password" to "abc123", "phone_code" to "86")).blockingFirst().data!!
        assertEquals(me.id, signedIn.id)
    }

    @Test
    fun theRealNameRowLeadsToTheAuthScreen() {
        assertEquals("未认证", safetyRows()["实名认证"])
        val screen = AppFlow.open(AccountSafetyActivity::class.java)
        AppFlow.waitUntil { screen.adapter.data.isNotEmpty() }
        val row = screen.adapter.data.indexOfFirst { it.name == "实名认证" }
        val recycler = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { recycler.findViewHolderForAdapterPosition(row) != null }
        recycler.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        AppFlow.awaitStarted(StreamAuthActivity::class.java)
    }

    private fun ComposeUiTest.bindPhone(newPhone: String, code: () -> String) {
        ActivityScenario.launch(BindPhoneActivity::class.java)
        onAllNodes(hasSetTextAction())[0].performTextInput(newPhone)
        onNodeWithText("验证").performClick()
        AppFlow.waitUntil { BackendServer.lastCode(newPhone) != null }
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
        bindPhone(newPhone) { BackendServer.lastCode(newPhone)!!.map { if (it == '9') '0' else it + 1 }.joinToString("") }

        AppFlow.waitUntil { AppFlow.latestToast()?.contains("验证码错误") == true }
        assertEquals(phone, CacheManager.user?.phone)
        assertEquals(phone, ApiService.api.myUserInfo().blockingFirst().data!!.phone)
    }

    @Test
    fun anAccountWithoutPhoneIsAskedToBindOne() {
        CacheManager.user!!.has_phone = false
        val settings = AppFlow.open(SettingActivity::class.java)
        settings.onAccountClick(View(settings))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnOK).performClick()
        assertTrue(AppFlow.started(BindPhoneActivity::class.java))
        assertFalse(AppFlow.started(AccountSafetyActivity::class.java))
    }
}
