/*
 * Catch-all router handler that sends the request's URI to the backend fallback endpoint. When the
 * reply carries a deeplink, it starts routing to that deeplink instead.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.rx.RxSchedulers

class DefaultHandler : UriHandler() {
    //url转deeplink
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Success is reported before the network call, so the router treats this request as
        // finished; any deeplink found later is routed as a new request.
        callback.onComplete(UriCallback.CODE_SUCCESS)
        val observable=ApiService.api.deeplinkFallback(mapOf("link" to request.uri.toString())).compose(RxSchedulers.ioMapMain())
        observable.showHUD(context = request.context).toastError().subscribe({ deeplink->
            deeplink.deeplink?.let {
                // A null deeplink in the reply means nothing further is opened.
                Router.startUri(request.context,it)
            }
        }, { e->

        })

    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

}
