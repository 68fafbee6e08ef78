package com.quadabex.fellow.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.GroupRoutes
import backend.SocialState
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.chat.Chat
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.group.GroupCreateActivity
import com.quadabex.fellow.ui.group.GroupDetailActivity
import com.quadabex.fellow.ui.group.GroupEditNicknameActivity
import com.quadabex.fellow.ui.group.GroupHelper
import com.quadabex.fellow.ui.group.GroupManagementActivity
import com.quadabex.fellow.ui.group.GroupMembersManagementActivity
import com.quadabex.fellow.ui.group.GroupNotificationsActivity
import com.quadabex.fellow.ui.group.GroupSearchActivity
import com.quadabex.fellow.ui.group.GroupSettingActivity
import com.quadabex.fellow.ui.group.GroupsActivity
import com.quadabex.fellow.ui.group.MemberHelper
import com.quadabex.fellow.ui.group.SimpleGroupOpListener
import com.quadabex.fellow.ui.group.SimpleMemberOpListener
import com.quadabex.fellow.ui.group.rank.GroupMemberRankActivity
import com.quadabex.fellow.ui.share.ContentShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** G1–G9: group lists and search, creation, a group's page, owner and member settings, members, applications, invites and rankings. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    /** Opens [type] with [group] under the extra name the screen reads ("extra_group" for most, "group" for the rank screen). */
    private fun <T : Activity> open(type: Class<T>, group: DataGroup, key: String = GroupDetailActivity.EXTRA_GROUP): T =
        AppFlow.open(type, Intent(AppFlow.app(), type).putExtra(key, group as android.os.Parcelable)
            .putExtra(GroupMembersManagementActivity.EXTRA_MODE, "manage"))

    /** Every group row of every BaseAdapter list on [root]. */
    private fun groupsOn(root: View): List<DataGroup> {
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
                if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        return lists(root).mapNotNull { it.adapter as? BaseAdapter<*> }.flatMap { it.dataList }.filterIsInstance<DataGroup>()
    }

    /** Confirms the CommonDialog on screen. */
    private fun confirm() {
        AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOK) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
    }

    private fun joined(user: User): List<String> {
        Social.actAs(user)
        return ApiService.api.getJoinedGroup().compose(RxSchedulers.map()).blockingFirst().list.map { it.id }
    }

    private fun helper(screen: Activity) = GroupHelper(screen as com.quadabex.fellow.base.BaseActivity<*>, object : SimpleGroupOpListener() {})

    @Test
    fun g1_groupsScreenListsHotAndMyGroupsAndSearchFindsOne() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, name = "夜跑团")
        Social.user("Bob", "b")
        val screen = AppFlow.open(GroupsActivity::class.java)
        AppFlow.waitUntil { groupsOn(screen.window.decorView).any { it.id == group.id } }

        val search = AppFlow.open(GroupSearchActivity::class.java)
        val input = AppFlow.find(search.window.decorView, EditText::class.java)!!
        input.setText("夜跑")
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppFlow.waitUntil { groupsOn(search.window.decorView).any { it.id == group.id } }

        // the owner's own list of groups
        Social.actAs(ann)
        val user = ApiService.api.userGroups(ann.id, 1).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(listOf(group.id), user.creators.map { it.id })
    }

    @Test
    fun g2_creatingAGroupCostsDiamondsAndIsRefusedWithoutThem() {
        val ann = Social.user("Ann")
        val home = AppFlow.open(GroupsActivity::class.java)
        GroupCreateActivity.create(home)
        AppFlow.awaitStarted(GroupCreateActivity::class.java)

        assertEquals(6500, Social.errorCode {
            ApiService.api.createGroup(mapOf("avatar" to "data:image/jpeg;base64,AQID", "name" to "新群", "bio" to "这是一个新建的群组，欢迎大家来玩"))
                .compose(RxSchedulers.map()).blockingFirst()
        })
        com.quadabex.fellow.TestHooks.addDiamonds(ann.id, GroupRoutes.CREATE_COST)
        val group = ApiService.api.createGroup(mapOf("avatar" to "data:image/jpeg;base64,AQID", "name" to "新群", "bio" to "这是一个新建的群组，欢迎大家来玩"))
            .compose(RxSchedulers.map()).blockingFirst()
        assertEquals("review", group.action)
        assertEquals(0, SocialState.of(BackendServer.state).diamonds[ann.id])
    }

    @Test
    fun g3_aVisitorAppliesFromTheGroupPageAndACreatorWithdrawsAPendingGroup() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        val bob = Social.user("Bob", "b")
        val page = open(GroupDetailActivity::class.java, Social.groupInfo(group.id))
        AppFlow.waitUntil { page.findViewById<android.widget.TextView>(R.id.tv_bottom).text == "加入该群" }
        page.findViewById<View>(R.id.btn_bottom).performClick()
        AppFlow.waitUntil { Social.groupInfo(group.id).action == "applied" }

        Social.actAs(bob)
        com.quadabex.fellow.TestHooks.addDiamonds(bob.id, GroupRoutes.CREATE_COST)
        val pending = ApiService.api.createGroup(mapOf("avatar" to "data:image/jpeg;base64,AQID", "name" to "待审群", "bio" to "等待审核的群组，请耐心等一等哦"))
            .compose(RxSchedulers.map()).blockingFirst()
        val mine = open(GroupDetailActivity::class.java, pending)
        AppFlow.waitUntil { mine.findViewById<android.widget.TextView>(R.id.tv_bottom).text == "取消创建" }
        mine.findViewById<View>(R.id.btn_bottom).performClick()
        confirm()
        AppFlow.waitUntil { SocialState.of(BackendServer.state).diamonds[bob.id] == GroupRoutes.CREATE_COST }
        assertNull(SocialState.of(BackendServer.state).groups[pending.id])
    }

    @Test
    fun g4_ownerSetsTheJoinRuleTransfersAndTheNewOwnerDissolves() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        val bob = Social.user("Bob", "b")
        Social.actAs(ann)
        ApiService.api.setGroupInviteMode(group.id, mapOf("mode" to 0)).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(bob)
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(ann)

        val management = open(GroupManagementActivity::class.java, Social.groupInfo(group.id))
        helper(management).setInviteMode(group.id, 1)
        AppFlow.waitUntil { Social.groupInfo(group.id).invite_mode == 1 }

        helper(management).transfer(group.id, bob)
        confirm()
        AppFlow.waitUntil { Social.groupInfo(group.id).creator_id == bob.id }

        Social.actAs(bob)
        val settings = open(GroupSettingActivity::class.java, Social.groupInfo(group.id))
        helper(settings).dissolve(Social.groupInfo(group.id))
        confirm()
        AppFlow.waitUntil { SocialState.of(BackendServer.state).groups[group.id] == null }
    }

    @Test
    fun g5_memberSetsTheirGroupNicknameAndQuits() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, joinFreely = true)
        val bob = Social.user("Bob", "b")
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        val nickname = AppFlow.open(GroupEditNicknameActivity::class.java,
            Intent(AppFlow.app(), GroupEditNicknameActivity::class.java).putExtra("groupId", group.id))
        nickname.findViewById<EditText>(R.id.et_nickname).setText("小波")
        nickname.findViewById<View>(R.id.btnTitleRight).performClick()
        AppFlow.waitUntil { nickname.isFinishing }
        assertEquals("小波", Social.groupInfo(group.id).settings?.nickname)

        val settings = open(GroupSettingActivity::class.java, Social.groupInfo(group.id))
        settings.quitGroup(View(settings))
        confirm()
        AppFlow.waitUntil { group.id !in joined(bob) }
    }

    @Test
    fun g6_ownerMakesAnAdminMutesAndKicksFromMemberManagement() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, joinFreely = true)
        val bob = Social.user("Bob", "b")
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(ann)
        val screen = open(GroupMembersManagementActivity::class.java, Social.groupInfo(group.id))
        val changes = mutableListOf<String>()
        val members = MemberHelper(screen, group.id, object : SimpleMemberOpListener() {
            override fun setAdmin(userId: String, isAdmin: Boolean) { changes.add("admin:$userId:$isAdmin") }
            override fun mute(userId: String) { changes.add("mute:$userId") }
            override fun kick(userId: String) { changes.add("kick:$userId") }
        })
        fun admins() = ApiService.api.groupMembers(group.id).compose(RxSchedulers.map()).blockingFirst().admins.map { it.id }

        members.setAdmin(bob.id, true)
        confirm()
        AppFlow.waitUntil { bob.id in admins() && "admin:${bob.id}:true" in changes }
        members.mute(bob)
        confirm()
        AppFlow.waitUntil { "mute:${bob.id}" in changes }
        assertTrue(bob.id in SocialState.of(BackendServer.state).groups.getValue(group.id).muted)
        members.kick(bob)
        confirm()
        AppFlow.waitUntil { "kick:${bob.id}" in changes }
        assertFalse(group.id in joined(bob))
    }

    @Test
    fun g7_adminApprovesAJoinRequestFromTheNotifications() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        val bob = Social.user("Bob", "b")
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(ann)
        val screen = AppFlow.open(GroupNotificationsActivity::class.java)
        var applyId: String? = null
        AppFlow.waitUntil {
            applyId = screen.viewModel.adapter.dataList.filterIsInstance<com.quadabex.fellow.model.DataGroupNotification>()
                .firstOrNull { it.user.id == bob.id && it.status == 0 }?.id
            applyId != null
        }
        screen.approve(applyId!!, true)
        AppFlow.waitUntil { group.id in joined(bob) }
    }

    @Test
    fun g8_invitationReachesTheInviteeInChatAndIsAccepted() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        val bob = Social.user("Bob${System.nanoTime() % 100000}", "b")
        Social.actAs(ann)
        val settings = open(GroupSettingActivity::class.java, Social.groupInfo(group.id))
        val isInviteTile = { v: View -> v is android.widget.TextView && v.text.toString() == "邀请好友" }
        AppFlow.waitUntil { Chat.allViews(settings.window.decorView).any(isInviteTile) }
        (Chat.allViews(settings.window.decorView).first(isInviteTile).parent as View).performClick()
        val share = AppFlow.open(ContentShareActivity::class.java, org.robolectric.Shadows.shadowOf(settings).nextStartedActivity)
        share.findViewById<EditText>(R.id.txt_search).setText(bob.nickname)
        val found = share.findViewById<RecyclerView>(R.id.recycler_search_user)
        val adapter = found.adapter as ContentShareActivity.SearchUserAdapter
        AppFlow.waitUntil { adapter.dataList.any { it.id == bob.id } }
        Chat.rowView(found, adapter.dataList.indexOfFirst { it.id == bob.id }).performClick()
        share.findViewById<View>(R.id.btn_done).performClick()
        AppFlow.waitUntil { share.isFinishing }
        assertFalse(group.id in joined(bob))

        Chat.actAs(bob)
        val chat = Chat.chatWith(ann)
        val isInvite = { it: Any? -> (it as? IMMessage)?.remoteExtension?.get("group_invite") != null }
        AppFlow.waitUntil { Chat.findRow(chat.window.decorView, isInvite) != null }
        val (list, at) = Chat.findRow(chat.window.decorView, isInvite)!!
        Chat.rowView(list, at).findViewById<View>(R.id.btnAccept).performClick()
        AppFlow.waitUntil { synchronized(BackendServer.state) { bob.id in SocialState.of(BackendServer.state).groups.getValue(group.id).members } }
        NimLib.logout()
        assertTrue(group.id in joined(bob))
    }

    @Test
    fun g9_rankScreenShowsWhoGaveMost() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        synchronized(BackendServer.state) { SocialState.of(BackendServer.state).groups.getValue(group.id).consumed[ann.id] = 520 }
        val screen = open(GroupMemberRankActivity::class.java, Social.groupInfo(group.id), "group")
        var ranks: com.quadabex.fellow.model.DataRankList? = null
        screen.viewModel.getLiveRank(false) { info, _ -> ranks = info }
        AppFlow.waitUntil { ranks != null }
        assertEquals(1, ranks!!.live_rank)
        assertEquals("本群贡献第1名", ApiService.api.groupMemberConsumeRankInfo(group.id).compose(RxSchedulers.map()).blockingFirst().text)
    }
}
