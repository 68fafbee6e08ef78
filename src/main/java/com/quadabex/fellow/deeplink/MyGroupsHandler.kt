/*
 * Opens the groups screen for any routed URI and completes the router callback with 200 straight
 * away, reading nothing from the request.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.group.GroupsActivity

class MyGroupsHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        GroupsActivity.start(request.context)
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
