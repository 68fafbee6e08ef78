/*
 * Wraps a NIM RecentContact as a chat-list row, copying its id, time, unread count and content,
 * and reading the mute and stick flags from UserRemarkManager. The display text, user and group
 * are built lazily on first access from latestMessage, which callers must assign first. Until it
 * is set, getContent returns the contact's own content, and user and group stay null.
 */
package com.quadabex.fellow.model

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.nim.attach
import com.quadabex.fellow.nim.group
import com.quadabex.fellow.nim.groupInvite
import com.quadabex.fellow.nim.hasAt
import com.quadabex.fellow.nim.hasAtAll
import com.quadabex.fellow.nim.hasPacket
import com.quadabex.fellow.util.HtmlUtil

class Conversation(recentContact: RecentContact) {
    var recentContact = recentContact
    var contactId = ""
    private var _content = ""        //最后一条消息概要
    var time: Long                  //最后一条消息时间
    var unread: Int                 //未读数量
    /**
     * Stays 0 for muted conversations; otherwise init copies unread into it.
     */
    var unreadNotify = 0             //未读消息需要提醒
    var latestMessage: IMMessage? = null
    var isMute: Boolean             //免打扰
    var isStick: Boolean            //置顶
    var hasGetLastMessage = false

    private var _group: NimGroup? = null
    private var _user: NimUser? = null
    private var attach: NimNotificationAttach? = null

    init {
        contactId = recentContact.contactId
        _content = recentContact.content
        time = recentContact.time
        unread = recentContact.unreadCount
        isMute = UserRemarkManager.isChatMute(contactId)
        isStick = UserRemarkManager.isChatStick(contactId)
        if (!isMute) {
            unreadNotify = unread
        }
    }

    /**
     * Doubles the time of a stuck conversation. With time 1000 it sorts by 2000, above unstuck
     * rows whose time is lower than that.
     */
    fun getSortValue(): Long {
        return time + if (isStick) time else 0
    }

    fun getContent(): String {
        parseMsg()
        return _content
    }

    /**
     * Set only once latestMessage is non-null, so calls made before it is assigned will parse
     * again later.
     */
    private var parsed = false

    // 解析最后一条消息，包括礼物、红包等
    private fun parseMsg() {
        if (parsed)
            return
        latestMessage?.let { lastMsg ->
            parsed = true
            // Messages with a remote extension are read from its maps; messages without one fall
            // back to the notification attachment.
            val ext = lastMsg.remoteExtension
            val isTeam = lastMsg.sessionType == SessionTypeEnum.Team
            _group = recentContact.group()
            if (ext != null) {
                if (lastMsg.direct == MsgDirectionEnum.In) {
                    _user = (ext["from_user"] as? HashMap<String, Any?>)?.toNimUser()
                } else {
                    _user = (ext["to_user"] as? HashMap<String, Any?>)?.toNimUser()
                }
                // The contact's own group wins; the extension's group is only a fallback.
                if (_group == null) {
                    _group = (ext["group"] as? HashMap<String, Any?>)?.toNimGroup()
                }
                if (lastMsg.msgType == MsgTypeEnum.tip) {
                    val html = lastMsg.remoteExtension?.get("html") as? String
                    // Tip text prefers the extension's html, then the message content, then a
                    // fixed placeholder.
                    _content = if (html.isNullOrEmpty()) lastMsg.content ?: "[提醒消息]" else HtmlUtil.toText(html)
                } else {
                    val gift = ext["gift"] as? HashMap<String, Any?>
                    val userLink = ext["user_link"] as? HashMap<String, Any?>
                    val redPacket = ext["red_packet"] as? HashMap<String, Any?>
                    val groupInvite = lastMsg.groupInvite()
                    // Only the first present key among red_packet, gift, user_link and group
                    // invite decides the text; if none match, the contact's content is kept.
                    if (redPacket != null) {
                        // In one-to-one chats where hasPacket is true, the text is left empty
                        // because the red-packet tag is prepended further down, which avoids
                        // showing it twice.
                        _content = if (isTeam || !recentContact.hasPacket()) "[红包]" else ""
                    } else if (gift != null) {
                        // A private gift named Rose with count 3 reads [Rose]X3; team chats keep
                        // the raw content.
                        _content = if (isTeam) lastMsg.content else "[${gift["name"]}]X${gift["count"]}"
                    } else if (userLink != null) {
                        val prefix = (userLink["prefix"] as? String) ?: ""
                        // The prefix is wrapped in a blue font tag, so _content may carry HTML
                        // from here on.
                        _content = if (prefix.isNotEmpty()) "<font color='#2395FE'>$prefix</font>" else ""
                        _content += (userLink["text"] as? String) ?: ""
                    } else if (groupInvite != null) {
                        _content = groupInvite.title ?: _content
                    }
                    // In team rows the sender name goes in front, giving Name: text.
                    if (isTeam) {
                        val fromUser = ext["from_user"] as? HashMap<String, Any?>
                        fromUser?.toNimUser()?.let { nimUser ->
                            _content = nimUser.name.toString() + ": " + _content
                        }
                    }
                }
            } else {
                attach = lastMsg.attach()
                // The attachment html is used when present, else the contact's content; anything
                // containing '<' is run through HtmlUtil.toText.
                _content = if (attach?.html.isNullOrEmpty()) recentContact.content else attach?.html.orEmpty()
                if (_content.contains("<"))
                    _content = HtmlUtil.toText(_content)
                if (_group == null) {
                    _group = attach?.group
                }
            }
            // 设置group后判断是否有人@
            if (recentContact.hasPacket()) {
                // Tags are prepended in turn, so the final order is unread count, @ tag,
                // red-packet tag, then text, e.g. [2条][有人@你][群红包]Name: hi.
                _content = "<font color='#F74C31'>[${if (isTeam) "群红包" else "红包"}]</font>" + _content
            }
            if (isTeam) {
                // A personal mention takes precedence over @all, so only one tag is shown.
                if (recentContact.hasAt()) {
                    _content = "<font color='#F74C31'>[有人@你]</font>" + _content
                } else if (recentContact.hasAtAll()) {
                    _content = "<font color='#F74C31'>[@所有人]</font>" + _content
                }
            }
            // Only muted rows with unread messages get the count in their text.
            if (isMute && unread > 0) {
                _content = "<font color='#2395FE'>[${unread}条]</font>" + _content
            }
        }
    }

    /**
     * Reading user or group triggers the same one-time parse as getContent.
     */
    val user: NimUser?
        get() {
            parseMsg()
            return _user
        }
    val group: NimGroup?
        get() {
            parseMsg()
            return _group
        }
}
