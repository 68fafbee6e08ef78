package com.quadabex.fellow.social

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.luck.picture.lib.entity.LocalMedia
import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.CheckInLocation
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.TAB
import com.quadabex.fellow.ui.feed.CreatePostActivity
import com.quadabex.fellow.ui.feed.PostDetailActivity
import com.quadabex.fellow.ui.feed.PostListAdapter
import com.quadabex.fellow.ui.feed.PostListFragment
import com.quadabex.fellow.ui.feed.PostLocationActivity
import com.quadabex.fellow.ui.feed.location.ChooseLocationActivity
import com.quadabex.fellow.ui.feed.views.PostItemView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E1–E7: the feeds, a post and its comments, likes, publishing, managing and moderating posts, from their screens. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    private fun detail(post: Post): PostDetailActivity =
        AppFlow.open(PostDetailActivity::class.java, Intent(AppFlow.app(), PostDetailActivity::class.java).putExtra("post", post))

    private fun comments(screen: PostDetailActivity) = screen.viewModel.adapter.dataList.mapNotNull { it.comment }

    /** The row of the post's "..." sheet with [title]; the sheet is a dialog fragment of [screen]. */
    private fun actionRow(screen: androidx.fragment.app.FragmentActivity, title: String): View {
        var row: View? = null
        AppFlow.waitUntil {
            val roots = screen.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .flatMap { listOfNotNull(it.dialog?.window?.decorView, it.view) }
            row = roots.flatMap { allViews(it) }.firstOrNull { it.id == R.id.txtContentCell && (it as TextView).text == title }
            row != null
        }
        return row!!.parent as View
    }

    private fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    /** The "..." of the post row at the top of the detail page. */
    private fun openActions(screen: PostDetailActivity) {
        var item: PostItemView? = null
        AppFlow.waitUntil {
            item = AppFlow.find(screen.window.decorView, PostItemView::class.java)
            item != null
        }
        item!!.findViewById<View>(R.id.btnMore).performClick()
    }

    private fun confirm() {
        AppFlow.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun postGone(id: String): Boolean = runCatching {
        ApiService.api.postDetail(id).compose(RxSchedulers.map()).blockingFirst()
    }.isFailure

    @Test
    fun e1_postTabShowsTheFollowedAndTheSquareFeed() {
        val author = Social.user("Ann")
        val post = Social.post("今天的晚霞真好看")
        val reader = Social.user("Bob", "b")
        ApiService.api.followUser(author.id, mapOf("like" to true)).compose(RxSchedulers.map()).blockingFirst()
        val main = AppFlow.open(MainActivity::class.java)
        main.showTab(TAB.Post)
        fun feed(fragment: PostListFragment) =
            (fragment.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? PostListAdapter)?.data.orEmpty()
        val follow = main.currentFragment() as PostListFragment
        AppFlow.waitUntil { feed(follow).any { it.id == post.id && it.user?.id == author.id } }

        val pageBar = AppFlow.find(main.window.decorView, TabLayout::class.java)!!
        pageBar.getTabAt(1)!!.select()
        val square = main.currentFragment() as PostListFragment
        assertTrue(square !== follow)
        AppFlow.waitUntil { feed(square).any { it.id == post.id } }
    }

    @Test
    fun e2_e4_detailShowsCommentsAndTakesANewOneAndItsDeletion() {
        Social.user("Ann")
        val post = Social.post("周末去哪儿玩")
        val screen = detail(post)
        AppFlow.waitUntil { screen.viewModel.adapter.dataList.firstOrNull()?.post?.id == post.id }

        screen.findViewById<EditText>(R.id.etContent).setText("去爬山吧")
        screen.findViewById<View>(R.id.btnSend).performClick()
        AppFlow.waitUntil { comments(screen).any { it.content == "去爬山吧" } }
        val comment = comments(screen).first { it.content == "去爬山吧" }
        assertEquals(1, ApiService.api.comments(post.id, "").compose(RxSchedulers.map()).blockingFirst().list.size)

        screen.viewModel.deleteCommentAction.start(comment.id)
        AppFlow.waitUntil { comments(screen).none { it.id == comment.id } }
        assertEquals(0, ApiService.api.comments(post.id, "").compose(RxSchedulers.map()).blockingFirst().list.size)
    }

    @Test
    fun e3_likeButtonTogglesTheCountOnTheServer() {
        Social.user("Ann")
        val post = Social.post("点个赞吧")
        val view = PostItemView(AppFlow.app(), null)
        view.post = post
        val like = view.findViewById<View>(R.id.btnLike)
        like.performClick()
        AppFlow.waitUntil { ApiService.api.postDetail(post.id).compose(RxSchedulers.map()).blockingFirst().like_count == 1 }
        assertEquals("1", view.findViewById<TextView>(R.id.txtLikeCount).text.toString())
        like.performClick()
        AppFlow.waitUntil { !ApiService.api.postDetail(post.id).compose(RxSchedulers.map()).blockingFirst().is_like }
        assertEquals("0", view.findViewById<TextView>(R.id.txtLikeCount).text.toString())
    }

    @Test
    fun e5_createScreenPublishesTextWithAPickedLocation() {
        val me = Social.user("Ann")
        val screen = AppFlow.open(CreatePostActivity::class.java)
        screen.findViewById<View>(R.id.txtLocation).performClick()
        val pick = AppFlow.awaitStarted(ChooseLocationActivity::class.java)
        assertTrue(pick.component != null)
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK,
            Intent().putExtra(ChooseLocationActivity.RESULT_CHECK_IN_LOCATION, CheckInLocation("西湖", 30.2431, 120.1502)))

        screen.findViewById<EditText>(R.id.et_content).setText("#春游# 湖边走走")
        screen.findViewById<View>(R.id.btn_create).performClick()
        AppFlow.waitUntil { screen.isFinishing }
        val mine = ApiService.api.squareFeeds("").compose(RxSchedulers.map()).blockingFirst().list.first { it.user?.id == me.id }
        assertEquals("#春游# 湖边走走", mine.content)
        assertEquals("西湖", mine.location?.name)

        // its location row opens the map of the place
        val item = PostItemView(AppFlow.app(), null)
        item.post = mine
        item.findViewById<View>(R.id.txtLocation).performClick()
        assertEquals("西湖", AppFlow.awaitStarted(PostLocationActivity::class.java)
            .getParcelableExtra<CheckInLocation>("location")?.name)
    }

    @Test
    fun e5_aPictureGoesToTheServersStoreAndIntoThePost() {
        val me = Social.user("Ann")
        val screen = AppFlow.open(CreatePostActivity::class.java)
        val photo = java.io.File(AppFlow.app().cacheDir, "lake.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 7, 7, -1, -39)) }
        screen.adapter.addList(arrayListOf(LocalMedia().apply { path = photo.path; mimeType = "image/jpeg" }))
        screen.findViewById<View>(R.id.btn_create).performClick()
        AppFlow.waitUntil(15000) { screen.isFinishing }
        val mine = ApiService.api.squareFeeds("").compose(RxSchedulers.map()).blockingFirst().list.first { it.user?.id == me.id }
        val stored = synchronized(BackendServer.state) { BackendServer.state.media[mine.attachment.orEmpty().single().id!!] }
        assertArrayEquals(photo.readBytes(), stored)
    }

    @Test
    fun e6_ownerDeletesTheirPostFromTheActionSheet() {
        Social.user("Ann")
        val post = Social.post("这条要删掉")
        val screen = detail(post)
        openActions(screen)
        actionRow(screen, "删除").performClick()
        confirm()
        AppFlow.waitUntil { postGone(post.id) }
    }

    @Test
    fun e7_circleCreatorDeletesAMembersPostAndMutesThem() {
        val owner = Social.user("Ann")
        val circle = Social.circle(owner)
        val member = Social.user("Bob", "b")
        ApiService.api.circleApply(circle.id).compose(RxSchedulers.map()).blockingFirst()
        val post = Social.post("广告广告", circle.id)

        Social.actAs(owner)
        val seen = ApiService.api.postDetail(post.id).compose(RxSchedulers.map()).blockingFirst()
        val screen = detail(seen)
        openActions(screen)
        actionRow(screen, "删除并禁言").performClick()
        confirm()
        AppFlow.waitUntil { postGone(post.id) }
        Social.actAs(member)
        assertEquals(1003, Social.errorCode { Social.post("再发一条", circle.id) })
    }
}
