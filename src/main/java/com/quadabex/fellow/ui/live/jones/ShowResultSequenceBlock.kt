/*
 * Inserts each gift at the front of the dialog's comboList every 400 ms, so the newest is first,
 * then clears the list after one more second.
 */
package com.quadabex.fellow.ui.live.jones

import com.quadabex.fellow.model.Gift
import kotlinx.coroutines.delay

class ShowResultSequenceBlock(private val gifts: List<Gift>, private val dialog: JonesSeekDialog) {
    suspend operator fun invoke() {
        gifts.onEachIndexed { index, gift ->
            //连击图片，递增卡片
            dialog.comboList.add(0, gift.copy(id = index.toString()))
            delay(400)
        }
        delay(1000)
        dialog.comboList.clear()
    }
}
