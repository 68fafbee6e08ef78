/*
 * Hides a visible popup four seconds after the call and leaves an already hidden popup untouched.
 */
package com.quadabex.fellow.ui.live.pearl

import com.quadabex.fellow.compose.PopupState
import kotlinx.coroutines.delay

suspend fun hidePopupAfterDelay(popupState: PopupState) {
    if (popupState.isVisible) {
        delay(4000)
        popupState.isVisible = false
    }
}
