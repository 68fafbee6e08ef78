/*
 * One wallet history entry: a titled integer change with a numeric timestamp.
 */
package com.quadabex.fellow.model

data class WalletRecord(
    var name: String = "",
    var subtitle: String = "",
    var change: Int = 0,
    var created_at: Double = 0.0
)
