/*
 * Accepts routes only while the user is logged in. It then shows the JonesMapsDialog when the
 * routing context resolves to a ChatRoomActivity, and from any other screen the request has no
 * visible effect.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.jones.JonesMapsDialog

class JonesHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return CacheManager.isLogin()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        (request.context.getActivity() as? ChatRoomActivity)
            ?.let { activity ->
                JonesMapsDialog.show(activity.supportFragmentManager)
            }
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
