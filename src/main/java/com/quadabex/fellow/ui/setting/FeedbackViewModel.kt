/*
 * Defines the request that submits feedback or a report. Without media, it posts hid, name and
 * content directly to the report endpoint. With media, it first fetches an upload token and
 * initializes OSSUtil with it. It then uploads every item, collects the results into one list, and
 * posts them as attachments alongside the content.
 */
package com.quadabex.fellow.ui.setting

import com.luck.picture.lib.entity.LocalMedia
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.toAttachment
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.OSSUtil
import io.reactivex.Observable

class FeedbackViewModel: BaseViewModel() {

    /**
     * In both branches, a null hid becomes an empty string and a null name becomes "feedback", and
     * the content sits under "extra".
     */
    val reportAction = RequestAction<ReportRequest, Any>({ request ->
        if (request.medias.isEmpty()) {
            ApiService.api.report(mapOf("hid" to (request.hid ?: ""), "name" to (request.name ?: "feedback"),
                    "extra" to mapOf("content" to request.content)))
                    .compose(RxSchedulers.ioMapMain())
        } else {
            ApiService.api.getAliosToken()
                    .compose(RxSchedulers.map())
                    .switchMap { token ->
                        var index = 0
                        OSSUtil.init(token)
                        Observable.fromIterable(request.medias)
                                .flatMap { media ->
                                    Observable.create<Any> {
                                        it.onNext(OSSUtil.uploadAttachment(media.toAttachment(), index++))
                                        it.onComplete()
                                    }
                                }.toList().toObservable()
                    }.switchMap { list ->
                        ApiService.api.report(mapOf("hid" to (request.hid ?: ""), "name" to (request.name ?: "feedback"),
                                "extra" to mapOf("content" to request.content, "attachments" to list)))
                    }
                    .compose(RxSchedulers.ioMapMain())
        }
    }, disposable)

    class ReportRequest(var hid: String?, var name: String?, var content: String?, var medias: List<LocalMedia>)
}
