package com.quadabex.fellow.ui.live

import android.util.Log
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.reactivex.ObservableEmitter

/**
 * SDK 返回结果型回调
 */
class SdkResultCallback<D>(
    private val event: AgoraEvent?,
    private val successFunc: ((SDKResult<D>) -> Unit)?,
    private val emitter: ObservableEmitter<SDKResult<D>>?,
    private val tag: String,
    private val failedFunc: ((LiveException) -> Unit)?
) :
    ResultCallback<D> {
    override fun onFailure(p0: ErrorInfo) {
        val code = p0.errorCode
        val message = p0.errorDescription
        val exception = LiveException(code, message)
        failedFunc?.invoke(exception)
        emitter?.apply {
            if (!isDisposed) {
                onError(exception)
            }
        }
        if (event != null) {
            Log.d(
                "LiveCenter",
                "${event.event}=>$tag:Error-> ${p0}"
            )
            LiveCenter.reportEvent(event, msg = tag, exception = exception)
        } else {
            Log.d("LiveCenter", "${tag}:Error-> ${p0}")
        }
    }

    override fun onSuccess(p0: D?) {
        if (event != null) {
            Log.d(
                "LiveCenter",
                "${event.event}=>$tag:Success-> ${p0}"
            )
            LiveCenter.reportEvent(event, msg = tag)
        } else {
            Log.d("LiveCenter", "${tag}:Success-> ${p0}")
        }
        val data = SDKResult<D>(p0)
        successFunc?.invoke(data)
        emitter?.apply {
            if (!isDisposed) {
                onNext(data)
                onComplete()
            }
        }
    }
}
