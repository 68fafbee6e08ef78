/*
 * Advances a two-state press tracker one step per call; callers loop it with the same state to
 * alternate between waiting for a press and a release.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// 未按下时等待按下并置为 true；已按下时等待抬起（或取消）并置为 false。
internal suspend fun AwaitPointerEventScope.trackBtnPress(pressed: MutableState<Boolean>) {
    if (!pressed.value) {
        // Consumed downs still count as presses.
        awaitFirstDown(requireUnconsumed = false)
        pressed.value = true
    } else {
        waitForUpOrCancellation()
        pressed.value = false
    }
}
