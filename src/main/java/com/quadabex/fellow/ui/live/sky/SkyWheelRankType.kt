/*
 * Defines each rank tab's display title and its type string.
 */
package com.quadabex.fellow.ui.live.sky

enum class SkyWheelRankType(val title:String, val type:String) {
    Luck("主播幸运榜","room"),
    ShouQi("手气榜","user")
}
