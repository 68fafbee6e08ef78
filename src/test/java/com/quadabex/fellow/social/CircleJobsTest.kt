/*
 * Drives the circle screens under Robolectric against the local backend. Each test builds its
 * users, circles and posts through Social, which also picks the acting user; it opens a screen
 * with a "circle" extra, acts on its views and confirms dialogs through positive. It then checks
 * the result through the API or by reading BackendServer state under its lock. The circle home
 * list is read through home, which first switches to the given user, so calling it changes who is
 * acting.
 */
package com.quadabex.fellow.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.WebRoutes
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.chat.Chat
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.circle.CircleDetailActivity
import com.quadabex.fellow.ui.circle.CircleFragment
import com.quadabex.fellow.ui.circle.CircleMembersActivity
import com.quadabex.fellow.ui.circle.CircleNotificationsActivity
import com.quadabex.fellow.ui.circle.CircleOfUserActivity
import com.quadabex.fellow.ui.circle.CircleSearchActivity
import com.quadabex.fellow.ui.circle.CircleSearchFragment
import com.quadabex.fellow.ui.circle.CircleSettingsActivity
import com.quadabex.fellow.ui.circle.CreateCircleActivity
import com.quadabex.fellow.ui.feed.CreatePostActivity
import com.quadabex.fellow.ui.share.ContentShareActivity
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.UMShare
import com.umeng.socialize.media.UMWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A circle and its feed, joining, editing, settings, invites, members, the circle tab and a user's circles, from their screens. */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    /**
     * Opens a circle screen with the Parcelable "circle" extra that these screens read.
     */
    private fun <T : Activity> open(type: Class<T>, circle: Circle): T =
        AppFlow.open(type, Intent(AppFlow.app(), type).putExtra("circle", circle))

    /**
     * Switches the session to this user before fetching their circle home list. Every call
     * therefore leaves that user acting for whatever the test does next.
     */
    private fun home(user: User): List<Circle> {
        Social.actAs(user)
        return ApiService.api.circleHome().compose(RxSchedulers.map()).blockingFirst().list
    }

    private fun positive() {
        // Waits until the latest dialog is an AppCompat AlertDialog whose positive button is
        // showing, so that the tap below does not hit a dialog that is still appearing.
        AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.isShown == true }
        AppFlow.tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE))
    }

    @Test
    fun circlePageShowsItsPosts() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val post = Social.post("第一次活动集合啦", circle.id)
        val screen = open(CircleDetailActivity::class.java, circle)
        Social.awaitRow({ screen.window.decorView }, post.content!!)
    }

    @Test
    fun aTurnedCirclePageStillRefreshesTheFeedItShowsOnAPull() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        // Builds the page by hand so that it can be recreated, as after a turn, and then torn down
        // explicitly at the end.
        val page = org.robolectric.Robolectric.buildActivity(CircleDetailActivity::class.java,
            Intent(AppFlow.app(), CircleDetailActivity::class.java).putExtra("circle", circle)).setup()
        page.recreate()
        val screen = page.get()
        // The empty view with text shows that the recreated page finished its first load before
        // the post below exists.
        AppFlow.waitUntil { Social.views(screen.window.decorView).any { it.id == R.id.tv_empty && it.isShown && (it as TextView).text.isNotEmpty() } }
        val post = Social.post("第二次活动改到周日", circle.id)
        // the user pulls the page down (the spinner's end animation, which hands a pull to the listener, does not run here)
        val refresh = screen.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout)
        refresh.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Social.awaitRow({ screen.window.decorView }, post.content!!)
        AppFlow.waitUntil { !refresh.isRefreshing }
        // Ends the lifecycle of the activity that this test built by hand.
        page.pause().stop().destroy()
    }

    @Test
    fun joinAndApplyFromTheCirclePageAndACreatorCancelsACircleInReview() {
        val owner = Social.user("Ann")
        val open = Social.circle(owner)
        val closed = Social.circle(owner, needApply = true)
        val pending = Social.circle(owner, review = false)
        val bob = Social.user("Bob", "b")

        val page = open(CircleDetailActivity::class.java, Social.circleInfo(open.id))
        AppFlow.tap(page.findViewById(R.id.btnAction))
        // Joining an open circle adds it to the cached home circles.
        AppFlow.waitUntil { CacheManager.homeCirclesLiveData.value.orEmpty().any { it.id == open.id } }
        assertTrue(Social.circleInfo(open.id).isMember)

        val other = open(CircleDetailActivity::class.java, Social.circleInfo(closed.id))
        AppFlow.tap(other.findViewById(R.id.btnAction))
        // A circle that needs an application only moves to "已申请", and it stays out of Bob's home
        // list.
        AppFlow.waitUntil { other.findViewById<TextView>(R.id.btnAction).text.toString() == "已申请" }
        assertEquals("applied", Social.circleInfo(closed.id).action)
        assertFalse(home(bob).any { it.id == closed.id })

        Social.actAs(owner)
        val mine = open(CircleDetailActivity::class.java, Social.circleInfo(pending.id))
        // The creator of a circle still in review gets "取消创建" on the bottom button. Confirming it
        // deletes the circle from the backend.
        assertEquals("取消创建", mine.findViewById<TextView>(R.id.btnBottom).text.toString())
        AppFlow.tap(mine.findViewById(R.id.btnBottom))
        positive()
        AppFlow.waitUntil { mine.isFinishing }
        // Reads the backend's social state under its lock. The circle's entry must be gone.
        assertTrue(synchronized(BackendServer.state) { backend.SocialState.of(BackendServer.state).circles[pending.id] == null })
    }

    @Test
    fun creatorEditsTheCircleFromItsSettingsAndTheTabOpensCreation() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val settings = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        AppFlow.tap(settings.findViewById(R.id.viewEdit))
        val edit = Social.opened(CreateCircleActivity::class.java)
        // the screen's own check: a one-character name is not sent
        edit.findViewById<EditText>(R.id.edit_name).setText("山")
        AppFlow.tap(edit.findViewById(R.id.btnCreate))
        AppFlow.waitUntil { AppFlow.latestToast().orEmpty().contains("圈子名称") }
        // The rejected name never reached the backend.
        assertEquals(circle.name, Social.circleInfo(circle.id).name)

        edit.findViewById<EditText>(R.id.edit_name).setText("山野行者")
        edit.findViewById<EditText>(R.id.edit_bio).setText("每周六早上八点出发去爬山")
        AppFlow.tap(edit.findViewById(R.id.btnCreate))
        AppFlow.waitUntil { edit.isFinishing }
        assertEquals("山野行者", Social.circleInfo(circle.id).name)
        assertEquals("每周六早上八点出发去爬山", Social.circleInfo(circle.id).bio)

        // a VIP's add button on the circle tab opens the create screen
        val main = AppFlow.open(MainActivity::class.java)
        val hub = showCircleTab(main)
        AppFlow.tap(hub.requireView().findViewById(R.id.btnAddCircle))
        AppFlow.awaitStarted(CreateCircleActivity::class.java)
    }

    private fun showCircleTab(main: MainActivity): CircleFragment {
        // Selects the tab labelled "动态", then the one labelled "圈子", before reading the current
        // fragment.
        Social.tapTab(main.window.decorView, "动态")
        Social.tapTab(main.window.decorView, "圈子")
        val hub = main.currentFragment() as CircleFragment
        // The fragment's view must exist before callers look up views in it.
        AppFlow.waitUntil { hub.view != null }
        return hub
    }

    @Test
    fun settingsMakeTheCirclePrivateAndAMemberLeaves() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val settings = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        val switch = settings.findViewById<android.widget.CompoundButton>(R.id.switchPublic)
        // The circle starts public, so the switch has to show as checked before the tap turns it
        // off.
        AppFlow.waitUntil { switch.isChecked }
        AppFlow.tap(switch)
        // the screen's busy dialog closes once its answer is in
        val busy = ShadowDialog.getLatestDialog()
        AppFlow.waitUntil { !busy.isShowing }
        assertFalse(Social.circleInfo(circle.id).is_public)

        val bob = Social.user("Bob", "b")
        // Bob joins the circle directly through the API. The settings screen opened next therefore
        // belongs to a member who can leave.
        ApiService.api.circleApply(circle.id).compose(RxSchedulers.map()).blockingFirst()
        val mine = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        AppFlow.tap(mine.findViewById(R.id.btnExit))
        positive()
        // Leaving is confirmed once the circle drops out of Bob's home list.
        AppFlow.waitUntil { !home(bob).any { it.id == circle.id } }
    }

    @Test
    fun inviteTileSendsTheCircleToAFollowerPickedOnTheShareScreen() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        // The random suffix keeps this nickname apart from users made by other tests, since the
        // follower row is found by nickname.
        val fan = Social.user("Bob${System.nanoTime() % 100000}", "b")
        // The fan follows the owner, which puts the fan in the owner's follower list on the share
        // screen.
        ApiService.api.followUser(owner.id, mapOf("like" to true)).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(owner)
        val settings = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        val strip = settings.findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rows(strip).isNotEmpty() }
        AppFlow.tap(AppFlow.rows(strip).first())
        val share = Social.opened(ContentShareActivity::class.java)
        // Page 1 of the share screen's pager holds the list this test picks the follower from.
        share.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        AppFlow.waitUntil { Social.row(share.window.decorView, fan.nickname!!) != null }
        AppFlow.tap(Social.row(share.window.decorView, fan.nickname!!)!!)
        assertTrue(share.isSelected(fan))

        AppFlow.tap(share.findViewById(R.id.btn_done))
        AppFlow.waitUntil { share.window.decorView.findViewById<View>(R.id.txtInputMessage) != null }
        var card = share.window.decorView.findViewById<View>(R.id.txtInputMessage).parent as View
        // Climbs from the message input up to the nearest ancestor that contains the confirm
        // button.
        while (card.findViewById<View>(R.id.btnDone) == null) card = card.parent as View
        AppFlow.tap(card.findViewById(R.id.btnDone))
        AppFlow.waitUntil { share.isFinishing }
        // Exactly one share from the owner must have been recorded, addressed only to the fan,
        // with the circle's taowo link.
        val sent = synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).shares.single { it.fromId == owner.id } }
        assertEquals(listOf(fan.id), sent.userIds)
        assertEquals("taowo://circle/${circle.id}/", sent.link["link"])
    }

    @Test
    fun shareSheetSendsTheCircleToANewPost() {
        val circle = Social.circle(Social.user("Ann"))
        val settings = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        // Opens the share sheet directly, with the circle as the shared item.
        UMShare.shareWeb(settings, UMWeb("taowo://circle/${circle.id}/"), shareInstance = circle)
        com.quadabex.fellow.market.Market.tapInDialog("分享到动态")
        val post = AppFlow.open(CreatePostActivity::class.java, AppFlow.awaitStarted(CreatePostActivity::class.java))
        // The new post is preset to the shared circle.
        assertEquals(circle.name, post.findViewById<TextView>(R.id.txtCircleName).text.toString())
    }

    @Test
    fun membersScreenListsMembersAndTheCreatorMutesOne() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val bob = Social.user("Bob${System.nanoTime() % 100000}", "b")
        // Bob joins through the API first, so there is a second member for the owner to mute.
        ApiService.api.circleApply(circle.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(owner)
        val settings = open(CircleSettingsActivity::class.java, Social.circleInfo(circle.id))
        AppFlow.tap(settings.findViewById(R.id.viewMemberCount))
        val screen = Social.opened(CircleMembersActivity::class.java)
        AppFlow.waitUntil { Social.rowTexts(screen.window.decorView).containsAll(listOf(owner.nickname, bob.nickname)) }
        // Manage mode has to be on before the per-row manage buttons can be tapped.
        AppFlow.tap(screen.findViewById(R.id.btn_manage))
        AppFlow.tap(Social.row(screen.window.decorView, bob.nickname!!)!!.findViewById(R.id.btnManage))
        Chat.pick("禁言")
        positive()
        // The mute list must end up holding exactly Bob.
        AppFlow.waitUntil { ApiService.api.circleMuteList(circle.id, "").compose(RxSchedulers.map()).blockingFirst().list.map { it.id } == listOf(bob.id) }
    }

    @Test
    fun circleTabListsCirclesSearchFindsThemAndApplicationsAreApproved() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner, name = "读书会", needApply = true)
        val bob = Social.user("Bob", "b")
        val main = AppFlow.open(MainActivity::class.java)
        val hub = showCircleTab(main)
        // Tapping btnNew shows the list that the newly created circle is expected in.
        AppFlow.tap(hub.requireView().findViewById(R.id.btnNew))
        Social.awaitRow({ hub.requireView() }, circle.name!!)

        val search = AppFlow.open(CircleSearchActivity::class.java)
        // the circle tab's first load, with no words yet, is in (a search sent while it runs is dropped)
        val tab = { search.supportFragmentManager.fragments.filterIsInstance<CircleSearchFragment>().firstOrNull()?.view }
        AppFlow.waitUntil { tab()?.findViewById<View>(R.id.tv_empty)?.isShown == true }
        val input = search.findViewById<EditText>(R.id.txt_search)
        input.setText("读书")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppFlow.waitUntil { circle.name in Social.rowTexts(search.window.decorView) }

        ApiService.api.circleApply(circle.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(owner)
        val notices = AppFlow.open(CircleNotificationsActivity::class.java)
        var accept: View? = null
        AppFlow.waitUntil {
            // Scans the rows of every list on the notices screen for the first accept button that
            // is enabled and showing, and repeats until one appears.
            accept = Social.lists(notices.window.decorView).flatMap { AppFlow.rows(it) }
                .map { it.findViewById<View>(R.id.btnAccept) }.firstOrNull { it?.isEnabled == true && it.isShown }
            accept != null
        }
        AppFlow.tap(accept!!)
        // the owner's session stays until the approval is in; then Bob's home lists the circle
        AppFlow.waitUntil {
            ApiService.api.circleMembers(circle.id, "").compose(RxSchedulers.map()).blockingFirst().list.any { it.user?.id == bob.id }
        }
        // Only checked after the membership is confirmed, because home switches the session to
        // Bob.
        assertTrue(home(bob).any { it.id == circle.id })
    }

    @Test
    fun userCirclesScreenListsTheirCircles() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        // Creating Bob before the screen opens means the screen is seen by someone other than the
        // owner whose circles it lists.
        Social.user("Bob", "b")
        val screen = AppFlow.open(CircleOfUserActivity::class.java,
            Intent(AppFlow.app(), CircleOfUserActivity::class.java).putExtra("user", owner.id))
        AppFlow.waitUntil { circle.name in Social.rowTexts(screen.window.decorView) }
    }
}
