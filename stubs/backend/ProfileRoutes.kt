// Stand-in for the app's REST backend: profiles with their counts, follows, visits, remarks, share links, QR cards and the content rules.
package backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object ProfileRoutes {

    /** Longest remark a user may give another. */
    const val MAX_REMARK = 20

    /**
     * user/{id}/ as the profile page reads it. It takes precedence over AccountRoutes' plain view (BackendServer
     * lists [overrides] first), adds the counts and the viewer's relation to the user, and records the visit.
     */
    val overrides = listOf(
            // user/ without im_id is the signed-in user's own view, with the counts the Mine tab reads.
            get("user/") { call ->
                if (call.str("im_id") != null) AccountRoutes.routes.first { it.verb == "GET" && it.pattern == "user/" }.handler(call)
                else userView(call, call.requireMe()) +
                        // with, until the user has read the content rules (other/update/read_rules/), the alert the app shows before a post or comment
                        ("rules" to mapOf("title" to "社区内容规范", "desc" to "发布动态或评论前，请先阅读并同意社区内容规范", "button" to "去阅读")
                                .takeIf { call.requireMe().id !in call.market.rulesRead })
            },
            get("user/{id}/") { call ->
                val user = call.user(call.path("id")) ?: notFound("用户")
                val me = call.me
                if (me != null && me.id != user.id) visit(call, me.id, user.id)
                userView(call, user)
            }
    )

    val routes = listOf(
            post("user/{id}/like_user/") { call -> follow(call) },
            get("user/followers/") { call -> followList(call, following = true) },
            get("user/fans/") { call -> followList(call, following = false) },
            get("user/visited/") { call -> visitList(call, mine = true) },
            get("user/visited_by/") { call -> visitList(call, mine = false) },
            delete("user/visited/") { call -> clearVisits(call, mine = true) },
            delete("user/visited_by/") { call -> clearVisits(call, mine = false) },
            get("user/{id}/post/") { call ->
                val user = call.user(call.path("id")) ?: notFound("用户")
                val posts = call.social.posts.values.filter { it.userId == user.id && !it.hidden }.sortedByDescending { it.createdAt }
                page(posts, call.str("next"), call.int("limit")) { FeedRoutes.postView(call, it) }
            },
            post("user/{id}/user_remark/") { call -> remark(call) },
            post("user/global_info/") { call -> globalInfo(call) },
            post("share/web_share/") { call -> share(call) },
            get("user/{id}/qrcode/") { call ->
                val user = call.user(call.path("id")) ?: notFound("用户")
                val services = call.market.services.values.filter { it.userId == user.id && !it.deleted }
                        .sortedBy { it.sortIndex }.take(3).map { ServiceRoutes.serviceView(call, it) }
                mapOf("image" to qrImage(call, profileLink(call, user.id)), "services" to services)
            },
            get("other/update/rules/") { _ -> rules },
            post("other/update/read_rules/") { call ->
                call.market.rulesRead.add(call.requireMe().id)
                emptyMap<String, Any>()
            }
    )

    /** A user as the profile shows them to the caller: follow and visit counts, whether the caller follows them and the caller's remark. */
    fun userView(call: Call, user: UserRecord): Map<String, Any?> {
        val me = call.me
        val base = if (me?.id == user.id) AccountRoutes.selfView(user) else AccountRoutes.publicView(user, me)
        val follows = call.social.follows
        return base + linkedMapOf(
                "real_wealth_level" to if (me?.id == user.id) WealthRoutes.levelOf(WealthRoutes.wealthOf(call, user.id)) else null,
                "like_count" to (follows[user.id]?.size ?: 0),
                "be_like_count" to follows.values.count { user.id in it },
                "visit_count" to call.market.visits.count { it.visitorId == user.id },
                "be_visited_count" to call.market.visits.count { it.visitedId == user.id },
                "is_like" to (me != null && follows[me.id]?.contains(user.id) == true),
                "remark" to me?.let { call.market.remarks[it.id]?.get(user.id)?.remark?.takeIf { r -> r.isNotEmpty() } }
        ) + giftsAndCircles(call, user) + (if (me?.id == user.id && "post_admin" in user.badges) reviewerActions else emptyMap())
    }

    /** The review actions a reviewer (badge post_admin) finds on posts and comments, as the feed's admin routes take them. */
    private val reviewerActions = mapOf(
            "post_admin" to listOf(mapOf("title" to "审核删除", "alert" to "确定删除这条帖子吗？", "action" to "delete"),
                    mapOf("title" to "审核隐藏", "alert" to "确定隐藏这条帖子吗？", "action" to "hide")),
            "cmt_admin" to listOf(mapOf("title" to "审核删除", "alert" to "确定删除这条评论吗？", "action" to "delete"))
    )

    /** The gifts the user received (one entry a gift, most received first) and the circles and groups they belong to. */
    private fun giftsAndCircles(call: Call, user: UserRecord): Map<String, Any?> {
        val received = call.live.allGifts.filter { it.toId == user.id }.groupBy { it.giftId }
                .mapNotNull { (id, sent) -> call.state.gifts.firstOrNull { it.id == id }?.let { LiveRoutes.giftView(it, sent.sumOf { s -> s.count }) } }
                .sortedByDescending { it["count"] as Int }
        val circles = call.social.circles.values.filter { user.id in it.roles }
        val groups = call.social.groups.values.filter { it.status == "active" && user.id in it.members }
        return linkedMapOf(
                "gift_count" to received.size,
                "gifts" to received,
                "circles" to mapOf("count" to circles.size, "list" to circles.take(3).map { CircleRoutes.circleView(call, it, roleOf = user.id) }),
                "groups" to mapOf("count" to groups.size, "list" to groups.take(3).map { GroupRoutes.groupView(call, it) })
        )
    }

    private fun visit(call: Call, visitorId: String, visitedId: String) {
        val record = call.market.visits.firstOrNull { it.visitorId == visitorId && it.visitedId == visitedId }
                ?: VisitRecord(visitorId, visitedId, 0, 0).also { call.market.visits.add(it) }
        record.times++
        record.last = call.state.now()
        record.shownToVisitor = true
        record.shownToVisited = true
    }

    private fun follow(call: Call): Any {
        val me = call.requireMe()
        val other = call.user(call.path("id")) ?: notFound("用户")
        if (other.id == me.id) throw ApiError(Codes.BAD_PARAMS, "不能关注自己")
        val like = call.bool("like") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 like")
        val mine = call.social.follows.getOrPut(me.id) { LinkedHashSet() }
        val key = me.id + ">" + other.id
        if (like) {
            if (mine.add(other.id)) call.market.followedAt[key] = call.now()
        } else {
            mine.remove(other.id)
            call.market.followedAt.remove(key)
        }
        return emptyMap<String, Any>()
    }

    /** Newest first: the users I follow, or those who follow me. */
    private fun followList(call: Call, following: Boolean): Any {
        val me = call.requireMe()
        val follows = call.social.follows
        val pairs = if (following) (follows[me.id] ?: emptySet<String>()).map { me.id to it }
        else follows.filter { me.id in it.value }.keys.map { it to me.id }
        val rows = pairs.mapNotNull { (from, to) ->
            val user = call.user(if (following) to else from) ?: return@mapNotNull null
            user to (call.market.followedAt[from + ">" + to] ?: 0.0)
        }.sortedByDescending { it.second }
        return page(rows, call.str("next"), call.int("limit")) { (user, at) ->
            mapOf("user" to userView(call, user), "created_at" to at)
        }
    }

    private fun visitList(call: Call, mine: Boolean): Any {
        val me = call.requireMe()
        if (!mine) WebRoutes.visitsSeen(call, me)
        val rows = call.market.visits.filter {
            if (mine) it.visitorId == me.id && it.shownToVisitor else it.visitedId == me.id && it.shownToVisited
        }.sortedByDescending { it.last }
        return page(rows, call.str("next"), call.int("limit")) {
            val other = call.user(if (mine) it.visitedId else it.visitorId)
            mapOf("times" to it.times, "last_visit_time" to it.last, "user" to other?.let { u -> userView(call, u) })
        }
    }

    private fun clearVisits(call: Call, mine: Boolean): Any {
        val me = call.requireMe()
        call.market.visits.forEach {
            if (mine && it.visitorId == me.id) it.shownToVisitor = false
            if (!mine && it.visitedId == me.id) it.shownToVisited = false
        }
        return page(emptyList<Any>(), null)
    }

    private fun remark(call: Call): Any {
        val me = call.requireMe()
        val other = call.user(call.path("id")) ?: notFound("用户")
        val remark = (call.str("remark") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 remark")).trim()
        if (remark.length > MAX_REMARK) throw ApiError(Codes.BAD_PARAMS, "备注最多${MAX_REMARK}个字")
        call.market.remarks.getOrPut(me.id) { LinkedHashMap() }[other.id] = RemarkRecord(remark, call.now())
        return mapOf("user_id" to other.id, "remark" to remark)
    }

    /** The remarks changed since remark_timestamp (removed ones with an empty remark), and the time to ask from next. */
    private fun globalInfo(call: Call): Any {
        val me = call.requireMe()
        val since = call.str("remark_timestamp")?.toDoubleOrNull() ?: 0.0
        val mine = call.market.remarks[me.id] ?: LinkedHashMap()
        val changed = mine.filter { it.value.at > since }
        return mapOf("remarks" to mapOf(
                "timestamp" to (mine.values.maxOfOrNull { it.at } ?: since),
                "clear" to false,
                "list" to changed.map { mapOf("user_id" to it.key, "remark" to it.value.remark) }
        ))
    }

    /** What a share sheet sends for a user, a service or a post: a title, a text, a thumbnail and the web link. */
    private fun share(call: Call): Any {
        call.requireMe()
        call.str("user_id")?.let { id ->
            val user = call.user(id) ?: notFound("用户")
            return mapOf("title" to "${user.nickname}的主页", "desc" to (user.bio ?: "来看看Ta的主页吧"),
                    "thumb" to (user.avatar ?: ""), "link" to profileLink(call, user.id))
        }
        call.str("service_id")?.let { id ->
            val service = call.market.services[id]?.takeIf { !it.deleted } ?: notFound("服务")
            return ServiceRoutes.shareOf(call, service)
        }
        call.str("post_id")?.let { id ->
            val post = call.social.posts[id] ?: notFound("动态")
            val author = call.user(post.userId)
            return mapOf("title" to "${author?.nickname ?: ""}的动态", "desc" to post.content.take(50),
                    "thumb" to (author?.avatar ?: ""), "link" to call.base + "web/post/" + post.id + "/")
        }
        throw ApiError(Codes.BAD_PARAMS, "缺少分享对象")
    }

    fun profileLink(call: Call, userId: String) = call.base + "web/user/" + userId + "/"

    /** Renders [text] as a QR code PNG, keeps it with the uploaded media and returns its URL. */
    fun qrImage(call: Call, text: String): String {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        val name = "qr_" + State.hash(text).take(24) + ".png"
        call.state.media[name] = bytes
        return call.base + "media/" + name
    }

    /** The rules every user is asked to read before posting content (ContentReviewRuleList). */
    private val rules = mapOf(
            "title" to "社区内容规范",
            "button" to "我已阅读并同意",
            "list" to listOf(
                    listOf(mapOf("type" to "bold", "value" to "1. "), mapOf("type" to "text", "value" to "不得发布违法、色情、暴力内容。")),
                    listOf(mapOf("type" to "bold", "value" to "2. "), mapOf("type" to "text", "value" to "不得发布广告、引流或诈骗信息。")),
                    listOf(mapOf("type" to "bold", "value" to "3. "), mapOf("type" to "red", "value" to "违规内容将被删除，情节严重者封禁账号。"))
            )
    )
}
