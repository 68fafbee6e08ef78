/*
 * Tests the SMS sign-in path. The phone screen starts the code screen with the number and its
 * country code as extras, and the code screen signs in once the right code is typed. The right
 * code comes from the test backend, which keeps the last code issued per phone. A wrong code is
 * built from it by shifting each digit. Other tests check the phone-length rule, and that a
 * country picked in the chooser travels with the number both in the intent and in the code record
 * the backend stores.
 */
package com.quadabex.fellow.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import backend.BackendServer
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign in with an SMS code, from the phone screen through the code screen to the profile step. */
@RunWith(RobolectricTestRunner::class)
class SMSLoginActivityTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        CacheManager.clearCacheUser()
        AppFlow.clearStarted()
    }

    /**
     * Asserts that the button is enabled before tapping. A number the screen rejects then fails
     * here instead of the tap silently doing nothing.
     */
    private fun askForCode(screen: SMSLoginActivity, phone: String) {
        screen.findViewById<EditText>(R.id.input_phone).setText(phone)
        val login = screen.findViewById<View>(R.id.btn_login)
        assertTrue(login.isEnabled)
        AppFlow.tap(login)
    }

    @Test
    fun aCodeSignsInANewUserWhoThenCompletesTheProfile() {
        val phone = AppFlow.newPhone()
        askForCode(AppFlow.open(SMSLoginActivity::class.java), phone)

        val codeIntent = AppFlow.awaitStarted(SMSCodeActivity::class.java)
        assertEquals(phone, codeIntent.getStringExtra("phone"))
        // With no country picked, the code sent along is 86.
        assertEquals("86", codeIntent.getStringExtra("phoneCode"))
        val codeScreen = AppFlow.open(SMSCodeActivity::class.java, codeIntent)
        // There is no confirm tap: typing the full code submits it, and a new account lands on the
        // profile step.
        codeScreen.findViewById<EditText>(R.id.et_verification_code).setText(BackendServer.lastCode(phone))

        AppFlow.awaitStarted(RegProfileActivity::class.java)
        assertEquals(phone, CacheManager.user?.phone)
        assertFalse(CacheManager.user?.auth_token.isNullOrEmpty())
    }

    @Test
    fun aWrongCodeIsShownAndClearedForAnotherTry() {
        val phone = AppFlow.newPhone()
        val screen = AppFlow.open(SMSLoginActivity::class.java)
        askForCode(screen, phone)
        AppFlow.awaitStarted(SMSCodeActivity::class.java)
        val code = BackendServer.lastCode(phone)!!
        // Shifts every digit by one, with 9 wrapping to 0, so the result keeps its length but
        // differs in each place. For example, 4096 becomes 5107.
        val wrong = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

        // the code screen as the SMS deep link opens it
        Router.startUri(screen, "taowo://sms_pin_code/?phone=$phone&phone_code=86")
        val codeScreen = AppFlow.open(SMSCodeActivity::class.java, AppFlow.awaitStarted(SMSCodeActivity::class.java))
        val input = codeScreen.findViewById<EditText>(R.id.et_verification_code)
        input.setText(wrong)

        val error = codeScreen.findViewById<TextView>(R.id.txtError)
        AppFlow.waitUntil { error.text.isNotEmpty() }
        // After a wrong code the field is emptied for the next try, nothing is cached and the
        // profile step does not start.
        assertEquals("", input.text.toString())
        assertNull(CacheManager.user)
        assertFalse(AppFlow.started(RegProfileActivity::class.java))

        // the right code still signs in
        input.setText(code)
        AppFlow.awaitStarted(RegProfileActivity::class.java)
    }

    @Test
    fun aShortNumberCannotAskForACode() {
        val screen = AppFlow.open(SMSLoginActivity::class.java)
        // Five digits are too few to enable the button.
        screen.findViewById<EditText>(R.id.input_phone).setText("12345")
        assertFalse(screen.findViewById<View>(R.id.btn_login).isEnabled)
    }

    @Test
    fun thePickedCountryCodeGoesWithTheNumber() {
        val screen = AppFlow.open(SMSLoginActivity::class.java)
        AppFlow.tap(screen.findViewById<View>(R.id.tv_phone_code))
        val pickIntent = AppFlow.awaitStarted(ChoosePhoneCodeActivity::class.java)

        val picker = AppFlow.open(ChoosePhoneCodeActivity::class.java, pickIntent)
        val list = AppFlow.find(picker.window.decorView, ListView::class.java)!!
        // Finds the row by its label prefix rather than a fixed index, so the test does not depend
        // on the list's order.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().startsWith("中国香港") }
        list.setSelection(position)
        // The test idles once so the scroll can be laid out. The child is then found relative to
        // the first visible position, because a ListView holds views only for visible rows.
        AppFlow.idleFor(0)
        AppFlow.tap(list.getChildAt(position - list.firstVisiblePosition))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Robolectric does not route the picker's result back by itself. The result is therefore
        // delivered to the phone screen by hand, using the picker's result code and intent.
        shadowOf(screen).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("+852", screen.findViewById<TextView>(R.id.tv_phone_code).text.toString())

        val phone = AppFlow.newPhone()
        askForCode(screen, phone)
        assertEquals("852", AppFlow.awaitStarted(SMSCodeActivity::class.java).getStringExtra("phoneCode"))
        // The backend state is shared with the server's threads, so it is read under its lock. The
        // stored code record carries the country code without the plus sign shown on screen.
        assertEquals("852", synchronized(BackendServer.state) { BackendServer.state.codes[phone]?.phone_code })
    }
}
