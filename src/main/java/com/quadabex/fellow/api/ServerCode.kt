/*
 * Names the numeric codes the server returns, so a response code can be matched against a constant
 * through code.
 */
package com.quadabex.fellow.api

enum class ServerCode(val code: Int) {
    NEEDS_ID_AUTH(3010),            //需要进行身份认证
    NEEDS_PACKAGE(5000),            //需要购买套餐
    NEEDS_CHARGE(6000),
    NEEDS_DIAMOND(6500),
    SERVICE_UNAVAILABLE(7004),

    ROOM_CREATOR_PLAYING(8010),     //玩友正在直播, 无法进房
    ROOM_ADMIN_PLAYING(8011),       //房管正在直播, 无法进房
    ROOM_KICKED_OUT(8100),          //被踢出房间
}
