/*
 * Extension helpers for Android contexts, activities and fragments: screen and status bar metrics,
 * clipboard copy, status bar styling, finding the hosting activity, an empty-state view, and
 * coroutine launching with error and completion callbacks. The coroutine helpers build on one
 * another. Fragment.withProgress and initiallyLoadWithProgress call Fragment.launch, which runs in
 * the fragment's lifecycleScope. Uncaught exceptions go to onError through a
 * CoroutineExceptionHandler, and onComplete runs in a finally block. The loading dialog is shown
 * and dismissed only when the fragment's activity is a BaseActivity.
 */
package com.quadabex.fellow.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.leaf.library.StatusBarUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

fun Context.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.screenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

fun Context.statusBarHeight(): Int {
    // The platform's own dimen is looked up by name because it is not exposed in the public R
    // class.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

fun Context.copyToClipboard(content: String, toast: Boolean = true) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", content))
    if (toast) {
        ToastUtil.showInfo("已复制到剪切板")
    }
}

fun AppCompatActivity.setFullScreenStyle(isLight: Boolean = true) {
    if (isLight) {
        StatusBarUtil.setLightMode(this)
    }
    // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR needs API 26, hence the O check. The assignments below
    // replace any flags previously on the decor view.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.statusBarColor = Color.TRANSPARENT
        if (isLight) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    } else {
        // Below O, the library makes the window transparent instead of setting flags directly.
        StatusBarUtil.setTransparentForWindow(this)
    }
}

fun Context.getMipMapResourceId(name: String): Int {
    // getIdentifier returns 0 when this package has no mipmap with that name.
    return resources.getIdentifier(name, "mipmap", this.packageName)
}

fun Activity.decorContentView(): ViewGroup {
    return this.window.decorView.findViewById(android.R.id.content)
}

fun Context.getActivity(): AppCompatActivity? {
    var context = this
    // Strips ContextWrapper layers until an AppCompatActivity appears. A ContextThemeWrapper
    // around an activity yields that activity. The application context unwraps to a non-wrapper
    // base and yields null.
    while (true) {
        when (context) {
            is AppCompatActivity -> return context
            is ContextWrapper -> context = context.baseContext
            else -> return null
        }
    }
}

/**
 * 有onError参数
 */
fun CoroutineScope.launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
): Job {
    // The handler is used only when this coroutine is a root in its scope's job tree, as under a
    // SupervisorJob; otherwise the failure goes to the parent. Because the finally block runs
    // inside the body, onComplete runs before onError. Cancellation runs onComplete but never
    // reaches the handler.
    return launch(CoroutineExceptionHandler { _, e ->
        onError(e)
    }) {
        try {
            block()
        } finally {
            onComplete()
        }
    }
}

suspend inline fun <T : Any> suspendCoroutineWithTimeout(
        timeout: Long, crossinline block: (CancellableContinuation<T>) -> Unit
): T {
    // If block does not resume the continuation within timeout milliseconds, the suspension is
    // cancelled and TimeoutCancellationException is thrown.
    return withTimeout(timeout) { suspendCancellableCoroutine(block) }
}

fun AppCompatActivity.isTerminated(): Boolean {
    // True as soon as finish() has been called, not only after destruction.
    return isFinishing || isDestroyed
}

fun Fragment.initiallyLoadWithProgress(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {}
) {
    // 加载超过500ms才显示加载框
    val progressJob = launch({
        // A load of 300 ms cancels this job before the delay ends, so no dialog appears. A load of
        // 800 ms shows the dialog at 500 ms and dismisses it at 800 ms.
        delay(500)
        (activity as? BaseActivity<*>)?.showLoadingDialog(cancelable = false)
    })
    launch(block, {
        ToastUtil.showError(it.message)
        onError(it)
    }, {
        // Cancelling first stops a pending show from reopening the dialog after it is dismissed.
        progressJob.cancel()
        (activity as? BaseActivity<*>)?.dismissLoadingDialog()
    })
}

fun Fragment.withProgress(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        showError: Boolean = true
): Job {
    // The dialog is shown inside the coroutine, so it appears only once the coroutine starts.
    return launch({
        (activity as? BaseActivity<*>)?.showLoadingDialog(cancelable = false)
        block()
    }, {
        // Passing false leaves all error feedback to onError.
        if (showError) {
            ToastUtil.showError(it.message)
        }
        onError(it)
    }, {
        (activity as? BaseActivity<*>)?.dismissLoadingDialog()
    })
}

fun Fragment.launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
): Job {
    // lifecycleScope is cancelled when the fragment's lifecycle is destroyed. That cancellation
    // runs onComplete but not onError.
    return lifecycleScope.launch(CoroutineExceptionHandler { _, e ->
        onError(e)
    }) {
        try {
            block()
        } finally {
            onComplete()
        }
    }
}

/**
 * 构建空状态视图.
 *
 * @param subTitle 可以为空.
 * @param emptyLogo 为0时不显示图片.
 */
fun Context.buildEmptyView(txt: String, subTitle: String = "",
                           emptyLogo: Int = R.mipmap.pic_empty,
                           mainTextColor: Int = ContextCompat.getColor(this, R.color.mainText)): View {
    // The wrapper fills its container and centres its children vertically.
    val llEmptyWrapper = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    val tvEmpty = TextView(llEmptyWrapper.context).apply {
        this.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.gravity = Gravity.CENTER
        this.text = txt
        this.setTextColor(mainTextColor)
        this.textSize = 14F
        // A value of 0 means no image. Otherwise the drawable sits above the text with a 20 dp
        // gap.
        if (emptyLogo != 0) {
            this.setCompoundDrawablesWithIntrinsicBounds(0, emptyLogo, 0, 0)
            this.compoundDrawablePadding = 20.dp
        }
    }
    llEmptyWrapper.addView(tvEmpty)
    // The smaller, lighter subtitle is added 10 dp below the main text only when it is non-empty.
    if (subTitle.isNotEmpty()) {
        val tvSubTitle = TextView(llEmptyWrapper.context).apply {
            this.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 10.dp
            }
            this.setTextColor(ContextCompat.getColor(this@buildEmptyView, R.color.lightText))
            this.text = subTitle
            this.textSize = 12F
        }
        llEmptyWrapper.addView(tvSubTitle)
    }
    return llEmptyWrapper
}
