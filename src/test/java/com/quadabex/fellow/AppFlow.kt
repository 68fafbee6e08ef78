package com.quadabex.fellow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Steps the tests take through the running app: the backend stand-in, the main looper, started screens, toasts. */
object AppFlow {

    private var phones = 0

    fun app() = RuntimeEnvironment.getApplication()

    /** Starts the backend stand-in (once a JVM) and points the app's API at it. */
    fun startBackend(): String = BackendServer.start(0).also { System.setProperty("fellow.api.base", it) }

    /** A phone number no other test has used in this JVM. */
    fun newPhone(): String = "137%08d".format((System.nanoTime() / 1000 % 10000000) * 10 + (phones++ % 10))

    /** Runs the main looper (its clock moving on with real time) until [done] holds; requests run on their own threads. */
    fun waitUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Moves the main looper's clock on by [ms]. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits for the app to start [type] and returns the intent; screens started before it are passed over. */
    fun awaitStarted(type: Class<out Activity>, timeoutMs: Long = 20000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        waitUntil(timeoutMs) {
            while (found == null) {
                val next = app.nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** Whether anything started [type] since the last look. */
    fun started(type: Class<out Activity>): Boolean {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: return false
            if (next.component?.className == type.name) return true
        }
    }

    fun clearStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }

    private val opened = mutableListOf<ActivityController<*>>()
    private var openedIn: Any? = null

    /** Opens [type] with [intent] (or a plain one) through its whole start. The screens a former test opened are
     *  destroyed first, so that what they observe in the app's singletons is let go, as when a user leaves them. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        if (openedIn !== app()) {
            opened.forEach { runCatching { it.pause().stop().destroy() } }
            opened.clear()
            openedIn = app()
        }
        return Robolectric.buildActivity(type, intent ?: Intent(app(), type)).also { opened += it }.setup().get()
    }

    /** Signs in by SMS code through the API, as a finished login leaves it: the user cached with the session. */
    fun signIn(phone: String = newPhone(), nickname: String? = "Mia", gender: String? = "g"): User {
        ApiService.api.sendSmsCode(mapOf("phone" to phone, "phone_code" to "86")).blockingFirst()
        var user = ApiService.api.login(mapOf("phone" to phone, "auth_code" to BackendServer.lastCode(phone)!!, "phone_code" to "86"))
            .blockingFirst().data!!
        CacheManager.saveCacheUser(user)
        if (nickname != null && gender != null) {
            val token = user.auth_token
            user = ApiService.api.editProfile(mapOf("nickname" to nickname, "gender" to gender)).compose(RxSchedulers.map()).blockingFirst()
            user.auth_token = token
            CacheManager.saveCacheUser(user)
        }
        return user
    }

    /** The first view of [type] under [root], depth first. */
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The text of the last toast shown, Toasty's custom view included. */
    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        return texts(toast.view).joinToString(" ")
    }

    /** Taps [view] as a user would: only when it is shown and has a size on screen (layout runs first). */
    fun tap(view: View) {
        idleFor(0)
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        if (!view.isShown) throw AssertionError("$name is not shown")
        if (view.width <= 0 || view.height <= 0) throw AssertionError("$name measures ${view.width}x${view.height}")
        val list = view.parent as? android.widget.AdapterView<*>
        if (list != null && !view.hasOnClickListeners()) {  // a row of a ListView or a dialog's list: the tap reaches the list
            val position = list.getPositionForView(view)
            list.performItemClick(view, position, list.getItemIdAtPosition(position))
        } else view.performClick()
        idleFor(0)
    }

    /** Presses [view] long as a user would: only when it is shown and has a size on screen. */
    fun longPress(view: View) {
        idleFor(0)
        if (!view.isShown || view.width <= 0 || view.height <= 0) throw AssertionError("$view is not drawn with a size")
        view.performLongClick()
        idleFor(0)
    }

    /** The rows [list] draws on screen (laid out, shown, with a size), not just its adapter's data. */
    fun rows(list: RecyclerView): List<View> {
        idleFor(0)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.width > 0 && it.height > 0 }
    }

    /** The texts of the rows [list] draws. */
    fun rowTexts(list: RecyclerView): List<String> = rows(list).flatMap { texts(it) }

    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
