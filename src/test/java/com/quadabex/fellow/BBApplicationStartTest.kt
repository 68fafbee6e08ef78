package com.quadabex.fellow

import android.os.Looper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application class starts with its SDKs in place: onCreate, then heavyWork and the install channel it settles. */
@RunWith(RobolectricTestRunner::class)
class BBApplicationStartTest {

    @Test
    fun onCreateAndHeavyWorkRunToTheirEnd() {
        val app = RuntimeEnvironment.getApplication() as BBApplication
        // The last step of onCreate in the main process.
        assertTrue(EventBus.getDefault().isRegistered(app))

        app.heavyWork()
        // heavyWork hands the channel to OpenInstall; the data it answers settles channel and user agent.
        app.getOpenInstallData()
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(GetOpenInstallStatus.Success, app.getOpenInstallStatus)
        assertEquals("tone", BBApplication.channel)
        assertTrue(BBApplication.userAgent, BBApplication.userAgent.contains("channel:tone;"))
    }
}
