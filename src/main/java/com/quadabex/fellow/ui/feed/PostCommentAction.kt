/*
 * Defines the actions a comment's menu can offer, each with a label; both delete kinds share one
 * label.
 */
package com.quadabex.fellow.ui.feed

enum class PostCommentAction {
    REPLY, DELETE, ADMIN_DELETE, ADMIN_DELETE_MUTE;

    fun getTitle(): String {
        return when (this) {
            REPLY -> "回复"
            DELETE, ADMIN_DELETE -> "删除"
            ADMIN_DELETE_MUTE -> "删除并禁言"
        }
    }
}
