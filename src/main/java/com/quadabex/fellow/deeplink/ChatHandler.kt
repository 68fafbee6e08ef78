/*
 * Opens a chat screen from a link: the last path segment becomes the title, id and name come from
 * the query, and the group parameter chooses between a group and a one-to-one conversation.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.model.NimGroup
import com.quadabex.fellow.model.NimUser
import com.quadabex.fellow.ui.msg.BaseChatActivity

/**
 * 跳转聊天页面
 */
class ChatHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val uri = request.uri
        val title = uri.lastPathSegment ?: ""
        val name = uri.getQueryParameter("name")
        val id = uri.getQueryParameter("id") ?: ""

        // Any non-empty group value, even "0", selects a group chat; a missing or empty one
        // selects a user chat.
        val isGroup = uri.getQueryParameter("group")?.isNotEmpty() == true
        if (isGroup) {
            BaseChatActivity.start(request.context, NimGroup(id, name), title)
        } else {
            BaseChatActivity.start(request.context, NimUser(id, name), title)
        }

        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
