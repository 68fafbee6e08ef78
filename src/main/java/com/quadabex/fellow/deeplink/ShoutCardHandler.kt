/*
 * Fetches a shout card whose id is taken from the URI path, with a HUD and error toast, and opens
 * WealthShoutCardActivity with it.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.wealth.WealthShoutCardActivity

class ShoutCardHandler : UriHandler() {

  override fun handleInternal(request: UriRequest, callback: UriCallback) {
    val path = request.uri.path
    // The first non-empty segment wins: "/42/x" gives "42"; an empty or missing path sends "".
    val cardId = path?.split("/")?.firstOrNull { it.isNotEmpty() } ?: ""
    ApiService.api.shoutCardDetail(cardId)
      .compose(RxSchedulers.ioMapMain())
      .showHUD(request.context)
      .toastError()
      .subscribe({
        WealthShoutCardActivity.start(request.context, it)
      }, {
        // The toast is already shown by toastError, so here the error is only logged.
        it.printStackTrace()
      })
    // Completes before the network reply, whatever it turns out to be.
    callback.onComplete(UriCallback.CODE_SUCCESS)
  }

  override fun shouldHandle(request: UriRequest): Boolean {
    return true
  }
}
