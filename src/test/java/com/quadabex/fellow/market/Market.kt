package com.quadabex.fellow.market

import backend.BackendServer
import backend.MarketState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Order
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import org.junit.Assert.fail

/** Arranging the marketplace through the app's API: users, uploaded media, services and orders. */
object Market {

    /** Signs [user] in again: the API sends the cached user's token. */
    fun actAs(user: User) = CacheManager.saveCacheUser(user)

    /** A file as an upload leaves it on the stand-in, returned by its id. */
    fun uploaded(name: String): String {
        BackendServer.state.media[name] = byteArrayOf(1, 2, 3, name.length.toByte())
        return name
    }

    fun createService(channelId: String = "4", name: String = "", price: Int = 500, description: String = "陪你聊天"): Service =
        ApiService.api.createService(hashMapOf("channel_id" to channelId, "name" to name, "price" to price,
            "description" to description, "take_status" to 0,
            "attachment" to listOf(uploaded("svc${System.nanoTime()}.jpg"))))
            .compose(RxSchedulers.map()).blockingFirst()

    /** A seller with one service and a buyer, the buyer signed in. */
    fun sellerAndBuyer(): Triple<User, Service, User> {
        val seller = AppFlow.signIn(nickname = "Ann", gender = "g")
        val service = createService()
        val buyer = AppFlow.signIn(nickname = "Bob", gender = "b")
        return Triple(seller, service, buyer)
    }

    fun order(service: Service, count: Int = 1): Order =
        ApiService.api.createOrder(mapOf("service_id" to service.id, "count" to count, "unit_price" to service.price))
            .compose(RxSchedulers.map()).blockingFirst()

    fun balance(user: User) = MarketState.of(BackendServer.state).balanceOf(user.id)

    fun errorCode(call: () -> Unit): Int {
        try {
            call()
        } catch (e: NetworkException) {
            return e.code
        }
        fail("the server must refuse this call")
        return 0
    }
}
