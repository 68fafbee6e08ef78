/*
 * Opens a group from a URI whose first non-empty path segment is the group ID, fetching the group
 * first so the right screen can be chosen. A blank ID completes with 400. Otherwise the callback
 * gets 200 as soon as the request is started, while the progress dialog and the outcome are
 * handled asynchronously.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.group.GroupDetailActivity
import com.quadabex.fellow.ui.group.GroupEditActivity
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

class GroupHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val groupID = request.uri.path
            ?.split("/")
            ?.find { it.isNotEmpty() }
        if (groupID.isNullOrEmpty()) {
            callback.onComplete(UriCallback.CODE_BAD_REQUEST)
        } else {
            // Any non-empty review value counts, and its content is not checked further.
            val review = request.uri.getQueryParameter("review")
            val loadingDialog = ProgressDialogBuilder.build(request.context)
            loadingDialog.show()
            ApiService.api.groupInfo(groupID)
                ?.compose(RxSchedulers.ioMapMain())
                ?.subscribe({ group ->
                    loadingDialog.dismiss()
                    // 群在审核中且带有 review 参数时进入编辑页
                    if (group.in_review != null && review?.isNotEmpty() == true) {
                        GroupEditActivity.start(request.context, group)
                    } else {
                        GroupDetailActivity.start(request.context, group)
                    }
                }, { error ->
                    if (error is NetworkException && error.code == 404) {
                        ToastUtil.showError("群不存在或已解散")
                    } else {
                        ToastUtil.showError(error.message)
                    }
                    // On failure the dialog is dismissed after the toast, while on success it is
                    // dismissed before navigating.
                    loadingDialog.dismiss()
                })
            callback.onComplete(UriCallback.CODE_SUCCESS)
        }
    }
}
