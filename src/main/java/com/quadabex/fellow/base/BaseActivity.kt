/*
 * Base activity that locks portrait orientation, creates its view model by reflection from the VM
 * type argument, and manages one shared loading dialog plus in-window view dialogs. onCreate
 * builds the view model and calls initViewModel. The first onStart then calls onInitialStart,
 * which wires btnBack and calls bindViewModel, so both hooks can rely on viewModel. Back presses
 * go first to the in-window dialogs, and compositeDisposable is disposed in onDestroy.
 */
package com.quadabex.fellow.base

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.leaf.library.StatusBarUtil
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ui.live.views.LiveFloatingView
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var viewModel: VM

    /**
     * Cleared on the first onStart, so onInitialStart runs once per instance rather than on every
     * return from the background.
     */
    private var isFirst = true

    val compositeDisposable = CompositeDisposable()

    private var loadingDialog: Dialog? = null

    private var liveParentView: RelativeLayout? = null

    private var liveFloating: LiveFloatingView? = null

    private var liveDisposable: Disposable? = null

    /**
     * One dialog is reused; if it is already showing, the call does nothing, so a second call
     * cannot change its cancelable flag.
     */
    fun showLoadingDialog(cancelable: Boolean = true, dimEnabled: Boolean = false) {
        if (loadingDialog?.isShowing == true) return
        loadingDialog?.dismiss()
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogBuilder.build(this, dimEnabled = dimEnabled)
        }
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    /**
     * With a positive delay, the dismissal is posted on the content view and skipped if the
     * activity is destroyed by then; zero or a negative delay dismisses at once.
     */
    fun dismissLoadingDialog(delay: Long = 0) {
        if (isDestroyed) return
        if (delay > 0) {
            decorContentView().postDelayed({
                if (!isDestroyed){
                    loadingDialog?.dismiss()
                }
            }, delay)
        } else {
            loadingDialog?.dismiss()
        }
    }

    fun toggleLoadingDialog(show: Boolean, cancelable: Boolean = false, delay: Long = 0) {
        if (show) showLoadingDialog(cancelable) else dismissLoadingDialog(delay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        (getApplication() as BBApplication).getOpenInstallData();
        createViewModel()
        if (getFullScreen()) {
            setFullScreenStyle()
        } else {
            StatusBarUtil.setDarkMode(this)
        }

        Log.d("onCreate", this.localClassName)
    }

    open fun onInitialStart() {
        findViewById<View>(R.id.btnBack)?.setOnClickListener { v ->
            KeyboardUtil.hideKeyboard(v)
            onBackPressed()
        }
        bindViewModel()
    }

    override fun onPause() {
        super.onPause()
        Log.d("$this", "onPause:finishing:$isFinishing")
    }

    override fun onStop() {
        super.onStop()
        Log.d("$this", "onStop: finishing:$isFinishing")
        // onFinished runs only when the stop comes from finishing, not from moving to the
        // background.
        if (isFinishing) {
            onFinished()
        }
    }

    open fun onFinished() {
        Log.d("$this", "onFinishing")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("$this", "onDestroy")
        compositeDisposable.dispose()
    }

    override fun onStart() {
        super.onStart()
        if (isFirst) {
            isFirst = false
            onInitialStart()
        }
    }

    open fun createViewModel() {
        // Looks for the VM argument on the direct superclass and, if that isn't parameterized, one
        // level higher, e.g. Sub extends Mid extends BaseActivity<Vm>. A non-Class argument falls
        // back to BaseViewModel; if neither level is parameterized, viewModel stays unset and
        // initViewModel isn't called.
        var type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            type = (javaClass.genericSuperclass as Class<*>).genericSuperclass
        }
        if (type is ParameterizedType) {
            val modelClz: Class<BaseViewModel> = type.actualTypeArguments[0] as? Class<BaseViewModel>
                    ?: BaseViewModel::class.java
            viewModel = ViewModelProvider(this).get(modelClz) as VM
            initViewModel()
        }
    }

    open fun initViewModel() {}

    open fun bindViewModel() {

    }

    open fun getFullScreen(): Boolean {
        return false
    }

    private fun observeDefUIChange() {
        lifecycle.addObserver(viewModel)
    }

    fun hasPresetViewDialog() : Boolean{
        return decorContentView().children.toList().any {
            it is BasePresentViewDialog.RootView
        }
    }

    fun clearPresetViewDialog(): Boolean {
        // Walks the children from the last added to the first and stops at the first dialog root
        // whose onBackPressed returns true, so only the topmost one that handles back is closed.
        return decorContentView().children.toList().reversed().any { v ->
            (v as? BasePresentViewDialog.RootView)?.onBackPressed() == true
        }
    }

    override fun onBackPressed() {
        if (clearPresetViewDialog()) return
        super.onBackPressed()
    }

    fun dismissAllViewDialogs() {
        // Unlike clearPresetViewDialog, this sends back to every dialog root and ignores the
        // results.
        decorContentView().children.toList().forEach { v ->
            (v as? BasePresentViewDialog.RootView)?.onBackPressed()
        }
    }
}
