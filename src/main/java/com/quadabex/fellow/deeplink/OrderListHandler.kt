/*
 * Opens MyOrdersActivity from the request's context for every URI routed here and reports code
 * 200; which URIs arrive is decided by its registration in RouterInit.
 */
package com.quadabex.fellow.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.order.MyOrdersActivity

class OrderListHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        request.context.startActivity(Intent(request.context, MyOrdersActivity::class.java))
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
