/*
 * Takes a packet ID from the URI path, fetches that packet's details and shows them in a dialog. A
 * blank ID ends with 400. Otherwise the callback completes with 200 right after the request is
 * started, before any response, while the loading HUD and error toasts are attached to the request
 * stream.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.packet.GlobalPacketDialog

class GlobalPacketHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // For a path "/abc/def", splitting gives "", "abc" and "def", and the first non-empty
        // segment "abc" becomes the ID.
        val packetId = request.uri.path
            ?.split("/")
            ?.find { it.isNotEmpty() }
        if (packetId.isNullOrEmpty()) {
            callback.onComplete(UriCallback.CODE_BAD_REQUEST)
        } else {
            ApiService.api.getGlobalPacketDetail(packetId)
                ?.compose(RxSchedulers.ioMapMain())
                ?.showHUD(request.context)
                ?.toastError()
                ?.subscribe({ packet ->
                    GlobalPacketDialog.newInstance(packet, packetId)
                        .show(request.context)
                }, {
                })
            callback.onComplete(UriCallback.CODE_SUCCESS)
        }
    }
}
