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
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowDialog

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

    /** The view under [root] reading [text], depth first. */
    fun textView(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** What a user taps to reach [text] under [root]: a button reading it, else the text or the nearest parent that takes taps. */
    fun tappable(root: View, text: String): View {
        fun buttons(v: View): List<View> = (if (v is android.widget.Button && v.text.toString() == text) listOf(v) else emptyList()) +
                if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()
        buttons(root).firstOrNull()?.let { return it }
        var view: View = textView(root, text) ?: throw AssertionError("no \"$text\" on screen")
        while (!view.hasOnClickListeners() && view.parent is View && view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /** The root of the dialog shown last (an alert, a bottom sheet). */
    fun dialogRoot(): View {
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Taps [text] in the dialog shown last. */
    fun tapInDialog(text: String) {
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && textView(dialogRoot(), text) != null }
        AppFlow.tap(tappable(dialogRoot(), text))
    }

    /** Taps the row reading [text] of the item list of the alert shown last. */
    fun pickInDialog(text: String) {
        AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.let { textView(it, text) } != null }
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        var row: View = textView(list, text)!!
        while (row.parent !== list) row = row.parent as View
        AppFlow.tap(row)
    }

    /** The tab bar's tab for [tab] on the main screen. */
    fun tab(main: android.app.Activity, tab: com.quadabex.fellow.ui.TAB): View {
        fun bars(v: View): List<com.google.android.material.tabs.TabLayout> = (if (v is com.google.android.material.tabs.TabLayout) listOf(v) else emptyList()) +
                if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { bars(v.getChildAt(it)) } else emptyList()
        return bars(main.window.decorView).first { it.tabCount > 0 && it.getTabAt(0)!!.tag is com.quadabex.fellow.ui.TAB }.getTabAt(tab.ordinal)!!.view
    }

    /** The device has its storage mounted and the app may write pictures to it. */
    fun storageReady() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        org.robolectric.Shadows.shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** The user allows the location prompt [screen] shows, and the device then gets a fix at [lat], [lng] for the app's request. */
    fun allowLocation(screen: android.app.Activity, lat: Double, lng: Double) {
        val asked = { org.robolectric.Shadows.shadowOf(screen).lastRequestedPermission?.takeIf { it.requestedPermissions.any { p -> p.endsWith("_LOCATION") } } }
        // asked before (in this process): the app explains first, and its 授权 brings the prompt
        AppFlow.waitUntil { asked() != null || ShadowDialog.getLatestDialog()?.isShowing == true && textView(dialogRoot(), "授权") != null }
        if (asked() == null) tapInDialog("授权")
        AppFlow.waitUntil { asked() != null }
        val request = asked()!!
        org.robolectric.Shadows.shadowOf(AppFlow.app()).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        val location = org.robolectric.Shadows.shadowOf(AppFlow.app().getSystemService(android.location.LocationManager::class.java))
        AppFlow.waitUntil { location.locationUpdateListeners.isNotEmpty() }
        location.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /** Scrolls [list] down as a user swipes until a drawn row matches [found]. */
    fun scrollTo(list: androidx.recyclerview.widget.RecyclerView, found: (View) -> Boolean): View {
        repeat(20) {
            AppFlow.rows(list).firstOrNull(found)?.let { return it }
            list.scrollBy(0, 200)
        }
        throw AssertionError("no such row; drawn: ${AppFlow.rows(list).map { it.javaClass.simpleName + AppFlow.texts(it) }}")
    }

    /** The last toast once it reads one of [texts]. */
    fun toastOf(vararg texts: String): String? {
        AppFlow.waitUntil { AppFlow.latestToast() in texts }
        return AppFlow.latestToast()
    }
}
