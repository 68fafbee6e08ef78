package com.quadabex.fellow.wealth

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.startup.InitializationProvider
import backend.BackendServer
import backend.FamilyState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.CreateFamilyActivity
import com.quadabex.fellow.ui.feed.CreatePostActivity
import com.quadabex.fellow.ui.family.FamilyActivity
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.ui.family.MyFamilyInfoActivity
import com.quadabex.fellow.ui.family.index.FamilyListFragment
import com.quadabex.fellow.ui.family.index.MonthRankFragment
import com.quadabex.fellow.ui.family.index.TodayRankFragment
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveFlow
import com.quadabex.fellow.ui.live.dialog.RoomOnlineRankPagerAdapter
import com.quadabex.fellow.ui.live.dialog.fragments.RoomFamilyRankFragment
import com.quadabex.fellow.ui.live.dialog.fragments.RoomRanksFragment
import com.quadabex.fellow.util.TimeUtil
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.sankuai.waimai.router.Router
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** The family hub, creating, joining, requests, members, editing, the family chat, calls and screenshot reviews in a room. */
@RunWith(RobolectricTestRunner::class)
class FamilyJobsTest {

    private val cover = "data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3, 4, 5))

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    /** A user with wealth level 5 (100 diamonds given), signed in. */
    private fun wealthy(name: String): User {
        val other = Wealth.user("To$name")
        val user = Wealth.user(name)
        Wealth.giveDiamonds(user, 100)
        Wealth.light(user, other, "2", 10)
        Wealth.actAs(user)
        return user
    }

    private fun create(head: User, name: String = Wealth.familyName()): DataFamily {
        Wealth.actAs(head)
        return ApiService.api.createFamily(mapOf("name" to name, "info" to "一起玩", "cover" to cover)).compose(RxSchedulers.map()).blockingFirst()
    }

    private fun join(user: User, family: DataFamily, head: User) {
        Wealth.actAs(user)
        ApiService.api.applyJoinFamily(family.id).compose(RxSchedulers.map()).blockingFirst()
        Wealth.actAs(head)
        val request = ApiService.api.familyJoinList(family.id).compose(RxSchedulers.map()).blockingFirst().list.first { it.user.id == user.id }
        ApiService.api.familyJoinRequestOp(family.id, mapOf("request_id" to request.id, "action" to "allow")).compose(RxSchedulers.map()).blockingFirst()
    }

    @Test
    fun hubShowsTheRanksAndTheOwnFamilyFooter() {
        // three more families first, so that the month's board lists one below its podium of three
        repeat(3) { create(wealthy("Head$it")) }
        val head = wealthy("Ann")
        val family = create(head)
        // Ann's family talks till it heads the chat board (families of other tests talk too); the consume board is headed
        // by one made before it, as the four gave alike
        fun chatFirst() = ApiService.api.familyRank("chat").compose(RxSchedulers.map()).blockingFirst().list[0].name
        repeat(100) { if (chatFirst() != family.name) ApiService.api.sendFamilyMsg(mapOf("msg" to "晚上好")).compose(RxSchedulers.map()).blockingFirst() }
        val consumeFirst = ApiService.api.familyRank("consume").compose(RxSchedulers.map()).blockingFirst().list[0].name
        val fourth = ApiService.api.monthRank(0).compose(RxSchedulers.map()).blockingFirst().list[3].name
        val lastMonthsFirst = ApiService.api.monthRank(1).compose(RxSchedulers.map()).blockingFirst().list[0].name
        val screen = AppFlow.open(FamilyActivity::class.java)
        // the footer is laid out shown: wait for the own family's name the answer brings
        AppFlow.waitUntil { screen.findViewById<TextView>(R.id.tvFamilyName).text.toString() == family.name }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.footer).visibility)
        // today's rank draws its rows; the list of families the newest (Ann's) first; the month's board its fourth
        val rank = screen.supportFragmentManager.fragments.filterIsInstance<TodayRankFragment>().single().requireView()
        fun firstRank() = AppFlow.rows(rank.findViewById(R.id.recyclerView)).firstOrNull()?.let { AppFlow.texts(it) }.orEmpty()
        AppFlow.waitUntil { consumeFirst in firstRank() }
        // 聊天榜 switches it to the chat board
        AppFlow.tap(rank.findViewById(R.id.rbChat))
        AppFlow.waitUntil { family.name in firstRank() }
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        AppFlow.tap(tabs.getTabAt(1)!!.view)
        val all = screen.supportFragmentManager.fragments.filterIsInstance<FamilyListFragment>().single().requireView()
        AppFlow.waitUntil { AppFlow.rows(all.findViewById(R.id.recyclerView)).firstOrNull()?.let { family.name in AppFlow.texts(it) } == true }
        AppFlow.tap(tabs.getTabAt(2)!!.view)
        val month = screen.supportFragmentManager.fragments.filterIsInstance<MonthRankFragment>().single()
        AppFlow.waitUntil { month.childFragmentManager.findFragmentByTag("month_0")?.view
                ?.let { AppFlow.rowTexts(it.findViewById(R.id.recyclerView)).contains(fourth) } == true }
        // the month before: its own board
        AppFlow.tap(screen.findViewById(R.id.rb_month_1))
        AppFlow.waitUntil { month.childFragmentManager.findFragmentByTag("month_1")?.view?.let { it.isShown && lastMonthsFirst in AppFlow.texts(it) } == true }
        AppFlow.tap(screen.findViewById(R.id.footer))
        AppFlow.awaitStarted(MyFamilyInfoActivity::class.java)
    }

    @Test
    fun createAFamilyFromTheHub() {
        wealthy("Ann")
        val hub = AppFlow.open(FamilyActivity::class.java)
        // both are laid out shown: the answer (no family yet) hides the footer
        AppFlow.waitUntil { hub.findViewById<View>(R.id.footer).visibility == View.GONE && hub.findViewById<View>(R.id.tvCreate).visibility == View.VISIBLE }
        AppFlow.tap(hub.findViewById(R.id.tvCreate))
        Wealth.confirm()
        AppFlow.awaitStarted(CreateFamilyActivity::class.java)
        val screen = AppFlow.open(CreateFamilyActivity::class.java)
        screen.findViewById<EditText>(R.id.et_name).setText("夜行者")
        screen.findViewById<EditText>(R.id.et_desc).setText("夜里见")
        CreateFamilyActivity::class.java.getDeclaredField("avatarBase64").apply { isAccessible = true }.set(screen, cover)
        AppFlow.tap(screen.findViewById(R.id.btnCreate))
        Wealth.confirm()
        Wealth.confirm()
        AppFlow.awaitStarted(MyFamilyInfoActivity::class.java)
        val mine = ApiService.api.myFamilyInfo().compose(RxSchedulers.map()).blockingFirst()
        assertEquals("夜行者", mine.family!!.name)
        assertEquals(0, mine.role)
    }

    @Test
    fun findAFamilyAndApply() {
        val head = wealthy("Ann")
        val family = create(head)
        val bob = Wealth.user("Bob", "b")
        // Bob follows the family's link (as a family tag in a room's chat gives it)
        val hub = AppFlow.open(FamilyActivity::class.java)
        Router.startUri(hub, "taowo://family/${family.id}/")
        val screen = AppFlow.open(FamilyInfoActivity::class.java, AppFlow.awaitStarted(FamilyInfoActivity::class.java))
        // the family's head is drawn among its managers
        Wealth.waitOn(screen.window.decorView) { Wealth.shownRowTexts(screen.window.decorView).contains("Ann") }
        AppFlow.tap(screen.findViewById(R.id.btn_apply_join))
        Wealth.confirm()
        AppFlow.waitUntil { screen.findViewById<TextView>(R.id.tv_join_status).text == "已申请，待审核" }
        Wealth.actAs(head)
        assertEquals(listOf(bob.id), ApiService.api.familyJoinList(family.id).compose(RxSchedulers.map()).blockingFirst().list.map { it.user.id })
    }

    @Test
    fun theHeadSharesTheFamilyToAPost() {
        val head = wealthy("Ann")
        val family = create(head)
        val mine = AppFlow.open(MyFamilyInfoActivity::class.java, Intent(AppFlow.app(), MyFamilyInfoActivity::class.java).putExtra("myFamily", family))
        AppFlow.waitUntil { mine.findViewById<View>(R.id.btn_invite).isShown }
        AppFlow.tap(mine.findViewById(R.id.btn_invite))
        com.quadabex.fellow.market.Market.tapInDialog("分享到动态")
        val post = AppFlow.open(CreatePostActivity::class.java, AppFlow.awaitStarted(CreatePostActivity::class.java))
        // the server makes the family's card from its id
        Wealth.waitOn(post.window.decorView) { AppFlow.texts(post.findViewById(R.id.familyLink)).contains(family.name) && post.findViewById<View>(R.id.familyLink).isShown }
    }

    @Test
    fun familyChatInARoomTakesAVoiceMessageAndMentionsAMemberPickedFromTheList() {
        val head = wealthy("Ann")
        val family = create(head)
        val bob = Wealth.user("Bob", "b")
        join(bob, family, head)
        val (_, party) = LiveFlow.startParty("夜聊")
        Wealth.actAs(head)
        // Ann, just signed in (RTM not logged in yet), enters the party from the list, whose room names her family
        LiveCenter.onLogout()
        // as on the app's first room: no RTM client yet (joining the first room makes it)
        LiveCenter::class.java.getDeclaredField("rtmClient").apply { isAccessible = true }.set(null, null)
        fun list(next: String?) = ApiService.api.roomList(next).compose(RxSchedulers.map()).blockingFirst()
        val room = generateSequence(list(null)) { p -> p.next?.takeIf { it.isNotEmpty() }?.let { list(it) } }.flatMap { it.list }.first { it.id == party.id }
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Shadows.shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val screen = AppFlow.open(ChatRoomActivity::class.java, Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", false))
        try {
            val decor = screen.window.decorView
            AppFlow.waitUntil { LiveCenter.currentRoom?.id == room.id && screen.findViewById<View>(R.id.btnFamily)?.visibility == View.VISIBLE }
            AppFlow.tap(screen.findViewById(R.id.btnFamily))
            AppFlow.waitUntil { decor.findViewById<View>(R.id.btnAudio)?.isShown == true }
            // Ann holds the speak button for 2.5 s (recording starts after 0.3 s) and lets go: a 2″ voice message is sent
            AppFlow.tap(decor.findViewById(R.id.btnAudio))
            val speak = decor.findViewById<View>(R.id.btnSpeak)
            val down = SystemClock.uptimeMillis()
            speak.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            AppFlow.idleFor(2500)
            speak.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
            var voice: Map<String, Any?>? = null
            AppFlow.waitUntil { voice = synchronized(BackendServer.state) { FamilyState.of(BackendServer.state).families[family.id]!!.messages.firstOrNull { it["audio"] != null } }; voice != null }
            // its row draws with the duration and, as the chat's first message, its time header
            Wealth.waitOn(decor) { Wealth.shownRow(decor, "2″")?.let { Wealth.withText(it, TimeUtil.fromChatNow(voice!!["ts"] as Long)) } != null }
            assertTrue("Time" !in Wealth.shownRowTexts(decor))
            // back to the keyboard; the member picker below is a later sheet, which still opens
            AppFlow.tap(decor.findViewById(R.id.btnKeyboard))
            val input = decor.findViewById<EditText>(R.id.txt_input)
            input.setText("大家好 ")
            // typing "@" at the end opens the member picker; Bob's row is picked
            input.text.append("@")
            var row: View? = null
            AppFlow.waitUntil { row = Wealth.shownRow(decor, "Bob"); row != null }
            AppFlow.tap(row!!)
            AppFlow.waitUntil { input.text.toString() == "大家好 @Bob " }
            AppFlow.tap(decor.findViewById(R.id.btn_input_send))
            AppFlow.waitUntil {
                synchronized(BackendServer.state) {
                    FamilyState.of(BackendServer.state).families[family.id]!!.messages.any { it["msg"] == "大家好 @Bob " && it["at_users"] == listOf(bob.id) }
                }
            }
            AppFlow.waitUntil { Wealth.shownRowTexts(decor).any { it.startsWith("大家好 @Bob") } }
            // and Bob's answer comes in as he sends it
            Wealth.actAs(bob)
            ApiService.api.sendFamilyMsg(mapOf("msg" to "晚上好")).compose(RxSchedulers.map()).blockingFirst()
            Wealth.actAs(head)
            AppFlow.waitUntil { Wealth.shownRowTexts(decor).any { it.startsWith("晚上好") } }
        } finally {
            LiveCenter.leaveFloat()
        }
    }

    @Test
    fun aScreenshotInAFamilyHostsRoomIsSharedListedAndLiked() {
        val head = wealthy("Ann")
        val family = create(head)
        val (host, room) = LiveFlow.startParty("夜聊")
        join(host, family, head)
        // Ann gives the host a rose in the room: her family's contribution there
        Wealth.giveDiamonds(head, 10)
        Wealth.actAs(head)
        ApiService.api.roomJoin(room.id, emptyMap()).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.roomSendGift(room.id, mapOf("user_id" to listOf(host.id), "gift_id" to "2", "count" to 1, "from_box" to false))
            .compose(RxSchedulers.map()).blockingFirst()
        // a device creates the manifest's startup provider at launch (it hands Kamel the app context); Robolectric only on demand
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val screen = AppFlow.open(ChatRoomActivity::class.java, Intent(AppFlow.app(), ChatRoomActivity::class.java).putExtra("room", room).putExtra("isBroadcaster", false))
        try {
            val decor = screen.window.decorView
            // the room as the server answers Ann's entry carries her family: its button shows and the screenshot listener starts
            AppFlow.waitUntil { LiveCenter.currentRoom?.buttons?.family != null && screen.findViewById<View>(R.id.btnFamily).visibility == View.VISIBLE }
            // the system saves a screenshot to the shared images and the media store tells its observers
            val resolver = AppFlow.app().contentResolver
            val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val shot = resolver.insert(images, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "Screenshot_${System.nanoTime()}.png")
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Screenshots/")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            })!!
            val path = resolver.query(shot, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
            File(path).apply { parentFile!!.mkdirs() }.outputStream().use { Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            resolver.notifyChange(shot, null)
            AppFlow.waitUntil { decor.findViewById<View>(R.id.btn_share_review)?.isShown == true }
            AppFlow.tap(decor.findViewById(R.id.btn_share_review))
            AppFlow.waitUntil { AppFlow.latestToast() == "分享成功" }
            val sent = synchronized(BackendServer.state) { FamilyState.of(BackendServer.state).reviews.single { it.familyId == family.id } }
            assertEquals(listOf(head.id, host.id, 10, 20), listOf(sent.userId, sent.ownerId, sent.width, sent.height))
            // family panel -> reviews: the shot is listed and Ann likes it
            AppFlow.tap(screen.findViewById(R.id.btnFamily))
            AppFlow.waitUntil { decor.findViewById<View>(R.id.btnComment)?.isShown == true }
            AppFlow.tap(decor.findViewById(R.id.btnComment))
            AppFlow.waitUntil { decor.findViewById<View>(R.id.txtLikeCount)?.isShown == true }
            assertTrue(Wealth.shownRow(decor, "Ann") != null)
            // the shot's row names the host whose room it shows and Ann, who nominated it
            assertTrue(Wealth.shownRow(decor, "Host", "Ann提名") != null)
            AppFlow.tap(decor.findViewById(R.id.txtLikeCount))
            AppFlow.waitUntil { synchronized(BackendServer.state) { head.id in sent.likes } }
            val review = ApiService.api.familyReviewList(family.id, "hot", null).compose(RxSchedulers.map()).blockingFirst().list.single()
            assertTrue(review.is_like)
            assertEquals(1, review.like_count)
            // back to the room: its ranks' family board lists the family; the row's members open what each gave
            screen.onBackPressed()
            AppFlow.waitUntil { decor.findViewById<View>(R.id.txtLikeCount)?.isShown != true }
            val ranks = LiveFlow.opened(screen) { AppFlow.tap(screen.findViewById(R.id.txtOnlineCount)) }
            AppFlow.tap(AppFlow.find(ranks, SlidingTabLayout::class.java)!!.getTitleView(1).parent as View)
            val pages = AppFlow.find(ranks, ViewPager::class.java)!!.adapter as RoomOnlineRankPagerAdapter
            val board = pages.fragments[1] as RoomRanksFragment
            AppFlow.waitUntil { board.view?.isShown == true }
            AppFlow.tap(board.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view)
            var row: View? = null
            Wealth.waitOn(decor) {
                row = board.childFragmentManager.fragments.filterIsInstance<RoomFamilyRankFragment>().singleOrNull()?.view
                    ?.let { v -> AppFlow.rows(v.findViewById(R.id.recyclerView)).firstOrNull { family.name in AppFlow.texts(it) } }
                row != null
            }
            val givers = LiveFlow.opened(screen) { AppFlow.tap(row!!.findViewById(R.id.ll_users)) }
            Wealth.waitOn(givers) { AppFlow.rowTexts(givers.findViewById(R.id.recyclerView)).containsAll(listOf("Ann", "10")) }
        } finally {
            LiveCenter.leaveFloat()
        }
    }
}
