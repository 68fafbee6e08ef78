/*
 * Carries one wish jackpot; its prize, winner and both timestamps may be null.
 */
package com.quadabex.fellow.model

data class DataWishJackpot(
    val title: String,
    val info: String,
    val coin_count: Int?,  //奖金
    val user: User?, //赢者
    val stop_at: Int?,  //停止时间戳
    val now: Int?  //当前时间戳
)
