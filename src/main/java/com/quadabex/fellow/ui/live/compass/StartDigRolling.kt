/*
 * Asks the view model for a dig result, then steps the wheel highlight slot by slot until it stops
 * on the first returned gift. After that it deducts the shovels, opens the result dialog with the
 * same list and posts a gift-refresh event.
 */
package com.quadabex.fellow.ui.live.compass

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quadabex.fellow.OnGiftsNeedRefresh
import com.quadabex.fellow.model.DataCompassGift
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal suspend fun CompassDialog.startDigRolling(
    rollingGifts: SnapshotStateList<DataCompassGift>,
    wheelLength: Int,
    needShovel: Int,
    isAdvShovel: Boolean,
    digCount: Int
) {
    val duration = Ref.IntRef().apply { element = 250 }
    val result = coroutineScope {
        vm.startDigLive(isAdvShovel, digCount).data!!
    }
    val list = result.list!!
    val targetId = list.firstOrNull()?.item?.id
    // A gift id that is not on the wheel gives -1, which is clamped to slot 0.
    val target = rollingGifts.indexOfFirst { it.id == targetId }.coerceAtLeast(0)
    val needRollingLen = Ref.IntRef().apply {
        // Forward distance with wrap-around: wheelLength 8, target 2, rollingIndex 6 gives
        // (8+2-6)%8 = 4.
        element = (wheelLength + target - rollingIndex) % wheelLength
    }
    // always spin at least five steps
    if (needRollingLen.element < 5) {
        needRollingLen.element = needRollingLen.element + wheelLength
    }
    (0 until needRollingLen.element).forEach { index ->
        rollingIndex = (rollingIndex + 1) % wheelLength
        // slow down over the last steps
        if (index > needRollingLen.element - 5) {
            // Only the last four steps slow down, each 1.45 times longer than the one before: 250
            // becomes 362, 524, 759 and then 1100 ms.
            duration.element = (1.45f * duration.element).toInt()
        }
        delay(duration.element.toLong())
    }
    rollingIndex = -1
    tool.shovelCount -= needShovel
    CompassDigResultDialog.show(
        childFragmentManager,
        list
    )
    EventBus.getDefault().post(OnGiftsNeedRefresh(1))
}
