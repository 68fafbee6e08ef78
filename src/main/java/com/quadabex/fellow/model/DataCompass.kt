/*
 * Treasure-map data: the map's grid of gifts, its gift info, the user's own map data and the rule
 * config.
 */
package com.quadabex.fellow.model

data class DataCompass(
        val id: String,                         //藏宝图ID
        val list: List<DataCompassGift>,        //藏宝图礼物列表
        val gift: Gift,                         //藏宝图信息
        val user: DataCompassMine,              //我的藏宝图信息
        val config: Config) {                   //规则
    /**
     * The rules arrive as one rule string.
     */
    class Config(val rule: String)
}
