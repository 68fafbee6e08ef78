/*
 * Launches a coroutine in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * onComplete runs in the finally block after success, failure or cancellation. onError only
 * receives uncaught exceptions, which cancellation is not.
 */
package com.quadabex.fellow.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ViewModel.launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = { },
        onComplete: () -> Unit = { }
) {
    viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onError(throwable) }
    ) { try { block() } finally { onComplete() } }
}
