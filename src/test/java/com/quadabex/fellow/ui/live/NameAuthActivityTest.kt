/*
 * Compose UI tests, run under Robolectric, of NameAuthActivity's real-name form against the test
 * backend. submit() fills the form's two text fields, taps the node described "未勾选" and presses
 * "立即认证"; an ID in the right shape then starts FaceDetectActivity with a check URL.
 * finishFaceCheck fetches that page, takes the first link in it and hands it to the face page's
 * WebViewClient as the page's own navigation, which finishes the face page; the test then passes
 * the result back to the name page itself. setUp registers the test with EventBus, so any
 * OnAuthSuccessEvent ends up in events, which each test expects to stay empty.
 */
package com.quadabex.fellow.ui.live

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ActivityScenario
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.OnAuthSuccessEvent
import com.quadabex.fellow.TestHooks
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.rx.RxSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Real-name verification: name and ID, the web face check, and the server's verify, which declines here (face checks do). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class NameAuthActivityTest {

    /**
     * Every OnAuthSuccessEvent posted while the test runs, in the order received.
     */
    private val events = ArrayList<OnAuthSuccessEvent>()

    @Subscribe
    fun onAuthSuccess(event: OnAuthSuccessEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.signIn()
        AppFlow.clearStarted()
        TestHooks.registerComponentActivity()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Unregistering keeps this test instance from receiving events posted in later tests.
        EventBus.getDefault().unregister(this)
    }

    private fun ComposeUiTest.submit(name: String, id: String): ActivityScenario<NameAuthActivity> {
        val scenario = ActivityScenario.launch(NameAuthActivity::class.java)
        // Fields are picked by index among nodes that accept text: 0 takes the name and 1 the ID
        // number.
        onAllNodes(hasSetTextAction())[0].performTextInput(name)
        onAllNodes(hasSetTextAction())[1].performTextInput(id)
        onNodeWithContentDescription("未勾选").performClick()
        onNodeWithText("立即认证").performClick()
        return scenario
    }

    /** What the face-check page does when the check is over: it navigates to the link it shows. */
    private fun finishFaceCheck(checkUrl: String): FaceDetectActivity {
        // Fetches the check page's HTML and takes the first href in it as the link the page leads
        // to when the check is over.
        val page = URL(checkUrl).readText()
        val done = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val face = AppFlow.open(FaceDetectActivity::class.java, FaceDetectActivity.makeIntent(AppFlow.app(), checkUrl))
        val webView = AppFlow.find(face.window.decorView, WebView::class.java)!!
        // A main-frame GET with a user gesture, the shape of a link the user tapped.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(done)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // Robolectric's WebView loads no pages, so the navigation is driven by calling the
        // client's shouldOverrideUrlLoading directly.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        return face
    }

    @Test
    fun aDeclinedFaceCheckLeavesTheUserUnverified() = runEmptyComposeUiTest {
        val scenario = submit("张三", "11010519491231002X")

        val faceIntent = AppFlow.awaitStarted(FaceDetectActivity::class.java)
        val face = finishFaceCheck(faceIntent.getStringExtra("url")!!)
        assertTrue(face.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(face).resultCode)
        // The name page is not told of the result on its own, so receiveResult delivers the face
        // page's code and intent to it.
        scenario.onActivity { shadowOf(it).receiveResult(faceIntent, shadowOf(face).resultCode, shadowOf(face).resultIntent) }

        // The server declines the check, so the toast reports failure, no success event arrives,
        // the cached user is not id_authed, and the profile settings still list the "id_auth" row.
        AppFlow.waitUntil { AppFlow.latestToast() == "认证失败，请联系客服" }
        assertTrue(events.isEmpty())
        assertFalse(CacheManager.user?.id_authed == true)
        val rows = ApiService.api.getUserProfileSettings().compose(RxSchedulers.map()).blockingFirst().list
        assertTrue(rows.any { it.id == "id_auth" })
    }

    @Test
    fun anIdWithAWrongCheckDigitIsRefused() = runEmptyComposeUiTest {
        // 18 characters like the first test's ID but with a different last character; it must be
        // refused with a toast and no face page may start.
        submit("张三", "110105194912310021")

        AppFlow.waitUntil { AppFlow.latestToast()?.contains("证件号格式不正确") == true }
        assertFalse(AppFlow.started(FaceDetectActivity::class.java))
        assertTrue(events.isEmpty())
        assertFalse(CacheManager.user?.id_authed == true)
    }

    @Test
    fun aShortIdIsCaughtBeforeAnyRequest() = runEmptyComposeUiTest {
        // The agreement box is left alone here; an 11-character ID must be refused before any
        // request is made.
        ActivityScenario.launch(NameAuthActivity::class.java)
        onAllNodes(hasSetTextAction())[0].performTextInput("张三")
        onAllNodes(hasSetTextAction())[1].performTextInput("11010519491")
        onNodeWithText("立即认证").performClick()

        // The toast is read right after the click, with no wait, and holds the message and the
        // entered ID on two lines.
        assertEquals("证件号格式不正确\n11010519491", AppFlow.latestToast())
        assertFalse(AppFlow.started(FaceDetectActivity::class.java))
    }
}
