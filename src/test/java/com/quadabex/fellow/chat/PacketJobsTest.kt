/*
 * Runs red packets end to end under Robolectric. Packets are made either through the create
 * screens or straight through ApiService.createPacket, and paid from wallets the test funds. They
 * are then seen as IM messages, room countdowns, draws and result lists. Room tests build
 * ChatRoomActivity through an ActivityController held in controller. tearDown uses it to end the
 * screen, leave the floating room and restore the 60-second room countdown. Wallet balances are
 * read from the backend state through Chat.diamonds, and each spending step answers the
 * consumption prompt through pick.
 */
package com.quadabex.fellow.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import backend.GroupRoutes
import backend.PacketRoutes
import backend.PacketState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.DataPacketAwardRecord
import com.quadabex.fellow.model.DataPacketRecord
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.social.Social
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveFlow
import com.quadabex.fellow.ui.live.dialog.redbag.ChatRoomRedBagDialog
import com.quadabex.fellow.ui.live.fragment.ChatRoomUserFragment
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.ui.packet.CreatePacketActivity
import com.quadabex.fellow.ui.packet.GlobalPacketDialog
import com.quadabex.fellow.ui.packet.OpenPacketActivity
import com.quadabex.fellow.ui.packet.PacketRecordsActivity
import com.quadabex.fellow.ui.packet.PacketResultsActivity
import com.sankuai.waimai.router.Router
import io.agora.rtm.RtmCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Red packets sent and opened in chats, room red bags with their draw and records, and a global item packet. */
@RunWith(RobolectricTestRunner::class)
class PacketJobsTest {

    /**
     * Null until enter builds a room screen; tearDown uses it both to end that screen and to
     * decide whether LiveCenter.leaveFloat is needed.
     */
    private var controller: ActivityController<ChatRoomActivity>? = null

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        if (controller != null) LiveCenter.leaveFloat()
        // One test shortens the countdown, and resetting it here keeps that value from carrying
        // into later tests.
        PacketRoutes.roomCountdownSecs = 60
    }

    /**
     * Index into the three buttons of the spending confirmation dialog; every call in this class
     * passes 1.
     */
    private fun pick(index: Int) = Chat.pick(arrayOf("确认，以后不再提醒", "确认，每次消费提醒", "取消")[index])

    /**
     * Creates a packet through the API as whoever is signed in, and blocks until the result
     * arrives.
     */
    private fun createPacket(params: Map<String, Any?>): DataPacket =
        ApiService.api.createPacket(params).compose(RxSchedulers.map()).blockingFirst()

    private fun enter(room: Room): ChatRoomActivity {
        // isBroadcaster false opens the room as a listener.
        val intent = Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", false)
        // Built directly rather than with AppFlow.open, so the controller is kept for tearDown.
        controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val activity = controller!!.get()
        // Needs the room to be current, exactly one RTM member and the fragment in place, so that
        // later taps find their views.
        AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && RtmCloud.memberCount(room.id) == 1 && activity.currentFragment != null }
        return activity
    }

    @Test
    fun aPacketSentFromAPrivateChatIsPaidAndArrivesInTheChat() {
        val bob = Social.user("Bob", "b")
        val ann = Social.user("Ann")
        // Ann has 50 diamonds. The 500 attempt is refused, and then 20 leaves 50 - 20 = 30.
        com.quadabex.fellow.TestHooks.addDiamonds(ann.id, 50)
        Chat.actAs(ann)
        AppFlow.tap(Chat.chatWith(bob).findViewById(R.id.btnPacket))
        // awaitStarted gives the intent that the chat's packet button started, and AppFlow.open
        // builds the screen from it.
        val screen = AppFlow.open(CreatePacketActivity::class.java, AppFlow.awaitStarted(CreatePacketActivity::class.java))
        val coinForm = screen.findViewById<View>(R.id.layoutCreateCoin)
        // the diamond form shows its amount field and nothing of the bibi-coin form
        assertTrue(coinForm.findViewById<View>(R.id.editCoin).isShown)
        assertTrue(Chat.allViews(coinForm).none { it is TextView && it.isShown && "比伴币" in it.text })

        // more diamonds than the wallet holds: refused, and the recharge screen opens
        coinForm.findViewById<EditText>(R.id.editCoin).setText("500")
        AppFlow.tap(screen.findViewById(R.id.btnCreate))
        pick(1)
        AppFlow.awaitStarted(RechargeActivity::class.java)
        assertEquals(50, Chat.diamonds(ann))

        coinForm.findViewById<EditText>(R.id.editCoin).setText("20")
        AppFlow.tap(screen.findViewById(R.id.btnCreate))
        pick(1)
        // The screen finishes once the packet is paid.
        AppFlow.waitUntil { screen.isFinishing }
        assertEquals(30, Chat.diamonds(ann))

        Chat.actAs(bob)
        // Bob's newest message from Ann carries the packet in its red_packet extension, with a msg
        // the form never set and the packet's name.
        val packet = Chat.history(ann.im_id!!).first().remoteExtension["red_packet"] as Map<*, *>
        assertEquals("恭喜发财", packet["msg"])
        assertEquals("钻石红包", packet["name"])
    }

    @Test
    fun aGroupPacketOpenedFromTheChatCreditsTheGrabberOnce() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, joinFreely = true)
        val bob = Social.user("Bob", "b")
        // applyGroup runs before Ann signs back in, so Bob is a group member before the packet
        // goes out.
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(ann)
        com.quadabex.fellow.TestHooks.addDiamonds(ann.id, 30)
        // 30 diamonds in 3 parts for the group (obj_from 2, obj_id the group id). Ann is left with
        // 30 - 30 = 0 once it is paid.
        val sent = createPacket(mapOf("type" to 0, "total_coin" to 30, "coin_type" to 0, "total_count" to 3, "msg" to "抢红包",
            "obj_from" to 2, "obj_id" to group.id))

        Chat.actAs(bob)
        val chat = Chat.groupChat(Social.groupInfo(group.id))
        val isPacket = { it: Any? -> (it as? com.netease.nimlib.sdk.msg.model.IMMessage)?.remoteExtension?.get("red_packet") != null }
        AppFlow.waitUntil { Chat.shownRow(chat.window.decorView, isPacket) != null }
        AppFlow.tap(Chat.shownRow(chat.window.decorView, isPacket)!!)
        val screen = AppFlow.open(OpenPacketActivity::class.java, AppFlow.awaitStarted(OpenPacketActivity::class.java))
        val receive = screen.findViewById<TextView>(R.id.tv_result_receive)
        assertFalse(receive.isShown)

        AppFlow.tap(screen.findViewById(R.id.btn_open))
        // Opening credits Bob 30 / 3 = 10 diamonds, and the result line shows one part taken.
        AppFlow.waitUntil { receive.isShown && receive.text == "已领取1个" }
        assertEquals(10, Chat.diamonds(bob))
        assertEquals(0, Chat.diamonds(ann))

        // opened again, the link outside a room shows the result
        AppFlow.clearStarted()
        // The deep link reopens the packet by id. Since it is already grabbed, only the result
        // shows and the open button is hidden.
        Router.startUri(chat, "taowo://redPacket/?id=${sent.id}")
        val again = AppFlow.open(OpenPacketActivity::class.java, AppFlow.awaitStarted(OpenPacketActivity::class.java))
        assertTrue(again.findViewById<View>(R.id.tv_result_receive).isShown)
        assertFalse(again.findViewById<View>(R.id.btn_open).isShown)

        // 72 hours on the packet has expired: the notice shows, neither the open card nor the result
        synchronized(BackendServer.state) { PacketState.of(BackendServer.state).packets.getValue(sent.id).status = PacketRoutes.EXPIRE }
        Router.startUri(chat, "taowo://redPacket/?id=${sent.id}")
        val expired = AppFlow.open(OpenPacketActivity::class.java, AppFlow.awaitStarted(OpenPacketActivity::class.java))
        assertTrue(Chat.allViews(expired.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "红包已过期" })
        assertFalse(expired.findViewById<View>(R.id.btn_open).isShown || expired.findViewById<View>(R.id.tv_result_receive).isShown)
    }

    @Test
    fun aRoomPacketPaysFromTheWalletAndStartsTheRoomCountdown() {
        val (_, room) = LiveFlow.startParty("Red bags")
        val ann = AppFlow.signIn(nickname = "Ann")
        // Ann gets 100 diamonds; 4 packets of 10 take 40, which leaves 60.
        LiveFlow.giveDiamonds(ann, 100)
        val activity = enter(room)
        val fragment = activity.currentFragment as ChatRoomUserFragment
        val screen = activity.window.decorView

        // the red-bag tile of the More panel fetches the room's config and opens the packet form
        AppFlow.tap(fragment.findViewById(R.id.btnShare))
        // The tile is a direct child of viewSpriteGrids whose texts include 红包.
        val isRedBagTile = { v: View -> v.parent is ViewGroup && (v.parent as View).id == R.id.viewSpriteGrids && "红包" in AppFlow.texts(v) }
        AppFlow.waitUntil { Chat.allViews(screen).any(isRedBagTile) }
        AppFlow.tap(Chat.allViews(screen).first(isRedBagTile))
        AppFlow.waitUntil { Chat.allViews(screen).any { it is ViewPager && it.adapter is ChatRoomRedBagDialog.PacketPagerAdapter } }
        val pages = Chat.allViews(screen).first { it is ViewPager && it.adapter is ChatRoomRedBagDialog.PacketPagerAdapter } as ViewPager
        // Switches to page 1 of the pager; the create button is then recognised by its text and by
        // being shown.
        pages.currentItem = 1
        val isCreate = { v: View -> v.id == R.id.btnCreate && (v as TextView).text == "塞钻石进红包" && v.isShown }
        AppFlow.waitUntil { Chat.allViews(pages).any(isCreate) }
        val create = Chat.allViews(pages).first(isCreate)
        var form = create
        // Walks up from the button to the pager's direct child, which is the page holding the
        // whole form.
        while (form.parent !== pages) form = form.parent as View

        // 4 packets of 10 diamonds, for those who follow the host
        enterNumber(form, R.id.layoutCount, "4")
        enterNumber(form, R.id.layoutCoin, "10")
        // The total is count × amount: 4 × 10 = 40.
        assertEquals("40", form.findViewById<TextView>(R.id.tvTotal).text.toString())
        AppFlow.tap(create)
        pick(1)
        // Once the packet is paid, the room's red-bags button becomes visible.
        AppFlow.waitUntil { fragment.findViewById<View>(R.id.btnRedBags).visibility == View.VISIBLE }
        assertEquals(60, Chat.diamonds(ann))
        // The newest packet in the server state is the one just made; its count, total and task
        // must match the form.
        val packet = synchronized(BackendServer.state) { backend.PacketState.of(BackendServer.state).packets.values.last() }
        assertEquals(listOf(4, 40, 1), listOf(packet.totalCount, packet.totalCoin, packet.task))
        // The room's view model lists the same packet, with its countdown already running.
        assertEquals(packet.id, fragment.vm.packets.first().id)
        assertTrue(fragment.vm.packets.first().countdown > 0)

    }

    /** Taps a row of the packet form and types [value] into the number prompt it opens. */
    private fun enterNumber(form: View, row: Int, value: String) {
        AppFlow.tap(form.findViewById(row))
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        AppFlow.find(prompt.window!!.decorView, EditText::class.java)!!.setText(value)
        AppFlow.tap(prompt.getButton(AlertDialog.BUTTON_POSITIVE))
        // Waits for the prompt to close, so the next row tap opens a new dialog that
        // getLatestDialog then finds.
        AppFlow.waitUntil { !prompt.isShowing }
    }

    @Test
    fun listenersJoinARoomPacketAndSeeTheDrawInResultsAndRecords() {
        // long enough for the listener to enter the room and join before the draw
        PacketRoutes.roomCountdownSecs = 12
        val (host, room) = LiveFlow.startParty("Lucky night")
        // Carol joins the room and sends 10 diamonds in 2 parts with task 1, so each part is worth
        // 5.
        val carol = AppFlow.signIn(nickname = "Carol")
        LiveFlow.join(room)
        LiveFlow.giveDiamonds(carol, 10)
        val packet = createPacket(mapOf("type" to 0, "total_coin" to 10, "coin_type" to 0, "total_count" to 2, "task" to 1,
            "obj_from" to 1, "obj_id" to room.id))
        // Carol leaves so that Ann will be the only member, which enter checks with a member count
        // of 1.
        LiveCenter.leaveFloat()
        AppFlow.waitUntil { RtmCloud.memberCount(room.id) == 0 }

        val ann = AppFlow.signIn(nickname = "Ann")
        val activity = enter(room)
        val fragment = activity.currentFragment as ChatRoomUserFragment
        AppFlow.waitUntil { fragment.findViewById<View>(R.id.btnRedBags).isShown }
        AppFlow.tap(fragment.findViewById(R.id.btnRedBags))
        // Looked up afresh on each call, and counted only once it is shown and laid out with a
        // width.
        val finishTask = { Chat.allViews(activity.window.decorView).firstOrNull { it.id == R.id.btnFinishTask && it.isShown && it.width > 0 } }
        AppFlow.waitUntil { finishTask() != null }
        AppFlow.tap(finishTask()!!)
        // Joining is confirmed in the server's joined set for the packet.
        AppFlow.waitUntil { synchronized(BackendServer.state) { ann.id in backend.PacketState.of(BackendServer.state).packets.getValue(packet.id).joined } }
        // following the host was the task
        assertTrue(synchronized(BackendServer.state) { backend.SocialState.of(BackendServer.state).follows[ann.id]!!.contains(host.id) })

        // the draw: the only listener takes one of the two parts, the other goes back to the sender
        AppFlow.waitUntil(16000) { fragment.vm.packets.isEmpty() }
        // The wait above allows 16 seconds, past the 12-second countdown. Ann gets one 5-diamond
        // part, and the unclaimed 5 returns to Carol, who had 10 - 10 = 0.
        assertEquals(5, Chat.diamonds(ann))
        assertEquals(5, Chat.diamonds(carol))

        // Ann's records list this packet. Tapping it opens the results screen, where her row says
        // she took 5.
        val records = AppFlow.open(PacketRecordsActivity::class.java)
        val mine = { it: Any? -> (it as? DataPacketRecord)?.red_packet_id == packet.id }
        AppFlow.waitUntil { Chat.shownRow(records.window.decorView, mine) != null }
        AppFlow.tap(Chat.shownRow(records.window.decorView, mine)!!)
        val results = AppFlow.open(PacketResultsActivity::class.java, AppFlow.awaitStarted(PacketResultsActivity::class.java))
        val annWon = { it: Any? -> (it as? DataPacketAwardRecord)?.user?.id == ann.id }
        AppFlow.waitUntil { Chat.shownRow(results.window.decorView, annWon) != null }
        assertEquals("抢到5钻石", Chat.shownRow(results.window.decorView, annWon)!!.findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun aGlobalItemPacketSetsItsPassPhraseAndIsSentIntoTheRoom() {
        val (_, room) = LiveFlow.startParty("Big night")
        val ann = AppFlow.signIn(nickname = "Ann")
        // Grants Ann a global packet item; the 3 in its map matches the total count checked at the
        // end.
        val itemId = PacketRoutes.grantGlobalPacket(ann.id, mapOf("2" to 3))
        val activity = enter(room)

        // The deep link with the item id opens the global packet dialog in the room.
        Router.startUri(activity, "taowo://globalPacket/$itemId/")
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.edit_message) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping the message view opens an input prompt, and the typed pass phrase is confirmed
        // with the positive button.
        AppFlow.tap(dialog.findViewById(R.id.view_message))
        val input = ShadowDialog.getLatestDialog() as AlertDialog
        AppFlow.find(input.window!!.decorView, EditText::class.java)!!.setText("我爱主播")
        AppFlow.tap(input.getButton(AlertDialog.BUTTON_POSITIVE))
        AppFlow.waitUntil { !input.isShowing }
        // Submitting puts the phrase into review, which the status line shows.
        AppFlow.tap(dialog.findViewById(R.id.btnSubmit))
        val status = dialog.findViewById<TextView>(R.id.txtReviewStatus)
        AppFlow.waitUntil { status.text == "口令审核中" }

        // while in review it cannot go out
        AppFlow.tap(dialog.findViewById(R.id.btn_send))
        AppFlow.waitUntil { AppFlow.latestToast()?.contains("审核中") == true }

        // Approving the review on the backend lets the same send tap go through.
        PacketRoutes.reviewGlobalPacket(itemId, true)
        AppFlow.tap(dialog.findViewById(R.id.btn_send))
        val fragment = activity.currentFragment as ChatRoomUserFragment
        // The sent packet appears in the room's view model flagged global_type, carrying the count
        // of 3 and the pass phrase as its task keyword.
        AppFlow.waitUntil { fragment.vm.packets.any { it.global_type == true } }
        val sent = fragment.vm.packets.first { it.global_type == true }
        assertEquals(3, sent.total_count)
        assertEquals("我爱主播", sent.task_kw?.msg)
    }
}
