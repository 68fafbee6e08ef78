/*
 * Parcelable wheel setup: luck-time flag, ticket info, available buttons, possible awards and a
 * tip text.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SkyWheelConfig(val is_luck_time: Boolean,
                     val ticket: SkyWheelTicket,
                     val btns: ArrayList<SkyWheelButton>,
                     val awards: ArrayList<SkyWheelAwards>,
                     val tip: String) : Parcelable
