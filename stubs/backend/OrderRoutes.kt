// Stand-in for the app's REST backend: orders of services with their lifecycle and coins, the order card of a chat, quick orders and the providers' offers on them.
package backend

import com.netease.nimlib.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OrderRoutes {

    /** ServerCode.NEEDS_CHARGE of the app: too few coins. */
    const val NEEDS_CHARGE = 6000
    /** The caller has no open quick order (the app then offers to post one). */
    const val NO_QUICK_ORDER = 9001
    /** The caller has no open service to offer on quick orders (the snatch screen then offers to create one). */
    const val NO_SERVICE = 7001
    /** How long a quick order waits for offers. */
    const val QUICK_ORDER_SECS = 300
    /** Quick orders a user may cancel by hand in one day. */
    const val MAX_CANCELS = 3

    val routes = listOf(
            post("order/") { call -> create(call) },
            get("order/") { call ->
                val me = call.requireMe()
                val received = call.bool("received") == true
                val rows = call.market.orders.values.filter { if (received) it.sellerId == me.id else it.buyerId == me.id }
                        .sortedByDescending { it.createdAt }
                page(rows, call.str("next"), call.int("limit")) { orderView(call, it) }
            },
            get("order/total_count/") { call ->
                val me = call.requireMe()
                val orders = call.market.orders.values
                val bought = orders.count { it.buyerId == me.id && !OrderRules.finished(it.status) }
                val received = orders.count { it.sellerId == me.id && it.status in setOf(OrderRules.WAITING, OrderRules.REFUNDING, OrderRules.APPEALING) }
                mapOf("count" to bought + received, "order_count" to bought, "receive_count" to received)
            },
            get("order/{id}/") { call -> orderView(call, mine(call, call.path("id"))) },
            get("user/{id}/chat/") { call -> chat(call) },
            get("user/quick_order_v2/") { call ->
                val me = call.requireMe()
                val open = openQuickOrderOf(call, me.id) ?: throw ApiError(NO_QUICK_ORDER, "没有进行中的快速订单")
                quickOrderView(call, open)
            },
            post("quick_order/") { call -> createQuickOrder(call) },
            get("quick_order/{id}/quick_order_pair/") { call ->
                val me = call.requireMe()
                val q = call.market.quickOrders[call.path("id")] ?: notFound("订单")
                if (q.userId != me.id) noPermission()
                val rows = call.market.snatches.filter { it.quickOrderId == q.id }
                page(rows, call.str("next"), call.int("limit")) { snatchView(call, it, q) }
            },
            get("user/{userId}/quick_order_count_info/") { call ->
                val me = call.requireMe()
                if (call.path("userId") != me.id) noPermission()
                mapOf("today_cancel_count" to (call.market.cancelCounts[cancelKey(call, me.id)] ?: 0), "max_count" to MAX_CANCELS)
            },
            delete("quick_order/{id}/") { call -> cancelQuickOrder(call) },
            get("user/{user_id}/snatch_order_list/") { call -> pairOrders(call) },
            post("snatch_order/") { call -> snatch(call) }
    ) + OrderRules.steps.keys.map { name -> post("order/{id}/$name/") { call -> step(call, name) } }

    private fun mine(call: Call, id: String): OrderRecord {
        val me = call.requireMe()
        val order = call.market.orders[id] ?: notFound("订单")
        if (me.id != order.buyerId && me.id != order.sellerId) noPermission()
        return order
    }

    private fun create(call: Call): Any {
        val me = call.requireMe()
        val service = ServiceRoutes.live(call, call.required("service_id"))
        if (service.takeStatus != 0) throw ApiError(ServiceRoutes.SERVICE_UNAVAILABLE, "该服务暂停接单")
        if (service.userId == me.id) throw ApiError(Codes.BAD_PARAMS, "不能给自己下单")
        val seller = call.user(service.userId) ?: notFound("用户")
        if (me.id in seller.blocked) throw ApiError(SocialCodes.NO_PERMISSION, "对方暂不接受你的订单", 403)
        val count = call.int("count") ?: 1
        if (count !in 1..999) throw ApiError(Codes.BAD_PARAMS, "数量需在1到999之间")
        if (call.int("unit_price") != service.price) throw ApiError(Codes.BAD_PARAMS, "服务价格已变动，请重新下单")
        val quick = call.str("quick_order_id")?.takeIf { it.isNotEmpty() }?.let { id ->
            val q = call.market.quickOrders[id] ?: notFound("快速订单")
            if (q.userId != me.id || !isOpen(call, q)) throw ApiError(Codes.BAD_PARAMS, "快速订单已结束")
            q
        }
        val amount = service.price * count
        if (call.market.balanceOf(me.id) < amount) throw ApiError(NEEDS_CHARGE, "余额不足，请先充值")
        call.market.balance[me.id] = call.market.balanceOf(me.id) - amount
        quick?.status = "ordered"
        val order = OrderRecord(call.market.newId("o"), me.id, service.userId, service.id, service.price, count, call.now())
        call.market.orders[order.id] = order
        notifyStep(call, order, me)
        return orderView(call, order)
    }

    /** One lifecycle step by the buyer or the seller; a step the order's status does not allow is refused and changes nothing. */
    private fun step(call: Call, name: String): Any {
        val me = call.requireMe()
        val step = OrderRules.steps.getValue(name)
        val order = mine(call, call.path("id"))
        if ((if (step.buyer) order.buyerId else order.sellerId) != me.id) noPermission()
        if (order.status !in step.from) throw ApiError(OrderRules.WRONG_STATUS, "订单状态已变化，请刷新后重试")
        var comment: ServiceCommentRecord? = null
        if (name == "buyer_rate") {
            val star = call.int("star") ?: 0
            if (star !in 1..5) throw ApiError(Codes.BAD_PARAMS, "请选择评分")
            val content = call.str("content")?.trim() ?: ""
            if (content.length > 200) throw ApiError(Codes.BAD_PARAMS, "评价最多200字")
            comment = ServiceCommentRecord(call.market.newId("c"), order.serviceId, me.id, star, content,
                    call.bool("anonymous") == true, call.now())
            order.star = star
        }
        comment?.let { call.market.comments.add(it) }
        order.status = step.to
        order.history.add(step.to)
        when {
            step.to in OrderRules.refunded -> call.market.balance[order.buyerId] = call.market.balanceOf(order.buyerId) + order.amount
            step.to == OrderRules.BUYER_FINISHED -> {
                call.market.income[order.sellerId] = (call.market.income[order.sellerId] ?: 0) + order.amount
                call.market.services[order.serviceId]?.let { it.orderNumber += order.count }
            }
        }
        notifyStep(call, order, me)
        return orderView(call, order)
    }

    /** The system tip of the chat between buyer and seller that the order moved on (the chat's order card reloads on it). */
    private fun notifyStep(call: Call, order: OrderRecord, actor: UserRecord) {
        val other = call.user(if (actor.id == order.buyerId) order.sellerId else order.buyerId) ?: return
        val text = "订单状态：${OrderRules.texts[order.status] ?: ""}"
        val message = MessageBuilder.createTipMessage(other.im_id, SessionTypeEnum.P2P)
        message.content = text
        message.remoteExtension = PacketRoutes.chatExtension(actor, "to_user" to PacketRoutes.nimUser(other), "system" to true,
                "order" to mapOf("id" to order.id), "from" to text, "to" to text)
        NimCloud.receiveMessage(other.im_id, actor.im_id, actor.nickname, message)
    }

    fun orderView(call: Call, o: OrderRecord): Map<String, Any?> = linkedMapOf(
            "id" to o.id,
            "service" to call.market.services[o.serviceId]?.let { ServiceRoutes.serviceView(call, it) },
            "pay_amount" to o.amount,
            "pay_count" to o.count,
            "status" to o.status,
            "created_at" to o.createdAt,
            "status_text" to OrderRules.texts[o.status],
            "finished" to OrderRules.finished(o.status),
            "order_user" to call.user(o.buyerId)?.let { ProfileRoutes.userView(call, it) },
            "star" to o.star,
            "status_list" to statusList(o)
    )

    /** The steps the order went through (marked), then those still ahead on the usual way (unmarked). */
    private fun statusList(o: OrderRecord): List<Map<String, Any?>> {
        val ahead = when (o.status) {
            OrderRules.WAITING -> listOf(OrderRules.CONFIRMED, OrderRules.BUYER_FINISHED, OrderRules.REVIEWED)
            OrderRules.CONFIRMED, OrderRules.REFUNDING, OrderRules.REFUSE_REFUND, OrderRules.APPEALING ->
                listOf(OrderRules.BUYER_FINISHED, OrderRules.REVIEWED)
            OrderRules.BUYER_FINISHED -> listOf(OrderRules.REVIEWED)
            else -> emptyList()
        }
        return o.history.map { mapOf("text" to (OrderRules.texts[it] ?: ""), "mark" to true) } +
                ahead.map { mapOf("text" to (OrderRules.texts[it] ?: ""), "mark" to false) }
    }

    /** The latest order between the caller and the user, and the user's first open service to order when there is none. */
    private fun chat(call: Call): Any {
        val me = call.requireMe()
        val other = call.user(call.path("id")) ?: notFound("用户")
        val recent = call.market.orders.values.filter {
            (it.buyerId == me.id && it.sellerId == other.id) || (it.buyerId == other.id && it.sellerId == me.id)
        }.maxByOrNull { it.createdAt }
        val service = ServiceRoutes.servicesOf(call, other.id).firstOrNull { it.takeStatus == 0 }
        return mapOf("recent_order" to recent?.let { orderView(call, it) },
                "recent_service" to service?.let { ServiceRoutes.serviceView(call, it) })
    }

    private fun isOpen(call: Call, q: QuickOrderRecord): Boolean {
        if (q.status == "pairing" && call.state.now() > q.createdAt + QUICK_ORDER_SECS * 1000L) q.status = "expired"
        return q.status == "pairing"
    }

    private fun openQuickOrderOf(call: Call, userId: String) =
            call.market.quickOrders.values.firstOrNull { it.userId == userId && isOpen(call, it) }

    private fun channelOf(call: Call, q: QuickOrderRecord) =
            if (q.isOther) call.state.channels.firstOrNull { it.category == 10 } else call.state.channels.firstOrNull { it.name == q.key }

    private fun quickOrderView(call: Call, q: QuickOrderRecord): Map<String, Any?> = linkedMapOf(
            "id" to q.id,
            "user" to call.user(q.userId)?.let { ProfileRoutes.userView(call, it) },
            "channel" to channelOf(call, q)?.let { State.gson.toJsonTree(it) },
            "key" to q.key,
            "remark" to q.remark,
            "expired_secs" to maxOf(0L, (q.createdAt + QUICK_ORDER_SECS * 1000L - call.state.now()) / 1000).toInt()
    )

    private fun createQuickOrder(call: Call): Any {
        val me = call.requireMe()
        val isOther = call.bool("is_other") == true
        val key = call.str("key")?.trim() ?: ""
        if (key.isEmpty() || key.length > 20) throw ApiError(Codes.BAD_PARAMS, "请输入你需要的服务关键词")
        if (!isOther && call.state.channels.none { it.name == key }) throw ApiError(Codes.BAD_PARAMS, "服务类型不存在")
        val remark = call.str("remark")?.trim() ?: ""
        if (remark.isEmpty() || remark.length > 100) throw ApiError(Codes.BAD_PARAMS, "写下你的要求吧…")
        if (openQuickOrderOf(call, me.id) != null) throw ApiError(Codes.BAD_PARAMS, "你已有进行中的快速订单")
        val q = QuickOrderRecord(call.market.newId("q"), me.id, key, remark, isOther, call.state.now())
        call.market.quickOrders[q.id] = q
        return quickOrderView(call, q)
    }

    private fun cancelKey(call: Call, userId: String) =
            userId + "|" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(call.state.now()))

    /** Cancelling by hand counts against the day's limit; the app's own cancel when the wait runs out does not. */
    private fun cancelQuickOrder(call: Call): Any {
        val me = call.requireMe()
        val q = call.market.quickOrders[call.path("id")] ?: notFound("订单")
        if (q.userId != me.id) noPermission()
        if (!isOpen(call, q)) throw ApiError(Codes.BAD_PARAMS, "订单已结束")
        if (call.bool("auto_cancel") == true) {
            q.status = "expired"
        } else {
            val key = cancelKey(call, me.id)
            val used = call.market.cancelCounts[key] ?: 0
            if (used >= MAX_CANCELS) throw ApiError(Codes.BAD_PARAMS, "今日取消次数已用完")
            call.market.cancelCounts[key] = used + 1
            q.status = "cancelled"
        }
        return emptyMap<String, Any>()
    }

    /** The caller's own open service that answers the quick order: same channel, or any for "other" keys. */
    private fun matchingService(call: Call, q: QuickOrderRecord, userId: String): ServiceRecord? {
        val channel = channelOf(call, q)
        val open = ServiceRoutes.servicesOf(call, userId).filter { it.takeStatus == 0 }
        return if (q.isOther) open.firstOrNull { it.name.contains(q.key) || it.channelId == channel?.id } ?: open.firstOrNull()
        else open.firstOrNull { it.channelId == channel?.id }
    }

    /** Quick orders a provider can answer ("pairing"), has answered while they wait ("doing") or answered before they closed ("end"). */
    private fun pairOrders(call: Call): Any {
        val me = call.requireMe()
        if (call.path("user_id") != me.id) noPermission()
        if (ServiceRoutes.servicesOf(call, me.id).none { it.takeStatus == 0 }) throw ApiError(NO_SERVICE, "创建服务后才能抢单")
        val only = call.str("quick_order_id")
        val rows = call.market.quickOrders.values.filter { it.userId != me.id && (only == null || it.id == only) }
                .sortedByDescending { it.createdAt }.mapNotNull { q ->
                    val mine = call.market.snatches.firstOrNull { it.quickOrderId == q.id && it.userId == me.id }
                    val open = isOpen(call, q)
                    when {
                        mine != null -> pairView(call, q, call.market.services[mine.serviceId]!!, if (open) "doing" else "end", mine)
                        open -> matchingService(call, q, me.id)?.let { pairView(call, q, it, "pairing", null) }
                        else -> null
                    }
                }
        return page(rows, call.str("next"), call.int("limit"))
    }

    private fun pairView(call: Call, q: QuickOrderRecord, s: ServiceRecord, status: String, snatch: SnatchRecord?) = linkedMapOf(
            "id" to q.id,
            "quick_order_id" to q.id,
            "service" to ServiceRoutes.serviceView(call, s),
            "key" to q.key,
            "remark" to q.remark,
            "is_other" to q.isOther,
            "status" to status,
            "attachment" to snatch?.attachmentId?.let { ServiceRoutes.attachmentView(call, it) },
            "text" to snatch?.text
    )

    private fun snatch(call: Call): Any {
        val me = call.requireMe()
        val q = call.market.quickOrders[call.required("quick_order_id")] ?: notFound("订单")
        if (q.userId == me.id) throw ApiError(Codes.BAD_PARAMS, "不能抢自己的订单")
        if (!isOpen(call, q)) throw ApiError(Codes.BAD_PARAMS, "订单已结束")
        val service = ServiceRoutes.live(call, call.required("service_id"))
        if (service.userId != me.id) noPermission()
        if (call.market.snatches.any { it.quickOrderId == q.id && it.userId == me.id }) throw ApiError(Codes.BAD_PARAMS, "你已抢过该订单")
        val attachmentId = call.str("attachment_id")?.takeIf { it.isNotEmpty() }
        val text = call.str("text")?.trim()
        when {
            attachmentId != null -> if (!ServiceRoutes.uploaded(call, attachmentId)) throw ApiError(Codes.BAD_PARAMS, "语音不存在")
            text == null || text.length !in 5..30 -> throw ApiError(Codes.BAD_PARAMS, "请输入5到30个字")
        }
        val record = SnatchRecord(call.market.newId("n"), q.id, me.id, service.id, if (attachmentId == null) text else null,
                attachmentId, call.now())
        call.market.snatches.add(record)
        return pairView(call, q, service, "doing", record)
    }

    private fun snatchView(call: Call, n: SnatchRecord, q: QuickOrderRecord) = linkedMapOf(
            "id" to n.id,
            "service" to call.market.services[n.serviceId]?.let { ServiceRoutes.serviceView(call, it) },
            "user" to call.user(n.userId)?.let { ProfileRoutes.userView(call, it) },
            "text" to n.text,
            "attachment" to n.attachmentId?.let { ServiceRoutes.attachmentView(call, it) },
            "status" to if (isOpen(call, q)) "pairing" else q.status
    )
}
