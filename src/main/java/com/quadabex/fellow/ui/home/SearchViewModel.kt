/*
 * Drives a search screen that pages through services, users or posts from the API and pushes each
 * page straight into the shared searchAdapter. The three request actions share one cursor,
 * nextData, and the filter fields keyword, gender, sort and fromLive. A HEADER refresh starts
 * again from an empty cursor and replaces the list. Any other direction sends the stored cursor
 * and appends. getRefreshAction picks the action that matches searchType.
 */
package com.quadabex.fellow.ui.home

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.ext.or
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SearchViewModel : BaseViewModel() {
    /**
     * Paging cursor shared by all three actions. After switching searchType, the next call must be
     * a HEADER refresh, or the previous type's cursor is sent.
     */
    val nextData = MutableLiveData("")
    var searchType = SearchType.History
    /**
     * Must be assigned before any action runs, because every success and error callback touches
     * it.
     */
    lateinit var searchAdapter: SearchActivity.SearchAdapter
    var sort = ""
    var keyword = ""
    var gender = ""
    var fromLive = false

    /**
     * Maps a RefreshDirection to the services request. The action is tied to the view model's
     * disposable.
     */
    val refreshServicesAction = RequestAction<RefreshDirection, ResBody<DataList<Service>>>(disposable) {
        // An empty cursor asks for the first page, which is why HEADER refreshes always reset it.
        val cursor = if (it == RefreshDirection.HEADER) "" else nextData.value
        // The first and second values of the cached location are sent as the two location
        // arguments.
        val c = CacheManager.currentLocation()
        ApiService.api.services(
                cursor,
                keyword,
                gender,
                sort,
                c.first,
                c.second,
                fromLive)
                .compose(RxSchedulers.ioMain())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Ends the load-more state on failure so the footer stops loading and another
                    // attempt can be made.
                    searchAdapter.loadMoreModule.loadMoreComplete()
                }
                .doOnNext { body ->
                    if (it == RefreshDirection.HEADER) {
                        // setList replaces the rows on a refresh. addData below appends a further
                        // page. Each item is tagged SearchType.Service.
                        searchAdapter.setList(body.data!!.list.map { SearchWrapper(SearchType.Service, it) })
                    } else {
                        searchAdapter.addData(body.data!!.list.map { SearchWrapper(SearchType.Service, it) })
                    }
                    // A missing next is stored as "", so a later non-HEADER call also sends an
                    // empty cursor.
                    nextData.value = body.data?.next ?: ""
                    // No next cursor means the last page, so load-more is turned off. Otherwise
                    // loadMoreComplete lets the adapter ask for the following page.
                    if (body.data!!.next.isNullOrEmpty()) {
                        searchAdapter.loadMoreModule.isEnableLoadMore = false
                    } else {
                        searchAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
    }.apply { toastError = true }

    /**
     * Same paging flow as services, but calls searchUser and tags rows as SearchType.User.
     */
    val refreshUsersAction = RequestAction<RefreshDirection, ResBody<DataList<User>>>(disposable) {
        val cursor = if (it == RefreshDirection.HEADER) "" else nextData.value
        val c = CacheManager.currentLocation()
        ApiService.api.searchUser(
                cursor,
                keyword,
                gender,
                sort.or("consume"),
                c.first,
                c.second,
                fromLive)
                .compose(RxSchedulers.ioMain())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    searchAdapter.loadMoreModule.loadMoreComplete()
                }
                .doOnNext { body ->
                    if (it == RefreshDirection.HEADER) {
                        searchAdapter.setList(body.data!!.list.map { SearchWrapper(SearchType.User, it) })
                    } else {
                        searchAdapter.addData(body.data!!.list.map { SearchWrapper(SearchType.User, it) })
                    }
                    nextData.value = body.data?.next ?: ""
                    if (body.data!!.next.isNullOrEmpty()) {
                        searchAdapter.loadMoreModule.isEnableLoadMore = false
                    } else {
                        searchAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
    }.apply { toastError = true }

    /**
     * Same paging flow again for posts. This request carries no fromLive argument.
     */
    val refreshPostsAction = RequestAction<RefreshDirection, ResBody<DataList<Post>>>(disposable) {
        val cursor = if (it == RefreshDirection.HEADER) "" else nextData.value
        val c = CacheManager.currentLocation()
        ApiService.api.searchFeeds(
                cursor,
                keyword,
                sort,
                gender,
                c.first,
                c.second
        )
                .compose(RxSchedulers.ioMain())
                .doOnError {
                    searchAdapter.loadMoreModule.loadMoreComplete()
                }
                .doOnNext { body ->
                    if (it == RefreshDirection.HEADER) {
                        searchAdapter.setList(body.data!!.list.map { SearchWrapper(SearchType.Post, it) })
                    } else {
                        searchAdapter.addData(body.data!!.list.map { SearchWrapper(SearchType.Post, it) })
                    }
                    nextData.value = body.data?.next ?: ""
                    if (body.data!!.next.isNullOrEmpty()) {
                        searchAdapter.loadMoreModule.isEnableLoadMore = false
                    } else {
                        searchAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
    }.apply { toastError = true }

    // Any other search type (e.g. History) falls back to searching services.
    fun getRefreshAction(): RequestAction<RefreshDirection, out ResBody<out DataList<out Parcelable>>> {
        return when (searchType) {
            SearchType.Service -> refreshServicesAction
            SearchType.User -> refreshUsersAction
            SearchType.Post -> refreshPostsAction
            else -> {
                // searchType is rewritten to Service, so later reads of it agree with the action
                // returned and with the row tags it produces.
                searchType = SearchType.Service
                refreshServicesAction
            }
        }
    }

}
