/*
 * Group-chat screen on top of BaseChatActivity that adds a warning banner, a join-application
 * banner, @-mention input and a member rank entry. Group data comes from three sources: the
 * contact extension "raw_group" read in bindViewModel, the groupInfoAction result, and GroupHelper
 * update callbacks. All three feed onGroupRefreshed, which stores rawGroup, pushes it into entry
 * and the contact cache, and redraws the title, the banners and the admin state. Mentions hinge on
 * mentionStart: typing a trailing "@" records its position and opens the picker, and picking a
 * user replaces that "@" with a user span.
 */
package com.quadabex.fellow.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.EditText
import com.iyao.eastat.KeyCodeDeleteHelper
import com.iyao.eastat.NoCopySpanEditableFactory
import com.iyao.eastat.SpanFactory
import com.iyao.eastat.span.DirtySpan
import com.iyao.eastat.watcher.DirtySpanWatcher
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.NimGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.toGroup
import com.quadabex.fellow.model.toNimGroup
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.nim.updateGroupContact
import com.quadabex.fellow.ui.group.GroupDetailActivity
import com.quadabex.fellow.ui.group.GroupHelper
import com.quadabex.fellow.ui.group.GroupSettingActivity
import com.quadabex.fellow.ui.group.SimpleGroupOpListener
import com.quadabex.fellow.ui.group.dialog.GroupMemberPickerDialog
import com.quadabex.fellow.ui.group.rank.GroupMemberRankActivity
import com.quadabex.fellow.ui.msg.view.ChatGroupApplyView
import com.quadabex.fellow.ui.msg.view.ChatGroupWarnView
import com.quadabex.fellow.util.GsonUtil
import com.quadabex.fellow.util.KeyboardUtil

class GroupChatActivity : BaseChatActivity() {
    private lateinit var applyView: ChatGroupApplyView
    private lateinit var warnView: ChatGroupWarnView
    private lateinit var groupHelper: GroupHelper
    /**
     * This is read from entry on every access, so it reflects the last setGroup made in
     * onGroupRefreshed.
     */
    val group: NimGroup?
        get() {
            return entry.group
        }

    /**
     * Holds the full DataGroup after the first refresh and is null before that. Callers fall back
     * to group?.toGroup() while it is null.
     */
    private var rawGroup: DataGroup? = null

    // Position of the typed "@" that opened the mention picker, -1 if none
    private var mentionStart = -1

    /**
     * The dialog is built on the first "@" using the group id at that moment, or an empty id if
     * group is null.
     */
    private val mentionDialog by lazy {
        GroupMemberPickerDialog(group?.id ?: "", true).apply {
            onPickUser = {
                onSelectMentionUser(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        warnView = ChatGroupWarnView(this).also {
            binding.chatTopSlot.addView(it, ViewGroup.LayoutParams(matchParent, wrapContent))
        }
        applyView = ChatGroupApplyView(this).also {
            binding.chatTopSlot.addView(it, ViewGroup.LayoutParams(matchParent, wrapContent))
        }

        binding.etContent.setEditableFactory(NoCopySpanEditableFactory(DirtySpanWatcher { it is DirtySpan }))
        // Each Delete key-down is passed to KeyCodeDeleteHelper. Returning false leaves the normal
        // key handling to the EditText.
        binding.etContent.setOnKeyListener({ view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN){
                KeyCodeDeleteHelper.onDelDown((view as EditText).text)
            }
            return@setOnKeyListener false
        })

        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                return
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires only when the change starts at the last character and the text ends
                // with "@". For example, typing into "hi@" gives length 3 and start 2, so it
                // matches. An "@" pasted or typed mid-text does not open the picker.
                if (start == (text?.length ?: 0) - 1 && text.toString().endsWith("@")) {
                    mentionStart = start
                    showMentionList()
                }
            }

        })
        // Request code 11 is matched in onActivityResult, where RESULT_OK triggers sendGift.
        binding.btnGroupRank.onClick {
            startActivityForResult(
                Intent(
                    this,
                    GroupMemberRankActivity::class.java
                ).putExtra(
                    "group", (rawGroup ?: group?.toGroup())!!
                ), 11
            )
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        groupHelper = GroupHelper(this, object : SimpleGroupOpListener() {
            override fun update(updateGroup: DataGroup) {
                super.update(updateGroup)
                // Updates for other groups are ignored, and so are all updates while rawGroup is
                // still null.
                if (updateGroup.id == rawGroup?.id) {
                    onGroupRefreshed(updateGroup)
                    reloadMuteStatus()
                }
            }

        })

        viewModel.groupInfoAction.data.observe(this) {
            it?.let {
                // Only the server result passes hasApply = true, so the application banner is
                // refreshed only from this source.
                onGroupRefreshed(it, true)
            }
        }

        viewModel.chatAdapter.onUserLongClick = setOnUserLongClick@{
            // A long press on another user inserts a mention. Long presses on the user's own
            // messages do nothing.
            if (!it.isMine()) {
                quickInsertMentionUser(it)
            }
            return@setOnUserLongClick
        }

        // The cached group JSON stored on the team contact fills the screen before the network
        // result arrives.
        NimLib.getContact(contactId, SessionTypeEnum.Team)?.extension?.get("raw_group")
            ?.let { it as? String }?.let {
                onGroupRefreshed(GsonUtil.fromJson(it, DataGroup::class.java))
            }
    }

    override fun showEntryDetail() {
        super.showEntryDetail()
        (rawGroup ?: group?.toGroup())?.let {
            // The detail page opens only when chat is disallowed and server data exists. With only
            // the converted NimGroup, the settings page always opens.
            if (!it.getCanChat() && rawGroup != null) {
                GroupDetailActivity.start(this, it)
            } else {
                GroupSettingActivity.start(this, it)
            }
        }
    }

    override fun onRefreshEntryInfo() {
        super.onRefreshEntryInfo()
        //刷新群聊信息
        viewModel.groupInfoAction.start(group?.id ?: "")
    }

    private fun onGroupRefreshed(group: DataGroup, hasApply: Boolean = false) {
        this.rawGroup = group
        entry.group = group.toNimGroup()
        NimLib.updateGroupContact(group)
        warnView.alert = group.alert
        if (hasApply) {
            // The applies are copied into applyView and then cleared on the group. That same
            // object becomes rawGroup, so the rawGroup handed to entry at the end carries no
            // applies.
            applyView.applies = ArrayList(group.applies ?: arrayListOf())
            group.applies = null
        }
        binding.tvTitle.text = group.name
        viewModel.chatAdapter.isGroupAdmin = group.is_creator || group.is_admin
        // The title's right button is shown only when the group's action equals "chat".
        binding.btnTitleRight.goneIf(group.action != "chat")
        entry.rawGroup = rawGroup
    }

    override fun onResume() {
        super.onResume()
        // Admins and creators refetch the group on every resume. The first load is left to
        // onInitialStart, since rawGroup is null until a refresh.
        if (rawGroup?.is_admin() == true || rawGroup?.is_creator() == true) {
            viewModel.groupInfoAction.start(group?.id ?: "")
        }
    }

    override fun onInitialStart() {
        super.onInitialStart()
        group?.let {
            viewModel.groupInfoAction.start(it.id ?: "")
        }
    }

    /**
     * The mention is appended at the end of the text, wherever the cursor is. Resetting
     * mentionStart stops a pending "@" from being replaced later.
     */
    private fun quickInsertMentionUser(user: User) {
        (binding.etContent.text as SpannableStringBuilder).append(
            SpanFactory.newSpannable(
                "@${user.nickname} ",
                user
            )
        )
        KeyboardUtil.showKeyboard(binding.etContent)
        mentionStart = -1

    }

    private fun onSelectMentionUser(user: User) {
        // Exactly one character, the "@" at mentionStart, is replaced. For example, "hi@" with
        // mentionStart 2 replaces the range [2,3) with "@nickname ".
        if (mentionStart >= 0) {
            val et = binding.etContent
            (et.text as SpannableStringBuilder).replace(
                mentionStart,
                mentionStart + 1,
                SpanFactory.newSpannable("@${user.nickname} ", user)
            )

            KeyboardUtil.showKeyboard(et)
        }

        mentionStart = -1
    }

    private fun showMentionList() {
        mentionDialog.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 11 is the one used when opening GroupMemberRankActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            sendGift()
        }
    }
}
