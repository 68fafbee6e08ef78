/*
 * Handles a routed URI by loading a user's details, then opening the gift wall screen for that
 * user with an optional gift ID. A progress dialog is shown before the request and dismissed on
 * either outcome. The router callback is completed with 200 only after the screen has been
 * started.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.wealth.GiftWallActivity
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

class GiftWallHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // A missing user_id falls back to an empty string, which is still sent to userDetail.
        val userID = request.uri.getQueryParameter("user_id") ?: ""
        val giftID = request.uri.getQueryParameter("gift_id")
        val loadingDialog = ProgressDialogBuilder.build(request.context)
        loadingDialog.show()
        ApiService.api.userDetail(userID)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ user ->
                loadingDialog.dismiss()
                GiftWallActivity.start(request.context, user, giftID)
                callback.onComplete(UriResult.CODE_SUCCESS)
            }, { error ->
                loadingDialog.dismiss()
                ToastUtil.showError(error.message ?: "")
                callback.onComplete(UriResult.CODE_ERROR)
            })
    }
}
