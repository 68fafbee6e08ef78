/*
 * Routes web links from the settings screen and checks where each page opens. A plain http link
 * and the browser link open X5WebActivity, web_dialog opens a WebDialog sheet, and
 * web_dialog_interaction opens WebActivity without a title. Each page is the backend's probe page.
 * Loads are checked through the shadow web view's last loaded URL.
 */
package com.quadabex.fellow.deeplink

import android.webkit.WebView
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.WebActivity
import com.quadabex.fellow.ui.WebDialog
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.ui.setting.SettingActivity
import com.sankuai.waimai.router.Router
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web pages opened by links: the X5 page screen, the web sheet, and the interactive page with its bridge. */
@RunWith(RobolectricTestRunner::class)
class WebLinksTest {

    private lateinit var page: String
    private lateinit var host: SettingActivity

    @Before
    fun setUp() {
        // Every link in these tests carries this backend page, so the URL extras and the loaded
        // URLs can be compared with it.
        page = AppFlow.startBackend() + "web/probe/"
        AppFlow.signIn()
        host = AppFlow.open(SettingActivity::class.java)
        AppFlow.clearStarted()
    }

    private fun enc(text: String) = URLEncoder.encode(text, "UTF-8")

    @Test
    fun anHttpLinkAndTheBrowserLinkOpenTheX5Screen() {
        // A bare http URL has no taowo scheme, yet it is routed straight to X5WebActivity with the
        // URL as its extra.
        Router.startUri(host, page)
        val direct = AppFlow.awaitStarted(X5WebActivity::class.java)
        assertEquals(page, direct.getStringExtra(X5WebActivity.EXTRA_URL))

        Router.startUri(host, "taowo://browser/?link=${enc(page)}")
        val browser = AppFlow.awaitStarted(X5WebActivity::class.java)
        assertEquals(page, browser.getStringExtra(X5WebActivity.EXTRA_URL))

        // Opening the screen from the browser link's own intent shows that the URL extra reaches
        // the web view's load call.
        val screen = AppFlow.open(X5WebActivity::class.java, browser)
        val view = AppFlow.find(screen.window.decorView, WebView::class.java)!!
        assertEquals(page, shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun theWebDialogLinkShowsThePageInASheet() {
        Router.startUri(host, "taowo://web_dialog/?link=${enc(page)}")
        // The sheet is added as a fragment after startUri returns, so the test waits for it before
        // looking up its web view.
        AppFlow.waitUntil { host.supportFragmentManager.fragments.any { it is WebDialog } }
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<WebDialog>().single()
        val view = sheet.dialog!!.findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun theInteractivePageClosesThroughItsBridgeOrThePopBackLink() {
        Router.startUri(host, "taowo://web_dialog_interaction/?link=${enc(page)}")
        val intent = AppFlow.awaitStarted(WebActivity::class.java)
        assertTrue(intent.getBooleanExtra(WebActivity.EXTRA_HIDE_TITLE, false))

        val first = AppFlow.open(WebActivity::class.java, intent)
        // popBack with a message finishes the page and shows the message as a toast.
        first.popBack("已提交")
        assertTrue(first.isFinishing)
        assertEquals("已提交", AppFlow.latestToast())

        val second = AppFlow.open(WebActivity::class.java, intent)
        // The pop_back link closes the activity it is started from, and only that one: the
        // settings screen underneath stays open.
        Router.startUri(second, "taowo://pop_back/")
        assertTrue(second.isFinishing)
        assertFalse(host.isFinishing)
    }
}
