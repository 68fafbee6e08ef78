/*
 * Checks the current user's real-name verification. When the route starts from a BaseActivity, a
 * loading dialog covers a user refresh, and then either a toast says verification has passed or
 * the stream auth screen opens. The callback completes with 200 immediately, and any other context
 * only completes.
 */
package com.quadabex.fellow.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.StreamAuthActivity
import com.quadabex.fellow.util.ToastUtil

class IDAuthHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        (request.context as? BaseActivity<*>)?.let { activity ->
            activity.showLoadingDialog()
            CacheManager.refreshUser {
                activity.dismissLoadingDialog()
                // A null id_authed counts as not verified, so it also opens the auth screen.
                if (CacheManager.user?.id_authed == true) {
                    ToastUtil.showInfo("实名认证已通过")
                } else {
                    // 跳转到主持人认证页
                    val intent = Intent(activity, StreamAuthActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
