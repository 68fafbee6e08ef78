/*
 * Handles a red packet link by its id query parameter. When a chat room is on screen it gets the
 * id directly; otherwise the packet is loaded from the API and OpenPacketActivity opens with it.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.packet.OpenPacketActivity

/**
 * request param "id"
 */
class PacketHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // A link without an id ends here and opens nothing.
        val packetId = request.uri.getQueryParameter("id") ?: return callback.onComplete(UriResult.CODE_BAD_REQUEST)

        val activity = request.context.getActivity()
        // Here the id goes to the room's showPacketsFromDeeplink and no network call is made.
        if (activity is ChatRoomActivity) {
            activity.showPacketsFromDeeplink(packetId)
            callback.onComplete(UriResult.CODE_SUCCESS)
        } else {
            // The error consumer at the end keeps a failed request from becoming an
            // unhandled RxJava error and completes the request.
            ApiService.api.packetDetail(packetId, true)
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(request.context)
                    .toastError()
                    .subscribe({ packet ->
                        OpenPacketActivity.start(request.context, packet)
                        callback.onComplete(UriResult.CODE_SUCCESS)
                    }, { callback.onComplete(UriResult.CODE_ERROR) })
        }
    }
}
