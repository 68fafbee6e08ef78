/*
 * Starts taowo links through the Router on a bare activity and reads which activity each one
 * launches. A MockWebServer stands in for the API, so the fallback and update links can be
 * answered and their requests inspected. setUp points the API base at the server before each test
 * and tearDown clears it. Exact links, a pattern link, a fallback link and an update link are
 * covered.
 */
package com.quadabex.fellow.deeplink

import androidx.activity.ComponentActivity
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.me.wallet.WalletActivity
import com.quadabex.fellow.ui.msg.ChatActivity
import com.sankuai.waimai.router.Router
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Links started through the Router, with the handlers RouterInit registers at application start. */
@RunWith(RobolectricTestRunner::class)
class RouterInitTest {

    private val server = MockWebServer()
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        server.start()
        // The fallback and update tests expect their requests at /api/ on this server, so the base
        // must be set here, before any link is started.
        System.setProperty("fellow.api.base", server.url("/api/").toString())
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // The property is cleared so the next test in the process does not reach a server that has
        // been shut down.
        System.clearProperty("fellow.api.base")
        server.shutdown()
    }

    private fun started(): String? {
        var name: String? = null
        // nextStartedActivity hands out each started intent only once, so each call to started
        // returns the next launch. The wait covers launches that happen after a network answer.
        AppFlow.waitUntil { name = shadowOf(activity).nextStartedActivity?.component?.className; name != null }
        return name
    }

    @Test
    fun exactEntriesMatchSchemeHostAndPath() {
        Router.startUri(activity, "taowo://wallet/")
        assertEquals(WalletActivity::class.java.name, started())
        Router.startUri(activity, "taowo://wallet/pay/")
        assertEquals(RechargeActivity::class.java.name, started())
    }

    @Test
    fun patternEntryOpensTheChat() {
        // The path segment and the id and name query parameters must match the chat pattern entry
        // for ChatActivity to start.
        Router.startUri(activity, "taowo://chat/w/im_42?id=42&name=Ann")
        val intent = shadowOf(activity).nextStartedActivity
        assertNotNull(intent)
        assertEquals(ChatActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun unknownLinkGoesToTheFallbackAndItsAnswerIsRouted() {
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"","data":{"deeplink":"taowo://wallet/"}}"""))

        Router.startUri(activity, "taowo://nowhere/1/")

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/other/other/fallback_link/", request.path)
        // The request body must carry the unmatched link so the server knows which link to answer
        // for.
        assertTrue(request.body.readUtf8().contains("taowo://nowhere/1/"))
        assertEquals(WalletActivity::class.java.name, started())
    }

    @Test
    fun updateLinkAsksTheServerAndPromptsTheNewVersion() {
        // The dialog title asserted below comes from this reply's title field, "9.9".
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"version":99999,"title":"9.9","description":"faster","url":"https://app.example/a.apk"}}"""))

        Router.startUri(activity, "taowo://update/")

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Both the path prefix and force=1 are checked inside the query string. The path is also
        // passed as the assertion message, so a mismatch shows the actual request.
        assertTrue(request.path!!, request.path!!.startsWith("/api/other/update/?"))
        assertTrue(request.path!!, request.path!!.contains("force=1"))
        AppFlow.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertEquals("9.9", shadowOf(dialog).title.toString())
    }
}
