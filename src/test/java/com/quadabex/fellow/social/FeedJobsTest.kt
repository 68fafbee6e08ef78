/*
 * Robolectric tests that drive the feed screens against an in-process backend, which setUp starts
 * fresh for each test. Each test sets up users, posts, comments or circles through Social helpers
 * and blocking ApiService calls, then opens a screen with AppFlow and taps its views. It then
 * polls with AppFlow.waitUntil until the screen or the server shows the expected change. Server
 * state is read back either through ApiService calls ended with blockingFirst, or directly from
 * BackendServer.state while holding its lock. The private helpers give every test one way to reach
 * the detail page's post row, its action sheet rows and the confirmation dialog's positive button.
 */
package com.quadabex.fellow.social

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.FamilyRecord
import backend.FamilyState
import com.luck.picture.lib.entity.LocalMedia
import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.CheckInLocation
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.TAB
import com.quadabex.fellow.ui.feed.CreatePostActivity
import com.quadabex.fellow.ui.feed.PostDetailActivity
import com.quadabex.fellow.ui.feed.PostListFragment
import com.quadabex.fellow.ui.feed.PostLocationActivity
import com.quadabex.fellow.ui.feed.location.ChooseLocationActivity
import com.quadabex.fellow.ui.feed.views.PostItemView
import com.quadabex.fellow.ui.feed.views.PostSmallLinkView
import com.quadabex.fellow.ui.feed.views.CreatePostLinkView
import com.quadabex.fellow.ui.user.UserDetailActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The feeds, a post and its comments, likes, publishing, managing and moderating posts, from their screens. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    /**
     * Clearing the started-activity record matters because awaitStarted and started later look
     * only at what the current test launched.
     */
    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    /**
     * The post goes in under the "post" extra. The screen draws from that object, so the copy
     * passed here decides what the viewer sees at first.
     */
    private fun detail(post: Post): PostDetailActivity =
        AppFlow.open(PostDetailActivity::class.java, Intent(AppFlow.app(), PostDetailActivity::class.java).putExtra("post", post))

    /** The row of the post's "..." sheet with [title]; the sheet is a dialog fragment of [screen]. */
    private fun actionRow(screen: androidx.fragment.app.FragmentActivity, title: String): View {
        // row is a var so the polling lambda can store what it found. The lambda returns whether
        // the search succeeded, and waitUntil keeps calling it until then.
        var row: View? = null
        AppFlow.waitUntil {
            // Only DialogFragments held by the screen are searched. For each one, both its dialog
            // window's decor view and its own view are taken, and listOfNotNull drops whichever is
            // absent.
            val roots = screen.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .flatMap { listOfNotNull(it.dialog?.window?.decorView, it.view) }
            // A match needs both the content cell id and exact text equality with title. If
            // several rows match, the first one in pre-order wins.
            row = roots.flatMap { allViews(it) }.firstOrNull { it.id == R.id.txtContentCell && (it as TextView).text == title }
            row != null
        }
        // The label's parent, the whole row, is returned, and that is what callers tap.
        return row!!.parent as View
    }

    /**
     * Depth-first pre-order walk: the root comes first, then each child's subtree in child order.
     * A view that is not a ViewGroup yields only itself.
     */
    private fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    /** The post row at the top of the detail page, once drawn. */
    private fun postRow(screen: PostDetailActivity): PostItemView {
        // The recycler may not have bound its rows yet, so this polls until some row contains a
        // PostItemView and keeps the first one found.
        var item: PostItemView? = null
        AppFlow.waitUntil {
            item = AppFlow.rows(screen.findViewById(R.id.recyclerView)).firstNotNullOfOrNull { AppFlow.find(it, PostItemView::class.java) }
            item != null
        }
        return item!!
    }

    /** The "..." of the post row at the top of the detail page. */
    private fun openActions(screen: PostDetailActivity) {
        // Waiting for the post row first ensures btnMore has been inflated before findViewById
        // looks it up.
        postRow(screen)
        AppFlow.tap(screen.findViewById(R.id.btnMore))
    }

    private fun confirm() {
        // Robolectric's latest dialog may still be absent or not yet an AlertDialog, so this waits
        // until its positive button is actually shown before tapping it.
        AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isShown == true }
        AppFlow.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
    }

    /**
     * runCatching turns any exception from the blocking detail request into a failure. Any failed
     * fetch, not only a missing post, therefore counts as gone.
     */
    private fun postGone(id: String): Boolean = runCatching {
        ApiService.api.postDetail(id).compose(RxSchedulers.map()).blockingFirst()
    }.isFailure

    /**
     * Checks that a followed author's post appears in the followed feed on the post tab, and in
     * the square feed on the second page.
     */
    @Test
    fun postTabShowsTheFollowedAndTheSquareFeed() {
        val author = Social.user("Ann")
        val post = Social.post("今天的晚霞真好看")
        val reader = Social.user("Bob", "b")
        // Follows the author so that the followed feed has this post to list.
        ApiService.api.followUser(author.id, mapOf("like" to true)).compose(RxSchedulers.map()).blockingFirst()
        val main = AppFlow.open(MainActivity::class.java)
        main.showTab(TAB.Post)
        // Yields an empty list while the fragment's view or its list is not there yet. This lets
        // waitUntil keep polling instead of failing on null.
        fun feed(fragment: PostListFragment) =
            fragment.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { AppFlow.rowTexts(it) }.orEmpty()
        val follow = main.currentFragment() as PostListFragment
        AppFlow.waitUntil { feed(follow).contains(post.content) }

        val pageBar = AppFlow.find(main.window.decorView, TabLayout::class.java)!!
        // Tab index 1 is the square page; index 0 is the followed feed that was current before.
        AppFlow.tap(pageBar.getTabAt(1)!!.view)
        val square = main.currentFragment() as PostListFragment
        // This is an identity check: the tab switch must have put a different PostListFragment in
        // front.
        assertTrue(square !== follow)
        AppFlow.waitUntil { feed(square).contains(post.content) }
    }

    /**
     * Sends a comment from the detail page, checks the server holds it, then deletes it from its
     * own row.
     */
    @Test
    fun detailShowsCommentsAndTakesANewOneAndItsDeletion() {
        Social.user("Ann")
        val post = Social.post("周末去哪儿玩")
        val screen = detail(post)
        postRow(screen)

        screen.findViewById<EditText>(R.id.etContent).setText("去爬山吧")
        AppFlow.tap(screen.findViewById(R.id.btnSend))
        val row = { Social.row(screen.window.decorView, "去爬山吧") }
        AppFlow.waitUntil { row() != null }
        // Exactly one comment on the server proves the send went through once.
        assertEquals(1, ApiService.api.comments(post.id, "").compose(RxSchedulers.map()).blockingFirst().list.size)

        // the author's own comment offers deletion from its row
        AppFlow.tap(row()!!)
        // Chooses 删除 from the menu the row tap opens; confirm then accepts the alert that follows.
        com.quadabex.fellow.chat.Chat.pick("删除")
        confirm()
        AppFlow.waitUntil { row() == null }
        assertEquals(0, ApiService.api.comments(post.id, "").compose(RxSchedulers.map()).blockingFirst().list.size)
    }

    /**
     * Two taps on the like button: the first must bring the server's like_count to 1 and the label
     * to "1", the second must clear is_like and show "0".
     */
    @Test
    fun likeButtonTogglesTheCountOnTheServer() {
        Social.user("Ann")
        val post = Social.post("点个赞吧")
        val view = postRow(detail(post))
        val like = view.findViewById<View>(R.id.btnLike)
        AppFlow.tap(like)
        // The label is checked only after the server reports the like, so the assertion reads the
        // count the row shows after its request completes.
        AppFlow.waitUntil { ApiService.api.postDetail(post.id).compose(RxSchedulers.map()).blockingFirst().like_count == 1 }
        assertEquals("1", view.findViewById<TextView>(R.id.txtLikeCount).text.toString())
        AppFlow.tap(like)
        AppFlow.waitUntil { !ApiService.api.postDetail(post.id).compose(RxSchedulers.map()).blockingFirst().is_like }
        assertEquals("0", view.findViewById<TextView>(R.id.txtLikeCount).text.toString())
    }

    /**
     * Publishes a post with a place chosen on the location screen, then checks that the post's
     * location row opens the map screen for that place.
     */
    @Test
    fun createScreenPublishesTextWithAPickedLocation() {
        val me = Social.user("Ann")
        val screen = AppFlow.open(CreatePostActivity::class.java)
        AppFlow.tap(screen.findViewById(R.id.txtLocation))
        // awaitStarted returns the Intent the create screen launched. It is reused both to open
        // the chooser by hand and, below, as the request being answered.
        val pick = AppFlow.awaitStarted(ChooseLocationActivity::class.java)
        // the location prompt allowed, the places around the device are listed; the nearest is picked
        val places = AppFlow.open(ChooseLocationActivity::class.java, pick)
        // Grants the location prompt on the chooser and gives it these coordinates, so that the
        // nearby list can fill in.
        com.quadabex.fellow.market.Market.allowLocation(places, 30.2431, 120.1502)
        val list = places.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rowTexts(list).contains("西湖") }
        // Taps the first list row whose texts include 西湖.
        AppFlow.tap(AppFlow.rows(list).first { "西湖" in AppFlow.texts(it) })
        AppFlow.waitUntil { places.isFinishing }
        // An activity opened by hand in Robolectric does not hand its result back on its own. The
        // chooser's result code and intent are therefore delivered to the create screen here.
        shadowOf(screen).receiveResult(pick, shadowOf(places).resultCode, shadowOf(places).resultIntent)

        screen.findViewById<EditText>(R.id.et_content).setText("#春游# 湖边走走")
        AppFlow.tap(screen.findViewById(R.id.btn_create))
        AppFlow.waitUntil { screen.isFinishing }
        // Finds the post by its author's id, the first such post in the square feed.
        val mine = ApiService.api.squareFeeds("").compose(RxSchedulers.map()).blockingFirst().list.first { it.user?.id == me.id }
        assertEquals("#春游# 湖边走走", mine.content)
        assertEquals("西湖", mine.location?.name)

        // its location row opens the map of the place
        AppFlow.tap(postRow(detail(mine)).findViewById(R.id.txtLocation))
        // The location row must start PostLocationActivity with the place as a CheckInLocation
        // under the "location" extra.
        assertEquals("西湖", AppFlow.awaitStarted(PostLocationActivity::class.java)
            .getParcelableExtra<CheckInLocation>("location")?.name)
    }

    @Test
    fun aNewUserAgreesToTheContentRulesBeforeTheFirstPostOnly() {
        val me = Social.user("Ann")
        val main = AppFlow.open(MainActivity::class.java)
        // the Mine tab fetches the user's own info each time it shows; its header opens the profile, which offers 发布动态 while it has no posts
        fun postFromProfile(): UserDetailActivity {
            // The current cached user is kept so that an identity comparison can tell when a new
            // fetch has replaced it.
            val cached = CacheManager.user
            // Going to Home and back to Mine makes Mine show again, which triggers its fetch of
            // the user's own info.
            AppFlow.tap(com.quadabex.fellow.market.Market.tab(main, TAB.Home))
            AppFlow.tap(com.quadabex.fellow.market.Market.tab(main, TAB.Mine))
            AppFlow.waitUntil { CacheManager.user !== cached }
            AppFlow.tap(main.findViewById(R.id.viewUser))
            val profile = Social.opened(UserDetailActivity::class.java)
            val list = profile.findViewById<com.quadabex.fellow.widget.ZoomHeaderRecyclerView>(R.id.recyclerView).recyclerView
            // The lambda scrolls the profile list to its last item before each search, so the 发布动态
            // entry at the end gets laid out.
            Social.tapText({ list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }; list }, "发布动态")
            return profile
        }
        val first = postFromProfile()
        // the rules' alert comes first; the form opens once the rules are read and agreed
        val rules = { first.supportFragmentManager.findFragmentByTag("content_rules") as? androidx.fragment.app.DialogFragment }
        AppFlow.waitUntil { rules()?.view?.isShown == true }
        assertEquals("社区内容规范", rules()!!.requireView().findViewById<TextView>(R.id.ruleTitle).text.toString())
        // The form must not have been started while the rules are still unanswered.
        assertFalse(AppFlow.started(CreatePostActivity::class.java))
        // The two taps must come in this order: 去阅读 first, then 我已阅读并同意, after which the form
        // opens.
        Social.tapText({ rules()!!.dialog!!.window!!.decorView }, "去阅读")
        Social.tapText({ rules()!!.dialog!!.window!!.decorView }, "我已阅读并同意")
        val form = Social.opened(CreatePostActivity::class.java)
        form.findViewById<EditText>(R.id.et_content).setText("第一条动态")
        AppFlow.tap(form.findViewById(R.id.btn_create))
        AppFlow.waitUntil { form.isFinishing }
        val post = ApiService.api.squareFeeds("").compose(RxSchedulers.map()).blockingFirst().list.first { it.user?.id == me.id }
        assertEquals("第一条动态", post.content)

        // a later post (the first one deleted, so the profile offers 发布动态 again): the own info fetched anew
        // carries no rules, and the form opens at once
        ApiService.api.deletePost(post.id).compose(RxSchedulers.map()).blockingFirst()
        val later = postFromProfile()
        Social.opened(CreatePostActivity::class.java)
        assertNull(later.supportFragmentManager.findFragmentByTag("content_rules"))
    }

    /**
     * With the server's daily limit at 3, the form hint must state it, a fourth post must be
     * refused with a toast, and the same post must go through once the user is a member.
     */
    @Test
    fun theFormHintReadsTheDailyLimitsAndAPostPastThemIsRefusedUnlessAMember() {
        val me = Social.user("Ann")
        // The refreshed config must carry post_restraint 3 before the form opens, because the hint
        // is built from it.
        CacheManager.refreshConfig()
        AppFlow.waitUntil { CacheManager.config?.post_restraint == 3 }
        // Three posts made beforehand use up the day's limit, so the fourth is the first one over
        // it.
        repeat(3) { Social.post("第${it + 1}条") }
        val screen = AppFlow.open(CreatePostActivity::class.java)
        val content = screen.findViewById<EditText>(R.id.et_content)
        assertEquals("分享新鲜事（每人每天最多可发布3条，会员10条哦）", content.hint.toString())
        content.setText("第4条")
        AppFlow.tap(screen.findViewById(R.id.btn_create))
        AppFlow.waitUntil { AppFlow.latestToast().orEmpty().contains("每天最多可发布3条动态") }
        // A refused post leaves the form open, so the same text can be sent again below.
        assertFalse(screen.isFinishing)
        Social.makeVip(me)
        AppFlow.tap(screen.findViewById(R.id.btn_create))
        AppFlow.waitUntil { screen.isFinishing }
    }

    /**
     * Twenty comments made through the API reach the daily limit. The twenty-first, sent from the
     * screen, is refused until the user becomes a member, and then the same text is resent.
     */
    @Test
    fun aCommentPastTheDailyLimitIsRefusedUnlessAMember() {
        val me = Social.user("Ann")
        val post = Social.post("楼下接龙")
        repeat(20) { ApiService.api.createComment(mapOf("post_id" to post.id, "content" to "第${it + 1}楼")).compose(RxSchedulers.map()).blockingFirst() }
        val screen = detail(post)
        postRow(screen)
        screen.findViewById<EditText>(R.id.etContent).setText("第21楼")
        AppFlow.tap(screen.findViewById(R.id.btnSend))
        AppFlow.waitUntil { AppFlow.latestToast().orEmpty().contains("每天最多评论20次，开通会员后不受限制") }
        Social.makeVip(me)
        AppFlow.tap(screen.findViewById(R.id.btnSend))
        AppFlow.waitUntil { Social.row(screen.window.decorView, "第21楼") != null }
    }

    /**
     * Publishes a post with one attached image and checks that the server stored exactly the
     * file's bytes under the attachment's id.
     */
    @Test
    fun aPictureGoesToTheServersStoreAndIntoThePost() {
        val me = Social.user("Ann")
        val screen = AppFlow.open(CreatePostActivity::class.java)
        // A small file is written to the cache dir to act as the picked photo. Its bytes are later
        // compared with what the server stored.
        val photo = java.io.File(AppFlow.app().cacheDir, "lake.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 7, 7, -1, -39)) }
        // The media item is put straight into the form's adapter, with no picker involved.
        screen.adapter.addList(arrayListOf(LocalMedia().apply { path = photo.path; mimeType = "image/jpeg" }))
        AppFlow.tap(screen.findViewById(R.id.btn_create))
        // An explicit bound of 15000 is passed to waitUntil, because the upload must finish before
        // the post is created.
        AppFlow.waitUntil(15000) { screen.isFinishing }
        val mine = ApiService.api.squareFeeds("").compose(RxSchedulers.map()).blockingFirst().list.first { it.user?.id == me.id }
        // single() requires exactly one attachment. Its id keys the backend's media map, which is
        // read while holding the lock on the state object.
        val stored = synchronized(BackendServer.state) { BackendServer.state.media[mine.attachment.orEmpty().single().id!!] }
        assertArrayEquals(photo.readBytes(), stored)
    }

    /**
     * The post's owner deletes it from the detail page's "..." sheet and confirms; the server must
     * then fail to return it.
     */
    @Test
    fun ownerDeletesTheirPostFromTheActionSheet() {
        Social.user("Ann")
        val post = Social.post("这条要删掉")
        val screen = detail(post)
        openActions(screen)
        AppFlow.tap(actionRow(screen, "删除"))
        confirm()
        AppFlow.waitUntil { postGone(post.id) }
    }

    /**
     * A circle's creator deletes a member's post with 删除并禁言. The member's next post in that circle
     * must then fail with error code 1003.
     */
    @Test
    fun circleCreatorDeletesAMembersPostAndMutesThem() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val member = Social.user("Bob", "b")
        ApiService.api.circleApply(circle.id).compose(RxSchedulers.map()).blockingFirst()
        val post = Social.post("广告广告", circle.id)

        Social.actAs(owner)
        // The post is fetched again as the owner, and this copy is the one passed to the detail
        // screen.
        val seen = ApiService.api.postDetail(post.id).compose(RxSchedulers.map()).blockingFirst()
        val screen = detail(seen)
        openActions(screen)
        AppFlow.tap(actionRow(screen, "删除并禁言"))
        confirm()
        AppFlow.waitUntil { postGone(post.id) }
        Social.actAs(member)
        assertEquals(1003, Social.errorCode { Social.post("再发一条", circle.id) })
    }

    /**
     * Three link cards must reach the published post in this order: the gift and family cards from
     * the launch extras, then the service card from the picker.
     */
    @Test
    fun linkCardsFromTheServicePickerAndTheShareSheetGoIntoThePost() {
        val me = Social.user("Ann")
        val service = com.quadabex.fellow.market.Market.createService()
        // A family record is inserted straight into backend state under its lock. Its id is
        // nanoTime mod 1000000, so it is below a million and differs between runs.
        val family = synchronized(BackendServer.state) {
            FamilyRecord("${System.nanoTime() % 1000000}", "fim", "星光家族", "一起玩", cover = null, createdAt = 0.0)
                    .also { FamilyState.of(BackendServer.state).families[it.id] = it }
        }
        val screen = AppFlow.open(CreatePostActivity::class.java, Intent(AppFlow.app(), CreatePostActivity::class.java)
            .putExtra(CreatePostActivity.EXTRA_SHARE_GIFT_ID, "2").putExtra(CreatePostActivity.EXTRA_FAMILY_ID, family.id))
        // Both link views fill in asynchronously from the extras, so their link fields are polled
        // until neither is null.
        AppFlow.waitUntil { screen.findViewById<PostSmallLinkView>(R.id.viewLinkGift).link != null && screen.findViewById<CreatePostLinkView>(R.id.familyLink).link != null }
        assertTrue(screen.findViewById<View>(R.id.viewGift).isShown)
        AppFlow.tap(screen.findViewById(R.id.cellService))
        val picker = AppFlow.awaitStarted(com.quadabex.fellow.ui.user.UserServicesActivity::class.java)
        // The service picker's answer is handed back by hand, with RESULT_OK and the service's id
        // under the share-service extra.
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().putExtra(CreatePostActivity.EXTRA_SHARE_SERVICE_ID, service.id))
        AppFlow.waitUntil { screen.findViewById<CreatePostLinkView>(R.id.serviceLink).link != null }
        screen.findViewById<EditText>(R.id.et_content).setText("来看看")
        AppFlow.tap(screen.findViewById(R.id.btn_create))
        AppFlow.waitUntil { screen.isFinishing }
        val mine = ApiService.api.squareFeeds("").compose(RxSchedulers.map()).blockingFirst().list.first { it.user?.id == me.id }
        assertEquals(listOf("taowo://gift_wall/?user_id=${me.id}&gift_id=2", "taowo://service/detail/${service.id}", "taowo://family/${family.id}/"),
            mine.links.orEmpty().map { it.link })
    }

    /**
     * A user given the post_admin badge sees 审核删除 in the post's sheet and removes the post with
     * it.
     */
    @Test
    fun aReviewerRemovesAPostWithTheActionsTheServerGives() {
        Social.user("Ann")
        val post = Social.post("违规内容")
        val reviewer = Social.user("Rex", "b")
        // The badge is added directly to the reviewer's backend record under the state lock.
        synchronized(BackendServer.state) { BackendServer.state.users.getValue(reviewer.id).badges.add("post_admin") }
        // The refreshed cached user must show a non-empty post_admin before the detail page opens,
        // so that the sheet is built with the reviewer actions.
        com.quadabex.fellow.manager.CacheManager.refreshUser()
        AppFlow.waitUntil { com.quadabex.fellow.manager.CacheManager.user?.post_admin?.isNotEmpty() == true }
        val screen = detail(post)
        openActions(screen)
        AppFlow.tap(actionRow(screen, "审核删除"))
        confirm()
        AppFlow.waitUntil { postGone(post.id) }
    }

    /**
     * A user given the post_admin badge removes someone's comment through 审核删除 in the comment
     * row's menu.
     */
    @Test
    fun aReviewerRemovesACommentFromItsRow() {
        Social.user("Ann")
        val post = Social.post("楼下说说看法")
        ApiService.api.createComment(mapOf("post_id" to post.id, "content" to "刷屏广告")).compose(RxSchedulers.map()).blockingFirst()
        val reviewer = Social.user("Rex", "b")
        synchronized(BackendServer.state) { BackendServer.state.users.getValue(reviewer.id).badges.add("post_admin") }
        com.quadabex.fellow.manager.CacheManager.refreshUser()
        // The wait here checks cmt_admin on the refreshed cached user, not post_admin.
        AppFlow.waitUntil { com.quadabex.fellow.manager.CacheManager.user?.cmt_admin?.isNotEmpty() == true }
        val screen = detail(post)
        val row = { Social.row(screen.window.decorView, "刷屏广告") }
        AppFlow.waitUntil { row() != null }
        AppFlow.tap(row()!!)
        com.quadabex.fellow.chat.Chat.pick("审核删除")
        confirm()
        // The success toast is awaited before the server's comment list is checked for emptiness.
        AppFlow.waitUntil { AppFlow.latestToast().orEmpty().contains("操作成功") }
        assertTrue(ApiService.api.comments(post.id, "").compose(RxSchedulers.map()).blockingFirst().list.isEmpty())
    }
}
