/*
 * The load states a paged list moves through; Error carries the caught exception.
 */
package com.quadabex.fellow.compose

sealed class LoadAction {

    object None : LoadAction()

    object Complete : LoadAction()

    object Loading : LoadAction()

    object NoMore : LoadAction()

    data class Error(val exception: Exception) : LoadAction()
}
