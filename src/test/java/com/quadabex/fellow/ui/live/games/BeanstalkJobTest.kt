/*
 * Checks, through GameFlow's room screen, that gift detail chips in the panel open their game
 * pages. The beanstalk test first sends the host the gift and count that the host's first
 * beanstalk level asks for. It then expects that level passed, with the listener among its
 * warriors, and the previous week empty. The other test opens the cannon and god pages in turn.
 * After each test, leave tears the screen down.
 */
package com.quadabex.fellow.ui.live.games

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.GodPacketDialog
import com.quadabex.fellow.ui.live.beanstalk.BeanstalkDialog
import com.quadabex.fellow.ui.live.cannon.CannonRuleDialog
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the gifts' detail chips in the room's gift panel: the magic-box (beanstalk) sheet after a listener's gifts passed its first level, the lucky cannon and the god pages. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BeanstalkJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun theHostsBeanstalkShowsTheFirstLevelPassedAndItsWarrior() = flow.composeTest({ flow.enterParty() }) { activity ->
        val first = ApiService.api.beanstalkData(flow.host.id, 0).compose(RxSchedulers.map()).blockingFirst().config[0].task
        // Sending exactly config[0]'s gift and count to the host alone is what should bring the
        // first level to reachedLevel 1 below.
        ApiService.api.roomSendGift(flow.room.id, mapOf("gift_id" to first.gift.id, "count" to first.count, "user_id" to listOf(flow.host.id)))
            .compose(RxSchedulers.map()).blockingFirst()

        flow.tapGiftDetail(activity, R.id.btnCommon, "魔法宝盒")
        val dialog = flow.awaitFragment(activity, BeanstalkDialog::class.java)
        AppFlow.waitUntil { dialog.nodes.isNotEmpty() }
        assertEquals(1, dialog.nodes[0].reachedLevel)
        assertTrue(dialog.nodes[0].warriors.any { it.id == flow.me.id })
        // The send counts for the first level only, so the second level's mission count stays 0.
        assertTrue(dialog.nodes[1].missionReachedCount == 0)

        // the first level's row of warriors, then the week tabs
        onAllNodes(hasClickAction() and hasText("勇士 1"))[0].performClick()
        AppFlow.waitUntil { dialog.warriorsDialog!!.users.isNotEmpty() }
        assertEquals(listOf(flow.me.id), dialog.warriorsDialog!!.users.map { it.id })

        // last week has nothing yet
        onNode(hasClickAction() and hasText("上周")).performClick()
        // Switching tabs reloads nodes, so this waits for the first level to read 0 instead of
        // asserting at once.
        AppFlow.waitUntil { dialog.nodes.isNotEmpty() && dialog.nodes[0].reachedLevel == 0 }
    }

    @Test
    fun theCannonAndGodPagesOpenFromTheirGiftsInThePanel() {
        // Only views and fragments are awaited here, so no compose test wraps this one.
        val activity = flow.enterParty()
        flow.tapGiftDetail(activity, R.id.btnCommon, "幸运礼炮")
        flow.awaitFragment(activity, CannonRuleDialog::class.java).dismiss()
        // The panel stays up after the cannon sheet is dismissed, so the gift button is not tapped
        // again.
        flow.tapGiftDetail(activity, R.id.btnCommon, "神豪礼包", openPanel = false)
        flow.awaitFragment(activity, GodPacketDialog::class.java)
    }
}
