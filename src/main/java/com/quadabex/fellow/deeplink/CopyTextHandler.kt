/*
 * Copies the URL-decoded text query parameter to the system clipboard and confirms with a toast; a
 * missing or empty text copies nothing.
 */
package com.quadabex.fellow.deeplink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.util.StringUtils
import com.quadabex.fellow.util.ToastUtil

/**
 * 复制文字
 */
class CopyTextHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // A missing parameter becomes an empty string, which the check below turns into a no-op.
        val text = request.uri.getQueryParameter("text") ?: ""

        val finalText = StringUtils.toURLDecoded(text)
        if (finalText.isNotEmpty()) {
            val clipboard = request.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label is fixed; only the text is what gets pasted.
            val clip = ClipData.newPlainText("label", finalText)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showInfo("已复制到剪切板")
        }
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
