/*
 * Backs a user's service list with cursor paging and lets the services be reordered. refreshAction
 * fetches 40 items per page for userId. A header refresh starts from an empty cursor; any other
 * direction starts from next. It then replaces or appends to servicesLiveData and stores the
 * cursor the response returns. sortServiceAction posts a list of ids under the "ids" key to
 * reorder services.
 */
package com.quadabex.fellow.ui.user

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class UserServicesViewModel : BaseViewModel() {

    /**
     * Paging cursor taken from the last response; an empty string is what a header refresh sends
     * to ask for the first page.
     */
    var next = MutableLiveData("")

    val servicesLiveData = MutableLiveData<ArrayList<Service>>()

    var userId = ""

    val refreshAction =
        RequestAction<RefreshDirection, ResBody<DataList<Service>>>({ direction ->
            val cur = if (direction == RefreshDirection.HEADER) "" else next.value
            ApiService.api.userServices(userId, cur, 40)
                    .compose(RxSchedulers.ioMain())
                    .observeOn(AndroidSchedulers.mainThread())
                    // restore the cursor so the same page can be requested again
                    .doOnError { if (direction != RefreshDirection.HEADER) next.value = cur }
                    .doOnNext {
                        if (direction == RefreshDirection.HEADER) {
                            servicesLiveData.value = ArrayList(it.data!!.list)
                        } else {
                            val list = servicesLiveData.value ?: arrayListOf()
                            list.addAll(it.data!!.list)
                            // The same list is reassigned after being added to in place, so
                            // observers are notified of the appended page.
                            servicesLiveData.value = list
                        }
                        next.value = it.data?.next
                    }
        }, disposable)
                .apply {
                    toastError = true
                }

    val sortServiceAction = RequestAction<List<String>, ResBody<Any>>({ ids ->
        ApiService.api.sortService(mapOf("ids" to ids))
                .compose(RxSchedulers.ioMain())
    }, disposable).apply {
        toastError = true
    }
}
