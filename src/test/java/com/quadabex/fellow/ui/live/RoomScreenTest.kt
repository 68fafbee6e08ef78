package com.quadabex.fellow.ui.live

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.live.dialog.ChatRoomUserInfoDialog
import com.quadabex.fellow.ui.live.fragment.ChatRoomUserFragment
import com.quadabex.fellow.ui.live.views.GiftsComboView
import com.quadabex.fellow.ui.live.views.SendGiftParams
import com.quadabex.fellow.util.GsonUtil
import io.agora.rtm.RtmCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** I2 / I3: a listener entering a party room, swiping on to the next party, and talking in the room. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest {

    private lateinit var host: User
    private lateinit var room: Room
    private lateinit var me: User
    private var controller: ActivityController<ChatRoomActivity>? = null

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val (h, r) = LiveFlow.startParty("Book club")
        host = h
        room = r
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        LiveCenter.leaveFloat()
    }

    private fun enter(room: Room): ChatRoomActivity {
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", false)
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val activity = controller!!.get()
        AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && RtmCloud.memberCount(room.id) == 1 && activity.currentFragment != null }
        assertTrue(activity.currentFragment is ChatRoomUserFragment)
        return activity
    }

    @Test
    fun aListenerEntersTheRoomAndSwipesOnToTheNextParty() {
        LiveFlow.startParty("Open mic")
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        // the host who started the party and Ann
        AppFlow.waitUntil { LiveCenter.currentRoomSession?.online_count == 2 }

        activity.viewModel.onDraggingFinish(false, true)
        // the server recommends another live party (earlier tests' parties may come first); Ann is in it now
        AppFlow.waitUntil { LiveCenter.currentRoom.let { it != null && it.id != room.id && RtmCloud.memberCount(it.id) >= 1 } }
        val next = LiveCenter.currentRoom!!
        AppFlow.waitUntil { ApiService.api.allOnlineUsers(next.id, null).compose(RxSchedulers.map()).blockingFirst().list.any { it.id == me.id } }
        // the room swiped away is left
        AppFlow.waitUntil { RtmCloud.memberCount(room.id) == 0 }
        assertTrue(room.id in activity.viewModel.historyRoomIds)
    }

    @Test
    fun whatAListenerTypesAppearsInTheRoomStream() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        val received = ArrayList<MessageEntity>()
        val sub = LiveCenter.rtmMessageStream.subscribe { received.add(it) }

        activity.findViewById<EditText>(R.id.etContent).setText("hello everyone")
        activity.findViewById<View>(R.id.btnSend).performClick()
        AppFlow.waitUntil { received.any { it.type == "text" && it.text == "hello everyone" } }
        assertEquals(me.id, received.single { it.type == "text" }.from!!.id)
        AppFlow.waitUntil { activity.findViewById<EditText>(R.id.etContent).text.isEmpty() }
        sub.dispose()
    }

    @Test
    fun aMutedListenerIsToldAndNothingIsSent() {
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.signInAs(host)
        ApiService.api.roomAdminSetRole(room.id, mapOf("user_id" to me.id, "role" to RoomRole.MUTED.value)).compose(RxSchedulers.map()).blockingFirst()
        LiveFlow.signInAs(me)
        val activity = enter(room)

        activity.findViewById<EditText>(R.id.etContent).setText("can you hear me")
        activity.findViewById<View>(R.id.btnSend).performClick()
        // the room page shows the refusal in its own toast view
        AppFlow.waitUntil { AppFlow.texts(activity.window.decorView).any { it.contains("禁言") } }
        assertEquals("can you hear me", activity.findViewById<EditText>(R.id.etContent).text.toString())
    }

    /** The gift panel opened from the room page, as "gift to host" opens it; its combo view sends what the listener picked. */
    private fun giftPanel(activity: ChatRoomActivity): GiftsComboView {
        (activity.currentFragment as ChatRoomUserFragment).sendGiftToHost()
        AppFlow.idleFor(300)
        return AppFlow.find(activity.window.decorView, GiftsComboView::class.java)!!
    }

    private val rose get() = GsonUtil.fromJson("""{"id":"2","name":"玫瑰","icon":"gift_2.png","gold":10,"count":1,"charm":10}""", Gift::class.java)

    @Test
    fun aGiftToTheHostIsPaidFromTheWalletAndShownInTheRoom() {
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.giveDiamonds(me, 100)
        val activity = enter(room)
        val received = ArrayList<MessageEntity>()
        val sub = LiveCenter.rtmMessageStream.subscribe { received.add(it) }

        giftPanel(activity).onSendGift!!.invoke(SendGiftParams(rose, 3))
        AppFlow.waitUntil { CacheManager.wallet.value?.diamond == 70 }
        AppFlow.waitUntil { received.any { it.type == "gift" && it.to?.id == host.id } }
        AppFlow.waitUntil { (LiveCenter.currentRoom?.favorite ?: 0) == 30 }
        sub.dispose()
    }

    @Test
    fun withTooFewDiamondsTheGiftPanelLeadsToRecharge() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        AppFlow.clearStarted()
        giftPanel(activity).onSendGift!!.invoke(SendGiftParams(rose, 1))
        AppFlow.awaitStarted(RechargeActivity::class.java)
    }

    @Test
    fun aPlatformInspectorClosesARoomWithAReason() {
        val inspector = AppFlow.signIn(nickname = "Inspector")
        synchronized(backend.BackendServer.state) { backend.BackendServer.state.users[inspector.id]!!.badges.add("guard") }
        val activity = enter(room)
        val page = activity.currentFragment as ChatRoomUserFragment
        AppFlow.waitUntil { page.findViewById<View>(R.id.btnGuard).visibility == View.VISIBLE }

        page.findViewById<View>(R.id.btnGuard).performClick()
        AppFlow.idleFor(300)
        activity.window.decorView.findViewById<View>(R.id.cellClose).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppFlow.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)

        AppFlow.waitUntil { LiveCenter.currentRoomSession?.finished == true }
        LiveFlow.signInAs(host)
        assertTrue(ApiService.api.roomList(null).compose(RxSchedulers.map()).blockingFirst().list.none { it.id == room.id })
    }

    @Test
    fun theHostsCardShowsThemAndFollowsThem() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        ChatRoomUserInfoDialog.showUser(activity, LiveCenter.currentRoomSession!!.user!!)
        AppFlow.idleFor(300)
        val card = activity.window.decorView
        AppFlow.waitUntil { card.findViewById<android.widget.TextView>(R.id.txtName)?.text?.toString() == "Host" }

        card.findViewById<View>(R.id.btnFollow).performClick()
        AppFlow.waitUntil {
            ApiService.api.roomUserDetail(host.id, room.id).compose(RxSchedulers.map()).blockingFirst().is_like == true
        }
    }

    @Test
    fun aNewListenerIsOfferedTheFirstRechargeAndTakenToIt() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        val page = activity.currentFragment as ChatRoomUserFragment
        AppFlow.waitUntil { page.findViewById<View>(R.id.btnFirstPay).visibility == View.VISIBLE }
        AppFlow.clearStarted()

        page.findViewById<View>(R.id.btnFirstPay).performClick()
        AppFlow.waitUntil { activity.window.decorView.findViewById<View>(R.id.btnRecharge) != null }
        activity.window.decorView.findViewById<View>(R.id.btnRecharge).performClick()
        AppFlow.awaitStarted(RechargeActivity::class.java)
    }

    @Test
    fun aListenerWhoHasRechargedIsNotOfferedItAgain() {
        me = AppFlow.signIn(nickname = "Ann")
        LiveFlow.giveDiamonds(me, 10)
        val activity = enter(room)
        val page = activity.currentFragment as ChatRoomUserFragment
        AppFlow.idleFor(500)
        assertTrue(page.findViewById<View>(R.id.btnFirstPay).visibility != View.VISIBLE)
    }

    @Test
    fun theRoomsLinkIsCopiedFromTheShareSheet() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        activity.currentFragment!!.shareAction()
        AppFlow.idleFor(300)
        activity.window.decorView.findViewById<View>(R.id.tv_share_copy_link).performClick()
        val clip = (AppFlow.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().endsWith("share/room/${room.id}/"))
    }

    @Test
    fun theOnlineListShowsWhoIsInTheRoom() {
        me = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        activity.currentFragment!!.showRanks()
        AppFlow.idleFor(300)
        val online = rankPagerAdapter(activity.window.decorView)!!.fragments[0]
        AppFlow.waitUntil {
            val list = online.view?.let { AppFlow.find(it, androidx.recyclerview.widget.RecyclerView::class.java) }
            (list?.adapter as? com.quadabex.fellow.ui.adapter.LoadMoreAdapter<*>)?.dataList?.any { (it as? User)?.id == me.id } == true
        }
    }

    /** The online-ranks dialog's pager adapter (the input bar's emoji pager is passed over). */
    private fun rankPagerAdapter(root: View): com.quadabex.fellow.ui.live.dialog.RoomOnlineRankPagerAdapter? {
        (root as? androidx.viewpager.widget.ViewPager)?.adapter?.let { if (it is com.quadabex.fellow.ui.live.dialog.RoomOnlineRankPagerAdapter) return it }
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) rankPagerAdapter(root.getChildAt(i))?.let { return it }
        return null
    }
}
