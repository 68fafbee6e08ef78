/*
 * Gift wall data with a mutable gold flag, plus total and active counts kept apart from the active
 * and deactivated lists.
 */
package com.quadabex.fellow.model

class DataLiveGiftWall(val info: DataLiveGiftWallInfo, var gold: Boolean, val total_count: Int, val active_count: Int, val active_list: List<DataActiveGift>, val deactivate_list: List<DataActiveGift>)
