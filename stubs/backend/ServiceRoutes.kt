// Stand-in for the app's REST backend: home banners, service listings (create, edit, delete, reorder, comments, QR card) and the service, user and post searches.
package backend

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object ServiceRoutes {

    /** ServerCode.SERVICE_UNAVAILABLE of the app: the service was deleted or is resting. */
    const val SERVICE_UNAVAILABLE = 7004

    /** Highest price of one unit, in hundredths (10000 coins). */
    const val MAX_PRICE = 1000000

    val routes = listOf(
            get("other/other/banners/") { call ->
                mapOf("list" to banners.map { mapOf("img" to call.base + "media/" + it.first, "link" to it.second.ifEmpty { inviteLink(call) }) })
            },
            post("attachment/") { call ->
                val me = call.requireMe()
                // An upload token (AliosToken) for the stand-in's own media store: files already uploaded are
                // named by their id, and the callback of a new upload would come back to attachment/callback/.
                val root = call.base.removeSuffix("api/").removeSuffix("/")
                mapOf("AccessKeyId" to "local-" + me.id, "AccessKeySecret" to call.state.randomHex(16),
                        "SecurityToken" to call.state.randomHex(16), "Expiration" to "",
                        "image_dir" to "img", "video_dir" to "video", "audio_dir" to "audio", "sound_dir" to "sound",
                        "log_dir" to "log", "bucket" to "media", "end_point" to root,
                        "callback" to mapOf("url" to call.base + "attachment/callback/",
                                "body" to "object=\${object}&order=\${x:order}&duration=\${x:duration}&user=" + me.id))
            },
            get("search/services/") { call -> searchServices(call) },
            get("search/users/") { call -> searchUsers(call) },
            get("search/feeds/") { call -> searchFeeds(call) },
            get("service/{id}/") { call -> serviceView(call, live(call, call.path("id"))) },
            post("service/{id}/pre_check/") { call ->
                val service = live(call, call.path("id"))
                if (service.takeStatus != 0) throw ApiError(SERVICE_UNAVAILABLE, "该服务暂停接单")
                serviceView(call, service)
            },
            get("service/{id}/comments/") { call ->
                val service = live(call, call.path("id"))
                val rows = call.market.comments.filter { it.serviceId == service.id }.sortedByDescending { it.createdAt }
                page(rows, call.str("next"), call.int("limit")) { c ->
                    val user = if (c.anonymous) null else call.user(c.userId)
                    mapOf("id" to c.id, "created_at" to c.createdAt, "avatar" to user?.avatar,
                            "nickname" to (user?.nickname ?: "匿名用户"), "star" to c.star, "content" to c.content)
                }
            },
            post("service/") { call -> save(call, null) },
            put("service/{id}/") { call -> save(call, own(call, call.path("id"))) },
            delete("service/{id}/") { call ->
                val service = own(call, call.path("id"))
                service.deleted = true
                serviceView(call, service)
            },
            post("service/sort/") { call -> sort(call) },
            get("service/{id}/qrcode/") { call ->
                val service = live(call, call.path("id"))
                mapOf("image" to ProfileRoutes.qrImage(call, shareLink(call, service)))
            },
            get("user/{id}/services/") { call ->
                val userId = call.path("id")
                page(servicesOf(call, userId), call.str("next"), call.int("limit")) { serviceView(call, it) }
            },
            get("user/{id}/order_services/") { call ->
                val list = servicesOf(call, call.path("id")).filter { it.takeStatus == 0 }
                page(list, null, list.size) { serviceView(call, it) }
            }
    )

    /** Banner image names (served under media/) and the app links they open ("": the caller's invite share). */
    private val banners = listOf(
            "banner_invite.png" to "",
            "banner_orders.png" to "taowo://orders/",
            "banner_recharge.png" to "taowo://wallet/pay/"
    )

    /** The invite share link: its share parameter holds the invite (DataInvite) to the caller's page, or to the app. */
    private fun inviteLink(call: Call): String {
        val me = call.me
        val link = me?.let { ProfileRoutes.profileLink(call, it.id) } ?: call.base
        fun card(type: String) = mapOf("type" to type, "qr_icon" to ProfileRoutes.qrImage(call, link), "qr_link" to link,
                "hint" to "扫码下载，和我一起玩", "slogan" to "健身运动减肥教学", "nickname" to me?.nickname, "gender" to me?.gender,
                "uid" to me?.uid?.toString(), "bio" to me?.bio, "avatar" to me?.avatar, "copy" to link)
        val invite = mapOf("share" to mapOf("display" to "邀请好友一起来健身运动减肥教学，淘你想要的服务", "title" to "健身运动减肥教学",
                "desc" to "${me?.nickname ?: ""}邀请你一起来玩", "icon" to call.base + "media/banner_invite.png", "link" to link),
                "qr1" to card("user"), "qr2" to card("app"))
        return "taowo://invite_share/?share=" + java.net.URLEncoder.encode(State.gson.toJson(invite), "UTF-8").replace("+", "%20")
    }

    fun servicesOf(call: Call, userId: String) =
            call.market.services.values.filter { it.userId == userId && !it.deleted }.sortedBy { it.sortIndex }

    /** A service anyone may see; a deleted one answers SERVICE_UNAVAILABLE. */
    fun live(call: Call, id: String): ServiceRecord {
        val service = call.market.services[id] ?: notFound("服务")
        if (service.deleted) throw ApiError(SERVICE_UNAVAILABLE, "该服务已下架")
        return service
    }

    private fun own(call: Call, id: String): ServiceRecord {
        val me = call.requireMe()
        val service = live(call, id)
        if (service.userId != me.id) noPermission()
        return service
    }

    fun serviceView(call: Call, s: ServiceRecord, highlight: String? = null): Map<String, Any?> {
        val owner = call.user(s.userId)
        val channel = call.state.channels.firstOrNull { it.id == s.channelId }
        val stars = call.market.comments.filter { it.serviceId == s.id }
        return linkedMapOf(
                "id" to s.id,
                "user" to owner?.let { ProfileRoutes.userView(call, it) },
                "attachment" to s.attachments.mapNotNull { attachmentView(call, it) },
                "channel" to channel?.let { State.gson.toJsonTree(it) },
                "name" to s.name,
                "star" to (if (stars.isEmpty()) 5.0 else stars.map { it.star }.average()),
                "description" to s.description,
                "price" to s.price,
                "order_number" to s.orderNumber,
                "take_status" to s.takeStatus,
                "review_status" to 1,
                "comment_count" to stars.size,
                "highlights" to highlight?.let {
                    mapOf("name" to mark(s.name, it), "description" to mark(s.description, it), "user_name" to mark(owner?.nickname, it))
                },
                "share" to shareOf(call, s)
        )
    }

    /**
     * An uploaded file (kept under media/) as the app's Attachment, with the size, length and kind its upload
     * reported when known, else the kind its name tells (1 image, 2 video, 3 audio).
     */
    fun attachmentView(call: Call, id: String): Map<String, Any?>? {
        call.market.attachments[id]?.let { a ->
            return linkedMapOf("id" to a.id, "url" to a.url, "width" to a.width, "height" to a.height, "duration" to a.duration,
                    "thumbnail" to a.thumbnail, "media_type" to a.mediaType)
        }
        if (id !in call.state.media) return null
        val type = when (id.substringAfterLast('.', "").lowercase()) {
            "mp3", "m4a", "aac", "wav", "amr" -> 3
            "mp4", "mov" -> 2
            else -> 1
        }
        return linkedMapOf("id" to id, "url" to call.base + "media/" + id, "media_type" to type, "width" to 0, "height" to 0, "duration" to 0)
    }

    fun uploaded(call: Call, id: String) = id in call.market.attachments || id in call.state.media

    fun shareLink(call: Call, s: ServiceRecord) = call.base + "web/service/" + s.id + "/"

    fun shareOf(call: Call, s: ServiceRecord): Map<String, Any?> {
        val owner = call.user(s.userId)
        val thumb = s.attachments.mapNotNull { attachmentView(call, it) }.firstOrNull { it["media_type"] == 1 }?.get("url")
        return mapOf("title" to s.name, "desc" to "${owner?.nickname ?: ""}的服务：${s.description.take(40)}",
                "link" to shareLink(call, s), "thumb" to (thumb ?: owner?.avatar ?: ""))
    }

    /** The search word wrapped in <em> where it occurs, as the lists highlight it; null when it does not occur. */
    private fun mark(text: String?, word: String): Map<String, Any?>? {
        if (text == null || word.isEmpty() || !text.contains(word, ignoreCase = true)) return null
        return mapOf("html" to Regex(Regex.escape(word), RegexOption.IGNORE_CASE).replace(text) { "<em>${it.value}</em>" })
    }

    /** Create (existing == null) or edit: every field is checked before any is kept. */
    private fun save(call: Call, existing: ServiceRecord?): Any {
        val me = call.requireMe()
        if (existing == null) {
            val clientId = call.str("client_id")
            if (clientId != null) call.market.createdByClient[clientId]?.let { id -> call.market.services[id]?.let { return serviceView(call, it) } }
        }
        val channelId = call.str("channel_id") ?: existing?.channelId ?: throw ApiError(Codes.BAD_PARAMS, "请选择服务类型")
        val channel = call.state.channels.firstOrNull { it.id == channelId } ?: throw ApiError(Codes.BAD_PARAMS, "服务类型不存在")
        val name = (call.str("name")?.trim() ?: existing?.name ?: "").ifEmpty { if (channel.category == 10) "" else channel.name }
        if (name.isEmpty() || name.length > 20) throw ApiError(Codes.BAD_PARAMS, "请输入1到20个字的服务标题")
        val price = call.str("price")?.toBigDecimalOrNull()?.toInt() ?: existing?.price ?: throw ApiError(Codes.BAD_PARAMS, "请输入价格")
        if (price <= 0 || price > MAX_PRICE) throw ApiError(Codes.BAD_PARAMS, "价格需在0.01到10000币之间")
        val description = call.str("description")?.trim() ?: existing?.description ?: ""
        if (description.length > 500) throw ApiError(Codes.BAD_PARAMS, "服务介绍最多500字")
        val takeStatus = call.int("take_status") ?: existing?.takeStatus ?: 0
        @Suppress("UNCHECKED_CAST")
        val attachments = (call.body["attachment"] as? List<Any?>)?.map { (it as? Map<String, Any?>)?.get("id") ?: it }
                ?.map { it.toString().removeSuffix(".0") } ?: existing?.attachments ?: emptyList()
        if (attachments.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请上传服务材料")
        if (attachments.any { !uploaded(call, it) }) throw ApiError(Codes.BAD_PARAMS, "服务材料不存在")
        val service = existing ?: ServiceRecord(call.market.newId("s"), me.id, channelId, name, price, description, takeStatus,
                attachments, call.now(), (servicesOf(call, me.id).maxOfOrNull { it.sortIndex } ?: -1) + 1)
                .also { call.market.services[it.id] = it; call.str("client_id")?.let { c -> call.market.createdByClient[c] = it.id } }
        service.channelId = channelId
        service.name = name
        service.price = price
        service.description = description
        service.takeStatus = takeStatus
        service.attachments = attachments
        return serviceView(call, service)
    }

    private fun sort(call: Call): Any {
        val me = call.requireMe()
        @Suppress("UNCHECKED_CAST")
        val ids = (call.body["ids"] as? List<Any?>)?.map { it.toString() } ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 ids")
        val mine = servicesOf(call, me.id)
        if (ids.toSet().size != ids.size || ids.any { id -> mine.none { it.id == id } }) throw ApiError(Codes.BAD_PARAMS, "排序的服务有误")
        val rest = mine.filter { it.id !in ids }
        (ids.map { id -> mine.first { it.id == id } } + rest).forEachIndexed { i, s -> s.sortIndex = i }
        return emptyMap<String, Any>()
    }

    private fun rememberLocation(call: Call): Pair<Double, Double>? {
        val lat = call.str("lat")?.toDoubleOrNull()
        val lng = call.str("lng")?.toDoubleOrNull()
        if (lat == null || lng == null) return null
        call.me?.let { call.market.locations[it.id] = lat to lng }
        return lat to lng
    }

    /** Kilometres between two points on the globe. */
    fun distance(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val r = 6371.0
        val dLat = Math.toRadians(b.first - a.first)
        val dLng = Math.toRadians(b.second - a.second)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a.first)) * cos(Math.toRadians(b.first)) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * r * atan2(sqrt(h), sqrt(1 - h))
    }

    /** Sorts by "" (most ordered, then newest), "created_at" (newest) or "location" (nearest to the caller first). */
    private fun <T> sortBy(call: Call, items: List<T>, here: Pair<Double, Double>?, created: (T) -> Double,
                           popular: (T) -> Int, ownerId: (T) -> String): List<T> = when (call.str("sort") ?: "") {
        "created_at" -> items.sortedByDescending(created)
        "location" -> {
            here ?: throw ApiError(Codes.BAD_PARAMS, "无法获取当前位置")
            items.sortedBy { call.market.locations[ownerId(it)]?.let { loc -> distance(here, loc) } ?: Double.MAX_VALUE }
        }
        else -> items.sortedWith(compareByDescending(popular).thenByDescending(created))
    }

    private fun searchServices(call: Call): Any {
        val here = rememberLocation(call)
        val word = call.str("query")?.trim() ?: ""
        val gender = call.str("gender") ?: ""
        // With service_id the list is of services like that one (same channel), its name being only the word the app sends.
        val related = call.str("service_id")?.let { call.market.services[it] }
        val blocked = call.me?.blocked ?: emptyList<String>()
        val found = call.market.services.values.filter { s ->
            val owner = call.user(s.userId) ?: return@filter false
            val channel = call.state.channels.firstOrNull { it.id == s.channelId }
            !s.deleted && owner.id !in blocked &&
                    (related == null || (s.id != related.id && s.channelId == related.channelId)) &&
                    (gender.isEmpty() || owner.gender == gender) &&
                    (word.isEmpty() || related != null || listOf(s.name, s.description, channel?.name, owner.nickname, owner.uid.toString())
                            .any { it != null && it.contains(word, ignoreCase = true) })
        }
        val sorted = sortBy(call, found, here, { it.createdAt }, { it.orderNumber }, { it.userId })
        return page(sorted, call.str("next"), call.int("limit")) { serviceView(call, it, word.ifEmpty { null }) }
    }

    private fun searchUsers(call: Call): Any {
        val here = rememberLocation(call)
        val word = call.str("query")?.trim() ?: ""
        val gender = call.str("gender") ?: ""
        val me = call.me
        val found = call.state.users.values.filter { u ->
            u.id != me?.id && (me == null || u.id !in me.blocked) &&
                    (gender.isEmpty() || u.gender == gender) &&
                    (word.isEmpty() || u.nickname.contains(word, ignoreCase = true) || u.uid.toString() == word)
        }
        val sorted = sortBy(call, found, here, { it.created_at }, { u -> (u.last_active / 60).toInt() }, { it.id })
        return page(sorted, call.str("next"), call.int("limit")) { u ->
            ProfileRoutes.userView(call, u) + ("highlights" to mark(u.nickname, word)?.let { mapOf("nickname" to it) })
        }
    }

    /** Posts whose text holds the word, newest first ("created_at") or most liked first. */
    private fun searchFeeds(call: Call): Any {
        rememberLocation(call)
        val word = call.str("query")?.trim() ?: ""
        val gender = call.str("gender") ?: ""
        val found = call.social.posts.values.filter { p ->
            !p.hidden && (word.isEmpty() || p.content.contains(word, ignoreCase = true)) &&
                    (gender.isEmpty() || call.user(p.userId)?.gender == gender)
        }
        val sorted = if (call.str("sort") == "created_at") found.sortedByDescending { it.createdAt }
        else found.sortedWith(compareByDescending<PostRecord> { it.likes.size }.thenByDescending { it.createdAt })
        return page(sorted, call.str("next"), call.int("limit")) { FeedRoutes.postView(call, it) }
    }
}
