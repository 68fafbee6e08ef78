/*
 * Passes id, user, gifts and luck_data to SkyWheelRank and adds rank_index and preview_luck_data.
 */
package com.quadabex.fellow.model

class HostSkyWheelRank(id: String,
                       user: User,
                       gifts: ArrayList<Gift>?,
                       luck_data: Double?,
                       val rank_index: Int,
                       val preview_luck_data: Int
                       ): SkyWheelRank(id, user, gifts, luck_data) {
}
