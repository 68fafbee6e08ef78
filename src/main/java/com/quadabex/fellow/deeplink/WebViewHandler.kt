/*
 * Opens the URL-decoded "link" query parameter in X5WebActivity.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.util.StringUtils

class WebViewHandler : UriHandler() {

    private fun getLink(request: UriRequest): String? {
        return request.uri.getQueryParameter("link")?.let { StringUtils.toURLDecoded(it) }
    }

    /**
     * Claiming only requests that carry "link" lets the router pass the rest to other handlers.
     */
    override fun shouldHandle(request: UriRequest) = getLink(request) != null

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val link = getLink(request)

        val activity = request.context
        // The empty-string fallback only satisfies the nullable type, since shouldHandle already
        // required a link.
        X5WebActivity.jump(activity, link ?: "")

        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
