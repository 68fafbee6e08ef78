/*
 * Extension functions give a BaseActivity coroutine helpers and a Compose page frame. Coroutines
 * start in the activity's lifecycleScope through the shared launch helper, so they are cancelled
 * when the lifecycle is destroyed. The progress wrappers pair showLoadingDialog with
 * dismissLoadingDialog in onComplete, and can show an error toast before calling the caller's
 * onError. CommonScaffold stacks a SmTitleBar above the content. The String title overload passes
 * a styled Text to the slot-based overload, which draws the back button, title and right button.
 */
package com.quadabex.fellow.base

import androidx.appcompat.app.AppCompatActivity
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

import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.util.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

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
