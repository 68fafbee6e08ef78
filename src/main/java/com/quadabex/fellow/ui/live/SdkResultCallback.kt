/*
 * Adapts an RTM ResultCallback to the app's result handling. Each outcome goes to an optional
 * function and to an optional Rx emitter. It is also logged, and reported through
 * LiveCenter.reportEvent when an event is given. A failure wraps the SDK's error code and
 * description in a LiveException; a success wraps the result in SDKResult. Either consumer may be
 * null, so one class serves both callback-style and Observable-style callers.
 */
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
    override fun onFailure(errorInfo: ErrorInfo) {
        val code = errorInfo.errorCode
        val message = errorInfo.errorDescription
        val exception = LiveException(code, message)
        // The plain callback runs before the emitter and before reporting.
        failedFunc?.invoke(exception)
        emitter?.apply {
            // Skipped after disposal; in RxJava 2, onError on a disposed emitter goes to the
            // global RxJavaPlugins error handler.
            if (!isDisposed) {
                onError(exception)
            }
        }
        if (event != null) {
            Log.d(
                "LiveCenter",
                "${event.event}=>$tag:Error-> ${errorInfo}"
            )
            LiveCenter.reportEvent(event, msg = tag, exception = exception)
        } else {
            Log.d("LiveCenter", "${tag}:Error-> ${errorInfo}")
        }
    }

    override fun onSuccess(result: D?) {
        if (event != null) {
            Log.d(
                "LiveCenter",
                "${event.event}=>$tag:Success-> ${result}"
            )
            LiveCenter.reportEvent(event, msg = tag)
        } else {
            Log.d("LiveCenter", "${tag}:Success-> ${result}")
        }
        // Wrapping lets a null SDK result pass through Rx, whose onNext rejects null.
        val data = SDKResult<D>(result)
        successFunc?.invoke(data)
        emitter?.apply {
            if (!isDisposed) {
                onNext(data)
                // Completes right after the single item, so the Observable mirrors the SDK call:
                // one value, then done.
                onComplete()
            }
        }
    }
}
