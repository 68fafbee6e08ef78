/*
 * Shows a WebDialog for the URL-decoded "link" query value.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.WebDialog
import com.quadabex.fellow.util.StringUtils

class WebDialogHandler : UriHandler() {

    private fun getLink(request: UriRequest): String? {
        val uri = request.uri
        var url: String? = uri.getQueryParameter("link")
        url?.let {
            url = StringUtils.toURLDecoded(url!!)
        }
        return url

    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {

        val link = getLink(request)
        WebDialog(link).show(request.context)
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        // A missing "link" makes this handler pass, so handleInternal always gets a non-null link.
        return getLink(request) != null
    }
}
