/*
 * Passes the link's url query parameter, URL-decoded, to BlowManager.download with the request's
 * context; without url nothing downloads, yet success is still reported.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.manager.BlowManager
import com.quadabex.fellow.util.StringUtils

/**
 * 导流app下载
 */
class BlowHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val uri = request.uri

        uri.getQueryParameter("url")?.let {
            // getQueryParameter has already decoded once, so this second decoding expects a url
            // sent double-encoded.
            val finalUrl = StringUtils.toURLDecoded(it)
            val context = request.context
            BlowManager.download(finalUrl, context)
        }

        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
