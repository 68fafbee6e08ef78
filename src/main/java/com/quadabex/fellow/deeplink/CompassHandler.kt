/*
 * Opens the compass dialog over a ChatRoomActivity when a logged-in user follows the link; other
 * screens open nothing.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.compass.CompassDialog

/**
 * 多阵营
 */
class CompassHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        // When no user is logged in, false tells the router not to handle the request here.
        return CacheManager.isLogin()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        (request.context.getActivity() as? ChatRoomActivity)?.let {
            CompassDialog.show(it.supportFragmentManager)
        }
        // Success is reported whether or not a dialog was shown.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
