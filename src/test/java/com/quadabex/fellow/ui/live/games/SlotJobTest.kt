package com.quadabex.fellow.ui.live.games

import androidx.compose.runtime.mutableIntStateOf
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.live.pearl.SlotDialog
import com.quadabex.fellow.ui.live.pearl.buySlotMedal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** L7: from the More panel to the pearl slot, luck stars bought with diamonds, ten spins and their prizes. */
@RunWith(RobolectricTestRunner::class)
class SlotJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerBuysLuckStarsAndSpinsTenTimes() {
        // the slot's particles ask for every frame: frames come a vsync apart, as on a device
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        val activity = flow.enterParty(diamonds = 5000)
        flow.tapMore(activity, R.id.btnSlot)
        val slot = activity.supportFragmentManager.findFragmentByTag("slot") as SlotDialog
        AppFlow.waitUntil { slot.viewModel.slotConfig != null && slot.awards != null }

        // no stars yet: the spin is refused and nothing is recorded
        slot.spin(1)
        AppFlow.waitUntil { !slot.spinning }
        assertTrue(flow.records("slot").isEmpty())

        runBlocking { buySlotMedal(slot, mutableIntStateOf(10)) }
        assertEquals(10, slot.viewModel.slotConfig!!.luck_star)
        assertEquals(10, slot.showRechargeSuccessDialog!!.count)
        assertEquals(5000 - 10 * 100, flow.diamonds())

        slot.spin(10)
        AppFlow.waitUntil { slot.gains != null }
        assertEquals(0, slot.viewModel.slotConfig!!.luck_star)
        assertEquals(10, slot.viewModel.slotConfig!!.debris_count)
        assertEquals(10, flow.records("slot").single().count)
    }
}
