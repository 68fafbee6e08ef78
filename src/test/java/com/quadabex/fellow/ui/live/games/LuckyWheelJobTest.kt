package com.quadabex.fellow.ui.live.games

import android.widget.TextView
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L1: the lucky wheel of a room draws the left button's one try, paid in diamonds, the prize going into the bag. */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerDrawsOnceOnTheLuckyWheel() {
        val activity = flow.enterParty(diamonds = 1000)
        activity.currentFragment!!.showLucky()
        val left = { activity.window.decorView.findViewById<TextView>(R.id.txtLeftName) }
        AppFlow.waitUntil { left()?.text?.toString() == "抽1次" }
        AppFlow.tap(left())
        AppFlow.waitUntil { flow.records("lucky").isNotEmpty() }
        assertEquals(1000 - 20, flow.diamonds())
        val prize = flow.records("lucky").single().prizes.single()
        assertTrue(flow.bag().getValue(prize.first.id) >= prize.second)
    }
}
