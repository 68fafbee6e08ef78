/*
 * Shows and edits the settings of one group, starting from the DataGroup passed in the launching
 * intent. onCreate renders that copy at once, then getGroup fetches fresh data from the API and
 * renders it again. refreshGroup is the one place that maps group state onto the views. The
 * switches write their changes through GroupHelper. Events from the GroupHelper and MemberHelper
 * listeners either finish the screen or patch the local group and redraw it.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupSettingBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.nim.updateGroupContact
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.ActionSheetDialog
import com.quadabex.fellow.widget.SheetItem

class GroupSettingActivity : BaseActivity<NoViewModel>() {

    /**
     * Replaced as a whole on every successful fetch; the listeners read it when an event arrives,
     * so they always see the latest copy.
     */
    private lateinit var group: DataGroup

    // 群操作
    private lateinit var groupHelper: GroupHelper

    // 群成员操作
    private lateinit var memberHelper: MemberHelper

    private val binding by viewBinding(ActivityGroupSettingBinding::bind)

    companion object {
        const val EXTRA_GROUP = "extra_group"

        // The only shown launcher; onCreate asserts the extra is non-null, so starting this
        // activity any other way crashes it.
        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupSettingActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_setting)
        group = intent.getParcelableExtra(EXTRA_GROUP)!!

        binding.switchStick.setOnClickListener {
            // When settings is null the click sends nothing. Otherwise the switch's new checked
            // state is copied into the local settings before the request.
            group.settings?.let { setting ->
                setting.stick = binding.switchStick.isChecked
                // The trailing lambda refetches the whole group, so the screen ends up showing the
                // server's values rather than only the local edit.
                this.groupHelper.updateSetting(group.id, mapOf("stick" to setting.stick!!), {
                    getGroup()
                })
            }
        }
        binding.switchShowInHomePage.setOnClickListener {
            group.settings?.let { setting ->
                setting.profile_visible = binding.switchShowInHomePage.isChecked
                this.groupHelper.updateSetting(
                    group.id,
                    mapOf("profile_visible" to setting.profile_visible!!),
                    {
                        getGroup()
                    }
                )
            }
        }
        // Unlike the other two switches, this one passes no refetch callback, so the label in
        // txtPublic only changes on a later refresh.
        binding.switchPublic.setOnClickListener {
            this.groupHelper.setPublic(group.id, binding.switchPublic.isChecked)
        }
        binding.btnQuickGroup.setOnClickListener { BaseChatActivity.start(this, group) }

        val groupOp = object : SimpleGroupOpListener() {
            override fun quit(id: String) {
                // Ids are compared so that quit or dissolve events for any other group leave this
                // screen open.
                if (id == group.id) {
                    finish()
                }
            }

            override fun dissolve(id: String) {
                if (group.id == id) {
                    finish()
                }
            }

            override fun update(updateGroup: DataGroup) {
                // Redraws only when update reports a change, so updates that change nothing cost
                // no view work.
                if (group.update(updateGroup)) {
                    refreshGroup()
                }
            }
        }

        this.groupHelper = GroupHelper(this, groupOp)

        val memberOp = object : SimpleMemberOpListener() {
            override fun kick(userId: String) {
                group.members?.let { members ->
                    members.indexOfFirst { it.id == userId }.takeIf { it > -1 }?.let {
                        members.removeAt(it)
                        binding.membersView.refresh(group, true)
                    }
                }
            }
        }

        this.memberHelper = MemberHelper(this, group.id, memberOp)

        // getGroup is asynchronous, so refreshGroup renders the intent's copy right away and the
        // fetch overwrites it later.
        getGroup()
        refreshGroup()
    }

    private fun getGroup() {
        ApiService.api.groupInfo(group.id)
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .compose(RxSchedulers.ioMapMain())
            .showHUD(this@GroupSettingActivity)
            .toastError()
            .subscribe({
                // contentView is made visible only after a fetch succeeds. A failure leaves the
                // previous state on screen.
                visible(binding.contentView)
                group = it
                refreshGroup()

                // Passes the fetched group to NimLib.updateGroupContact.
                NimLib.updateGroupContact(group)
            }, {
            })
    }

    private fun refreshGroup() {
        GlideUtil.loadPhoto(this, binding.imgAvatar, group.avatar, "mthumb")
        binding.tvName.text = group.name
        binding.tvBio.text = group.bio

        binding.membersView.refresh(group, true)

        visibleIf(binding.llMembersManagement, group.is_creator || group.is_admin)

        group.settings?.let {
            binding.tvNickname.text = it.nickname
            binding.tvNotification.text = if (it.mute == true) "免打扰" else "开启"
            // Missing values differ in their defaults: a null stick shows as on, while a null
            // profile_visible shows as off.
            binding.switchStick.isChecked = it.stick ?: true
            binding.switchShowInHomePage.isChecked = it.profile_visible == true
        }

        binding.switchPublic.isChecked = group.is_public
        binding.txtPublic.text =
            if (group.is_public) "展示在搜索、推荐、他人资料页" else "仅能通过邀请或搜索群ID加入群组"

        // Creators cannot report their own group, and only creators see the public toggle.
        goneIf(binding.llReport, group.is_creator)
        goneIf(binding.viewPublic, !group.is_creator)

        showIf(binding.btnQuickGroup, group.getCanChat())
    }

    /**
     * Takes a View so it can be bound as a click handler; the argument is unused.
     */
    fun toGroupInfo(view: View) {
        GroupDetailActivity.start(this, group)
    }

    fun toSetNickname(view: View) {
        GroupEditNicknameActivity.start(this, group.id, group.settings?.nickname)
    }

    fun toSetNotification(view: View) {
        GroupNotiSettingActivity.start(this, group)
    }

    fun toReport(view: View) {
        FeedbackActivity.start(this, group.id, "group")
    }

    fun quitGroup(view: View) {
        // A creator picks between transferring first, which opens member management, and
        // dissolving the group. Any other member quits directly.
        if (group.is_creator) {
            ActionSheetDialog.show(
                this,
                arrayListOf(
                    SheetItem("转让后退出") {
                        GroupMembersManagementActivity.start(this, group)
                    },
                    SheetItem("直接解散该群") {
                        this.groupHelper.dissolve(group)
                    }
                ))
        } else {
            this.groupHelper.quit(group)
        }
    }

    fun toMembersManagement(view: View) {
        GroupManagementActivity.start(this, group)
    }
}
