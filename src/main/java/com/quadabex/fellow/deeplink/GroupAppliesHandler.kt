/*
 * Opens the group notifications screen for any routed URI and completes the router callback with
 * 200 at once, without reading any parameters.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.group.GroupNotificationsActivity

class GroupAppliesHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        GroupNotificationsActivity.start(request.context)
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
