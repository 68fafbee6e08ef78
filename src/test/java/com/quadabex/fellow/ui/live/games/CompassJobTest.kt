package com.quadabex.fellow.ui.live.games

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.live.compass.CompassDialog
import com.quadabex.fellow.ui.live.compass.CompassDigResultDialog
import com.quadabex.fellow.ui.live.compass.startDigRolling
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L4: from the More panel to the compass, shovels bought in the room, a dig of two and its prizes. */
@RunWith(RobolectricTestRunner::class)
class CompassJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerBuysShovelsAndDigsTwice() {
        val activity = flow.enterParty()
        flow.tapMore(activity, R.id.btnCompass)
        val dialog = activity.supportFragmentManager.findFragmentByTag("compass_seek") as CompassDialog
        val tool = activity.viewModel.compassTool
        AppFlow.waitUntil { tool.priId.isNotEmpty() && tool.ticketGift != null }
        runBlocking { tool.buyTicket(3) }
        assertEquals(3, tool.shovelCount)
        assertEquals(100000 - 3 * tool.ticketGift!!.gold, flow.diamonds())

        runBlocking { dialog.startDigRolling(tool.priAwards, tool.priAwards.size, 2, false, 2) }
        assertEquals(1, tool.shovelCount)
        assertEquals(2, flow.records("compass").single().count)
        AppFlow.idleFor(300)
        assertTrue(dialog.childFragmentManager.fragments.any { it is CompassDigResultDialog })
    }
}
