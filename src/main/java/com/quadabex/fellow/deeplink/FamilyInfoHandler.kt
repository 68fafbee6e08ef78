/*
 * Opens the family info screen, taking the family identifier from the URI path.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.family.FamilyInfoActivity

class FamilyInfoHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Uses the first non-empty path segment, so the path "/123/members" gives "123"; a null
        // path, or one with no non-empty segment, ends the request with code 400.
        request.uri.path?.split("/")?.find { it.isNotEmpty() }?.let {
            FamilyInfoActivity.start(request.context, it)
            callback.onComplete(UriCallback.CODE_SUCCESS)
        } ?: callback.onComplete(UriCallback.CODE_BAD_REQUEST)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
