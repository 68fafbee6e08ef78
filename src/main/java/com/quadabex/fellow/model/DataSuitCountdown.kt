/*
 * Pairs a suit's countdown with its gift list, which may be null.
 */
package com.quadabex.fellow.model

data class DataSuitCountdown(
    val id: String,
    val name: String,
    val countdown: Int,//倒计时
    val gifts: List<Gift>? //成套商品
)
