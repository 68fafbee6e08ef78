/*
 * Handles the name-auth deep link: a need_id of "1", or none, opens NameAuthActivity, and any
 * other value shows NameAuthFaceVerifyDialog on the host activity.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ui.live.NameAuthActivity

class NameAuthHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val action = request.uri.getQueryParameter("action")
        val phone = request.uri.getQueryParameter("phone")
        val needId = request.uri.getQueryParameter("need_id") ?: "1"
        callback.onComplete(UriCallback.CODE_SUCCESS)
        if (needId == "1") {
            NameAuthActivity.start(request.context, action, phone)
        } else {
            // If the context resolves to no activity, nothing is shown, though 200 was already
            // reported.
            request.context.getActivity()?.let {
                NameAuthFaceVerifyDialog.show(it, action, phone)
            }
        }
    }
}
