package com.quadabex.fellow.ui.live.games

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.live.jones.JonesMapsDialog
import com.quadabex.fellow.ui.live.jones.JonesSeekDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L5: from the More panel to the treasure maps, a map's seek sheet, two tickets bought, one seek and its found gifts. */
@RunWith(RobolectricTestRunner::class)
class JonesJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerBuysTicketsAndSeeksOnAMap() {
        val activity = flow.enterParty()
        flow.tapMore(activity, R.id.btnJones)
        val maps = activity.supportFragmentManager.findFragmentByTag("jones_map") as JonesMapsDialog
        val tool = activity.viewModel.jonesTool
        AppFlow.waitUntil { tool.maps.isNotEmpty() && tool.ticketGift != null }
        JonesSeekDialog.show(tool.maps.first(), maps.childFragmentManager)
        AppFlow.idleFor(300)
        val seek = maps.childFragmentManager.findFragmentByTag("jones_seek") as JonesSeekDialog

        // too few tickets: the sheet says so and nothing is spent
        seek.seek(1)
        assertTrue(seek.hint.isNotEmpty())
        assertTrue(flow.records("jones").isEmpty())

        seek.buyTicket()
        AppFlow.waitUntil { tool.ticketCount == 1 }
        seek.buyTicket()
        AppFlow.waitUntil { tool.ticketCount == 2 }
        assertEquals(100000 - 2 * tool.ticketGift!!.gold, flow.diamonds())

        seek.seek(1)
        AppFlow.waitUntil { seek.seekResult != null }
        val found = seek.seekResult!!.list.single()
        assertEquals(found.id, flow.records("jones").single().prizes.single().first.id)
        seek.setSeekResult(null)
        AppFlow.waitUntil { tool.ticketCount == 1 && seek.openedItems.isNotEmpty() }
    }
}
