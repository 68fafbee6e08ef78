/*
 * Shares one post from Mia to a friend found by nickname search. It then checks what the screen,
 * the backend's share records and the friend's IM history hold afterwards. setUp signs in the
 * friend first and Mia second, so Mia is the acting user who creates and shares the post. The
 * first test logs in to IM as the friend to read the received messages, and tearDown undoes that
 * with NimCloud.logout().
 */
package com.quadabex.fellow.ui.share

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.WebRoutes
import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sharing a post to a user found by search: the preview card, and the card with the words delivered over IM. */
@RunWith(RobolectricTestRunner::class)
class ContentShareTest {

    private lateinit var friend: User
    private lateinit var me: User
    private lateinit var post: Post

    @Before
    fun setUp() {
        AppFlow.startBackend()
        // The nanoTime suffix makes the nickname differ on each run, so the search below finds a
        // single row.
        friend = AppFlow.signIn(nickname = "Luna${System.nanoTime() % 100000}")
        me = AppFlow.signIn(nickname = "Mia")
        post = ApiService.api.createPost(mapOf("content" to "今晚一起开黑")).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.clearStarted()
    }

    @After
    fun tearDown() {
        NimCloud.logout()
    }

    private fun open(): ContentShareActivity {
        // The post reaches the screen as the "post" extra.
        val intent = android.content.Intent(AppFlow.app(), ContentShareActivity::class.java).putExtra("post", post)
        return AppFlow.open(ContentShareActivity::class.java, intent)
    }

    @Test
    fun aPostSharedToAFoundUserArrivesAsACardWithTheWords() {
        val screen = open()
        screen.findViewById<EditText>(R.id.txt_search).setText(friend.nickname)
        val results = screen.findViewById<RecyclerView>(R.id.recycler_search_user)
        AppFlow.waitUntil { AppFlow.rowTexts(results).contains(friend.nickname) }
        // Exactly one match is required before tapping, and the tap must select that user.
        assertEquals(1, AppFlow.rows(results).size)
        AppFlow.tap(AppFlow.rows(results).single())
        assertEquals(true, screen.isSelected(friend))

        AppFlow.tap(screen.findViewById(R.id.btn_done))
        // After tapping done, the words input appears among the window's views, and the test waits
        // for it there.
        AppFlow.waitUntil { screen.window.decorView.findViewById<View>(R.id.txtInputMessage) != null }
        val input = screen.window.decorView.findViewById<EditText>(R.id.txtInputMessage)
        input.setText("来不来")
        var card = input.parent as View
        // Walks up from the input to the nearest ancestor holding btnDone, so the tap hits the
        // send button of that card.
        while (card.findViewById<View>(R.id.btnDone) == null) card = card.parent as View
        AppFlow.tap(card.findViewById(R.id.btnDone))

        AppFlow.waitUntil { screen.isFinishing }
        // single() also asserts that Mia made exactly one share.
        val share = synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).shares.single { it.fromId == me.id } }
        assertEquals("taowo://post/detail/${post.id}", share.link["link"])

        val token = synchronized(BackendServer.state) { BackendServer.state.users.getValue(friend.id).im_token }
        // Logging in with the token from the friend's backend record lets the P2P history with Mia
        // be read from the receiving side.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(friend.im_id, token))
        val received = NimCloud.history(GetMessagesDynamicallyParam(me.im_id, SessionTypeEnum.P2P))
        // The words arrive first, then the card, whose user_link extension carries the same link
        // the backend stored.
        assertEquals(listOf("来不来", "[分享] Mia的动态"), received.map { it.content })
        @Suppress("UNCHECKED_CAST")
        assertEquals(share.link["link"], (received.last().remoteExtension["user_link"] as Map<String, Any?>)["link"])
    }

    @Test
    fun nothingIsSharedWithoutARecipient() {
        val screen = open()
        AppFlow.tap(screen.findViewById(R.id.btn_done))
        // Without a chosen recipient the tap only shows a toast: the screen stays open and the
        // backend records no share from Mia.
        assertEquals("请选择需要分享的人", AppFlow.latestToast())
        assertFalse(screen.isFinishing)
        assertEquals(0, synchronized(BackendServer.state) { WebRoutes.of(BackendServer.state).shares.count { it.fromId == me.id } })
    }
}
