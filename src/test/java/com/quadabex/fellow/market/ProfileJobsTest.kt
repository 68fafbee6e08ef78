/*
 * Exercises a user's profile and the Mine tab through their screens against the test backend.
 * Setup signs in the other account, creates a service for it, then signs in as me, so requests act
 * as me unless a test switches accounts. The profile helper opens a user's detail screen and waits
 * for its first load. Tests then tap views, wait on what the screens draw, and check the server
 * through userDetail or the backend state. Some steps write the backend state directly under its
 * lock. The invite tests reach a dialog through a router link with a JSON payload, including one
 * test that recreates the host activity to see the dialogs restored.
 */
package com.quadabex.fellow.market

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.TAB
import com.quadabex.fellow.ui.circle.CircleOfUserActivity
import com.quadabex.fellow.ui.me.VisitHistoryActivity
import com.quadabex.fellow.ui.me.follow.FollowFansActivity
import com.quadabex.fellow.ui.me.follow.FollowFansFragment
import com.quadabex.fellow.ui.msg.ChatActivity
import com.quadabex.fellow.ui.share.ContentShareActivity
import com.quadabex.fellow.ui.user.UserCirclesView
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.ui.user.UserGiftsView
import com.quadabex.fellow.ui.user.UserQrCodeActivity
import com.quadabex.fellow.ui.user.UserServiceItemView
import com.quadabex.fellow.ui.user.edit.EditNicknameActivity
import com.quadabex.fellow.ui.user.edit.EditProfileActivity
import com.quadabex.fellow.ui.user.rules.ContentRulesAlertDialog
import com.quadabex.fellow.ui.wealth.GiftWallActivity
import com.quadabex.fellow.model.ReviewRulesAlert
import com.quadabex.fellow.social.Social
import com.quadabex.fellow.widget.ZoomHeaderRecyclerView
import android.net.Uri
import com.sankuai.waimai.router.Router
import backend.BackendServer
import backend.GiftSentRecord
import backend.LiveState
import backend.MarketState
import com.quadabex.fellow.ui.user.edit.EditUserRemarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A profile, following, the Mine tab's counters and lists, editing, remarks, blocking, chat and the QR card, from their screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * other signs in first and owns the one service. me signs in last and is the default actor.
     */
    private lateinit var other: User
    private lateinit var me: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        other = AppFlow.signIn(nickname = "Ann", gender = "g")
        Market.createService()
        me = AppFlow.signIn(nickname = "Bob", gender = "b")
        AppFlow.clearStarted()
    }

    /**
     * The helper waits until the screen's refreshUserAction has data, so later steps see a loaded
     * profile.
     */
    private fun profile(user: User = other): UserDetailActivity =
        AppFlow.open(UserDetailActivity::class.java,
            Intent(AppFlow.app(), UserDetailActivity::class.java).putExtra("user", user)).also { screen ->
            AppFlow.waitUntil { screen.viewModel.refreshUserAction.data.value != null }
        }

    /**
     * Fetched as whichever account acts at the time, so flags such as is_like and is_block are
     * relative to that account.
     */
    private fun detail(id: String) = ApiService.api.userDetail(id).compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun theProfileShowsServicesGiftsAndCirclesAndCountsTheVisit() {
        val circle = Social.circle(other)
        // One gift record from me to other is written into the backend under the state lock. The
        // gift wall title expects that count as "（1）".
        synchronized(BackendServer.state) { LiveState.of(BackendServer.state).allGifts.add(GiftSentRecord(me.id, other.id, "2", 3, 30, 0)) }
        // The visit must come from me, so that it is recorded against other and read back at the
        // end.
        Market.actAs(me)
        val screen = profile()
        val list = screen.findViewById<ZoomHeaderRecyclerView>(R.id.recyclerView).recyclerView
        // The one service from setUp must be counted before the views below are looked for.
        AppFlow.waitUntil { AppFlow.rows(list).isNotEmpty() && screen.viewModel.adapter!!.serviceCount == 1 }
        // The profile list recycles its rows, so each section is scrolled into view before it is
        // read or tapped.
        Market.scrollTo(list) { AppFlow.find(it, UserServiceItemView::class.java) != null }
        val gifts = Market.scrollTo(list) { it is UserGiftsView }
        assertTrue(AppFlow.texts(gifts).contains("礼物墙（1）"))
        val circles = Market.scrollTo(list) { it is UserCirclesView }
        assertTrue(AppFlow.texts(circles).contains(circle.name))
        AppFlow.tap(circles.findViewById(R.id.viewUserCircle))
        AppFlow.awaitStarted(CircleOfUserActivity::class.java)
        AppFlow.tap(gifts)
        AppFlow.awaitStarted(GiftWallActivity::class.java)

        Market.actAs(other)
        val visitors = ApiService.api.visitList("visited_by").compose(RxSchedulers.map()).blockingFirst().list
        // Seen as other, the visited_by list holds me once with a times count of 1.
        assertEquals(listOf(me.id), visitors.map { it.user.id })
        assertEquals(1, visitors[0].times)
    }

    @Test
    fun followFromTheProfileAndUnfollowAgain() {
        val screen = profile()
        // The edit button stays hidden on another user's profile and is used below only on one's
        // own.
        assertFalse(screen.findViewById<View>(R.id.btn_edit).isShown)
        val button = screen.findViewById<TextView>(R.id.btnFollow)
        AppFlow.tap(button)
        AppFlow.waitUntil { button.text == "已关注" }
        // Each follow tap changes the other user's be_like_count on the server, from 0 to 1 and
        // back to 0.
        assertEquals(1, detail(other.id).be_like_count)
        assertEquals(true, detail(other.id).is_like)

        AppFlow.tap(button)
        AppFlow.waitUntil { button.text == "关注" }
        assertEquals(0, detail(other.id).be_like_count)
    }

    @Test
    fun mineCountsFansAndVisitorsAndOpensTheListsAndClearsTheHistory() {
        // Both accounts follow each other and each fetches the other's detail. That gives me one
        // fan, one follow, one visitor and one footprint, as checked on the Mine tab.
        Market.actAs(other)
        ApiService.api.followUser(me.id, mapOf("like" to true)).blockingFirst()
        detail(me.id)
        Market.actAs(me)
        ApiService.api.followUser(other.id, mapOf("like" to true)).blockingFirst()
        detail(other.id)

        val main = AppFlow.open(MainActivity::class.java)
        AppFlow.tap(Market.tab(main, TAB.Mine))
        AppFlow.waitUntil { main.findViewById<TextView>(R.id.txtFansCount)?.text == "1" }
        // Ann's visit shows as one new visitor
        AppFlow.waitUntil { main.findViewById<TextView>(R.id.tv_new_visit).let { it.isShown && it.text == "1" } }
        assertEquals("1", main.findViewById<TextView>(R.id.txtViewCount).text)
        assertEquals("1", main.findViewById<TextView>(R.id.txtFollowCount).text)
        assertEquals("1", main.findViewById<TextView>(R.id.txtFootCount).text)

        // The follow list is opened from the Mine tab, which stays open underneath. The list
        // screen shows the first fragment whose view exists.
        AppFlow.tap(main.findViewById(R.id.follow_layout))
        val follows = AppFlow.open(FollowFansActivity::class.java, AppFlow.awaitStarted(FollowFansActivity::class.java))
        AppFlow.waitUntil { follows.supportFragmentManager.fragments.any { it is FollowFansFragment && it.view != null } }
        val page = follows.supportFragmentManager.fragments.filterIsInstance<FollowFansFragment>().first { it.view != null }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rows(list).isNotEmpty() }
        assertTrue(AppFlow.rowTexts(list).toString(), AppFlow.rowTexts(list).contains("Ann"))

        AppFlow.tap(main.findViewById(R.id.visited_layout))
        val visited = AppFlow.open(VisitHistoryActivity::class.java, AppFlow.awaitStarted(VisitHistoryActivity::class.java))
        val history = visited.findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rows(history).isNotEmpty() }
        assertTrue(AppFlow.rowTexts(history).toString(), AppFlow.rowTexts(history).contains("Ann"))
        // Clearing history through the "清空" dialog empties both the drawn list and the server's
        // visited list.
        AppFlow.tap(visited.findViewById(R.id.btnTitleRight))
        Market.tapInDialog("清空")
        AppFlow.waitUntil { !AppFlow.rowTexts(history).contains("Ann") }
        assertTrue(ApiService.api.visitList("visited").compose(RxSchedulers.map()).blockingFirst().list.isEmpty())
    }

    @Test
    fun ownProfileEditsNicknameGenderAndBirthday() {
        val screen = profile(me)
        AppFlow.tap(screen.findViewById(R.id.btn_edit))
        val edit = AppFlow.open(EditProfileActivity::class.java, AppFlow.awaitStarted(EditProfileActivity::class.java))
        // Each editable field is tapped through its parent row.
        AppFlow.tap(edit.findViewById<View>(R.id.tv_gender).parent as View)
        // Picking "女" must store the cached user's gender as g.
        Market.pickInDialog("女")
        AppFlow.waitUntil { CacheManager.user!!.gender == "g" }

        AppFlow.tap(edit.findViewById<View>(R.id.tv_nickname).parent as View)
        val nickname = AppFlow.open(EditNicknameActivity::class.java, AppFlow.awaitStarted(EditNicknameActivity::class.java))
        nickname.findViewById<EditText>(R.id.et_nickname).setText("Robert")
        AppFlow.tap(nickname.findViewById(R.id.btnTitleRight))
        AppFlow.waitUntil { nickname.isFinishing }
        assertEquals("Robert", CacheManager.user!!.nickname)

        // no birthday yet: the picker opens on 2000-01-01, which 确定 keeps
        AppFlow.tap(edit.findViewById<View>(R.id.tv_birthday).parent as View)
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnSubmit)?.isShown == true }
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit))
        AppFlow.waitUntil { edit.findViewById<TextView>(R.id.tv_birthday).text.toString() == "2000-01-01" }
        // The birthday is read straight from the backend's user record under the state lock, not
        // through the API.
        assertEquals("2000-01-01", synchronized(BackendServer.state) { BackendServer.state.users.getValue(me.id).birthday })
        Market.actAs(other)
        // The new nickname is also visible to the other account.
        assertEquals("Robert", detail(me.id).nickname)
    }

    @Test
    fun unreadContentRulesGateTheEditUntilConfirmed() {
        // Unread content rules on the cached user gate the edit. Tapping bio shows the rules
        // dialog tagged content_rules instead of the editor.
        CacheManager.user!!.rules = ReviewRulesAlert("社区规范", "编辑资料前请阅读", "去阅读")
        val screen = AppFlow.open(EditProfileActivity::class.java)
        AppFlow.tap(screen.findViewById<View>(R.id.tv_bio).parent as View)
        AppFlow.waitUntil { screen.supportFragmentManager.findFragmentByTag("content_rules")?.view != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("content_rules") as ContentRulesAlertDialog
        assertFalse(AppFlow.started(EditNicknameActivity::class.java))
        AppFlow.tap(dialog.requireView().findViewById(R.id.ruleButton))
        AppFlow.waitUntil { dialog.requireView().findViewById<View>(R.id.ruleConfirmButton).isShown }
        AppFlow.tap(dialog.requireView().findViewById(R.id.ruleConfirmButton))
        // Only after reading and confirming does the bio editor start. The cached rules are
        // cleared and the backend records me as having read them.
        AppFlow.awaitStarted(com.quadabex.fellow.ui.user.edit.EditBioActivity::class.java)
        assertEquals(null, CacheManager.user!!.rules)
        assertTrue(MarketState.of(BackendServer.state).rulesRead.contains(me.id))
    }

    @Test
    fun aRemarkFromTheProfileMenuIsKeptAndShown() {
        val screen = profile()
        AppFlow.tap(screen.findViewById(R.id.btnMore))
        Market.pickInDialog("设置备注")
        val remark = AppFlow.open(EditUserRemarkActivity::class.java, AppFlow.awaitStarted(EditUserRemarkActivity::class.java))
        // The padded remark is stored trimmed in three places: the remark manager's map, the
        // server's detail and the remark of a fresh User built from the id alone.
        remark.findViewById<EditText>(R.id.et_remark).setText("  老同学 ")
        AppFlow.tap(remark.findViewById(R.id.btn_save))
        AppFlow.waitUntil { remark.isFinishing }
        assertEquals("老同学", UserRemarkManager.userRemarkMap[other.id])
        assertEquals("老同学", detail(other.id).remark)
        assertEquals("老同学", User(id = other.id, nickname = "Ann").remark())
    }

    @Test
    fun blockedAndUnblockedFromTheProfileMenu() {
        val screen = profile()
        AppFlow.tap(screen.findViewById(R.id.btnMore))
        // Blocking asks for confirmation, while unblocking below takes effect from the menu pick
        // alone.
        Market.pickInDialog("拉黑")
        Market.tapInDialog("确定")
        AppFlow.waitUntil { screen.viewModel.blockUserAction.data.value == true }
        assertTrue(detail(other.id).is_block == true)

        AppFlow.tap(screen.findViewById(R.id.btnMore))
        Market.pickInDialog("解除拉黑")
        AppFlow.waitUntil { screen.viewModel.blockUserAction.data.value == false }
        assertFalse(detail(other.id).is_block == true)
    }

    @Test
    fun theProfileMenuOpensTheReportOfThatUser() {
        val screen = profile()
        AppFlow.tap(screen.findViewById(R.id.btnMore))
        Market.pickInDialog("举报")
        val report = AppFlow.awaitStarted(com.quadabex.fellow.ui.setting.FeedbackActivity::class.java)
        // The report screen receives the user's id and the name "user" as extras.
        assertEquals(listOf(other.id, "user"), listOf(report.getStringExtra("id"), report.getStringExtra("name")))
    }

    @Test
    fun sharedProfileOpensTheQrCardWhichSavesAsAPicture() {
        val screen = profile()
        AppFlow.tap(screen.findViewById(R.id.btn_share))
        Market.tapInDialog("复制二维码")
        val intent = AppFlow.awaitStarted(UserQrCodeActivity::class.java)
        val card = AppFlow.open(UserQrCodeActivity::class.java, intent)
        AppFlow.waitUntil { card.viewModel.userQrAction.data.value != null }
        // The QR card's data lists the one service created in setUp.
        assertEquals(1, card.viewModel.userQrAction.data.value!!.services?.size)
        // Storage is prepared before saving. toastOf then reports which of the three outcome
        // toasts appeared.
        Market.storageReady()
        AppFlow.tap(card.findViewById(R.id.btnTitleRight))
        assertEquals("保存成功", Market.toastOf("保存成功", "保存失败", "没有SdCard"))
        AppFlow.tap(card.findViewById(R.id.tv_share_wechat))
    }

    @Test
    fun theProfileSharesToFriendsAndOpensTheChat() {
        val screen = profile()
        AppFlow.tap(screen.findViewById(R.id.btn_share))
        Market.tapInDialog("好友/群组")
        AppFlow.awaitStarted(ContentShareActivity::class.java)
        AppFlow.tap(screen.findViewById(R.id.btnChat))
        AppFlow.awaitStarted(ChatActivity::class.java)
    }

    /** Opens the invite share dialog on [host] through its link, with two cards of Bob's. */
    private fun openInvite(host: UserDetailActivity) {
        // Builds one QR card of the given type. The counts 1 and 2 are what the card later shows
        // as "1粉丝  2来访".
        val qr = { type: String -> mapOf("type" to type, "qr_hint" to "扫码加入", "slogan" to "一起玩", "qr_icon" to "", "hint" to "邀请你",
                "qr_link" to "http://m.share.example/invite/${me.uid}", "nickname" to "Bob", "gender" to "b", "bio" to "你好",
                "be_like_count" to 1, "be_visited_count" to 2) }
        val json = com.google.gson.Gson().toJson(mapOf("share" to mapOf("display" to "", "title" to "邀请好友", "desc" to "", "icon" to "",
                "link" to "http://m.share.example/download"), "qr1" to qr("1"), "qr2" to qr("2")))
        // The whole share payload travels as one URI-encoded JSON query parameter of the invite
        // link.
        Router.startUri(host, "taowo://invite_share/?share=" + Uri.encode(json))
        AppFlow.waitUntil { host.supportFragmentManager.findFragmentByTag("invite_share")?.view != null }
    }

    @Test
    fun anInviteCardFlipsAndSavesAsAPicture() {
        val host = profile(me)
        openInvite(host)
        AppFlow.tap(host.supportFragmentManager.findFragmentByTag("invite_share")!!.requireView().findViewById(R.id.btnQrCode))
        AppFlow.waitUntil { host.supportFragmentManager.findFragmentByTag("invite_qr_code")?.view != null }
        val card = host.supportFragmentManager.findFragmentByTag("invite_qr_code")!!.requireView()
        // Changing the card is expected to show dialog1.
        AppFlow.tap(card.findViewById(R.id.btnChange))
        assertTrue(card.findViewById<View>(R.id.dialog1).isShown)
        assertEquals("1粉丝  2来访", card.findViewById<TextView>(R.id.txtFansVisit).text.toString())
        Market.storageReady()
        AppFlow.tap(card.findViewById(R.id.btnSave))
        AppFlow.waitUntil { Market.textView(Market.dialogRoot(), "保存成功") != null }
    }

    @Test
    fun theInviteDialogsComeBackWhenTheScreenIsRecreated() {
        // The screen is built through Robolectric's controller so that it can be recreated. Reads
        // go through page.get(), because each recreation replaces the activity instance.
        val page = Robolectric.buildActivity(UserDetailActivity::class.java,
            Intent(AppFlow.app(), UserDetailActivity::class.java).putExtra("user", me)).setup()
        openInvite(page.get())
        val shown = { tag: String -> page.get().supportFragmentManager.findFragmentByTag(tag)?.view }
        page.recreate()
        AppFlow.waitUntil { shown("invite_share") != null }
        AppFlow.tap(shown("invite_share")!!.findViewById(R.id.btnQrCode))
        AppFlow.waitUntil { shown("invite_qr_code") != null }
        // The QR dialog opened after the first recreation must survive a second one with Bob's
        // nickname still bound.
        page.recreate()
        AppFlow.waitUntil { shown("invite_qr_code") != null }
        assertEquals("Bob", shown("invite_qr_code")!!.findViewById<TextView>(R.id.tvName).text.toString())
        // The controller-built activity is taken through pause, stop and destroy to end it.
        page.pause().stop().destroy()
    }
}
