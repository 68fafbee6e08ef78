package com.quadabex.fellow.wealth

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import backend.BackendServer
import backend.FamilyState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.FamilyMsg
import com.quadabex.fellow.model.FamilyReview
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.CreateFamilyActivity
import com.quadabex.fellow.ui.family.FamilyActivity
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.ui.family.MyFamilyInfoActivity
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.JoinFamilyChannelListener
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveFlow
import io.agora.rtm.RtmClient
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** N1–N9: the family hub, creating, joining, requests, members, editing, the family chat, calls and screenshot reviews in a room. */
@RunWith(RobolectricTestRunner::class)
class FamilyJobsTest {

    private val cover = "data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3, 4, 5))

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    /** A user with wealth level 1 (100 diamonds given), signed in. */
    private fun wealthy(name: String): User {
        val other = Wealth.user("To$name")
        val user = Wealth.user(name)
        Wealth.giveDiamonds(user, 100)
        Wealth.light(user, other, "2", 10)
        Wealth.actAs(user)
        return user
    }

    private fun create(head: User, name: String = "星河${System.nanoTime() % 10000}"): DataFamily {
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

    private fun members(family: DataFamily) =
        ApiService.api.familyMembers(family.id, "-week_active", null).compose(RxSchedulers.map()).blockingFirst().list

    @Test
    fun n1_hubShowsTheRanksAndTheOwnFamilyFooter() {
        val head = wealthy("Ann")
        val family = create(head)
        val screen = AppFlow.open(FamilyActivity::class.java)
        AppFlow.waitUntil { screen.findViewById<View>(R.id.footer).visibility == View.VISIBLE }
        assertEquals(family.name, screen.findViewById<TextView>(R.id.tvFamilyName).text.toString())
        val ranks = ApiService.api.familyRank("consume").compose(RxSchedulers.map()).blockingFirst().list
        assertTrue(ranks.any { it.id == family.id })
    }

    @Test
    fun n2_createAFamilyFromTheHub() {
        wealthy("Ann")
        val hub = AppFlow.open(FamilyActivity::class.java)
        AppFlow.waitUntil { hub.findViewById<View>(R.id.tvCreate).visibility == View.VISIBLE }
        hub.findViewById<View>(R.id.tvCreate).performClick()
        Wealth.confirm()
        AppFlow.awaitStarted(CreateFamilyActivity::class.java)
        val screen = AppFlow.open(CreateFamilyActivity::class.java)
        screen.findViewById<EditText>(R.id.et_name).setText("夜行者")
        screen.findViewById<EditText>(R.id.et_desc).setText("夜里见")
        CreateFamilyActivity::class.java.getDeclaredField("avatarBase64").apply { isAccessible = true }.set(screen, cover)
        screen.findViewById<View>(R.id.btnCreate).performClick()
        Wealth.confirm()
        val asked = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        AppFlow.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() !== asked }
        Wealth.confirm()
        AppFlow.awaitStarted(MyFamilyInfoActivity::class.java)
        val mine = ApiService.api.myFamilyInfo().compose(RxSchedulers.map()).blockingFirst()
        assertEquals("夜行者", mine.family!!.name)
        assertEquals(0, mine.role)
    }

    @Test
    fun n3_findAFamilyAndApply() {
        val head = wealthy("Ann")
        val family = create(head)
        val bob = Wealth.user("Bob", "b")
        val screen = AppFlow.open(FamilyInfoActivity::class.java, android.content.Intent(AppFlow.app(), FamilyInfoActivity::class.java)
            .putExtra("family", ApiService.api.familyInfo(family.id).compose(RxSchedulers.map()).blockingFirst()))
        screen.findViewById<View>(R.id.btn_apply_join).performClick()
        Wealth.confirm()
        AppFlow.waitUntil { ApiService.api.familyInfo(family.id).compose(RxSchedulers.map()).blockingFirst().join_status == 1 }
        Wealth.actAs(head)
        assertEquals(listOf(bob.id), ApiService.api.familyJoinList(family.id).compose(RxSchedulers.map()).blockingFirst().list.map { it.user.id })
    }

    @Test
    fun n4_headAllowsOneApplicantAndBlocksAnother() {
        val head = wealthy("Ann")
        val family = create(head)
        val bob = Wealth.user("Bob", "b")
        join(bob, family, head)
        val cat = Wealth.user("Cat")
        ApiService.api.applyJoinFamily(family.id).compose(RxSchedulers.map()).blockingFirst()
        Wealth.actAs(head)
        ApiService.api.manageMember(family.id, mapOf("user_id" to cat.id, "block" to true)).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(listOf(cat.id), ApiService.api.familyBlockList(family.id).compose(RxSchedulers.map()).blockingFirst().list.map { it.id })
        assertTrue(members(family).any { it.user.id == bob.id })
        Wealth.actAs(cat)
        Wealth.errorCode { ApiService.api.applyJoinFamily(family.id).compose(RxSchedulers.map()).blockingFirst() }
    }

    @Test
    fun n5_membersGetRolesAndKicksAndTasksShow() {
        val head = wealthy("Ann")
        val family = create(head)
        val bob = Wealth.user("Bob", "b")
        join(bob, family, head)
        ApiService.api.manageMember(family.id, mapOf("user_id" to bob.id, "role" to 1)).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(1, members(family).first { it.user.id == bob.id }.role)
        ApiService.api.manageMember(family.id, mapOf("user_id" to bob.id, "kick" to true)).compose(RxSchedulers.map()).blockingFirst()
        assertFalse(members(family).any { it.user.id == bob.id })
        assertEquals(2, ApiService.api.familyTask().compose(RxSchedulers.map()).blockingFirst().list.size)
    }

    @Test
    fun n6_editTransferAndLeave() {
        val head = wealthy("Ann")
        val family = create(head)
        val bob = Wealth.user("Bob", "b")
        join(bob, family, head)
        assertEquals("新公告", ApiService.api.editFamily(family.id, mapOf("notice" to "新公告")).compose(RxSchedulers.map()).blockingFirst().notice)
        ApiService.api.manageMember(family.id, mapOf("user_id" to bob.id, "transfer" to true)).compose(RxSchedulers.map()).blockingFirst()
        ApiService.api.leaveFamily(family.id).compose(RxSchedulers.map()).blockingFirst()
        Wealth.actAs(bob)
        assertEquals(0, ApiService.api.myFamilyInfo().compose(RxSchedulers.map()).blockingFirst().role)
        ApiService.api.leaveFamily(family.id).compose(RxSchedulers.map()).blockingFirst()
        assertNull(synchronized(BackendServer.state) { FamilyState.of(BackendServer.state).families[family.id] })
    }

    @Test
    fun n7_familyChatGoesOverTheFamilyChannel() {
        val head = wealthy("Ann")
        val family = create(head)
        // the app's family channel listener on a client joined to the family channel, as LiveCenter.joinFamilyChannel does it
        val client = RtmClient.createInstance(AppFlow.app(), "app", null)
        client.login(null, "10", null)
        AppFlow.idleFor(100)
        client.createChannel(family.im_id!!, JoinFamilyChannelListener()).join(null)
        AppFlow.idleFor(100)
        val received = ArrayList<FamilyMsg>()
        val watch = LiveCenter.familyNewMessageStream.subscribe { received.add(it) }
        ApiService.api.sendFamilyMsg(mapOf("msg" to "大家好")).compose(RxSchedulers.map()).blockingFirst()
        AppFlow.waitUntil { received.isNotEmpty() }
        watch.dispose()
        assertEquals("大家好", received.single().msg)
        val history = ApiService.api.familyHistoryMsg(null).compose(RxSchedulers.map()).blockingFirst().list
        assertEquals(head.id, history.first().from_member!!.user.id)
        Wealth.errorCode { ApiService.api.sendFamilyMsg(mapOf("msg" to " ")).compose(RxSchedulers.map()).blockingFirst() }
    }

    @Test
    fun n8_callMembersFromALiveRoomNeedsALiveRoomAndSettingsAreKept() {
        val head = wealthy("Ann")
        val family = create(head)
        val code = Wealth.errorCode {
            ApiService.api.callMember(family.id, mapOf("room_id" to "none", "msg" to "来玩")).compose(RxSchedulers.map()).blockingFirst()
        }
        assertEquals(1000, code)
        assertFalse(ApiService.api.updateFamilyMemberSetting(mapOf("location_show" to false)).compose(RxSchedulers.map()).blockingFirst().location_show)
        assertFalse(ApiService.api.familyMemberSetting().compose(RxSchedulers.map()).blockingFirst().location_show)
        assertTrue(ApiService.api.familyInLive().compose(RxSchedulers.map()).blockingFirst().list.isEmpty())
    }

    @Test
    fun n9_aScreenshotInAFamilyHostsRoomIsSharedListedAndLiked() {
        val head = wealthy("Ann")
        val family = create(head)
        val (host, room) = LiveFlow.startParty("夜聊")
        join(host, family, head)
        Wealth.actAs(head)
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
            decor.findViewById<View>(R.id.btn_share_review).performClick()
            AppFlow.waitUntil { synchronized(BackendServer.state) { FamilyState.of(BackendServer.state).reviews.any { it.familyId == family.id } } }
            val sent = synchronized(BackendServer.state) { FamilyState.of(BackendServer.state).reviews.single { it.familyId == family.id } }
            assertEquals(listOf(head.id, host.id, 10, 20), listOf(sent.userId, sent.ownerId, sent.width, sent.height))
            // family panel -> reviews: the shot is listed and Ann likes it
            screen.findViewById<View>(R.id.btnFamily).performClick()
            AppFlow.waitUntil { decor.findViewById<View>(R.id.btnComment)?.isShown == true }
            decor.findViewById<View>(R.id.btnComment).performClick()
            AppFlow.waitUntil { decor.findViewById<View>(R.id.txtLikeCount)?.isShown == true }
            assertTrue(Wealth.rowsOn(decor).any { it is FamilyReview && it.id == sent.id })
            decor.findViewById<View>(R.id.txtLikeCount).performClick()
            AppFlow.waitUntil { synchronized(BackendServer.state) { head.id in sent.likes } }
            val review = ApiService.api.familyReviewList(family.id, "hot", null).compose(RxSchedulers.map()).blockingFirst().list.single()
            assertTrue(review.is_like)
            assertEquals(1, review.like_count)
        } finally {
            LiveCenter.leaveFloat()
        }
    }
}
