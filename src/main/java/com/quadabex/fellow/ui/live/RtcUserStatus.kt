/*
 * Holds one RTC user's online state, time, reason and changeable mute flag.
 */
package com.quadabex.fellow.ui.live

data class RtcUserStatus(val rtcUID: Int, val online: Boolean, val timestamp: Long, val reason: String = "", var mute: Boolean = false)
