/*
 * Shows the "text" query value as an error or info toast, chosen by the "error" value.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.util.StringUtils
import com.quadabex.fellow.util.ToastUtil

class ToastHandler : UriHandler() {

  override fun handleInternal(request: UriRequest, callback: UriCallback) {
    val uri = request.uri
    val isError = StringUtils.toURLDecoded(uri.getQueryParameter("error") ?: "")
    val text = StringUtils.toURLDecoded(uri.getQueryParameter("text") ?: "")
    // Only an exact "1" gives an error toast; a missing "text" shows an empty one.
    if (isError == "1") {
      ToastUtil.showError(text)
    } else {
      ToastUtil.showInfo(text)
    }
    callback.onComplete(UriCallback.CODE_SUCCESS)
  }

  override fun shouldHandle(request: UriRequest) = true
}
