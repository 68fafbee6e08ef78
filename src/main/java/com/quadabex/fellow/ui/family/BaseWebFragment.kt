/*
 * A pager page that shows one web page (the family privilege and play-rule pages of
 * FamilyRuleActivity) in a WebView, with the web settings WebActivity uses.
 */
package com.quadabex.fellow.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.quadabex.fellow.BBApplication

class BaseWebFragment : Fragment() {

    companion object {
        fun newInstance(url: String) = BaseWebFragment().apply {
            arguments = Bundle().apply { putString("url", url) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                defaultTextEncodingName = "UTF-8"
                userAgentString = BBApplication.userAgent
            }
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString("url")!!)
        }
}
