/*
 * Opens UriProxyActivity with a VIEW intent for a notify link, the way a link from outside the app
 * arrives. The proxy must finish in both cases. With the main screen alive it routes the link to
 * NotifyActivity itself; without one it starts SplashActivity and passes the link along as an
 * extra.
 */
package com.quadabex.fellow.deeplink

import android.content.Intent
import android.net.Uri
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.manager.ActivityManager
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.SplashActivity
import com.quadabex.fellow.ui.notification.NotifyActivity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An app link opened from outside goes through the trampoline: routed at once, or after the app starts. */
@RunWith(RobolectricTestRunner::class)
class UriProxyActivityTest {

    private val link = "taowo://notify/?type=like"

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.signIn()
        AppFlow.clearStarted()
    }

    private fun openLink() = AppFlow.open(UriProxyActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun withTheAppRunningTheLinkIsRouted() {
        AppFlow.open(MainActivity::class.java)
        val proxy = openLink()
        assertTrue(proxy.isFinishing)
        // For type=like the test expects NotifyActivity to be started with index 2.
        assertEquals(2, AppFlow.awaitStarted(NotifyActivity::class.java).getIntExtra("index", -1))
    }

    @Test
    fun withTheAppNotRunningItStartsFromTheLauncherWithTheLink() {
        // Clearing mainRef makes the app look as if it is not running, which sends the proxy down
        // the launcher path.
        ActivityManager.mainRef = WeakReference(null)
        val proxy = openLink()
        assertTrue(proxy.isFinishing)
        assertEquals(link, AppFlow.awaitStarted(SplashActivity::class.java).getStringExtra("link"))
    }
}
