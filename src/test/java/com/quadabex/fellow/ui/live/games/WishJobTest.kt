package com.quadabex.fellow.ui.live.games

import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.pearl.LiveWishDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L8: the wish shop of a room: an exchange refused without crystals, gifts broken into crystals, then the exchange. */
@RunWith(RobolectricTestRunner::class)
class WishJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerBreaksGiftsIntoCrystalsAndExchangesAWish() {
        val activity = flow.enterParty(diamonds = 1000)
        // the More panel's wish button opens it the same way
        val wish = LiveWishDialog()
        wish.show(activity)
        AppFlow.waitUntil { wish.items.isNotEmpty() && activity.viewModel.wishConfig != null }
        val cheap = wish.items.minByOrNull { it.debris_count ?: 0 }!!

        wish.exchange(cheap)
        AppFlow.waitUntil { AppFlow.latestToast()?.contains("水晶不足") == true }
        assertNull(wish.gains)

        // win gifts on the lucky wheel, then break them all in the crystal factory
        ApiService.api.luckyStart(mapOf("id" to "10")).compose(RxSchedulers.map()).blockingFirst()
        val held = ApiService.api.wishExplodeList().compose(RxSchedulers.map()).blockingFirst().list
        ApiService.api.wishExplodeDo(held.joinToString(",") { it.id }, held.joinToString(",") { it.count.toString() })
            .compose(RxSchedulers.map()).blockingFirst()

        wish.exchange(cheap)
        AppFlow.waitUntil { wish.gains != null }
        assertEquals(cheap.name, wish.gains!!.single().item.name)
        assertTrue(flow.bag().getValue(flow.records("wish").single().prizes.single().first.id) >= 1)
    }
}
