package com.quadabex.fellow.ui.live.games

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.ui.live.views.AwardButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From the More panel to the sky wheel; a one-turn button without a ticket buys the ticket in the room, then turns; ten tickets bought from the
 *  ticket row on screen under the wheel; the turn in the history; the alchemy page with nothing to compose. */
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
        AppFlow.tap(one!!)
        // the turn's result is shown, then closed by a tap on it
        val again = flow.await(activity, R.id.btn_try_again)
        assertEquals(1, flow.records("sky_wheel").single().count)
        assertEquals(1000 - 20, flow.diamonds())
        AppFlow.tap(again.parent as View)

        // the ticket row stays on screen under the wheel: 10 tickets bought from it, 20 diamonds each
        val counts = flow.await(activity, R.id.count_layout) as RadioGroup
        val send = flow.await(activity, R.id.btn_send)
        AppFlow.waitUntil { onScreen(counts) && onScreen(send) }
        AppFlow.tap((0 until counts.childCount).map { counts.getChildAt(it) }.first { it is RadioButton && it.text == "10" })
        AppFlow.tap(send)
        val tickets = flow.await(activity, R.id.tv_tickets) as TextView
        AppFlow.waitUntil { tickets.text.toString() == "门票10" && onScreen(tickets) }
        assertEquals(1000 - 20 - 200, flow.diamonds())

        // the turn and its prizes are in the wheel's history
        AppFlow.tap(flow.await(activity, R.id.btn_record))
        val history = flow.await(activity, R.id.recorder_view) as RecyclerView
        AppFlow.waitUntil { AppFlow.rowTexts(history).let { "转1次" in it && it.any { text -> text.startsWith("x") } } }

        // nothing to compose yet: the alchemy page shows the wheel's recipe, and 合成 offers none of it
        AppFlow.tap(flow.await(activity, R.id.iv_alchemy))
        AppFlow.waitUntil { ((flow.await(activity, R.id.viewPager2) as ViewPager2).adapter?.itemCount ?: 0) > 0 }
        AppFlow.tap(flow.await(activity, R.id.btn_compose))
        val compose = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("可合成0个", compose.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        assertFalse(compose.findViewById<View>(R.id.btn_compose)!!.isEnabled)
    }

    /** [v] is drawn with a height, all of it inside the screen. */
    private fun onScreen(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        return v.isShown && v.height > 0 && at[1] >= 0 && at[1] + v.height <= v.resources.displayMetrics.heightPixels
    }
}
