/*
 * Hosts a full-screen X5 WebView that loads the url passed to jump. onCreate sets the layout,
 * configures the settings, shows the progress view, then installs two clients. The chrome client
 * copies non-empty page titles into the title bar. The other client keeps http(s) navigation in
 * the WebView and sends other schemes to the router, while the activity stays open. The progress
 * view hides when a page finishes, back steps through the page history before leaving, and the
 * WebView is destroyed with the activity.
 */
package com.quadabex.fellow.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityX5WebBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.isTerminated
import com.quadabex.fellow.ext.visible

/**
 * Web pages in the Tencent X5 WebView (http links, legal and help pages); the page title fills the title bar,
 * app links inside a page go through the router.
 */
class X5WebActivity : BaseActivity<NoViewModel>() {

    companion object {
        const val EXTRA_URL = "url"
        fun jump(context: Context, url: String) {
            context.startActivity(Intent(context, X5WebActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    /**
     * The no-argument delegate binds to the content view, so it is read only after setContentView
     * in onCreate.
     */
    private val binding: ActivityX5WebBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x5_web)
        binding.webView.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // Pages are always fetched from the network, never from cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            defaultTextEncodingName = "UTF-8"
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            userAgentString = BBApplication.userAgent
        }
        binding.progress.visible()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (!this@X5WebActivity.isTerminated() && !title.isNullOrEmpty()) binding.titleBar.tvTitle.text = title
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http")) return false
                Router.startUri(this@X5WebActivity, url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!this@X5WebActivity.isTerminated()) binding.progress.gone()
            }
        }
        // A missing extra loads the empty string.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    /**
     * The WebView is destroyed before super, while the activity still holds it.
     */
    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
