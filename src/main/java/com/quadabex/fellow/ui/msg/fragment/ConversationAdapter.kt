/*
 * Binds the chat list's recent-conversation rows and handles taps and long presses on them.
 * Binding fills the avatar, name, badges, unread count and time. It also fetches the last message
 * lazily, once per item. A tap opens the chat screen; if the row has no cached group or user, that
 * entity is first fetched by IM id. A long press opens a menu that toggles pin or mute on the
 * server, or deletes the recent contact.
 */
package com.quadabex.fellow.ui.msg.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.Conversation
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.remark
import com.quadabex.fellow.model.toGroup
import com.quadabex.fellow.model.toNimUser
import com.quadabex.fellow.model.toUser
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.nim.markAtRead
import com.quadabex.fellow.nim.notifyContactUpdate
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.group.GroupHelper
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.UserTagsView
import com.quadabex.fellow.widget.htmltextview.HtmlTextView

/**
 * 聊天列表页面Adapter
 */
class ConversationAdapter(context: Context) : BaseAdapter<Conversation>(context) {
    /**
     * Every row uses the same layout, whatever viewType is.
     */
    override fun getConvertView(viewType: Int) = R.layout.item_conversation

    //单人聊天置顶
    private fun changeUserChatStick(user: User, imId: String, isStick: Boolean) {
        // Local state changes only when the server call succeeds: UserRemarkManager is updated,
        // then a P2P contact update is posted for the same IM id.
        ApiService.api.editUserChatStick(user.id, mapOf("add" to isStick))
                .compose(RxSchedulers.ioMapMain())
                .showHUD(context)
                .toastError()
                .subscribe({
                    // The local flag is written before the notification, so anything reacting to
                    // the update would read the new value.
                    UserRemarkManager.updateChatStick(imId, isStick)
                    NimLib.notifyContactUpdate(imId, SessionTypeEnum.P2P)
                }, {})
    }

    //群聊置顶
    private fun changeGroupChatStick(group: DataGroup, imId: String, isStick: Boolean) {
        // Group pinning goes through GroupHelper with the "stick" key and posts a Team update in
        // its callback; this path never touches UserRemarkManager.
        GroupHelper.updateSetting(context, group.id, mapOf("stick" to isStick)) {
            NimLib.notifyContactUpdate(imId, SessionTypeEnum.Team)
        }
    }

    //单人聊天免打扰
    private fun changeUserChatMute(user: User, imId: String, isMute: Boolean) {
        // Same as the pin flow, but it sends the "mute" key and stores the result with
        // updateChatMute.
        ApiService.api.editUserChatMute(user.id, mapOf("mute" to isMute))
                .compose(RxSchedulers.ioMapMain())
                .showHUD(context)
                .toastError()
                .subscribe({
                    UserRemarkManager.updateChatMute(imId, isMute)
                    NimLib.notifyContactUpdate(imId, SessionTypeEnum.P2P)
                }, {})
    }

    //群聊免打扰
    private fun changeGroupChatMute(group: DataGroup, imId: String, isMute: Boolean) {
        GroupHelper.updateSetting(context, group.id, mapOf("mute" to isMute)) {
            NimLib.notifyContactUpdate(imId, SessionTypeEnum.Team)
        }
    }


    /**
     * A group takes precedence over a user; if neither is set, nothing happens. The conversation's
     * contactId serves as the IM id.
     */
    private fun changeStick(conversation: Conversation, isStick: Boolean) {
        val group = conversation.group
        val user = conversation.user
        if (group != null) {
            changeGroupChatStick(group.toGroup(), conversation.contactId, isStick)
        } else if (user != null) {
            changeUserChatStick(user.toUser(), conversation.contactId, isStick)
        }
    }

    /**
     * Dispatches the same way as changeStick: group first, then user, otherwise nothing.
     */
    private fun changeMute(conversation: Conversation, isMute: Boolean) {
        val group = conversation.group
        val user = conversation.user
        if (group != null) {
            changeGroupChatMute(group.toGroup(), conversation.contactId, isMute)
        } else if (user != null) {
            changeUserChatMute(user.toUser(), conversation.contactId, isMute)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView
        val isGroup = item.recentContact.sessionType == SessionTypeEnum.Team
        val textName = itemView.findViewById<TextView>(R.id.name)
        // hasGetLastMessage stops repeat queries even when the query returns null. For example, if
        // the query gives null, the flag still becomes true and later binds skip the lookup.
        if (item.latestMessage == null && !item.hasGetLastMessage) {
            textName.text = item.recentContact.fromNick
            item.latestMessage = NimLib.queryLastMessage(item.recentContact.contactId, item.recentContact.sessionType)
            item.hasGetLastMessage = true
        }
        // The group avatar is preferred over the user's. Gender comes only from the user, so it is
        // null for groups.
        GlideUtil.loadAvatar(itemView.context, itemView.findViewById<ImageView>(R.id.avatar),
                item.group?.avatar ?: item.user?.avatar, item.user?.gender, "mthumb")
        itemView.findViewById<View>(R.id.iconMute).showIf(item.isMute)
        itemView.findViewById<View>(R.id.imgTop).showIf(item.isStick)
        // fromNick is the fallback when there is no user. The next line then overrides the name
        // with the group name, or failing that with the user's remark.
        textName.text = item.user?.name ?: item.recentContact.fromNick
        item.group?.let { textName.text = it.name } ?: item.user?.let { textName.text = it.remark() }
        itemView.findViewById<HtmlTextView>(R.id.content).setHtml(item.getContent())
        val textNumber = itemView.findViewById<TextView>(R.id.unread)
        // "Invisible" keeps the badge's space in the layout. A muted chat with 5 unread still
        // hides the badge, though the text is set to "5".
        textNumber.invisibleIf(item.unread == 0 || item.isMute)
        textNumber.text = item.unread.toString()
        itemView.findViewById<TextView>(R.id.time).text = TimeUtil.fromNow(item.time)

        val tvVip = itemView.findViewById<ImageView>(R.id.imgVip)
        val tagsView = itemView.findViewById<UserTagsView>(R.id.userTags)
        val user = item.user
        // Badges apply only to single chats that have a user. Otherwise the views are hidden and
        // the name goes black, which undoes styling left over from a recycled row.
        val userTag = user?.toUser()?.takeIf { isGroup.not() }
        if (userTag != null) {
            tagsView.user = userTag
            userTag.decorateBadges(textName, tvVip)
        } else {
            tagsView.gone()
            tvVip.gone()
            textName.setTextColor(Color.BLACK)
        }
        // Reapplied on every bind, after the user has been assigned to the tags view.
        tagsView.showGender = false
        itemView.setOnClickListener {
            // The row is marked read before navigation, whichever branch opens the chat.
            NimLib.markAtRead(item.recentContact)
            val group = item.group
            val chatUser = item.user
            if (group != null) {
                BaseChatActivity.start(itemView.context, group, item.contactId)
            } else if (chatUser != null) {
                BaseChatActivity.start(itemView.context, chatUser, item.contactId)
            } else {
                // The dialog is dismissed on both success and error. An error shows its message,
                // or an empty string when the message is null.
                val dialog = ProgressDialogBuilder.build(itemView.context)
                dialog.show()
                if (item.recentContact.sessionType == SessionTypeEnum.Team) { //群聊
                    ApiService.api.getGroupByImId(item.contactId)
                            .compose(RxSchedulers.ioMapMain())
                            .subscribe({
                                dialog.dismiss()
                                // The group overload is called without a contactId, unlike the
                                // user path below.
                                BaseChatActivity.start(itemView.context, it)
                            }, {
                                dialog.dismiss()
                                ToastUtil.showError(it.message ?: "")
                            })
                } else {//单聊
                    ApiService.api.getUserByImId(item.contactId)
                            .compose(RxSchedulers.ioMapMain())
                            .subscribe({
                                dialog.dismiss()
                                BaseChatActivity.start(itemView.context, it.toNimUser(), item.contactId)
                            }, {
                                dialog.dismiss()
                                ToastUtil.showError(it.message ?: "")
                            })
                }
            }
        }
        itemView.setOnLongClickListener {
            // The flags are read from UserRemarkManager when the press happens, not from
            // item.isStick or item.isMute. The menu labels and the toggled values come from the
            // same two reads. For example, a pinned row shows "unpin", and choosing it calls
            // changeStick with false.
            val isStick = UserRemarkManager.isChatStick(item.contactId)
            val isMute = UserRemarkManager.isChatMute(item.contactId)
            AlertDialog.Builder(itemView.context)
                    .setItems(
                            arrayOf(
                                    if (isStick) "取消置顶" else "置顶",
                                    if (isMute) "开启通知" else "关闭通知",
                                    "删除",
                                    "删除并清空历史消息"
                            ),
                            { dialog, which ->
                                when (which) {
                                    // which is the index into the label array above, so the
                                    // branches must stay in the same order as the labels.
                                    0 -> changeStick(item, !isStick)
                                    1 -> changeMute(item, !isMute)
                                    2 -> NimLib.deleteRecentContact(item.contactId, item.recentContact.sessionType, true)
                                    // This differs from the plain delete only by the extra
                                    // trailing true, which is paired with the "delete and clear
                                    // history" label.
                                    3 -> NimLib.deleteRecentContact(item.contactId, item.recentContact.sessionType, true, true)
                                }
                            }
                    ).show()
            // Returning true consumes the long press, so the click listener does not fire as well.
            true
        }
    }
}
