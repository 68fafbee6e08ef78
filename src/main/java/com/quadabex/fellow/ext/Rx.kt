/*
 * Rx operators that connect network response streams to the UI. configUI moves the work onto
 * schedulers and unwraps ResBody, then optionally adds a loading dialog tied to the subscription
 * and an error toast. The other helpers subscribe while ignoring errors, show errors as a stream
 * message, or replay a subject's current value.
 */
package com.quadabex.fellow.ext

import android.content.Context
import android.content.ContextWrapper
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

// 当前 scheduler 所有事件都在主线程
fun <T> Observable<T>.onMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * The compose changes the type from ResBody<T> to T, so ioMapMain does the unwrapping. The HUD and
 * toast are added after it, so they act on the unwrapped result stream.
 */
fun <T> Observable<ResBody<T>>.configUI(context: Context, showHud: Boolean = true, toastError: Boolean = true, cancelable: Boolean = true): Observable<T>  {
    var observable = this
        .compose(RxSchedulers.ioMapMain())
    if (showHud) observable = observable.showHUD(context, cancelable)
    if (toastError) observable = observable.toastError()

    return observable
}

/**
 * The empty error handler swallows errors, so combine it with toastError if the user should see
 * them.
 */
fun <T> Observable<T>.subscribeValue(onNext: Consumer<T>): Disposable = subscribe(onNext, {})

fun <T> Observable<T>.showHUD(context: Context, cancelable: Boolean = true): Observable<T> {
    // 兼容被 ContextWrapper 包装的 Activity
    val activity = context as? BaseActivity<*>
        ?: (context as? ContextWrapper)?.baseContext as? BaseActivity<*>
    // The dialog opens on subscribe and closes in doFinally, which runs on completion, error or
    // disposal. If the context is not a BaseActivity, directly or one wrapper deep, nothing is
    // shown.
    return doOnSubscribe { activity?.showLoadingDialog(cancelable) }
        .doFinally { activity?.dismissLoadingDialog() }
}

fun <T> Observable<T>.toastError(): Observable<T> {
    return doOnError { ToastUtil.showError(it.toString()) }
}

fun <T> Observable<T>.streamError(): Observable<T> {
    return doOnError { ToastUtil.showStream(BBApplication.instance, it.toString()) }
}

/**
 * Re-emits the current value so subscribers run again, and does nothing if the subject holds no
 * value yet.
 */
fun <T> BehaviorSubject<T>.reload() {
    value?.also { onNext(it) }
}
