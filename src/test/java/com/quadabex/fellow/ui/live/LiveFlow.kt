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
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.ext.decorContentView
import io.agora.rtm.RtmCloud
import org.robolectric.shadows.ShadowDialog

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

    private fun dialogRoots(activity: Activity): List<View> {
        val content = activity.decorContentView()
        return (0 until content.childCount).map { content.getChildAt(it) }.filter { it is BasePresentViewDialog.RootView }
    }

    /** The newest in-window dialog over [activity]'s page, once one is laid out. */
    fun dialogRoot(activity: Activity): View {
        AppFlow.waitUntil { dialogRoots(activity).lastOrNull()?.let { it.isShown && it.height > 0 } == true }
        return dialogRoots(activity).last()
    }

    /** Does [action] and returns the in-window dialog it opens over [activity]'s page, once that one is laid out
     *  (some open only when the app has its answer; dialogs shown before are passed over). */
    fun opened(activity: Activity, action: () -> Unit): View {
        val before = dialogRoots(activity)
        action()
        fun new() = dialogRoots(activity).lastOrNull { it !in before && it.isShown && it.height > 0 }
        AppFlow.waitUntil { new() != null }
        return new()!!
    }

    /** The AlertDialog shown last, once it shows. */
    fun alert(): AlertDialog {
        AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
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
        AppFlow.waitUntil { list.getChildAt(index)?.let { it.isShown && it.height > 0 } == true }
        AppFlow.tap(list.getChildAt(index))
    }
}
