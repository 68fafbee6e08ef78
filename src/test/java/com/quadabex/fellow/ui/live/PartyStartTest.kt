/*
 * Drives the main screen's second tab in a Robolectric test against a backend started before each
 * test. It checks three things: live rooms appear in the tab's list, an empty view shows when
 * every room is marked not living, and the start button's menu routes users. A verified user goes
 * from the menu through CreateLiveActivity into ChatRoomActivity as broadcaster, while an
 * unverified one is sent to StreamAuthActivity. Each test signs in, opens the tab through
 * openPartyTab and, for the start flow, calls tapStartParty before awaiting the next started
 * activity. clearStarted runs just before the tap so that awaitStarted and started only match
 * activities launched from then on.
 */
package com.quadabex.fellow.ui.live

import android.Manifest
import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import razerdp.basepopup.BasePopupWindow

/** The party tab's room grid, and a host starting a party from it (real-name check, create screen, room as host). */
@RunWith(RobolectricTestRunner::class)
class PartyStartTest {

    @Before
    fun setUp() {
        // Runs before every test, so each test body's sign-in and API calls have a backend to talk
        // to.
        AppFlow.startBackend()
    }

    @After
    fun tearDown() {
        // Leaves any floating room, so a room left open by one test is not carried into the next
        // test's screens.
        LiveCenter.leaveFloat()
    }

    private fun openPartyTab(): LiveFragment {
        val main = AppFlow.open(MainActivity::class.java)
        // Tab index 1 is taken as the party tab; either !! fails the test if the TabLayout or that
        // tab is absent.
        AppFlow.find(main.window.decorView, TabLayout::class.java)!!.getTabAt(1)!!.select()
        // The tab switch may not have produced the fragment yet, so this waits until the current
        // fragment is a LiveFragment with a created view; callers rely on requireView not
        // throwing.
        AppFlow.waitUntil { (main.currentFragment() as? LiveFragment)?.view != null }
        return main.currentFragment() as LiveFragment
    }

    /** The "开始派对" row of the start button's menu. */
    private fun tapStartParty(live: LiveFragment) {
        AppFlow.tap(live.requireView().findViewById(R.id.btn_start))
        // A property declared by lazy keeps its Lazy in a field named with the $delegate suffix,
        // so the popup is reached by reflection on that name; reading value creates the popup if
        // needed.
        val field = LiveFragment::class.java.getDeclaredField("livePopup\$delegate").apply { isAccessible = true }
        val popup = (field.get(live) as Lazy<*>).value as BasePopupWindow
        // The row is located by the position of "开始派对" among the popup's texts, and that position
        // is used below as a child index, which assumes each direct child yields one text in child
        // order.
        val row = AppFlow.texts(popup.contentView).indexOf("开始派对")
        assertTrue(row >= 0)
        val cell = (popup.contentView as android.view.ViewGroup).getChildAt(row)
        // Waits until the popup shows and the row is laid out with a nonzero height, so the tap
        // lands on a drawn row.
        AppFlow.waitUntil { popup.isShowing && cell.isShown && cell.height > 0 }
        AppFlow.tap(cell)
    }

    @Test
    fun thePartyTabListsTheRoomsThatAreLive() {
        val (_, room) = LiveFlow.startParty("Morning yoga")
        AppFlow.signIn(nickname = "Ann")

        val live = openPartyTab()
        val list = live.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Other live rooms may be listed too, so the check only asks that some row contains the
        // title.
        AppFlow.waitUntil { AppFlow.rowTexts(list).any { it.contains("Morning yoga") } }
        assertFalse(live.requireView().findViewById<View>(R.id.view_empty).isShown)
    }

    @Test
    fun withNoPartyLiveThePartyTabSaysSo() {
        // Marks every room in the backend state as not living, inside a block synchronized on the
        // state object, so the server has no live room to list.
        synchronized(backend.BackendServer.state) { backend.LiveState.of(backend.BackendServer.state).rooms.values.forEach { it.living = false } }
        AppFlow.signIn(nickname = "Ann")

        val live = openPartyTab()
        // The empty view must be shown, laid out and contain the text 暂无派对.
        AppFlow.waitUntil { live.requireView().findViewById<View>(R.id.view_empty).let { it.isShown && it.height > 0 && "暂无派对" in AppFlow.texts(it) } }
    }

    @Test
    fun aVerifiedUserStartsAPartyAndEntersItsRoomAsHost() {
        AppFlow.signIn(nickname = "Host")
        // The identity check is done here; without it the menu leads to StreamAuthActivity
        // instead, as the last test shows.
        LiveFlow.verifyIdentity()
        val live = openPartyTab()
        // Cleared after MainActivity opens, so awaitStarted below only matches what the menu tap
        // starts.
        AppFlow.clearStarted()

        tapStartParty(live)
        val createIntent = AppFlow.awaitStarted(CreateLiveActivity::class.java)
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val create = AppFlow.open(CreateLiveActivity::class.java, createIntent)
        create.findViewById<EditText>(R.id.editTitle).setText("Evening chat")
        AppFlow.tap(create.findViewById(R.id.btnStart))

        val roomIntent = AppFlow.awaitStarted(ChatRoomActivity::class.java)
        // The room screen must be launched as broadcaster with the created Room, named by the
        // typed title and with an unfinished session.
        assertTrue(roomIntent.getBooleanExtra("isBroadcaster", false))
        val room = roomIntent.getParcelableExtra<Room>("room")!!
        assertEquals("Evening chat", room.name)
        assertFalse(room.session.finished)
        // the new party is listed for everyone now
        assertTrue(ApiService.api.roomList(null).compose(RxSchedulers.map()).blockingFirst().list.any { it.id == room.id })
    }

    @Test
    fun aPartyNeedsATitle() {
        AppFlow.signIn(nickname = "Host")
        LiveFlow.verifyIdentity()
        val live = openPartyTab()
        AppFlow.clearStarted()
        tapStartParty(live)
        val create = AppFlow.open(CreateLiveActivity::class.java, AppFlow.awaitStarted(CreateLiveActivity::class.java))
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A title of spaces only; the test expects a toast mentioning 标题 and no ChatRoomActivity
        // started.
        create.findViewById<EditText>(R.id.editTitle).setText("  ")
        AppFlow.tap(create.findViewById(R.id.btnStart))

        AppFlow.waitUntil { AppFlow.latestToast()?.contains("标题") == true }
        assertFalse(AppFlow.started(ChatRoomActivity::class.java))
    }

    @Test
    fun anUnverifiedUserIsSentToTheIdentityCheckFirst() {
        AppFlow.signIn(nickname = "Newbie")
        val live = openPartyTab()
        AppFlow.clearStarted()

        tapStartParty(live)
        AppFlow.awaitStarted(StreamAuthActivity::class.java)
        assertFalse(AppFlow.started(CreateLiveActivity::class.java))
    }
}
