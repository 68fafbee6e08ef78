/*
 * Answers any URI with a dialog that tells the user to follow the app's public account in WeChat.
 */
package com.quadabex.fellow.deeplink

import androidx.appcompat.app.AlertDialog
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest

class FollowWechatHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        AlertDialog.Builder(request.context)
            .setTitle("欢迎关注比伴App公众号")
            .setMessage("打开微信，搜索公众号“比伴APP”并关注")
            .setPositiveButton("我知道了", null)
            .show()
        // Success is reported as soon as the dialog is shown, not when it is dismissed.
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

}
