/*
 * Shows the results for a red packet named by the id query parameter. A chat room on screen
 * receives the id directly, and any other context starts PacketResultsActivity with it.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.packet.PacketResultsActivity

/**
 * request param "id"
 */
class PacketResultHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Without an id nothing is opened.
        val packetId = request.uri.getQueryParameter("id")
            ?: return callback.onComplete(UriResult.CODE_BAD_REQUEST)

        val activity = request.context.getActivity()
        if (activity is ChatRoomActivity) {
            activity.showPacketsFromDeeplink(packetId)
        } else {
            PacketResultsActivity.start(request.context, packetId)
        }
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
