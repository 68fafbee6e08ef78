/*
 * Extension functions read app data from NIM recent contacts and messages. Values in the extension
 * maps are cast to HashMap and converted to model types. Missing or wrongly typed values give null
 * or false. The notification attach is parsed from attachStr and feeds group().
 */
package com.quadabex.fellow.nim

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.NimEntry
import com.quadabex.fellow.model.NimGroup
import com.quadabex.fellow.model.NimGroupInvite
import com.quadabex.fellow.model.NimNotificationAttach
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.toNimGroup
import com.quadabex.fellow.model.toNimGroupInvite
import com.quadabex.fellow.model.toNimUser
import com.quadabex.fellow.model.toUser
import com.quadabex.fellow.util.GsonUtil
import org.json.JSONObject

fun RecentContact.group(): NimGroup? = (extension?.get("group") as? HashMap<*, *>)?.toNimGroup()

/**
 * False when extension is null, the key is missing or the value is not a Boolean.
 */
fun RecentContact.hasAt(): Boolean = extension?.get("has_at") as? Boolean ?: false

fun RecentContact.hasAtAll(): Boolean = extension?.get("has_at_all") as? Boolean ?: false

fun RecentContact.hasPacket(): Boolean = extension?.get("has_packet") as? Boolean ?: false

fun IMMessage.fromUser(): User? = (remoteExtension?.get("from_user") as? HashMap<*, *>)?.toNimUser()?.toUser()

/**
 * entry is only consulted as a nickname fallback for outgoing team messages.
 */
fun IMMessage.groupDisplayUser(entry: NimEntry? = null): User? {
    val user = fromUser() ?: return null
    // Outside team sessions the sender is returned unchanged.
    if (sessionType != SessionTypeEnum.Team) return user
    // 群聊中优先使用群内昵称：发出的消息取会话扩展或群设置中的昵称，收到的消息取发送者昵称
    val name = when (direct) {
        MsgDirectionEnum.Out -> {
            (NimLib.getContact(sessionId, SessionTypeEnum.Team)?.extension?.get("nick") as? String)
                ?.takeIf { it.isNotEmpty() } ?: entry?.rawGroup?.settings?.nickname?.takeIf { it.isNotEmpty() }
        }
        MsgDirectionEnum.In -> fromNick?.takeIf { it.isNotEmpty() }
        else -> null
    }
    // With no usable nickname the original user is returned; otherwise a copy carries the
    // nickname, e.g. fromNick "Ann" replaces nick.
    name?.takeIf { it.isNotEmpty() }?.let {
        val nimUser = user.toNimUser()
        return nimUser.copy(name = it).toUser()
    }
    return user
}

/**
 * The notification attach's group wins; the remote extension is only the fallback.
 */
fun IMMessage.group(): NimGroup? = attach()?.group ?: (remoteExtension?.get("group") as? HashMap<*, *>)?.toNimGroup()

fun IMMessage.attach(): NimNotificationAttach? {
    try {
        // attachStr must be JSON with a data object holding an attach string; any parse failure is
        // caught and yields null.
        val json = JSONObject(attachStr)
        val data = json.getJSONObject("data")
        val attach = GsonUtil.fromJsonNullable(data.getString("attach"), NimNotificationAttach::class.java)
        // An attach that parses but fails isValid gives null; a null attach falls through and is
        // returned as null.
        if (attach != null && !attach.isValid()) {
            return null
        } else {
            if (attachment is MemberChangeAttachment) {
                val change = attachment as MemberChangeAttachment
                // When the current user's im_id is among the change targets and my_html is
                // non-empty, html takes my_html.
                if (change.targets.contains(CacheManager.getUser()?.im_id) && !attach?.my_html.isNullOrEmpty()) {
                    attach?.html = attach?.my_html
                }
            }
            return attach
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun IMMessage.groupInvite(): NimGroupInvite? = (remoteExtension?.get("group_invite") as? HashMap<*, *>)?.toNimGroupInvite()
