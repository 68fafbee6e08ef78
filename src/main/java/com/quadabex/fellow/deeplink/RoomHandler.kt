/*
 * Opens a chat room whose id is the last path segment. Two flags come from the request's extra
 * fields, and the link's query parameters are stashed in LiveCenter with the room id and a
 * timestamp.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter

class RoomHandler : UriHandler() {
    /**
     * These keys are looked up in request.fields, not in the URI itself.
     */
    companion object {
        const val KEY_FROM_GIFT_PUSH = "from_gift_push"
        const val KEY_IGNORE_SAME_ROOM = "ignore_same_room"
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val queryParams = HashMap<String, String>().apply {
            val queryParameterNames = request.uri.queryParameterNames
            for (name in queryParameterNames) {
                this[name] = request.uri.getQueryParameter(name)
            }
        }
        val id = request.uri.lastPathSegment
        if (id != null) {
            val fromGiftPush = request.fields[KEY_FROM_GIFT_PUSH] as? Boolean ?: false
            // A missing or non-Boolean field falls back to its default: fromGiftPush false,
            // ignoreSameRoom true.
            val ignoreSameRoom = request.fields[KEY_IGNORE_SAME_ROOM] as? Boolean ?: true

            val query = request.uri.query
            if (!query.isNullOrEmpty()) {
                LiveCenter.stashedRoomJoinQuery = Triple(id, queryParams, System.currentTimeMillis())
            }

            ChatRoomActivity.start(request.context, id, fromGiftPush, ignoreSameRoom)
        }
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
