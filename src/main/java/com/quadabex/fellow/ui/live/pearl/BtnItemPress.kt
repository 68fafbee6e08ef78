/*
 * Each call waits for one press or release and updates the shared pressed flag.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.awaitBtnPress(pressed: MutableState<Boolean>) {
    awaitPointerEventScope {
        trackBtnPress(pressed)
    }
}
