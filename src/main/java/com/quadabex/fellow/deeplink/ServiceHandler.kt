/*
 * Loads a service by the URI's last path segment while a progress dialog shows. It then opens it
 * either as a share fragment or as its own activity.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.service.ServiceActivity
import com.quadabex.fellow.ui.service.ServicePassFragment
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.StringUtils
import com.quadabex.fellow.util.ToastUtil

class ServiceHandler : UriHandler() {
  override fun handleInternal(request: UriRequest, callback: UriCallback) {
    val uri = request.uri
    uri.lastPathSegment?.let {

      // Only an exact "1" for "share" picks ServicePassFragment; a missing value becomes "" and
      // opens ServiceActivity.
      val needShare = StringUtils.toURLDecoded(uri.getQueryParameter("share") ?: "")

      val progress = ProgressDialogBuilder.build(request.context)
      progress.show()

      // doFinally closes the dialog after both success and error.
      val obs = ApiService.api.service(it).compose(RxSchedulers.ioMapMain()).doFinally {
        progress.dismiss()
      }
      obs.subscribe({
        if (needShare == "1") {
          ServicePassFragment.newInstance(it).show(request.context)
        } else {
          ServiceActivity.start(request.context, it)
        }
      }, {
        ToastUtil.showError(it.toString())
      })
    }
    // This runs at once, before the request ends and also when there is no last segment, so the
    // router never sees a failure.
    callback.onComplete(UriCallback.CODE_SUCCESS)
  }

  override fun shouldHandle(request: UriRequest): Boolean = true
}
