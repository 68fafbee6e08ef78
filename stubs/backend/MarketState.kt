// Stand-in for the app's REST backend: the in-memory state of profiles' social graph, services, orders and quick orders, one per server State.
package backend

import java.util.WeakHashMap

class VisitRecord(val visitorId: String, val visitedId: String, var times: Int, var last: Long,
                  /** Each side can clear its own list without touching the other's. */
                  var shownToVisitor: Boolean = true, var shownToVisited: Boolean = true)

class RemarkRecord(val remark: String, val at: Double)

class AttachmentRecord(val id: String, val url: String, val mediaType: Int, val width: Int, val height: Int,
                       val duration: Int, val thumbnail: String?)

class ServiceRecord(
        val id: String,
        val userId: String,
        var channelId: String,
        var name: String,
        var price: Int,
        var description: String,
        var takeStatus: Int,
        var attachments: List<String>,
        val createdAt: Double,
        var sortIndex: Int,
        var deleted: Boolean = false,
        var orderNumber: Int = 0
)

class ServiceCommentRecord(val id: String, val serviceId: String, val userId: String, val star: Int, val content: String,
                     val anonymous: Boolean, val createdAt: Double)

class OrderRecord(
        val id: String,
        val buyerId: String,
        val sellerId: String,
        val serviceId: String,
        val unitPrice: Int,
        val count: Int,
        val createdAt: Double,
        var status: Int = OrderRules.WAITING,
        var star: Int = 0,
        /** Statuses the order went through, oldest first, for its status track. */
        val history: MutableList<Int> = mutableListOf(OrderRules.WAITING)
) {
    val amount get() = unitPrice * count
}

class QuickOrderRecord(
        val id: String,
        val userId: String,
        val key: String,
        val remark: String,
        val isOther: Boolean,
        val createdAt: Long,
        /** "pairing" while open; "ordered", "cancelled" or "expired" once closed. */
        var status: String = "pairing"
)

class SnatchRecord(val id: String, val quickOrderId: String, val userId: String, val serviceId: String,
                   val text: String?, val attachmentId: String?, val createdAt: Double)

class MarketState {
    /** When each follow began: "follower>followed" to seconds. Who follows whom lives in SocialState.follows. */
    val followedAt = HashMap<String, Double>()
    val visits = ArrayList<VisitRecord>()
    /** Remarks per owner: owner id to (user id to remark); an empty remark marks one removed since. */
    val remarks = HashMap<String, LinkedHashMap<String, RemarkRecord>>()
    /** The last place each user searched from. */
    val locations = HashMap<String, Pair<Double, Double>>()
    val attachments = LinkedHashMap<String, AttachmentRecord>()
    val services = LinkedHashMap<String, ServiceRecord>()
    /** client_id of a create request to the service it made, so a retried create makes no second service. */
    val createdByClient = HashMap<String, String>()
    val comments = ArrayList<ServiceCommentRecord>()
    val orders = LinkedHashMap<String, OrderRecord>()
    val quickOrders = LinkedHashMap<String, QuickOrderRecord>()
    val snatches = ArrayList<SnatchRecord>()
    /** Quick orders each user cancelled by hand, as "user id|yyyy-MM-dd" to count. */
    val cancelCounts = HashMap<String, Int>()
    /** Coins of each user, in hundredths as the app shows them (formatPrice); a new account holds none until a recharge is paid. */
    val balance = HashMap<String, Int>()
    /** Earnings from finished orders, in hundredths. */
    val income = HashMap<String, Int>()
    /** Owner ids of the read content rules. */
    val rulesRead = HashSet<String>()
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    fun balanceOf(userId: String) = balance[userId] ?: 0

    companion object {
        private val all = WeakHashMap<State, MarketState>()

        fun of(state: State): MarketState = synchronized(all) { all.getOrPut(state) { MarketState() } }
    }
}

/** The routes of profiles, services and orders; [overrides] go before the other areas' routes of the same pattern. */
object MarketRoutes {
    val overrides = ProfileRoutes.overrides
    val routes = ProfileRoutes.routes + ServiceRoutes.routes + OrderRoutes.routes
}

val Call.market: MarketState get() = MarketState.of(state)

/**
 * The order lifecycle: each step names the statuses it may start from and where it leads; any other step
 * is refused. Status codes are the app's OrderStatus values.
 */
object OrderRules {
    const val WAITING = 10
    const val CONFIRMED = 20
    const val REFUNDING = 30
    const val REFUSE_REFUND = 31
    const val APPEALING = 40
    const val BUYER_FINISHED = 100
    const val SELLER_REFUNDED = 140
    const val BUYER_CANCELLED = 160
    const val SERVER_CANCELLED = 161
    const val REVIEWED = 200

    /** The order's status does not allow the step. */
    const val WRONG_STATUS = 7005

    class Step(val buyer: Boolean, val from: Set<Int>, val to: Int)

    val steps = mapOf(
            "buyer_cancel" to Step(true, setOf(WAITING), BUYER_CANCELLED),
            "buyer_apply_refund" to Step(true, setOf(CONFIRMED), REFUNDING),
            "buyer_finish" to Step(true, setOf(CONFIRMED, REFUNDING, REFUSE_REFUND, APPEALING), BUYER_FINISHED),
            "buyer_appeal" to Step(true, setOf(REFUSE_REFUND), APPEALING),
            "buyer_rate" to Step(true, setOf(BUYER_FINISHED), REVIEWED),
            "server_confirm" to Step(false, setOf(WAITING), CONFIRMED),
            "server_cancel" to Step(false, setOf(WAITING), SERVER_CANCELLED),
            "server_confirm_refund" to Step(false, setOf(REFUNDING, REFUSE_REFUND, APPEALING), SELLER_REFUNDED),
            "server_refuse_refund" to Step(false, setOf(REFUNDING), REFUSE_REFUND)
    )

    val texts = mapOf(
            WAITING to "等待接单", CONFIRMED to "已接单", REFUNDING to "退款中", REFUSE_REFUND to "商家拒绝退款",
            APPEALING to "申诉中", BUYER_FINISHED to "已完成", SELLER_REFUNDED to "已退款", BUYER_CANCELLED to "买家已取消",
            SERVER_CANCELLED to "商家已取消", REVIEWED to "已评价"
    )

    /** Statuses after which the coins held for the order go back to the buyer. */
    val refunded = setOf(SELLER_REFUNDED, BUYER_CANCELLED, SERVER_CANCELLED)

    fun finished(status: Int) = status >= 100
}
