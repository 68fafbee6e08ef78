// Stand-in for the app's REST backend: groups (NIM teams the server manages), their members, applications, invites and rankings; member changes reach the IM stand-in as team notifications.
package backend

import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

object GroupRoutes {

    /** Diamonds a group costs; they come back when the creation is withdrawn. */
    const val CREATE_COST = 100
    private const val MAX_MEMBERS = 200

    val routes = listOf(
            get("group/join/") { call ->
                val me = call.requireMe()
                val mine = call.social.groups.values.filter { it.status == "active" && me.id in it.members }
                page(mine, null, mine.size) { groupView(call, it) }
            },
            get("search/groups_by_type/") { call ->
                val groups = call.social.groups.values.filter { it.status == "active" && it.isPublic }
                val sorted = when (call.str("type")) {
                    "hot" -> groups.sortedByDescending { it.members.size + it.consumed.values.sum() }
                    "week_rank", "total_rank" -> groups.sortedByDescending { it.consumed.values.sum() }
                    "latest" -> groups.sortedByDescending { it.createdAt }
                    else -> throw ApiError(Codes.BAD_PARAMS, "未知的类型")
                }
                page(sorted, call.str("next")) { g ->
                    groupView(call, g).also { it["rank"] = sorted.indexOf(g) + 1 }
                }
            },
            get("search/groups/") { call ->
                val query = call.str("query").orEmpty().trim()
                val found = call.social.groups.values.filter {
                    it.status == "active" && query.isNotEmpty() && (it.name.contains(query, true) || it.groupId.toString() == query)
                }
                page(found, null, found.size) { groupView(call, it) }
            },
            get("group/user_groups/") { call ->
                val userId = call.required("user_id")
                call.user(userId) ?: notFound("用户")
                val withPrivate = call.int("private") == 1 && userId == call.me?.id
                val groups = call.social.groups.values.filter { it.status == "active" && userId in it.members && (it.isPublic || withPrivate) }
                linkedMapOf(
                        "creators" to groups.filter { it.creatorId == userId }.map { groupView(call, it) },
                        "admins" to groups.filter { userId in it.admins }.map { groupView(call, it) },
                        "members" to groups.filter { it.creatorId != userId && userId !in it.admins }.map { groupView(call, it) }
                )
            },
            post("group/pre_create/") { call ->
                call.requireMe()
                mapOf("tips" to "创建群组需要${CREATE_COST}钻石，审核未通过或取消创建将退回", "diamond" to CREATE_COST)
            },
            post("group/") { call -> create(call) },
            get("group/info/") { call ->
                val tid = call.required("im_id")
                groupView(call, call.social.groups.values.firstOrNull { it.tid == tid } ?: notFound("群组"))
            },
            get("group/{group_id}/") { call -> groupView(call, group(call)) },
            get("group/{group_id}/chat/") { call ->
                val me = call.requireMe()
                val group = group(call)
                if (me.id !in group.members) noPermission()
                groupView(call, group).also { view ->
                    if (me.id == group.creatorId || me.id in group.admins) {
                        view["applies"] = call.social.groupApplies.filter { it.groupId == group.id && it.status == 0 }.map { applyView(call, it) }
                    }
                }
            },
            put("group/{group_id}/") { call ->
                val group = group(call)
                requireOwner(call, group)
                call.str("name")?.let { group.name = checkName(it) }
                call.str("bio")?.let { group.bio = checkBio(it) }
                @Suppress("UNCHECKED_CAST")
                (call.body["photos"] as? List<Any?>)?.let { list ->
                    group.photos = ArrayList(list.map { CircleRoutes.storeImage(call, it.toString()) })
                }
                groupView(call, group)
            },
            put("group/{group_id}/edit_settings/") { call ->
                val me = call.requireMe()
                val group = group(call)
                if (me.id !in group.members) noPermission()
                val settings = group.settings.getOrPut(me.id) { HashMap() }
                call.str("nickname")?.let {
                    if (it.length > 16) throw ApiError(Codes.BAD_PARAMS, "群昵称最多16个字")
                    settings["nickname"] = it
                }
                for (key in listOf("stick", "mute", "profile_visible")) call.bool(key)?.let { settings[key] = it }
                groupView(call, group)
            },
            post("group/{group_id}/set_attribute/") { call ->
                val group = group(call)
                requireOwner(call, group)
                call.bool("is_public")?.let { group.isPublic = it }
                groupView(call, group)
            },
            put("group/{group_id}/invite_mode/") { call ->
                val group = group(call)
                requireOwner(call, group)
                val mode = call.int("mode") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 mode")
                if (mode !in 0..1) throw ApiError(Codes.BAD_PARAMS, "未知的入群方式")
                group.inviteMode = mode
                groupView(call, group)
            },
            get("group/{group_id}/members/") { call ->
                val group = group(call)
                linkedMapOf(
                        "creators" to listOfNotNull(call.userView(group.creatorId)),
                        "admins" to group.admins.mapNotNull { call.userView(it) },
                        "members" to group.members.filter { it != group.creatorId && it !in group.admins }.mapNotNull { call.userView(it) }
                )
            },
            post("group/{group_id}/add_admin/") { call -> memberOp(call, ownerOnly = true) { g, id -> g.admins.add(id); null } },
            post("group/{group_id}/remove_admin/") { call -> memberOp(call, ownerOnly = true) { g, id -> g.admins.remove(id); null } },
            post("group/{group_id}/mute_user/") { call ->
                memberOp(call, ownerOnly = false) { g, id ->
                    val muted = if (g.muted.remove(id)) false else g.muted.add(id)
                    mapOf("info" to if (muted) "已禁言" else "已解除禁言")
                }
            },
            post("group/{group_id}/remove_member/") { call ->
                memberOp(call, ownerOnly = false) { g, id ->
                    leave(g, id)
                    teamNotice(call, g, listOf(id), "${call.user(id)?.nickname}被移出了群聊", "你被移出了群聊")
                    null
                }
            },
            post("group/{group_id}/exit/") { call ->
                val me = call.requireMe()
                val group = group(call)
                if (me.id !in group.members) noPermission()
                if (call.bool("destroy") == true) {
                    if (me.id != group.creatorId) noPermission()
                    teamNotice(call, group, group.members, "群聊已解散", "群聊已解散")
                    call.social.groups.remove(group.id)
                    call.social.groupApplies.removeIf { it.groupId == group.id }
                } else {
                    if (me.id == group.creatorId) throw ApiError(Codes.BAD_PARAMS, "群主请先转让群组或解散该群")
                    teamNotice(call, group, listOf(me.id), "${me.nickname}退出了群聊", "你已退出群聊")
                    leave(group, me.id)
                }
                emptyMap<String, Any>()
            },
            post("group/{group_id}/transfer/") { call ->
                val me = call.requireMe()
                val group = group(call)
                if (me.id != group.creatorId) noPermission()
                val to = call.required("user_id")
                if (to !in group.members || to == me.id) throw ApiError(Codes.BAD_PARAMS, "只能转让给群成员")
                group.creatorId = to
                group.admins.remove(to)
                group.members.remove(to)
                group.members.add(0, to)
                teamNotice(call, group, listOf(to), "${call.user(to)?.nickname}成为了群主", "你成为了群主")
                groupView(call, group)
            },
            post("group/{group_id}/apply_group/") { call ->
                val me = call.requireMe()
                val group = group(call)
                if (group.status != "active") throw ApiError(Codes.BAD_PARAMS, "该群尚未通过审核")
                if (me.id in group.members) throw ApiError(Codes.BAD_PARAMS, "你已在群中")
                if (pendingApply(call, group, me.id) != null) throw ApiError(Codes.BAD_PARAMS, "已申请，请等待管理员处理")
                if (group.inviteMode == 1) {
                    join(call, group, me.id)
                } else {
                    call.social.groupApplies.add(GroupApplyRecord(call.social.newId("ga"), group.id, me.id, call.now()))
                }
                groupView(call, group)
            },
            post("group/{group_id}/invoke/") { call ->
                val me = call.requireMe()
                val group = group(call)
                if (me.id != group.creatorId) noPermission()
                if (group.status == "active") throw ApiError(Codes.BAD_PARAMS, "该群已创建成功")
                call.social.groups.remove(group.id)
                call.social.diamonds[me.id] = (call.social.diamonds[me.id] ?: 0) + group.cost
                emptyMap<String, Any>()
            },
            get("group/group_applies/") { call ->
                val me = call.requireMe()
                val applies = call.social.groupApplies.filter { a ->
                    call.social.groups[a.groupId]?.let { me.id == it.creatorId || me.id in it.admins } == true
                }.reversed()
                page(applies, call.str("next")) { applyView(call, it) }
            },
            post("group/process_apply/") { call ->
                val me = call.requireMe()
                val apply = call.social.groupApplies.firstOrNull { it.id == call.required("apply_id") } ?: notFound("申请")
                val approve = call.bool("approve") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 approve")
                process(call, me, apply, approve)
                emptyMap<String, Any>()
            },
            post("group/process_apply_all/") { call ->
                val me = call.requireMe()
                call.social.groupApplies.filter { a ->
                    a.status == 0 && call.social.groups[a.groupId]?.let { me.id == it.creatorId || me.id in it.admins } == true
                }.forEach { process(call, me, it, true) }
                emptyMap<String, Any>()
            },
            post("group/{group_id}/invite/") { call ->
                val me = call.requireMe()
                val group = group(call)
                if (me.id !in group.members || group.status != "active") noPermission()
                @Suppress("UNCHECKED_CAST")
                val ids = (call.body["user_ids"] as? List<Any?>).orEmpty().map { it.toString() }
                if (ids.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请选择要邀请的人")
                for (id in ids) {
                    val user = call.user(id) ?: notFound("用户")
                    if (id in group.members) continue
                    val invite = GroupInviteRecord(call.social.newId("gi"), group.id, me.id, id)
                    call.social.groupInvites[invite.id] = invite
                    val message = MessageBuilder.createTextMessage(me.im_id, SessionTypeEnum.P2P, "邀请你加入群聊「${group.name}」")
                    message.remoteExtension = hashMapOf<String, Any>("group_invite" to hashMapOf(
                            "title" to "邀请你加入群聊「${group.name}」", "group_id" to group.id, "invite_id" to invite.id, "avatar" to (group.avatar ?: "")))
                    NimCloud.receiveMessage(user.im_id, me.im_id, me.nickname, message)
                }
                emptyMap<String, Any>()
            },
            post("group/accept_invite/") { call ->
                val me = call.requireMe()
                val invite = call.social.groupInvites[call.required("invite_id")]?.takeIf { it.toId == me.id } ?: notFound("邀请")
                val group = call.social.groups[invite.groupId] ?: notFound("群组")
                if (invite.accepted || me.id in group.members) throw ApiError(Codes.BAD_PARAMS, "你已在群中")
                invite.accepted = true
                join(call, group, me.id)
                mapOf("info" to "已加入群聊「${group.name}」", "group" to groupView(call, group))
            },
            get("group/{group_id}/member_ranks/") { call ->
                val group = group(call)
                val income = call.bool("is_income") == true
                val counts = if (income) group.income else group.consumed
                val ranked = group.members.filter { (counts[it] ?: 0) > 0 }.sortedByDescending { counts[it] }
                linkedMapOf(
                        "next" to "",
                        "list" to ranked.map { mapOf("user" to call.userView(it), "coins" to counts[it], "count" to counts[it]) },
                        "live_rank" to call.me?.id?.let { ranked.indexOf(it) + 1 }?.takeIf { it > 0 }
                )
            },
            get("group/{group_id}/consume_rank_info/") { call ->
                val me = call.requireMe()
                val group = group(call)
                val ranked = group.members.filter { (group.consumed[it] ?: 0) > 0 }.sortedByDescending { group.consumed[it] }
                val rank = ranked.indexOf(me.id).let { if (it < 0) -1 else it + 1 }
                val coins = group.consumed[me.id] ?: 0
                mapOf("rank" to rank, "consume_coins" to coins, "text" to if (rank > 0) "本群贡献第${rank}名" else "暂未上榜")
            }
    )

    /**
     * What the server's reviewer does with a new group: [approve] makes it an active NIM team, a refusal
     * keeps it for the creator to withdraw, who then gets the diamonds back.
     */
    @JvmStatic
    fun review(groupId: String, approve: Boolean, reason: String? = null) = synchronized(BackendServer.state) {
        val group = SocialState.of(BackendServer.state).groups[groupId] ?: notFound("群组")
        group.status = if (approve) "active" else "reject"
        group.reject = if (approve) null else (reason ?: "资料不符合规范")
    }

    private fun create(call: Call): Any {
        val me = call.requireMe()
        val name = checkName(call.str("name").orEmpty())
        val bio = checkBio(call.str("bio").orEmpty())
        val avatar = call.str("avatar")?.takeIf { it.isNotEmpty() }?.let { CircleRoutes.storeImage(call, it) }
                ?: throw ApiError(Codes.BAD_PARAMS, "请选择群头像")
        val balance = call.social.diamonds[me.id] ?: 0
        if (balance < CREATE_COST) throw ApiError(SocialCodes.NEEDS_DIAMOND, "钻石不足，请先充值")
        call.social.diamonds[me.id] = balance - CREATE_COST
        val number = 10000 + call.social.groups.size + 1
        val group = GroupRecord(call.social.newId("g"), number, "team$number", name, bio, avatar, me.id, call.now(), CREATE_COST)
        group.members.add(me.id)
        call.social.groups[group.id] = group
        return groupView(call, group)
    }

    private fun group(call: Call): GroupRecord = call.social.groups[call.path("group_id")] ?: notFound("群组")

    private fun requireOwner(call: Call, group: GroupRecord) {
        val me = call.requireMe()
        if (me.id != group.creatorId && me.id !in group.admins) noPermission()
    }

    private fun pendingApply(call: Call, group: GroupRecord, userId: String) =
            call.social.groupApplies.firstOrNull { it.groupId == group.id && it.userId == userId && it.status == 0 }

    private fun checkName(name: String): String {
        val value = name.trim()
        if (value.isEmpty() || value.length > 10) throw ApiError(Codes.BAD_PARAMS, "请输入10个字以内的群名称")
        return value
    }

    private fun checkBio(bio: String): String {
        val value = bio.trim()
        if (value.length < 15 || value.length > 300) throw ApiError(Codes.BAD_PARAMS, "请输入15到300个字的群介绍")
        return value
    }

    /** The owner acts on anyone; an admin (when [ownerOnly] is false) only on plain members. */
    private fun memberOp(call: Call, ownerOnly: Boolean, op: (GroupRecord, String) -> Any?): Any {
        val me = call.requireMe()
        val group = group(call)
        val id = call.required("user_id")
        if (id !in group.members) notFound("成员")
        val allowed = when {
            me.id == id -> false
            me.id == group.creatorId -> true
            ownerOnly -> false
            else -> me.id in group.admins && id != group.creatorId && id !in group.admins
        }
        if (!allowed) noPermission()
        return op(group, id) ?: emptyMap<String, Any>()
    }

    private fun process(call: Call, me: UserRecord, apply: GroupApplyRecord, approve: Boolean) {
        val group = call.social.groups[apply.groupId] ?: notFound("群组")
        if (me.id != group.creatorId && me.id !in group.admins) noPermission()
        if (apply.status != 0) throw ApiError(Codes.BAD_PARAMS, "该申请已处理")
        apply.status = if (approve) 1 else 2
        if (approve) join(call, group, apply.userId)
    }

    private fun join(call: Call, group: GroupRecord, userId: String) {
        if (userId in group.members) return
        if (group.members.size >= MAX_MEMBERS) throw ApiError(Codes.BAD_PARAMS, "群成员已满")
        group.members.add(userId)
        teamNotice(call, group, listOf(userId), "${call.user(userId)?.nickname}加入了群聊", "你加入了群聊")
    }

    private fun leave(group: GroupRecord, userId: String) {
        group.members.remove(userId)
        group.admins.remove(userId)
        group.muted.remove(userId)
        group.settings.remove(userId)
    }

    /** Tells every member (and those [targets] who just left) of a member change, as the team's notification. */
    private fun teamNotice(call: Call, group: GroupRecord, targets: List<String>, html: String, myHtml: String) {
        val operator = call.requireMe()
        val targetIms = targets.mapNotNull { call.user(it)?.im_id }
        val attach = State.gson.toJson(mapOf(
                "group" to mapOf("id" to group.id, "name" to group.name, "avatar" to group.avatar),
                "html" to html, "my_html" to myHtml))
        for (memberId in (group.members + targets).distinct()) {
            val member = call.user(memberId) ?: continue
            NimCloud.receiveMessage(member.im_id, operator.im_id, operator.nickname,
                    NimCloud.createTeamNotification(group.tid, targetIms, attach))
        }
    }

    fun groupView(call: Call, group: GroupRecord): MutableMap<String, Any?> {
        val me = call.me
        val isMember = me != null && me.id in group.members
        val isCreator = me?.id == group.creatorId
        val action = when {
            isCreator && group.status != "active" -> group.status
            isMember -> "chat"
            me != null && pendingApply(call, group, me.id) != null -> "applied"
            else -> "join"
        }
        val settings = me?.let { group.settings[it.id] }
        return linkedMapOf(
                "id" to group.id,
                "name" to group.name,
                "avatar" to group.avatar,
                "group_id" to group.groupId,
                "tid" to group.tid,
                "max_count" to MAX_MEMBERS,
                "member_count" to group.members.size,
                "invite_mode" to group.inviteMode,
                "bio" to group.bio,
                "photos" to group.photos,
                "is_creator" to isCreator,
                "is_public" to group.isPublic,
                "action" to action,
                "can_edit" to (isCreator || me?.id in group.admins),
                "creator_id" to group.creatorId,
                "is_admin" to (me?.id in group.admins),
                "can_invite" to (isMember && group.status == "active"),
                "creator" to call.userView(group.creatorId),
                "members" to group.members.take(10).mapNotNull { call.userView(it) },
                "settings" to if (isMember) mapOf("nickname" to settings?.get("nickname"), "profile_visible" to (settings?.get("profile_visible") ?: true),
                        "stick" to (settings?.get("stick") ?: false), "mute" to (settings?.get("mute") ?: false)) else null,
                "in_review" to if (isCreator && group.status != "active") mapOf("name" to group.name, "photos" to group.photos, "bio" to group.bio,
                        "reject" to group.reject) else null,
                "hot" to group.members.size + group.consumed.values.sum(),
                "activeness" to group.members.size,
                "total_gift_count" to group.consumed.values.sum()
        )
    }

    private fun applyView(call: Call, apply: GroupApplyRecord): Map<String, Any?> {
        val group = call.social.groups[apply.groupId]
        return linkedMapOf(
                "id" to apply.id,
                "user" to call.userView(apply.userId),
                "created_at" to apply.createdAt,
                "status" to apply.status,
                "title" to "申请加入「${group?.name}」",
                "link" to "taowo://group/${apply.groupId}/"
        )
    }
}
