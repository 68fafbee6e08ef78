/*
 * Exercises NimLib, the app's IM layer, against the in-process IM cloud, with a MockWebServer
 * standing in for the app's HTTP backend. setUp points the API base property at the mock server,
 * saves a freshly made user, registers this test on EventBus, starts NimLib and waits for login.
 * Each test then sends messages or server pushes through NimCloud and checks the conversation
 * LiveData, the stored history, the events posted on EventBus and the backend paths recorded by
 * the dispatcher. A random suffix on the IM ids keeps each test's accounts and conversations apart
 * from those of earlier tests.
 */
package com.quadabex.fellow.nim

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.fellow.OnCustomNotificationEvent
import com.quadabex.fellow.OnFirstPay
import com.quadabex.fellow.OnRevokeMessageEvent
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.NimEntry
import com.quadabex.fellow.model.NimUser
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.GsonUtil
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's IM layer (NimLib) against the in-process IM: conversations, history, server notifications, revoke. */
@RunWith(RobolectricTestRunner::class)
class NimLibTest {

    /**
     * The mock HTTP backend. Its dispatcher is installed in setUp before start, and it is shut
     * down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Request paths seen by the mock backend. The dispatcher runs on the server's threads, so
     * every access to this list holds its lock.
     */
    private val requests = mutableListOf<String>()
    private val events = mutableListOf<Any>()
    private lateinit var me: User
    private lateinit var peer: String

    /** The backend's part: the wallet, and a revoke that the IM cloud carries out. */
    private val backend = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path ?: ""
            // Recorded under the same lock that the tests use when they read the list.
            synchronized(requests) { requests.add(path) }
            return when {
                path.endsWith("/order/wallet/") -> MockResponse().setBody("""{"code":0,"message":"","data":{}}""")
                path.endsWith("/group/revoke_message/") -> {
                    // The revoke route reads msg_id from the JSON body and has NimCloud revoke
                    // that message. The backend call therefore has a visible effect in the IM.
                    val body = JSONObject(request.body.readUtf8())
                    NimCloud.revokeMessage(body.getLong("msg_id"), null)
                    MockResponse().setBody("""{"code":0,"message":"","data":{}}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @Subscribe
    fun onCustomNotification(event: OnCustomNotificationEvent) {
        events.add(event)
    }

    @Subscribe
    fun onFirstPay(event: OnFirstPay) {
        events.add(event)
    }

    @Subscribe
    fun onRevoke(event: OnRevokeMessageEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        server.dispatcher = backend
        server.start()
        // The app reads its API base URL from this property, here the mock server's /api/ path.
        // tearDown clears it again.
        System.setProperty("fellow.api.base", server.url("/api/").toString())
        // Eight characters of a random UUID make the ids, token and peer unique for this test.
        val id = UUID.randomUUID().toString().take(8)
        peer = "im_peer_$id"
        me = GsonUtil.fromJson(
            """{"id":"1","nickname":"Me","im_id":"im_me_$id","im_token":"tok_$id","auth_token":"auth"}""",
            User::class.java
        )!!
        // NimLib needs a cached user carrying an IM id and token before init.
        CacheManager.saveCacheUser(me)
        // Registration must happen before any push arrives, or the @Subscribe methods miss the
        // events.
        EventBus.getDefault().register(this)
        // as in a new process: a post the former test left queued when its looper was reset would block this one's
        NimLib.conversations = MutableLiveData(null)
        NimLib.init()
        waitFor { NimLib.loginStatus.value == StatusCode.LOGINED }
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // Log out before clearing the cached user, the reverse of the setup order.
        NimLib.logout()
        CacheManager.clearCacheUser()
        System.clearProperty("fellow.api.base")
        server.shutdown()
    }

    /**
     * Runs queued main-looper work, then checks the condition, up to 250 times with 20 ms sleeps
     * between tries, which is about 5 seconds before it fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Loads a P2P history, using an empty message as the anchor. The callback's result is read
     * right after the call, so the callback has to have run by then; otherwise the !! throws.
     * Errors are rethrown into the test.
     */
    private fun history(sessionId: String): List<IMMessage> {
        var messages: List<IMMessage>? = null
        NimLib.getMessageList(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0), {
            messages = it.messages
        }, { throw it })
        return messages!!
    }

    private fun conversation() = NimLib.conversations.value?.find { it.contactId == peer }

    @Test
    fun textMessageReachesConversationListAndHistory() {
        NimLib.sendTxt(peer, "hi", NimUser(me.im_id!!, "Me"), NimEntry(user = NimUser(peer, "Ann")))
        waitFor { conversation() != null }
        // The device's own outgoing message does not count as unread.
        assertEquals(0, conversation()!!.unread)

        // The peer answers; the IM cloud pushes the reply to this device.
        NimCloud.receiveMessage(me.im_id, peer, "Ann", MessageBuilder.createTextMessage(me.im_id, SessionTypeEnum.P2P, "hello"))
        waitFor { conversation()?.unread == 1 }
        assertEquals(1, NimLib.unreadCount.value)
        // The LiveData count and the direct query must agree.
        assertEquals(1, NimLib.getTotalUnreadCount())

        val messages = history(peer)
        // History comes back newest first: the incoming "hello" before the sent "hi".
        assertEquals(listOf("hello", "hi"), messages.map { it.content })
        assertEquals(listOf(MsgDirectionEnum.In, MsgDirectionEnum.Out), messages.map { it.direct })

        NimLib.markAllMessagesRead()
        waitFor { NimLib.unreadCount.value == 0 }
    }

    @Test
    fun webPayNotificationRefreshesTheWallet() {
        val content = """{"type":"web_pay","first_pay":true,"pay_amount":600}"""
        // The push call returns true when the notification was delivered.
        assertTrue(NimCloud.pushCustomNotification(me.im_id, "admin", content))

        waitFor { events.any { it is OnFirstPay } }
        // The raw custom notification is also posted unchanged, before the wallet reaction is
        // checked below.
        assertEquals(content, (events.first { it is OnCustomNotificationEvent } as OnCustomNotificationEvent).customNotification.content)
        waitFor { synchronized(requests) { requests.any { it.endsWith("/order/wallet/") } } }
    }

    @Test
    fun localTipNotificationIsKeptInTheConversation() {
        val content = """{"type":"local_tip","text":"order paid","im_id":"$peer","html":"<b>order paid</b>","ext":{"k":"v"}}"""
        NimCloud.pushCustomNotification(me.im_id, "admin", content)

        // The tip is stored in the peer's conversation named by the content's im_id, with text
        // becoming the content and html going into the remote extension.
        waitFor { NimLib.queryLastMessage(peer, SessionTypeEnum.P2P) != null }
        val tip = NimLib.queryLastMessage(peer, SessionTypeEnum.P2P)!!
        assertEquals(MsgTypeEnum.tip, tip.msgType)
        assertEquals("order paid", tip.content)
        assertEquals("<b>order paid</b>", tip.remoteExtension["html"])
        // A local tip does not count as unread.
        assertEquals(0, NimLib.getTotalUnreadCount())
    }

    @Test
    fun revokeRemovesTheMessageForBothSides() {
        val sent = NimLib.sendTxt(peer, "oops", NimUser(me.im_id!!, "Me"), NimEntry(user = NimUser(peer, "Ann")))
        // Starts as non-null so that a null written by the callback, the no-error result, can be
        // told apart from a callback that has not run yet.
        var error: String? = "pending"
        NimLib.revokeMessage(sent, { error = it })

        // Succeeds only once the callback has reported no error and the revoke event has been
        // posted.
        waitFor { error == null && events.any { it is OnRevokeMessageEvent } }
        assertEquals(sent.uuid, (events.first { it is OnRevokeMessageEvent } as OnRevokeMessageEvent).msg.uuid)
        val mine = history(peer)
        assertTrue(mine.none { it.uuid == sent.uuid })
        // In its place the history now starts with a notice whose html is "你撤回了一条消息".
        assertEquals("你撤回了一条消息", mine.first().remoteExtension["html"])

        // The peer's device no longer holds it either.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(peer, "any"))
        assertTrue(history(me.im_id!!).none { it.uuid == sent.uuid })
    }
}
