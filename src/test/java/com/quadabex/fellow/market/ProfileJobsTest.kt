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
import com.quadabex.fellow.ui.me.VisitHistoryActivity
import com.quadabex.fellow.ui.me.follow.FollowFansActivity
import com.quadabex.fellow.ui.me.follow.FollowFansFragment
import com.quadabex.fellow.ui.setting.BlockListActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.ui.user.UserQrCodeActivity
import com.quadabex.fellow.ui.user.edit.EditNicknameActivity
import com.quadabex.fellow.ui.user.edit.EditProfileActivity
import com.quadabex.fellow.ui.user.rules.ContentRulesAlertDialog
import com.quadabex.fellow.model.ReviewRulesAlert
import backend.BackendServer
import backend.MarketState
import com.quadabex.fellow.ui.user.edit.EditUserRemarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B1–B7: a profile, following, the follow/fans/visitor lists, editing, remarks, blocking and the QR card, from their screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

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

    private fun profile(user: User = other): UserDetailActivity =
        AppFlow.open(UserDetailActivity::class.java,
            Intent(AppFlow.app(), UserDetailActivity::class.java).putExtra("user", user))

    private fun detail(id: String) = ApiService.api.userDetail(id).compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun b1_theProfileShowsTheUsersServicesAndCountsTheVisit() {
        val screen = profile()
        AppFlow.waitUntil { screen.viewModel.refreshUserAction.data.value != null && screen.viewModel.adapter!!.serviceCount == 1 }
        Market.actAs(other)
        val visitors = ApiService.api.visitList("visited_by").compose(RxSchedulers.map()).blockingFirst().list
        assertEquals(listOf(me.id), visitors.map { it.user.id })
        assertEquals(1, visitors[0].times)
    }

    @Test
    fun b2_followFromTheProfileAndUnfollowAgain() {
        val screen = profile()
        val button = screen.findViewById<TextView>(R.id.btnFollow)
        AppFlow.waitUntil { screen.viewModel.refreshUserAction.data.value != null }
        screen.onFollowClick(button)
        AppFlow.waitUntil { button.text == "已关注" }
        assertEquals(1, detail(other.id).be_like_count)
        assertEquals(true, detail(other.id).is_like)

        screen.onFollowClick(button)
        AppFlow.waitUntil { button.text == "关注" }
        assertEquals(0, detail(other.id).be_like_count)
    }

    @Test
    fun b3_followingFansAndVisitorsListsAndClearingTheHistory() {
        ApiService.api.followUser(other.id, mapOf("like" to true)).blockingFirst()
        detail(other.id)
        val follows = AppFlow.open(FollowFansActivity::class.java)
        AppFlow.waitUntil { follows.supportFragmentManager.fragments.any { it is FollowFansFragment && it.view != null } }
        val page = follows.supportFragmentManager.fragments.filterIsInstance<FollowFansFragment>().first { it.view != null }
        val rows = { (page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as FollowFansFragment.FollowFansAdapter).dataList }
        AppFlow.waitUntil { rows().size == 1 }
        assertEquals(other.id, rows()[0].user.id)

        val visited = AppFlow.open(VisitHistoryActivity::class.java,
            Intent(AppFlow.app(), VisitHistoryActivity::class.java).putExtra("type", VisitHistoryActivity.VISITED))
        AppFlow.waitUntil { visited.viewModel.adapter.dataList.size == 1 }
        visited.viewModel.clearVisitAction.start("")
        AppFlow.waitUntil { visited.viewModel.adapter.dataList.isEmpty() }
        assertTrue(ApiService.api.visitList("visited").compose(RxSchedulers.map()).blockingFirst().list.isEmpty())
    }

    @Test
    fun b4_aNewNicknameReachesTheServerAndTheCachedUser() {
        val screen = AppFlow.open(EditNicknameActivity::class.java)
        screen.findViewById<EditText>(R.id.et_nickname).setText("Robert")
        screen.findViewById<View>(R.id.btnTitleRight).performClick()
        AppFlow.waitUntil { screen.isFinishing }
        assertEquals("Robert", CacheManager.user!!.nickname)
        Market.actAs(other)
        assertEquals("Robert", detail(me.id).nickname)
    }

    @Test
    fun b4_unreadContentRulesGateTheEditUntilConfirmed() {
        CacheManager.user!!.rules = ReviewRulesAlert("社区规范", "编辑资料前请阅读", "去阅读")
        val screen = AppFlow.open(EditProfileActivity::class.java)
        screen.onNicknameClick(View(screen))
        AppFlow.idleFor(50)
        val dialog = screen.supportFragmentManager.findFragmentByTag("content_rules") as ContentRulesAlertDialog
        assertFalse(AppFlow.started(EditNicknameActivity::class.java))
        dialog.requireView().findViewById<View>(R.id.ruleButton).performClick()
        AppFlow.waitUntil { dialog.requireView().findViewById<TextView>(R.id.ruleDetailTitle).text.isNotEmpty() }
        dialog.requireView().findViewById<View>(R.id.ruleConfirmButton).performClick()
        AppFlow.awaitStarted(EditNicknameActivity::class.java)
        assertEquals(null, CacheManager.user!!.rules)
        assertTrue(MarketState.of(BackendServer.state).rulesRead.contains(me.id))
    }

    @Test
    fun b5_aRemarkIsKeptAndShownForTheUser() {
        val screen = AppFlow.open(EditUserRemarkActivity::class.java,
            Intent(AppFlow.app(), EditUserRemarkActivity::class.java).putExtra("userId", other.id))
        screen.findViewById<EditText>(R.id.et_remark).setText("  老同学 ")
        screen.findViewById<View>(R.id.btn_save).performClick()
        AppFlow.waitUntil { screen.isFinishing }
        assertEquals("老同学", UserRemarkManager.userRemarkMap[other.id])
        assertEquals("老同学", detail(other.id).remark)
        assertEquals("老同学", User(id = other.id, nickname = "Ann").remark())
    }

    @Test
    fun b6_blockedFromTheProfileListedAndUnblocked() {
        val screen = profile()
        AppFlow.waitUntil { screen.viewModel.refreshUserAction.data.value != null }
        screen.viewModel.blockUserAction.start(true)
        AppFlow.waitUntil { screen.viewModel.blockUserAction.data.value == true }

        val list = AppFlow.open(BlockListActivity::class.java)
        AppFlow.waitUntil { list.viewModel.adapter.dataList.map { it.id } == listOf(other.id) }
        list.viewModel.cancelBlockAction.start(other.id)
        AppFlow.waitUntil { list.viewModel.adapter.dataList.isEmpty() }
        assertFalse(detail(other.id).is_block == true)
    }

    @Test
    fun b7_theQrCardOfAProfileLoadsItsCodeAndServices() {
        val share = ApiService.api.shareEntity(mutableMapOf("user_id" to other.id)).compose(RxSchedulers.map()).blockingFirst()
        assertTrue(share.link.contains(other.id))
        val screen = AppFlow.open(UserQrCodeActivity::class.java, Intent(AppFlow.app(), UserQrCodeActivity::class.java)
            .putExtra("user", other).putExtra("user_share", share))
        AppFlow.waitUntil { screen.viewModel.userQrAction.data.value != null }
        val qr = screen.viewModel.userQrAction.data.value!!
        assertTrue(qr.image.endsWith(".png"))
        assertEquals(1, qr.services?.size)
    }
}
