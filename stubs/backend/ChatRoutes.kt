// Stand-in for the app's REST backend: private and group chat (pinned and muted chats, gifts sent in a chat and their unseen list, revoking a message through the IM stand-in).
package backend

import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.util.WeakHashMap

/** A gift sent in a chat: to one user, in a group when [groupId] is set; [seen] is true once the receiver's screen played it. */
class ChatGiftRecord(val id: String, val fromId: String, val toId: String, val groupId: String?, val giftId: String, val count: Int,
                     val at: Long, val seenBy: HashSet<String> = HashSet())

class ChatState {
    /** The IM ids of the chats each user pinned, and of those muted. */
    val sticks = HashMap<String, LinkedHashSet<String>>()
    val mutes = HashMap<String, LinkedHashSet<String>>()
    val gifts = ArrayList<ChatGiftRecord>()
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    companion object {
        private val all = WeakHashMap<State, ChatState>()

        fun of(state: State): ChatState = synchronized(all) { all.getOrPut(state) { ChatState() } }
    }
}

val Call.chat: ChatState get() = ChatState.of(state)

object ChatRoutes {

    /** How long after sending its sender may take a message back; a group's creator and admins have a week. */
    const val REVOKE_MS = 2 * 60 * 1000L
    const val ADMIN_REVOKE_MS = 7 * 24 * 3600 * 1000L

    init {
        // A message the app sends to a group's team reaches its members, as the IM cloud keeps the team with the group.
        NimCloud.setTeamDirectory { tid ->
            synchronized(BackendServer.state) {
                val state = BackendServer.state
                SocialState.of(state).groups.values.firstOrNull { it.tid == tid }?.members?.mapNotNull { state.users[it]?.im_id }.orEmpty()
            }
        }
    }

    val routes = listOf(
            post("user/{id}/chat_stick/") { call ->
                val (me, other) = peer(call)
                val add = call.bool("add") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 add")
                val mine = call.chat.sticks.getOrPut(me.id) { LinkedHashSet() }
                if (add) mine.add(other.im_id) else mine.remove(other.im_id)
                emptyMap<String, Any>()
            },
            post("user/{id}/chat_mute/") { call ->
                val (me, other) = peer(call)
                val mute = call.bool("mute") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 mute")
                val mine = call.chat.mutes.getOrPut(me.id) { LinkedHashSet() }
                if (mute) mine.add(other.im_id) else mine.remove(other.im_id)
                emptyMap<String, Any>()
            },
            post("gift/{id}/send_gift/") { call -> sendGift(call) },
            get("gift/user_unread_list/") { call ->
                val me = call.requireMe()
                val from = call.required("user_id")
                unseen(call, me) { it.groupId == null && it.fromId == from && it.toId == me.id }
            },
            get("gift/group_unread_list/") { call ->
                val me = call.requireMe()
                val group = call.social.groups[call.required("group_id")] ?: notFound("群组")
                if (me.id !in group.members) noPermission()
                unseen(call, me) { it.groupId == group.id && it.fromId != me.id }
            },
            post("group/revoke_message/") { call -> revoke(call) }
    )

    private fun peer(call: Call): Pair<UserRecord, UserRecord> {
        val me = call.requireMe()
        val other = call.user(call.path("id")) ?: notFound("用户")
        if (other.id == me.id) throw ApiError(Codes.BAD_PARAMS, "不能对自己操作")
        return me to other
    }

    private fun sendGift(call: Call): Any {
        val me = call.requireMe()
        val gift = call.state.gifts.firstOrNull { it.id == call.path("id") } ?: notFound("礼物")
        val to = call.user(call.required("user_id")) ?: notFound("用户")
        if (to.id == me.id) throw ApiError(Codes.BAD_PARAMS, "不能给自己送礼物")
        val count = call.int("count") ?: 1
        if (count <= 0) throw ApiError(Codes.BAD_PARAMS, "礼物数量不正确")
        val group = call.str("group_id")?.takeIf { it.isNotEmpty() }?.let { call.social.groups[it] ?: notFound("群组") }
        if (group != null && (me.id !in group.members || to.id !in group.members)) noPermission()
        if (group == null && me.id in to.blocked) throw ApiError(SocialCodes.NO_PERMISSION, "对方拒收你的礼物", 403)
        if (call.bool("from_box") == true) {
            val bag = GameRoutes.bag(call, me.id)
            val held = bag[gift.id] ?: 0
            if (held < count) throw ApiError(Codes.BAD_PARAMS, "包裹里的${gift.name}不足")
            bag[gift.id] = held - count
        } else {
            LiveRoutes.spend(call, me.id, gift.gold * count)
        }
        val record = ChatGiftRecord(call.chat.newId("cg"), me.id, to.id, group?.id, gift.id, count, call.state.now())
        call.chat.gifts.add(record)
        call.live.allGifts.add(GiftSentRecord(me.id, to.id, gift.id, count, gift.gold * count, record.at))
        if (group != null) {
            group.consumed[me.id] = (group.consumed[me.id] ?: 0) + gift.gold * count
            group.income[to.id] = (group.income[to.id] ?: 0) + gift.charm * count
        }
        val info = HashMap<String, Any?>(LiveRoutes.giftView(gift, count))
        info["to"] = PacketRoutes.nimUser(to)
        info["from"] = PacketRoutes.nimUser(me)
        val content = "[礼物]${gift.name}x$count"
        if (group != null) {
            PacketRoutes.teamMessage(call, group, me, content, "gift" to info)
        } else {
            val message = MessageBuilder.createTextMessage(to.im_id, SessionTypeEnum.P2P, content)
            message.remoteExtension = PacketRoutes.chatExtension(me, "to_user" to PacketRoutes.nimUser(to), "gift" to info)
            NimCloud.receiveMessage(to.im_id, me.im_id, me.nickname, message)
        }
        return LiveRoutes.walletView(call, me.id)
    }

    /** The chat gifts [me] has not seen yet that [which] picks, marked seen as they are handed out. */
    private fun unseen(call: Call, me: UserRecord, which: (ChatGiftRecord) -> Boolean): Any {
        val rows = call.chat.gifts.filter { which(it) && me.id !in it.seenBy }
        rows.forEach { it.seenBy.add(me.id) }
        return page(rows, null, rows.size) { record ->
            val gift = call.state.gifts.first { it.id == record.giftId }
            LinkedHashMap<String, Any?>(LiveRoutes.giftView(gift, record.count)).apply {
                put("from", call.userView(record.fromId))
                put("to", call.userView(record.toId))
            }
        }
    }

    /**
     * Takes a chat message back from everyone: its sender within [REVOKE_MS], or in a group its creator or an
     * admin (who may remove the sender from the group too).
     */
    private fun revoke(call: Call): Any {
        val me = call.requireMe()
        val serverId = call.str("msg_id")?.toLongOrNull() ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 msg_id")
        val fromIm = call.required("from_im_id")
        val sender = call.state.users.values.firstOrNull { it.im_id == fromIm } ?: notFound("用户")
        val isGroup = call.bool("is_group") == true
        val group = if (isGroup) call.social.groups.values.firstOrNull { it.tid == call.required("to_im_id") } ?: notFound("群组") else null
        val manager = group != null && (me.id == group.creatorId || me.id in group.admins)
        val removeMember = call.bool("remove_member") == true
        if (sender.id == me.id) {
            val sentAt = call.str("timestamp")?.toLongOrNull() ?: 0L
            if (call.state.now() - sentAt > if (manager) ADMIN_REVOKE_MS else REVOKE_MS) throw ApiError(Codes.BAD_PARAMS, "消息发送时间过长，无法撤回")
            if (removeMember) throw ApiError(Codes.BAD_PARAMS, "不能把自己移出群组")
        } else {
            val sentAt = call.str("timestamp")?.toLongOrNull() ?: 0L
            if (!manager || sender.id == group!!.creatorId || (me.id != group.creatorId && sender.id in group.admins)) noPermission()
            if (call.state.now() - sentAt > ADMIN_REVOKE_MS) throw ApiError(Codes.BAD_PARAMS, "消息发送时间过长，无法撤回")
        }
        val attach = State.gson.toJson(mapOf(
                "revoke_user_id" to me.id,
                "revoke_user_msg" to "你撤回了一条消息",
                "be_revoked_user_msg" to if (sender.id == me.id) "${me.nickname}撤回了一条消息" else "${me.nickname}撤回了${sender.nickname}的一条消息",
                "revoked_user_msg" to "你的一条消息已被${me.nickname}撤回"))
        if (!NimCloud.revokeMessage(serverId, attach)) notFound("消息")
        if (removeMember && group != null) {
            group.members.remove(sender.id)
            group.admins.remove(sender.id)
            group.muted.remove(sender.id)
            group.settings.remove(sender.id)
            NimCloud.receiveMessage(sender.im_id, me.im_id, me.nickname, NimCloud.createTeamNotification(group.tid, listOf(sender.im_id),
                    State.gson.toJson(mapOf("group" to mapOf("id" to group.id, "name" to group.name, "avatar" to group.avatar),
                            "html" to "${sender.nickname}被移出了群聊", "my_html" to "你被移出了群聊"))))
        }
        return mapOf("info" to if (removeMember) "已撤回并移出群组" else "已撤回")
    }
}
