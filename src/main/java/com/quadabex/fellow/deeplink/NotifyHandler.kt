/*
 * Opens NotifyActivity on a tab chosen by the type query parameter, accepting every request.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.notification.NotifyActivity

class NotifyHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // fans, comment and like map to tabs 0, 1 and 2; any other or missing type starts nothing
        // but still completes with 200.
        when (request.uri.getQueryParameter("type")) {
            "fans" -> NotifyActivity.start(request.context, 0)
            "comment" -> NotifyActivity.start(request.context, 1)
            "like" -> NotifyActivity.start(request.context, 2)
        }
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
