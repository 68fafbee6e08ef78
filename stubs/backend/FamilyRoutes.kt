// Stand-in for the app's REST backend: families (create, edit, join requests, members and roles, block list, tasks, ranks, release), their chat published over the RTM family channel, calls, member settings and live screenshot reviews.
package backend

import io.agora.rtm.RtmCloud
import java.util.WeakHashMap

class FamilyRecord(
        val id: String,
        val imId: String,
        var name: String,
        var info: String,
        var notice: String = "",
        var cover: String?,
        val createdAt: Double,
        var joinWealth: Int = 0,
        var chatBadge: Boolean = false,
        var allowBadge: Boolean = false,
        /** Member id to FamilyMember.role: 0 head, 1 admin, 2 member; in joining order. */
        val roles: LinkedHashMap<String, Int> = LinkedHashMap(),
        val blocked: LinkedHashSet<String> = LinkedHashSet(),
        val messages: MutableList<Map<String, Any?>> = ArrayList(),
        var callCount: Int = 0
)

class FamilyJoinRecord(val id: String, val familyId: String, val userId: String, val at: Double, var status: Int = 0)

class FamilyReviewRecord(val id: String, val familyId: String, val userId: String, val ownerId: String, val img: String,
                         val width: Int, val height: Int, val likes: LinkedHashSet<String> = LinkedHashSet())

class FamilyState {
    val families = LinkedHashMap<String, FamilyRecord>()
    val joins = ArrayList<FamilyJoinRecord>()
    val reviews = ArrayList<FamilyReviewRecord>()
    /** user id to the number of family messages they have read. */
    val read = HashMap<String, Int>()
    val locationShow = HashMap<String, Boolean>()
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    fun familyOf(userId: String): FamilyRecord? = families.values.firstOrNull { userId in it.roles }

    companion object {
        private val all = WeakHashMap<State, FamilyState>()

        fun of(state: State): FamilyState = synchronized(all) { all.getOrPut(state) { FamilyState() } }
    }
}

val Call.families: FamilyState get() = FamilyState.of(state)

object FamilyRoutes {
    const val HEAD = 0
    const val ADMIN = 1
    const val MEMBER = 2
    const val MAX_MEMBERS = 50
    /** The wealth level a family head needs (WealthRoutes.levelOf). */
    const val CREATE_LEVEL = 1

    val routes = listOf(
            get("family/my_info/") { call -> myInfo(call) },
            get("family/top/") { call ->
                val ranked = ranked(call, "consume", "month")
                page(ranked.take(3), null) { (f, score) -> mapOf("family" to familyView(call, f), "top_info" to "本月人气 $score") }
            },
            get("family/") { call ->
                val me = call.requireMe()
                val list = when (call.str("source")) {
                    "new" -> call.families.families.values.reversed()
                    else -> ranked(call, "consume", "total").map { it.first }.filter { me.id !in it.roles && it.roles.size < MAX_MEMBERS }
                }
                page(list, call.str("next"), call.int("limit")) { familyView(call, it) }
            },
            get("family/rank/") { call ->
                page(ranked(call, call.str("rank_type") ?: "consume", "day"), null, 100) { (f, _) -> familyView(call, f) }
            },
            get("family/month_rank/") { call ->
                page(ranked(call, "consume", if (call.int("pre_month") == 1) "pre_month" else "month"), null, 100) { (f, _) -> familyView(call, f) }
            },
            get("family/pre_can_create/") { call ->
                val me = call.requireMe()
                val level = WealthRoutes.levelOf(WealthRoutes.wealthOf(call, me.id))
                val enable = call.families.familyOf(me.id) == null && level >= CREATE_LEVEL
                mapOf("enable" to enable, "msg" to when {
                    call.families.familyOf(me.id) != null -> "你已加入家族，不能再创建家族"
                    level < CREATE_LEVEL -> "创建家族需要财富等级达到${CREATE_LEVEL}级"
                    else -> "创建家族后你将成为族长，最多可容纳${MAX_MEMBERS}名成员"
                })
            },
            get("family/can_create/") { call -> checkCanCreate(call); emptyMap<String, Any>() },
            post("family/") { call ->
                val me = checkCanCreate(call)
                val name = call.required("name").trim()
                if (name.length > 10) throw ApiError(Codes.BAD_PARAMS, "家族名称不能超过10个字")
                if (call.families.families.values.any { it.name == name }) throw ApiError(Codes.BAD_PARAMS, "家族名称已存在")
                val cover = call.str("cover")?.takeIf { it.isNotEmpty() }?.let { CircleRoutes.storeImage(call, it) }
                val id = call.families.newId("")
                val family = FamilyRecord(id, "family_$id", name, call.str("info") ?: "", cover = cover, createdAt = call.now())
                family.roles[me.id] = HEAD
                call.families.families[id] = family
                call.families.joins.removeAll { it.userId == me.id && it.status == 0 }
                familyView(call, family)
            },
            get("family/task/") { call ->
                val me = call.requireMe()
                val family = call.families.familyOf(me.id) ?: throw ApiError(Codes.BAD_PARAMS, "你还没有加入家族")
                val sent = family.messages.count { (it["from_member"] as? Map<*, *>)?.let { m -> (m["user"] as? Map<*, *>)?.get("id") } == me.id }
                val gifts = WealthRoutes.spentSince(call, me.id, LiveRoutes.since("day", call.state.now()))
                page(listOf(
                        mapOf("icon" to "", "name" to "在家族群聊发言", "active" to 10, "success" to (sent > 0)),
                        mapOf("icon" to "", "name" to "在直播间送出礼物", "active" to 20, "success" to (gifts > 0))
                ), null)
            },
            get("family/in_live/") { call ->
                val me = call.requireMe()
                val family = call.families.familyOf(me.id) ?: return@get page(emptyList<Any>(), null)
                val rooms = call.live.rooms.values.filter { r -> r.living && (r.ownerId in family.roles || call.live.presence.any { it.value == r.id && it.key in family.roles }) }
                page(rooms, call.str("next")) { r ->
                    mapOf("room" to LiveRoutes.roomView(call, r),
                            "users" to call.live.presence.filter { it.value == r.id && it.key in family.roles }.keys.mapNotNull { call.userView(it) })
                }
            },
            get("family/member_setting/") { call -> memberSetting(call, call.requireMe().id) },
            post("family/member_setting/") { call ->
                val me = call.requireMe()
                call.bool("location_show")?.let { call.families.locationShow[me.id] = it }
                memberSetting(call, me.id)
            },
            get("family/history_message/") { call ->
                val me = call.requireMe()
                val family = call.families.familyOf(me.id) ?: throw ApiError(Codes.BAD_PARAMS, "你还没有加入家族")
                page(family.messages.reversed(), call.str("next"), call.int("limit")) + mapOf("last_at_id" to null)
            },
            post("family/send_message/") { call -> sendMessage(call) },
            post("family/mark_message_read/") { call ->
                val me = call.requireMe()
                call.families.familyOf(me.id)?.let { call.families.read[me.id] = it.messages.size }
                emptyMap<String, Any>()
            },
            post("family/quick_join/") { call ->
                val me = call.requireMe()
                if (call.families.familyOf(me.id) != null) throw ApiError(Codes.BAD_PARAMS, "你已加入家族")
                val ids = when (val v = call.body["family_id"] ?: call.query["family_id"]) {
                    is List<*> -> v.map { it.toString() }
                    null -> throw ApiError(Codes.BAD_PARAMS, "缺少参数 family_id")
                    else -> v.toString().split(',')
                }
                var sent = 0
                ids.mapNotNull { call.families.families[it] }.forEach { if (apply(call, it, me, quiet = true)) sent++ }
                mapOf("count" to sent)
            },
            post("family/review_live/") { call ->
                val me = call.requireMe()
                val family = call.families.familyOf(me.id) ?: throw ApiError(Codes.BAD_PARAMS, "你还没有加入家族")
                val room = call.live.rooms[call.required("room_id")] ?: notFound("房间")
                val review = FamilyReviewRecord(call.families.newId("review"), family.id, me.id, room.ownerId,
                        CircleRoutes.storeImage(call, call.required("img")), call.int("img_width") ?: 0, call.int("img_height") ?: 0)
                call.families.reviews.add(review)
                reviewView(call, review)
            },
            get("family/live_rank/") { call ->
                call.requireMe()
                val familyId = call.str("family_id")
                if (familyId != null) {
                    val family = family(call, familyId)
                    val room = call.live.rooms[call.str("room_id")]
                    val gifts = (room?.gifts ?: call.live.allGifts).filter { it.fromId in family.roles }
                    page(LiveRoutes.contributors(gifts), call.str("next")) { (id, v) -> mapOf("user" to call.userView(id), "value" to v) }
                } else {
                    val room = call.live.rooms[call.required("room_id")] ?: notFound("房间")
                    val rows = call.families.families.values.map { f -> f to room.gifts.filter { it.fromId in f.roles } }
                            .filter { it.second.isNotEmpty() }.sortedByDescending { r -> r.second.sumOf { it.score } }
                    page(rows, call.str("next")) { (f, gifts) ->
                        mapOf("family" to familyView(call, f), "value" to gifts.sumOf { it.score },
                                "users" to LiveRoutes.contributors(gifts).take(3).mapNotNull { call.userView(it.first) })
                    }
                }
            },
            get("family/{id}/") { call -> familyView(call, family(call)) },
            put("family/{id}/") { call -> edit(call) },
            post("family/{id}/join/") { call ->
                val me = call.requireMe()
                apply(call, family(call), me, quiet = false)
                emptyMap<String, Any>()
            },
            get("family/{id}/join_list/") { call ->
                val family = family(call)
                requireRole(call, family, ADMIN)
                page(call.families.joins.filter { it.familyId == family.id && it.status == 0 }.reversed(), call.str("next")) {
                    mapOf("id" to it.id, "user" to call.userView(it.userId))
                }
            },
            post("family/{id}/join_list/") { call ->
                val family = family(call)
                requireRole(call, family, ADMIN)
                val request = call.families.joins.firstOrNull { it.id == call.required("request_id") && it.familyId == family.id && it.status == 0 }
                        ?: notFound("申请")
                when (call.required("action")) {
                    "allow" -> {
                        if (family.roles.size >= MAX_MEMBERS) throw ApiError(Codes.BAD_PARAMS, "家族成员已满")
                        if (call.families.familyOf(request.userId) != null) {
                            request.status = 2
                            throw ApiError(Codes.BAD_PARAMS, "对方已加入其他家族")
                        }
                        request.status = 1
                        family.roles[request.userId] = MEMBER
                        call.families.joins.filter { it.userId == request.userId && it.status == 0 }.forEach { it.status = 2 }
                    }
                    "reject" -> request.status = 2
                    else -> throw ApiError(Codes.BAD_PARAMS, "不支持的操作")
                }
                emptyMap<String, Any>()
            },
            get("family/{id}/block_list/") { call ->
                val family = family(call)
                requireRole(call, family, ADMIN)
                page(family.blocked.toList(), call.str("next")) { call.userView(it) }
            },
            get("family/{id}/member/") { call ->
                val family = family(call)
                call.requireMe()
                // level: the least wealth level a listed member has (the head hands over to such members only)
                val level = call.int("level")
                val members = family.roles.keys.filter { level == null || WealthRoutes.levelOf(WealthRoutes.wealthOf(call, it)) >= level }
                        .sortedWith(compareBy<String> { family.roles[it] }.thenByDescending { weekActive(call, family, it) })
                page(members, call.str("next"), call.int("limit")) { memberView(call, family, it) }
            },
            post("family/{id}/manage_member/") { call -> manage(call) },
            post("family/{id}/leave/") { call ->
                val me = call.requireMe()
                val family = family(call)
                val role = family.roles[me.id] ?: throw ApiError(Codes.BAD_PARAMS, "你不是该家族成员")
                if (role == HEAD) {
                    if (family.roles.size > 1) throw ApiError(Codes.BAD_PARAMS, "请先转让族长或移出所有成员")
                    call.families.families.remove(family.id)
                } else family.roles.remove(me.id)
                emptyMap<String, Any>()
            },
            post("family/{id}/call_member/") { call ->
                val me = call.requireMe()
                val family = family(call)
                requireRole(call, family, ADMIN)
                val room = call.live.rooms[call.required("room_id")]?.takeIf { it.living } ?: throw ApiError(Codes.BAD_PARAMS, "请在直播间内召集成员")
                family.callCount++
                publish(call, family, linkedMapOf("msg_type" to "call_msg", "msg" to (call.str("msg") ?: "家族成员快来${room.name}集合"),
                        "from_member" to memberView(call, family, me.id), "link" to LiveRoutes.roomLink(room)))
                emptyMap<String, Any>()
            },
            get("family/{id}/review_list/") { call ->
                val family = family(call)
                val me = call.requireMe()
                val list = call.families.reviews.filter { it.familyId == family.id }.let { l ->
                    if (call.str("sort") == "hot") l.sortedByDescending { it.likes.size } else l.reversed()
                }
                page(list, call.str("next")) { reviewView(call, it, me.id) }
            },
            post("family/{id}/review_like/") { call ->
                val me = call.requireMe()
                val review = call.families.reviews.firstOrNull { it.id == call.required("review_id") && it.familyId == call.path("id") } ?: notFound("评价")
                if (call.str("action") == "dislike") review.likes.remove(me.id) else review.likes.add(me.id)
                emptyMap<String, Any>()
            },
            post("family/{id}/share/") { call ->
                family(call)
                call.requireMe()
                emptyMap<String, Any>()
            }
    )

    private fun family(call: Call, id: String = call.path("id")) = call.families.families[id] ?: notFound("家族")

    private fun requireRole(call: Call, family: FamilyRecord, atMost: Int): UserRecord {
        val me = call.requireMe()
        val role = family.roles[me.id] ?: noPermission()
        if (role > atMost) noPermission()
        return me
    }

    private fun checkCanCreate(call: Call): UserRecord {
        val me = call.requireMe()
        if (call.families.familyOf(me.id) != null) throw ApiError(Codes.BAD_PARAMS, "你已加入家族，不能再创建家族")
        if (WealthRoutes.levelOf(WealthRoutes.wealthOf(call, me.id)) < CREATE_LEVEL) throw ApiError(Codes.BAD_PARAMS, "创建家族需要财富等级达到${CREATE_LEVEL}级")
        return me
    }

    /** Files a join request; false (or an error unless [quiet]) when the user may not apply. */
    private fun apply(call: Call, family: FamilyRecord, me: UserRecord, quiet: Boolean): Boolean {
        val refusal = when {
            call.families.familyOf(me.id) != null -> "你已加入家族"
            me.id in family.blocked -> "你已被该家族拉黑"
            family.roles.size >= MAX_MEMBERS -> "家族成员已满"
            WealthRoutes.levelOf(WealthRoutes.wealthOf(call, me.id)) < family.joinWealth -> "财富等级达到${family.joinWealth}级才能加入该家族"
            call.families.joins.any { it.familyId == family.id && it.userId == me.id && it.status == 0 } -> "已申请，请等待审核"
            else -> null
        }
        if (refusal != null) {
            if (quiet) return false
            throw ApiError(Codes.BAD_PARAMS, refusal)
        }
        call.families.joins.add(FamilyJoinRecord(call.families.newId("apply"), family.id, me.id, call.now()))
        return true
    }

    private fun edit(call: Call): Any {
        val family = family(call)
        requireRole(call, family, ADMIN)
        call.str("name")?.let {
            val name = it.trim()
            if (name.isEmpty() || name.length > 10) throw ApiError(Codes.BAD_PARAMS, "家族名称为1~10个字")
            if (call.families.families.values.any { f -> f !== family && f.name == name }) throw ApiError(Codes.BAD_PARAMS, "家族名称已存在")
            family.name = name
        }
        call.str("info")?.let {
            if (it.length > 10) throw ApiError(Codes.BAD_PARAMS, "宣言不得超过10个字符")
            family.info = it
        }
        call.str("notice")?.let {
            if (it.length > 200) throw ApiError(Codes.BAD_PARAMS, "公告不得超过200个字")
            family.notice = it
        }
        call.int("join_wealth")?.let { family.joinWealth = it.coerceAtLeast(0) }
        call.bool("chat_badge")?.let { family.chatBadge = it }
        call.bool("allow_badge")?.let { family.allowBadge = it }
        call.str("cover")?.takeIf { it.isNotEmpty() }?.let { family.cover = CircleRoutes.storeImage(call, it) }
        return familyView(call, family)
    }

    private fun manage(call: Call): Any {
        val family = family(call)
        val me = requireRole(call, family, ADMIN)
        val myRole = family.roles[me.id]!!
        if (call.bool("dismiss") == true) {
            if (myRole != HEAD) noPermission()
            call.families.families.remove(family.id)
            return emptyMap<String, Any>()
        }
        val userId = call.required("user_id")
        if (call.bool("block") == false) {
            if (!family.blocked.remove(userId)) notFound("拉黑记录")
            return emptyMap<String, Any>()
        }
        if (call.bool("block") == true && userId !in family.roles) {
            // an applicant blocked from the request list
            family.blocked.add(userId)
            call.families.joins.filter { it.familyId == family.id && it.userId == userId && it.status == 0 }.forEach { it.status = 2 }
            return emptyMap<String, Any>()
        }
        val role = family.roles[userId] ?: throw ApiError(Codes.BAD_PARAMS, "对方不是家族成员")
        when {
            call.bool("transfer") == true -> {
                if (myRole != HEAD) noPermission()
                family.roles[userId] = HEAD
                family.roles[me.id] = MEMBER
            }
            call.bool("kick") == true || call.bool("block") == true -> {
                if (role <= myRole) noPermission()
                family.roles.remove(userId)
                if (call.bool("block") == true) family.blocked.add(userId)
            }
            call.int("role") != null -> {
                if (myRole != HEAD) noPermission()
                val newRole = call.int("role")!!
                if (newRole != ADMIN && newRole != MEMBER) throw ApiError(Codes.BAD_PARAMS, "不支持的角色")
                family.roles[userId] = newRole
            }
            else -> throw ApiError(Codes.BAD_PARAMS, "不支持的操作")
        }
        return emptyMap<String, Any>()
    }

    private fun sendMessage(call: Call): Any {
        val me = call.requireMe()
        val family = call.families.familyOf(me.id) ?: throw ApiError(Codes.BAD_PARAMS, "你还没有加入家族")
        val msg = linkedMapOf<String, Any?>("msg_type" to "user_msg", "from_member" to memberView(call, family, me.id))
        val text = call.str("msg")
        val img = call.str("img")
        val audio = call.str("audio_url")
        when {
            !img.isNullOrEmpty() -> msg["img"] = mapOf("url" to CircleRoutes.storeImage(call, img), "width" to (call.int("img_width") ?: 0),
                    "height" to (call.int("img_height") ?: 0))
            !audio.isNullOrEmpty() -> {
                val bytes = runCatching { java.util.Base64.getMimeDecoder().decode(audio.substringAfter("base64,")) }.getOrNull()
                if (bytes == null || bytes.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "语音格式错误")
                val name = State.hash(String(bytes, Charsets.ISO_8859_1)).take(24) + ".aac"
                call.state.media[name] = bytes
                msg["audio"] = mapOf("url" to call.base + "media/" + name, "duration" to (call.int("audio_duration") ?: 0))
            }
            text.isNullOrBlank() -> throw ApiError(Codes.BAD_PARAMS, "消息不能为空")
            else -> msg["msg"] = text
        }
        (call.body["at_users"] as? List<*>)?.let { ids -> msg["at_users"] = ids.map { it.toString() }.filter { it in family.roles } }
        return publish(call, family, msg)
    }

    /** Keeps the message and publishes it on the family's RTM channel, as FamilyMsg reads it. */
    private fun publish(call: Call, family: FamilyRecord, fields: Map<String, Any?>): Map<String, Any?> {
        val msg = linkedMapOf<String, Any?>("id" to call.families.newId("fmsg"), "ts" to call.state.now())
        msg.putAll(fields)
        family.messages.add(msg)
        RtmCloud.publish(family.imId, LiveState.SERVER_RTM_ID, State.gson.toJson(msg))
        return msg
    }

    private fun myInfo(call: Call): Any {
        val me = call.requireMe()
        val family = call.families.familyOf(me.id) ?: return emptyMap<String, Any>()
        val month = WealthRoutes.spentSince(call, me.id, LiveRoutes.since("month", call.state.now()))
        return linkedMapOf("role" to family.roles[me.id], "week_active" to weekActive(call, family, me.id),
                "pre_week_active" to 0, "month_consume" to month,
                "mast_info" to "本月消费${month}钻石", "family" to familyView(call, family),
                "family_member_id" to me.id, "call_count" to family.callCount)
    }

    /** Week activity: 10 for each message this week, one per diamond spent this week. */
    private fun weekActive(call: Call, family: FamilyRecord, userId: String): Int {
        val since = LiveRoutes.since("week", call.state.now())
        val messages = family.messages.count { (it["ts"] as Long) >= since && ((it["from_member"] as? Map<*, *>)?.get("user") as? Map<*, *>)?.get("id") == userId }
        return messages * 10 + WealthRoutes.spentSince(call, userId, since)
    }

    /** Member level 1..3 by this month's spending (FamilyMember.getLevelIcon), 0 below that. */
    private fun memberLevel(call: Call, family: FamilyRecord, userId: String): Int {
        val month = WealthRoutes.spentSince(call, userId, LiveRoutes.since("month", call.state.now()))
        return when {
            month >= 100000 -> 3
            month >= 20000 -> 2
            month >= 1000 -> 1
            else -> 0
        }
    }

    fun memberView(call: Call, family: FamilyRecord, userId: String) = mapOf("user" to call.userView(userId),
            "week_active" to weekActive(call, family, userId), "role" to (family.roles[userId] ?: MEMBER), "level" to memberLevel(call, family, userId))

    private fun memberSetting(call: Call, userId: String) = mapOf("id" to userId, "location_show" to (call.families.locationShow[userId] ?: true))

    private fun reviewView(call: Call, r: FamilyReviewRecord, viewer: String? = call.me?.id) = mapOf("id" to r.id, "user" to call.userView(r.userId),
            "owner" to call.userView(r.ownerId), "img" to r.img, "is_like" to (viewer in r.likes), "img_width" to r.width,
            "img_height" to r.height, "like_count" to r.likes.size)

    /** Popularity: diamonds the members gave in the period, or ("chat") ten for each family message. */
    private fun popularity(call: Call, family: FamilyRecord, type: String, period: String): Int {
        val now = call.state.now()
        val from = if (period == "pre_month") LiveRoutes.since("month", LiveRoutes.since("month", now) - 1) else LiveRoutes.since(period, now)
        val to = if (period == "pre_month") LiveRoutes.since("month", now) else Long.MAX_VALUE
        return if (type == "chat") family.messages.count { (it["ts"] as Long) in from until to } * 10
        else call.live.allGifts.filter { it.fromId in family.roles && it.at in from until to }.sumOf { it.score }
    }

    private fun ranked(call: Call, type: String, period: String) =
            call.families.families.values.map { it to popularity(call, it, type, period) }.sortedByDescending { it.second }

    fun familyView(call: Call, family: FamilyRecord): Map<String, Any?> {
        val me = call.me
        val role = me?.let { family.roles[it.id] }
        val rank = { period: String -> ranked(call, "consume", period).indexOfFirst { it.first === family } + 1 }
        return linkedMapOf(
                "id" to family.id, "im_id" to family.imId, "name" to family.name, "info" to family.info, "notice" to family.notice,
                "join_wealth" to family.joinWealth,
                "join_status" to when {
                    role != null -> 2
                    me != null && call.families.joins.any { it.familyId == family.id && it.userId == me.id && it.status == 0 } -> 1
                    else -> 0
                },
                "status" to 1, "call_count" to family.callCount, "call_coin" to 0, "cover" to family.cover,
                "member_count" to family.roles.size, "popularity" to popularity(call, family, "consume", "total"),
                "max_member_count" to MAX_MEMBERS, "chat_badge" to family.chatBadge, "allow_badge" to family.allowBadge,
                "month_popularity" to popularity(call, family, "consume", "month"), "level" to 1, "role" to role,
                "rank_info" to mapOf("total_rank" to rank("total"), "month_rank" to rank("month"), "pre_month_rank" to rank("pre_month")),
                "manager_user" to family.roles.filter { it.value <= ADMIN }.keys.map { memberView(call, family, it) },
                "share_link" to call.base + "share/family/${family.id}/",
                "unread" to (role != null && (call.families.read[me!!.id] ?: 0) < family.messages.size),
                "has_at" to (role != null && family.messages.drop(call.families.read[me!!.id] ?: 0).any { (it["at_users"] as? List<*>)?.contains(me.id) == true }),
                "recent_like_users" to null
        )
    }
}
