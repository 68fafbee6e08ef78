/*
 * Holds today's cancel count alongside the maximum count, both as mutable integers.
 */
package com.quadabex.fellow.model

data class QuickOrderCancelInfo(
    var today_cancel_count: Int,
    var max_count: Int
)
