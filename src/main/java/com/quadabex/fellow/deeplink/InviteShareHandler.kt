/*
 * Parses the share query parameter as JSON into a DataInvite and shows an InviteShareDialog on the
 * routing FragmentActivity under the tag "invite_share".
 */
package com.quadabex.fellow.deeplink

import androidx.fragment.app.FragmentActivity
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.user.InviteShareDialog
import com.quadabex.fellow.util.GsonUtil

class InviteShareHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // A missing share parameter throws at the non-null assertion, and any exception from
        // parsing or showing is caught here as well. In both cases only the stack trace is printed
        // and no dialog appears.
        try {
            val data = request.uri.getQueryParameter("share")
            val invite = GsonUtil.fromJson(data!!, DataInvite::class.java)
            (request.context as? FragmentActivity)?.let { activity ->
                val dialog = InviteShareDialog(invite)
                dialog.show(activity.supportFragmentManager, "invite_share")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
