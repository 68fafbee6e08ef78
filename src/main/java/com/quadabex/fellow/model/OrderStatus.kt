/*
 * Maps the integer order status codes to named values and groups them for payment checks.
 */
package com.quadabex.fellow.model

// 订单状态, 0:无订单, 10:等待商家接单, 20:确认接单, 30:等待商家同意退款, 31:商家拒绝退款
// 40:售后中, 100:买家评价完成, 101:系统评价完成, 102:售后完成, 103:系统售后完成
// 140:商家取消退款, 141:系统取消退款, 160:买家已取消, 161:商家已取消, 162:售后已取消
// 163:系统已取消, 200:买家已评价
enum class OrderStatus(private val status: Int) {
    none(0),
    waiting(10),
    confirmed(20),
    refunding(30),
    refuseRefund(31),
    appealing(40),

    buyerFinished(100),
    systemFinished(101),
    appealFinished(102),
    appealSystemFinished(103),

    sellerRefunded(140),
    systemRefunded(141),
    buyerCancelled(160),
    serverCancelled(161),
    appealCancelled(162),
    systemCancelled(163),
    reviewed(200);

    fun getStatus(): Int = status

    /**
     * Cancelled and refunded states count as unpaid, and every other state, including none and
     * waiting, returns true.
     */
    fun isPayed(): Boolean {
        return when(this) {
            buyerCancelled, serverCancelled, appealCancelled, systemCancelled, sellerRefunded, systemRefunded ->  false
            else -> true
        }
    }

    companion object {
        /**
         * Scans all values and compares their codes, returning null when none matches; for
         * example, from(15) is null, which leaves the caller to choose a fallback.
         */
        fun from(raw: Int): OrderStatus? {
            for (status in values()) {
                if (status.getStatus() == raw) {
                    return status
                }
            }
            return null
        }
    }
}
