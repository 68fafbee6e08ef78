/*
 * Holds two room settings: a Double countdown and an Int star value.
 */
package com.quadabex.fellow.model

class SkyWheelRoomConfig(val luck_countdown:Double, val luck_star: Int)
