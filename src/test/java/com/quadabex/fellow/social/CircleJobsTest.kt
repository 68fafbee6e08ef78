package com.quadabex.fellow.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.BackendServer
import backend.WebRoutes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.CircleMember
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.TAB
import com.quadabex.fellow.ui.circle.CircleDetailActivity
import com.quadabex.fellow.ui.circle.CircleFragment
import com.quadabex.fellow.ui.circle.CircleMembersActivity
import com.quadabex.fellow.ui.circle.CircleNotificationsActivity
import com.quadabex.fellow.ui.circle.CircleOfUserActivity
import com.quadabex.fellow.ui.circle.CircleSearchActivity
import com.quadabex.fellow.ui.circle.CircleSettingsActivity
import com.quadabex.fellow.ui.circle.CreateCircleActivity
import com.quadabex.fellow.ui.share.ContentShareActivity
import com.quadabex.fellow.ui.share.ContentShareFragment
import com.quadabex.fellow.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** F1–F8: a circle and its feed, joining, editing, settings, invites, members, the circle tab and a user's circles, from their screens. */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    private fun <T : Activity> open(type: Class<T>, circle: Circle): T =
        AppFlow.open(type, Intent(AppFlow.app(), type).putExtra("circle", circle))

    /** Every item of every list on [root] whose adapter is of [adapterType]. */
    private fun listData(root: View, adapterType: Class<*>): List<Any?> {
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
                if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        return lists(root).mapNotNull { it.adapter }.filter { adapterType.isInstance(it) }.flatMap {
            when (it) {
                is com.chad.library.adapter.base.BaseQuickAdapter<*, *> -> it.data
                is com.quadabex.fellow.ui.adapter.BaseAdapter<*> -> it.dataList
                else -> emptyList()
            }
        }
    }

    private fun home(user: User): List<Circle> {
        Social.actAs(user)
        return ApiService.api.circleHome().compose(RxSchedulers.map()).blockingFirst().list
    }

    @Test
    fun f1_circlePageShowsItsPosts() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val post = Social.post("第一次活动集合啦", circle.id)
        val screen = open(CircleDetailActivity::class.java, circle)
        AppFlow.waitUntil {
            listData(screen.window.decorView, com.quadabex.fellow.ui.feed.PostListAdapter::class.java).any { (it as Post).id == post.id }
        }
    }

    @Test
    fun f2_joinFromTheCirclePageAndWithdrawAnApplication() {
        val owner = Social.user("Ann")
        val open = Social.circle(owner)
        val closed = Social.circle(owner, needApply = true)
        val bob = Social.user("Bob", "b")

        val page = open(CircleDetailActivity::class.java, Social.circleInfo(open.id))
        page.findViewById<View>(R.id.btnAction).performClick()
        AppFlow.waitUntil { CacheManager.homeCirclesLiveData.value.orEmpty().any { it.id == open.id } }
        assertTrue(Social.circleInfo(open.id).isMember)

        val other = open(CircleDetailActivity::class.java, Social.circleInfo(closed.id))
        other.findViewById<View>(R.id.btnAction).performClick()
        AppFlow.waitUntil { Social.circleInfo(closed.id).action == "applied" }
        assertFalse(home(bob).any { it.id == closed.id })
        com.quadabex.fellow.ui.circle.utils.CircleHelper(Social.circleInfo(closed.id), other, null,
            object : com.quadabex.fellow.ui.circle.utils.CircleOp {
                override fun onCircleApplySuccess(circle: Circle) {}
                override fun onCircleUpdated(circle: Circle) {}
                override fun onCircleExit(circleId: String) {}
                override fun onCircleInvoke(circleId: String) {}
                override fun onCircleDestroy(circleId: String) {}
                override fun onCircleUnreadClear(circleId: String) {}
            }).invokeCircle()
        AppFlow.waitUntil { Social.circleInfo(closed.id).action == "join" }
    }

    @Test
    fun f3_creatorEditsTheCircleAndTheTabOpensCreation() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val edit = AppFlow.open(CreateCircleActivity::class.java,
            Intent(AppFlow.app(), CreateCircleActivity::class.java).putExtra("circle", circle))
        edit.findViewById<EditText>(R.id.edit_name).setText("山野行者")
        edit.findViewById<EditText>(R.id.edit_bio).setText("每周六早上八点出发去爬山")
        edit.findViewById<View>(R.id.btnCreate).performClick()
        AppFlow.waitUntil { Social.circleInfo(circle.id).name == "山野行者" }
        assertEquals("每周六早上八点出发去爬山", Social.circleInfo(circle.id).bio)

        // a VIP's add button on the circle tab opens the create screen
        val main = AppFlow.open(MainActivity::class.java)
        val hub = showCircleTab(main)
        hub.requireView().findViewById<View>(R.id.btnAddCircle).performClick()
        AppFlow.awaitStarted(CreateCircleActivity::class.java)
    }

    private fun showCircleTab(main: MainActivity): CircleFragment {
        main.showTab(TAB.Post)
        AppFlow.find(main.window.decorView, TabLayout::class.java)!!.getTabAt(2)!!.select()
        val hub = main.currentFragment() as CircleFragment
        AppFlow.waitUntil { hub.view != null }
        return hub
    }

    @Test
    fun f4_settingsMakeTheCirclePrivateAndAMemberLeaves() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val settings = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        val switch = settings.findViewById<android.widget.CompoundButton>(R.id.switchPublic)
        AppFlow.waitUntil { switch.isChecked }
        switch.performClick()
        AppFlow.waitUntil { !Social.circleInfo(circle.id).is_public }

        val bob = Social.user("Bob", "b")
        ApiService.api.circleApply(circle.id).compose(RxSchedulers.map()).blockingFirst()
        val mine = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        mine.findViewById<View>(R.id.btnExit).performClick()
        AppFlow.waitUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        AppFlow.waitUntil { !home(bob).any { it.id == circle.id } }
    }

    @Test
    fun f5_inviteTileSendsTheCircleToAFollowerPickedOnTheShareScreen() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val fan = Social.user("Bob", "b")
        ApiService.api.followUser(owner.id, mapOf("like" to true)).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(owner)
        val settings = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        AppFlow.waitUntil { lists(settings.window.decorView).any { it.adapter is CircleSettingsActivity.CircleMemberAdapter } }
        val strip = lists(settings.window.decorView).first { it.adapter is CircleSettingsActivity.CircleMemberAdapter }
        rowView(strip, 0).performClick()
        val started = org.robolectric.Shadows.shadowOf(settings).nextStartedActivity
        val share = AppFlow.open(ContentShareActivity::class.java, started)
        share.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        AppFlow.waitUntil { listData(share.window.decorView, ContentShareFragment.Adapter::class.java).any { (it as User).id == fan.id } }
        val fans = lists(share.window.decorView).first { list ->
            (list.adapter as? ContentShareFragment.Adapter)?.dataList?.any { it.id == fan.id } == true
        }
        rowView(fans, (fans.adapter as ContentShareFragment.Adapter).dataList.indexOfFirst { it.id == fan.id }).performClick()
        assertTrue(share.isSelected(fan))

        share.findViewById<View>(R.id.btn_done).performClick()
        AppFlow.waitUntil { share.window.decorView.findViewById<View>(R.id.txtInputMessage) != null }
        var card = share.window.decorView.findViewById<View>(R.id.txtInputMessage).parent as View
        while (card.findViewById<View>(R.id.btnDone) == null) card = card.parent as View
        card.findViewById<View>(R.id.btnDone).performClick()
        AppFlow.waitUntil { share.isFinishing }
        val sent = synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).shares.single { it.fromId == owner.id } }
        assertEquals(listOf(fan.id), sent.userIds)
        assertEquals("taowo://circle/${circle.id}/", sent.link["link"])
    }

    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()

    /** The view of row [position] of [list], laid out first. */
    private fun rowView(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun f6_membersScreenListsMembersAndTheCreatorMutesOne() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val bob = Social.user("Bob", "b")
        ApiService.api.circleApply(circle.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(owner)
        val screen = open(CircleMembersActivity::class.java, Social.circleInfo(circle.id))
        AppFlow.waitUntil {
            listData(screen.window.decorView, Any::class.java).filterIsInstance<CircleMember>().map { it.user?.id }.containsAll(listOf(owner.id, bob.id))
        }
        ApiService.api.circleMuteUser(circle.id, mapOf("user_id" to bob.id)).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.circleAddAdmin(circle.id, mapOf("user_id" to bob.id)).compose(RxSchedulers.map()).blockingFirst()
        val members = ApiService.api.circleMembers(circle.id, "").compose(RxSchedulers.map()).blockingFirst().list
        assertTrue(members.first { it.user?.id == bob.id }.let { it.mute && it.isAdmin() })
        assertEquals(listOf(bob.id), ApiService.api.circleMuteList(circle.id, "").compose(RxSchedulers.map()).blockingFirst().list.map { it.id })
    }

    @Test
    fun f7_circleTabListsCirclesSearchFindsThemAndApplicationsAreApproved() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner, name = "读书会", needApply = true)
        val bob = Social.user("Bob", "b")
        val main = AppFlow.open(MainActivity::class.java)
        val hub = showCircleTab(main)
        AppFlow.waitUntil {
            listData(hub.requireView(), com.quadabex.fellow.ui.circle.adapter.CircleListAdapter::class.java).any { (it as Circle).id == circle.id }
        }

        val search = AppFlow.open(CircleSearchActivity::class.java)
        val input = search.findViewById<EditText>(R.id.txt_search)
        input.setText("读书")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppFlow.waitUntil {
            listData(search.window.decorView, com.quadabex.fellow.ui.circle.adapter.CircleListAdapter::class.java).any { (it as Circle).id == circle.id }
        }

        ApiService.api.circleApply(circle.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(owner)
        val notices = AppFlow.open(CircleNotificationsActivity::class.java)
        var accept: View? = null
        AppFlow.waitUntil {
            accept = AppFlow.find(notices.window.decorView, RecyclerView::class.java)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.btnAccept) }.firstOrNull { it?.isEnabled == true }
            }
            accept != null
        }
        accept!!.performClick()
        // the owner's session stays until the approval is in; then Bob's home lists the circle
        AppFlow.waitUntil {
            ApiService.api.circleMembers(circle.id, "").compose(RxSchedulers.map()).blockingFirst().list.any { it.user?.id == bob.id }
        }
        assertTrue(home(bob).any { it.id == circle.id })
    }

    @Test
    fun f8_userCirclesScreenListsTheirCircles() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        Social.user("Bob", "b")
        val screen = AppFlow.open(CircleOfUserActivity::class.java,
            Intent(AppFlow.app(), CircleOfUserActivity::class.java).putExtra("user", owner.id))
        AppFlow.waitUntil { listData(screen.window.decorView, Any::class.java).any { (it as? Circle)?.id == circle.id } }
    }
}
