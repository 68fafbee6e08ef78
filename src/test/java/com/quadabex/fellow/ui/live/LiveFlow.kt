package com.quadabex.fellow.ui.live

import backend.GroupRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import io.agora.rtm.RtmCloud

/** Steps the live-room tests take: hosts with a verified identity and a running party, audience members, joining a room. */
object LiveFlow {

    private var ids = 0L

    /** Passes real-name verification for the signed-in user, as the auth screens would. */
    fun verifyIdentity() {
        com.quadabex.fellow.TestHooks.verifyIdentity(CacheManager.user!!)
    }

    /** Signs a new host in, verifies them and starts their party with [name]; the host stays signed in. */
    fun startParty(name: String = "Yoga night"): Pair<User, Room> {
        val host = AppFlow.signIn(nickname = "Host")
        verifyIdentity()
        val start = ApiService.api.initRoom().compose(RxSchedulers.map()).blockingFirst()
        val room = ApiService.api.startRoom(start.select_room_id!!, mapOf("name" to name, "announcement" to "hi", "notice_fans" to false,
                "category" to start.categories.first().id)).compose(RxSchedulers.map()).blockingFirst()
        return host to room
    }

    fun signInAs(user: User) = CacheManager.saveCacheUser(user)

    fun giveDiamonds(user: User, count: Int) = com.quadabex.fellow.TestHooks.addDiamonds(user.id, count)

    /** Joins [room] through LiveCenter as the signed-in user and waits for the room channel and the server's room. */
    fun join(room: Room, host: Boolean = false) {
        val before = RtmCloud.memberCount(room.id)
        LiveCenter.join(room, host)
        val me = CacheManager.user!!.id
        AppFlow.waitUntil {
            RtmCloud.memberCount(room.id) > before &&
                    ApiService.api.allOnlineUsers(room.id, null).compose(RxSchedulers.map()).blockingFirst().list.any { it.id == me }
        }
    }
}
