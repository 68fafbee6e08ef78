package com.quadabex.fellow.social

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.CircleRoutes
import backend.GroupRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowDialog

/** Arranging posts, circles and groups through the app's API against the backend stand-in. */
object Social {

    /** Signs [user] in again: the API sends the cached user's token. */
    fun actAs(user: User) = CacheManager.saveCacheUser(user)

    /** Gives [user] a VIP badge, as buying VIP leaves it on the server. */
    fun makeVip(user: User) = com.quadabex.fellow.TestHooks.makeVip(user.id)

    fun post(content: String, circleId: String? = null): Post =
        ApiService.api.createPost(HashMap<String, Any>().apply {
            put("content", content)
            circleId?.let { put("circle_id", it) }
        }).compose(RxSchedulers.map()).blockingFirst()

    /** A circle created by the signed-in user, who is made VIP for it; the reviewer passes it unless [review] is false. */
    fun circle(owner: User, name: String = "周末徒步${java.util.UUID.randomUUID().toString().take(8)}", needApply: Boolean = false, review: Boolean = true): Circle {
        makeVip(owner)
        actAs(owner)
        var circle = ApiService.api.createCircle(mapOf("name" to name, "bio" to "一起去郊外走走，看看山和水", "avatar" to "data:image/jpeg;base64,AQIDBA=="))
            .compose(RxSchedulers.map()).blockingFirst()
        if (review) circle = CircleRoutes.review(circle.id, true).let { circleInfo(circle.id) }
        if (needApply) {
            return ApiService.api.circleSetAttribute(circle.id, mapOf("need_apply" to true)).compose(RxSchedulers.map()).blockingFirst()
        }
        return circle
    }

    /** An active group of [owner], who gets the diamonds it costs; the reviewer approves it. */
    fun group(owner: User, name: String = "夜猫子${java.util.UUID.randomUUID().toString().take(7)}", joinFreely: Boolean = false): DataGroup {
        actAs(owner)
        com.quadabex.fellow.TestHooks.addDiamonds(owner.id, GroupRoutes.CREATE_COST)
        val created = ApiService.api.createGroup(mapOf("avatar" to "data:image/jpeg;base64,AQIDBA==", "name" to name,
            "bio" to "晚上睡不着的朋友一起来聊天吧，欢迎你"))
            .compose(RxSchedulers.map()).blockingFirst()
        GroupRoutes.review(created.id, true)
        if (joinFreely) ApiService.api.setGroupInviteMode(created.id, mapOf("mode" to 1)).compose(RxSchedulers.map()).blockingFirst()
        return groupInfo(created.id)
    }

    fun groupInfo(id: String): DataGroup = ApiService.api.groupInfo(id).compose(RxSchedulers.map()).blockingFirst()

    fun circleInfo(id: String): Circle = ApiService.api.circleDetail(id).compose(RxSchedulers.map()).blockingFirst()

    fun user(nickname: String, gender: String = "g"): User = AppFlow.signIn(nickname = nickname, gender = gender)

    fun errorCode(call: () -> Unit): Int {
        try {
            call()
        } catch (e: NetworkException) {
            return e.code
        }
        fail("the server must refuse this call")
        return 0
    }

    /** Opens the screen of [type] that the app has just started, with the intent it was started with. */
    fun <T : Activity> opened(type: Class<T>): T = AppFlow.open(type, AppFlow.awaitStarted(type))

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun lists(root: View): List<RecyclerView> = views(root).filterIsInstance<RecyclerView>()

    /** The texts of the rows that the lists under [root] draw. */
    fun rowTexts(root: View): List<String> = lists(root).flatMap { AppFlow.rowTexts(it) }

    /** The first drawn row under [root] that shows [text]. */
    fun row(root: View, text: String): View? = lists(root).flatMap { AppFlow.rows(it) }.firstOrNull { text in AppFlow.texts(it) }

    /** The latest dialog's views. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps the shown view under [root] that reads [text] (an action sheet's row, a tile), once it is there. */
    fun tapText(root: () -> View, text: String) {
        val match = { v: View -> v is TextView && v.text.toString() == text && v.isShown }
        AppFlow.waitUntil { views(root()).any(match) }
        AppFlow.tap(views(root()).first(match))
    }

    /** Confirms the CommonDialog on screen. */
    fun confirm() {
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOK)?.isShown == true }
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK))
    }

    /** Taps the tab that reads [text] in a tab bar under [root]. */
    fun tapTab(root: View, text: String) {
        val tab = views(root).filterIsInstance<com.google.android.material.tabs.TabLayout>()
            .flatMap { bar -> (0 until bar.tabCount).mapNotNull { bar.getTabAt(it) } }.first { it.text == text }
        AppFlow.tap(tab.view)
    }

    /** Waits until a list under [root] draws a row that shows [text]. */
    fun awaitRow(root: () -> View, text: String) {
        AppFlow.waitUntil { text in rowTexts(root()) }
    }
}
