package com.quadabex.fellow.ui.live.games

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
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
import com.quadabex.fellow.ui.live.pearl.WishRecordDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the More panel to the wish shop: an exchange refused without crystals, gifts won on the lucky wheel broken into crystals in the crystal factory, then the exchange. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WishJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerBreaksGiftsIntoCrystalsAndExchangesAWish() = flow.composeTest({ flow.drawLuckyFromNews(R.id.txtRightName, "抽10次") }) { (activity, result) ->
        // the setup's ten tries on the lucky wheel, opened from the room's row telling of the host's win: its result closed, then the wheel
        AppFlow.tap((result.parent as View).findViewById(R.id.btnClose))
        AppFlow.waitUntil { !result.isShown }
        AppFlow.tap(flow.await(activity, R.id.btnClose))

        flow.tapMore(activity, R.id.btnWish)
        // a cell a wish: its name and its price in crystals; the panel's dialog is no fragment, its cells are found on screen
        val cells = hasClickAction() and hasText("水晶", substring = true)
        waitUntil(timeoutMillis = 8000) { onAllNodes(cells).fetchSemanticsNodes().isNotEmpty() }
        val (name, price) = onAllNodes(cells).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].map { t -> t.text } }
            .filter { it.size == 2 }.minByOrNull { it[1].removeSuffix("水晶").toInt() }!!
        val cheap = hasClickAction() and hasText(name) and hasText(price)

        onNode(cheap).performClick()
        AppFlow.waitUntil { AppFlow.latestToast()?.contains("水晶不足") == true }
        assertTrue(onAllNodes(hasText("兑换成功")).fetchSemanticsNodes().isEmpty())

        // the crystal factory: each gift row shown set to all held and ticked (its tick is a 16dp picture), then broken
        onNodeWithText("水晶工厂").performClick()
        val all = hasClickAction() and hasText("全部")
        waitUntil(timeoutMillis = 8000) { onAllNodes(all).fetchSemanticsNodes().isNotEmpty() }
        val rows = minOf(onAllNodes(all).fetchSemanticsNodes().size, onAllNodes(hasClickAction() and flow.sized(16, 16)).fetchSemanticsNodes().size)
        for (i in 0 until rows) {
            onAllNodes(all)[i].performClick()
            onAllNodes(hasClickAction() and flow.sized(16, 16))[i].performClick()
        }
        onNode(hasClickAction() and hasText("确定")).performClick()
        onNode(hasClickAction() and hasText("确定分解")).performClick()
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("恭喜获得")).fetchSemanticsNodes().isNotEmpty() }
        onNode(hasClickAction() and hasText("碎片兑换")).performClick()

        onNode(cheap).performClick()
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("兑换成功")).fetchSemanticsNodes().isNotEmpty() }
        onNode(hasText("$name x1")).assertExists()
        assertTrue(flow.bag().getValue(flow.records("wish").single().prizes.single().first.id) >= 1)
    }

    @Test
    fun theRecordSheetOfPropsStillListsPropsWhenTheRoomIsRestored() = flow.composeTest({ flow.enterParty() }) { activity ->
        synchronized(BackendServer.state) { GameState.of(BackendServer.state).records.add(GameRecord("r1", "prop", flow.me.id, 1.7e9, "p1", 2, emptyList(), 6)) }
        WishRecordDialog.show(activity.supportFragmentManager, false)
        val row = hasText("*2", substring = true)
        waitUntil(timeoutMillis = 8000) { onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        flow.restore()
        waitUntil(timeoutMillis = 8000) { onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
    }
}
