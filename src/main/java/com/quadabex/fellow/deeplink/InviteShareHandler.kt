/*
 * Parses the share query parameter as JSON into a DataInvite and shows an InviteShareDialog on the
 * routing FragmentActivity under the tag "invite_share".
 */
package com.quadabex.fellow.deeplink

import androidx.fragment.app.FragmentActivity
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.ui.user.InviteShareDialog
import com.quadabex.fellow.util.GsonUtil

class InviteShareHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // A missing share parameter throws at the non-null assertion, and any exception from
        // parsing or showing is caught here as well. In both cases the stack trace is printed, the
        // request completes with an error and no dialog appears.
        try {
            val data = request.uri.getQueryParameter("share")
            val invite = GsonUtil.fromJson(data!!, DataInvite::class.java)
            (request.context as? FragmentActivity)?.let { activity ->
                val dialog = InviteShareDialog.newInstance(invite)
                dialog.show(activity.supportFragmentManager, "invite_share")
                callback.onComplete(UriResult.CODE_SUCCESS)
            } ?: callback.onComplete(UriResult.CODE_ERROR)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onComplete(UriResult.CODE_ERROR)
        }
    }
}
