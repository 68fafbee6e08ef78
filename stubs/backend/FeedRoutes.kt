// Stand-in for the app's REST backend: the followed and square feeds, posts, likes, comments, pinning and moderation.
package backend

object FeedRoutes {

    private const val MAX_MEDIA = 9

    val routes = listOf(
            get("user/like_post/") { call ->
                val me = call.requireMe()
                val followed = call.social.follows[me.id].orEmpty()
                page(visiblePosts(call).filter { it.userId == me.id || it.userId in followed }, call.str("next")) { postView(call, it) }
            },
            get("feed/post/") { call ->
                // The square holds posts outside circles and those of public circles.
                page(visiblePosts(call).filter { p -> p.circleId == null || call.social.circles[p.circleId]?.isPublic == true },
                        call.str("next")) { postView(call, it) }
            },
            get("feed/post/{id}/") { call -> postView(call, post(call)) },
            post("feed/post/") { call -> createPost(call) },
            // The OSS-compatible upload of a post's (or any) media, under the bucket and directory of the attachment/ token:
            // the file is kept and the body the upload callback would give back names its id.
            put("media/{dir}/{name}") { call ->
                val bytes = call.body["bytes"] as? ByteArray ?: throw ApiError(Codes.BAD_PARAMS, "文件为空")
                if (bytes.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "文件为空")
                val id = "up" + call.state.randomHex(8) + "." + call.path("name").substringAfterLast('.', "jpg")
                call.state.media[id] = bytes
                mediaView(call, id)
            },
            delete("feed/post/{id}/") { call ->
                val me = call.requireMe()
                val post = post(call)
                if (post.userId != me.id) noPermission()
                removePost(call, post)
                emptyMap<String, Any>()
            },
            post("feed/post/{id}/like/") { call ->
                post(call).likes.add(call.requireMe().id)
                emptyMap<String, Any>()
            },
            post("feed/post/{id}/unlike/") { call ->
                post(call).likes.remove(call.requireMe().id)
                emptyMap<String, Any>()
            },
            post("feed/post/{id}/top/") { call ->
                val me = call.requireMe()
                val post = post(call)
                if (post.userId != me.id) noPermission()
                val top = call.bool("top") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 top")
                if (top && !isVip(me)) throw ApiError(SocialCodes.NO_PERMISSION, "开通会员后才能置顶帖子", 403)
                post.top = top
                emptyMap<String, Any>()
            },
            get("feed/post/{id}/comments/") { call ->
                val post = post(call)
                page(call.social.comments.values.filter { it.postId == post.id }.reversed(), call.str("next")) { commentView(call, it) }
            },
            post("feed/comment/") { call ->
                val me = call.requireMe()
                val post = call.social.posts[call.required("post_id")]?.takeIf { !it.hidden } ?: notFound("帖子")
                val content = call.str("content")?.trim().orEmpty()
                if (content.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "评论内容不能为空")
                post.circleId?.let { circleId ->
                    if (call.social.circles[circleId]?.muted?.contains(me.id) == true) throw ApiError(SocialCodes.NO_PERMISSION, "你已被禁言", 403)
                }
                val replyTo = call.str("reply_user_id")?.takeIf { it.isNotEmpty() }
                if (replyTo != null && call.user(replyTo) == null) notFound("用户")
                // comment_restraint comments a day, members without limit.
                val limit = call.state.config.get("comment_restraint").asInt
                if (!isVip(me) && call.social.comments.values.count { it.userId == me.id && it.createdAt >= today(call) } >= limit) {
                    throw ApiError(SocialCodes.NO_PERMISSION, "每天最多评论${limit}次，开通会员后不受限制", 403)
                }
                val comment = CommentRecord(call.social.newId("cm"), post.id, me.id, content, replyTo, call.now())
                call.social.comments[comment.id] = comment
                commentView(call, comment)
            },
            delete("feed/comment/{id}/") { call ->
                val me = call.requireMe()
                val comment = comment(call)
                val post = call.social.posts[comment.postId]
                if (comment.userId != me.id && post?.userId != me.id) noPermission()
                call.social.comments.remove(comment.id)
                emptyMap<String, Any>()
            },
            post("feed/post/{id}/circle_admin_delete/") { call ->
                val post = post(call)
                val circle = post.circleId?.let { call.social.circles[it] } ?: noPermission()
                checkCircleAdminOver(call, circle, post.userId)
                removePost(call, post)
                if (call.bool("mute") == true) circle.muted.add(post.userId)
                emptyMap<String, Any>()
            },
            post("feed/comment/{id}/circle_admin_delete/") { call ->
                val comment = comment(call)
                val circle = call.social.posts[comment.postId]?.circleId?.let { call.social.circles[it] } ?: noPermission()
                checkCircleAdminOver(call, circle, comment.userId)
                call.social.comments.remove(comment.id)
                if (call.bool("mute") == true) circle.muted.add(comment.userId)
                emptyMap<String, Any>()
            },
            post("feed/post/{id}/admin/") { call ->
                checkReviewer(call)
                val post = post(call)
                when (call.required("action")) {
                    "delete" -> removePost(call, post)
                    "hide" -> post.hidden = true
                    else -> throw ApiError(Codes.BAD_PARAMS, "未知操作")
                }
                emptyMap<String, Any>()
            },
            post("feed/comment/{id}/admin/") { call ->
                checkReviewer(call)
                val comment = comment(call)
                when (call.required("action")) {
                    "delete", "hide" -> call.social.comments.remove(comment.id)
                    else -> throw ApiError(Codes.BAD_PARAMS, "未知操作")
                }
                emptyMap<String, Any>()
            },
            get("user/check_today_post/") { call ->
                val me = call.requireMe()
                call.str("circle_id")?.let { id ->
                    val circle = call.social.circles[id] ?: notFound("圈子")
                    if (circle.muted.contains(me.id)) throw ApiError(SocialCodes.NO_PERMISSION, "你已被禁言", 403)
                    if (circle.canPostOnlyJoined && !circle.roles.containsKey(me.id)) throw ApiError(SocialCodes.NO_PERMISSION, "加入圈子后才能发帖", 403)
                }
                checkPostLimit(call, me)
                mapOf("info" to "今日已发${postsToday(call, me)}条")
            },
            post("feed/post/content_check/") { call ->
                // Highlights the #topics# of the text.
                val content = call.str("content").orEmpty()
                val tags = Regex("#[^#\\s]+#").findAll(content).map {
                    linkedMapOf("key" to it.value, "color" to "#2395FE", "bold" to false, "index" to it.range.first,
                            "ignore_case" to false, "extra" to null)
                }.toList()
                page(tags, null, tags.size)
            },
            post("feed/post/get_post_link/") { call -> postLink(call) },
            get("other/other/search_nearby_poi/") { call ->
                // Places of the seed list, nearest first, narrowed by keywords; pages of 20 from page 1.
                val lat = call.str("lat")?.toDoubleOrNull()
                val lng = call.str("lng")?.toDoubleOrNull()
                val keywords = call.str("keywords")?.trim().orEmpty()
                val page = (call.int("page") ?: 1).coerceAtLeast(1)
                val found = pois.filter { keywords.isEmpty() || it.name.contains(keywords) || it.address.contains(keywords) }
                        .sortedBy { if (lat == null || lng == null) 0.0 else (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) }
                val list = found.drop((page - 1) * 20).take(20).map {
                    linkedMapOf("name" to it.name, "address" to it.address, "location" to "${it.lng},${it.lat}")
                }
                linkedMapOf("list" to list, "next" to "", "count" to found.size)
            }
    )

    private class Poi(val name: String, val address: String, val lat: Double, val lng: Double)

    private val pois: List<Poi> by lazy {
        (FeedRoutes::class.java.classLoader.getResourceAsStream("backend/pois.json")
                ?: throw IllegalStateException("seed backend/pois.json not on the classpath"))
                .reader(Charsets.UTF_8).use { State.gson.fromJson(it, Array<Poi>::class.java).toList() }
    }

    private fun visiblePosts(call: Call): List<PostRecord> {
        val me = call.me
        return call.social.posts.values.filter { p ->
            !p.hidden && me?.blocked?.contains(p.userId) != true && call.user(p.userId) != null
        }.reversed()
    }

    private fun post(call: Call): PostRecord = call.social.posts[call.path("id")]?.takeIf { !it.hidden } ?: notFound("帖子")

    private fun comment(call: Call): CommentRecord = call.social.comments[call.path("id")] ?: notFound("评论")

    private fun removePost(call: Call, post: PostRecord) {
        call.social.posts.remove(post.id)
        call.social.comments.values.removeIf { it.postId == post.id }
    }

    fun isVip(user: UserRecord) = user.badges.any { it.startsWith("vip_") && (it.substringAfter("vip_").toIntOrNull() ?: 0) > 0 }

    private fun checkReviewer(call: Call) {
        if (!call.requireMe().badges.contains("post_admin")) noPermission()
    }

    /** The circle's creator may act on anyone else; an admin only on plain members. */
    private fun checkCircleAdminOver(call: Call, circle: CircleRecord, authorId: String) {
        val me = call.requireMe()
        val mine = circle.roles[me.id] ?: -1
        val theirs = circle.roles[authorId] ?: -1
        if (mine < 1 || me.id == authorId || theirs >= mine) noPermission()
    }

    /** The start of the clock's calendar day, in seconds. */
    private fun today(call: Call) = call.now() - call.now() % 86400

    private fun postsToday(call: Call, me: UserRecord) = call.social.posts.values.count { it.userId == me.id && it.createdAt >= today(call) }

    /** post_restraint posts a day, post_vip_restraint for members. */
    private fun checkPostLimit(call: Call, me: UserRecord) {
        val limit = call.state.config.get(if (isVip(me)) "post_vip_restraint" else "post_restraint").asInt
        if (postsToday(call, me) >= limit) throw ApiError(SocialCodes.NO_PERMISSION, "每天最多可发布${limit}条动态", 403)
    }

    private fun createPost(call: Call): Any {
        val me = call.requireMe()
        val content = call.str("content")?.trim().orEmpty()
        @Suppress("UNCHECKED_CAST")
        val ids = (call.body["attachment"] as? List<Any?>).orEmpty().map { it.toString() }
        if (content.isEmpty() && ids.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请输入内容或添加图片")
        if (ids.size > MAX_MEDIA) throw ApiError(Codes.BAD_PARAMS, "最多${MAX_MEDIA}张图片")
        val attachment = ids.map { id -> call.state.media[id] ?: throw ApiError(Codes.BAD_PARAMS, "附件不存在") ; mediaView(call, id) }
        val circleId = call.str("circle_id")?.takeIf { it.isNotEmpty() }
        circleId?.let { id ->
            val circle = call.social.circles[id] ?: notFound("圈子")
            if (circle.muted.contains(me.id)) throw ApiError(SocialCodes.NO_PERMISSION, "你已被禁言", 403)
            if ((circle.canPostOnlyJoined || !circle.isPublic) && !circle.roles.containsKey(me.id)) {
                throw ApiError(SocialCodes.NO_PERMISSION, "加入圈子后才能发帖", 403)
            }
        }
        checkPostLimit(call, me)
        @Suppress("UNCHECKED_CAST")
        val location = (call.body["location"] as? Map<String, Any?>)?.let {
            linkedMapOf("name" to (it["title"] ?: it["name"]), "lat" to it["lat"], "lng" to it["lng"])
        }
        @Suppress("UNCHECKED_CAST")
        val links = call.body["links"] as? List<Any?>
        val post = PostRecord(call.social.newId("p"), me.id, content, attachment, location, circleId, links, call.now())
        call.social.posts[post.id] = post
        return postView(call, post)
    }

    /** An uploaded file kept under media/, as an Attachment. */
    private fun mediaView(call: Call, id: String): Map<String, Any?> = linkedMapOf(
            "id" to id, "url" to call.base + "media/" + id, "media_type" to 1, "width" to 0, "height" to 0)

    /** The card a post attaches: the service, user, group, live room (by fm), gift (on the caller's gift wall) or family that the body names. */
    private fun postLink(call: Call): Any {
        val me = call.requireMe()
        fun card(icon: String?, title: String?, desc: String?, link: String) = linkedMapOf("icon" to icon, "title" to title, "desc" to desc, "link" to link)
        call.str("service_id")?.let { id ->
            val service = call.market.services[id]?.takeIf { !it.deleted } ?: notFound("服务")
            val view = ServiceRoutes.shareOf(call, service)
            return card(view["thumb"] as? String, service.name, view["desc"] as? String, "taowo://service/detail/${service.id}")
        }
        call.str("user_id")?.let { id ->
            val user = call.user(id) ?: notFound("用户")
            return card(user.avatar, user.nickname, user.bio, "taowo://user/detail/${user.id}")
        }
        call.str("group_id")?.let { id ->
            val group = call.social.groups[id]?.takeIf { it.status == "active" } ?: notFound("群组")
            return card(group.avatar, group.name, group.bio, "taowo://group/${group.id}/")
        }
        call.str("fm")?.let { fm ->
            val room = call.live.rooms.values.firstOrNull { it.fm == fm } ?: notFound("房间")
            return card(room.cover, room.name, room.announcement, LiveRoutes.roomLink(room))
        }
        call.str("gift_id")?.let { id ->
            val gift = call.state.gifts.firstOrNull { it.id == id } ?: notFound("礼物")
            return card(gift.icon, gift.name, gift.info, "taowo://gift_wall/?user_id=${me.id}&gift_id=${gift.id}")
        }
        call.str("family_id")?.let { id ->
            val family = call.families.families[id] ?: notFound("家族")
            return card(family.cover, family.name, family.info, "taowo://family/${family.id}/")
        }
        throw ApiError(Codes.BAD_PARAMS, "缺少分享对象")
    }

    fun postView(call: Call, post: PostRecord): Map<String, Any?> {
        val circle = post.circleId?.let { call.social.circles[it] }
        return linkedMapOf(
                "id" to post.id,
                "content" to post.content,
                "html_content" to null,
                "attachment" to post.attachment,
                "user" to call.userView(post.userId),
                "location" to post.location,
                "comment_count" to call.social.comments.values.count { it.postId == post.id },
                "like_count" to post.likes.size,
                "is_like" to (call.me?.id in post.likes),
                "created_at" to post.createdAt,
                "circle" to circle?.let { CircleRoutes.circleView(call, it, roleOf = post.userId) },
                "top" to post.top,
                "links" to post.links
        )
    }

    private fun commentView(call: Call, comment: CommentRecord): Map<String, Any?> = linkedMapOf(
            "id" to comment.id,
            "content" to comment.content,
            "user" to call.userView(comment.userId),
            "reply_user" to call.userView(comment.replyUserId),
            "reply_user_id" to comment.replyUserId,
            "created_at" to comment.createdAt,
            "post_id" to comment.postId
    )
}
