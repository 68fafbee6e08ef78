/*
 * Robolectric tests that drive the family screens against the backend that setUp starts, tapping
 * through activities with AppFlow and checking the outcome both on screen and in
 * BackendServer.state. Each test starts from `family`, which makes a head, has any applicants
 * apply through the API, and leaves the head signed in. Checks on the backend go through `roles`,
 * or read the family state directly while holding the state's lock. `inRow`, `readNotice` and
 * `tapSheet` poll with AppFlow.waitUntil until a row or dialog text appears, because lists and
 * dialogs fill in after the tap that causes them. Only the room test sets `roomScreen`, so
 * tearDown only closes a chat room when one was opened.
 */
package com.quadabex.fellow.wealth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.FamilyJoinRecord
import backend.FamilyState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.BlockListFragment
import com.quadabex.fellow.ui.family.FamilyMemberActivity
import com.quadabex.fellow.ui.family.FamilyTaskActivity
import com.quadabex.fellow.ui.family.MyFamilyInfoActivity
import com.quadabex.fellow.ui.family.NewFamilyApplyActivity
import com.quadabex.fellow.ui.family.NewFamilyApplyFragment
import com.quadabex.fellow.ui.family.edit.ChooseItemFragment
import com.quadabex.fellow.ui.family.edit.EditFamilyActivity
import com.quadabex.fellow.ui.family.edit.EditFamilyNoticeActivity
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** From their screens: the head handles applicants, manages members, edits, hands over and leaves the family, and summons it from a room. */
@RunWith(RobolectricTestRunner::class)
class FamilyScreensTest {

    /**
     * A data URI around five fixed bytes, sent as the family cover so createFamily gets an image
     * field in data-URI form.
     */
    private val cover = "data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3, 4, 5))

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    /** A head (wealth level 5) with a new family, and [others] who applied to it; the head is signed in. */
    private fun family(vararg others: String): Triple<User, DataFamily, List<User>> {
        val head = Wealth.user("Ann")
        Wealth.giveDiamonds(head, 100)
        // The amounts pair up at ten diamonds a unit: 10 units of gift "2" use the 100 diamonds
        // given above, as 65536 use Bob's 655360 further down; Dan is only the receiver.
        Wealth.light(head, Wealth.user("Dan"), "2", 10)
        // Lighting acts as the giver, so the head is made the caller again before createFamily,
        // which makes her the family's head.
        Wealth.actAs(head)
        val family = ApiService.api.createFamily(mapOf("name" to Wealth.familyName(), "info" to "一起玩", "cover" to cover))
            .compose(RxSchedulers.map()).blockingFirst()
        val applicants = others.map {
            // The apply call goes out as whoever Wealth.user leaves as the caller, so it has to
            // run inside `also`, right after each applicant is made.
            Wealth.user(it).also { ApiService.api.applyJoinFamily(family.id).compose(RxSchedulers.map()).blockingFirst() }
        }
        // Restores the head after the last applicant's apply; with no applicants this repeats the
        // earlier switch and changes nothing.
        Wealth.actAs(head)
        return Triple(head, family, applicants)
    }

    /** The family's members on the backend, nickname to role. */
    private fun roles(family: DataFamily) = synchronized(BackendServer.state) {
        // The roles are copied with toMap while the lock is held, and the nickname lookups run
        // after it, through the API. The result is null once the family is gone from the backend.
        // Roles seen in these tests: 0 head, 1 admin, 2 member, so after one applicant is allowed
        // it reads {Ann=0, Bob=2}.
        FamilyState.of(BackendServer.state).families[family.id]?.roles?.toMap()
    }?.mapKeys { (id, _) -> nickname(id) }

    private fun nickname(id: String) = ApiService.api.userInfo(id).compose(RxSchedulers.map()).blockingFirst().nickname

    /**
     * Accepts every pending request as the signed-in head; tests call it before a screen that
     * needs the applicants as members.
     */
    private fun allow(family: DataFamily) = ApiService.api.familyJoinList(family.id).compose(RxSchedulers.map()).blockingFirst().list.forEach {
        ApiService.api.familyJoinRequestOp(family.id, mapOf("request_id" to it.id, "action" to "allow")).compose(RxSchedulers.map()).blockingFirst()
    }

    /** The view [id] in the row a list on [root] draws showing [text]. */
    private fun inRow(root: View, text: String, id: Int): View {
        var v: View? = null
        // The lambda stores the found view in `v`, so it is returned after polling instead of
        // being looked up a second time.
        AppFlow.waitUntil { v = Wealth.shownRow(root, text)?.findViewById(id); v != null }
        return v!!
    }

    @Test
    fun headAllowsOneApplicantAndBlocksAnotherOnTheRequestsScreen() {
        val (_, family, _) = family("Bob", "Cat")
        val mine = AppFlow.open(MyFamilyInfoActivity::class.java, Intent(AppFlow.app(), MyFamilyInfoActivity::class.java).putExtra("myFamily", family))
        // The badge shows once the pending applications have loaded, so the requests screen opened
        // next has rows to act on.
        AppFlow.waitUntil { mine.findViewById<View>(R.id.badgeNewApply).visibility == View.VISIBLE }
        AppFlow.tap(mine.findViewById<View>(R.id.btn_new_apply))
        val requests = AppFlow.open(NewFamilyApplyActivity::class.java, AppFlow.awaitStarted(NewFamilyApplyActivity::class.java))
        AppFlow.tap(inRow(requests.window.decorView, "Bob", R.id.btn_agree))
        Wealth.confirm()
        // An allowed applicant drops off the request list; the role check follows only after that.
        AppFlow.waitUntil { Wealth.shownRow(requests.window.decorView, "Bob") == null }
        assertEquals(2, roles(family)!!["Bob"])
        AppFlow.tap(inRow(requests.window.decorView, "Cat", R.id.btn_reject))
        // Rejecting opens a dialog that offers blocking; the test waits for its block button to be
        // on screen before tapping it.
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_block)?.isShown == true }
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_block))
        readNotice("已成功将该用户拉入黑名单")
        // Blocking Cat also removes her application, so the block list has her and the request
        // list is left empty.
        assertEquals(listOf("Cat"), ApiService.api.familyBlockList(family.id).compose(RxSchedulers.map()).blockingFirst().list.map { it.nickname })
        assertTrue(ApiService.api.familyJoinList(family.id).compose(RxSchedulers.map()).blockingFirst().list.isEmpty())
        // the block list tab shows Cat, the request list is empty
        AppFlow.tap(requests.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        AppFlow.waitUntil { Wealth.shownRowTexts(requests.window.decorView).contains("Cat") }
    }

    @Test
    fun anApplicantUnblockedWhileSearchedStaysOffTheBlockList() {
        val (_, family, applicants) = family("Cat", "Eve")
        // Both applicants are blocked through the API before the screen opens, so the block list
        // tab starts with two rows.
        applicants.forEach { ApiService.api.manageMember(family.id, mapOf("user_id" to it.id, "block" to true)).compose(RxSchedulers.map()).blockingFirst() }
        val screen = AppFlow.open(NewFamilyApplyActivity::class.java,
            Intent(AppFlow.app(), NewFamilyApplyActivity::class.java).putExtra(NewFamilyApplyActivity.EXTRA_FAMILY_ID, family.id))
        AppFlow.tap(screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val root = screen.window.decorView
        AppFlow.waitUntil { Wealth.shownRowTexts(root).containsAll(listOf("Cat", "Eve")) }
        val search = screen.supportFragmentManager.fragments.filterIsInstance<BlockListFragment>().single().requireView().findViewById<EditText>(R.id.et_search)
        // The search keeps only Cat's row, so the row's button that follows unblocks her while the
        // list is filtered.
        search.setText("Ca")
        AppFlow.tap(inRow(root, "Cat", R.id.btn_reject))
        Wealth.confirm()
        readNotice("成功将该用户移出家族黑名单")
        // the search cleared, the list shows the one still blocked
        search.setText("")
        AppFlow.waitUntil { "Eve" in Wealth.shownRowTexts(root) }
        assertTrue("Cat" !in Wealth.shownRowTexts(root))
    }

    @Test
    fun theRequestsAndBlockListsScrolledToTheirEndShowTheSecondPageOnce() {
        val (_, family, _) = family()
        synchronized(BackendServer.state) {
            val families = FamilyState.of(BackendServer.state)
            // 21 of each is one more than the 20 the wait below looks past, so both lists have to
            // load more than their first page.
            repeat(21) {
                families.joins.add(FamilyJoinRecord("page$it", family.id, BackendServer.state.createUser(AppFlow.newPhone(), "86").id, 0.0))
                families.families[family.id]!!.blocked.add(BackendServer.state.createUser(AppFlow.newPhone(), "86").id)
            }
        }
        val screen = AppFlow.open(NewFamilyApplyActivity::class.java,
            Intent(AppFlow.app(), NewFamilyApplyActivity::class.java).putExtra(NewFamilyApplyActivity.EXTRA_FAMILY_ID, family.id))
        // scrolled to its end, a list shows the 21 rows, each once
        fun scrollToEnd(list: RecyclerView, ids: () -> List<String>) {
            // Scrolls on every poll, because a next page can only be requested once the list's end
            // is reached.
            AppFlow.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); ids().size > 20 }
            // The pause lets any second, repeated page load arrive before counting; the set size
            // below then catches a page added twice.
            AppFlow.idleFor(500)
            assertEquals(21, ids().size)
            assertEquals(21, ids().toSet().size)
        }
        val requests = screen.supportFragmentManager.fragments.filterIsInstance<NewFamilyApplyFragment>().single()
        scrollToEnd(requests.binding.recyclerView) { requests.adapter.data.map { it.id } }
        AppFlow.tap(screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val blocked = screen.supportFragmentManager.fragments.filterIsInstance<BlockListFragment>().single()
        // Waits for rows first, since on an empty adapter itemCount - 1 would ask to scroll to -1.
        AppFlow.waitUntil { blocked.adapter.data.isNotEmpty() }
        scrollToEnd(blocked.requireView().findViewById(R.id.recyclerView)) { blocked.adapter.data.map { it.id } }
    }

    @Test
    fun headMakesAnAdminThenKicksAndSeesTheTasks() {
        val (_, family, _) = family("Bob")
        allow(family)
        val screen = AppFlow.open(FamilyMemberActivity::class.java, Intent(AppFlow.app(), FamilyMemberActivity::class.java).putExtra("family", family))
        // The head is listed with her members, so Ann's row shows beside Bob's.
        AppFlow.waitUntil { Wealth.shownRowTexts(screen.window.decorView).containsAll(listOf("Ann", "Bob")) }
        screen.findViewById<EditText>(R.id.et_search).setText("Bo")
        AppFlow.tap(inRow(screen.window.decorView, "Bob", R.id.btn_manage))
        tapSheet("设置为家族管理")
        Wealth.confirm()
        readNotice("已成功设置该成员为管理员")
        // Role 1 marks Bob as admin; the kick that follows goes through the same manage button.
        assertEquals(1, roles(family)!!["Bob"])
        AppFlow.tap(inRow(screen.window.decorView, "Bob", R.id.btn_manage))
        tapSheet("踢出家族")
        Wealth.confirm()
        // After the kick only the head's role is left on the backend, and the list drops Bob next.
        AppFlow.waitUntil { roles(family)!!.keys == setOf("Ann") }
        AppFlow.waitUntil { "Bob" !in Wealth.shownRowTexts(screen.window.decorView) }
        AppFlow.tap(screen.findViewById<View>(R.id.tv_week_active))
        val tasks = AppFlow.open(FamilyTaskActivity::class.java, AppFlow.awaitStarted(FamilyTaskActivity::class.java))
        // Ann has not spoken in the family chat today, but she gave gifts
        assertEquals("未完成", (inRow(tasks.window.decorView, "在家族群聊发言", R.id.tv_success) as TextView).text.toString())
        assertEquals("已完成", (inRow(tasks.window.decorView, "在直播间送出礼物", R.id.tv_success) as TextView).text.toString())
    }

    @Test
    fun headEditsTheNoticeHandsOverAndTheNewMemberLeaves() {
        val (head, family, applicants) = family("Bob")
        // the head hands over only to a member of wealth level 18 (655360 diamonds given)
        val bob = applicants.single()
        Wealth.giveDiamonds(bob, 655360)
        Wealth.light(bob, head, "2", 65536)
        // Lighting left Bob as the caller, so the head is restored before accepting him.
        Wealth.actAs(head)
        allow(family)
        val edit = AppFlow.open(EditFamilyActivity::class.java, Intent(AppFlow.app(), EditFamilyActivity::class.java).putExtra("family", family))
        // the lowest wealth level to join is picked from the sheet's grid of levels
        AppFlow.tap(edit.findViewById<View>(R.id.tv_join_wealth))
        // The level sheet is a dialog fragment; its rows exist only once its dialog is showing.
        AppFlow.waitUntil { edit.supportFragmentManager.fragments.any { it is ChooseItemFragment && it.dialog?.isShowing == true } }
        val levels = edit.supportFragmentManager.fragments.filterIsInstance<ChooseItemFragment>().single().requireView()
        var level: View? = null
        AppFlow.waitUntil { level = Wealth.shownRow(levels, "财富等级5"); level != null }
        AppFlow.tap(level!!)
        AppFlow.tap(levels.findViewById(R.id.tv_save))
        AppFlow.waitUntil { edit.findViewById<TextView>(R.id.tv_join_wealth).text.toString() == "财富等级大于等于5级" }
        // The picked level is saved on the server, not only shown in the screen's label.
        assertEquals(5, ApiService.api.familyInfo(family.id).compose(RxSchedulers.map()).blockingFirst().join_wealth)
        AppFlow.tap(edit.findViewById<View>(R.id.tv_no_notice))
        val notice = AppFlow.open(EditFamilyNoticeActivity::class.java, AppFlow.awaitStarted(EditFamilyNoticeActivity::class.java))
        notice.findViewById<EditText>(R.id.et_content).setText("周五晚八点开会")
        AppFlow.tap(notice.findViewById<View>(R.id.btnTitleRight))
        Wealth.confirm()
        readNotice("家族公告已进入审核")
        // The notice screen closes itself after its success notice is read.
        AppFlow.waitUntil { notice.isFinishing }
        assertEquals("周五晚八点开会", ApiService.api.familyInfo(family.id).compose(RxSchedulers.map()).blockingFirst().notice)
        // the head leaves by handing the family to Bob
        AppFlow.tap(edit.findViewById<View>(R.id.btn_exit_transfer))
        Wealth.confirm()
        // The dialog with a back button is the member picker for the handover; its rows carry a
        // manage button that picks a member.
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_back) != null }
        AppFlow.tap(inRow(ShadowDialog.getLatestDialog().window!!.decorView, "Bob", R.id.btn_manage))
        Wealth.confirm()
        // After the handover Ann is a member (2), Bob is head (0), and the edit screen closes.
        AppFlow.waitUntil { roles(family) == mapOf("Ann" to 2, "Bob" to 0) && edit.isFinishing }
        // Ann, now a member, leaves from the same screen
        val again = AppFlow.open(EditFamilyActivity::class.java, Intent(AppFlow.app(), EditFamilyActivity::class.java)
            .putExtra("family", ApiService.api.familyInfo(family.id).compose(RxSchedulers.map()).blockingFirst()))
        AppFlow.waitUntil { again.findViewById<View>(R.id.btn_exit).visibility == View.VISIBLE }
        AppFlow.tap(again.findViewById<View>(R.id.btn_exit))
        Wealth.confirm()
        AppFlow.waitUntil { roles(family) == mapOf("Bob" to 0) && again.isFinishing }
    }

    @Test
    fun headReleasesTheFamilyWithItsMembers() {
        val (_, family, _) = family("Bob")
        allow(family)
        val edit = AppFlow.open(EditFamilyActivity::class.java, Intent(AppFlow.app(), EditFamilyActivity::class.java).putExtra("family", family))
        AppFlow.waitUntil { edit.findViewById<View>(R.id.btn_release).isShown }
        AppFlow.tap(edit.findViewById(R.id.btn_release))
        Wealth.confirm()
        // Releasing removes the family from the backend, so `roles` gives null instead of a map.
        AppFlow.waitUntil { roles(family) == null && edit.isFinishing }
    }

    @Test
    fun headSummonsTheFamilyFromARoomAndSeesTheFamilyRoomLive() {
        val (_, room) = LiveFlow.startParty("家族夜")
        val (_, family, _) = family()
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", false)
        // Built directly with Robolectric and kept in `roomScreen`, so tearDown can run its pause,
        // stop and destroy.
        roomScreen = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val screen = roomScreen!!.get()
        // Waits until LiveCenter has joined this room and the family button is shown, before
        // opening the family panel.
        AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && screen.findViewById<View>(R.id.btnFamily)?.visibility == View.VISIBLE }
        AppFlow.tap(screen.findViewById<View>(R.id.btnFamily))
        AppFlow.waitUntil { screen.findViewById<View>(R.id.btnFlag) != null }
        AppFlow.tap(screen.findViewById<View>(R.id.btnFlag))
        AppFlow.waitUntil { screen.findViewById<View>(R.id.btn_share) != null }
        AppFlow.tap(screen.findViewById<View>(R.id.btn_share))
        AppFlow.waitUntil { AppFlow.latestToast() == "分享成功" }
        // One share records one summons on the family, with a call message as the family's latest
        // message.
        assertEquals(1, synchronized(BackendServer.state) { FamilyState.of(BackendServer.state).families[family.id]!!.callCount })
        val call = synchronized(BackendServer.state) { FamilyState.of(BackendServer.state).families[family.id]!!.messages.last() }
        assertEquals("call_msg", call["msg_type"])
        // the family's rooms live now: Ann is in the party, so it is listed and opens
        AppFlow.tap(screen.findViewById<View>(R.id.btnInLive))
        var title: View? = null
        AppFlow.waitUntil {
            // Searches every view, because the live family rooms come up in a list whose place in
            // the layout the test does not look up.
            title = allViews(screen.window.decorView).firstOrNull { it.id == R.id.txtTitle && (it as TextView).text.toString() == "家族夜" }
            title != null
        }
        var row = title!!
        // Climbs from the title to the view that is a direct child of the RecyclerView, the row
        // itself, which takes the tap.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        AppFlow.tap(row)
        // The room opened from the list is the party room, passed by id.
        assertEquals(room.id, AppFlow.awaitStarted(ChatRoomActivity::class.java).getStringExtra("room_id"))
    }

    /**
     * Null in every test but the room one, so tearDown then does nothing.
     */
    private var roomScreen: ActivityController<ChatRoomActivity>? = null

    @After
    fun tearDown() {
        // The screen is wound down in lifecycle order, then the room left in LiveCenter is left.
        roomScreen?.let { it.pause().stop().destroy(); LiveCenter.leaveFloat() }
    }

    /**
     * Depth-first, each parent before its children.
     */
    private fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** Waits for the notice that begins with [text] and taps its button, as a user does. */
    private fun readNotice(text: String) {
        // Matches on the start of a text, so a notice with more words after the given text still
        // counts.
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && AppFlow.texts(d.window!!.decorView).any { it.startsWith(text) } } == true }
        Wealth.confirm()
    }

    private fun tapSheet(text: String) {
        // Unlike readNotice, the sheet item has to match the whole text.
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && AppFlow.texts(d.window!!.decorView).contains(text) } == true }
        // Returns the first TextView, depth-first, whose whole text matches; the tap goes to that
        // TextView itself.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        AppFlow.tap(find(ShadowDialog.getLatestDialog().window!!.decorView)!!)
    }
}
