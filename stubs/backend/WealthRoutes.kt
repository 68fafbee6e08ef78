// Stand-in for the app's REST backend: gift walls (lighting gifts, ranks, rules), wealth levels and settings, props, noble (lord) ranks and shout cards, all worked out from what each user spent and received here.
package backend

import com.netease.nimlib.NimCloud
import java.util.WeakHashMap

/** A prop of the catalogue: [type] is the DataWealthProps list it sits in, [level] the wealth level that unlocks it. */
class PropRecord(val id: String, val name: String, val type: String, val level: Int)

class ShoutCardRecord(val id: String, val userId: String, var msg: String = "", var status: Int = 0, var used: Boolean = false)

class WealthState {
    /** user id to setting name to value (WealthSetting). */
    val settings = HashMap<String, HashMap<String, Any?>>()
    /** user id to the ids of the props in use. */
    val propsInUse = HashMap<String, LinkedHashSet<String>>()
    val shoutCards = LinkedHashMap<String, ShoutCardRecord>()
    /** user id to the wealth level up to which shout cards were handed out. */
    val cardsGranted = HashMap<String, Int>()
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    companion object {
        private val all = WeakHashMap<State, WealthState>()

        fun of(state: State): WealthState = synchronized(all) { all.getOrPut(state) { WealthState() } }
    }
}

val Call.wealth: WealthState get() = WealthState.of(state)

object WealthRoutes {
    /** Diamonds it takes to light one gift on a wall: the gift's price, once per count. */
    const val ACTIVE_NEED_COUNT = 1
    /** The wealth level mystery identities need. */
    const val MYSTERY_LEVEL = 5
    const val MAX_LIMIT_LEVEL = 60
    /** Noble value (diamonds spent this month) each EnumNoble needCoins unit stands for, as the app counts it (NobleInfoFragment). */
    const val NOBLE_UNIT = 10000

    val nobles = listOf(0 to "平民", 1 to "游侠", 2 to "骑士", 3 to "子爵", 4 to "伯爵", 5 to "公爵", 6 to "君主", 7 to "国王", 8 to "超级帝王")
    private val nobleNeeds = listOf(0, 1, 2, 5, 10, 20, 50, 100, 200)

    val props = listOf(
            PropRecord("p1", "星光底纹", "msg_bg", 1), PropRecord("p2", "烈焰底纹", "msg_bg", 10),
            PropRecord("p3", "新星勋章", "medal", 1), PropRecord("p4", "富豪勋章", "medal", 5), PropRecord("p5", "王者勋章", "medal", 20),
            PropRecord("p6", "白马", "mount", 3), PropRecord("p7", "跑车", "mount", 10),
            PropRecord("p8", "金色头像框", "avatar", 2), PropRecord("p9", "闪耀入场条", "entrance", 4),
            PropRecord("p10", "礼物托盘", "plates", 6), PropRecord("p11", "聊天头像框", "chat_avatar", 8)
    )
    private val singleChoice = setOf("msg_bg", "mount", "avatar", "entrance", "plates", "chat_avatar")

    private val rules = mapOf(
            "gift_wall_rank" to listOf("礼物墙守护榜", "按点亮礼物的数量排名", "每月1日重新计算"),
            "mystery" to listOf("神秘人说明", "财富等级达到${MYSTERY_LEVEL}级可开启神秘人", "开启后在直播间内隐藏真实身份"),
            "gift_wall" to listOf("礼物墙说明", "为TA送出礼物即可点亮TA礼物墙上的礼物", "送出最多的用户成为该礼物的守护者")
    )

    val routes = listOf(
            // gift walls
            get("gift_wall/{user_id}/") { call ->
                val user = call.user(call.path("user_id")) ?: notFound("用户")
                val active = call.bool("active") ?: true
                val wall = wall(call, user.id)
                val list = wall.filter { (it["count"] as Int >= ACTIVE_NEED_COUNT) == active }
                page(list, call.str("next")) + mapOf("gift_count" to wall.count { it["count"] as Int >= ACTIVE_NEED_COUNT },
                        "total_count" to wall.size, "month_rank" to receiveRanks(call, "month").indexOfFirst { it.first == user.id })
            },
            get("gift_wall/{user_id}/active_info/") { call ->
                val user = call.user(call.path("user_id")) ?: notFound("用户")
                val giftId = call.required("gift_id")
                wall(call, user.id).firstOrNull { (it["gift"] as Map<*, *>)["id"] == giftId } ?: notFound("礼物")
            },
            post("gift_wall/{user_id}/active_gift/") { call ->
                val me = call.requireMe()
                val user = call.user(call.path("user_id")) ?: notFound("用户")
                if (user.id == me.id) throw ApiError(Codes.BAD_PARAMS, "不能为自己点亮礼物")
                val gift = call.state.gifts.firstOrNull { it.id == call.required("gift_id") && it.type in wallTypes } ?: notFound("礼物")
                val count = call.int("count") ?: 1
                if (count < 1) throw ApiError(Codes.BAD_PARAMS, "数量错误")
                LiveRoutes.spend(call, me.id, gift.gold * count)
                call.live.allGifts.add(GiftSentRecord(me.id, user.id, gift.id, count, gift.gold * count, call.state.now()))
                syncBadges(call, me)
                wall(call, user.id).first { (it["gift"] as Map<*, *>)["id"] == gift.id }
            },
            get("gift_wall/active_gift_rank/") { call ->
                val me = call.requireMe()
                val ranks = lighterRanks(call, if (call.int("pre_month") == 1) "pre_month" else "month")
                val mine = ranks.indexOfFirst { it.first == me.id }
                page(ranks, call.str("next")) { (id, n) -> rankView(call, id, n, ranks.indexOfFirst { it.first == id } + 1) } +
                        mapOf("me" to rankView(call, me.id, ranks.getOrNull(mine)?.second ?: 0, mine + 1))
            },
            get("gift_wall/receive_rank/") { call ->
                val ranks = receiveRanks(call, "month")
                page(ranks, call.str("next")) { (id, n) -> rankView(call, id, n, ranks.indexOfFirst { it.first == id } + 1) }
            },
            get("gift_wall/gift_wall_top_rank/") { call ->
                page(receiveRanks(call, "month").take(3), null) { (id, n) -> mapOf("user" to call.userView(id), "count" to n, "custom_gifts" to customGifts(call, id)) }
            },
            get("gift_wall/rules/") { call -> page(rules[call.str("type")] ?: rules.getValue("gift_wall"), null, 100) },
            get("gift_wall/{user_id}/custom_gift_wall/") { call ->
                val user = call.user(call.path("user_id")) ?: notFound("用户")
                page(call.live.allGifts.filter { it.toId == user.id && giftOf(call, it.giftId)?.type == "privilege" }.reversed(), null, 100) {
                    mapOf("active_user" to call.userView(it.fromId), "gift" to LiveRoutes.giftView(giftOf(call, it.giftId)!!, it.count), "created_at" to it.at / 1000.0)
                }
            },
            get("gift_wall/custom_gift_list/") { call ->
                page(call.live.allGifts.filter { giftOf(call, it.giftId)?.type == "privilege" }.reversed(), null, 100) {
                    val g = giftOf(call, it.giftId)!!
                    mapOf("user" to call.userView(it.fromId), "icon" to g.icon, "name" to g.name)
                }
            },
            get("gift_wall/{user_id}/gift_wall_info/") { call ->
                val user = call.user(call.path("user_id")) ?: notFound("用户")
                val wall = wall(call, user.id)
                val active = wall.filter { it["count"] as Int >= ACTIVE_NEED_COUNT }
                val rank = receiveRanks(call, "month").indexOfFirst { it.first == user.id } + 1
                mapOf("info" to mapOf("user" to call.userView(user.id), "rank" to rank, "custom_gift" to page(customGifts(call, user.id), null)),
                        "gold" to (rank in 1..3), "total_count" to wall.size, "active_count" to active.size,
                        "active_list" to active, "deactivate_list" to wall - active.toSet())
            },
            // wealth settings and props
            get("wealth/wealth_settings/") { call -> settingsView(call, call.requireMe()) },
            put("wealth/wealth_settings/") { call -> updateSettings(call) },
            get("wealth/props/") { call -> propsView(call, call.requireMe()) },
            post("wealth/use_props/") { call -> useProp(call, null); propsView(call, call.requireMe()) },
            post("wealth/mount_drive/") { call ->
                useProp(call, "mount", "mount_id", "drive")
                page(propList(call, call.requireMe(), "mount"), null, 100)
            },
            post("wealth/use_medal/") { call ->
                useProp(call, "medal")
                page(propList(call, call.requireMe(), "medal"), null, 100)
            },
            // shout cards
            get("wealth/shout_card/") { call -> cardView(call, card(call)) },
            post("wealth/shout_card/") { call ->
                val card = card(call)
                val msg = call.str("msg").orEmpty().trim()
                if (msg.isEmpty() || msg.length > 30) throw ApiError(Codes.BAD_PARAMS, "喊话内容为1~30个字")
                card.msg = msg
                // the content review: links and contact numbers are refused
                card.status = if (Regex("https?://|www\\.|\\d{7,}").containsMatchIn(msg)) 3 else 2
                cardView(call, card, if (card.status == 2) "喊话内容审核通过" else "喊话内容未通过审核")
            },
            post("wealth/card_use/") { call ->
                val card = card(call)
                if (card.status != 2 || card.msg.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "喊话内容审核通过后才能使用")
                val me = call.requireMe()
                card.used = true
                val level = levelOf(wealthOf(call, me.id))
                val push = State.gson.toJson(mapOf("push_model" to mapOf("shout_card" to mapOf("content" to "${me.nickname}：${card.msg}", "wealth_level" to level))))
                call.state.users.values.forEach { NimCloud.pushCustomNotification(it.im_id, "system", push) }
                mapOf("info" to "喊话已发送")
            },
            // nobles
            get("lord/info/") { call ->
                val me = call.requireMe()
                val exp = nobleValue(call, me.id, "month")
                mapOf("level" to nobleLevel(exp), "exp" to exp, "max_monarch_month" to 0, "max_super_king_month" to 0,
                        "expire_at" to LiveRoutes.since("month", call.state.now() + 32L * 86400000) / 1000.0, "is_ally" to false, "ally_expire_at" to 0.0)
            },
            get("lord/privilege/") { call ->
                val level = call.int("level") ?: 0
                val count = listOf(0, 1, 3, 4, 6, 8, 12, 12, 14).getOrElse(level) { 9 }
                mapOf("list" to (1..count).map { mapOf("cover" to "", "title" to "特权$it", "msg" to "${nobles.getOrNull(level)?.second ?: "帝王盟友"}专属特权$it") },
                        "button" to null, "align" to 0)
            },
            get("lord/week_rank/") { call ->
                val me = call.requireMe()
                val ranks = spenders(call, if (call.int("preview") == 1) "pre_week" else "week")
                val mine = ranks.indexOfFirst { it.first == me.id }
                // rank is zero-based, as the app reads it (the top spender 0; -1 for one who gave nothing this week)
                page(ranks, null, 100) { (id, v) -> mapOf("user" to call.userView(id), "rank" to ranks.indexOfFirst { it.first == id }, "score" to v) } +
                        mapOf("my" to mapOf("user" to call.userView(me.id), "rank" to mine, "score" to (ranks.getOrNull(mine)?.second ?: 0)))
            },
            get("lord/lord_rank/") { call ->
                val ranks = spenders(call, if (call.int("preview") == 1) "pre_week" else "week").filter { nobleLevel(nobleValue(call, it.first, "month")) > 0 }
                page(ranks, null, 100) { (id, _) ->
                    val u = call.user(id)!!
                    mapOf("id" to u.id, "nickname" to u.nickname, "avatar" to u.avatar, "gender" to u.gender, "level" to nobleLevel(nobleValue(call, id, "month")))
                }
            },
            get("lord/history/") { call ->
                val me = call.requireMe()
                val byMonth = call.live.allGifts.filter { it.fromId == me.id }.groupBy { LiveRoutes.since("month", it.at) }
                page(byMonth.entries.sortedByDescending { it.key }, null, 100) { (month, gifts) ->
                    val score = gifts.sumOf { it.score }
                    mapOf("title" to nobles[nobleLevel(score)].second, "score" to score, "timestamp" to month / 1000.0)
                }
            },
            get("lord/max_lord_rule/") { _ ->
                mapOf("title" to "连续贵族规则", "content" to "连续3个月达到君主及以上贵族等级，可获得连续贵族奖励")
            }
    )

    private val wallTypes = setOf("vip", "activity", "privilege")

    fun giftOf(call: Call, id: String) = call.state.gifts.firstOrNull { it.id == id }

    /** Diamonds [userId] gave, all time. */
    fun wealthOf(call: Call, userId: String) = call.live.allGifts.filter { it.fromId == userId }.sumOf { it.score }

    fun spentSince(call: Call, userId: String, since: Long) = call.live.allGifts.filter { it.fromId == userId && it.at >= since }.sumOf { it.score }

    /** Wealth level as the app counts it (User.nextLevelValue): level 1 from 1 diamond given, level n ≥ 2 from 10·2^(n-2). */
    fun levelOf(wealth: Int): Int = when {
        wealth <= 0 -> 0
        wealth < 10 -> 1
        else -> (33 - Integer.numberOfLeadingZeros(wealth / 10)).coerceAtMost(MAX_LIMIT_LEVEL)
    }

    fun nobleLevel(value: Int): Int = nobleNeeds.indexOfLast { value >= it * NOBLE_UNIT }.coerceAtLeast(0)

    private fun bounds(call: Call, period: String): Pair<Long, Long> {
        val now = call.state.now()
        return when (period) {
            "pre_month" -> LiveRoutes.since("month", LiveRoutes.since("month", now) - 1) to LiveRoutes.since("month", now)
            "pre_week" -> LiveRoutes.since("week", LiveRoutes.since("week", now) - 1) to LiveRoutes.since("week", now)
            else -> LiveRoutes.since(period, now) to Long.MAX_VALUE
        }
    }

    private fun nobleValue(call: Call, userId: String, period: String): Int {
        val (from, to) = bounds(call, period)
        return call.live.allGifts.filter { it.fromId == userId && it.at in from until to }.sumOf { it.score }
    }

    private fun spenders(call: Call, period: String): List<Pair<String, Int>> {
        val (from, to) = bounds(call, period)
        return LiveRoutes.contributors(call.live.allGifts.filter { it.at in from until to })
    }

    /** Keeps the user's wealth badge (wealth_<level>) in step with what they gave; hands out a shout card per level reached. */
    fun syncBadges(call: Call, user: UserRecord) {
        val level = levelOf(wealthOf(call, user.id))
        user.badges.removeAll { it.startsWith("wealth_") }
        user.badges.add("wealth_$level")
        val granted = call.wealth.cardsGranted[user.id] ?: 0
        for (l in granted + 1..level) {
            val id = call.wealth.newId("card")
            call.wealth.shoutCards[id] = ShoutCardRecord(id, user.id)
        }
        if (level > granted) call.wealth.cardsGranted[user.id] = level
    }

    /** The wall of [userId]: each wall gift with how many times it was lit (a send lights it once), its top giver and when it was first lit. */
    fun wall(call: Call, userId: String): List<Map<String, Any?>> {
        val received = call.live.allGifts.filter { it.toId == userId }
        return call.state.gifts.filter { it.type in wallTypes }.map { g ->
            val mine = received.filter { it.giftId == g.id }
            val count = mine.size
            linkedMapOf("gift" to LiveRoutes.giftView(g, 1), "info" to "点亮需要${ACTIVE_NEED_COUNT}个${g.name}", "count" to count,
                    "active_user" to mine.groupBy { it.fromId }.maxByOrNull { e -> e.value.sumOf { it.count } }?.key?.let { call.userView(it) },
                    "active_need_count" to ACTIVE_NEED_COUNT, "created_at" to (mine.minOfOrNull { it.at } ?: 0L) / 1000.0,
                    "buy_info" to "${g.gold}钻石/个")
        }
    }

    /** Users by how many wall gifts they have lit in the period. */
    private fun receiveRanks(call: Call, period: String): List<Pair<String, Int>> {
        val (from, to) = bounds(call, period)
        return call.live.allGifts.filter { it.at in from until to && giftOf(call, it.giftId)?.type in wallTypes }
                .groupBy { it.toId }.mapValues { e -> e.value.map { it.giftId }.distinct().size }
                .entries.sortedByDescending { it.value }.map { it.key to it.value }
    }

    /** Users by how many gifts they lit on others' walls in the period. */
    private fun lighterRanks(call: Call, period: String): List<Pair<String, Int>> {
        val (from, to) = bounds(call, period)
        return call.live.allGifts.filter { it.at in from until to && giftOf(call, it.giftId)?.type in wallTypes }
                .groupBy { it.fromId }.mapValues { e -> e.value.sumOf { it.count } }
                .entries.sortedByDescending { it.value }.map { it.key to it.value }
    }

    private fun customGifts(call: Call, userId: String) = call.live.allGifts.filter { it.toId == userId && giftOf(call, it.giftId)?.type == "privilege" }
            .mapNotNull { giftOf(call, it.giftId)?.icon }.distinct()

    private fun rankView(call: Call, userId: String, count: Int, rank: Int) =
            mapOf("user" to call.userView(userId), "count" to count, "rank" to rank, "custom_gifts" to customGifts(call, userId))

    private fun settings(call: Call, userId: String) = call.wealth.settings.getOrPut(userId) { HashMap() }

    private fun settingsView(call: Call, me: UserRecord): Map<String, Any?> {
        syncBadges(call, me)
        val s = settings(call, me.id)
        val mysteryId = "m${me.uid}"
        return linkedMapOf("hide_room_join" to (s["hide_room_join"] ?: false), "hide_host_level" to (s["hide_host_level"] ?: false),
                "hide_lord_level" to (s["hide_lord_level"] ?: false), "wealth_limit" to (s["wealth_limit"] ?: 0),
                "host_limit" to (s["host_limit"] ?: 0), "mystery_enabled" to (s["mystery_enabled"] ?: false),
                "vip_seat" to (s["vip_seat"] ?: false), "top_user" to "", "transfer" to "service_account",
                "mystery_list" to if (levelOf(wealthOf(call, me.id)) >= MYSTERY_LEVEL) listOf(mapOf("id" to mysteryId, "user_id" to me.id,
                        "nickname" to "神秘人${me.uid % 1000}", "use" to (s["mystery_enabled"] == true), "wealth" to wealthOf(call, me.id),
                        "uid" to me.uid, "sid" to me.uid, "device_uid" to LiveRoutes.deviceUid(me))) else emptyList<Any>())
    }

    private fun updateSettings(call: Call): Any {
        val me = call.requireMe()
        val s = settings(call, me.id)
        val level = levelOf(wealthOf(call, me.id))
        for (key in listOf("hide_room_join", "hide_host_level", "hide_lord_level", "vip_seat")) call.bool(key)?.let { s[key] = it }
        for (key in listOf("wealth_limit", "host_limit")) call.int(key)?.let {
            if (it !in 0..MAX_LIMIT_LEVEL) throw ApiError(Codes.BAD_PARAMS, "等级限制为0~${MAX_LIMIT_LEVEL}级")
            s[key] = it
        }
        val mystery = if (call.has("mystery_id")) call.str("mystery_id") == "m${me.uid}" || throw ApiError(Codes.NOT_FOUND, "神秘人身份不存在", 404)
        else call.bool("mystery_enabled")
        if (mystery != null) {
            if (mystery && level < MYSTERY_LEVEL) throw ApiError(SocialCodes.NO_PERMISSION, "财富等级达到${MYSTERY_LEVEL}级才能开启神秘人", 403)
            s["mystery_enabled"] = mystery
        }
        return settingsView(call, me)
    }

    private fun propList(call: Call, me: UserRecord, type: String): List<Map<String, Any?>> {
        val level = levelOf(wealthOf(call, me.id))
        val inUse = call.wealth.propsInUse[me.id] ?: emptySet<String>()
        return props.filter { it.type == type }.map {
            mapOf("id" to it.id, "name" to it.name, "is_use" to (it.id in inUse), "icon" to "${call.base}media/${it.id}.png",
                    "has_txt" to if (level >= it.level) "已拥有" else "财富等级${it.level}级解锁", "is_has" to (level >= it.level), "type" to 0)
        }
    }

    private fun propsView(call: Call, me: UserRecord): Map<String, Any?> {
        syncBadges(call, me)
        return listOf("msg_bg", "mount", "avatar", "medal", "entrance", "plates", "chat_avatar").associateWith { propList(call, me, it) }
    }

    /** Puts a prop the user owns in use (or out of use); props of a single-choice type replace each other. */
    private fun useProp(call: Call, type: String?, idKey: String = "props_id", useKey: String = "use") {
        val me = call.requireMe()
        val prop = props.firstOrNull { it.id == call.required(idKey) && (type == null || it.type == type) } ?: notFound("道具")
        if (levelOf(wealthOf(call, me.id)) < prop.level) throw ApiError(SocialCodes.NO_PERMISSION, "财富等级${prop.level}级解锁该道具", 403)
        val inUse = call.wealth.propsInUse.getOrPut(me.id) { LinkedHashSet() }
        if (call.bool(useKey) ?: true) {
            if (prop.type in singleChoice) inUse.removeAll { id -> props.any { it.id == id && it.type == prop.type } }
            inUse.add(prop.id)
        } else inUse.remove(prop.id)
    }

    private fun card(call: Call): ShoutCardRecord {
        val me = call.requireMe()
        syncBadges(call, me)
        val card = call.wealth.shoutCards[call.required("item_id")] ?: notFound("喊话卡")
        if (card.userId != me.id) noPermission()
        if (card.used) throw ApiError(Codes.BAD_PARAMS, "喊话卡已使用")
        return card
    }

    private fun cardView(call: Call, card: ShoutCardRecord, success: String? = null): Map<String, Any?> {
        val me = call.user(card.userId)!!
        return mapOf("id" to card.id, "demo_text" to "${me.nickname}：全服喊话示例", "demo_level" to levelOf(wealthOf(call, me.id)),
                "demo_desc" to "喊话将在所有直播间展示", "msg" to card.msg, "item_type" to 3,
                "count" to call.wealth.shoutCards.values.count { it.userId == me.id && !it.used }, "success_msg" to success,
                "status" to card.status, "status_txt" to listOf("待填写", "审核中", "审核通过", "审核未通过")[card.status], "icon" to "${call.base}media/shout_card.png")
    }

    /** The shout cards [userId] holds and has not used yet (for tests and the package). */
    @JvmStatic
    fun shoutCards(userId: String): List<String> = synchronized(BackendServer.state) {
        WealthState.of(BackendServer.state).shoutCards.values.filter { it.userId == userId && !it.used }.map { it.id }
    }
}
