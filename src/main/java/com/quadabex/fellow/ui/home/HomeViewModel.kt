/*
 * Backs the home screen: banner and channel data exposed as LiveData, plus three cursor-paged
 * lists of services, users and posts fed into adapters. Banners and channels start from
 * `CacheManager` values and write back to it whenever a refresh succeeds. Each paged action takes
 * a `RefreshDirection`: `HEADER` requests from an empty cursor and clears the adapter, while any
 * other direction continues from the stored cursor. The three `lateinit` adapters must be assigned
 * before their action runs, or the callbacks throw on first access.
 */
package com.quadabex.fellow.ui.home

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.ext.or
import com.quadabex.fellow.ext.setLoadMoreState
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.model.DataBannerList
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.feed.PostListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeViewModel : BaseViewModel() {

    var userActive = false
    var fromLive = false
    lateinit var serviceAdapter: ServiceListAdapter
    lateinit var userAdapter: UserListAdapter
    lateinit var postAdapter: PostListAdapter

    var banner = MutableLiveData<DataBannerList>(CacheManager.getBanners())
    var channels = MutableLiveData<List<Channel>>(CacheManager.getChannels())
    /**
     * Paging cursors returned by the server; an empty string asks for the first page.
     */
    val next = MutableLiveData("")
    val usersNext = MutableLiveData("")
    val postNext = MutableLiveData("")
    var sort = ""
    var keyword = ""
    var gender = ""

    /**
     * On success the banner data is published to observers and also cached, so a new view model
     * starts with the last fetched banners.
     */
    val refreshBannerAction = RequestAction<Unit, Unit>(
        {
            return@RequestAction ApiService.api.banners()
                .compose(RxSchedulers.ioMain())
                .map {
                    banner.value = it.data
                    CacheManager.setBanners(it.data)
                }
        }, disposable = disposable
    )

    val refreshChannelAction = RequestAction<Unit, Unit>(
        {
            return@RequestAction ApiService.api.channels()
                .compose(RxSchedulers.ioMain())
                .map {
                    // A missing list becomes an empty one, so observers and the cache always
                    // receive a non-null list.
                    val list = it.data?.list ?: ArrayList()
                    channels.value = list
                    CacheManager.setChannels(list)
                }
        }, disposable = disposable
    )

    val refreshServicesAction = RequestAction<RefreshDirection, ResBody<DataList<Service>>>(
        {
            // A header refresh ignores the stored cursor; e.g. after loading two pages, pulling
            // down sends "" and restarts from the top.
            val cursor = if (it == RefreshDirection.HEADER) "" else next.value
            val address = CacheManager.currentLocation()

            return@RequestAction ApiService.api.services(
                cursor, keyword, gender, sort, address.first,
                address.second, fromLive
            )
                .compose(RxSchedulers.ioMain())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // On failure the footer is set to completed, so no further load-more is
                    // triggered from the error state.
                    serviceAdapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED)
                }
                .doOnNext { body ->
                    if (it == RefreshDirection.HEADER) serviceAdapter.clear()

                    body.data?.list?.apply {
                        // The received items are copied into a new list before being handed to the
                        // adapter.
                        serviceAdapter.addList(ArrayList(this))
                    }

                    // A missing cursor is stored as "", and that value drives the adapter's
                    // load-more state.
                    next.value = body.data?.next ?: ""
                    serviceAdapter.setLoadMoreState(next.value)
                }
        }, disposable = disposable
    ).apply {
        setToastError(true)
    }

    val refreshUsersAction = RequestAction<RefreshDirection, ResBody<DataList<User>>>(
        {
            val cursor = if (it == RefreshDirection.HEADER) "" else usersNext.value
            val address = CacheManager.currentLocation()

            return@RequestAction ApiService.api.searchUser(
                cursor,
                keyword,
                gender,
                sort.or("consume"), address.first, address.second,
                fromLive
            )
                .compose(RxSchedulers.ioMain())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    userAdapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED)
                }
                .doOnNext { body ->
                    if (it == RefreshDirection.HEADER) userAdapter.clear()

                    body.data?.list?.apply {
                        userAdapter.addList(ArrayList(this))
                    }

                    usersNext.value = body.data?.next ?: ""
                    userAdapter.setLoadMoreState(usersNext.value)
                }
        }, disposable = disposable
    ).apply {
        setToastError(true)
    }

    val refreshPostsAction = RequestAction<RefreshDirection, ResBody<DataList<Post>>>(
        {
            val cursor = if (it == RefreshDirection.HEADER) "" else postNext.value

            return@RequestAction ApiService.api.squareFeeds(cursor)
                .compose(RxSchedulers.ioMain())
                .doOnError {
                    // Unlike the other two lists, a failure here sets the footer from the stored
                    // cursor rather than forcing it to completed.
                    postAdapter.setLoadMoreState(postNext.value)
                }
                .doOnNext { body ->
                    if (it == RefreshDirection.HEADER) {
                        // A header refresh clears the backing data directly and notifies the
                        // adapter before new items are appended.
                        postAdapter.data.clear()
                        postAdapter.notifyDataSetChanged()
                    }

                    body.data?.list?.apply {
                        postAdapter.addData(ArrayList(this))
                    }

                    postNext.value = body.data?.next ?: ""
                    postAdapter.setLoadMoreState(postNext.value)
                }
        }, disposable = disposable
    ).apply {
        setToastError(true)
    }
}
