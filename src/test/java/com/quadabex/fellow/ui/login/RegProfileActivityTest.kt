/*
 * Covers the profile step a new account goes through after signing in: nickname and gender on one
 * screen, then the avatar screen, then the main tabs. Setup signs in with no nickname and no
 * gender, so nothing is prefilled. Tests type a nickname, tap a gender button and watch the Next
 * button's enabled state. The outcome is then verified both in the cached user and on the server
 * through the API.
 */
package com.quadabex.fellow.ui.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new account gets its nickname and gender, then the avatar step, then the tabs. */
@RunWith(RobolectricTestRunner::class)
class RegProfileActivityTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.signIn(nickname = null, gender = null)
        AppFlow.clearStarted()
    }

    @Test
    fun nicknameAndGenderReachTheServerAndTheTabsFollow() {
        val screen = AppFlow.open(RegProfileActivity::class.java)
        val next = screen.findViewById<View>(R.id.btn_next)
        // Next needs both fields. It is disabled on an empty form, still disabled with only a
        // nickname, and enabled once a gender is tapped.
        assertFalse(next.isEnabled)
        screen.findViewById<EditText>(R.id.input_nickname).setText("Lily")
        assertFalse(next.isEnabled)
        AppFlow.tap(screen.findViewById<View>(R.id.btn_gender_girl))
        assertTrue(next.isEnabled)
        AppFlow.tap(next)

        // awaitStarted returns the intent the app started, and open builds the avatar screen with
        // that same intent.
        val avatarStep = AppFlow.open(RegAvatarActivity::class.java, AppFlow.awaitStarted(RegAvatarActivity::class.java))
        assertEquals("g", CacheManager.user?.gender)
        // Reads the profile back from the server, so the check covers what was saved and not just
        // the cached user.
        val me = ApiService.api.myUserInfo().compose(RxSchedulers.map()).blockingFirst()
        assertEquals("Lily", me.nickname)
        assertEquals("g", me.gender)

        // The title's right button leaves the avatar step without choosing a picture and goes on
        // to the tabs.
        AppFlow.tap(avatarStep.findViewById<View>(R.id.btnTitleRight))
        AppFlow.awaitStarted(MainActivity::class.java)
    }

    @Test
    fun aTooLongNicknameIsRefusedUnderTheField() {
        val screen = AppFlow.open(RegProfileActivity::class.java)
        // Twenty-one characters still enable Next, but the nickname is refused once submitted. The
        // error text arrives asynchronously, so the test waits for it, then checks that no next
        // step started and no gender was cached.
        screen.findViewById<EditText>(R.id.input_nickname).setText("n".repeat(21))
        AppFlow.tap(screen.findViewById<View>(R.id.btn_gender_boy))
        AppFlow.tap(screen.findViewById<View>(R.id.btn_next))

        val error = screen.findViewById<TextView>(R.id.txtError)
        AppFlow.waitUntil { error.text.isNotEmpty() }
        assertFalse(AppFlow.started(RegAvatarActivity::class.java))
        assertTrue(CacheManager.user?.gender.isNullOrEmpty())
    }

    @Test
    fun aBlankNicknameKeepsNextDisabled() {
        val screen = AppFlow.open(RegProfileActivity::class.java)
        // Spaces count as blank, so even with a gender chosen Next stays disabled.
        screen.findViewById<EditText>(R.id.input_nickname).setText("   ")
        AppFlow.tap(screen.findViewById<View>(R.id.btn_gender_boy))
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
    }
}
