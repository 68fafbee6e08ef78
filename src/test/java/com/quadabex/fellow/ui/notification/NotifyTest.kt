/*
 * Checks the notification centre against data that setup creates on the test backend. One account
 * posts; a second account follows it, comments on the post and likes it. The first account is then
 * saved back as the cached user. Unread counts come from a shared provider whose value object is
 * replaced on each refresh, so tests wait for a new object rather than new numbers. Pages are
 * reached through the pager adapter: page 0 lists fans and page 1 lists comments.
 */
package com.quadabex.fellow.ui.notification

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RxSchedulers
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** New fans, comments and likes in the notification centre, opened by its link, with the unread counts. */
@RunWith(RobolectricTestRunner::class)
class NotifyTest {

    private lateinit var me: User
    private lateinit var fan: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        me = AppFlow.signIn(nickname = "Mia")
        // The post is created while signed in as the first account. Signing in again switches the
        // session to the second account for the follow, comment and like.
        val post = ApiService.api.createPost(mapOf("content" to "周末爬山")).compose(RxSchedulers.map()).blockingFirst()
        fan = AppFlow.signIn(nickname = "Leo")
        ApiService.api.followUser(me.id, mapOf("like" to true)).blockingFirst()
        ApiService.api.createComment(mapOf("post_id" to post.id, "content" to "带上我")).blockingFirst()
        ApiService.api.likePost(post.id).blockingFirst()
        // Makes the first account the cached user again, so the app acts as the account that
        // received the notifications.
        CacheManager.saveCacheUser(me)
        AppFlow.clearStarted()
    }

    private fun unread() = UnreadProvider.getInstance().unreadData.value

    private fun list(screen: NotifyActivity, page: Int): RecyclerView {
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        // Reads the page's list through the pager adapter. requireView throws if that fragment has
        // no view yet.
        val fragment = (pager.adapter as NotifyActivity.NotifyPagerAdapter).getItem(page)
        return fragment.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun theCommentLinkListsTheCommentAndClearsItsCount() {
        // each answer is a new object: the one a former test or step left may already read the same counts
        var before = unread()
        UnreadProvider.getInstance().refreshUnread()
        AppFlow.waitUntil { unread() != null && unread() !== before }
        assertEquals(1, unread()!!.comment)
        assertEquals(1, unread()!!.like)
        // Setup's single comment and single like show up as 1 in each of these counts.
        assertEquals(1, unread()!!.be_like)

        val host = AppFlow.open(ComponentActivity::class.java)
        Router.startUri(host, "taowo://notify/?type=comment")
        val screen = AppFlow.open(NotifyActivity::class.java, AppFlow.awaitStarted(NotifyActivity::class.java))
        // The link's type=comment selects page 1, the comments page.
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)

        val comments = list(screen, 1)
        AppFlow.waitUntil { AppFlow.rows(comments).isNotEmpty() }
        assertEquals(1, AppFlow.rows(comments).size)
        val texts = AppFlow.rowTexts(comments)
        assertTrue(texts.toString(), "带上我" in texts && "Leo" in texts)
        // Showing the comments clears the comment count in the provider's value at once. The
        // refresh that follows checks that the server agrees, while the like count stays at 1.
        assertEquals(0, unread()!!.comment)

        before = unread()
        UnreadProvider.getInstance().refreshUnread()
        AppFlow.waitUntil { unread() !== before }
        assertEquals(0, unread()!!.comment)
        assertEquals(1, unread()!!.like)
    }

    @Test
    fun theFansTabListsTheNewFollower() {
        // Opened without a link, the screen shows the fans page with the follower from setup.
        val screen = AppFlow.open(NotifyActivity::class.java)
        val fans = list(screen, 0)
        AppFlow.waitUntil { AppFlow.rows(fans).isNotEmpty() }
        assertEquals(1, AppFlow.rows(fans).size)
        assertTrue(AppFlow.rowTexts(fans).toString(), "Leo" in AppFlow.rowTexts(fans))
    }
}
