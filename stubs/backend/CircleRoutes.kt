// Stand-in for the app's REST backend: circles, their rankings, membership and applications, members' roles and circle notices.
package backend

object CircleRoutes {

    private const val MEMBER = 0
    private const val ADMIN = 1
    private const val CREATOR = 2

    /** The ranking lists of the circle tab (CircleListType). */
    private val rankings = setOf("hot_circles", "daily_ranked_circles", "total_ranked_circles", "latest_circles")

    val routes = listOf(
            post("circle/pre_create/") { call ->
                if (!FeedRoutes.isVip(call.requireMe())) throw ApiError(SocialCodes.NO_PERMISSION, "升级会员后可以立即创建圈子", 403)
                emptyMap<String, Any>()
            },
            post("circle/") { call ->
                val me = call.requireMe()
                if (!FeedRoutes.isVip(me)) throw ApiError(SocialCodes.NO_PERMISSION, "升级会员后可以立即创建圈子", 403)
                val name = checkName(call, call.str("name"))!!
                val bio = checkBio(call, call.str("bio"))!!
                val avatar = call.str("avatar")?.let { storeImage(call, it) } ?: throw ApiError(Codes.BAD_PARAMS, "请设置圈子封面")
                val circle = CircleRecord(call.social.newId("c"), name, bio, avatar, me.id, call.now())
                circle.roles[me.id] = CREATOR
                call.social.circles[circle.id] = circle
                circleView(call, circle)
            },
            put("circle/{id}/") { call ->
                val circle = circle(call)
                requireRole(call, circle, CREATOR)
                val name = checkName(call, call.str("name"))
                val bio = checkBio(call, call.str("bio"))
                val avatar = call.str("avatar")?.let { storeImage(call, it) }
                name?.let { circle.name = it }
                bio?.let { circle.bio = it }
                avatar?.let { circle.avatar = it }
                if (circle.status == "create_reject") circle.status = "create_review"
                circleView(call, circle)
            },
            get("circle/{id}/") { call ->
                val circle = circle(call)
                call.me?.let { seen[call.state to (circle.id + "/" + it.id)] = call.now() }
                circleView(call, circle)
            },
            post("circle/{id}/apply/") { call ->
                val me = call.requireMe()
                val circle = circle(call)
                if (circle.roles.containsKey(me.id)) throw ApiError(Codes.BAD_PARAMS, "你已是圈子成员")
                if (circle.status != "active") throw ApiError(Codes.BAD_PARAMS, "圈子审核中")
                if (pendingApply(call, circle, me.id) != null) throw ApiError(Codes.BAD_PARAMS, "已申请，请等待圈主处理")
                if (circle.needApply) {
                    call.social.circleApplies.add(CircleApplyRecord(call.social.newId("ca"), circle.id, me.id, call.now()))
                } else {
                    join(call, circle, me.id)
                }
                circleView(call, circle)
            },
            post("circle/{id}/invoke/") { call ->
                val circle = circle(call)
                requireRole(call, circle, CREATOR)
                if (circle.status == "active") throw ApiError(Codes.BAD_PARAMS, "圈子不在审核中")
                call.social.circles.remove(circle.id)
                emptyMap<String, Any>()
            },
            get("circle/home/") { call ->
                val me = call.requireMe()
                val mine = call.social.circles.values.filter { it.roles.containsKey(me.id) }
                page(mine, null, mine.size) { circleView(call, it) }
            },
            get("circle/post_circles/") { call ->
                val me = call.requireMe()
                page(call.social.circles.values.filter { it.roles.containsKey(me.id) && !it.muted.contains(me.id) }, call.str("next")) { circleView(call, it) }
            },
            get("search/{path}/") { call ->
                val path = call.path("path")
                if (path !in rankings) throw ApiError(Codes.NOT_FOUND, "接口不存在: GET search/$path/", 404)
                page(ranked(call, path), call.str("next")) { circleView(call, it) }
            },
            get("search/circle_posts/") { call ->
                val circle = call.social.circles[call.required("circle_id")] ?: notFound("圈子")
                checkVisible(call, circle)
                var posts = call.social.posts.values.filter { it.circleId == circle.id && !it.hidden }.reversed()
                if (call.str("hot") == "1" || call.bool("hot") == true) {
                    posts = posts.sortedByDescending { p -> p.likes.size + call.social.comments.values.count { it.postId == p.id } }
                }
                page(posts, call.str("next")) { FeedRoutes.postView(call, it) }
            },
            post("circle/{id}/set_attribute/") { call ->
                val circle = circle(call)
                requireRole(call, circle, ADMIN)
                call.bool("is_public")?.let { circle.isPublic = it }
                call.bool("need_apply")?.let { circle.needApply = it }
                call.bool("can_post_only_joined")?.let { circle.canPostOnlyJoined = it }
                circleView(call, circle)
            },
            put("circle/{id}/edit_settings/") { call ->
                val me = call.requireMe()
                val circle = circle(call)
                requireRole(call, circle, MEMBER)
                call.bool("profile_visible")?.let { circle.profileVisible[me.id] = it }
                call.str("nickname")?.let { circle.nicknames[me.id] = it }
                circleView(call, circle)
            },
            post("circle/{id}/exit/") { call ->
                val me = call.requireMe()
                val circle = circle(call)
                val role = requireRole(call, circle, MEMBER)
                if (call.bool("destroy") == true) {
                    if (role != CREATOR) noPermission()
                    call.social.circles.remove(circle.id)
                    call.social.circleApplies.removeIf { it.circleId == circle.id }
                    call.social.posts.values.filter { it.circleId == circle.id }.forEach { call.social.posts.remove(it.id) }
                } else {
                    if (role == CREATOR) throw ApiError(Codes.BAD_PARAMS, "请先转让圈子再退出")
                    circle.roles.remove(me.id)
                }
                emptyMap<String, Any>()
            },
            get("circle/{id}/members/") { call ->
                val circle = circle(call)
                checkVisible(call, circle)
                page(members(circle), call.str("next")) { memberView(call, circle, it) }
            },
            get("search/search_circle_members/") { call ->
                val circle = call.social.circles[call.required("circle_id")] ?: notFound("圈子")
                checkVisible(call, circle)
                val query = call.str("query").orEmpty()
                page(members(circle).filter { id -> call.user(id)?.nickname?.contains(query, true) == true || circle.nicknames[id]?.contains(query, true) == true },
                        call.str("next")) { memberView(call, circle, it) }
            },
            post("circle/{id}/mute_user/") { call -> memberOp(call, ADMIN) { circle, id -> circle.muted.add(id) } },
            post("circle/{id}/unmute_user/") { call -> memberOp(call, ADMIN) { circle, id -> circle.muted.remove(id) } },
            post("circle/{id}/remove_member/") { call ->
                memberOp(call, ADMIN) { circle, id ->
                    circle.roles.remove(id)
                    if (call.bool("mute") == true) circle.muted.add(id) else circle.muted.remove(id)
                }
            },
            post("circle/{id}/add_admin/") { call -> memberOp(call, CREATOR) { circle, id -> circle.roles[id] = ADMIN } },
            post("circle/{id}/remove_admin/") { call -> memberOp(call, CREATOR) { circle, id -> circle.roles[id] = MEMBER } },
            post("circle/{id}/transfer/") { call ->
                val me = call.requireMe()
                memberOp(call, CREATOR) { circle, id ->
                    circle.roles[id] = CREATOR
                    circle.roles[me.id] = ADMIN
                    circle.creatorId = id
                }
                circleView(call, circle(call))
            },
            get("circle/{id}/mute_list/") { call ->
                val circle = circle(call)
                requireRole(call, circle, ADMIN)
                page(circle.muted.toList(), call.str("next")) { call.userView(it) }
            },
            get("circle/circle_applies/") { call ->
                val me = call.requireMe()
                val applies = call.social.circleApplies.filter { (call.social.circles[it.circleId]?.roles?.get(me.id) ?: -1) >= ADMIN }.reversed()
                page(applies, call.str("next")) { applyView(call, it) }
            },
            post("circle/process_apply/") { call ->
                val me = call.requireMe()
                val apply = call.social.circleApplies.firstOrNull { it.id == call.required("apply_id") } ?: notFound("申请")
                val circle = call.social.circles[apply.circleId] ?: notFound("圈子")
                if ((circle.roles[me.id] ?: -1) < ADMIN) noPermission()
                if (apply.status != 0) throw ApiError(Codes.BAD_PARAMS, "该申请已处理")
                val approve = call.bool("approve") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 approve")
                apply.status = if (approve) 1 else 2
                if (approve) join(call, circle, apply.userId)
                notice(call, apply.userId, me.id, if (approve) "你已加入圈子「${circle.name}」" else "圈主拒绝了你加入「${circle.name}」的申请", circle)
                applyView(call, apply)
            },
            get("notification/") { call ->
                val me = call.requireMe()
                val notices = if (call.str("type") == "circle") call.social.notices.filter { it.toUserId == me.id }.reversed() else emptyList()
                page(notices, call.str("next")) {
                    val view = linkedMapOf("id" to it.id, "from_user" to call.userView(it.fromUserId), "content" to it.content,
                            "created_at" to it.createdAt, "link" to it.link, "thumb" to null, "extra" to null, "is_read" to it.read)
                    it.read = true
                    view
                }
            },
            get("search/search_circles/") { call ->
                val query = call.str("query").orEmpty().trim()
                page(call.social.circles.values.filter { query.isNotEmpty() && it.status == "active" && (it.name.contains(query, true) || it.bio.contains(query, true)) },
                        call.str("next")) { circleView(call, it) }
            },
            get("search/search_circle_posts/") { call ->
                val query = call.str("query").orEmpty().trim()
                page(call.social.posts.values.filter { p ->
                    val circle = p.circleId?.let { call.social.circles[it] }
                    query.isNotEmpty() && !p.hidden && circle != null && (circle.isPublic || circle.roles.containsKey(call.me?.id))
                            && p.content.contains(query, true)
                }.reversed(), call.str("next")) { FeedRoutes.postView(call, it) }
            },
            get("circle/user_circles/") { call ->
                val userId = call.required("user_id")
                call.user(userId) ?: notFound("用户")
                val circles = call.social.circles.values.filter { it.roles.containsKey(userId) && it.profileVisible[userId] != false }
                        .sortedByDescending { it.roles[userId] }
                page(circles, call.str("next")) { circleView(call, it, roleOf = userId) }
            },
            post("circle/recent_contacts/") { call ->
                // The people of the caller's recent conversations, named by their IM accounts.
                val me = call.requireMe()
                val ims = call.str("im_ids").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
                val users = ims.mapNotNull { im -> call.state.users.values.firstOrNull { it.im_id == im && it.id != me.id } }
                page(users, call.str("next")) { AccountRoutes.publicView(it, me) }
            },
            get("user/circle_invite_followers/") { call ->
                val me = call.requireMe()
                val fans = call.social.follows.filterValues { me.id in it }.keys.mapNotNull { call.user(it) }
                page(fans, call.str("next")) { mapOf("user" to AccountRoutes.publicView(it, me), "created_at" to call.now()) }
            },
            get("circle/my_circles/") { call ->
                val me = call.requireMe()
                val onlyCreated = call.str("is_creator") == "1"
                val circles = call.social.circles.values.filter { (it.roles[me.id] ?: -1) >= if (onlyCreated) CREATOR else MEMBER }
                        .sortedByDescending { it.roles[me.id] }
                page(circles, call.str("next")) { circleView(call, it, roleOf = me.id) }
            }
    )

    /** What the server's reviewer does with a new circle: [approve] opens it, a refusal leaves it for the creator to resubmit or cancel. */
    @JvmStatic
    fun review(circleId: String, approve: Boolean) = synchronized(BackendServer.state) {
        val circle = SocialState.of(BackendServer.state).circles[circleId] ?: notFound("圈子")
        circle.status = if (approve) "active" else "create_reject"
    }

    /** When each user last opened each circle, for its count of new posts. */
    private val seen = java.util.WeakHashMap<Pair<State, String>, Double>()

    private fun circle(call: Call): CircleRecord = call.social.circles[call.path("id")] ?: notFound("圈子")

    private fun pendingApply(call: Call, circle: CircleRecord, userId: String) =
            call.social.circleApplies.firstOrNull { it.circleId == circle.id && it.userId == userId && it.status == 0 }

    /** The caller's role in [circle], refused below [least]. */
    private fun requireRole(call: Call, circle: CircleRecord, least: Int): Int {
        val role = circle.roles[call.requireMe().id] ?: -1
        if (role < least) noPermission()
        return role
    }

    private fun checkVisible(call: Call, circle: CircleRecord) {
        if (!circle.isPublic && !circle.roles.containsKey(call.me?.id)) throw ApiError(SocialCodes.NO_PERMISSION, "私密圈子，加入后可见", 403)
    }

    /** An action on the member named by user_id, who must rank below the caller. */
    private fun memberOp(call: Call, least: Int, op: (CircleRecord, String) -> Unit): Any {
        val circle = circle(call)
        val mine = requireRole(call, circle, least)
        val id = call.required("user_id")
        val theirs = circle.roles[id] ?: notFound("成员")
        if (id == call.me!!.id || theirs >= mine) noPermission()
        op(circle, id)
        return emptyMap<String, Any>()
    }

    private fun join(call: Call, circle: CircleRecord, userId: String) {
        circle.roles.putIfAbsent(userId, MEMBER)
        circle.muted.remove(userId)
        if (circle.creatorId != userId) {
            notice(call, circle.creatorId, userId, "${call.user(userId)?.nickname}加入了圈子「${circle.name}」", circle)
        }
    }

    private fun notice(call: Call, to: String, from: String?, content: String, circle: CircleRecord) {
        call.social.notices.add(NoticeRecord(call.social.newId("n"), to, from, content, "taowo://circle/${circle.id}/", call.now()))
    }

    private fun members(circle: CircleRecord): List<String> = circle.roles.entries.sortedByDescending { it.value }.map { it.key }

    private fun ranked(call: Call, path: String): List<CircleRecord> {
        val circles = call.social.circles.values.filter { it.isPublic && it.status == "active" }
        val now = call.now()
        fun posts(c: CircleRecord, since: Double) = call.social.posts.values.count { it.circleId == c.id && it.createdAt >= since }
        return when (path) {
            "hot_circles" -> circles.sortedByDescending { posts(it, now - 86400) * 10 + it.roles.size }
            "daily_ranked_circles" -> circles.sortedByDescending { posts(it, now - now % 86400) }
            "total_ranked_circles" -> circles.sortedByDescending { posts(it, 0.0) }
            else -> circles.sortedByDescending { it.createdAt }
        }
    }

    private fun checkName(call: Call, name: String?): String? {
        val value = name?.trim() ?: return null
        if (value.length < 2 || value.length > 15) throw ApiError(Codes.BAD_PARAMS, "请输入2~15个字的圈子名称")
        if (call.social.circles.values.any { it.name == value && it.id != call.pathParams["id"] }) throw ApiError(Codes.BAD_PARAMS, "圈子名称已被使用")
        return value
    }

    private fun checkBio(@Suppress("UNUSED_PARAMETER") call: Call, bio: String?): String? {
        val value = bio?.trim() ?: return null
        if (value.length < 10 || value.length > 500) throw ApiError(Codes.BAD_PARAMS, "请输入10~500个字的圈子描述")
        return value
    }

    /** A cover comes as base64 (kept and served under media/) or as a URL kept as it is. */
    fun storeImage(call: Call, value: String): String {
        if (value.startsWith("http://") || value.startsWith("https://")) return value
        val bytes = runCatching { java.util.Base64.getMimeDecoder().decode(value.substringAfter("base64,")) }.getOrNull()
        if (bytes == null || bytes.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "图片格式错误")
        val name = State.hash(String(bytes, Charsets.ISO_8859_1)).take(24) + ".jpg"
        call.state.media[name] = bytes
        return call.base + "media/" + name
    }

    /** The circle as the caller sees it; role is that of [roleOf] (the author of a post, the owner of a list). */
    fun circleView(call: Call, circle: CircleRecord, roleOf: String? = null): Map<String, Any?> {
        val me = call.me
        val selfRole = me?.let { circle.roles[it.id] }
        val action = when {
            me?.id == circle.creatorId && circle.status != "active" -> circle.status
            me == null -> "join"
            selfRole != null -> "joined"
            pendingApply(call, circle, me.id) != null -> "applied"
            else -> "join"
        }
        val since = me?.let { seen[call.state to (circle.id + "/" + it.id)] } ?: 0.0
        val heat = call.social.posts.values.count { it.circleId == circle.id }
        return linkedMapOf(
                "id" to circle.id,
                "avatar" to circle.avatar,
                "bio" to circle.bio,
                "name" to circle.name,
                "creator" to circle.creatorId,
                "heat" to "热度 $heat",
                "review_tag" to mapOf("create_review" to "审核中", "create_reject" to "未通过")[circle.status],
                "action" to action,
                "need_apply" to circle.needApply,
                "is_public" to circle.isPublic,
                "role" to (roleOf ?: me?.id)?.let { circle.roles[it] },
                "self_role" to selfRole,
                "member_count" to circle.roles.size,
                "new_post_count" to call.social.posts.values.count { it.circleId == circle.id && it.createdAt > since && it.userId != me?.id },
                "can_post_only_joined" to circle.canPostOnlyJoined,
                "settings" to me?.takeIf { selfRole != null }?.let {
                    mapOf("nickname" to circle.nicknames[it.id], "profile_visible" to (circle.profileVisible[it.id] ?: true))
                },
                "recent_members" to circle.roles.keys.toList().takeLast(5).reversed().mapNotNull { call.user(it) }
                        .map { mapOf("avatar" to it.avatar, "gender" to it.gender) }
        )
    }

    private fun memberView(call: Call, circle: CircleRecord, userId: String): Map<String, Any?> = linkedMapOf(
            "user" to call.userView(userId),
            "mute" to circle.muted.contains(userId),
            "role" to circle.roles[userId],
            "nickname" to circle.nicknames[userId]
    )

    private fun applyView(call: Call, apply: CircleApplyRecord): Map<String, Any?> {
        val circle = call.social.circles[apply.circleId]
        return linkedMapOf(
                "id" to apply.id,
                "status" to apply.status,
                "user" to call.userView(apply.userId),
                "title" to "申请加入「${circle?.name}」",
                "created_at" to apply.createdAt,
                "circle" to circle?.let { circleView(call, it) }
        )
    }
}
