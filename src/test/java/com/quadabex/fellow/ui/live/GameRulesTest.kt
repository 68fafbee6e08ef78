package com.quadabex.fellow.ui.live

import backend.BackendServer
import backend.GameRoutes
import backend.SocialState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the live games rest on (prices, tickets, stars, crystals, recipes, the beanstalk ladder), each once with a harmless mistake. */
@RunWith(RobolectricTestRunner::class)
class GameRulesTest {

    private lateinit var host: User
    private lateinit var room: Room
    private lateinit var me: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (h, r) = LiveFlow.startParty("Game night")
        host = h
        room = r
        me = AppFlow.signIn(nickname = "Ann")
        map(ApiService.api.roomJoin(room.id, emptyMap()))
    }

    private fun <T> map(call: Observable<ResBody<T>>): T = call.compose(RxSchedulers.map()).blockingFirst()

    private fun errorCode(call: () -> Unit): Int {
        try {
            call()
        } catch (e: NetworkException) {
            return e.code
        }
        fail("the server must refuse this call")
        return 0
    }

    private fun diamonds(user: User) = synchronized(BackendServer.state) { SocialState.of(BackendServer.state).diamonds[user.id] ?: 0 }

    private fun sendGift(giftId: String, count: Int, to: User = host) =
            map(ApiService.api.roomSendGift(room.id, mapOf("gift_id" to giftId, "count" to count, "user_id" to listOf(to.id))))

    @Test
    fun aLuckyDrawCostsItsPriceAndIsRefusedWithTooFewDiamonds() {
        assertEquals(6500, errorCode { map(ApiService.api.luckyStart(mapOf("id" to "1"))) })
        LiveFlow.giveDiamonds(me, 250)
        val result = map(ApiService.api.luckyStart(mapOf("id" to "10")))
        assertEquals(10, result.count)
        assertEquals(50, diamonds(me))
        assertEquals(50, result.diamond)
        assertTrue(result.list!!.sumOf { it.count } >= 10)
    }

    @Test
    fun seekingAndDiggingNeedTicketsBoughtInTheRoom() {
        assertEquals(GameRoutes.NEEDS_TICKET, errorCode { map(ApiService.api.jonesSeek("m1", mapOf("count" to 1))) })
        LiveFlow.giveDiamonds(me, 1000)
        val ticket = map(ApiService.api.jonesTicket())
        sendGift(ticket.item.id, 3)
        assertEquals(3, map(ApiService.api.jonesTicket()).count)
        val opened = map(ApiService.api.jonesMapSeekResult("m2")).list.size
        val found = map(ApiService.api.jonesSeek("m2", mapOf("count" to 2)))
        assertTrue(found.has_item)
        assertEquals(1, map(ApiService.api.jonesTicket()).count)
        assertEquals((opened + 2) % 20, map(ApiService.api.jonesMapSeekResult("m2")).list.size % 20)

        // the advanced pool takes ten shovels a dig
        val adv = map(ApiService.api.compassData(2))
        val shovel = adv.gift
        sendGift(shovel.id, 5)
        assertEquals(GameRoutes.NEEDS_TICKET, errorCode { map(ApiService.api.compassDig(adv.id, mapOf("count" to 1))) })
        val pri = map(ApiService.api.compassData(1))
        assertEquals(5, pri.user.count)
        assertEquals(3, map(ApiService.api.compassDig(pri.id, mapOf("count" to 3))).list.size)
        assertEquals(2, map(ApiService.api.compassData(1)).user.count)
    }

    @Test
    fun theSlotSpinsOnLuckStarsBoughtWithDiamonds() {
        assertEquals(1000, errorCode { map(ApiService.api.slotStart(mapOf("count" to 1, "mode" to 0))) })
        LiveFlow.giveDiamonds(me, 1000)
        map(ApiService.api.slotBuyMedal(mapOf("count" to 10)))
        assertEquals(0, diamonds(me))
        val gains = map(ApiService.api.slotStart(mapOf("count" to 10, "mode" to 1)))
        assertEquals(0, gains.config.luck_star)
        assertEquals(10, gains.config.debris_count)
        assertEquals(1, map(ApiService.api.slotRecord("")).list.size)
    }

    @Test
    fun wishesAreExchangedForCrystalsBrokenFromWonGifts() {
        val wish = map(ApiService.api.wishShop()).list.first { it.debris_count == 2 }
        assertEquals(1000, errorCode { map(ApiService.api.wishExchange(wish.id, mapOf("count" to 1))) })
        LiveFlow.giveDiamonds(me, 200)
        map(ApiService.api.luckyStart(mapOf("id" to "10")))
        val held = map(ApiService.api.wishExplodeList()).list
        val one = held.first()
        // breaking more than held is refused
        assertEquals(1000, errorCode { map(ApiService.api.wishExplodeDo(one.id, "${one.count + 1}")) })
        map(ApiService.api.wishExplodeDo(held.joinToString(",") { it.id }, held.joinToString(",") { it.count.toString() }))
        val crystals = held.sumOf { (it.debris_coin_count ?: 0) * it.count }
        assertEquals(crystals, map(ApiService.api.wishConfig()).debris_count)
        assertTrue(map(ApiService.api.wishExplodeList()).list.isEmpty())
        map(ApiService.api.wishExchange(wish.id, mapOf("count" to 1)))
        assertEquals(crystals - 2, map(ApiService.api.wishConfig()).debris_count)
        assertEquals(1, map(ApiService.api.wishExchangeRecord("")).list.size)
    }

    @Test
    fun luckyBoxesComposeOnlyWithEnoughOfThem() {
        assertEquals(1000, errorCode { map(ApiService.api.luckyCompose("8", 1)) })
        assertEquals(1000, errorCode { map(ApiService.api.luckyCompose("2", 1)) })
    }

    @Test
    fun theBeanstalkClimbsWhenTheHostGetsEachLevelsTaskGifts() {
        LiveFlow.giveDiamonds(me, 1000)
        val before = map(ApiService.api.beanstalkData(host.id, 0))
        assertEquals(0, before.level)
        val task = before.config[0].task
        sendGift(task.gift.id, task.count - 1)
        assertEquals(0, map(ApiService.api.beanstalkData(host.id, 0)).level)
        sendGift(task.gift.id, 1)
        val after = map(ApiService.api.beanstalkData(host.id, 0))
        assertEquals(1, after.level)
        assertEquals(listOf(me.id), after.user_list[0].users.map { it.id })
        assertEquals(listOf(me.id), map(ApiService.api.beanstalkWarriors(1, 0, "")).list.map { it.id })
        // last week is another week
        assertEquals(0, map(ApiService.api.beanstalkData(host.id, 1)).level)
    }
}
