// Stand-in for the app's REST backend: PK between two live rooms (menu, matching, friend invites, scores, rematch, exit, settings, ranks).
package backend

/**
 * Keeps every PK in call.live: a PKRecord in pks, with both rooms' pkId pointing at it, while the
 * matching flag, open PKInviteRecords and per-user pkSettings (unset keys count as true) gate who
 * may be paired. A random match either marks the room as waiting, or pairs it with a waiting room
 * and schedules startPK after MATCH_SECONDS through BackendServer.later; an accepted friend invite
 * calls startPK at once. Scores only grow during the first 185 seconds (TOTAL - FINISH_SECONDS).
 * endPK sets finished and clears pkId, and star_ranks counts only PKs whose finished flag is set.
 * pkView derives one side's scores, top three contributors and win streak on each request.
 */
object PKRoutes {

    /** Seconds of a PK screen: 5 to prepare, 180 of PK, then 180 showing the result (RoomPKScreen's defaults). */
    const val TOTAL = 365L
    const val PK_SECONDS = 180L
    const val FINISH_SECONDS = 180L
    /** Seconds the paired hosts of a random match see each other before their PK starts. */
    const val MATCH_SECONDS = 3L

    val settingKeys = listOf(
            Triple("accept_invite", "接受好友PK邀请", "关闭后好友无法邀请你PK"),
            Triple("accept_match", "参与随机匹配", "关闭后不会被随机匹配到"))

    val routes = listOf(
            post("room/pk/{item_id}/start/") { call ->
                val room = hostRoom(call)
                if (room.pkId != null) throw ApiError(Codes.BAD_PARAMS, "正在PK中")
                mapOf("title" to "发起PK", "subtitle" to "与其他主播一较高下", "items" to listOf(
                        mapOf("id" to "match", "name" to "随机匹配", "subtitle" to "匹配正在直播的主播"),
                        mapOf("id" to "friend", "name" to "邀请好友", "subtitle" to "邀请指定主播PK")))
            },
            post("room/pk/{item_id}/pk_action/") { call ->
                val room = hostRoom(call)
                if (room.pkId != null) throw ApiError(Codes.BAD_PARAMS, "正在PK中")
                when (call.required("id")) {
                    "friend" -> mapOf("friend" to mapOf("invite_type" to "friend", "title" to "邀请好友PK", "hint" to "搜索主播昵称或ID"))
                    "match" -> { match(call, room); emptyMap<String, Any>() }
                    else -> throw ApiError(Codes.BAD_PARAMS, "不支持的操作")
                }
            },
            post("room/pk/{item_id}/cancel_match/") { call ->
                hostRoom(call).matching = false
                emptyMap<String, Any>()
            },
            get("room/pk/pk_invite_list/") { call ->
                val me = call.requireMe()
                page(inviteCandidates(call, me.id), null) { inviteData(call, it) }
            },
            get("room/pk/pk_invite_user_search/") { call ->
                val me = call.requireMe()
                val query = call.str("query")?.trim().orEmpty()
                if (query.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请输入搜索内容")
                val found = inviteCandidates(call, me.id).filter { r ->
                    val owner = call.user(r.ownerId)
                    owner != null && (owner.nickname.contains(query) || owner.uid.toString() == query || r.fm == query)
                }
                page(found, null) { inviteData(call, it) }
            },
            post("room/pk/pk_invite_user/") { call ->
                val me = call.requireMe()
                val room = call.live.rooms.values.firstOrNull { it.ownerId == me.id && it.living } ?: throw ApiError(Codes.BAD_PARAMS, "请先开播")
                val target = call.live.rooms.values.firstOrNull { it.ownerId == call.required("user_id") && it.living }
                        ?: throw ApiError(Codes.BAD_PARAMS, "对方未在直播")
                if (target.pkId != null) throw ApiError(Codes.BAD_PARAMS, "对方正在PK中")
                if (setting(call, target.ownerId, "accept_invite") == false) throw ApiError(Codes.BAD_PARAMS, "对方未开启PK邀请")
                val invite = PKInviteRecord(call.live.newMessageId(), room.id, target.id)
                call.live.pkInvites[invite.id] = invite
                val owner = call.user(target.ownerId)!!
                call.live.publish(target.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_pk_invite", "regex" to LiveRoutes.didRegex(owner),
                        "pk_invite" to mapOf("id" to invite.id, "title" to "PK邀请", "message" to "${me.nickname} 邀请你PK",
                                "user" to LiveRoutes.roomUser(call, me.id), "visit_count" to room.visitors.size,
                                "favorite" to room.favorite, "countdown" to 15)))
                emptyMap<String, Any>()
            },
            post("room/pk/{item_id}/accept_invite/") { call ->
                val room = hostRoom(call)
                val invite = call.live.pkInvites[call.int("invite_id") ?: -1]?.takeIf { it.open && it.toRoomId == room.id }
                        ?: throw ApiError(Codes.BAD_PARAMS, "邀请已失效")
                invite.open = false
                val from = call.live.rooms[invite.fromRoomId]!!
                if (call.bool("accept") == true) {
                    if (!from.living || from.pkId != null) throw ApiError(Codes.BAD_PARAMS, "对方已无法PK")
                    startPK(call, from, room)
                } else {
                    call.live.publish(from.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_pk_cancel",
                            "pk_invite" to mapOf("id" to invite.id, "message" to "对方拒绝了你的PK邀请", "user" to LiveRoutes.roomUser(call, room.ownerId))))
                }
                emptyMap<String, Any>()
            },
            post("room/pk/{item_id}/pk_detail/") { call ->
                val room = LiveRoutes.room(call.withId("item_id"))
                val pkId = room.pkId ?: throw ApiError(Codes.BAD_PARAMS, "当前没有PK")
                pkView(call, pkId, room.id)
            },
            post("room/pk/{item_id}/pk_mute_other/") { call ->
                val room = hostRoom(call)
                val pk = call.live.pks[room.pkId] ?: throw ApiError(Codes.BAD_PARAMS, "当前没有PK")
                if (call.bool("mute") == true) pk.muted.add(room.id) else pk.muted.remove(room.id)
                LiveRoutes.sessionChanged(call, room, "pk")
                emptyMap<String, Any>()
            },
            post("room/pk/{item_id}/pk_again/") { call ->
                val room = hostRoom(call)
                val pk = call.live.pks[room.pkId] ?: throw ApiError(Codes.BAD_PARAMS, "当前没有PK")
                if (!finished(call, pk)) throw ApiError(Codes.BAD_PARAMS, "PK尚未结束")
                val other = call.live.rooms[if (pk.roomA == room.id) pk.roomB else pk.roomA]!!
                val owner = call.user(other.ownerId)!!
                call.live.publish(other.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_pk_again", "regex" to LiveRoutes.didRegex(owner),
                        "text" to "对方邀请你再来一局", "data" to State.gson.toJson(mapOf("room_id" to room.id, "pk_id" to pk.id))))
                emptyMap<String, Any>()
            },
            post("room/pk/{item_id}/accept_pk_again/") { call ->
                val room = hostRoom(call)
                val pk = call.live.pks[room.pkId] ?: throw ApiError(Codes.BAD_PARAMS, "当前没有PK")
                val other = call.live.rooms[if (pk.roomA == room.id) pk.roomB else pk.roomA]!!
                if (call.bool("accept") == true) {
                    endPK(call, pk.id)
                    startPK(call, other, room)
                }
                emptyMap<String, Any>()
            },
            post("room/pk/{item_id}/pk_exit/") { call ->
                val room = hostRoom(call)
                room.pkId?.let { endPK(call, it) } ?: throw ApiError(Codes.BAD_PARAMS, "当前没有PK")
                emptyMap<String, Any>()
            },
            get("room/pk/pk_settings/") { call -> settingsView(call, call.requireMe().id) },
            put("room/pk/pk_settings/") { call ->
                val me = call.requireMe()
                val settings = call.live.pkSettings.getOrPut(me.id) { HashMap() }
                for ((key) in settingKeys) call.bool(key)?.let { settings[key] = it }
                settingsView(call, me.id)
            },
            get("room/pk/{item_id}/pk_ranks/") { call ->
                val room = LiveRoutes.room(call.withId("item_id"))
                val pk = call.live.pks[room.pkId]
                val side = if (call.bool("is_me") == false && pk != null) (if (pk.roomA == room.id) pk.roomB else pk.roomA) else room.id
                val gifts = call.live.rooms[side]?.gifts?.filter { pk != null && it.at >= pk.startedAt }.orEmpty()
                val ranks = LiveRoutes.contributors(gifts)
                page(ranks, call.str("next")) { (id, score) ->
                    mapOf("score" to score, "rank" to ranks.indexOfFirst { it.first == id } + 1, "user" to LiveRoutes.roomUser(call, id))
                }
            },
            get("room/pk/{item_id}/star_ranks/") { call ->
                val me = call.requireMe()
                val type = call.str("type") ?: "day"
                val since = LiveRoutes.since(type, call.state.now())
                val ranking = { from: Long, to: Long -> call.live.pks.values.filter { it.finished && it.startedAt >= from && it.startedAt < to }.groupBy { winnerOwner(call, it) }
                        .filterKeys { it != null }.mapValues { it.value.size }.entries.sortedByDescending { it.value } }
                val wins = ranking(since, Long.MAX_VALUE)
                // the previous day's (week's) champion heads the list as is_top, when there is one; this period's ranking follows, numbered
                val champion = ranking(LiveRoutes.since(type, since - 1), since).firstOrNull()
                val row = { e: Map.Entry<String?, Int>, top: Boolean -> mapOf("user" to LiveRoutes.roomUser(call, e.key!!), "exp" to e.value, "level" to e.value, "is_top" to top) }
                val list = listOfNotNull(champion?.let { row(it, true) }) + wins.map { row(it, false) }
                mapOf("list" to list, "my_rank" to mapOf("user" to LiveRoutes.roomUser(call, me.id), "exp" to (wins.firstOrNull { it.key == me.id }?.value ?: 0)))
            }
    )

    private fun Call.withId(name: String) = Call(verb, path, pathParams + ("id" to pathParams.getValue(name)), query, body, token, state, base)

    private fun hostRoom(call: Call): RoomRecord {
        val room = LiveRoutes.room(call.withId("item_id"))
        LiveRoutes.requireOwner(call, room)
        if (!room.living) throw ApiError(Codes.BAD_PARAMS, "请先开播")
        return room
    }

    private fun setting(call: Call, userId: String, key: String): Boolean = call.live.pkSettings[userId]?.get(key) ?: true

    private fun settingsView(call: Call, userId: String) = page(settingKeys, null) { (key, title, subtitle) ->
        mapOf("section" to "PK设置", "key" to key, "title" to title, "subtitle" to subtitle, "value" to setting(call, userId, key), "disable" to false)
    }

    private fun inviteCandidates(call: Call, meId: String) = call.live.rooms.values.filter { it.living && it.ownerId != meId && it.pkId == null }

    private fun inviteData(call: Call, room: RoomRecord) = mapOf("title" to room.name, "user" to LiveRoutes.roomUser(call, room.ownerId),
            "button" to "邀请", "enabled" to setting(call, room.ownerId, "accept_invite"), "action" to "invite")

    /** Pairs the room with another one waiting for a match, or leaves it waiting (cmd_pk_match with the countdown). */
    private fun match(call: Call, room: RoomRecord) {
        val other = call.live.rooms.values.firstOrNull { it.matching && it.id != room.id && it.living && it.pkId == null && setting(call, it.ownerId, "accept_match") }
        if (other == null) {
            room.matching = true
            call.live.publish(room.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_pk_match",
                    "pk_match" to mapOf("id" to room.id, "countdown" to 60, "title" to "正在匹配中…",
                            "avatars" to call.live.rooms.values.filter { it.living && it.id != room.id }.mapNotNull { call.user(it.ownerId)?.avatar })))
            return
        }
        // both hosts see the rival for the match's countdown; the PK starts when it ends
        other.matching = false
        room.matching = false
        val ts = call.state.now() / 1000
        for ((r, o) in listOf(room to other, other to room)) {
            call.live.publish(r.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_pk_match",
                    "pk_match" to mapOf("id" to "${room.id}-${other.id}", "_ts" to ts, "countdown" to MATCH_SECONDS, "title" to "匹配成功",
                            "matched" to LiveRoutes.roomUser(call, o.ownerId))))
        }
        BackendServer.later(call.state, (ts + MATCH_SECONDS) * 1000 - call.state.now()) { later ->
            if (other.living && room.living && other.pkId == null && room.pkId == null) startPK(later, other, room)
        }
    }

    fun startPK(call: Call, a: RoomRecord, b: RoomRecord) {
        a.matching = false
        b.matching = false
        val pk = PKRecord(call.live.newId("pk"), a.id, b.id, call.state.now())
        call.live.pks[pk.id] = pk
        a.pkId = pk.id
        b.pkId = pk.id
        for ((room, other) in listOf(a to b, b to a)) {
            call.live.publish(room.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_pk_match",
                    "pk_match" to mapOf("id" to pk.id, "countdown" to 0, "title" to "匹配成功", "matched" to LiveRoutes.roomUser(call, other.ownerId))))
            LiveRoutes.sessionChanged(call, room, "pk")
        }
    }

    fun endPK(call: Call, pkId: String) {
        val pk = call.live.pks[pkId] ?: return
        pk.finished = true
        for (id in listOf(pk.roomA, pk.roomB)) {
            val room = call.live.rooms[id] ?: continue
            if (room.pkId == pkId) {
                room.pkId = null
                // the key must stay in the JSON with a null value (the app copies only keys present)
                call.live.publish(room.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_session", "data" to "{\"pk\":null}"))
            }
        }
    }

    fun addScore(call: Call, pkId: String, roomId: String, score: Int) {
        val pk = call.live.pks[pkId] ?: return
        if (finished(call, pk)) return
        pk.scores[roomId] = (pk.scores[roomId] ?: 0) + score
        for (id in listOf(pk.roomA, pk.roomB)) call.live.rooms[id]?.let { LiveRoutes.sessionChanged(call, it, "pk") }
    }

    private fun elapsed(call: Call, pk: PKRecord) = (call.state.now() - pk.startedAt) / 1000

    /** The PK phase is over once its 5 + 180 seconds have passed. */
    private fun finished(call: Call, pk: PKRecord) = pk.finished || elapsed(call, pk) >= TOTAL - FINISH_SECONDS

    private fun winnerOwner(call: Call, pk: PKRecord): String? {
        val a = pk.scores[pk.roomA] ?: 0
        val b = pk.scores[pk.roomB] ?: 0
        return when {
            a > b -> call.live.rooms[pk.roomA]?.ownerId
            b > a -> call.live.rooms[pk.roomB]?.ownerId
            else -> null
        }
    }

    /** The wins in a row of [roomId] over the PKs it has held, the latest first, until one it did not win. */
    private fun wins(call: Call, roomId: String): Int {
        val held = call.live.pks.values.filter { (it.roomA == roomId || it.roomB == roomId) && finished(call, it) }.sortedByDescending { it.startedAt }
        return held.takeWhile { winnerOwner(call, it) == call.live.rooms[roomId]?.ownerId }.size
    }

    /** The PK as [roomId] sees it (RoomPK with its screen): "my" is this room, "other" the opponent. */
    fun pkView(call: Call, pkId: String, roomId: String): Map<String, Any?>? {
        val pk = call.live.pks[pkId] ?: return null
        val otherId = if (pk.roomA == roomId) pk.roomB else pk.roomA
        val mine = pk.scores[roomId] ?: 0
        val theirs = pk.scores[otherId] ?: 0
        val winStatus = if (!finished(call, pk)) 0 else if (mine > theirs) 1 else if (theirs > mine) 2 else -1
        val ranks = { id: String ->
            LiveRoutes.contributors(call.live.rooms[id]?.gifts?.filter { it.at >= pk.startedAt }.orEmpty()).take(3)
                    .mapIndexed { i, (uid, score) -> mapOf("score" to score, "rank" to i + 1, "user" to LiveRoutes.roomUser(call, uid)) }
        }
        return mapOf("_ts" to call.state.now() / 1000, "screen" to linkedMapOf(
                "id" to pk.id, "my_wins" to wins(call, roomId), "other_wins" to wins(call, otherId), "target_room_id" to otherId, "relay_room_id" to otherId,
                "target_mute" to (roomId in pk.muted), "user" to call.live.rooms[otherId]?.let { LiveRoutes.roomUser(call, it.ownerId) },
                "my_score" to mine, "other_score" to theirs, "refresh_tick" to 10,
                "duration" to TOTAL, "countdown" to maxOf(0L, TOTAL - elapsed(call, pk)), "pre_seconds" to 5,
                "pk_countdown" to TOTAL - 5, "pk_duration" to PK_SECONDS, "finish_countdown" to FINISH_SECONDS, "finish_duration" to FINISH_SECONDS,
                "hit_countdown" to 0, "hit_duration" to 10, "zero_countdown" to 0,
                "my_ranks" to ranks(roomId), "other_ranks" to ranks(otherId), "win_status" to winStatus))
    }
}
