package com.quadabex.fellow.ui.live.games

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.live.views.AwardButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L3: from the More panel to the sky wheel; a one-turn button without a ticket buys the ticket in the room, then turns. */
@RunWith(RobolectricTestRunner::class)
class SkyWheelJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerTurnsTheSkyWheelOnceBuyingTheTicket() {
        val activity = flow.enterParty(diamonds = 1000)
        flow.tapMore(activity, R.id.btnSkyWheel)
        var one: AwardButton? = null
        AppFlow.waitUntil {
            one = AppFlow.find(activity.window.decorView, AwardButton::class.java)
            one != null
        }
        assertEquals("1", one!!.button!!.id)
        one!!.performClick()
        AppFlow.waitUntil(15000) { flow.records("sky_wheel").isNotEmpty() }
        assertEquals(1, flow.records("sky_wheel").single().count)
        assertEquals(1000 - 20, flow.diamonds())
    }
}
