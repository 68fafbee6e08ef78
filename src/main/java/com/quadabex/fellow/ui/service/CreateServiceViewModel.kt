/*
 * Uploads a service's attachments to OSS and then creates or edits the service as one request
 * action. It fetches a token and passes it to OSSUtil.init, then uploads each attachment. The
 * uploaded list replaces the "attachment" entry in the same params map before that map is sent.
 */
package com.quadabex.fellow.ui.service

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.OSSUtil
import io.reactivex.Observable

class CreateServiceViewModel : BaseViewModel() {
    /** 服务类型 */
    var channel: Channel? = null
    var serviceId: String? = null

    val createOrUpdateServiceAction = RequestAction<HashMap<String, Any>, Service>(
        { params ->
            ApiService.api.getAliosToken().compose(RxSchedulers.map())
                .switchMap { token ->
                    OSSUtil.init(token)
                    // Counter passed to each upload. It rises by one as each inner observable
                    // runs, so the first attachment gets 0.
                    var index = 0
                    val attachments = params["attachment"] as List<Attachment>
                    // An empty list still emits one empty list from toList, so the create or edit
                    // call still happens.
                    Observable.fromIterable(attachments).flatMap { attachment ->
                        Observable.create<String> { emitter ->
                            emitter.onNext(OSSUtil.uploadAttachment(attachment, index++))
                            emitter.onComplete()
                        }
                    }.toList().toObservable()
                }.switchMap { attachments ->
                    params["attachment"] = attachments
                    // A non-empty serviceId, set by the edit screen, selects editService. A null
                    // or empty one creates a new service.
                    if (!serviceId.isNullOrEmpty()) {
                        ApiService.api.editService(serviceId!!, params)
                    } else {
                        ApiService.api.createService(params)
                    }
                }.compose(RxSchedulers.ioMapMain())
        }, disposable
    )

}
