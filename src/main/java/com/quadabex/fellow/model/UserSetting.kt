/*
 * Holds a user's notification switches and privacy hide flags; as a data class, its equality and
 * copy cover every field.
 */
package com.quadabex.fellow.model


/**
 * Four notification flags must be passed in; live and circle reminders default to on, and the
 * privacy flags default to off.
 */
data class UserSetting(
        var noti_summary: Boolean,// 接收通知摘要：false/true
        var push_enabled: Boolean,// 新消息推送：false/true
        var live_enabled: Boolean = true, // 开播推送提醒：false/true
        var quick_order_enabled: Boolean,// 速递新消息推送：false/true
        var circle_enabled: Boolean = true,// 交友圈、问心等好友动态：false/true
        var visitor_enabled: Boolean,// 访客提醒：false/true


        //隐私设置

        var hide_active: Boolean = false,
        var hide_location: Boolean = false,
        var hide_visit_record: Boolean = false,
        var hide_wealth_level: Boolean = false,
        var hide_fans_count: Boolean = false,
        var hide_visit_count:  Boolean = false
)
