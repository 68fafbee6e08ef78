/*
 * Drives the chat screens under Robolectric against the in-process backend and IM cloud. Each test
 * signs a user in with Chat.actAs and opens a screen. It then acts through taps, long presses and
 * list-dialog picks, and waits with AppFlow.waitUntil until the screen or the server state shows
 * the result. setUp starts the backend, resets the IM conversation LiveData and creates Bob and
 * Ann, so every test begins with two new users. Peer messages come in through textFrom, which
 * hands a built message to NimCloud. Checks on what reached the other side switch to that user and
 * read the IM history.
 */
package com.quadabex.fellow.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import backend.BackendServer
import backend.ChatState
import backend.GroupRoutes
import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.LiveFlow
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.Conversation
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.toMap
import com.quadabex.fellow.model.toNimUser
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.social.Social
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.TAB
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.ui.msg.ChatActivity
import com.quadabex.fellow.ui.msg.NimPushProxyActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingDeque
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The conversation list, private and group chat, gifts in a chat, revoking, and a chat opened from a push. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /**
     * Both users are created in setUp after the backend starts, so each test gets its own pair.
     */
    private lateinit var ann: User
    private lateinit var bob: User

    @Before
    fun setUp() {
        AppFlow.startBackend()
        // as in a new process: a post the former test left queued when its looper was reset would block this one's
        NimLib.conversations = MutableLiveData(null)
        bob = Social.user("Bob", "b")
        ann = Social.user("Ann")
        // Forgets the activities recorded as started, so awaitStarted and started only see starts
        // made after this point.
        AppFlow.clearStarted()
    }

    /** A text from [from] as the app sends one, delivered to [to] by the IM cloud. */
    private fun textFrom(from: User, to: User, text: String): IMMessage {
        val message = MessageBuilder.createTextMessage(to.im_id, SessionTypeEnum.P2P, text)
        // The remote extension carries both users as maps plus the app tag; the message itself is
        // only built here.
        message.remoteExtension = hashMapOf<String, Any>("from_user" to from.toNimUser().toMap(), "to_user" to to.toNimUser().toMap(), "app" to "taowo")
        // NimCloud.receiveMessage delivers it to the receiver's IM account from the sender's IM id
        // and nickname; textFrom returns whatever that call returns.
        return NimCloud.receiveMessage(to.im_id, from.im_id, from.nickname, message)
    }

    @Test
    fun theMessageTabListsAChatThatOpensIsPinnedMutedAndDeleted() {
        Chat.actAs(ann)
        val main = AppFlow.open(MainActivity::class.java)
        Social.tapTab(main.window.decorView, "消息")
        textFrom(bob, ann, "在吗")
        // Matches Bob's Conversation item by contact id. row() is called afresh before each
        // gesture rather than kept, because a pin or mute may move or redraw the row.
        val isBob = { it: Any? -> (it as? Conversation)?.contactId == bob.im_id }
        val row = { Chat.shownRow(main.window.decorView, isBob) }
        // Bob's text creates the conversation; shownRow is non-null only once the item is in the
        // adapter and also drawn as a child of the list.
        AppFlow.waitUntil { row() != null }

        AppFlow.tap(row()!!)
        // The tap starts ChatActivity with Bob's IM id as the contact extra.
        val open = AppFlow.awaitStarted(ChatActivity::class.java)
        assertEquals(bob.im_id, open.getStringExtra(BaseChatActivity.EXTRA_CONTACT_ID))

        AppFlow.longPress(row()!!)
        Chat.pick("置顶")
        // The pin is checked on both sides: the local flag, then the server's sticks set for Ann,
        // read under the state's lock.
        AppFlow.waitUntil { UserRemarkManager.isChatStick(bob.im_id!!) }
        assertTrue(synchronized(BackendServer.state) { bob.im_id!! in ChatState.of(BackendServer.state).sticks[ann.id].orEmpty() })

        // Each later gesture first waits for the row to be drawn again before long-pressing it.
        AppFlow.waitUntil { row() != null }
        AppFlow.longPress(row()!!)
        Chat.pick("关闭通知")
        AppFlow.waitUntil { UserRemarkManager.isChatMute(bob.im_id!!) }

        AppFlow.waitUntil { row() != null }
        AppFlow.longPress(row()!!)
        Chat.pick("删除")
        // Deleting removes Bob's item from the adapter itself, not only from the drawn rows, so
        // findRow is used here rather than shownRow.
        AppFlow.waitUntil { Chat.findRow(main.window.decorView, isBob) == null }
    }

    @Test
    fun pinningOneOfTwoChatsKeepsBothDrawn() {
        val carl = Social.user("Carl", "b")
        // background work runs one piece at a time, newest first, between looks at the screen: a second chain of
        // conversation updates would then replay the sign-in's older list after the newer one, every run
        val queued = LinkedBlockingDeque<Runnable>()
        // Every IO task goes to the front of the deque and runs only when the test polls it, so
        // the newest waiting task always runs next.
        val io = Schedulers.from { queued.addFirst(it) }
        // Installed before the three sign-ins so that their background work lands in the queue as
        // well.
        RxJavaPlugins.setIoSchedulerHandler { io }
        try {
            // signed out and in again, as a user does: each sign-in starts the IM layer anew
            repeat(3) { Chat.actAs(ann) }
            val main = AppFlow.open(MainActivity::class.java)
            Social.tapTab(main.window.decorView, "消息")
            textFrom(bob, ann, "在吗")
            textFrom(carl, ann, "你好")
            val isBob = { it: Any? -> (it as? Conversation)?.contactId == bob.im_id }
            // Each check runs one queued task first, so the screen is examined between every
            // single piece of background work.
            AppFlow.waitUntil { queued.pollFirst()?.run(); Chat.shownRow(main.window.decorView, isBob) != null }
            val list = Chat.findRow(main.window.decorView, isBob)!!.first
            // Maps each drawn child, in drawn order, to its Conversation's contact id through its
            // adapter position; a child with no such item gives null.
            val drawn = { AppFlow.rows(list).map { ((list.adapter as BaseAdapter<*>).dataList.getOrNull(list.getChildAdapterPosition(it)) as? Conversation)?.contactId } }
            // Carl's text arrived last, and the expected order puts him above Bob before the pin.
            AppFlow.waitUntil { queued.pollFirst()?.run(); drawn() == listOf(carl.im_id, bob.im_id) }

            AppFlow.longPress(Chat.shownRow(main.window.decorView, isBob)!!)
            Chat.pick("置顶")
            // both stay drawn while every update left is handled
            AppFlow.waitUntil {
                assertEquals(setOf(bob.im_id, carl.im_id), drawn().toSet())
                queued.pollFirst()?.run() == null && UserRemarkManager.isChatStick(bob.im_id!!)
            }
            // Once everything has run, the pinned Bob is drawn first.
            assertEquals(listOf(bob.im_id, carl.im_id), drawn())
        } finally {
            // Restoring the handler and draining the queue in finally keeps tasks from leaking
            // into the next test, even after a failed assertion.
            RxJavaPlugins.setIoSchedulerHandler(null)
            while (queued.isNotEmpty()) queued.pollFirst()?.run()
        }
    }

    @Test
    fun aTextTypedInAPrivateChatReachesThePeer() {
        Chat.actAs(ann)
        val chat = Chat.chatWith(bob)
        // A whitespace-only text is sent first; the send tap is expected to let it go nowhere.
        chat.findViewById<EditText>(R.id.etContent).setText("  ")
        AppFlow.tap(chat.findViewById(R.id.btnSend))
        chat.findViewById<EditText>(R.id.etContent).setText("周末一起打球吗")
        AppFlow.tap(chat.findViewById(R.id.btnSend))
        // The real text must show as a row, and the input is emptied after sending.
        AppFlow.waitUntil { Chat.shownRow(chat.window.decorView) { (it as? IMMessage)?.content == "周末一起打球吗" } != null }
        assertEquals("", chat.findViewById<EditText>(R.id.etContent).text.toString())

        // Reading Bob's history with Ann under Bob's own IM login shows what reached the peer, not
        // what Ann's side kept.
        Chat.actAs(bob)
        // only the real text went out, the blank one did not
        assertEquals(listOf("周末一起打球吗"), Chat.history(ann.im_id!!).map { it.content })
    }

    @Test
    fun aChatOpenedWithOnlyThePeersImIdLoadsThePeer() {
        Chat.actAs(ann)
        // Only the contact id extra is given, with no user object. The activity has to look Bob
        // up, and chat.user holds him once that finishes.
        val chat = AppFlow.open(ChatActivity::class.java,
            Intent(AppFlow.app(), ChatActivity::class.java).putExtra(BaseChatActivity.EXTRA_CONTACT_ID, bob.im_id))
        AppFlow.waitUntil { chat.user?.id == bob.id }
        // The title comes from the loaded nickname.
        assertEquals("Bob", chat.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aSystemLinkWithAWholeImageRatioIsDrawn() {
        Chat.actAs(ann)
        val chat = Chat.chatWith(bob)
        // the extension's numbers arrive as the IM parses them: a ratio of 2 is a whole number
        val message = MessageBuilder.createTextMessage(ann.im_id, SessionTypeEnum.P2P, "活动")
        // link is empty, and img_link is built from the fellow.api.base system property.
        message.remoteExtension = hashMapOf<String, Any>("from_user" to bob.toNimUser().toMap(), "to_user" to ann.toNimUser().toMap(), "app" to "taowo",
            "system_link" to hashMapOf<String, Any>("title" to "周末活动", "description" to "来玩", "button" to "查看",
                "img_link" to System.getProperty("fellow.api.base") + "media/banner.jpg", "img_ratio" to 2, "link" to ""))
        NimCloud.receiveMessage(ann.im_id, bob.im_id, bob.nickname, message)
        // Any message with a system_link extension matches. Its drawn row must hold both the title
        // and the button text.
        val isLink = { it: Any? -> (it as? IMMessage)?.remoteExtension?.get("system_link") != null }
        AppFlow.waitUntil { Chat.shownRow(chat.window.decorView, isLink) != null }
        assertTrue(AppFlow.texts(Chat.shownRow(chat.window.decorView, isLink)!!).containsAll(listOf("周末活动", "查看")))
    }

    @Test
    fun aGroupMessageWithAMentionIsDelivered() {
        // Ann owns the group. Bob applies through the API before Ann opens the chat, so he is
        // already a member the mention list can offer.
        val group = Social.group(ann, joinFreely = true)
        Social.actAs(bob)
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Chat.actAs(ann)
        val chat = Chat.groupChat(Social.groupInfo(group.id))
        val input = chat.findViewById<EditText>(R.id.etContent)
        // Appending @ after the text brings up the member list, where Bob's row is then tapped.
        input.setText("今晚 ")
        input.append("@")
        val bobRow = { it: Any? -> (it as? User)?.id == bob.id }
        AppFlow.waitUntil { Chat.shownRow(chat.window.decorView, bobRow) != null }
        AppFlow.tap(Chat.shownRow(chat.window.decorView, bobRow)!!)
        // The pick writes @Bob into the input before the send.
        AppFlow.waitUntil { input.text.toString().contains("@Bob") }
        AppFlow.tap(chat.findViewById(R.id.btnSend))
        // history is newest first, so first() is the message just sent.
        assertTrue(Chat.history(group.tid!!, SessionTypeEnum.Team).first().content.contains("@Bob"))

        // the team's other member gets it, with the mention
        Chat.actAs(bob)
        val got = Chat.history(group.tid!!, SessionTypeEnum.Team).first()
        assertTrue(got.content.contains("@Bob"))
        assertEquals(ann.im_id, got.fromAccount)
        // The mention travels in the remote extension as an at list of IM ids.
        assertEquals(listOf(bob.im_id), got.remoteExtension["at"])
    }

    @Test
    fun aGiftInAChatIsPaidFromTheWalletAndArrivesAsAGiftMessage() {
        // Ann starts with 15 diamonds. The rose costs 10, since its row shows 10钻, which leaves 5,
        // below the price of a second one.
        com.quadabex.fellow.TestHooks.addDiamonds(ann.id, 15)
        Chat.actAs(ann)
        val chat = Chat.chatWith(bob)
        // Used for both sends: opens the gift panel, taps btnCommon, picks the rose by its label
        // and sends it.
        val sendRose = { chat: ChatActivity ->
            AppFlow.tap(chat.findViewById(R.id.btnSendGift))
            val panel = LiveFlow.dialogRoot(chat)
            AppFlow.tap(panel.findViewById(R.id.btnCommon))
            LiveFlow.tapText(panel, "玫瑰")
            AppFlow.tap(panel.findViewById(R.id.btnSend))
        }
        sendRose(chat)
        // The cached wallet and the server both reach 15 - 10 = 5.
        AppFlow.waitUntil { CacheManager.wallet.value?.diamond == 5 }
        assertEquals(5, Chat.diamonds(ann))
        // the server sends the gift message on the sender's behalf; the IM brings it to the open chat too
        val isGift = { it: Any? -> (it as? IMMessage)?.remoteExtension?.get("gift") != null }
        AppFlow.waitUntil { Chat.shownRow(chat.window.decorView, isGift) != null }
        // The gift row shows the gift text and its price.
        assertTrue(AppFlow.texts(Chat.shownRow(chat.window.decorView, isGift)).containsAll(listOf("送你 1个玫瑰", "10钻")))

        // too few diamonds for a second rose: the recharge screen opens and nothing is spent
        AppFlow.clearStarted()
        sendRose(chat)
        AppFlow.awaitStarted(RechargeActivity::class.java)
        assertEquals(5, Chat.diamonds(ann))

        Chat.actAs(bob)
        // Bob's newest message from Ann is the gift; its extension holds the gift as a map that
        // includes its name.
        val gift = Chat.history(ann.im_id!!).first().remoteExtension["gift"] as Map<*, *>
        assertEquals("玫瑰", gift["name"])
        // the receiver's screen plays it once
        val unread = ApiService.api.userUnreadGifts(ann.id).compose(RxSchedulers.map()).blockingFirst()
        // The first unread-gifts call for ann.id lists one gift with id "2". An immediate second
        // call comes back empty.
        assertEquals(listOf("2"), unread.list.map { it.id })
        assertTrue(ApiService.api.userUnreadGifts(ann.id).compose(RxSchedulers.map()).blockingFirst().list.isEmpty())
    }

    @Test
    fun aSenderRevokesAMessageForBothSides() {
        Chat.actAs(ann)
        val chat = Chat.chatWith(bob)
        chat.findViewById<EditText>(R.id.etContent).setText("发错了")
        AppFlow.tap(chat.findViewById(R.id.btnSend))
        val mine = { it: Any? -> (it as? IMMessage)?.content == "发错了" }
        AppFlow.waitUntil { Chat.shownRow(chat.window.decorView, mine) != null }
        // The long press goes to the text view inside the row, not to the row itself.
        AppFlow.longPress(Chat.shownRow(chat.window.decorView, mine)!!.findViewById(R.id.tvContent))
        Chat.pick("撤回")
        // Revoking removes the message from the adapter entirely, not only from the screen.
        AppFlow.waitUntil { Chat.findRow(chat.window.decorView, mine) == null }

        Chat.actAs(bob)
        // Bob's history no longer holds it either.
        assertTrue(Chat.history(ann.im_id!!).none { it.content == "发错了" })
    }

    @Test
    fun aTappedPushOpensTheChatWhileTheAppRuns() {
        Chat.actAs(ann)
        // MainActivity is built directly and sent to the background, so a main screen is alive but
        // not in front when the text arrives.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.pause().stop()
        textFrom(bob, ann, "晚上见")
        val manager = AppFlow.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With no chat showing, the text must post a notification. Its content intent is read back
        // as the intent the system would start.
        AppFlow.waitUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.last()
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap goes to NimPushProxyActivity first, not straight to the chat.
        assertEquals(NimPushProxyActivity::class.java.name, tap.component!!.className)

        // started as the system starts it (AppFlow.open would first end a former test's main screens, and with them this one's place)
        val proxy = Robolectric.buildActivity(NimPushProxyActivity::class.java, tap).setup().get()
        val chat = AppFlow.awaitStarted(ChatActivity::class.java)
        assertEquals(bob.im_id, chat.getStringExtra(BaseChatActivity.EXTRA_CONTACT_ID))
        // The proxy finishes itself once it has started ChatActivity for Bob.
        assertTrue(proxy.isFinishing)

        // with no main screen alive, the tap starts the app instead
        main.destroy()
        // The main screen is destroyed just above, and the started list is cleared so only this
        // tap's starts count.
        AppFlow.clearStarted()
        val again = AppFlow.open(NimPushProxyActivity::class.java, tap)
        assertTrue(again.isFinishing)
        // This time the proxy finishes without starting any chat.
        assertFalse(AppFlow.started(ChatActivity::class.java))
    }
}
