/*
 * Refreshes the cached user, then opens the noble screen and completes the callback with 200. The
 * loading dialog is deferred: a Runnable that shows it is posted on the activity's decor content
 * view to run 500 ms later, so a quick refresh never flashes it. When the refresh finishes, the
 * dialog is dismissed and the pending Runnable is removed.
 */
package com.quadabex.fellow.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.noble.NobleActivity

class LordInfoHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val activity = request.context.getActivity()
        // Running this shows the loading dialog. The same instance is later passed to
        // removeCallbacks, so a post that has not fired yet is dropped.
        val showLoadingTask = Runnable {
            (activity as BaseActivity<*>).showLoadingDialog()
        }
        showLoading(activity, showLoadingTask)
        CacheManager.refreshUser {
            onUserRefreshed(request, callback, activity, showLoadingTask)
        }
    }

    private fun showLoading(activity: AppCompatActivity?, showLoadingTask: Runnable) {
        // The Runnable is posted only for a BaseActivity, which is why its cast holds when it
        // runs.
        if (activity is BaseActivity<*>) {
            activity.decorContentView().postDelayed(showLoadingTask, 500)
        }
    }

    private fun cancelLoading(activity: AppCompatActivity?, showLoadingTask: Runnable) {
        if (activity is BaseActivity<*>) {
            activity.dismissLoadingDialog()
            activity.decorContentView().removeCallbacks(showLoadingTask)
        }
    }

    private fun onUserRefreshed(request: UriRequest, callback: UriCallback, activity: AppCompatActivity?, showLoadingTask: Runnable) {
        cancelLoading(activity, showLoadingTask)
        NobleActivity.start(request.context)
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
