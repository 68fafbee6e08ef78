// Stand-in for the app's REST backend: live rooms (list, start, join, talk, gifts, seats, calls, admin, quit) and their RTM pushes.
package backend

object LiveRoutes {

    const val NEEDS_ID_AUTH = 3010
    const val ROOM_KICKED_OUT = 8100
    /** What a barrage costs in diamonds (RoomConfig.barrage_cost). */
    const val BARRAGE_COST = 10
    const val ROLE_NONE = 0
    const val ROLE_ADMIN = 1
    const val ROLE_CREATOR = 2
    const val ROLE_MUTED = 3
    const val LINE_REQUEST = 0
    const val LINE_LINING = 2

    /** The room categories a host picks from (seed data). */
    val categories = listOf(
            mapOf("id" to "1", "name" to "交友", "pair" to false),
            mapOf("id" to "2", "name" to "唱歌", "pair" to false),
            mapOf("id" to "3", "name" to "游戏", "pair" to false),
            mapOf("id" to "4", "name" to "相亲", "pair" to true)
    )

    val routes = listOf(
            get("room/") { call ->
                val rooms = call.live.rooms.values.filter { it.living }
                        .sortedByDescending { r -> call.live.presence.count { it.value == r.id } }
                page(rooms, call.str("next")) { roomView(call, it) }
            },
            get("room/quick_banner/") { call ->
                val rooms = call.live.rooms.values.filter { it.living && it.cover != null }.take(5)
                page(rooms, null) { mapOf("banner" to it.cover, "link" to roomLink(it)) }
            },
            post("room/start/") { call -> initRoom(call) },
            put("room/{id}/") { call -> startRoom(call) },
            get("room/{id}/resume/") { call ->
                val room = room(call)
                requireOwner(call, room)
                if (!room.living) throw ApiError(Codes.BAD_PARAMS, "直播已结束")
                roomView(call, room, withMessages = true)
            },
            get("room/{id}/join/") { call -> join(call) },
            post("room/next/") { call -> next(call) },
            post("room/{id}/tick/") { call ->
                val room = room(call)
                requireOwner(call, room)
                room.lastTick = call.state.now()
                page(emptyList<Any>(), null)
            },
            post("room/agora_event/") { call ->
                val room = call.live.rooms[call.str("room_id")]
                room?.agoraEvents?.add(call.body)
                // the app reports leaving the room's RTM channel: the user is no longer in the room
                val me = call.me
                if (call.str("event") == "leave_rtm" && me != null && room != null && call.live.presence[me.id] == room.id) leaveRoom(call, me.id)
                emptyMap<String, Any>()
            },
            post("room/{id}/fake_message/") { call ->
                room(call).fakeReports.add(call.body)
                emptyMap<String, Any>()
            },
            post("room/{id}/quit/") { call -> quit(call) },
            post("room/{id}/send_message/") { call -> sendMessage(call) },
            post("room/{id}/send_barrage/") { call -> sendBarrage(call) },
            get("room/game_sprites/") { call -> page(sprites, null) },
            post("room/{id}/send_sprite/") { call ->
                val room = room(call)
                val me = requireInRoom(call, room)
                val sprite = sprites.firstOrNull { it["id"] == call.required("sprite_id") && it["is_red_bag"] != true } ?: notFound("表情")
                val seat = room.seats.firstOrNull { it.userId == me.id }
                val msg = if (seat != null) {
                    message(call, room, "seat_sprite", "", me.id, extra = mapOf("sprite" to spriteView(sprite, seat.position)))
                } else {
                    message(call, room, "sprite", sprite["name"].toString(), me.id, extra = mapOf("sprite" to spriteView(sprite, null)))
                }
                page(listOf(msg), null)
            },
            post("room/{id}/send_gift/") { call -> sendGift(call) },
            post("room/{id}/revoke_message/") { call ->
                val room = room(call)
                val me = call.requireMe()
                val msgId = call.int("msg_id") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 msg_id")
                val msg = room.messages.firstOrNull { it.id == msgId } ?: notFound("消息")
                if (msg.fromId != me.id) requireAdmin(call, room)
                msg.revoked = true
                call.live.publish(room.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_revoke",
                        "data" to State.gson.toJson(mapOf("id" to msgId, "type" to "revoke", "user_id" to msg.fromId))))
                emptyMap<String, Any>()
            },
            // seats and the seat queue
            post("room/{id}/request_seat/") { call ->
                val room = room(call)
                val me = requireInRoom(call, room)
                if (room.seats.any { it.userId == me.id }) throw ApiError(Codes.BAD_PARAMS, "你已经在麦上了")
                if (room.queue.none { it.userId == me.id }) room.queue.add(LineRecord(me.id, call.str("queue"), LINE_REQUEST))
                sessionChanged(call, room, "seat_queue")
            },
            post("room/{id}/hangup_my_seat/") { call ->
                val room = room(call)
                val me = call.requireMe()
                room.queue.removeAll { it.userId == me.id }
                room.seats.filter { it.userId == me.id }.forEach { it.userId = null; it.mute = false }
                sessionChanged(call, room, "seat_list", "seat_queue")
            },
            post("room/{id}/mute_seat/") { call ->
                val room = room(call)
                val me = call.requireMe()
                val mute = call.bool("mute") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 mute")
                if (me.id == room.ownerId) {
                    room.hostMute = mute
                    return@post sessionChanged(call, room, "mute")
                }
                val seat = room.seats.firstOrNull { it.userId == me.id } ?: throw ApiError(Codes.BAD_PARAMS, "你不在麦上")
                seat.mute = mute
                sessionChanged(call, room, "seat_list")
            },
            post("room/{id}/confirm_seat/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val userId = call.required("from_user")
                room.queue.firstOrNull { it.userId == userId } ?: throw ApiError(Codes.BAD_PARAMS, "该用户不在排麦队列中")
                seatUser(room, userId)
                room.queue.removeAll { it.userId == userId }
                sessionChanged(call, room, "seat_list", "seat_queue")
            },
            put("room/{id}/seats/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val count = call.int("seat_count") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 seat_count")
                if (count < 0 || count > 12) throw ApiError(Codes.BAD_PARAMS, "麦位数量不正确")
                room.seats = MutableList(count) { i -> room.seats.getOrNull(i) ?: SeatRecord(i + 1) }
                sessionChanged(call, room, "seat_list")
            },
            get("room/{id}/invite_online_users/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val users = onlineIds(call, room).filter { id -> id != room.ownerId && room.seats.none { it.userId == id } }
                page(users, call.str("next")) { onlineUserView(call, room, it) }
            },
            post("room/{id}/invite_user/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val userId = call.required("user_id")
                val user = call.user(userId) ?: notFound("用户")
                if (call.live.presence[userId] != room.id) throw ApiError(Codes.BAD_PARAMS, "该用户已不在房间")
                room.invited.add(userId)
                call.live.publish(room.id, mapOf("id" to call.live.newMessageId(), "type" to "invite",
                        "text" to "房主邀请你上麦", "regex" to LiveRoutes.didRegex(user), "from" to roomUser(call, call.requireMe().id), "to" to roomUser(call, userId)))
                onlineUserView(call, room, userId)
            },
            post("room/{id}/accept_invite/") { call ->
                val room = room(call)
                val me = requireInRoom(call, room)
                if (!room.invited.remove(me.id)) throw ApiError(Codes.BAD_PARAMS, "邀请已失效")
                seatUser(room, me.id)
                room.queue.removeAll { it.userId == me.id }
                sessionChanged(call, room, "seat_list", "seat_queue")
            },
            post("room/{id}/ignore_invite/") { call ->
                room(call).invited.remove(call.requireMe().id)
                emptyMap<String, Any>()
            },
            // call lines to the host
            post("room/{id}/request_call/") { call ->
                val room = room(call)
                val me = requireInRoom(call, room)
                if (!room.enableCall) throw ApiError(Codes.BAD_PARAMS, "主播未开启连线")
                if (room.calls.none { it.userId == me.id }) room.calls.add(LineRecord(me.id, null, LINE_REQUEST))
                sessionChanged(call, room, "call_list")
            },
            post("room/{id}/hangup_my_call/") { call ->
                val room = room(call)
                room.calls.removeAll { it.userId == call.requireMe().id }
                sessionChanged(call, room, "call_list")
            },
            post("room/{id}/hangup_all_lines/") { call ->
                val room = room(call)
                val me = call.requireMe()
                room.calls.removeAll { it.userId == me.id }
                room.queue.removeAll { it.userId == me.id }
                room.seats.filter { it.userId == me.id }.forEach { it.userId = null; it.mute = false }
                sessionChanged(call, room, "call_list", "seat_list", "seat_queue")
            },
            put("room/{id}/enable_call/") { call ->
                val room = room(call)
                requireOwner(call, room)
                room.enableCall = call.bool("enable_call") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 enable_call")
                if (!room.enableCall) room.calls.clear()
                sessionChanged(call, room, "enable_call", "call_list")
            },
            post("room/{id}/confirm_call/") { call ->
                val room = room(call)
                requireOwner(call, room)
                val line = room.calls.firstOrNull { it.userId == call.required("from_user") } ?: throw ApiError(Codes.BAD_PARAMS, "该用户未申请连线")
                if (room.calls.count { it.status == LINE_LINING } >= 8) throw ApiError(Codes.BAD_PARAMS, "连线已满")
                line.status = LINE_LINING
                sessionChanged(call, room, "call_list")
            },
            post("room/{id}/hangup_call/") { call ->
                val room = room(call)
                requireOwner(call, room)
                room.calls.removeAll { it.userId == call.required("from_user") }
                sessionChanged(call, room, "call_list")
            },
            // room settings and moderation
            put("room/{id}/announcement/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val text = call.str("text") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 text")
                if (text.length > 500) throw ApiError(Codes.BAD_PARAMS, "公告不能超过500字")
                room.announcement = text
                sessionChanged(call, room, "announcement")
            },
            post("room/{id}/admin_play_mode/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val mode = call.int("play_mode") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 play_mode")
                if (mode !in 1..3) throw ApiError(Codes.BAD_PARAMS, "不支持的玩法")
                room.playMode = mode
                room.seats.forEach { it.charm = 0 }
                sessionChanged(call, room, "play_mode", "seat_list")
            },
            post("room/{id}/admin_lock_seat/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val seat = seatAt(room, call.int("position"))
                seat.locked = call.bool("lock") ?: !seat.locked
                if (seat.locked) seat.userId = null
                sessionChanged(call, room, "seat_list")
            },
            post("room/{id}/admin_mute_seat/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val seat = room.seats.firstOrNull { it.userId == call.required("from_user") } ?: throw ApiError(Codes.BAD_PARAMS, "该用户不在麦上")
                seat.mute = call.bool("mute") ?: !seat.mute
                sessionChanged(call, room, "seat_list")
            },
            post("room/{id}/admin_hangup_seat/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val userId = call.required("from_user")
                room.seats.filter { it.userId == userId }.forEach { it.userId = null; it.mute = false }
                sessionChanged(call, room, "seat_list")
            },
            post("room/{id}/admin_clear_charm/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val userId = call.str("user_id")
                room.seats.filter { userId == null || it.userId == userId }.forEach { it.charm = 0 }
                sessionChanged(call, room, "seat_list")
            },
            post("room/{id}/admin_set_role/") { call ->
                val room = room(call)
                requireOwnerOrAdminFor(call, room)
                val userId = call.required("user_id")
                if (userId == room.ownerId) noPermission()
                when (val role = call.int("role") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 role")) {
                    ROLE_NONE -> { room.roles.remove(userId); room.permissions.remove(userId) }
                    ROLE_ADMIN -> { requireOwner(call, room); room.roles[userId] = role; room.permissions[userId] = adminPermissionKeys }
                    ROLE_MUTED -> { if (roleOf(room, userId) == ROLE_ADMIN) requireOwner(call, room); room.roles[userId] = role }
                    else -> throw ApiError(Codes.BAD_PARAMS, "角色不正确")
                }
                sessionChanged(call, room, "role_list")
            },
            get("room/{id}/admin_list/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                adminUsers(call, room, ROLE_ADMIN)
            },
            get("room/{id}/mute_list/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                adminUsers(call, room, ROLE_MUTED)
            },
            post("room/{id}/admin_permission/") { call ->
                val room = room(call)
                requireOwner(call, room)
                val userId = call.required("user_id")
                if (roleOf(room, userId) != ROLE_ADMIN) throw ApiError(Codes.BAD_PARAMS, "该用户不是管理员")
                val keys = call.str("permissions").orEmpty().split(',').map { it.trim() }.filter { it in adminPermissionKeys }
                room.permissions[userId] = keys
                sessionChanged(call, room, "role_list")
            },
            post("room/{id}/kick_user/") { call ->
                val room = room(call)
                requireAdmin(call, room)
                val userId = call.required("user_id")
                if (userId == room.ownerId || (roleOf(room, userId) == ROLE_ADMIN && call.requireMe().id != room.ownerId)) noPermission()
                val user = call.user(userId) ?: notFound("用户")
                room.kicked.add(userId)
                leaveRoom(call, userId)
                call.live.publish(room.id, mapOf("id" to call.live.newMessageId(), "type" to "kick", "text" to "您已被踢出房间",
                        "regex" to LiveRoutes.didRegex(user)))
                sessionChanged(call, room, "seat_list", "seat_queue", "call_list", "online_count")
                emptyMap<String, Any>()
            },
            post("room/{id}/guard_action/") { call -> guardAction(call) },
            // people, records and ranks of a room
            get("room/{id}/all_online_users/") { call ->
                val room = room(call)
                page(onlineIds(call, room), call.str("next")) { roomUser(call, it) }
            },
            get("room/{id}/gift_record/") { call ->
                val room = room(call)
                requireOwner(call, room)
                val records = room.gifts.asReversed()
                page(records, call.str("next")) { g ->
                    val gift = call.state.gifts.firstOrNull { it.id == g.giftId }
                    mapOf("name" to (gift?.name ?: ""), "score" to g.score, "count" to g.count, "user" to roomUser(call, g.fromId))
                }
            },
            get("rank/room/{id}/favorite/") { call ->
                val room = room(call)
                val userId = call.str("user_id") ?: room.ownerId
                val ranks = call.live.allGifts.groupBy { it.toId }.mapValues { e -> e.value.sumOf { it.score } }
                        .entries.sortedByDescending { it.value }.map { it.key to it.value }
                val index = ranks.indexOfFirst { it.first == userId }
                rankView(call, userId, ranks.getOrNull(index)?.second ?: 0, if (index >= 0) index + 1 else null)
            },
            get("rank/room/{id}/my_contribute/") { call ->
                val room = room(call)
                val me = call.requireMe()
                val ranks = contributors(room.gifts)
                val index = ranks.indexOfFirst { it.first == me.id }
                rankView(call, me.id, ranks.getOrNull(index)?.second ?: 0, if (index >= 0) index + 1 else null)
            },
            get("rank/room/{room_id}/{type}/") { call ->
                val room = call.live.rooms[call.path("room_id")] ?: notFound("房间")
                val since = since(call.str("action") ?: "total", call.state.now())
                val gifts = room.gifts.filter { it.at >= since }
                // "charm": who received most in this room; otherwise ("new_contribute"): who gave most
                val ranks = if (call.path("type") == "charm") gifts.groupBy { it.toId }.mapValues { e -> e.value.sumOf { it.score } }
                        .entries.sortedByDescending { it.value }.map { it.key to it.value } else contributors(gifts)
                val me = call.me
                val mine = me?.let { m -> ranks.indexOfFirst { it.first == m.id } } ?: -1
                page(ranks, call.str("next"), call.int("limit")) { (id, score) -> rankView(call, id, score, ranks.indexOfFirst { it.first == id } + 1) } +
                        mapOf("my_rank" to me?.let { mapOf("rank" to (if (mine >= 0) mine + 1 else 0), "score" to (ranks.getOrNull(mine)?.second ?: 0),
                                "info" to if (mine >= 0) "第${mine + 1}名" else "未上榜", "user" to roomUser(call, it.id)) })
            },
            get("gift_wall/{user_id}/user_detail/") { call ->
                val user = call.user(call.path("user_id")) ?: notFound("用户")
                val room = call.live.rooms[call.str("room_id")]
                ProfileRoutes.userView(call, user) + linkedMapOf(
                        "sid" to user.uid, "device_uid" to deviceUid(user),
                        "room_role" to (room?.let { roleOf(it, user.id) } ?: 0),
                        "charm" to call.live.allGifts.filter { it.toId == user.id }.sumOf { it.score },
                        "wealth" to call.live.allGifts.filter { it.fromId == user.id }.sumOf { it.score },
                        // the noble rank of this month's spending (lord/info/), hidden (-1) when the user chose to hide it;
                        // the gift wall's lit gifts as gift_wall/{user_id}/gift_wall_info/ counts them
                        "room_extra" to mapOf("lord" to mapOf("ally" to false, "level" to if (call.wealth.settings[user.id]?.get("hide_lord_level") == true) -1
                                else WealthRoutes.nobleLevel(WealthRoutes.spentSince(call, user.id, since("month", call.state.now())))),
                                "gift_wall" to WealthRoutes.wall(call, user.id).filter { it["count"] as Int >= WealthRoutes.ACTIVE_NEED_COUNT }
                                        .let { lit -> mapOf("active_count" to lit.size, "list" to lit) })
                )
            },
            get("wealth/room_privileges/") { call -> privileges(call) },
            put("wealth/room_privileges/") { call ->
                val me = call.requireMe()
                val settings = call.live.privileges.getOrPut(me.id) { HashMap() }
                for (key in listOf("invisible", "card_bg")) call.bool(key)?.let { settings[key] = it }
                call.str("diy_badge")?.let {
                    if (it.length > 4) throw ApiError(Codes.BAD_PARAMS, "勋章文字不能超过4个字")
                    settings["diy_badge"] = it
                }
                privileges(call)
            },
            get("share/room/{id}/") { call ->
                val room = room(call)
                RawReply("text/html; charset=utf-8", ("<html><body><h3>${room.name}</h3>" +
                        "<a href=\"${roomLink(room)}\">打开App进入派对</a></body></html>").toByteArray(Charsets.UTF_8))
            },
            get("gift/first_pay/") { call ->
                val me = call.requireMe()
                if (call.social.diamonds[me.id] != null) throw ApiError(Codes.BAD_PARAMS, "您已完成首充")
                mapOf("id" to "first_pay", "title_img" to "${call.base}media/first_pay.png", "rule" to "首次充值任意金额即可获得以下奖励",
                        "btn" to "立即充值",
                        "award" to call.state.gifts.take(3).map { mapOf("icon" to it.icon, "name" to it.name, "desc" to "x1") })
            },
            // host summaries and ranks
            get("wealth/my_live/") { call ->
                val me = call.requireMe()
                val room = call.live.rooms.values.firstOrNull { it.ownerId == me.id }
                val dayStart = since("day", call.state.now())
                val received = call.live.allGifts.filter { it.toId == me.id }
                val seconds = room?.let { if (it.living) (call.state.now() - it.startedAt) / 1000 else 0 } ?: 0
                mapOf("duration" to "%d小时%d分钟".format(seconds / 3600, seconds % 3600 / 60),
                        "total_view_count" to (room?.visitors?.size ?: 0),
                        "today_view_count" to (room?.liveVisitors?.size ?: 0),
                        "today_fans" to call.social.follows.count { me.id in it.value && (call.market.followedAt[it.key + ">" + me.id] ?: 0.0) * 1000 >= dayStart },
                        "today_favorite" to received.filter { it.at >= dayStart }.sumOf { it.score },
                        "total_favorite" to received.sumOf { it.score })
            },
            get("rank/account/favorite/") { call ->
                val since = since(call.str("action") ?: "total", call.state.now())
                val send = call.str("status") == "send"
                val gifts = call.live.allGifts.filter { it.at >= since }
                val ranks = gifts.groupBy { if (send) it.fromId else it.toId }.mapValues { e -> e.value.sumOf { it.score } }
                        .entries.sortedByDescending { it.value }.map { it.key to it.value }
                val hostId = call.str("host_user_id") ?: call.me?.id
                val index = ranks.indexOfFirst { it.first == hostId }
                page(ranks, call.str("next"), call.int("limit")) { (id, score) -> rankView(call, id, score, ranks.indexOfFirst { it.first == id } + 1) } +
                        mapOf("host_rank" to hostId?.let {
                            mapOf("rank" to (if (index >= 0) index + 1 else null), "score" to (ranks.getOrNull(index)?.second ?: 0),
                                    "info" to if (index >= 0) "第${index + 1}名" else "未上榜", "min_rank" to (call.str("next")?.toIntOrNull() ?: 0))
                        })
            },
            get("rank/account/{user_id}/reward/") { call ->
                val userId = call.path("user_id")
                val ranks = contributors(call.live.allGifts.filter { it.toId == userId })
                page(ranks, call.str("next")) { (id, score) -> rankView(call, id, score, ranks.indexOfFirst { it.first == id } + 1) }
            }
    ) + PKRoutes.routes + MusicRoutes.routes

    val adminPermissionNames = linkedMapOf("mic" to ("麦序管理" to "处理排麦申请，安排用户上麦"), "invite" to ("邀请上麦" to "邀请房间里的用户上麦"))
    val adminPermissionKeys = adminPermissionNames.keys.toList()

    val sprites = listOf(
            mapOf("id" to "1", "name" to "骰子", "icon" to "sprite_dice.png", "url" to "sprite_dice.png", "frames" to 6),
            mapOf("id" to "2", "name" to "猜拳", "icon" to "sprite_rps.png", "url" to "sprite_rps.png", "frames" to 3),
            mapOf("id" to "3", "name" to "爆灯", "icon" to "sprite_light.png", "url" to "sprite_light.png", "frames" to 4),
            // the red-bag tile of the sprite panel opens the room's red bag flow instead of being sent
            mapOf("id" to "4", "name" to "红包", "icon" to "sprite_red_bag.png", "is_red_bag" to true)
    )

    // ---- the calls

    private fun initRoom(call: Call): Any {
        val me = call.requireMe()
        if (!SecurityRoutes.isIdAuthed(call.state, me.id)) throw ApiError(NEEDS_ID_AUTH, "开播前请先完成实名认证")
        val room = call.live.rooms.values.firstOrNull { it.ownerId == me.id }
                ?: RoomRecord(call.live.newId("r"), me.id, me.uid.toString(), "${me.nickname}的派对", me.avatar, "欢迎来到我的派对", categories[0]["id"] as String)
                        .also { call.live.rooms[it.id] = it }
        return mapOf("rooms" to listOf(roomView(call, room)), "categories" to categories, "select_room_id" to room.id)
    }

    private fun startRoom(call: Call): Any {
        val room = room(call)
        val me = requireOwner(call, room)
        val name = call.str("name")?.trim().orEmpty()
        if (name.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请输入派对标题")
        if (name.length > 20) throw ApiError(Codes.BAD_PARAMS, "标题不能超过20个字")
        val category = call.str("category")?.takeIf { it.isNotEmpty() }
        if (category != null && categories.none { it["id"] == category }) throw ApiError(Codes.BAD_PARAMS, "分类不存在")
        room.name = name
        room.announcement = call.str("announcement") ?: room.announcement
        room.noticeFans = call.bool("notice_fans") ?: false
        room.categoryId = category ?: room.categoryId
        call.str("cover")?.takeIf { it.isNotEmpty() }?.let { room.cover = CircleRoutes.storeImage(call, it) }
        if (!room.living) {
            room.living = true
            room.startedAt = call.state.now()
            room.lastTick = room.startedAt
            room.liveIncome = 0
            room.liveMessages = 0
            room.liveVisitors.clear()
        }
        room.roles[me.id] = ROLE_CREATOR
        call.live.presence[me.id] = room.id
        return roomView(call, room, withMessages = true)
    }

    private fun join(call: Call): Any {
        val room = room(call)
        val me = call.requireMe()
        if (me.id in room.kicked) throw ApiError(ROOM_KICKED_OUT, "您已被踢出房间")
        val wasHere = call.live.presence[me.id] == room.id
        if (!wasHere) leaveRoom(call, me.id)
        if (isGuard(me) && me.id !in room.guardsEntered) return roomView(call, room, withMessages = true)
        if (room.living || me.id == room.ownerId) {
            call.live.presence[me.id] = room.id
            room.visitors.add(me.id)
            room.liveVisitors.add(me.id)
            if (!wasHere && me.id != room.ownerId) {
                message(call, room, "join", "{name} 进入了房间", me.id)
                sessionChanged(call, room, "visit_count", "online_count")
            }
        }
        return roomView(call, room, withMessages = true)
    }

    private fun next(call: Call): Any {
        val history = (call.body["history"] as? List<*>)?.map { it.toString() } ?: emptyList()
        val living = call.live.rooms.values.filter { it.living }
        val prefer = call.str("prefer")?.let { call.live.rooms[it] }?.takeIf { it.living }
        val next = prefer ?: living.firstOrNull { it.id !in history }
        return mapOf("next" to next?.let { roomView(call, it) }, "closed" to history.filter { id -> living.none { it.id == id } })
    }

    private fun quit(call: Call): Any {
        val room = room(call)
        val me = requireOwner(call, room)
        val duration = if (room.living) (call.state.now() - room.startedAt) / 1000 else 0
        room.living = false
        room.seats.forEach { it.userId = null; it.mute = false; it.charm = 0 }
        room.queue.clear()
        room.calls.clear()
        room.invited.clear()
        room.pkId?.let { PKRoutes.endPK(call, it) }
        room.matching = false
        message(call, room, "finish", "直播已结束", null)
        sessionChanged(call, room, "finished", "seat_list", "seat_queue", "call_list")
        call.live.presence.entries.removeIf { it.value == room.id }
        val since = room.startedAt
        return mapOf("user" to roomUser(call, me.id), "duration" to duration, "income" to room.liveIncome,
                "visit_count" to room.liveVisitors.size,
                "new_fans" to call.social.follows.count { me.id in it.value && (call.market.followedAt[it.key + ">" + me.id] ?: 0.0) * 1000 >= since },
                "message_count" to room.liveMessages,
                "ranks" to contributors(room.gifts.filter { it.at >= since }).take(3).mapIndexed { i, (id, score) -> rankView(call, id, score, i + 1) },
                "fm" to room.fm)
    }

    private fun sendMessage(call: Call): Any {
        val room = room(call)
        val me = requireInRoom(call, room)
        if (roleOf(room, me.id) == ROLE_MUTED) throw ApiError(SocialCodes.NO_PERMISSION, "你已被禁言", 403)
        val image = call.str("image")
        if (image != null) {
            val url = if (image.startsWith("http")) image else CircleRoutes.storeImage(call, image)
            message(call, room, "image", "[图片]", me.id, extra = mapOf("image" to mapOf("url" to url, "width" to 100, "height" to 100)))
        } else {
            val text = call.str("text")?.trim().orEmpty()
            if (text.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "消息不能为空")
            if (text.length > 200) throw ApiError(Codes.BAD_PARAMS, "消息不能超过200字")
            message(call, room, "text", text, me.id)
        }
        room.liveMessages++
        return mapOf("resend" to false)
    }

    private fun sendBarrage(call: Call): Any {
        val room = room(call)
        val me = requireInRoom(call, room)
        if (roleOf(room, me.id) == ROLE_MUTED) throw ApiError(SocialCodes.NO_PERMISSION, "你已被禁言", 403)
        val text = call.str("text")?.trim().orEmpty()
        if (text.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "弹幕不能为空")
        spend(call, me.id, BARRAGE_COST)
        message(call, room, "barrage", text, me.id)
        room.liveMessages++
        return mapOf("resend" to false)
    }

    private fun sendGift(call: Call): Any {
        val room = room(call)
        val me = requireInRoom(call, room)
        val gift = call.state.gifts.firstOrNull { it.id == call.required("gift_id") } ?: notFound("礼物")
        val count = call.int("count") ?: 1
        if (count <= 0) throw ApiError(Codes.BAD_PARAMS, "礼物数量不正确")
        val to = when (val raw = call.body["user_id"] ?: call.query["user_id"]) {
            is List<*> -> raw.map { it.toString() }
            null -> listOf(room.ownerId)
            else -> raw.toString().split(',')
        }.filter { it.isNotEmpty() }.ifEmpty { listOf(room.ownerId) }
        to.forEach { if (call.user(it) == null) notFound("用户") }
        spend(call, me.id, gift.gold * count * to.size)
        val messages = to.map { toId ->
            val score = gift.charm * count
            val record = GiftSentRecord(me.id, toId, gift.id, count, gift.gold * count, call.state.now())
            room.gifts.add(record)
            call.live.allGifts.add(record)
            room.seats.firstOrNull { it.userId == toId }?.let { it.charm += score }
            if (toId == room.ownerId) {
                room.favorite += score
                room.liveIncome += score
            }
            room.pkId?.let { PKRoutes.addScore(call, it, room.id, gift.gold * count) }
            message(call, room, "gift", "送给 ${call.user(toId)?.nickname} ${gift.name} x$count", me.id, toId,
                    extra = mapOf("gift" to giftView(gift, count)))
        }
        sessionChanged(call, room, "seat_list", "favorite", "top_ranks")
        return mapOf("resend" to false, "wallet" to walletView(call, me.id), "messages" to messages)
    }

    /** A platform inspector's action on a room (ChatRoomGuardDialog, the guard items of the action sheet). */
    private fun guardAction(call: Call): Any {
        val room = room(call)
        val me = call.requireMe()
        if (!isGuard(me)) noPermission()
        val reason = call.str("msg").orEmpty()
        when (call.required("action")) {
            "enter" -> {
                room.guardsEntered.add(me.id)
                call.live.presence[me.id] = room.id
                message(call, room, "system", "平台巡查已进入房间", null)
            }
            "cover" -> room.cover = null
            "title" -> room.name = "${call.user(room.ownerId)?.nickname}的派对"
            "reset_notify" -> { room.announcement = ""; sessionChanged(call, room, "announcement") }
            "alert" -> message(call, room, "alert", reason.ifEmpty { "请遵守直播规范" }, null)
            "hangup" -> {
                val userId = call.required("user_id")
                room.seats.filter { it.userId == userId }.forEach { it.userId = null; it.mute = false }
                sessionChanged(call, room, "seat_list")
            }
            "revoke" -> {
                val msgId = call.int("msg_id") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 msg_id")
                val msg = room.messages.firstOrNull { it.id == msgId } ?: notFound("消息")
                msg.revoked = true
                call.live.publish(room.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_revoke",
                        "data" to State.gson.toJson(mapOf("id" to msgId, "type" to "revoke", "user_id" to msg.fromId))))
            }
            "close" -> {
                room.living = false
                room.seats.forEach { it.userId = null; it.mute = false }
                room.queue.clear()
                room.calls.clear()
                message(call, room, "finish", reason.ifEmpty { "直播已被关闭" }, null)
                sessionChanged(call, room, "finished", "seat_list", "seat_queue", "call_list")
                call.live.presence.entries.removeIf { it.value == room.id }
            }
            else -> throw ApiError(Codes.BAD_PARAMS, "不支持的操作")
        }
        return roomView(call, room)
    }

    /** Platform inspectors carry the "guard" badge. */
    fun isGuard(user: UserRecord?) = user != null && "guard" in user.badges

    private fun privileges(call: Call): Any {
        val me = call.requireMe()
        val settings = call.live.privileges[me.id] ?: emptyMap<String, Any?>()
        val vip = FeedRoutes.isVip(me)
        return mapOf("unlocks" to if (vip) listOf("invisible", "card_bg", "diy_badge") else emptyList(),
                "invisible" to (settings["invisible"] ?: false), "card_bg" to (settings["card_bg"] ?: false),
                "diy_badge" to settings["diy_badge"], "diy_in_review" to false)
    }

    // ---- rules shared by the calls

    fun room(call: Call): RoomRecord = call.live.rooms[call.path("id")] ?: notFound("房间")

    fun roleOf(room: RoomRecord, userId: String?): Int = if (userId == room.ownerId) ROLE_CREATOR else room.roles[userId] ?: ROLE_NONE

    fun requireOwner(call: Call, room: RoomRecord): UserRecord {
        val me = call.requireMe()
        if (me.id != room.ownerId) noPermission()
        return me
    }

    fun requireAdmin(call: Call, room: RoomRecord): UserRecord {
        val me = call.requireMe()
        if (roleOf(room, me.id) !in listOf(ROLE_ADMIN, ROLE_CREATOR)) noPermission()
        return me
    }

    private fun requireOwnerOrAdminFor(call: Call, room: RoomRecord) = requireAdmin(call, room)

    /** The caller, who must have joined this live room. */
    fun requireInRoom(call: Call, room: RoomRecord): UserRecord {
        val me = call.requireMe()
        if (me.id in room.kicked) throw ApiError(ROOM_KICKED_OUT, "您已被踢出房间")
        if (!room.living) throw ApiError(Codes.BAD_PARAMS, "直播已结束")
        if (call.live.presence[me.id] != room.id) throw ApiError(Codes.BAD_PARAMS, "请先进入房间")
        return me
    }

    fun spend(call: Call, userId: String, diamonds: Int) {
        val balance = call.social.diamonds[userId] ?: 0
        if (balance < diamonds) throw ApiError(SocialCodes.NEEDS_DIAMOND, "钻石不足，请先充值")
        call.social.diamonds[userId] = balance - diamonds
    }

    private fun seatUser(room: RoomRecord, userId: String) {
        if (room.seats.any { it.userId == userId }) return
        val seat = room.seats.firstOrNull { it.userId == null && !it.locked } ?: throw ApiError(Codes.BAD_PARAMS, "麦位已满")
        seat.userId = userId
        seat.mute = false
    }

    private fun seatAt(room: RoomRecord, position: Int?): SeatRecord =
            room.seats.firstOrNull { it.position == position } ?: throw ApiError(Codes.BAD_PARAMS, "麦位不存在")

    /** Takes the user out of the room they were in: presence, seats, queue and lines. */
    fun leaveRoom(call: Call, userId: String) {
        val roomId = call.live.presence.remove(userId) ?: return
        val room = call.live.rooms[roomId] ?: return
        val changed = room.seats.any { it.userId == userId } || room.queue.any { it.userId == userId } || room.calls.any { it.userId == userId }
        room.seats.filter { it.userId == userId }.forEach { it.userId = null; it.mute = false }
        room.queue.removeAll { it.userId == userId }
        room.calls.removeAll { it.userId == userId }
        if (changed) sessionChanged(call, room, "seat_list", "seat_queue", "call_list", "online_count") else sessionChanged(call, room, "online_count")
    }

    fun onlineIds(call: Call, room: RoomRecord): List<String> = call.live.presence.filter { it.value == room.id }.keys
            .sortedByDescending { id -> room.gifts.filter { it.fromId == id }.sumOf { it.score } }

    /** Who gave how much, most first. */
    fun contributors(gifts: List<GiftSentRecord>): List<Pair<String, Int>> =
            gifts.groupBy { it.fromId }.mapValues { e -> e.value.sumOf { it.score } }.entries.sortedByDescending { it.value }.map { it.key to it.value }

    /** The start of the ranking period "day", "week", "month" (or anything else: all time), in ms. */
    fun since(period: String, now: Long): Long {
        val cal = java.util.Calendar.getInstance()
        cal.timeInMillis = now
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0); cal.set(java.util.Calendar.MINUTE, 0)
        cal.set(java.util.Calendar.SECOND, 0); cal.set(java.util.Calendar.MILLISECOND, 0)
        return when (period) {
            "day" -> cal.timeInMillis
            "week" -> { cal.set(java.util.Calendar.DAY_OF_WEEK, cal.firstDayOfWeek); cal.timeInMillis }
            "month" -> { cal.set(java.util.Calendar.DAY_OF_MONTH, 1); cal.timeInMillis }
            else -> 0L
        }
    }

    // ---- pushes

    /** Stores a room message, publishes it over RTM and returns it as the app reads it (MessageEntity). */
    fun message(call: Call, room: RoomRecord, type: String, text: String, fromId: String?, toId: String? = null,
                extra: Map<String, Any?> = emptyMap(), regex: String? = null): Map<String, Any?> {
        val id = call.live.newMessageId()
        val msg = linkedMapOf<String, Any?>("id" to id, "type" to type, "text" to text,
                "from" to fromId?.let { roomUser(call, it) }, "to" to toId?.let { roomUser(call, it) })
        regex?.let { msg["regex"] = it }
        msg.putAll(extra)
        room.messages.add(RoomMessageRecord(id, msg, fromId))
        if (room.messages.size > 200) room.messages.removeAt(0)
        call.live.publish(room.id, msg)
        return msg
    }

    /** Publishes the named session fields of the room (a cmd_session) and answers the caller with an empty message list. */
    fun sessionChanged(call: Call, room: RoomRecord, vararg keys: String): Any {
        val session = sessionView(call, room)
        val data = linkedMapOf<String, Any?>()
        for (key in keys) data[key] = session[key]
        call.live.publish(room.id, mapOf("id" to call.live.newMessageId(), "type" to "cmd_session", "data" to State.gson.toJson(data)))
        return page(emptyList<Any>(), null)
    }

    /** The user's RTC id: their sid followed by two digits (LiveCenter.isSidMatchRtcUid). */
    fun deviceUid(user: UserRecord) = user.uid * 100 + 1

    /** Matches the room context of [user]'s device only (LiveCenter's "did=" part), whichever RTC id the login gave it. */
    fun didRegex(user: UserRecord) = "did=(${user.uid}|${deviceUid(user)})&"

    fun roomLink(room: RoomRecord) = "taowo://room/live/${room.id}"

    // ---- views (the JSON the app's models read)

    /** A user inside a room: the public view plus the ids the RTC layer matches (sid, device_uid) and whether the caller follows them. */
    fun roomUser(call: Call, userId: String): Map<String, Any?>? {
        val user = call.user(userId) ?: return null
        return AccountRoutes.publicView(user, call.me) + linkedMapOf("sid" to user.uid, "device_uid" to deviceUid(user),
                "is_like" to (call.me?.let { call.social.follows[it.id]?.contains(user.id) } == true))
    }

    private fun rankView(call: Call, userId: String, score: Int, rank: Int?) =
            mapOf("score" to score, "last_rank" to 0, "rank" to rank, "preview" to null, "user" to roomUser(call, userId))

    private fun onlineUserView(call: Call, room: RoomRecord, userId: String) = mapOf("user" to roomUser(call, userId),
            "rtc_uid" to call.user(userId)?.let { deviceUid(it).toString() },
            "invite" to if (userId in room.invited) "已邀请" else "邀请", "invite_enable" to (userId !in room.invited),
            "kick" to "踢出", "kick_enable" to (roleOf(room, userId) != ROLE_CREATOR))

    private fun adminUsers(call: Call, room: RoomRecord, role: Int) = mapOf(
            "list" to room.roles.filter { it.value == role }.keys.mapNotNull { roomUser(call, it) },
            "permissions" to adminPermissionNames.map { (key, name) -> mapOf("key" to key, "name" to name.first, "desc" to name.second) })

    fun giftView(gift: GiftRecord, count: Int) = mapOf("id" to gift.id, "name" to gift.name, "icon" to gift.icon, "gold" to gift.gold,
            "count" to count, "charm" to gift.charm, "animation" to gift.animation, "type" to gift.type, "effect" to gift.effect,
            "info" to gift.info, "auto_play" to true)

    fun walletView(call: Call, userId: String) = mapOf("income" to (call.market.income[userId] ?: 0),
            "balance" to call.market.balanceOf(userId), "wealth" to call.live.allGifts.filter { it.fromId == userId }.sumOf { it.score },
            "host" to call.live.allGifts.filter { it.toId == userId }.sumOf { it.score },
            "diamond" to (call.social.diamonds[userId] ?: 0), "service" to "", "withdraw" to "", "vip_effective_tag" to 0,
            "can_renew" to false, "hide_mimic_box" to false, "badges" to emptyList<String>())

    private fun spriteView(sprite: Map<String, Any?>, position: Int?) = mapOf("url" to sprite["url"], "frames" to sprite["frames"],
            "column" to sprite["frames"], "row" to 1, "sequence" to listOf((0 until (sprite["frames"] as Int)).random()), "position" to position)

    fun sessionView(call: Call, room: RoomRecord): Map<String, Any?> {
        val online = onlineIds(call, room)
        val top = contributors(room.gifts.filter { it.at >= room.startedAt }).take(3)
        val hostScore = call.live.allGifts.filter { it.toId == room.ownerId }.sumOf { it.score }
        return linkedMapOf(
                "user" to roomUser(call, room.ownerId),
                "seat_list" to room.seats.map { s ->
                    // a seat's id changes with what it shows: the seat views redraw only a seat whose id changed
                    mapOf("id" to java.util.Objects.hash(s.position, s.userId, s.locked, s.mute, s.charm).toLong(), "position" to s.position, "locked" to s.locked, "mute" to s.mute, "charm" to s.charm,
                            "user" to s.userId?.let { roomUser(call, it) })
                },
                "seat_queue" to room.queue.map { mapOf("status" to it.status, "queue" to it.queue, "user" to roomUser(call, it.userId)) },
                "call_list" to room.calls.map { mapOf("status" to it.status, "queue" to it.queue, "user" to roomUser(call, it.userId)) },
                "pk" to room.pkId?.let { PKRoutes.pkView(call, it, room.id) },
                "visit_count" to room.visitors.size,
                "online_count" to online.size,
                "finished" to !room.living,
                "mute" to room.hostMute,
                "enable_call" to room.enableCall,
                "play_mode" to room.playMode,
                "queue_types" to listOf("normal"),
                "rank" to mapOf("host_level" to hostScore / 1000, "host_value" to hostScore),
                "top_ranks" to top.mapIndexed { i, (id, score) -> rankView(call, id, score, i + 1) },
                "host_rank" to mapOf("host_level" to hostScore / 1000, "host_value" to hostScore),
                "role_list" to (room.roles + (room.ownerId to ROLE_CREATOR)).mapNotNull { (id, role) ->
                    call.user(id)?.let { mapOf("uid" to it.uid, "role" to role, "permissions" to room.permissions[id]) }
                },
                "announcement" to room.announcement,
                "favorite" to room.favorite,
                "channel_id" to room.id
        )
    }

    fun roomView(call: Call, room: RoomRecord, withMessages: Boolean = false): Map<String, Any?> {
        val me = call.me
        val firstPay = me != null && call.social.diamonds[me.id] == null
        return linkedMapOf(
                "id" to room.id,
                "role" to roleOf(room, me?.id),
                "cover" to room.cover,
                "user" to roomUser(call, room.ownerId),
                "category" to categories.firstOrNull { it["id"] == room.categoryId },
                "join_count" to room.visitors.size,
                "fm" to room.fm,
                "name" to room.name,
                "announcement" to room.announcement,
                "notice_fans" to room.noticeFans,
                "max_seat" to room.seats.size,
                "max_call" to 8,
                "favorite" to room.favorite,
                "session" to sessionView(call, room),
                "messages" to if (withMessages) room.messages.filter { !it.revoked }.takeLast(50).map { it.fields } else null,
                "config" to mapOf("record_volume" to 100, "playback_volume" to 100, "enable_music" to true, "enable_effect" to true,
                        "barrage_cost" to BARRAGE_COST, "guard" to if (isGuard(me)) mapOf("title" to "巡查", "has_enter" to (me!!.id in room.guardsEntered),
                        "messages" to listOf("请注意直播内容", "请勿发布违规信息"), "options" to listOf("内容违规", "封面违规", "标题违规")) else null),
                "share" to mapOf("title" to room.name, "desc" to "${call.user(room.ownerId)?.nickname}正在派对中，快来一起玩",
                        "thumb" to (room.cover ?: call.user(room.ownerId)?.avatar ?: ""), "link" to call.base + "share/room/${room.id}/"),
                "buttons" to mapOf("min_gift" to me?.let { m -> call.state.gifts.minByOrNull { it.gold }?.let { g ->
                        mapOf("gift_id" to g.id, "is_send" to room.gifts.any { it.fromId == m.id && it.giftId == g.id }) } }, "first_pay" to firstPay, "pk" to true, "family" to me?.let { call.families.familyOf(it.id) }?.let { FamilyRoutes.familyView(call, it) }, "treasure_hunt" to true, "lode_runner" to true, "ferris_wheel" to true),
                "can_resume" to (room.living && me?.id == room.ownerId),
                "badge" to null
        )
    }
}
