// Stand-in for the app's REST backend: red packets of chats and rooms paid from the sender's wallet, split among their grabbers, their records, the room red-bag config and global item packets.
package backend

import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.util.Random
import java.util.WeakHashMap

/** One part of a packet: diamonds or coins, or [amount] of the gift [giftId]. */
class PacketShare(val giftId: String?, val amount: Int)

class PacketAwardRecord(val id: String, val userId: String, val share: PacketShare, val at: Double)

class RedPacketRecord(
        val id: String,
        val senderId: String,
        /** EnumPacketType: 0 diamonds, 1 gifts, 2 coins; EnumPacketFrom: 1 room, 2 group, 3 user. */
        val type: Int,
        val from: Int,
        val objId: String,
        val totalCount: Int,
        val totalCoin: Int,
        val totalMoney: Int,
        val coinType: Int,
        val giftId: String?,
        val msg: String,
        /** EnumPacketTask of a room packet (1 follow, 4 pass phrase), 0 for chats. */
        val task: Int,
        val taskKw: String?,
        val onlyFamily: Boolean,
        val createdAt: Long,
        /** The parts not drawn yet. */
        val shares: MutableList<PacketShare>,
        val global: Boolean = false,
        val awards: MutableList<PacketAwardRecord> = ArrayList(),
        /** Who joined a room packet before its draw. */
        val joined: LinkedHashSet<String> = LinkedHashSet(),
        /** EnumPacketStatus: 0 queued, 1 open (a room packet's countdown runs), 2 all drawn, 3 expired. */
        var status: Int = PacketRoutes.WAITING,
        /** When a room packet's countdown began (it became the first of its room), 0 while queued. */
        var startedAt: Long = 0,
        /** Sent back to the sender: what was left when the packet expired. */
        var refunded: Boolean = false
)

/** An item packet of the wealth package: gifts the owner sends into a room, with a pass phrase an operator reviews. */
class GlobalItemRecord(val id: String, val userId: String, val gifts: List<Pair<String, Int>>, var msg: String = "",
                       /** 0 no pass phrase, 1 in review, 2 passed, 3 refused. */
                       var status: Int = 0, var sentPacketId: String? = null)

class PacketState {
    val packets = LinkedHashMap<String, RedPacketRecord>()
    val globalItems = LinkedHashMap<String, GlobalItemRecord>()
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    companion object {
        private val all = WeakHashMap<State, PacketState>()

        fun of(state: State): PacketState = synchronized(all) { all.getOrPut(state) { PacketState() } }
    }
}

val Call.packets: PacketState get() = PacketState.of(state)

object PacketRoutes {

    const val QUEUED = 0
    const val WAITING = 1
    const val SUCCESS = 2
    const val EXPIRE = 3

    const val FROM_LIVE = 1
    const val FROM_GROUP = 2
    const val FROM_USER = 3

    const val TYPE_COIN = 0
    const val TYPE_GIFT = 1
    const val TYPE_MONEY = 2

    const val TASK_FOLLOW = 1
    const val TASK_MESSAGE = 4

    /** Unclaimed parts of a chat packet go back to the sender after 72 hours. */
    const val EXPIRE_MS = 72 * 3600 * 1000L
    const val MAX_COUNT = 100
    const val MAX_MESSAGE = 20

    /** How long a room packet takes joins before its draw. */
    @JvmStatic
    var roomCountdownSecs = 60

    private val random = Random()

    private val typeTitles = mapOf(TYPE_COIN to "钻石", TYPE_GIFT to "礼物", TYPE_MONEY to "比伴币")
    private val statusTexts = mapOf(0 to "未设置口令", 1 to "口令审核中", 2 to "口令审核通过", 3 to "口令审核未通过")

    val routes = listOf(
            post("redpacket/") { call -> create(call) },
            get("redpacket/") { call ->
                val me = call.requireMe()
                val room = call.live.rooms[call.required("room_id")] ?: notFound("房间")
                settle(call, room.id)
                val open = roomQueue(call, room.id)
                page(open, null, MAX_COUNT) { packetView(call, it, me, false) }
            },
            get("redpacket/record/") { call -> records(call) },
            get("redpacket/{packet_id}/") { call ->
                val me = call.requireMe()
                val packet = packet(call)
                packetView(call, packet, me, call.bool("award") == true)
            },
            post("redpacket/{packet_id}/open/") { call -> open(call) },
            post("redpacket/{packet_id}/join/") { call -> join(call) },
            get("redpacket/{packet_id}/award_list/") { call ->
                val me = call.requireMe()
                awardView(call, packet(call), me, call.str("next"))
            },
            get("room/{room_id}/redpacket/") { call ->
                val me = call.requireMe()
                val room = call.live.rooms[call.path("room_id")] ?: notFound("房间")
                val manager = LiveRoutes.roleOf(room, me.id) in setOf(LiveRoutes.ROLE_ADMIN, LiveRoutes.ROLE_CREATOR)
                linkedMapOf("message_packet" to manager,
                        "tips" to "红包将在${roomCountdownSecs}秒后开奖，未被抽中的部分退回发红包的人",
                        "rules" to listOf("红包按发出的先后依次开奖，每个红包倒计时${roomCountdownSecs}秒",
                                "完成红包的参与条件即可参与抽奖，开奖时随机抽取中奖用户",
                                "钻石与比伴币红包随机分成红包个数份，礼物红包每份一个礼物",
                                "无人参与的红包原路退回"))
            },
            get("wealth/{item_id}/item_packet/") { call -> globalItemView(globalItem(call)) },
            post("wealth/{item_id}/item_packet/") { call -> editGlobalItem(call) }
    )

    // ---- entry points for the operators' side

    /** Puts an item packet of [gifts] (gift id to count) into the user's wealth package; returns its id for the app://globalPacket/<id>/ link. */
    @JvmStatic
    fun grantGlobalPacket(userId: String, gifts: Map<String, Int>): String = synchronized(BackendServer.state) {
        val state = PacketState.of(BackendServer.state)
        val item = GlobalItemRecord(state.newId("gp"), userId, gifts.toList())
        state.globalItems[item.id] = item
        item.id
    }

    /** What the reviewer decides on an item packet's pass phrase. */
    @JvmStatic
    fun reviewGlobalPacket(itemId: String, approve: Boolean) = synchronized(BackendServer.state) {
        val item = PacketState.of(BackendServer.state).globalItems[itemId] ?: notFound("红包")
        if (item.status != 1) throw ApiError(Codes.BAD_PARAMS, "该口令不在审核中")
        item.status = if (approve) 2 else 3
    }

    // ---- creating

    private fun create(call: Call): Any {
        val me = call.requireMe()
        val type = call.int("type")?.takeIf { it in typeTitles } ?: throw ApiError(Codes.BAD_PARAMS, "未知的红包类型")
        val from = call.int("obj_from") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 obj_from")
        val objId = call.required("obj_id")
        val count = call.int("total_count") ?: 0
        if (count !in 1..MAX_COUNT) throw ApiError(Codes.BAD_PARAMS, "红包个数需在1到${MAX_COUNT}之间")
        val msg = call.str("msg")?.trim().orEmpty().ifEmpty { "恭喜发财" }
        if (msg.length > MAX_MESSAGE) throw ApiError(Codes.BAD_PARAMS, "消息不能超过${MAX_MESSAGE}个字")
        var task = 0
        var taskKw: String? = null
        when (from) {
            FROM_USER -> {
                val target = call.user(objId) ?: notFound("用户")
                if (target.id == me.id) throw ApiError(Codes.BAD_PARAMS, "不能给自己发红包")
                if (me.id in target.blocked) throw ApiError(SocialCodes.NO_PERMISSION, "对方拒收你的消息", 403)
                if (type != TYPE_GIFT && count != 1) throw ApiError(Codes.BAD_PARAMS, "私聊红包只能发1个")
            }
            FROM_GROUP -> {
                val group = call.social.groups[objId] ?: notFound("群组")
                if (group.status != "active" || me.id !in group.members) noPermission()
                if (me.id in group.muted) throw ApiError(SocialCodes.NO_PERMISSION, "你已被禁言", 403)
            }
            FROM_LIVE -> {
                val room = call.live.rooms[objId] ?: notFound("房间")
                LiveRoutes.requireInRoom(call, room)
                task = call.int("task")?.takeIf { it == TASK_FOLLOW || it == TASK_MESSAGE }
                        ?: throw ApiError(Codes.BAD_PARAMS, "请选择参与条件")
                if (task == TASK_MESSAGE) {
                    taskKw = ((call.body["task_kw"] as? Map<*, *>)?.get("msg") as? String)?.trim()?.takeIf { it.isNotEmpty() }
                            ?: throw ApiError(Codes.BAD_PARAMS, "请输入口令")
                }
            }
            else -> throw ApiError(Codes.BAD_PARAMS, "未知的红包来源")
        }
        val oneReceiver = from == FROM_USER
        val coinType = call.int("coin_type") ?: 1
        var totalCoin = 0
        var totalMoney = 0
        var giftId: String? = null
        val shares: List<PacketShare>
        when (type) {
            TYPE_GIFT -> {
                val gift = call.state.gifts.firstOrNull { it.id == call.str("gift_id") } ?: throw ApiError(Codes.BAD_PARAMS, "请选择红包礼物")
                giftId = gift.id
                totalCoin = gift.gold * count
                if (call.bool("use_gift_box") == true) {
                    val bag = GameRoutes.bag(call, me.id)
                    val held = bag[gift.id] ?: 0
                    if (held < count) throw ApiError(Codes.BAD_PARAMS, "包裹里的${gift.name}不足")
                    bag[gift.id] = held - count
                } else {
                    LiveRoutes.spend(call, me.id, totalCoin)
                }
                shares = if (oneReceiver) listOf(PacketShare(gift.id, count)) else List(count) { PacketShare(gift.id, 1) }
            }
            TYPE_COIN -> {
                totalCoin = call.int("total_coin") ?: 0
                if (totalCoin < count) throw ApiError(Codes.BAD_PARAMS, "每个红包至少1钻石")
                LiveRoutes.spend(call, me.id, totalCoin)
                shares = split(totalCoin, count, coinType).map { PacketShare(null, it) }
            }
            else -> {
                totalMoney = call.int("total_money") ?: 0
                if (totalMoney < count) throw ApiError(Codes.BAD_PARAMS, "每个红包至少1比伴币")
                val balance = call.market.balanceOf(me.id)
                if (balance < totalMoney * 100) throw ApiError(OrderRoutes.NEEDS_CHARGE, "比伴币不足，请先充值")
                call.market.balance[me.id] = balance - totalMoney * 100
                shares = split(totalMoney, count, coinType).map { PacketShare(null, it) }
            }
        }
        val packet = RedPacketRecord(call.packets.newId("rp"), me.id, type, from, objId, count, totalCoin, totalMoney, coinType, giftId,
                msg, task, taskKw, call.bool("only_family") == true, call.state.now(), shares.toMutableList())
        if (from == FROM_LIVE) packet.status = QUEUED
        call.packets.packets[packet.id] = packet
        deliver(call, packet, me)
        return packetView(call, packet, me, false)
    }

    /** [total] in [count] parts of at least 1: equal parts (the remainder on the first), or random ones ("luck"). */
    fun split(total: Int, count: Int, coinType: Int): List<Int> {
        if (coinType == 0) return List(count) { total / count + if (it < total % count) 1 else 0 }
        val parts = ArrayList<Int>()
        var left = total
        for (i in count downTo 2) {
            // Each draw takes between 1 and twice the mean of what is left, keeping 1 for every part after it.
            val most = minOf(left - (i - 1), 2 * left / i).coerceAtLeast(1)
            val part = 1 + random.nextInt(most)
            parts.add(part)
            left -= part
        }
        parts.add(left)
        return parts
    }

    /** The packet message a chat gets from the sender, or the room's notice that a red bag is waiting. */
    private fun deliver(call: Call, packet: RedPacketRecord, sender: UserRecord) {
        val content = "[红包]${packet.msg}"
        val info = hashMapOf<String, Any>("id" to packet.id, "msg" to packet.msg, "name" to name(packet))
        when (packet.from) {
            FROM_USER -> {
                val target = call.user(packet.objId) ?: return
                val message = MessageBuilder.createTextMessage(target.im_id, SessionTypeEnum.P2P, content)
                message.remoteExtension = chatExtension(sender, "to_user" to nimUser(target), "red_packet" to info)
                NimCloud.receiveMessage(target.im_id, sender.im_id, sender.nickname, message)
            }
            FROM_GROUP -> {
                val group = call.social.groups[packet.objId] ?: return
                teamMessage(call, group, sender, content, "red_packet" to info)
            }
            FROM_LIVE -> {
                val room = call.live.rooms[packet.objId] ?: return
                settle(call, room.id)
                LiveRoutes.message(call, room, "text", "${sender.nickname} 发出了一个${name(packet)}", sender.id,
                        extra = mapOf("tags" to listOf("red_packet")))
            }
        }
    }

    /** A message from [sender] to every member of the group's team, the sender's devices included, as NIM delivers it. */
    fun teamMessage(call: Call, group: GroupRecord, sender: UserRecord, content: String, vararg extra: Pair<String, Any>) {
        for (memberId in group.members) {
            val member = call.user(memberId) ?: continue
            val message = MessageBuilder.createTextMessage(group.tid, SessionTypeEnum.Team, content)
            message.remoteExtension = chatExtension(sender,
                    "group" to hashMapOf<String, Any?>("id" to group.id, "name" to group.name, "avatar" to (group.avatar ?: "")), *extra)
            NimCloud.receiveMessage(member.im_id, sender.im_id, sender.nickname, message)
        }
    }

    /** The remote extension the app's own messages carry: the sender, the app, and what the message holds. */
    fun chatExtension(sender: UserRecord, vararg extra: Pair<String, Any?>): HashMap<String, Any?> =
            hashMapOf<String, Any?>("from_user" to nimUser(sender), "app" to "taowo").apply { putAll(extra) }

    fun nimUser(user: UserRecord) = hashMapOf<String, Any?>("id" to user.id, "name" to user.nickname, "gender" to (user.gender ?: ""),
            "avatar" to (user.avatar ?: ""), "badges" to ArrayList(user.badges))

    // ---- chat packets

    private fun open(call: Call): Any {
        val me = call.requireMe()
        val packet = packet(call)
        if (call.str("sign").isNullOrEmpty()) throw ApiError(Codes.BAD_PARAMS, "缺少参数 sign")
        when (packet.from) {
            FROM_LIVE -> throw ApiError(Codes.BAD_PARAMS, "请在直播间内参与红包")
            FROM_USER -> {
                if (me.id == packet.senderId) throw ApiError(Codes.BAD_PARAMS, "不能领取自己发给对方的红包")
                if (me.id != packet.objId) noPermission()
            }
            FROM_GROUP -> {
                val group = call.social.groups[packet.objId] ?: notFound("群组")
                if (me.id !in group.members) noPermission()
            }
        }
        if (packet.awards.any { it.userId == me.id }) throw ApiError(Codes.BAD_PARAMS, "你已经领过这个红包了")
        expireIfDue(call, packet)
        if (packet.status == EXPIRE) throw ApiError(Codes.BAD_PARAMS, "红包已过期")
        if (packet.shares.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "手慢了，红包已被抢光")
        award(call, packet, me.id, packet.shares.removeAt(0))
        if (packet.shares.isEmpty()) packet.status = SUCCESS
        return awardView(call, packet, me, null)
    }

    /** Credits [share] to [userId]: diamonds, coins (in hundredths) or gifts into the package. */
    private fun award(call: Call, packet: RedPacketRecord, userId: String, share: PacketShare) {
        when (packet.type) {
            TYPE_COIN -> call.social.diamonds[userId] = (call.social.diamonds[userId] ?: 0) + share.amount
            TYPE_MONEY -> call.market.balance[userId] = call.market.balanceOf(userId) + share.amount * 100
            else -> GameRoutes.bag(call, userId).let { bag -> bag[share.giftId!!] = (bag[share.giftId] ?: 0) + share.amount }
        }
        packet.awards.add(PacketAwardRecord(call.packets.newId("pa"), userId, share, call.now()))
    }

    /** A chat packet whose 72 hours passed gives what is left back to its sender. */
    private fun expireIfDue(call: Call, packet: RedPacketRecord) {
        if (packet.from == FROM_LIVE || packet.status == EXPIRE || packet.shares.isEmpty()) return
        if (call.state.now() < packet.createdAt + EXPIRE_MS) return
        packet.status = EXPIRE
        refund(call, packet)
    }

    private fun refund(call: Call, packet: RedPacketRecord) {
        if (packet.refunded) return
        packet.refunded = true
        for (share in packet.shares) {
            when (packet.type) {
                TYPE_COIN -> call.social.diamonds[packet.senderId] = (call.social.diamonds[packet.senderId] ?: 0) + share.amount
                TYPE_MONEY -> call.market.balance[packet.senderId] = call.market.balanceOf(packet.senderId) + share.amount * 100
                else -> GameRoutes.bag(call, packet.senderId).let { bag -> bag[share.giftId!!] = (bag[share.giftId] ?: 0) + share.amount }
            }
        }
        packet.shares.clear()
    }

    // ---- room packets

    /** The room's packets not drawn yet, oldest first; the first one's countdown runs. */
    private fun roomQueue(call: Call, roomId: String) =
            call.packets.packets.values.filter { it.from == FROM_LIVE && it.objId == roomId && it.status < SUCCESS }

    private fun join(call: Call): Any {
        val me = call.requireMe()
        val packet = packet(call)
        if (packet.from != FROM_LIVE) throw ApiError(Codes.BAD_PARAMS, "该红包需要拆开领取")
        if (call.str("sign").isNullOrEmpty()) throw ApiError(Codes.BAD_PARAMS, "缺少参数 sign")
        val room = call.live.rooms[packet.objId] ?: notFound("房间")
        LiveRoutes.requireInRoom(call, room)
        settle(call, room.id)
        if (packet.status != WAITING) throw ApiError(Codes.BAD_PARAMS, if (packet.status == QUEUED) "红包还未开始" else "红包已开奖")
        if (me.id == packet.senderId) throw ApiError(Codes.BAD_PARAMS, "不能参与自己发的红包")
        if (me.id in packet.joined) throw ApiError(Codes.BAD_PARAMS, "你已参与该红包")
        val quick = call.bool("quick") == true
        when (packet.task) {
            TASK_FOLLOW -> {
                val mine = call.social.follows.getOrPut(me.id) { LinkedHashSet() }
                if (room.ownerId !in mine) {
                    if (!quick) throw ApiError(Codes.BAD_PARAMS, "请先关注主播")
                    if (room.ownerId != me.id && mine.add(room.ownerId)) call.market.followedAt[me.id + ">" + room.ownerId] = call.now()
                }
            }
            TASK_MESSAGE -> LiveRoutes.message(call, room, "text", packet.taskKw ?: "", me.id)
        }
        packet.joined.add(me.id)
        return packetView(call, packet, me, false)
    }

    /**
     * Draws every room packet whose countdown ran out: winners among those who joined, each taking a part;
     * what no one won goes back to the sender, the room is told where the results are, and the next
     * packet's countdown begins.
     */
    fun settle(call: Call, roomId: String) {
        while (true) {
            val head = roomQueue(call, roomId).firstOrNull() ?: return
            if (head.status == QUEUED) {
                head.status = WAITING
                head.startedAt = call.state.now()
                schedule(call.state, roomId, roomCountdownSecs * 1000L)
                return
            }
            if (call.state.now() < head.startedAt + roomCountdownSecs * 1000L) return
            val winners = head.joined.shuffled(random).take(head.shares.size)
            for (userId in winners) award(call, head, userId, head.shares.removeAt(0))
            head.status = if (winners.isEmpty()) EXPIRE else SUCCESS
            refund(call, head)
            call.live.rooms[roomId]?.let { room ->
                LiveRoutes.message(call, room, "link", "${call.user(head.senderId)?.nickname}的${name(head)}已开奖，点击查看中奖名单", null,
                        extra = mapOf("subtitle" to "${call.user(head.senderId)?.nickname}的${name(head)}已开奖，点击查看中奖名单", "deeplink" to "taowo://redAwardList/?id=${head.id}", "tags" to listOf("red_packet")))
            }
        }
    }

    /** The draw happens when the countdown ends, whether or not anyone asks. */
    private fun schedule(state: State, roomId: String, delayMs: Long) = BackendServer.later(state, delayMs + 50) { settle(it, roomId) }

    // ---- views

    private fun packet(call: Call): RedPacketRecord {
        val packet = call.packets.packets[call.path("packet_id")] ?: notFound("红包")
        if (packet.from == FROM_LIVE) settle(call, packet.objId) else expireIfDue(call, packet)
        return packet
    }

    private fun name(packet: RedPacketRecord) = if (packet.global) "全服红包" else "${typeTitles[packet.type]}红包"

    private fun icon(call: Call, giftId: String?) = call.state.gifts.firstOrNull { it.id == giftId }?.icon

    fun packetView(call: Call, packet: RedPacketRecord, viewer: UserRecord, withAwards: Boolean): Map<String, Any?> {
        val sender = call.user(packet.senderId) ?: notFound("用户")
        val joined = if (packet.from == FROM_LIVE) viewer.id in packet.joined else packet.awards.any { it.userId == viewer.id }
        val taskDone = when (packet.task) {
            TASK_FOLLOW -> call.live.rooms[packet.objId]?.let { room -> call.social.follows[viewer.id]?.contains(room.ownerId) } == true
            else -> joined
        }
        val countdown = if (packet.from == FROM_LIVE && packet.status == WAITING)
            maxOf(0L, (packet.startedAt + roomCountdownSecs * 1000L - call.state.now()) / 1000).toInt() else -1
        return linkedMapOf(
                "id" to packet.id,
                "type" to packet.type,
                "name" to name(packet),
                "total_count" to packet.totalCount,
                "total_coin" to packet.totalCoin,
                "total_money" to packet.totalMoney,
                "task" to packet.task,
                "user" to AccountRoutes.publicView(sender, viewer),
                "status" to packet.status,
                "countdown" to countdown,
                "task_status" to taskDone,
                "is_join" to joined,
                "join_count" to if (packet.from == FROM_LIVE) packet.joined.size else packet.awards.size,
                "task_kw" to packet.taskKw?.let { mapOf("msg" to it) },
                "coin_type" to packet.coinType,
                "obj_id" to packet.objId,
                "obj_from" to packet.from,
                "icon" to icon(call, packet.giftId),
                "msg" to packet.msg,
                "global_type" to packet.global,
                "award_list" to if (withAwards) awardView(call, packet, viewer, null) else null
        )
    }

    private fun awardName(call: Call, packet: RedPacketRecord, share: PacketShare) = when (packet.type) {
        TYPE_COIN -> "${share.amount}钻石"
        TYPE_MONEY -> "${share.amount}比伴币"
        else -> "${call.state.gifts.firstOrNull { it.id == share.giftId }?.name}x${share.amount}"
    }

    private fun giftCoin(call: Call, share: PacketShare) = (call.state.gifts.firstOrNull { it.id == share.giftId }?.gold ?: 0) * share.amount

    fun awardView(call: Call, packet: RedPacketRecord, viewer: UserRecord, next: String?): Map<String, Any?> {
        val mine = packet.awards.firstOrNull { it.userId == viewer.id }
        val joined = if (packet.from == FROM_LIVE) viewer.id in packet.joined else mine != null
        val best = if (packet.type == TYPE_GIFT || packet.awards.size < 2) null else packet.awards.maxByOrNull { it.share.amount }
        val deadline = if (packet.from == FROM_LIVE) packet.startedAt + roomCountdownSecs * 1000L else packet.createdAt + EXPIRE_MS
        val view = LinkedHashMap<String, Any?>(page(packet.awards, next) { record ->
            linkedMapOf(
                    "id" to record.id,
                    "user" to call.userView(record.userId),
                    "icon" to (icon(call, record.share.giftId) ?: ""),
                    "subtitle" to "抢到${awardName(call, packet, record.share)}",
                    "created_at" to record.at,
                    "is_luck" to (record === best),
                    "gift_coin" to giftCoin(call, record.share),
                    "coin" to if (packet.type == TYPE_COIN) record.share.amount else 0,
                    "money" to if (packet.type == TYPE_MONEY) record.share.amount else 0
            )
        })
        view["info"] = linkedMapOf(
                "is_join" to joined,
                "award_name" to (mine?.let { awardName(call, packet, it.share) } ?: ""),
                "award_coin" to when (packet.type) {
                    TYPE_COIN -> mine?.share?.amount ?: 0
                    TYPE_GIFT -> mine?.let { giftCoin(call, it.share) } ?: 0
                    else -> 0
                },
                "award_money" to if (packet.type == TYPE_MONEY) mine?.share?.amount ?: 0 else 0,
                "deadline" to deadline / 1000,
                "is_expired" to (packet.status == EXPIRE))
        view["total_coin"] = packet.totalCoin
        view["total_money"] = packet.totalMoney
        return view
    }

    /** The packets the caller sent or took part in, newest first. */
    private fun records(call: Call): Any {
        val me = call.requireMe()
        val rows = ArrayList<Pair<Double, Map<String, Any?>>>()
        for (packet in call.packets.packets.values) {
            val sender = call.user(packet.senderId) ?: continue
            val base = linkedMapOf<String, Any?>("icon" to (sender.avatar ?: ""), "name" to "${sender.nickname}的${name(packet)}",
                    "red_packet_id" to packet.id)
            if (packet.senderId == me.id) {
                val sent = if (packet.type == TYPE_MONEY) "${packet.totalMoney}比伴币" else "${packet.totalCoin}钻石"
                rows.add(packet.createdAt / 1000.0 to base + mapOf("id" to packet.id + "-sent", "created_at" to packet.createdAt / 1000.0,
                        "subtitle" to "发出${packet.totalCount}个，共$sent"))
            }
            val mine = packet.awards.firstOrNull { it.userId == me.id }
            if (mine != null) {
                rows.add(mine.at to base + mapOf("id" to mine.id, "created_at" to mine.at, "subtitle" to "抢到${awardName(call, packet, mine.share)}"))
            } else if (me.id in packet.joined && packet.status >= SUCCESS) {
                val at = (packet.startedAt + roomCountdownSecs * 1000L) / 1000.0
                rows.add(at to base + mapOf("id" to packet.id + "-joined", "created_at" to at, "subtitle" to "未中奖"))
            }
        }
        return page(rows.sortedByDescending { it.first }, call.str("next")) { it.second }
    }

    // ---- global item packets

    private fun globalItem(call: Call): GlobalItemRecord {
        val me = call.requireMe()
        val item = call.packets.globalItems[call.path("item_id")] ?: notFound("红包")
        if (item.userId != me.id) noPermission()
        return item
    }

    private fun globalItemView(item: GlobalItemRecord): Map<String, Any?> = linkedMapOf(
            "msg" to item.msg,
            "status" to item.status,
            "status_txt" to statusTexts[item.status],
            "gift_list" to item.gifts.map { (giftId, count) ->
                mapOf("id" to giftId, "count" to count, "icon" to (BackendServer.state.gifts.firstOrNull { it.id == giftId }?.icon ?: ""))
            })

    private fun editGlobalItem(call: Call): Any {
        val me = call.requireMe()
        val item = globalItem(call)
        if (item.sentPacketId != null) throw ApiError(Codes.BAD_PARAMS, "红包已发出")
        if (call.str("action") != "send") {
            val msg = call.str("msg")?.trim().orEmpty()
            if (msg.isEmpty() || msg.length > MAX_MESSAGE) throw ApiError(Codes.BAD_PARAMS, "请输入${MAX_MESSAGE}个字以内的口令")
            item.msg = msg
            item.status = 1
            return mapOf("success_msg" to "口令已提交审核", "status" to item.status, "status_txt" to statusTexts[item.status])
        }
        if (item.status == 1) throw ApiError(Codes.BAD_PARAMS, "口令审核中，请稍后发送")
        val onlyFamily = call.bool("only_family") == true
        if (onlyFamily && item.status != 2) throw ApiError(Codes.BAD_PARAMS, "请先提交口令审核")
        val room = call.str("room_id")?.takeIf { it.isNotEmpty() }?.let { call.live.rooms[it] }
                ?: throw ApiError(Codes.BAD_PARAMS, "请在直播间内发送红包")
        LiveRoutes.requireInRoom(call, room)
        val shares = item.gifts.flatMap { (giftId, count) -> List(count) { PacketShare(giftId, 1) } }
        val passPhrase = item.msg.takeIf { item.status == 2 }
        val packet = RedPacketRecord(call.packets.newId("rp"), me.id, TYPE_GIFT, FROM_LIVE, room.id, shares.size,
                item.gifts.sumOf { (giftId, count) -> giftCoin(call, PacketShare(giftId, count)) }, 0, 1, item.gifts.firstOrNull()?.first,
                passPhrase ?: "恭喜发财", if (passPhrase != null) TASK_MESSAGE else TASK_FOLLOW, passPhrase, onlyFamily,
                call.state.now(), shares.toMutableList(), global = true)
        packet.status = QUEUED
        call.packets.packets[packet.id] = packet
        item.sentPacketId = packet.id
        deliver(call, packet, me)
        return mapOf("success_msg" to "全服红包已发出", "status" to item.status, "status_txt" to statusTexts[item.status])
    }
}
