/*
 * Opens the feedback screen for any URI and reports success at once; shouldHandle always returns
 * true, so no request is refused.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.setting.FeedbackActivity

class FeedbackHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        FeedbackActivity.start(request.context)
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
