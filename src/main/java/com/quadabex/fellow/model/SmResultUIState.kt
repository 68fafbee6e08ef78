/*
 * Models four UI outcomes, where only Success carries a typed result and Failure a Throwable.
 */
package com.quadabex.fellow.model

/**
 * A generic class that holds a value with its loading status.
 */
sealed class SmResultUIState {
    data class Success<out T>(val result: T) : SmResultUIState()
    data class Failure(val throwable: Throwable) : SmResultUIState()
    object Loading : SmResultUIState()
    object Empty : SmResultUIState()
}
