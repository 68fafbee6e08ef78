package com.quadabex.fellow.ui.live.games

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The blind box sheet, opened from the box gift of the room's gift panel, sends a box to the host, which the records then show opened. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BlindBoxJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerSendsABlindBoxAndSeesWhatItHeld() = flow.composeTest({ flow.enterParty(diamonds = 1000) }) { activity ->
        flow.tapGiftDetail(activity, R.id.btnBox, "神秘宝箱")
        // the send button names the box of the tab shown and its price (the tab above it, only the name)
        val send = hasClickAction() and hasText("神秘宝箱") and hasText("200")
        waitUntil(timeoutMillis = 8000) { onAllNodes(send).fetchSemanticsNodes().isNotEmpty() }
        onNode(send).performClick()
        AppFlow.waitUntil { AppFlow.latestToast() == "赠送成功" }

        onNodeWithText("盲盒记录").performClick()
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("开启", substring = true) and hasText("获得礼物", substring = true)).fetchSemanticsNodes().size == 1 }
        assertEquals(1, flow.records("blind_box").size)
    }
}
