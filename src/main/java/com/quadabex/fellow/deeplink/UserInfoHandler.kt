/*
 * Loads a user by the URI's last path segment behind a progress dialog and opens
 * UserDetailActivity. Only after the reply comes back does it report success or error to the
 * router.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

class UserInfoHandler : UriHandler() {

  override fun handleInternal(request: UriRequest, callback: UriCallback) {
    request.uri.lastPathSegment?.let {
      val progress = ProgressDialogBuilder.build(request.context)
      progress.show()

      // Both branches close the dialog themselves, since no doFinally is used here.
      ApiService.api.userDetail(it)
        .compose(RxSchedulers.ioMapMain())
        .subscribe({
          progress.dismiss()
          UserDetailActivity.start(request.context, it)
          callback.onComplete(UriResult.CODE_SUCCESS)
        }, {
          progress.dismiss()
          // A null message shows an empty error toast.
          ToastUtil.showError(it.message ?: "")
          callback.onComplete(UriResult.CODE_ERROR)
        })
    } ?: callback.onComplete(UriResult.CODE_ERROR)
  }

  override fun shouldHandle(request: UriRequest) = true
}
