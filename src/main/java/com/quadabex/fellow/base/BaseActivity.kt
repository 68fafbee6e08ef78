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
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.leaf.library.StatusBarUtil
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.views.LiveFloatingView
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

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
        liveDisposable?.dispose()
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
        attachLiveFloating()
    }

    /**
     * While a room is minimized, every screen but the room itself shows its floating card over its
     * content; the card follows LiveCenter.floating and a tap on it returns to the room.
     */
    private fun attachLiveFloating() {
        if (this is ChatRoomActivity) return
        liveDisposable?.dispose()
        liveDisposable = LiveCenter.floating.onMain().subscribe { floating ->
            if (floating.room == null) return@subscribe
            if (liveParentView == null) {
                liveFloating = LiveFloatingView(this, null)
                liveParentView = RelativeLayout(this).apply {
                    addView(liveFloating, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        bottomMargin = (80 * resources.displayMetrics.density).toInt()
                    })
                }
                decorContentView().addView(liveParentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            liveParentView?.bringToFront()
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

/*
 * Extension functions give a BaseActivity coroutine helpers and a Compose page frame. Coroutines
 * start in the activity's lifecycleScope through the shared launch helper, so they are cancelled
 * when the lifecycle is destroyed. The progress wrappers pair showLoadingDialog with
 * dismissLoadingDialog in onComplete, and can show an error toast before calling the caller's
 * onError. CommonScaffold stacks a SmTitleBar above the content. The String title overload passes
 * a styled Text to the slot-based overload, which draws the back button, title and right button.
 */

/**
 * Forwards block and both callbacks unchanged to the launch helper, tied to this activity's
 * lifecycleScope, and returns its Job so callers can cancel it.
 */
fun AppCompatActivity.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = { },
    onComplete: () -> Unit = { },
): Job {
    return this.lifecycleScope.launch(block, onError = onError, onComplete = onComplete)
}

/** The form callers write with a trailing block: `launch { … }`. */
fun AppCompatActivity.launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, {}, {})

/** The form callers write with a trailing block: `withProgress { … }`. */
fun BaseActivity<*>.withProgress(block: suspend CoroutineScope.() -> Unit): Job = withProgress(block, null, true)

/**
 * Shows the loading dialog inside the coroutine before running block, so the dialog is requested
 * only once the coroutine starts. onComplete dismisses it.
 */
fun BaseActivity<*>.withProgress(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    showDefaultErrorToast: Boolean = true,
) = launch(
    block = {
        showLoadingDialog(false)
        block()
    },
    onError = {
        if (showDefaultErrorToast) {
            // With the default showDefaultErrorToast of true, the error toast comes before the
            // caller's onError. If onError is null, only the toast runs.
            ToastUtil.showError(it.message)
        }
        onError?.invoke(it)
    },
    onComplete = {
        dismissLoadingDialog()
    }
)

/**
 * Runs the dialog and the work as two separate coroutines, so block does not wait on showing the
 * dialog.
 */
fun BaseActivity<*>.initiallyLoadWithProgress(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit) = {},
    showDefaultErrorToast: Boolean = true,
) {
    // Shows the loading dialog on the next dispatch; cancelled once loading completes
    val job = launch(
        block = {
            delay(0)
            showLoadingDialog(false)
        },
    )
    // onComplete cancels the dialog job before dismissing, so a dialog coroutine still pending
    // when block finishes cannot show the dialog after it.
    launch(
        block = block,
        onError = {
            if (showDefaultErrorToast) {
                ToastUtil.showError(it.message)
            }
            onError(it)
        },
        onComplete = {
            job.cancel()
            dismissLoadingDialog()
        }
    )
}

/**
 * The caller's modifier comes first, then the system-bar padding and fillMaxSize are added to it.
 */
@Composable
fun BaseActivity<*>.CommonScaffold(
    title: String,
    modifier: Modifier = Modifier,
    btnRight: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    SmCompositionLocalProvider {
        Column(
            modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SmTitleBar(title, Modifier, btnRight)
            // weight(1F) gives the content all the height the title bar leaves, so content that
            // fills it stays inside the screen.
            Box(Modifier
                .fillMaxWidth()
                .weight(1F)) {
                content()
            }
        }
    }
}

/**
 * One ellipsized line, at most 260dp wide, keeps a long title centred and clear of the 44dp back
 * icon and the right button.
 */
@Composable
fun BaseActivity<*>.SmTitleBar(
    title: String,
    modifier: Modifier = Modifier,
    btnRight: (@Composable () -> Unit)? = null,
) {
    SmTitleBar(
        titleContent = {
            Text(
                title,
                Modifier
                    .widthIn(max = 260.dp)
                    .align(Alignment.Center),
                Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        },
        modifier,
        btnRight
    )
}

@Composable
fun BaseActivity<*>.SmTitleBar(
    titleContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    btnRight: (@Composable () -> Unit)? = null,
) {
    // The receiver is captured by name because inside the Box and clickable lambdas, this means
    // their own scopes.
    val activity = this
    Box(
        modifier
            .fillMaxWidth()
            .height(44.dp)
    ) {
        // Pressing back goes through onBackPressedDispatcher, so registered back callbacks run
        // before the activity's default handling.
        RImage(R.mipmap.ic_back_black, null, ContentScale.Inside, Modifier
            .size(44.dp)
            .clickable {
                activity.onBackPressedDispatcher.onBackPressed()
            })
        titleContent()
        // Pinned to the end with 15dp padding. With a null btnRight this Box stays empty.
        Box(
            Modifier
                .padding(end = 15.dp)
                .align(Alignment.CenterEnd)
        ) {
            btnRight?.invoke()
        }
    }
}
