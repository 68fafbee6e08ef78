/*
 * Closes the current web screen by resolving the request's context to an activity and finishing it
 * only when it is a WebActivity. Success is reported either way, even when nothing closed.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ui.WebActivity

class WebPopBackHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest) = true

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        (request.context.getActivity() as? WebActivity)?.finish()
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
