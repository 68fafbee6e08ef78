/*
 * Turns level, vip and host numbers into badge strings, e.g. level 3 gives wealth_3.
 */
package com.quadabex.fellow.model

data class UserHonor(
    var level: Int = 0,
    var vip: Int = 0,
    var host: Int = 0
) {
    fun toBadges(): ArrayList<String> {
        return arrayListOf("wealth_" + this.level, "vip_" + this.vip, "host_" + host)
    }
}
