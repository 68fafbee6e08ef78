/*
 * Creates a post from a parameter map whose "attachment" entry is a list of picked media. With no
 * media, the map goes straight to createPost. Otherwise a storage token is fetched and OSSUtil is
 * set up with it. Each media item is then converted and uploaded, and the uploaded attachments
 * replace the entry before createPost is called with the same map.
 */
package com.quadabex.fellow.ui.feed

import com.luck.picture.lib.entity.LocalMedia
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.toAttachment
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.OSSUtil
import io.reactivex.Observable

class CreatePostViewModel : BaseViewModel() {
    val createPostAction = RequestAction<HashMap<String, Any>, Post>({ params ->
        @Suppress("UNCHECKED_CAST")
        val attachmentList = (params["attachment"] as List<LocalMedia>)
        // The map must hold a List<LocalMedia> under "attachment"; an empty list skips the token
        // and upload steps.
        if (attachmentList.isEmpty()) {
            ApiService.api.createPost(params)
                .compose(RxSchedulers.ioMapMain())
        } else {
            // Upload every attachment to OSS first, then create the post with the uploaded results
            ApiService.api.getAliosToken()
                .compose(RxSchedulers.map())
                .switchMap {
                    // Each upload runs inside create on the subscribing thread, so three media get
                    // indices 0, 1 and 2 in list order.
                    var i = 0
                    // Setup must come before any upload, which is why it runs inside the token
                    // step.
                    OSSUtil.init(it)
                    Observable.fromIterable(attachmentList)
                        .flatMap {
                            Observable.create<String> { emitter ->
                                emitter.onNext(OSSUtil.uploadAttachment(it.toAttachment(), i++))
                                emitter.onComplete()
                            }
                        }
                        .toList()
                        .toObservable()
                }
                .switchMap {
                    // This changes the caller's map: after it, "attachment" holds uploaded
                    // Post.Attachment values rather than LocalMedia.
                    params["attachment"] = it
                    ApiService.api.createPost(params)
                }
                .compose(RxSchedulers.ioMapMain())
        }
    }, disposable)
}
