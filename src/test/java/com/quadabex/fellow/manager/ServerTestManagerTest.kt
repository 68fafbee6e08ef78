package com.quadabex.fellow.manager

import android.webkit.WebView
import backend.BackendServer
import backend.WebRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The server's network probe: the ping hands out a probe link, the off-screen web view loads each host
 * and the result goes back to the log service. Robolectric's web view renders nothing, so the test plays the
 * page's start and finish on the view's client as a finished load would.
 */
@RunWith(RobolectricTestRunner::class)
class ServerTestManagerTest {

    private lateinit var base: String

    @Before
    fun setUp() {
        base = AppFlow.startBackend()
        AppFlow.signIn()
        AppFlow.open(SettingActivity::class.java)
    }

    @After
    fun tearDown() {
        ServerTestManager.webView = null
    }

    private fun probes() = synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).probes.toList() }

    @Test
    fun thePingRunsTheProbeAndReportsEachHost() {
        val host = base + "web/probe/"
        val probe = WebRoutes.startProbe(BackendServer.state, listOf(host))

        ServerTestManager.ping()
        AppFlow.waitUntil { ServerTestManager.webView != null }
        val page = ServerTestManager.webView!!.view as WebView
        AppFlow.waitUntil { shadowOf(page).lastLoadedUrl == host }

        val client = shadowOf(page).webViewClient
        client.onPageStarted(page, host, null)
        client.onPageFinished(page, host)

        AppFlow.waitUntil { synchronized(BackendServer.state) { probe.results.isNotEmpty() } }
        val result = synchronized(BackendServer.state) { probe.results.single() }
        assertEquals(host, result["url"])
        assertEquals("127.0.0.1", result["dns"])
        @Suppress("UNCHECKED_CAST")
        val actions = (result["steps"] as List<Map<String, Any?>>).map { it["action"] }
        assertTrue(actions.containsAll(listOf("start", "finish")))
        AppFlow.waitUntil { ServerTestManager.webView == null }

        // the probe is handed to each user once: the next ping, once answered, starts nothing
        fun answers() = ShadowLog.getLogsForTag(ServerTestManager.TAG).count { it.msg.startsWith("PING=>") }
        val answered = answers()
        ServerTestManager.ping()
        AppFlow.waitUntil { answers() > answered }
        assertNull(ServerTestManager.webView)
        assertEquals(1, probes().count { it.id == probe.id })
    }
}
