/*
 * Groups the user detail screen's network requests as RequestAction objects. Each one builds an Rx
 * chain against ApiService for the current userId and shares the base class's disposable, so all
 * of them are released together. userId and adapter must be set before any action runs, because
 * the chains read them when they execute. Some results go back to the caller, while the services
 * and posts results are pushed straight into the adapter.
 */
package com.quadabex.fellow.ui.user

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.InfoResponse
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.util.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class UserDetailViewModel : BaseViewModel() {
    var userId = ""
    /**
     * Paging cursor for the posts list; an empty value means the next request starts from the
     * first page.
     */
    var next = MutableLiveData("")
    var adapter: UserDetailActivity.UserDetailAdapter? = null

    val refreshUserAction = RequestAction<Unit, User>({
        ApiService.api
            .userDetail(userId)
            .compose(RxSchedulers.ioMain())
            .map { it.data!! }
            .doOnError { Logger.e(this, it.toString()) }
    }, disposable).apply { toastError = true }

    val refreshServicesAction = RequestAction<Unit, Unit>({
        ApiService.api
            .userServices(userId, null, 3)
            .compose(RxSchedulers.ioMain())
            .map {
                // Null data leaves the adapter's services untouched, and the chain emits Unit
                // either way.
                val dataList = it.data
                if (dataList != null) {
                    adapter?.replaceServices(dataList)
                }
            }
    }, disposable)

    /**
     * A HEADER refresh sends an empty cursor to reload from the top; any other direction continues
     * from the stored next value.
     */
    val refreshPostsAction = RequestAction<RefreshDirection, ResBody<DataList<Post>>>({ direction ->
        val n = if (direction == RefreshDirection.HEADER) "" else next.value
        ApiService.api
            .userFeeds(userId, n)
            .compose(RxSchedulers.ioMain())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { adapter?.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED) }
            .doOnNext {
                val list = it.data
                if (list != null) {
                    adapter?.refreshPosts(list, direction)
                }

                // A missing next resets the cursor to empty, and the adapter's load-more state is
                // derived from that same value.
                next.value = it.data?.next ?: ""
                adapter?.setLoadMoreState(next.value)
            }
    }, disposable).apply { toastError = true }

    /**
     * Emits the requested flag rather than the response body, so the caller learns the new follow
     * state; blockUserAction follows the same pattern.
     */
    val followAction = RequestAction<Boolean, Boolean>({ like ->
        ApiService.api
            .followUser(userId, mapOf("like" to like))
            .compose(RxSchedulers.ioMapMain())
            .map { like }
    }, disposable)

    val blockUserAction = RequestAction<Boolean, Boolean>({ block ->
        ApiService.api
            .blockUser(userId, mapOf("block" to block))
            .compose(RxSchedulers.ioMapMain())
            .map { block }
    }, disposable)

    /**
     * The String input is never read by the request.
     */
    val checkTodayPostCountAction = RequestAction<String, ResBody<InfoResponse>>({
        ApiService.api
            .checkTodayPostCount()
            .compose(RxSchedulers.ioMain())
    }, disposable)
}
