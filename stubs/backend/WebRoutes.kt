// Stand-in for the app's REST backend: user settings, teenager-mode verification, feedback and reports, the notification centre, in-app sharing, the update check and the probe log service.
package backend

import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.net.URLEncoder
import java.util.Base64
import java.util.WeakHashMap

object WebRoutes {

    /** The switches of user/{id}/user_settings/ and their values for a new user; the first four hide_ flags are for VIP users only. */
    private val defaultSettings = linkedMapOf(
            "noti_summary" to true, "push_enabled" to true, "live_enabled" to true, "quick_order_enabled" to true,
            "circle_enabled" to true, "visitor_enabled" to true,
            "hide_active" to false, "hide_location" to false, "hide_visit_record" to false, "hide_wealth_level" to false,
            "hide_fans_count" to false, "hide_visit_count" to false
    )
    private val vipOnly = setOf("hide_active", "hide_location", "hide_visit_record", "hide_wealth_level")

    /** What other/report/ takes: feedback, or a report of one of these kinds of content. */
    private val reportKinds = setOf("feedback", "post", "group", "circle", "quick_order", "snatch_order", "user", "service")

    class TeenCert(val id: String, val userId: String, val name: String, val number: String)

    class Report(val id: String, val userId: String, val name: String, val hid: String, val content: String?, val attachments: List<Any?>)

    class Share(val fromId: String, val link: Map<String, Any?>, val text: String, val userIds: List<String>, val groupId: String?)

    /** A release the update check offers: version code, title, notes and the APK address. */
    class Release(val version: Int, val title: String, val description: String, val url: String)

    /** A network probe ops asked for: the hosts the clients load, and the results they sent back. */
    class Probe(val id: String, val hosts: List<String>, val handedTo: MutableSet<String> = HashSet(),
                val results: MutableList<Map<String, Any?>> = ArrayList())

    class WebState {
        val settings = HashMap<String, LinkedHashMap<String, Boolean>>()
        val teenCerts = HashMap<String, TeenCert>()
        val reports = ArrayList<Report>()
        /** Notice keys each user has seen in the notification centre. */
        val seen = HashMap<String, MutableSet<String>>()
        val shares = ArrayList<Share>()
        val releases = ArrayList<Release>()
        val probes = ArrayList<Probe>()
        private var nextId = 1
        fun newId(prefix: String) = prefix + (nextId++)
    }

    private val states = WeakHashMap<State, WebState>()

    @JvmStatic
    fun of(state: State): WebState = synchronized(states) { states.getOrPut(state) { WebState() } }

    private val Call.web: WebState get() = of(state)

    /** Publishes a release; update checks from older versions are offered it. */
    @JvmStatic
    fun publishRelease(state: State, release: Release) = synchronized(state) { of(state).releases.add(release) }

    /** Asks every client that polls log/tests/ to probe [hosts]; returns the probe. */
    @JvmStatic
    fun startProbe(state: State, hosts: List<String>): Probe = synchronized(state) {
        Probe(of(state).newId("probe"), hosts).also { of(state).probes.add(it) }
    }

    /** Routes that answer a path another file answers too, for the kinds of request that file leaves out. */
    val overrides = listOf(
            get("notification/") { call ->
                when (val type = call.str("type")) {
                    "fans", "comment", "like" -> notifications(call, type)
                    else -> CircleRoutes.routes.first { it.verb == "GET" && it.pattern == "notification/" }.handler(call)
                }
            }
    )

    val routes = listOf(
            get("user/{id}/user_settings/") { call -> settingsOf(call, ownSettings(call)) },
            put("user/{id}/user_settings/") { call ->
                val me = call.requireMe()
                val settings = ownSettings(call)
                val changes = defaultSettings.keys.filter { call.has(it) }
                if (changes.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "没有要修改的设置")
                for (key in changes) {
                    val on = call.bool(key) ?: throw ApiError(Codes.BAD_PARAMS, "参数错误 $key")
                    if (on && key in vipOnly && !isVip(me)) throw ApiError(SocialCodes.NO_PERMISSION, "开通会员后可使用该设置", 403)
                }
                for (key in changes) settings[key] = call.bool(key)!!
                settingsOf(call, settings)
            },
            post("user/teenager_auth/") { call ->
                val me = call.requireMe()
                call.required("meta_info")
                val name = call.required("cert_name").trim()
                val number = call.required("cert_no").trim().uppercase()
                if (name.length !in 2..20) throw ApiError(Codes.BAD_PARAMS, "姓名格式不正确")
                if (!SecurityRoutes.validIdNumber(number)) throw ApiError(Codes.BAD_PARAMS, "证件号格式不正确")
                val cert = TeenCert(call.state.randomHex(12), me.id, name, number)
                call.web.teenCerts[cert.id] = cert
                mapOf("cert_id" to cert.id, "check_url" to null)
            },
            post("user/teenager_auth_verify/") { call ->
                val me = call.requireMe()
                val cert = call.web.teenCerts[call.required("cert_id")]?.takeIf { it.userId == me.id }
                        ?: throw ApiError(Codes.NOT_FOUND, "认证不存在或已过期", 404)
                call.web.teenCerts.remove(cert.id)
                // the face check service is not reachable here: only an identity a passed real-name check left (SecurityRoutes) verifies
                val auth = SecurityRoutes.of(call.state).authed[me.id]
                if (auth == null || auth.name != cert.name || auth.number != cert.number) throw ApiError(Codes.BAD_PARAMS, "认证未通过")
                mapOf("verified" to true)
            },
            post("other/report/") { call ->
                val me = call.requireMe()
                val name = call.str("name").orEmpty().ifEmpty { "feedback" }
                if (name !in reportKinds) throw ApiError(Codes.BAD_PARAMS, "举报类型错误")
                val hid = call.str("hid").orEmpty()
                if (name != "feedback") checkTarget(call, name, hid)
                val extra = call.body["extra"] as? Map<*, *>
                val content = (extra?.get("content") as? String)?.trim()
                val attachments = (extra?.get("attachments") as? List<*>).orEmpty()
                if (content.isNullOrEmpty() && attachments.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请输入反馈内容或添加图片")
                val report = Report(call.web.newId("r"), me.id, name, hid, content, attachments)
                call.web.reports.add(report)
                mapOf("id" to report.id)
            },
            get("notification/unread/") { call ->
                val me = call.requireMe()
                val unread = { type: String -> notices(call, me, type).count { it.key !in seen(call, me) } }
                linkedMapOf(
                        "be_like" to unread("fans"), "like" to unread("like"), "comment" to unread("comment"), "visit" to unread("visit"),
                        "group_apply" to call.social.groupApplies.count { a ->
                            a.status == 0 && call.social.groups[a.groupId]?.let { me.id == it.creatorId || me.id in it.admins } == true
                        },
                        "circle_apply" to call.social.circleApplies.count { a -> a.status == 0 && (call.social.circles[a.circleId]?.roles?.get(me.id) ?: -1) >= 1 },
                        "join_circle" to call.social.notices.count { it.toUserId == me.id && !it.read }
                )
            },
            get("search/users_share/") { call ->
                val me = call.requireMe()
                val query = call.str("query").orEmpty().trim()
                val users = call.state.users.values.filter {
                    it.id != me.id && query.isNotEmpty() && (it.nickname.contains(query, true) || it.uid.toString() == query)
                }
                page(users, call.str("next")) { AccountRoutes.publicView(it, me) }
            },
            post("share/pre_share/") { call ->
                call.requireMe()
                shareLink(call)
            },
            post("share/share/") { call ->
                val me = call.requireMe()
                val link = shareLink(call)
                val text = call.str("text").orEmpty().trim()
                val groupId = call.str("share_group_id")
                val userIds = (call.body["user_ids"] as? List<*>).orEmpty().map { it.toString().removeSuffix(".0") }
                if (groupId != null) {
                    val group = call.social.groups[groupId] ?: notFound("群组")
                    if (me.id !in group.members) noPermission()
                    for (memberId in group.members) {
                        val member = call.user(memberId) ?: continue
                        if (member.id == me.id) continue
                        deliver(me, member.im_id, group.tid, SessionTypeEnum.Team, link, text)
                    }
                } else {
                    if (userIds.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请选择分享对象")
                    val users = userIds.map { call.user(it) ?: notFound("用户") }
                    for (user in users) deliver(me, user.im_id, me.im_id, SessionTypeEnum.P2P, link, text)
                }
                call.web.shares.add(Share(me.id, link, text, userIds, groupId))
                emptyMap<String, Any>()
            },
            get("other/update/") { call ->
                val current = call.int("version") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 version")
                val latest = call.web.releases.maxByOrNull { it.version }
                if (latest == null || latest.version <= current) mapOf("version" to current, "title" to "", "description" to "", "url" to "")
                else mapOf("version" to latest.version, "title" to latest.title, "description" to latest.description, "url" to latest.url)
            },
            get("log/tests/") { call ->
                val me = call.requireMe()
                val probe = call.web.probes.firstOrNull { me.id !in it.handedTo } ?: return@get null
                probe.handedTo.add(me.id)
                val json = State.gson.toJson(mapOf("id" to probe.id, "hosts" to probe.hosts))
                // the app decodes the parameter twice (the link's query, then its own URL decoding), so it is encoded twice
                val b64 = Base64.getEncoder().encodeToString(json.toByteArray(Charsets.UTF_8))
                mapOf("link" to "universal://server_test/?json=" + URLEncoder.encode(URLEncoder.encode(b64, "UTF-8"), "UTF-8"))
            },
            post("log/report_test/") { call ->
                val me = call.requireMe()
                val probe = call.web.probes.firstOrNull { it.id == call.str("id") } ?: notFound("测试")
                val results = (call.body["results"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { m -> m.entries.associate { it.key.toString() to it.value } }
                if (results.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "缺少测试结果")
                results.forEach { probe.results.add(it + ("user_id" to me.id)) }
                emptyMap<String, Any>()
            },
            get("web/probe/") { _ ->
                RawReply("text/html; charset=utf-8", "<html><head><title>probe</title></head><body>ok</body></html>".toByteArray(Charsets.UTF_8))
            }
    )

    private fun ownSettings(call: Call): LinkedHashMap<String, Boolean> {
        val me = call.requireMe()
        if (call.path("id") != me.id) noPermission()
        return call.web.settings.getOrPut(me.id) { LinkedHashMap(defaultSettings) }
    }

    private fun settingsOf(call: Call, settings: Map<String, Boolean>): Map<String, Boolean> = LinkedHashMap(settings)

    /** VIP as the app reads it: a vip_<level> badge with a level above zero. */
    private fun isVip(user: UserRecord) = user.badges.any { it.startsWith("vip_") && (it.removePrefix("vip_").toIntOrNull() ?: 0) > 0 }

    private fun checkTarget(call: Call, name: String, hid: String) {
        if (hid.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "缺少举报对象")
        val exists = when (name) {
            "user" -> call.user(hid) != null
            "post" -> call.social.posts.containsKey(hid)
            "group" -> call.social.groups.containsKey(hid)
            "circle" -> call.social.circles.containsKey(hid)
            "service" -> call.market.services.containsKey(hid)
            else -> true
        }
        if (!exists) notFound("举报对象")
    }

    private class Notice(val key: String, val fromId: String, val content: String?, val createdAt: Double, val link: String,
                         val thumb: String?, val extra: String?)

    private fun seen(call: Call, me: UserRecord) = call.web.seen.getOrPut(me.id) { HashSet() }

    /** [me] has looked at their visitors: the new-visit count starts again from 0. */
    fun visitsSeen(call: Call, me: UserRecord) = seen(call, me).addAll(notices(call, me, "visit").map { it.key })

    /** The notices of one kind for [me], newest first: who follows me, comments on my posts, likes of my posts, visits to my profile. */
    private fun notices(call: Call, me: UserRecord, type: String): List<Notice> = when (type) {
        "fans" -> call.social.follows.filter { me.id in it.value && it.key != me.id }.keys.mapNotNull { id ->
            call.user(id)?.let { Notice("f:$id", id, null, call.market.followedAt["$id>${me.id}"] ?: it.last_active, "taowo://user/detail/$id", null, null) }
        }
        "comment" -> call.social.comments.values.filter { c ->
            c.userId != me.id && (call.social.posts[c.postId]?.userId == me.id || c.replyUserId == me.id)
        }.reversed().map { c ->
            val post = call.social.posts[c.postId]
            Notice("c:${c.id}", c.userId, c.content, c.createdAt, "taowo://post/detail/${c.postId}", thumbOf(post), post?.content?.take(30))
        }
        "like" -> call.social.posts.values.filter { it.userId == me.id }.reversed().flatMap { post ->
            post.likes.filter { it != me.id }.reversed().map { id ->
                Notice("l:${post.id}:$id", id, null, post.createdAt, "taowo://post/detail/${post.id}", thumbOf(post), post.content.take(30))
            }
        }
        "visit" -> call.market.visits.filter { it.visitedId == me.id && it.shownToVisited }.map {
            Notice("v:${it.visitorId}:${it.times}", it.visitorId, null, it.last / 1000.0, "taowo://user/detail/${it.visitorId}", null, null)
        }
        else -> emptyList()
    }.sortedByDescending { it.createdAt }

    private fun thumbOf(post: PostRecord?): String? =
            post?.attachment?.firstNotNullOfOrNull { (it as? Map<*, *>)?.get("url") as? String }

    private fun notifications(call: Call, type: String): Any {
        val me = call.requireMe()
        val seen = seen(call, me)
        return page(notices(call, me, type), call.str("next")) {
            val view = linkedMapOf("id" to it.key, "from_user" to call.userView(it.fromId), "content" to it.content,
                    "created_at" to it.createdAt, "link" to it.link, "thumb" to it.thumb, "extra" to it.extra, "is_read" to (it.key in seen))
            seen.add(it.key)
            view
        }
    }

    /** The card (UserLink) of the content named by one of the share's id keys. */
    private fun shareLink(call: Call): Map<String, Any?> {
        fun card(title: String, text: String?, img: String?, link: String, tag: String) = linkedMapOf(
                "top" to "分享", "prefix" to null, "img_link" to img, "title" to title, "text" to text, "description" to null,
                "link" to link, "fallback_link" to null, "tag" to tag, "price" to null, "button" to "查看")
        call.str("user_id")?.let { id ->
            val user = call.user(id) ?: notFound("用户")
            return card("${user.nickname}的主页", user.bio, user.avatar, "taowo://user/detail/${user.id}", "用户")
        }
        call.str("post_id")?.let { id ->
            val post = call.social.posts[id]?.takeIf { !it.hidden } ?: notFound("动态")
            return card("${call.user(post.userId)?.nickname ?: ""}的动态", post.content.take(50), thumbOf(post), "taowo://post/detail/${post.id}", "动态")
        }
        call.str("service_id")?.let { id ->
            val service = call.market.services[id]?.takeIf { !it.deleted } ?: notFound("服务")
            val view = ServiceRoutes.shareOf(call, service)
            return card(service.name, view["desc"] as? String, view["thumb"] as? String, "taowo://service/detail/${service.id}", "服务")
                    .apply { put("price", service.price.toString()) }
        }
        call.str("circle_id")?.let { id ->
            val circle = call.social.circles[id] ?: notFound("圈子")
            return card(circle.name, circle.bio, circle.avatar, "taowo://circle/${circle.id}/", "圈子")
        }
        call.str("group_id")?.let { id ->
            val group = call.social.groups[id]?.takeIf { it.status == "active" } ?: notFound("群组")
            return card(group.name, group.bio, group.avatar, "taowo://group/${group.id}/", "群聊")
        }
        call.str("room_id")?.let { id ->
            val room = call.live.rooms[id] ?: notFound("房间")
            return card(room.name, room.announcement, room.cover, LiveRoutes.roomLink(room), "房间")
        }
        call.str("fm")?.let { fm ->
            val room = call.live.rooms.values.firstOrNull { it.fm == fm } ?: notFound("房间")
            return card(room.name, room.announcement, room.cover, LiveRoutes.roomLink(room), "房间")
        }
        call.str("gift_id")?.let { id ->
            val gift = call.state.gifts.firstOrNull { it.id == id } ?: notFound("礼物")
            return card(gift.name, gift.info, gift.icon, "taowo://gift_wall/?user_id=${call.requireMe().id}&gift_id=${gift.id}", "礼物")
        }
        call.str("family_id")?.let { id ->
            val family = call.families.families[id] ?: notFound("家族")
            return card(family.name, family.info, family.cover, "taowo://family/${family.id}/", "家族")
        }
        throw ApiError(Codes.BAD_PARAMS, "缺少分享对象")
    }

    /** One shared card (and the words sent with it) as IM messages from [me] to [toIm], in the session [sessionId]. */
    private fun deliver(me: UserRecord, toIm: String, sessionId: String, type: SessionTypeEnum, link: Map<String, Any?>, text: String) {
        val card = MessageBuilder.createTextMessage(sessionId, type, "[分享] ${link["title"]}")
        card.remoteExtension = hashMapOf<String, Any>("user_link" to HashMap(link))
        NimCloud.receiveMessage(toIm, me.im_id, me.nickname, card)
        if (text.isNotEmpty()) NimCloud.receiveMessage(toIm, me.im_id, me.nickname, MessageBuilder.createTextMessage(sessionId, type, text))
    }
}
