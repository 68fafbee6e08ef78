package com.quadabex.fellow.ui.live.games

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import backend.BackendServer
import backend.GameRecord
import backend.GameState
import backend.SocialState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveFlow
import io.agora.rtm.RtmCloud
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Steps the game tests take: a party with a listener holding diamonds, inside the room screen, and the stand-in's game state. */
class GameFlow {
    lateinit var host: User
    lateinit var room: Room
    lateinit var me: User
    private var controller: ActivityController<ChatRoomActivity>? = null

    /** A host's party, where the host does [hostFirst] while signed in, and a listener with [diamonds] who enters it. */
    fun enterParty(diamonds: Int = 100000, hostFirst: () -> Unit = {}): ChatRoomActivity {
        AppFlow.startBackend()
        // a device creates the manifest's startup provider at launch (it hands Kamel the app context); Robolectric only on demand
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val (h, r) = LiveFlow.startParty("Game night")
        host = h
        room = r
        hostFirst()
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.giveDiamonds(me, diamonds)
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", false)
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val activity = controller!!.get()
        AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && RtmCloud.memberCount(room.id) == 1 && activity.currentFragment != null }
        return activity
    }

    /** Runs [test] as a compose test on what [setup] leaves (the room screen, entered through its views). The setup runs
     *  first, so that the compose test runner's whole-test limit (60 s) counts the game's own steps only. */
    @OptIn(ExperimentalTestApi::class)
    fun <T> composeTest(setup: () -> T, test: ComposeUiTest.(T) -> Unit) {
        val entered = setup()
        runEmptyComposeUiTest { test(entered) }
    }

    /** A party the host has won in on the lucky wheel, entered with [diamonds]: the room's row telling of the win opens the
     *  wheel, whose button [id] is tapped once it reads [word]. Returns the screen and the result the wheel shows. */
    fun drawLuckyFromNews(id: Int, word: String, diamonds: Int = 1000): Pair<ChatRoomActivity, View> {
        val activity = enterParty(diamonds) {
            LiveFlow.giveDiamonds(host, 20)
            ApiService.api.luckyStart(mapOf("id" to "1")).compose(RxSchedulers.map()).blockingFirst()
        }
        val list = activity.currentFragment!!.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        AppFlow.waitUntil {
            row = AppFlow.rows(list).firstOrNull { AppFlow.texts(it).any { t -> "在幸运转盘抽中" in t } }
            row != null
        }
        AppFlow.tap(row!!)
        val button = { activity.window.decorView.findViewById<TextView>(id) }
        AppFlow.waitUntil { button()?.text?.toString() == word }
        AppFlow.tap(button())
        return activity to await(activity, R.id.gifts_container)
    }

    /** The screen rebuilt as after a configuration change, its fragments brought back from the saved state. */
    fun recreate(): ChatRoomActivity = controller!!.recreate().get()

    /** The screen rebuilt from its saved state alone, as when the system ended the app in the background (no view model kept). */
    fun restore(): ChatRoomActivity {
        val state = Bundle()
        val old = controller!!.pause().saveInstanceState(state).stop().destroy()
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, old.intent).setup(state)
        return controller!!.get()
    }

    fun leave() {
        controller?.pause()?.stop()?.destroy()
        LiveCenter.leaveFloat()
    }

    /** Opens the room's More panel from its button (a listener's share-shaped one) and taps the panel's game button [id]. */
    fun tapMore(activity: ChatRoomActivity, id: Int) {
        AppFlow.tap(activity.currentFragment!!.findViewById(R.id.btnShare))
        AppFlow.tap(await(activity, id) { v -> generateSequence(v.parent) { it.parent }.any { it is BasePresentViewDialog.RootView } })
    }

    /** The fragment of [type] the screen shows, once it is there. */
    fun <T : Fragment> awaitFragment(activity: ChatRoomActivity, type: Class<T>): T {
        AppFlow.waitUntil { activity.supportFragmentManager.fragments.any { type.isInstance(it) } }
        return type.cast(activity.supportFragmentManager.fragments.last { type.isInstance(it) })
    }

    /** Views under [root] that are shown. */
    fun shown(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { shown(root.getChildAt(it)) } else emptyList()

    /** The first shown view with [id] under the screen's window for which [match] holds, once there is one. */
    fun await(activity: ChatRoomActivity, id: Int, match: (View) -> Boolean = { true }): View {
        var found: View? = null
        AppFlow.waitUntil {
            found = shown(activity.window.decorView).firstOrNull { it.id == id && it.height > 0 && match(it) }
            found != null
        }
        return found!!
    }

    /** From the room's gift button: picks the gift [name] on the panel's tab [tab] and taps its detail chip, which follows the gift's long-press link. */
    fun tapGiftDetail(activity: ChatRoomActivity, tab: Int, name: String, openPanel: Boolean = true) {
        if (openPanel) AppFlow.tap(activity.findViewById(R.id.btnGift))
        AppFlow.tap(await(activity, tab))
        AppFlow.tap(await(activity, R.id.view_select) { name in AppFlow.texts(it) })
        AppFlow.tap(await(activity, R.id.tvGiftName) { (it as TextView).text.toString() == name }.parent as View)
    }

    /** Compose nodes of [width] (any when null) × [height] dp: a picture button that has no text. */
    fun sized(width: Int?, height: Int) = SemanticsMatcher("${width}x$height dp") {
        with(it.layoutInfo.density) { (width == null || it.size.width == width.dp.roundToPx()) && it.size.height == height.dp.roundToPx() }
    }

    /** Compose nodes whose whole text matches [regex]. */
    fun textMatching(regex: Regex) = SemanticsMatcher("text ~ $regex") { text(it).matches(regex) }

    fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("")

    fun records(game: String): List<GameRecord> = synchronized(BackendServer.state) {
        GameState.of(BackendServer.state).records.filter { it.game == game && it.userId == me.id }
    }

    fun bag(): Map<String, Int> = synchronized(BackendServer.state) { HashMap(GameState.of(BackendServer.state).bag[me.id].orEmpty()) }

    fun diamonds(): Int = synchronized(BackendServer.state) { SocialState.of(BackendServer.state).diamonds[me.id] ?: 0 }
}
