package com.quadabex.fellow.ui.live.games

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.fragment.app.DialogFragment
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataJonesHistory
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.jones.JonesHistoryDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the More panel to the treasure maps, a map's seek sheet, tickets bought by a long press, one seek and its found gift, the seek in this month's records and the tickets bought and used with those left after each. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class JonesJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerBuysTicketsAndSeeksOnAMap() = flow.composeTest({ flow.enterParty(diamonds = 300) }) { activity ->
        flow.tapMore(activity, R.id.btnJones)
        val map = hasClickAction() and hasText("沙漠遗迹")
        waitUntil(timeoutMillis = 8000) { onAllNodes(map).fetchSemanticsNodes().isNotEmpty() }
        onNode(map).performClick()
        val buy = "长按购买门票 100钻/张"
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText(buy)).fetchSemanticsNodes().isNotEmpty() }

        // too few tickets: the sheet says so and nothing is spent
        onNodeWithText("寻宝1次").performClick()
        onNodeWithText("门票不足，长按门票按钮购买").assertExists()
        assertTrue(flow.records("jones").isEmpty())

        // held down: the sheet buys a ticket each 300 ms until the diamonds (three tickets' worth) run out and never idles
        // meanwhile, so its frames are moved on by hand until it has counted the first; the release waits for the buying to end
        mainClock.autoAdvance = false
        onNodeWithText(buy).performTouchInput { down(center) }
        AppFlow.waitUntil {
            mainClock.advanceTimeBy(100)
            activity.viewModel.jonesTool.ticketCount > 0
        }
        mainClock.autoAdvance = true
        onNodeWithText(buy).performTouchInput { up() }
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("门票：0")).fetchSemanticsNodes().isEmpty() }
        // with tickets bought the shortage hint is gone
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("门票不足，长按门票按钮购买")).fetchSemanticsNodes().isEmpty() }

        onNodeWithText("寻宝1次").performClick()
        waitUntil(timeoutMillis = 15000) { onAllNodes(hasText("恭喜获得")).fetchSemanticsNodes().isNotEmpty() }
        val found = flow.records("jones").single().prizes.single()
        // the result names the gift and its count (the map may show the same words elsewhere)
        onAllNodesWithText(found.first.name, useUnmergedTree = true).onFirst().assertExists()
        onAllNodesWithText("x${found.second}", useUnmergedTree = true).onFirst().assertExists()
        // the OK picture closes the result; the sheet counts the opened box and the tickets bought less the one spent
        onAllNodes(hasClickAction() and flow.sized(154, 47)).onFirst().performClick()
        val left = (300 - flow.diamonds()) / 100 - 1
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("已开启 1/12 个宝箱")).fetchSemanticsNodes().isNotEmpty() }
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("门票：$left")).fetchSemanticsNodes().isNotEmpty() }

        // the title's menu (the picture button left of the refresh one) opens the seek records: this month lists the seek
        val icons = onAllNodes(hasClickAction() and flow.sized(28, 28))
        icons[icons.fetchSemanticsNodes().withIndex().minBy { it.value.boundsInRoot.left }.index].performClick()
        onNodeWithText("寻宝记录").performClick()
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("在沙漠遗迹开箱1次，获得以下奖励")).fetchSemanticsNodes().isNotEmpty() }
        // the 宝箱券记录 tab lists, newest first, the seek's use and the tickets bought, each with the tickets left after it
        onNodeWithText("宝箱券记录").performClick()
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("开宝箱次数")).fetchSemanticsNodes().isNotEmpty() }
        val texts = onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes().map { flow.text(it) }
        val rows = texts.indices.filter { texts[it] == "此次剩余" }.map { listOf(texts[it - 2], texts[it - 1], texts[it + 1]) }
        assertEquals(listOf(listOf("开宝箱次数", "-1", "$left"), listOf("送礼增加券", "1", "${left + 1}")), rows.take(2))
        onNodeWithText("宝箱券：$left").assertExists()
    }

    @Test
    fun theRulesAndAHistorySheetComeBackWhenTheRoomIsRecreated() = flow.composeTest({ flow.enterParty() }) { activity ->
        flow.tapMore(activity, R.id.btnJones)
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasClickAction() and hasText("沙漠遗迹")).fetchSemanticsNodes().isNotEmpty() }
        val icons = onAllNodes(hasClickAction() and flow.sized(28, 28))
        icons[icons.fetchSemanticsNodes().withIndex().minBy { it.value.boundsInRoot.left }.index].performClick()
        AppFlow.waitUntil { activity.viewModel.jonesTool.rule.isNotEmpty() }
        val rule = activity.viewModel.jonesTool.rule
        onNodeWithText("规则说明").performClick()
        val map = ApiService.api.jonesMap().compose(RxSchedulers.map()).blockingFirst().list.first()
        JonesHistoryDialog.show(map, listOf(DataJonesHistory("h1", 1.7e9)), activity.supportFragmentManager)
        // the rules sheet's web view keeps Compose from ever idling here, so the sheets are awaited through the looper
        var fm = activity.supportFragmentManager
        val showing = { tag: String -> (fm.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        AppFlow.waitUntil { showing("slotRules") && showing("jones_history") }

        fm = flow.recreate().supportFragmentManager
        AppFlow.waitUntil { showing("slotRules") && showing("jones_history") }
        val web = AppFlow.find((fm.findFragmentByTag("slotRules") as DialogFragment).dialog!!.window!!.decorView, WebView::class.java)!!
        assertEquals(rule, shadowOf(web).lastLoadedUrl)
    }
}
