/*
 * Starts the recharge screen through RechargeActivity.start and reports code 200; RouterInit maps
 * the wallet host's /pay/ path here.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.me.wallet.RechargeActivity

class RechargeHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        RechargeActivity.start(request.context)
        callback.onComplete(200)
    }
}
