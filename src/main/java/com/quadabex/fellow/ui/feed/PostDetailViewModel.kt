/*
 * Holds the request actions behind a post's detail screen: reloading the post, paging its
 * comments, and creating or deleting comments. Each action runs its API call through ioMapMain,
 * observes on the main thread, and on success edits the shared adapter list in doOnNext. After
 * each edit it calls checkEmpty so the empty-state row matches the comment count. postId and
 * adapter must be set before any action runs, and next carries the paging cursor from one
 * refreshAction call to the next.
 */
package com.quadabex.fellow.ui.feed

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.PostComment
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class PostDetailViewModel : BaseViewModel() {

    lateinit var adapter: PostDetailAdapter
    var postId: String = ""
    var next: String = ""

    val deleteCommentAction = RequestAction<String, Any>({ id ->
        return@RequestAction ApiService.api.deleteComment(id).compose(RxSchedulers.ioMapMain())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The size guard skips list edits while the adapter holds no rows at all.
                if (adapter.dataList.size > 0) {
                    adapter.dataList.removeAll {
                        it.comment?.id == id
                    }
                    // removeAll changes the backing list directly, so the adapter must be told
                    // with a full refresh.
                    adapter.notifyDataSetChanged()
                    checkEmpty()
                }
            }
    }, disposable)

    val deleteCommentAdminAction = RequestAction<Pair<String, Boolean>, Any>({
        // The Pair carries the comment id and the mute flag, and the flag is sent as the request
        // body map.
        return@RequestAction ApiService.api.circleAdminDeleteComment(it.first, mapOf("mute" to it.second))
            .compose(RxSchedulers.ioMapMain())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { _ ->
                if (adapter.dataList.size > 0) {
                    adapter.dataList.removeAll { data->
                        data.comment?.id == it.first
                    }
                    adapter.notifyDataSetChanged()
                    checkEmpty()
                }
            }
    }, disposable)

    val createCommentAction = RequestAction<Pair<String, String?>, PostComment>({
        return@RequestAction ApiService.api.createComment(
            mapOf("post_id" to postId, "content" to it.first, "reply_user_id" to (it.second ?: ""))
        ).compose(RxSchedulers.ioMapMain())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // New comments go right below the post header row
                if (adapter.dataList.size > 0 && it.user != null) {
                    // Index 1 leaves index 0 for the post row, and a returned comment with no user
                    // is not inserted.
                    adapter.add(PostDetailAdapter.Data(null, it), 1)
                    checkEmpty()
                }
            }
    }, disposable)

    val refreshPostAction = RequestAction<Unit, Post>({
        ApiService.api.postDetail(postId)
        .compose(RxSchedulers.ioMapMain())
        .observeOn(AndroidSchedulers.mainThread())
    }, disposable)

    val refreshAction = RequestAction<RefreshDirection, DataList<PostComment>>({ direction ->
        val n = when (direction) {
            // A header refresh sends an empty cursor to start from the first page, and any other
            // direction sends the saved cursor.
            RefreshDirection.HEADER -> ""
            else -> next
        }
        return@RequestAction ApiService.api.comments(postId, n)
            .compose(RxSchedulers.ioMapMain())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED) }
            .doOnNext {
                if (direction == RefreshDirection.HEADER) {
                    // Only comment rows are dropped, so the post row at the top survives a
                    // pull-to-refresh.
                    adapter.dataList.removeAll { data ->  data.comment != null }
                }
                adapter.addList(it.list.map {  PostDetailAdapter.Data(null, it) }.toCollection(ArrayList()))
                // A null cursor is stored as an empty string, and that value is also passed to
                // setLoadMoreState.
                next = it.next ?: ""
                adapter.setLoadMoreState(next)
                checkEmpty()
            }
    }, disposable)

    init {
        // Every action reports its failure as a toast.
        refreshPostAction.toastError = true
        refreshAction.toastError = true
        createCommentAction.toastError = true
        deleteCommentAction.toastError = true
        deleteCommentAdminAction.toastError = true
    }


    // Shows an empty-state row when there are no comments, and drops it once there are
    private fun checkEmpty() {
        val count = adapter.dataList.count { it.comment != null }
        if (count == 0) {
            if (adapter.dataList.none { it.comment == null && it.post == null }) {
                adapter.add(PostDetailAdapter.Data())
            }
        } else {
            // Rows with neither a post nor a comment are the empty-state rows, and the adapter
            // refreshes only if one was actually removed.
            if (adapter.dataList.removeAll { it.comment == null && it.post == null }) {
                adapter.notifyDataSetChanged()
            }
        }
    }

}
