/*
 * Builds and shows an alert dialog from the link's query parameters: an optional title and
 * message, a confirm button that may route to another link, and an optional cancel button.
 */
package com.quadabex.fellow.deeplink

import androidx.appcompat.app.AlertDialog
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.util.StringUtils

class PromptHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val uri = request.uri
        val title = StringUtils.toURLDecoded(uri.getQueryParameter("title") ?: "")
        val message = StringUtils.toURLDecoded(uri.getQueryParameter("message") ?: "")
        // Absent labels fall back to the defaults. A parameter present with an empty value, such
        // as btn_cancel=, gives an empty label, and that later drops the cancel button.
        val btnCancel = StringUtils.toURLDecoded(uri.getQueryParameter("btn_cancel") ?: "取消")
        val btnDone = StringUtils.toURLDecoded(uri.getQueryParameter("btn_done") ?: "确定")
        val link = StringUtils.toURLDecoded(uri.getQueryParameter("link") ?: "")

        val dlg = AlertDialog.Builder(request.context)
        if (title.isNotEmpty()) {
            dlg.setTitle(title)
        }
        if (message.isNotEmpty()) {
            dlg.setMessage(message)
        }
        // The confirm button is always added; after dismissing it starts the link through the
        // router, so one prompt can lead to any other routed URI.
        dlg.setPositiveButton(btnDone) { d, _ ->
            d.dismiss()
            if (link.isNotEmpty()) {
                Router.startUri(request.context, link)
            }
        }
        if (btnCancel.isNotEmpty()) {
            dlg.setNegativeButton(btnCancel) { d, _ ->
                d.dismiss()
            }
        }
        dlg.create().show()
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
