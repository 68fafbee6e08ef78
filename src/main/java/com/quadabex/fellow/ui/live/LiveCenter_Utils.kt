/*
 * Helpers for the live room: matching a seat id against an RTC user id, and sending an RTC event
 * report to the server without waiting for its result.
 */
package com.quadabex.fellow.ui.live

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import io.reactivex.functions.Consumer

fun LiveCenter.isSidMatchRtcUid(sid: Int?, rtcUID: Int): Boolean {
    return when {
        sid == null -> false
        // A match needs the uid to start with the sid and be exactly two digits longer. For
        // example, sid 123 matches 12345 but not 1234 or 123456.
        rtcUID.toString().startsWith(sid.toString())
                && rtcUID.toString().length == sid.toString().length + 2 -> true //防止sid与uid前段重复字母会导致错乱
        else -> false
    }
}

fun LiveCenter.reportEvent(
        event: AgoraEvent,
        roomId: String? = null,
        step: Int = 0,
        msg: String = "",
        exception: Throwable? = null,
) {
    // Only a LiveException supplies a numeric code. Any other error reports 0, and its message
    // comes from toString.
    val errorCode = (exception as? LiveException)?.code ?: 0
    val errorMsg = (exception as? LiveException)?.msg ?: exception?.toString()
    val desc = msg + "\nTime:" + System.currentTimeMillis()
    ApiService.api.roomAgoraEvent(mapOf(
            "room_id" to (roomId ?: currentRoom?.id ?: ""),
            "device_uid" to CacheManager.rtcLoginUID,
            "event" to event.event,
            "state" to step,
            "description" to desc,
            "error_code" to errorCode,
            "error_msg" to (errorMsg ?: ""),
    )).subscribe(Consumer { }, Consumer { })
}
