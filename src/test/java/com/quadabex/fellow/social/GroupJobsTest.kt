/*
 * Robolectric tests that drive the group screens against the in-process backend started anew in
 * setUp. Tests build users and groups with Social helpers and open group screens through open,
 * which passes the group as a Parcelable extra. They then tap through lists, dialogs and forms,
 * and poll until the screen or the server changes. Results are checked through blocking ApiService
 * calls or by reading SocialState.of(BackendServer.state) under the state's lock. Social.actAs
 * switches the acting user between steps, and the joined helper also leaves the given user acting.
 */
package com.quadabex.fellow.social

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.GroupRoutes
import backend.SocialState
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.chat.Chat
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.group.GroupCreateActivity
import com.quadabex.fellow.ui.group.GroupDetailActivity
import com.quadabex.fellow.ui.group.GroupEditActivity
import com.quadabex.fellow.ui.group.GroupEditNicknameActivity
import com.quadabex.fellow.ui.group.GroupManagementActivity
import com.quadabex.fellow.ui.group.GroupMembersManagementActivity
import com.quadabex.fellow.ui.group.GroupNotiSettingActivity
import com.quadabex.fellow.ui.group.GroupNotificationsActivity
import com.quadabex.fellow.ui.group.GroupSearchActivity
import com.quadabex.fellow.ui.group.GroupSettingActivity
import com.quadabex.fellow.ui.group.GroupsActivity
import com.quadabex.fellow.ui.group.UserGroupsActivity
import com.quadabex.fellow.ui.group.rank.GroupMemberRankActivity
import com.quadabex.fellow.ui.group.rank.GroupRankActivity
import com.quadabex.fellow.ui.msg.GroupChatActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.share.ContentShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Group lists and search, creation, a group's page, owner and member settings, members, applications, invites and rankings. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {

    /**
     * Each test gets a started backend and an empty started-activity record, so awaitStarted and
     * opened only see this test's launches.
     */
    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.clearStarted()
    }

    /** Opens [type] with [group] under the extra name the screen reads ("extra_group" for most, "group" for the rank screen). */
    private fun <T : Activity> open(type: Class<T>, group: DataGroup, key: String = GroupDetailActivity.EXTRA_GROUP): T =
        AppFlow.open(type, Intent(AppFlow.app(), type).putExtra(key, group as android.os.Parcelable))

    /**
     * Switches the acting user to user as a side effect, and that user stays acting after the
     * call. Returns the ids of the groups the server lists as joined by that user.
     */
    private fun joined(user: User): List<String> {
        Social.actAs(user)
        return ApiService.api.getJoinedGroup().compose(RxSchedulers.map()).blockingFirst().list.map { it.id }
    }

    /**
     * A group counts as gone once its id has no entry in the backend's group map, read under the
     * state lock.
     */
    private fun gone(group: DataGroup) = synchronized(BackendServer.state) { SocialState.of(BackendServer.state).groups[group.id] == null }

    /** The row of the settings screen that holds [child]. */
    private fun rowOf(screen: Activity, child: Int) = screen.findViewById<View>(child).parent as View

    /**
     * Checks that a group appears after the latest-groups button is tapped, and that searching 夜跑
     * on the search screen lists it.
     */
    @Test
    fun groupsScreenListsHotGroupsAndItsSearchButtonFindsOne() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, name = "夜跑团")
        Social.user("Bob", "b")
        val screen = AppFlow.open(GroupsActivity::class.java)
        AppFlow.tap(screen.findViewById(R.id.btnLatest))
        Social.awaitRow({ screen.window.decorView }, group.name!!)

        AppFlow.tap(screen.findViewById(R.id.btnSearch))
        val search = Social.opened(GroupSearchActivity::class.java)
        val input = AppFlow.find(search.window.decorView, EditText::class.java)!!
        input.setText("夜跑")
        // Sending IME_ACTION_SEARCH to the field acts like the keyboard's search key, which starts
        // the search.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppFlow.waitUntil { group.name in Social.rowTexts(search.window.decorView) }
    }

    /**
     * Creating a group must first fail for lack of an avatar and make nothing. With an avatar from
     * the picker, it must create the named group and open its page.
     */
    @Test
    fun theCreateButtonOpensGroupCreationWhichAsksForAnAvatarFirstThenCreatesTheGroup() {
        val ann = Social.user("Ann")
        // The creator is given exactly the creation cost, which the button's label must also show.
        com.quadabex.fellow.TestHooks.addDiamonds(ann.id, GroupRoutes.CREATE_COST)
        val home = AppFlow.open(GroupsActivity::class.java)
        AppFlow.tap(home.findViewById(R.id.btnCreate))
        val create = Social.opened(GroupCreateActivity::class.java)
        assertEquals("${GroupRoutes.CREATE_COST} 钻石", create.findViewById<TextView>(R.id.txt_create).text.toString())

        // Tapping create with no avatar must only show a toast that mentions the avatar, and no
        // group by this creator may exist afterwards.
        AppFlow.tap(create.findViewById(R.id.btnCreate))
        AppFlow.waitUntil { AppFlow.latestToast().orEmpty().contains("群头像") }
        assertTrue(synchronized(BackendServer.state) { SocialState.of(BackendServer.state).groups.values.none { it.creatorId == ann.id } })

        // the avatar comes from the gallery picker (storage already allowed), handed back through its result callback
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppFlow.idleFor(1000)  // the picker ignores a tap within 0.6 s of the device clock's start, as a double tap
        AppFlow.tap(create.findViewById(R.id.imgAvatar))
        AppFlow.awaitStarted(PictureSelectorSupporterActivity::class.java)
        val photo = java.io.File(AppFlow.app().cacheDir, "avatar.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The picked image reaches the screen through the selector config's result callback,
        // called directly with one JPEG item.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path; mimeType = "image/jpeg" }))
        create.findViewById<EditText>(R.id.et_name).setText("夜猫子")
        create.findViewById<EditText>(R.id.et_bio).setText("晚上睡不着的朋友一起来聊天吧，欢迎你")
        AppFlow.tap(create.findViewById(R.id.btnCreate))
        AppFlow.awaitStarted(GroupDetailActivity::class.java)
        val group = synchronized(BackendServer.state) { SocialState.of(BackendServer.state).groups.values.single { it.creatorId == ann.id } }
        assertEquals("夜猫子", group.name)
        // The stored avatar must be a URL under /media/, showing the image went through the
        // server's media store.
        assertTrue(group.avatar.orEmpty().contains("/media/"))
    }

    /**
     * A visitor's join request turns the page button to 已申请 and the server action to "applied". A
     * creator's pending group is then withdrawn from its page, which refunds the cost and deletes
     * it.
     */
    @Test
    fun aVisitorAppliesFromTheGroupPageAndACreatorWithdrawsAPendingGroup() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        val bob = Social.user("Bob", "b")
        val page = open(GroupDetailActivity::class.java, Social.groupInfo(group.id))
        AppFlow.waitUntil { page.findViewById<TextView>(R.id.tv_bottom).text == "加入该群" }
        AppFlow.tap(page.findViewById(R.id.btn_bottom))
        AppFlow.waitUntil { page.findViewById<TextView>(R.id.tv_bottom).text == "已申请" }
        assertEquals("applied", Social.groupInfo(group.id).action)

        Social.actAs(bob)
        com.quadabex.fellow.TestHooks.addDiamonds(bob.id, GroupRoutes.CREATE_COST)
        // The pending group is created through the API with an inline data-URL avatar, so the
        // gallery step is skipped.
        val pending = ApiService.api.createGroup(mapOf("avatar" to "data:image/jpeg;base64,AQID", "name" to "待审群", "bio" to "等待审核的群组，请耐心等一等哦"))
            .compose(RxSchedulers.map()).blockingFirst()
        val mine = open(GroupDetailActivity::class.java, pending)
        AppFlow.waitUntil { mine.findViewById<TextView>(R.id.tv_bottom).text == "取消创建" }
        AppFlow.tap(mine.findViewById(R.id.btn_bottom))
        Social.confirm()
        // The wait ends when the balance is back at CREATE_COST, the amount granted before
        // creating. The group must be gone from backend state at that point.
        AppFlow.waitUntil { Chat.diamonds(bob) == GroupRoutes.CREATE_COST }
        assertTrue(gone(pending))
    }

    /**
     * The owner edits the name and bio, changes the join rule, and hands the group to a member;
     * the new owner then dissolves it.
     */
    @Test
    fun ownerEditsTheProfileSetsTheJoinRuleHandsOverAndTheNewOwnerDissolves() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, joinFreely = true)
        // A nanoTime suffix keeps the nickname distinct, so row lookups by nickname match this
        // member.
        val bob = Social.user("Bob${System.nanoTime() % 100000}", "b")
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(ann)
        val page = open(GroupDetailActivity::class.java, Social.groupInfo(group.id))
        AppFlow.waitUntil { page.findViewById<View>(R.id.btn_edit).isShown }
        AppFlow.tap(page.findViewById(R.id.btn_edit))
        val edit = Social.opened(GroupEditActivity::class.java)
        edit.findViewById<EditText>(R.id.et_name).setText("晨跑")
        // the screen's own check: a bio under 15 characters is not sent
        edit.findViewById<EditText>(R.id.et_bio).setText("太短了")
        AppFlow.tap(edit.findViewById(R.id.btn_save))
        // The bio check happens on the screen, so the toast is read immediately with no waiting,
        // and the server's name must still be the old one.
        assertEquals("请输入15到300个字的群介绍", AppFlow.latestToast())
        assertEquals(group.name, Social.groupInfo(group.id).name)
        edit.findViewById<EditText>(R.id.et_bio).setText("每天早上六点在公园门口集合一起跑步")
        AppFlow.tap(edit.findViewById(R.id.btn_save))
        AppFlow.waitUntil { edit.isFinishing }
        assertEquals("晨跑", Social.groupInfo(group.id).name)

        val settings = open(GroupSettingActivity::class.java, Social.groupInfo(group.id))
        AppFlow.waitUntil { settings.findViewById<View>(R.id.llMembersManagement).isShown }
        AppFlow.tap(settings.findViewById(R.id.llMembersManagement))
        val management = Social.opened(GroupManagementActivity::class.java)
        AppFlow.tap(management.findViewById(R.id.btn_join_rule))
        // the group starts at mode 1 (joined freely); the owner picks the other rule
        Social.tapText(Social::dialog, "需要群主管理员审核")
        AppFlow.waitUntil { management.findViewById<TextView>(R.id.tv_join_rule).text.toString() == "需要群主管理员审核" }
        // After the other rule is picked, the server's invite_mode must read 0.
        assertEquals(0, Social.groupInfo(group.id).invite_mode)

        Social.tapText({ management.window.decorView }, "成员管理")
        val members = Social.opened(GroupMembersManagementActivity::class.java)
        AppFlow.waitUntil { Social.row(members.window.decorView, bob.nickname!!) != null }
        // Manage mode is switched on before a row's btnManage is tapped.
        AppFlow.tap(members.findViewById(R.id.btn2_manage_mode))
        AppFlow.tap(Social.row(members.window.decorView, bob.nickname!!)!!.findViewById(R.id.btnManage))
        Social.tapText(Social::dialog, "转让群组")
        Social.confirm()
        AppFlow.waitUntil { AppFlow.latestToast() == "转让成功" }
        // A successful transfer makes the member the group's creator_id on the server.
        assertEquals(bob.id, Social.groupInfo(group.id).creator_id)

        Social.actAs(bob)
        val mine = open(GroupSettingActivity::class.java, Social.groupInfo(group.id))
        Social.tapText({ mine.window.decorView }, "退出群组")
        // After 退出群组, the new owner is offered to dissolve the group directly; the group must then
        // leave backend state.
        Social.tapText(Social::dialog, "直接解散该群")
        Social.confirm()
        AppFlow.waitUntil { gone(group) }
    }

    /**
     * A member sets a group nickname and mutes notifications, reaches the report screen, enters
     * the group chat, and finally quits the group from the same settings screen.
     */
    @Test
    fun memberSetsNicknameAndNotificationsReportsEntersTheChatAndQuitsFromTheSettings() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, joinFreely = true)
        val bob = Social.user("Bob", "b")
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        val settings = open(GroupSettingActivity::class.java, Social.groupInfo(group.id))

        AppFlow.tap(rowOf(settings, R.id.tvNickname))
        val nickname = Social.opened(GroupEditNicknameActivity::class.java)
        nickname.findViewById<EditText>(R.id.et_nickname).setText("小波")
        AppFlow.tap(nickname.findViewById(R.id.btnTitleRight))
        AppFlow.waitUntil { nickname.isFinishing }
        // The nickname must be stored in the member's own group settings on the server.
        assertEquals("小波", Social.groupInfo(group.id).settings?.nickname)

        AppFlow.tap(rowOf(settings, R.id.tvNotification))
        val notifications = Social.opened(GroupNotiSettingActivity::class.java)
        AppFlow.tap(rowOf(notifications, R.id.img_close))
        // Tapping the row makes img_close visible, and the server's mute setting must then be
        // true.
        AppFlow.waitUntil { notifications.findViewById<View>(R.id.img_close).visibility == View.VISIBLE }
        assertEquals(true, Social.groupInfo(group.id).settings?.mute)

        AppFlow.tap(settings.findViewById(R.id.llReport))
        AppFlow.awaitStarted(FeedbackActivity::class.java)

        // 进入群聊 shows for a member who can chat, and opens the group's chat
        AppFlow.waitUntil { settings.findViewById<View>(R.id.btnQuickGroup).isShown }
        AppFlow.tap(settings.findViewById(R.id.btnQuickGroup))
        val chat = Social.opened(GroupChatActivity::class.java)
        // The chat screen's title must equal the group's name.
        AppFlow.waitUntil { chat.findViewById<TextView>(R.id.tvTitle).text.toString() == group.name }

        Social.tapText({ settings.window.decorView }, "退出群组")
        Social.confirm()
        // joined(bob) switches the acting user to bob and returns his groups; the quit is done
        // once this group is missing from them.
        AppFlow.waitUntil { group.id !in joined(bob) }
    }

    /**
     * After the owner dissolves their own group, it must drop from their group list while the
     * joined group keeps the 我是群成员 section title.
     */
    @Test
    fun aDissolvedGroupLeavesTheOwnListWithTheRightSectionTitles() {
        // One user creates a freely joinable group that the other user joins; the other user then
        // creates a group of their own.
        val bob = Social.user("Bob", "b")
        val joined = Social.group(bob, joinFreely = true)
        val ann = Social.user("Ann")
        ApiService.api.applyGroup(joined.id).compose(RxSchedulers.map()).blockingFirst()
        val created = Social.group(ann)
        val list = AppFlow.open(UserGroupsActivity::class.java,
            Intent(AppFlow.app(), UserGroupsActivity::class.java).putExtra("extra_user", ann as android.os.Parcelable))
        // The lambda reads the section title inside the joined group's row, or null while that row
        // is not shown.
        val title = { Social.row(list.window.decorView, joined.name!!)?.findViewById<TextView>(R.id.txt_section_title)?.text?.toString() }
        AppFlow.waitUntil { title() == "我是群成员" }

        val settings = open(GroupSettingActivity::class.java, Social.groupInfo(created.id))
        Social.tapText({ settings.window.decorView }, "退出群组")
        Social.tapText(Social::dialog, "直接解散该群")
        Social.confirm()
        AppFlow.waitUntil { Social.row(list.window.decorView, created.name!!) == null }
        assertEquals("我是群成员", title())
    }

    /**
     * The owner makes a member an admin, mutes them, then removes them, each time through the
     * row's manage menu followed by a confirmation.
     */
    @Test
    fun ownerMakesAnAdminMutesAndKicksFromMemberManagement() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, joinFreely = true)
        val bob = Social.user("Bob${System.nanoTime() % 100000}", "b")
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(ann)
        val management = open(GroupManagementActivity::class.java, Social.groupInfo(group.id))
        Social.tapText({ management.window.decorView }, "成员管理")
        val screen = Social.opened(GroupMembersManagementActivity::class.java)
        AppFlow.waitUntil { Social.row(screen.window.decorView, bob.nickname!!) != null }
        AppFlow.tap(screen.findViewById(R.id.btn2_manage_mode))
        // Each action taps the member's manage button, picks the action from the dialog, and
        // confirms.
        fun manage(action: String) {
            AppFlow.tap(Social.row(screen.window.decorView, bob.nickname!!)!!.findViewById(R.id.btnManage))
            Social.tapText(Social::dialog, action)
            Social.confirm()
        }
        fun admins() = ApiService.api.groupMembers(group.id).compose(RxSchedulers.map()).blockingFirst().admins.map { it.id }

        manage("设为管理员")
        AppFlow.waitUntil { AppFlow.latestToast().orEmpty().contains("设置成功") }
        assertTrue(bob.id in admins())
        manage("禁言")
        AppFlow.waitUntil { AppFlow.latestToast().orEmpty().contains("已禁言") }
        // The mute must be recorded in the group's muted set in backend state.
        assertTrue(synchronized(BackendServer.state) { bob.id in SocialState.of(BackendServer.state).groups.getValue(group.id).muted })
        manage("移除")
        AppFlow.waitUntil { Social.row(screen.window.decorView, bob.nickname!!) == null }
        // The removed member's joined groups must no longer include this group; the call leaves
        // that member acting.
        assertFalse(group.id in joined(bob))
    }

    /**
     * Started with "pick", the members screen is requested for a result. Tapping a member must
     * finish it with RESULT_OK and the tapped user under "select_user".
     */
    @Test
    fun aMemberPickerStartedFromAScreenReturnsTheTappedMemberToIt() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        val management = open(GroupManagementActivity::class.java, Social.groupInfo(group.id))
        GroupMembersManagementActivity.start(management, group, "pick")
        // Robolectric records the for-result start instead of launching it, which exposes both its
        // request code and its intent.
        val started = shadowOf(management).nextStartedActivityForResult
        assertEquals(GroupMembersManagementActivity.REQ_CODE, started.requestCode)
        val picker = AppFlow.open(GroupMembersManagementActivity::class.java, started.intent)
        AppFlow.waitUntil { Social.row(picker.window.decorView, "Ann") != null }
        AppFlow.tap(Social.row(picker.window.decorView, "Ann")!!)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(ann.id, shadowOf(picker).resultIntent.getParcelableExtra<User>("select_user")!!.id)
    }

    /**
     * The owner approves one join request from its row, then approves the rest with 全部同意 after
     * confirming.
     */
    @Test
    fun adminApprovesAJoinRequestFromTheNotifications() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        // Each applyGroup call comes right after the creation of its applicant.
        val bob = Social.user("Bob${System.nanoTime() % 100000}", "b")
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        val cat = Social.user("Cat${System.nanoTime() % 100000}")
        ApiService.api.applyGroup(group.id).compose(RxSchedulers.map()).blockingFirst()
        Social.actAs(ann)
        val screen = AppFlow.open(GroupNotificationsActivity::class.java)
        AppFlow.waitUntil { Social.row(screen.window.decorView, bob.nickname!!)?.findViewById<View>(R.id.btn2)?.isShown == true }
        val row = Social.row(screen.window.decorView, bob.nickname!!)!!
        // In a request row, btn2 is the refuse button and btn1 the agree button; after the tap,
        // btn1 must read 已同意.
        assertEquals("拒绝", row.findViewById<TextView>(R.id.btn2).text.toString())
        AppFlow.tap(row.findViewById(R.id.btn1))
        AppFlow.waitUntil { Social.row(screen.window.decorView, bob.nickname!!)?.findViewById<TextView>(R.id.btn1)?.text == "已同意" }

        // 全部同意 in the title bar agrees to the rest, after a confirmation
        Social.tapText({ screen.window.decorView }, "全部同意")
        Social.tapText(Social::dialog, "确定")
        AppFlow.waitUntil { Social.row(screen.window.decorView, cat.nickname!!)?.findViewById<TextView>(R.id.btn1)?.text == "已同意" }
        assertTrue(group.id in joined(bob))
        assertTrue(group.id in joined(cat))
    }

    /**
     * An invite sent from the settings tile must not make the invitee a member. It must reach them
     * as a chat message whose accept button joins them to the group.
     */
    @Test
    fun invitationReachesTheInviteeInChatAndIsAccepted() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        val bob = Social.user("Bob${System.nanoTime() % 100000}", "b")
        Social.actAs(ann)
        val settings = open(GroupSettingActivity::class.java, Social.groupInfo(group.id))
        // Matches a shown text view reading 邀请好友; the tap goes to its parent tile.
        val isInviteTile = { v: View -> v is TextView && v.text.toString() == "邀请好友" && v.isShown }
        AppFlow.waitUntil { Social.views(settings.window.decorView).any(isInviteTile) }
        AppFlow.tap(Social.views(settings.window.decorView).first(isInviteTile).parent as View)
        val share = Social.opened(ContentShareActivity::class.java)
        share.findViewById<EditText>(R.id.txt_search).setText(bob.nickname)
        AppFlow.waitUntil { Social.row(share.window.decorView, bob.nickname!!) != null }
        AppFlow.tap(Social.row(share.window.decorView, bob.nickname!!)!!)
        AppFlow.tap(share.findViewById(R.id.btn_done))
        AppFlow.waitUntil { share.isFinishing }
        assertFalse(group.id in joined(bob))

        Chat.actAs(bob)
        val chat = Chat.chatWith(ann)
        val isInvite = { it: Any? -> (it as? IMMessage)?.remoteExtension?.get("group_invite") != null }
        // The two waits run in order: first for the invite message to be in the chat's data, then
        // for a row showing it to be on screen.
        AppFlow.waitUntil { Chat.findRow(chat.window.decorView, isInvite) != null }
        AppFlow.waitUntil { Chat.shownRow(chat.window.decorView, isInvite) != null }
        AppFlow.tap(Chat.shownRow(chat.window.decorView, isInvite)!!.findViewById(R.id.btnAccept))
        // The accept button must add the invitee to the group's members in backend state.
        AppFlow.waitUntil { synchronized(BackendServer.state) { bob.id in SocialState.of(BackendServer.state).groups.getValue(group.id).members } }
        NimLib.logout()
        assertTrue(group.id in joined(bob))
    }

    /**
     * The member rank screen shows the only contributor as first and opens the group. Its group
     * ranking shows the group's row with 群主 and a TOP.1 place.
     */
    @Test
    fun rankScreenShowsWhoGaveMostAndOpensTheGroup() {
        val ann = Social.user("Ann")
        val group = Social.group(ann)
        // Setting the creator's consumed amount directly in backend state gives the group one
        // contributor, who must rank first.
        synchronized(BackendServer.state) { SocialState.of(BackendServer.state).groups.getValue(group.id).consumed[ann.id] = 520 }
        // The rank screen reads the group under "group" rather than the usual extra name.
        val screen = open(GroupMemberRankActivity::class.java, Social.groupInfo(group.id), "group")
        AppFlow.waitUntil { screen.findViewById<TextView>(R.id.tv_rank_tip).text == "本群贡献第1名" }
        assertEquals("1", screen.findViewById<TextView>(R.id.tv_self_rank).text.toString())
        AppFlow.waitUntil { ann.nickname in Social.rowTexts(screen.window.decorView) }

        AppFlow.tap(screen.findViewById(R.id.group_info_layout))
        AppFlow.awaitStarted(GroupDetailActivity::class.java)

        // the group ranking: the group's row shows its creator with the creator's word, and the footer its place
        AppFlow.tap(screen.findViewById(R.id.btn_group_rank))
        val ranks = Social.opened(GroupRankActivity::class.java)
        AppFlow.waitUntil { Social.row(ranks.window.decorView, group.name!!)?.findViewById<View>(R.id.tvRole)?.isShown == true }
        assertEquals("群主", Social.row(ranks.window.decorView, group.name!!)!!.findViewById<TextView>(R.id.tvRole).text.toString())
        AppFlow.waitUntil { Social.views(ranks.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "TOP.1" } }
    }
}
