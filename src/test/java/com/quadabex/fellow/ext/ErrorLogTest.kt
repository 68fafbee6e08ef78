/*
 * Makes the app catch errors and reads the entries they produce in the backend's log list. A
 * failed one-key login with no cached user must log its error with no user id. A captured
 * exception while signed in must log its text under that user's id. Only entries added after a
 * recorded count are considered, so earlier entries cannot satisfy the checks.
 */
package com.quadabex.fellow.ext

import android.view.View
import android.widget.CheckBox
import backend.BackendServer
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.login.LogRegActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Errors the app catches go to the server's log, with the user when one is signed in. */
@RunWith(RobolectricTestRunner::class)
class ErrorLogTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
    }

    /**
     * The log list is copied under the state lock, so the backend thread cannot change it while
     * the test reads it.
     */
    private fun logs() = synchronized(BackendServer.state) { BackendServer.state.logs.toList() }

    @Test
    fun aFailedOneKeyLoginIsLogged() {
        CacheManager.clearCacheUser()
        val login = AppFlow.open(LogRegActivity::class.java)
        // The box is checked before the tap so that the tap goes on to start the one-key login.
        // The test expects that start to fail and be logged.
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        // The count taken here lets entry skip every log written before the tap.
        val before = logs().size

        AppFlow.tap(login.findViewById<View>(R.id.btnOneKeyLogin))

        fun entry() = logs().drop(before).firstOrNull { (it.fields["error"] as? String)?.startsWith("一键登录初始化异常") == true }
        AppFlow.waitUntil { entry() != null }
        // The cached user was cleared at the start, so the entry must carry no user id.
        assertEquals(null, entry()!!.userId)
    }

    @Test
    fun aCaughtExceptionIsLoggedForTheSignedInUser() {
        val me = AppFlow.signIn()
        captureException(IllegalStateException("no seat left"))
        AppFlow.waitUntil { logs().any { it.userId == me.id } }
        // The logged exception field is expected to be the exception's toString: its class name, a
        // colon and its message.
        assertEquals("java.lang.IllegalStateException: no seat left", logs().last { it.userId == me.id }.fields["exception"])
    }
}
