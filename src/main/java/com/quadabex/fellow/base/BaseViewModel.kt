/*
 * Base view model holding a CompositeDisposable for subclasses' subscriptions; onCleared disposes
 * them all.
 */
package com.quadabex.fellow.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel(), LifecycleObserver {
    //RxJava 订阅管理
    val disposable = CompositeDisposable()

    @JvmName("disposables")
    fun getDisposable(): CompositeDisposable = disposable
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
