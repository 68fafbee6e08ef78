package com.quadabex.fellow.model

/**
 * 定制礼物
 */

class DataUserCustomGift(
        val active_user: User, //用户信息
        val gift: Gift,//礼物信息
        val created_at: Double  //创建时间
)
