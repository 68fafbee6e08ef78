/*
 * Runs a callback only when a SmResultUIState is the matching Success, Failure or Loading case.
 * doSuccess casts the result to the reified T, so a mismatch throws ClassCastException.
 */
@file:JvmName("ResBodyKt")

package com.quadabex.fellow.model

inline fun <reified T : Any> SmResultUIState.doSuccess(success: (T) -> Unit) {
    when (this) {
        is SmResultUIState.Success<*> -> success(result as T)

        else -> {}
    }
}

fun SmResultUIState.doFailure(failure: (Throwable) -> Unit) {
    (this as? SmResultUIState.Failure)?.also {
        failure(it.throwable)
    }
}

fun SmResultUIState.doLoading(loading: () -> Unit) {
    (this as? SmResultUIState.Loading)?.also {
        loading()
    }
}
