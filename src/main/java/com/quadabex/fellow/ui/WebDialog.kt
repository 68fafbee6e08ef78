/*
 * Shows a web page in a sheet at the bottom of the BasePresentDialog container. initViews inflates
 * the layout, turns on JavaScript and DOM storage, sets the app user agent, and loads the
 * constructor's url. Navigation to http(s) addresses stays in the WebView. Any other scheme closes
 * the sheet and goes to the router. When a page finishes, the progress view hides and the page
 * title may replace the bar title.
 */
package com.quadabex.fellow.ui

import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.DialogWebBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick

/**
 * A web page (rules, help) in a sheet sliding up from the bottom; app links inside the page go through the
 * router and close the sheet.
 */
class WebDialog(private val url: String? = null) : BasePresentDialog() {

    override fun initViews() {
        super.initViews()
        val binding = DialogWebBinding.inflate(layoutInflater, null, false)
        binding.titleBar.btnBack.onClick { dismissAnimated() }
        binding.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            userAgentString = BBApplication.userAgent
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // http and https load in place. A null scheme fails this check and goes to the
                // router.
                if (request.url.scheme?.startsWith("http") == true) return false
                dismissAnimated()
                Router.startUri(context, request.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The page can finish after the dialog has been removed, so the views are touched
                // only while isAdded.
                if (isAdded) {
                    binding.progress.gone()
                    // The bar keeps its title when the page title is empty or is part of the url,
                    // e.g. a page titled with its own address.
                    view.title?.takeIf { it.isNotEmpty() && !url.contains(it) }?.let { binding.titleBar.tvTitle.text = it }
                }
            }
        }
        // A null url loads the empty string.
        binding.webView.loadUrl(url.orEmpty())
        // A wrap-content height with bottom alignment makes the sheet rise only as tall as its
        // content.
        container.addView(binding.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }
}
