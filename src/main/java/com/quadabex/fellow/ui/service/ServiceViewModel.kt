/*
 * Loads the data for one service screen, identified by serviceId: its detail, a first batch of
 * comments together with related services, and its deletion.
 */
package com.quadabex.fellow.ui.service

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.ServiceComment
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ServiceViewModel : BaseViewModel() {
    var serviceId = ""
    val next = MutableLiveData("")

    /**
     * Must be assigned before getDataAction starts, because the results are written straight into
     * it.
     */
    lateinit var adapter: ServiceActivity.ServiceCommentAdapter

    val getDataAction = RequestAction<String, Array<Any>>({ keyword ->
        val getComments = ApiService.api.serviceComments(serviceId, null, 2).compose(RxSchedulers.map())
        val getRelatedServices = ApiService.api.services(null, keyword, "", "", null, null, null, serviceId)
            .compose(RxSchedulers.map())
        // zip emits once both requests have returned, with comments at index 0 and related
        // services at index 1, which the casts below depend on. A failure in either request fails
        // the whole action.
        Observable.zip(getComments, getRelatedServices, BiFunction<Any, Any, Array<Any>> { comments, related ->
            arrayOf(comments, related)
        })
        .compose(RxSchedulers.ioMain())
        .doOnNext {
            adapter.comments = (it[0] as DataList<ServiceComment>).list.toMutableList()
            adapter.replace((it[1] as DataList<Service>).list)
        }
    }, disposable)

    val serviceDetailAction = RequestAction<String, Service>({
        ApiService.api.service(serviceId).compose(RxSchedulers.ioMapMain())
    }, disposable)

    val deleteServiceAction = RequestAction<String, String>({
        ApiService.api.deleteService(serviceId).compose(RxSchedulers.ioMapMain()).map {
            // Emits the id of the deleted service instead of the server's reply.
            serviceId
        }
    }, disposable)
}
