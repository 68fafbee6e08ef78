/*
 * Describes one entry in a post's action menu by its action key, with the companion holding the
 * known keys.
 */
package com.quadabex.fellow.ui.feed.views

import com.quadabex.fellow.model.PostAdmin

data class PostItemAction (val action: String, val postAdmin: PostAdmin? = null) {

    /**
     * Matching uses only the action string, so an instance that also carries a postAdmin still
     * gets a label; any unknown key is shown as the raw key itself.
     */
    val title : String get() {
        return when (action) {
            report.action -> "举报"
            delete.action, adminDelete.action -> "删除"
            share.action -> "分享"
            adminDeleteMute.action -> "删除并禁言"
            else -> action
        }
    }

    companion object {
        val report = PostItemAction("report")
        val delete = PostItemAction("delete")
        val share = PostItemAction("share")
        val adminDelete = PostItemAction("admin_delete")
        val adminDeleteMute = PostItemAction("admin_delete_mute")
    }
}
