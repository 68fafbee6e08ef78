package com.quadabex.fellow.ui.live.games

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room's row telling of the host's lucky wheel win opens the wheel; its left button's one try, paid in diamonds, the prize going into the bag. */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerDrawsOnceOnTheLuckyWheel() {
        // the wheel stops on the prize and shows it
        val (activity, result) = flow.drawLuckyFromNews(R.id.txtLeftName, "抽1次")
        val prize = flow.records("lucky").single().prizes.single()
        assertTrue("${prize.first.name} x${prize.second}" in AppFlow.texts(result))
        // each of the wheel's eight cells shows a gift and its price; neither cells nor result label a gift with its gift panel type
        val cells = flow.shown(activity.window.decorView).filterIsInstance<LuckyWheelItemView>()
        assertEquals(8, cells.count { AppFlow.texts(it).any { t -> t.endsWith("钻") } })
        assertTrue((cells + result).none { "vip" in AppFlow.texts(it) })
        assertEquals(1000 - 20, flow.diamonds())
        assertTrue(flow.bag().getValue(prize.first.id) >= prize.second)
    }
}
