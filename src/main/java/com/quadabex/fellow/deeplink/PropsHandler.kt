/*
 * Starts MyLiveMountsActivity from the request's context for every URI routed here, then reports
 * code 200 to the router callback without reading any URI parameters.
 */
package com.quadabex.fellow.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.wealth.MyLiveMountsActivity

class PropsHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        request.context.startActivity(Intent(request.context, MyLiveMountsActivity::class.java))
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
