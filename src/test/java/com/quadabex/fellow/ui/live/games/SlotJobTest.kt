package com.quadabex.fellow.ui.live.games

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.live.pearl.SlotDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the More panel to the pearl slot, luck stars bought with diamonds from its star counter, ten spins and their prizes. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SlotJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    /** The slot's particles ask for every frame, so the test never idles on its own: frames are moved on by hand until [matcher] is shown. */
    private fun ComposeUiTest.awaitNode(matcher: SemanticsMatcher) = AppFlow.waitUntil {
        mainClock.advanceTimeBy(100)
        onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aListenerBuysLuckStarsAndSpinsTenTimes() = flow.composeTest({ flow.enterParty(diamonds = 5000) }) { activity ->
        mainClock.autoAdvance = false
        flow.tapMore(activity, R.id.btnSlot)
        val slot = flow.awaitFragment(activity, SlotDialog::class.java)
        // the spin buttons are pictures 48dp high (once, ten times)
        val spins = hasClickAction() and flow.sized(null, 48)
        awaitNode(hasClickAction() and hasText("幸运星 0"))
        AppFlow.waitUntil { slot.viewModel.slotConfig != null && slot.awards != null }

        // no stars yet: the spin is refused and nothing is recorded
        onAllNodes(spins)[0].performClick()
        AppFlow.waitUntil { mainClock.advanceTimeBy(100); !slot.spinning }
        assertTrue(flow.records("slot").isEmpty())

        onNode(hasClickAction() and hasText("幸运星 0")).performClick()
        awaitNode(hasClickAction() and hasText("x10"))
        onNode(hasClickAction() and hasText("x10")).performClick()
        awaitNode(hasClickAction() and hasText("1000钻 购买"))
        onNode(hasClickAction() and hasText("1000钻 购买")).performClick()
        awaitNode(hasText("购买成功"))
        onNode(hasClickAction() and hasText("确定")).performClick()
        awaitNode(hasClickAction() and hasText("幸运星 10"))
        assertEquals(5000 - 10 * 100, flow.diamonds())

        onAllNodes(spins)[1].performClick()
        awaitNode(hasText("恭喜获得"))
        awaitNode(hasText("碎片 10"))
        onAllNodes(hasClickAction() and hasText("幸运星 0")).fetchSemanticsNodes().single()
        assertEquals(10, flow.records("slot").single().count)
    }
}
