/*
 * Enumerates live-room event kinds. Each kind carries a short string tag in event, covering RTM
 * and RTC joins and leaves, role changes, relay, user presence, microphone and audio state, and
 * errors.
 */
package com.quadabex.fellow.ui.live

enum class AgoraEvent(val event:String) {
    JOIN_RTM("join_rtm"),
    LOGIN_RTM("login_rtm"),
    LEAVE_RTM("leave_rtm"),
    JOIN_FAMILY_RTM("join_f_rtm"),
    LEAVE_FAMILY_RTM("leave_f_rtm"),
    JOIN_RTC("join_rtc"),
    LEAVE_RTC("leave_rtc"),
    RTC_STATE("rtc_state"),
    RTC_ROLE_CHANGE("rtc_role"),
    RTC_RELAY("rtc_relay"),
    CALL_RTC_ROLE_CHANGE("call_rtc_role"),

    MUTE_MIC("mute_mic"),
    RTMP_STATE("rtmp"),
    USER_JOIN("user_join"),
    USER_OFFLINE("user_offline"),
    JOIN_RTC_ERROR("join_rtc_error"),
    LOCAL_AUDIO("local_audio"),
    EXCEPTION("exception");

}
