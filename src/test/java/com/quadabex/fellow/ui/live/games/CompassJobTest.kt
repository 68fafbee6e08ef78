package com.quadabex.fellow.ui.live.games

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import backend.GameRecord
import backend.GameState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.live.compass.CompassRecordsDialog
import com.quadabex.fellow.ui.live.compass.advPagerBlock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the More panel to the compass, ten shovels bought from its shovel counter, a dig of ten and its prizes. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CompassJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerBuysShovelsAndDigsTen() {
        flow.composeTest({ flow.enterParty() }) { activity ->
            flow.tapMore(activity, R.id.btnCompass)
            // the shovel counter, still 0, opens the shop once the shovel gift is known
            val counter = hasClickAction() and hasText("0")
            waitUntil(timeoutMillis = 8000) { onAllNodes(counter).fetchSemanticsNodes().isNotEmpty() && activity.viewModel.compassTool.ticketGift != null }
            onNode(counter).performClick()
            onNode(hasClickAction() and hasText("赠送10个")).performClick()
            onNodeWithText("点 击 购 买").performClick()
            waitUntil(timeoutMillis = 8000) { onAllNodes(hasClickAction() and hasText("10")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(100000 - 10 * 100, flow.diamonds())

            // the dig buttons are pictures (dig 1, 10, 30): the middle one
            onAllNodes(hasClickAction() and flow.sized(103, 48))[1].performClick()
            waitUntil(timeoutMillis = 15000) { onAllNodes(hasText("继续挖宝")).fetchSemanticsNodes().isNotEmpty() }
            // a row a prize: its name and xN
            val counts = onAllNodes(flow.textMatching(Regex("x\\d+"))).fetchSemanticsNodes()
            assertEquals(flow.records("compass").single().prizes.map { "x${it.second}" }.sorted(), counts.map { flow.text(it) }.sorted())
            assertEquals(10, flow.records("compass").single().count)
            // the ten shovels are spent: the counter reads 0 again
            onAllNodes(hasClickAction() and hasText("0")).fetchSemanticsNodes().single()
        }
        // a configuration change (night mode, say) rebuilds the screen with the prizes' card still open
        flow.composeTest({}) {
            flow.recreate()
            waitUntil(timeoutMillis = 15000) { onAllNodes(hasText("继续挖宝")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theRecordsSheetLoadsItsNextPage() {
        AppFlow.startBackend()
        val me = AppFlow.signIn()
        // 101 digs in the advanced pool: the stand-in serves them 100 a page
        synchronized(BackendServer.state) {
            repeat(101) { GameState.of(BackendServer.state).records.add(GameRecord("r$it", "compass", me.id, 0.0, "compass_2", 1, emptyList(), 0)) }
        }
        val second = runBlocking { CompassRecordsDialog(true).advPagerBlock()("100") }
        assertEquals(listOf("r0"), second.list!!.map { it.id })
    }
}
