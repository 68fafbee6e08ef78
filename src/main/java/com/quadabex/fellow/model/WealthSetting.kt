/*
 * Plain holder of hide flags, wealth and host limits, mystery options and a transfer value that
 * defaults to "service_account" when omitted.
 */
package com.quadabex.fellow.model

data class WealthSetting(
    var hide_room_join: Boolean = false,
    var hide_host_level:Boolean = false,
    var hide_lord_level:Boolean = false,
    var wealth_limit: Int = 0,
    var host_limit: Int = 0,
    var mystery_enabled: Boolean = false,
    var vip_seat: Boolean = false,
    var top_user: String = "",
    var mystery_list: List<DataMystery>? = null,
    var transfer: String? = "service_account"
)
