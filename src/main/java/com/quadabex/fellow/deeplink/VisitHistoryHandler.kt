/*
 * Opens VisitHistoryActivity in its "visited_by" mode and reports success.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.me.VisitHistoryActivity

class VisitHistoryHandler : UriHandler() {

  override fun handleInternal(request: UriRequest, callback: UriCallback) {
    VisitHistoryActivity.start(request.context, "visited_by")
    callback.onComplete(UriCallback.CODE_SUCCESS)
  }

  override fun shouldHandle(request: UriRequest): Boolean {
    return true
  }
}
