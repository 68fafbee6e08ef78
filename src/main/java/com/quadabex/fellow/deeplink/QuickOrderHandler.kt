/*
 * Opens SnatchOrderActivity for the order id taken from the URI's last path segment; a URI with no
 * path segments opens nothing but still reports code 200.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.quickorder.SnatchOrderActivity

class QuickOrderHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val id = request.uri.lastPathSegment
        if (id != null) {
            SnatchOrderActivity.start(request.context, id)
        }
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
