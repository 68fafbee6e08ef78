/*
 * Routes a deep link to WebActivity, opening the URL from the "link" query parameter with the
 * extra flag set to true. A request without that parameter ends with a bad-request result and
 * opens nothing.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.ui.WebActivity

class WebDlgInteractionHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest) = true

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val link = request.uri.getQueryParameter("link") ?: run {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
            return
        }

        val activity = request.context
        WebActivity.jump(activity, link, true)

        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
