package com.quadabex.fellow.ui.live

import backend.GroupRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.ext.decorContentView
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

    /** The newest in-window dialog over [activity]'s page. */
    fun dialogRoot(activity: Activity): View {
        AppFlow.idleFor(300)
        val content = activity.decorContentView()
        return (content.childCount - 1 downTo 0).map { content.getChildAt(it) }.first { it is BasePresentViewDialog.RootView }
    }

    /** Taps the nearest tappable view around the shown text [text] under [root] (once drawn), as a user taps a labelled cell. */
    fun tapText(root: View, text: String) {
        fun label() = texts(root).firstOrNull { it.text.toString() == text && it.isShown }
        AppFlow.waitUntil { label() != null }
        val label = label()!!
        AppFlow.tap(generateSequence(label as View) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    private fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks row [index] of a picker's [list] once the row is drawn. */
    fun pick(list: ListView, index: Int) {
        AppFlow.idleFor(100)
        AppFlow.tap(list.getChildAt(index) ?: throw AssertionError("row $index is not drawn"))
    }
}
