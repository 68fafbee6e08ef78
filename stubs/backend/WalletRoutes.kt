// Stand-in for the app's REST backend: wallets, their records, recharge and VIP products, payment orders (unpaid until the payment service reports them paid), income withdrawals behind an SMS code, VIP time and records.
package backend

import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

class WalletEntry(val name: String, val subtitle: String, val change: Int, val at: Double)

/** A payment order: [client] wechat or alipay, [price] in fen, for [productId]; [coins]/[diamonds] what it credits, or [vipMonths]. */
class PayOrderRecord(val id: String, val userId: String, val productId: String, val client: String, val price: Int,
                     val coins: Int, val diamonds: Int, val vipMonths: Int, val at: Double, var paid: Boolean = false)

class VipRecordEntry(val id: String, val name: String, val at: Double, val price: Int)

class WalletState {
    /** user id to record type (coin_record, diamond_record, income_record) to entries. */
    val entries = HashMap<String, HashMap<String, MutableList<WalletEntry>>>()
    val orders = LinkedHashMap<String, PayOrderRecord>()
    /** user id to the end of their VIP time, in ms. */
    val vipUntil = HashMap<String, Long>()
    val vipProductOf = HashMap<String, String>()
    val vipRecords = HashMap<String, MutableList<VipRecordEntry>>()
    /** user id to the withdrawal code sent last and when it expires. */
    val withdrawCodes = HashMap<String, Pair<String, Long>>()
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    fun add(userId: String, type: String, entry: WalletEntry) {
        entries.getOrPut(userId) { HashMap() }.getOrPut(type) { ArrayList() }.add(entry)
    }

    companion object {
        private val all = WeakHashMap<State, WalletState>()

        fun of(state: State): WalletState = synchronized(all) { all.getOrPut(state) { WalletState() } }
    }
}

val Call.wallet: WalletState get() = WalletState.of(state)

object WalletRoutes {

    /** The withdrawal needs the SMS code of send_withdraw_app_code/ (WalletWithdrawActivity's 3020 branch). */
    const val NEEDS_CODE = 3020
    const val COIN = 0
    const val DIAMOND = 1
    /** PaymentProduct.type of the free-amount tile. */
    const val INPUT = 1

    /** Recharge products by recharge_type: prices in fen; a coin is 1 yuan, a yuan buys 10 diamonds. */
    private val coinPrices = listOf(600, 3000, 9800, 19800, 51800)
    private val diamondPrices = listOf(600, 3000, 9800, 19800, 51800)

    /** VIP products: id, name, months, price in fen. */
    private val vipProducts = listOf(
            listOf("vip_1m", "1个月会员", 1, 1800, "1m"),
            listOf("vip_3m", "3个月会员", 3, 4800, "3m"),
            listOf("vip_12m", "12个月会员", 12, 16800, "12m")
    )

    val routes = listOf(
            get("order/wallet/") { call -> walletView(call, call.requireMe().id) },
            get("order/coin_record/") { call -> records(call, "coin_record") },
            get("order/diamond_record/") { call -> records(call, "diamond_record") },
            get("order/income_record/") { call -> records(call, "income_record") },
            get("payment/products/") { call ->
                call.requireMe()
                page(products(call.int("recharge_type") ?: COIN), null, 100)
            },
            get("payment/android_vip_products/") { call ->
                call.requireMe()
                page(vipProducts.map { vipProductView(it) }, null, 100)
            },
            post("payment/pay/") { call -> pay(call) },
            post("order/send_withdraw_app_code/") { call ->
                val me = call.requireMe()
                if (me.phone.isEmpty()) throw ApiError(Codes.BAD_PARAMS, "请先绑定手机号")
                val sent = call.state.sendCode(me.phone, me.phone_code)
                call.wallet.withdrawCodes[me.id] = sent.code to sent.expiresAt
                println("[backend] withdraw code for ${me.phone}: ${sent.code}")
                emptyMap<String, Any>()
            },
            post("order/withdraw_to_app/") { call -> withdraw(call) },
            get("user/{id}/vip_records/") { call ->
                val me = call.requireMe()
                if (call.path("id") != me.id) noPermission()
                page((call.wallet.vipRecords[me.id] ?: emptyList<VipRecordEntry>()).reversed(), call.str("next")) {
                    mapOf("id" to it.id, "name" to it.name, "created_at" to it.at, "price" to it.price)
                }
            }
    )

    fun products(type: Int): List<Map<String, Any?>> {
        val prices = if (type == DIAMOND) diamondPrices else coinPrices
        val fixed = prices.mapIndexed { i, price ->
            val count = if (type == DIAMOND) price / 10 else price / 100
            linkedMapOf<String, Any?>("id" to "${if (type == DIAMOND) "diamond" else "coin"}_$price", "name" to if (type == DIAMOND) "${count}钻石" else "${count}比伴币",
                    "price" to price, "coin_count" to count, "type" to 0, "selected" to (i == 1),
                    "price_desc" to "¥${price / 100}", "discount" to "", "duration" to "")
        }
        val input = linkedMapOf<String, Any?>("id" to if (type == DIAMOND) "diamond_input" else "coin_input", "name" to "自定义",
                "price" to 0, "coin_count" to 0, "type" to INPUT, "selected" to false, "price_desc" to "", "discount" to "", "duration" to "")
        return fixed + input
    }

    private fun vipProductView(p: List<Any>) = linkedMapOf<String, Any?>("id" to p[0], "name" to p[1], "price" to p[3],
            "coin_count" to 0, "type" to 2, "selected" to (p[2] == 3), "price_desc" to "¥${p[3] as Int / 100}",
            "discount" to "", "duration" to p[4])

    /** Opens an order the payment service has to settle; until then it stays unpaid and credits nothing. */
    private fun pay(call: Call): Any {
        val me = call.requireMe()
        val client = call.required("client")
        if (client != "wechat" && client != "alipay") throw ApiError(Codes.BAD_PARAMS, "不支持的支付方式")
        val productId = call.required("product_id")
        val price = call.int("price") ?: throw ApiError(Codes.BAD_PARAMS, "缺少参数 price")
        val vip = vipProducts.firstOrNull { it[0] == productId }
        val product = vip?.let { vipProductView(it) } ?: (products(COIN) + products(DIAMOND)).firstOrNull { it["id"] == productId }
                ?: notFound("商品")
        if (product["type"] == INPUT) {
            if (price <= 0 || price % 100 != 0) throw ApiError(Codes.BAD_PARAMS, "请输入整数金额")
        } else if (product["price"] != price) throw ApiError(Codes.BAD_PARAMS, "商品价格已变化，请刷新")
        val diamondsProduct = productId.startsWith("diamond")
        val order = PayOrderRecord(call.wallet.newId("pay"), me.id, productId, client, price,
                coins = if (vip == null && !diamondsProduct) price else 0,
                diamonds = if (vip == null && diamondsProduct) price / 10 else 0,
                vipMonths = (vip?.get(2) as Int?) ?: 0, at = call.now())
        call.wallet.orders[order.id] = order
        return if (client == "wechat") {
            mapOf("url" to mapOf("appid" to "wx_fellow", "partnerid" to "fellow", "prepayid" to order.id, "package" to "Sign=WXPay",
                    "timestamp" to (order.at.toLong()).toString(), "noncestr" to call.state.randomHex(8),
                    "sign" to State.hash(order.id + price)))
        } else {
            mapOf("url" to "app_id=fellow&biz_content={\"out_trade_no\":\"${order.id}\",\"total_amount\":\"${price / 100.0}\"}&sign=${State.hash(order.id + price)}")
        }
    }

    fun addVip(state: State, user: UserRecord, productId: String, months: Int, price: Int) {
        val wallet = WalletState.of(state)
        val from = maxOf(state.now(), wallet.vipUntil[user.id] ?: 0L)
        wallet.vipUntil[user.id] = from + TimeUnit.DAYS.toMillis(30L * months)
        wallet.vipProductOf[user.id] = productId
        wallet.vipRecords.getOrPut(user.id) { ArrayList() }
                .add(VipRecordEntry(wallet.newId("vip"), vipProducts.first { it[0] == productId }[1] as String, state.now() / 1000.0, price))
        user.badges.removeAll { it.startsWith("vip_") }
        user.badges.add("vip_1")
    }

    /** Turns income (fen) into coins, diamonds (10 a yuan) or VIP time; it needs the SMS code sent by send_withdraw_app_code/. */
    private fun withdraw(call: Call): Any {
        val me = call.requireMe()
        val type = call.required("type")
        val income = call.market.income[me.id] ?: 0
        val cost: Int = when (type) {
            "coin" -> (call.int("coins") ?: 0) * 100
            "diamond" -> (call.int("diamonds") ?: 0) * 10
            "vip" -> vipProducts.firstOrNull { it[0] == call.str("vip_product_id") }?.let { it[3] as Int } ?: notFound("会员套餐")
            else -> throw ApiError(Codes.BAD_PARAMS, "不支持的兑换类型")
        }
        if (cost < 100) throw ApiError(Codes.BAD_PARAMS, "兑换金额不能少于1元")
        if (income < cost) throw ApiError(Codes.BAD_PARAMS, "收益余额不足")
        val sent = call.wallet.withdrawCodes[me.id]
        val code = call.str("auth_code")
        if (code.isNullOrEmpty() || sent == null || sent.second < call.state.now()) throw ApiError(NEEDS_CODE, "请先验证手机验证码")
        if (sent.first != code) throw ApiError(Codes.WRONG_SMS_CODE, "验证码错误")
        call.wallet.withdrawCodes.remove(me.id)
        call.market.income[me.id] = income - cost
        val at = call.now()
        call.wallet.add(me.id, "income_record", WalletEntry("兑换", mapOf("coin" to "兑换比伴币", "diamond" to "兑换钻石", "vip" to "兑换会员")[type]!!, -cost, at))
        when (type) {
            "coin" -> {
                call.market.balance[me.id] = call.market.balanceOf(me.id) + cost
                call.wallet.add(me.id, "coin_record", WalletEntry("收益兑换", "", cost, at))
            }
            "diamond" -> {
                val diamonds = call.int("diamonds")!!
                call.social.diamonds[me.id] = (call.social.diamonds[me.id] ?: 0) + diamonds
                call.wallet.add(me.id, "diamond_record", WalletEntry("收益兑换", "", diamonds, at))
            }
            else -> {
                val product = vipProducts.first { it[0] == call.str("vip_product_id") }
                addVip(call.state, me, product[0] as String, product[2] as Int, cost)
            }
        }
        return walletView(call, me.id)
    }

    fun walletView(call: Call, userId: String): Map<String, Any?> {
        call.user(userId)?.let { WealthRoutes.syncBadges(call, it) }
        val until = call.wallet.vipUntil[userId]
        val active = until != null && until > call.state.now()
        return LiveRoutes.walletView(call, userId) + linkedMapOf(
                "withdraw" to "taowo://wallet/",
                "vip_expire" to until?.let { java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(it)) },
                "vip_product" to call.wallet.vipProductOf[userId],
                "vip_effective_tag" to if (active) 1 else 0,
                "can_renew" to active,
                "badges" to (call.user(userId)?.badges ?: emptyList<String>())
        )
    }

    /** The records of one kind, newest first: the wallet's own entries and what orders and gifts moved. */
    private fun records(call: Call, type: String): Any {
        val me = call.requireMe()
        val list = ArrayList(call.wallet.entries[me.id]?.get(type) ?: emptyList<WalletEntry>())
        when (type) {
            "coin_record" -> call.market.orders.values.filter { it.buyerId == me.id }.forEach {
                list.add(WalletEntry("下单", "订单 ${it.id}", -it.amount, it.createdAt))
                if (it.status in OrderRules.refunded) list.add(WalletEntry("退款", "订单 ${it.id}", it.amount, it.createdAt))
            }
            "diamond_record" -> call.live.allGifts.filter { it.fromId == me.id }.forEach {
                list.add(WalletEntry("送礼物", call.state.gifts.firstOrNull { g -> g.id == it.giftId }?.name?.let { n -> "$n x${it.count}" } ?: "", -it.score, it.at / 1000.0))
            }
            "income_record" -> call.market.orders.values.filter { it.sellerId == me.id && OrderRules.finished(it.status) && it.status !in OrderRules.refunded }.forEach {
                list.add(WalletEntry("订单收入", "订单 ${it.id}", it.amount, it.createdAt))
            }
        }
        return page(list.sortedByDescending { it.at }, call.str("next")) {
            mapOf("name" to it.name, "subtitle" to it.subtitle, "change" to it.change, "created_at" to it.at)
        }
    }
}
