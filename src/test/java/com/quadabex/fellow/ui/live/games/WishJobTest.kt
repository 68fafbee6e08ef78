package com.quadabex.fellow.ui.live.games

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L8: from the More panel to the wish shop: an exchange refused without crystals, gifts broken into crystals, then the exchange. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WishJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerBreaksGiftsIntoCrystalsAndExchangesAWish() = runEmptyComposeUiTest {
        val activity = flow.enterParty(diamonds = 1000)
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

        // win gifts on the lucky wheel, then break them all in the crystal factory
        ApiService.api.luckyStart(mapOf("id" to "10")).compose(RxSchedulers.map()).blockingFirst()
        val held = ApiService.api.wishExplodeList().compose(RxSchedulers.map()).blockingFirst().list
        ApiService.api.wishExplodeDo(held.joinToString(",") { it.id }, held.joinToString(",") { it.count.toString() })
            .compose(RxSchedulers.map()).blockingFirst()

        onNode(cheap).performClick()
        waitUntil(timeoutMillis = 8000) { onAllNodes(hasText("兑换成功")).fetchSemanticsNodes().isNotEmpty() }
        onNode(hasText("$name x1")).assertExists()
        assertTrue(flow.bag().getValue(flow.records("wish").single().prizes.single().first.id) >= 1)
    }
}
