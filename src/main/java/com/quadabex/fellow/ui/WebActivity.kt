/*
 * Hosts a WebView that loads the URL from the intent, sends the cached user's token as a cookie,
 * and exposes this activity to page scripts as $BBApp. Links with the taowo scheme are handled
 * natively: auth results finish with a result, invite_share opens a share dialog, and the rest go
 * to the router. Other links load in the same WebView. Page scripts call faceAuth and popBack, and
 * EventBus delivers onAuthSuccess between onCreate and onDestroy so the page can be called back.
 * Subclasses can override the auth-result, chrome-client and title hooks.
 */
package com.quadabex.fellow.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.OnAuthSuccessEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWebBinding
import com.quadabex.fellow.deeplink.DataInvite
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.isTerminated
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.user.InviteShareDialog
import com.quadabex.fellow.util.GsonUtil
import com.quadabex.fellow.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * WebViewActivity
 */
open class WebActivity : BaseActivity<NoViewModel>() {

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_HIDE_TITLE = "hideTitle"
        const val EXTRA_AUTH_RESULT_BIZ_ID = "biz_id"
        /**
         * This uses startActivity, so a result set by handleAuthResultUri is not delivered to this
         * caller.
         */
        fun jump(context: Context, url: String, hideTitle: Boolean = false) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_HIDE_TITLE, hideTitle)
            )
        }
    }

    private val binding: ActivityWebBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration is paired with the unregister in onDestroy so events stop once the
        // activity is gone.
        EventBus.getDefault().register(this)
        // The cookie is set before loadUrl so the first request can carry the token.
        setupCookie()
        setContentView(R.layout.activity_web)
        val hideTitle = intent.getBooleanExtra(EXTRA_HIDE_TITLE, false)
        binding.webView.settings.run {
            javaScriptEnabled = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            // Every load goes to the network instead of the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            defaultTextEncodingName = "UTF-8"
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            setSupportZoom(false)
            setBuiltInZoomControls(false)
            allowFileAccess = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false

            userAgentString = BBApplication.userAgent
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.progress.visible()

        // The !! throws if the launcher omitted EXTRA_URL; jump always supplies it.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL)!!)


        if (hideTitle) binding.titleBar.root.gone() else binding.titleBar.root.visible()
        binding.webView.webChromeClient = createWebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (request.url.scheme == "taowo") {
                    if (handleAuthResultUri(request.url))
                        return true
                    if (request.url.toString().startsWith("taowo://invite_share/")) {
                        val shareDataJson =
                            request.url.getQueryParameter("share") ?: return true
                        Log.d("WebActivity", "invite_share " + shareDataJson)
                        val invite =
                            GsonUtil.fromJson(shareDataJson, DataInvite::class.java)
                        InviteShareDialog.newInstance(invite).show(supportFragmentManager, "invite_share")

                    } else {
                        Router.startUri(this@WebActivity, request.url.toString())
                    }
                } else {
                    // Only pages on the first page's host keep the bridge; the change takes effect
                    // with the load below.
                    if (request.url.host == Uri.parse(intent.getStringExtra(EXTRA_URL)!!).host)
                        view.addJavascriptInterface(this@WebActivity, "\$BBApp")
                    else view.removeJavascriptInterface("\$BBApp")
                    // For example, if the first page is on host A, a link to host B removes the
                    // bridge and a later link back to host A adds it again.
                    view.loadUrl(request.url.toString())
                }

                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // The callback can arrive after the activity is finishing, so the view is touched
                // only while it is alive.
                if (!this@WebActivity.isTerminated())
                    binding.progress.gone()
            }
        }

        // This registration covers the first page; shouldOverrideUrlLoading only adjusts it for
        // later navigations.
        binding.webView.addJavascriptInterface(this, "\$BBApp")
    }

    protected open fun handleAuthResultUri(uri: Uri): Boolean {
        if (uri.host != "auth_result") return false
        val bizId = uri.getQueryParameter(EXTRA_AUTH_RESULT_BIZ_ID) ?: return false
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_AUTH_RESULT_BIZ_ID, bizId))
        finish()
        return true
    }

    protected open fun createWebChromeClient(): WebChromeClient =
        object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                onWebTitleReceived(title)
            }
        }

    /**
     * A title contained in the requested URL is skipped, so a title equal to the URL keeps the
     * previous title. A null title becomes empty, which every string contains, so it is skipped
     * too.
     */
    protected open fun onWebTitleReceived(title: String?) {
        if (intent.getBooleanExtra(EXTRA_HIDE_TITLE, false)) return
        val requestedUrl = intent.getStringExtra(EXTRA_URL) ?: return
        if (!this@WebActivity.isTerminated() && !requestedUrl.contains(title.orEmpty())) {
            binding.titleBar.tvTitle.text = title
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    private fun setupCookie() {
        CacheManager.user?.run {
            // This produces a cookie of the form tk=<token>; path=/. With no cached user, no
            // cookie is set.
            val auth = String.format("tk=%s; path=/", auth_token)
            CookieManager.getInstance().setCookie(".appserver.example", auth)
        }
    }

    @JavascriptInterface
    fun faceAuth(action: String?, phone: String?, need_id: String?) {
        val params = arrayListOf<String>()
        if (!need_id.isNullOrEmpty()) {
            params.add("need_id=$need_id")
        }
        if (!action.isNullOrEmpty()) {
            params.add("action=$action")
        }
        if (!phone.isNullOrEmpty()) {
            params.add("phone=$phone")
        }
        var url = "taowo://face_auth/"
        if (params.isNotEmpty()) {
            url += "?" + params.joinToString("&")
        }
        Router.startUri(this, url)
    }

    @JavascriptInterface
    fun popBack(text: String?) {
        // A null text finishes silently without a toast.
        if (text != null) {
            ToastUtil.showInfo(text)
        }
        finish()
    }

    @Subscribe
    fun onAuthSuccess(event: OnAuthSuccessEvent) {
        // For example, jsMethod cb, action a and certId 7 run cb('a','7'); the callback ignores
        // the returned value.
        val js = "javascript:" + event.jsMethod + "('" + event.action + "','" + event.certId + "')"
        binding.webView.evaluateJavascript(js) {}
    }
}
