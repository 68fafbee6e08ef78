/*
 * Loads the current user's family from the backend and opens the join-request screen for that
 * family's id. It shows an error toast when there is no family or when the call fails.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.NewFamilyApplyActivity
import com.quadabex.fellow.util.ToastUtil

class FamilyJoinRequestHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        ApiService.api.myFamilyInfo()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ familyInfo ->
                familyInfo.family?.let {
                    NewFamilyApplyActivity.start(request.context, it.id)
                    callback.onComplete(UriCallback.CODE_SUCCESS)
                } ?: run {
                    ToastUtil.showError("你已经不是该家族成员，无法查看")
                    callback.onComplete(UriCallback.CODE_ERROR)
                }
            }, { e ->
                ToastUtil.showError(e.message)
                callback.onComplete(UriCallback.CODE_ERROR)
            })
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
