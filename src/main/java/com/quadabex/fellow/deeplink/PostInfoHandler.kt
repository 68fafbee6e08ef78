/*
 * Resolves a post link by its last path segment, shows a progress dialog while the post detail is
 * fetched, and opens PostDetailActivity with the result.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.feed.PostDetailActivity
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

/**
 * taowo://post/id
 */
class PostInfoHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val postId = request.uri.lastPathSegment ?: return callback.onComplete(UriResult.CODE_BAD_REQUEST)

        val progress = ProgressDialogBuilder.build(request.context)
        progress.show()

        ApiService.api.postDetail(postId)
                .compose(RxSchedulers.ioMapMain())
                .subscribe(
                        { post ->
                            progress.dismiss()
                            PostDetailActivity.start(request.context, post)
                            // Success reaches the router only after the detail screen has been
                            // started.
                            callback.onComplete(UriResult.CODE_SUCCESS)
                        },
                        { e ->
                            progress.dismiss()
                            // The dialog is dismissed on both outcomes, and a null error message
                            // is shown as an empty string.
                            ToastUtil.showError(e.message ?: "")
                            callback.onComplete(UriResult.CODE_ERROR)
                        }
                )
    }
}
