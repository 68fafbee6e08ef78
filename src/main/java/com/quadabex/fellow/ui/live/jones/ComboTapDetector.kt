/*
 * Drives combo buying from touch: a long press calls comboBuyTicketStart, and every press, long or
 * short, calls comboBuyTicketStop once the finger lifts.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class ComboTapDetector(private val dialog: JonesSeekDialog){
    suspend operator fun invoke(scope: PointerInputScope){
        scope.detectTapGestures(
            onPress = {
                // 等待手指抬起
                awaitRelease()
                dialog.comboBuyTicketStop()
            },
            onLongPress = { dialog.comboBuyTicketStart() }
        )
    }
}
