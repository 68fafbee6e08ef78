package com.quadabex.fellow.chat

import backend.GroupRoutes
import backend.PacketRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.social.Social
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketFrom
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketStatus
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules packets rest on: how they split, who may open them, and what runs out. */
@RunWith(RobolectricTestRunner::class)
class PacketRulesTest {

    private lateinit var ann: User
    private lateinit var bob: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        bob = Social.user("Bob", "b")
        ann = Social.user("Ann")
    }

    private fun create(params: Map<String, Any?>): DataPacket = ApiService.api.createPacket(params).compose(RxSchedulers.map()).blockingFirst()

    private fun open(id: String) = ApiService.api.openPacket(id, mapOf("sign" to "s", "money" to true)).compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun aLuckySplitGivesEveryPartAtLeastOneAndAddsUpToTheTotal() {
        repeat(50) {
            val parts = PacketRoutes.split(100, 7, 1)
            assertEquals(7, parts.size)
            assertEquals(100, parts.sum())
            assertTrue(parts.all { it >= 1 })
        }
        assertEquals(listOf(4, 3, 3), PacketRoutes.split(10, 3, 0))
        assertEquals(listOf(1, 1, 1), PacketRoutes.split(3, 3, 1))
    }

    @Test
    fun aPrivatePacketIsForItsReceiverAlone() {
        GroupRoutes.addDiamonds(ann.id, 20)
        val packet = create(mapOf("type" to 0, "total_coin" to 20, "total_count" to 1, "coin_type" to 1, "obj_from" to 3, "obj_id" to bob.id))
        assertEquals(EnumPacketFrom.User, packet.fromEnum)
        assertEquals(EnumPacketType.Coin, packet.typeEnum)
        // its sender cannot take it back by opening it
        assertEquals(1000, Social.errorCode { open(packet.id) })

        Social.user("Carol")
        assertEquals(1003, Social.errorCode { open(packet.id) })

        Social.actAs(bob)
        val award = open(packet.id)
        assertEquals(20, award.info!!.award_coin)
        assertEquals(20, Chat.diamonds(bob))
        val detail = ApiService.api.packetDetail(packet.id, true).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(EnumPacketStatus.Success, detail.statusEnum)
        assertTrue(detail.is_join)
    }

    @Test
    fun aGroupPacketRunsOutAndOutsidersAreRefused() {
        val group = Social.group(ann, joinFreely = true)
        Social.actAs(bob)
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(ann)
        GroupRoutes.addDiamonds(ann.id, 5)
        val packet = create(mapOf("type" to 0, "total_coin" to 5, "total_count" to 1, "coin_type" to 1, "obj_from" to 2, "obj_id" to group.id))

        Social.user("Carol")
        assertEquals(1003, Social.errorCode { open(packet.id) })
        Social.actAs(bob)
        assertEquals(5, open(packet.id).info!!.award_coin)
        // the sender, a member too, comes too late
        Social.actAs(ann)
        assertEquals(1000, Social.errorCode { open(packet.id) })
        val awards = ApiService.api.packetAwards(packet.id).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(listOf(bob.id), awards.list.map { it.user!!.id })
    }

    @Test
    fun aPacketNeedsCountAndMoneyTheSenderHas() {
        assertEquals(1000, Social.errorCode {
            create(mapOf("type" to 0, "total_coin" to 5, "total_count" to 0, "obj_from" to 3, "obj_id" to bob.id))
        })
        assertEquals(6500, Social.errorCode {
            create(mapOf("type" to 0, "total_coin" to 5, "total_count" to 1, "obj_from" to 3, "obj_id" to bob.id))
        })
        // coins: 100 a new account holds, so 101 is too many
        assertEquals(6000, Social.errorCode {
            create(mapOf("type" to 2, "total_money" to 101, "total_count" to 1, "coin_type" to 1, "obj_from" to 3, "obj_id" to bob.id))
        })
        val packet = create(mapOf("type" to 2, "total_money" to 100, "total_count" to 1, "coin_type" to 1, "obj_from" to 3, "obj_id" to bob.id))
        assertEquals(100, packet.total_money)
    }
}
