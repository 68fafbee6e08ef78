/*
 * Starts an app update check from a router link, showing and dismissing a loading dialog around
 * the check and a toast when no newer version exists, but only when the context is a BaseActivity.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.XUpdateInit
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker

class AppUpdateHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {

        val context = request.context

        XUpdateInit.checkUpdate(context, object : DefaultUpdateChecker() {
            override fun onBeforeCheck() {
                (request.context as? BaseActivity<*>)?.showLoadingDialog()
            }

            override fun onAfterCheck() {
                super.onAfterCheck()
                (request.context as? BaseActivity<*>)?.dismissLoadingDialog()
            }

            override fun noNewVersion(throwable: Throwable?) {
                (request.context as? BaseActivity<*>)?.runOnUiThread {
                    ToastUtil.showInfo("已经是最新版本了")
                }
            }
        })
        // Success is reported once the check has been started, not based on its result.
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
