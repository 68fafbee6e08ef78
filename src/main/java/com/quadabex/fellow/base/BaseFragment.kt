/*
 * Base fragment that, each time its view is created, makes a new disposable container, gets its
 * view model by reflection, calls bindViewModel and registers the view model as a lifecycle
 * observer. onInitialVisible runs once per created view, on resume. Loading dialog calls go to the
 * host activity when it is a BaseActivity and are ignored otherwise.
 */
package com.quadabex.fellow.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType

open class BaseFragment<VM : BaseViewModel> : Fragment() {

    protected lateinit var viewModel: VM

    @JvmName("viewModelInstance")
    protected fun getViewModel(): VM = viewModel

    private var isFirst = true

    var disposable = CompositeDisposable()

    val baseActivity: BaseActivity<*>?
        get() {
            return activity as? BaseActivity<*>
        }

    fun showLoadingDialog(cancelable: Boolean = true) {
        baseActivity?.showLoadingDialog(cancelable)
    }

    fun dismissLoadingDialog(delay: Long = 0) {
        baseActivity?.dismissLoadingDialog(delay)
    }


    fun toggleLoadingDialog(show: Boolean, cancelable: Boolean = false) {
        baseActivity?.toggleLoadingDialog(show, cancelable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh container is needed because the previous one was disposed in onDestroyView, and
        // a disposed CompositeDisposable disposes anything added to it later.
        disposable = CompositeDisposable()
        createViewModel()
        // Must follow createViewModel, since viewModel is lateinit and is read here.
        observeDefUIChange()
        isFirst = true

        Log.d("onCreate", this.javaClass.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // isFirst is reset in onViewCreated, so this can fire again after the view is recreated.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            isFirst = false
            onInitialVisible()
        }
    }

    open fun onInitialVisible() {

    }

    open fun createViewModel() {
        var clz: Class<*> = javaClass
        var type = clz.genericSuperclass
        while (type !is ParameterizedType && clz.superclass != null) {
            clz = clz.superclass
            type = clz.genericSuperclass
        }

        // Superclasses are walked up to the first parameterized one; when none is
        // parameterized, viewModel stays unset and bindViewModel isn't called.
        if (type is ParameterizedType) {
            val modelClz: Class<BaseViewModel> =
                type.actualTypeArguments[0] as? Class<BaseViewModel>
                    ?: BaseViewModel::class.java
            // a keyed view model is used when a key is provided
            val viewModel: BaseViewModel = getViewModelKey()?.let {
                ViewModelProvider(this).get(it, modelClz)
            } ?: ViewModelProvider(this).get(modelClz)
            this.viewModel = viewModel as VM
            bindViewModel()
        }
    }

    open fun getViewModelKey(): String? = null

    private fun observeDefUIChange() {
        lifecycle.addObserver(viewModel)
    }


    open fun bindViewModel() {

    }
}
