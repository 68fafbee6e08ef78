/*
 * Runs an Rx request built from a parameter and publishes its progress, results and errors through
 * LiveData fields. start subscribes to the executor's Observable, and the observer callbacks
 * update loading, data, error and complete. configUI observes loading and error on an activity to
 * show a loading dialog and error toasts. The observer writes LiveData with setValue, so the
 * executor's stream must deliver on the main thread.
 */
package com.quadabex.fellow.rx

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * @description rxjava request action
 */
open class RequestAction<R, T>(val executor: (R) -> Observable<T>, val disposable: CompositeDisposable?) {

    /**
     * When true, onError also shows a toast; this is separate from configUI's toastError
     * parameter, which only controls the error observer.
     */
    var toastError = false

    @JvmName("toastErrorIf")
    fun setToastError(toast: Boolean) { toastError = toast }

    constructor(disposable: CompositeDisposable?, executor: (R) -> Observable<T>) : this(executor, disposable)

    open var loading: MutableLiveData<Boolean> = MutableLiveData()

    open var error: MutableLiveData<Throwable> = MutableLiveData()

    open var data: MutableLiveData<T> = MutableLiveData()

    open var complete: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Seeds the fields so observers read a defined start state; error starts null, which
     * configUI's observer skips.
     */
    init {
        loading.value = false
        error.value = null
        data.value = null
        complete.value = false
    }

    fun start(param: R) {

        // Repeat calls are ignored while a request is in flight; loading turns true in
        // onSubscribe.
        if (loading.value == true) {
            return
        }

        executor(param)
            .subscribe(object : Observer<T> {

                override fun onComplete() {

                    loading.value = false

                    complete.value = true

                }

                override fun onSubscribe(d: Disposable) {

                    // Adding to the shared container lets its owner cancel the request by clearing
                    // it.
                    disposable?.add(d)

                    loading.value = true

                }

                override fun onNext(t: T & Any) {

                    data.value = t
                    // Loading ends at the first item, before onComplete.
                    loading.value = false

                }

                override fun onError(e: Throwable) {

                    error.value = e
                    loading.value = false
                    if (toastError) {
                        ToastUtil.showError(e.toString())
                    }

                }
            })

    }

    fun configUIFragment(fragment: Fragment, showLoading: Boolean = true, toastError: Boolean = true) {

        // Nothing is configured unless the fragment's context is a BaseActivity.
        fragment.requireContext().let {

            return@let if (it is BaseActivity<*>) {
                it
            } else {
                null
            }

        }?.let {
            configUI(it, showLoading, toastError)
        }

    }


    fun <T : BaseViewModel> configUI(activity: BaseActivity<T>, showLoading: Boolean = true, toastError: Boolean = true) {

        if (showLoading)
            loading.observe(activity) {
                activity.toggleLoadingDialog(it)
            }

        if (toastError)
            error.observe(activity) {
                it?.toString()?.let { hint ->
                    ToastUtil.showError(hint)
                }
            }

    }


}
