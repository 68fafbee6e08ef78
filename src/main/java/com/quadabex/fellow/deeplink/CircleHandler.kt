/*
 * Opens a circle's detail screen for the id in the link's last path segment, using a Circle
 * attached to the request when there is one and otherwise fetching it from the API behind a
 * progress dialog; new=1 sets the screen's createMessage flag.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.circle.CircleDetailActivity
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

/**
 * 打开圈子页面
 */
class CircleHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // A link without a path segment opens nothing.
        request.uri.lastPathSegment?.let {
            val createMessage = request.uri.getQueryParameter("new") == "1"

            val circle = request.getField(Circle::class.java, "circle")

            if (circle != null) {
                CircleDetailActivity.start(request.context, circle, createMessage)
            } else {
                val dialog = ProgressDialogBuilder.build(request.context)
                dialog.show()
                ApiService.api.circleDetail(it)
                    .compose(RxSchedulers.ioMapMain())
                    .doFinally { dialog.dismiss() }
                    .subscribe({ _circle ->
                        CircleDetailActivity.start(request.context, _circle, createMessage)
                    }, { e ->
                        ToastUtil.showError(e.message ?: "")
                    })
            }
        }
        // Reported at once, before any fetch completes.
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
