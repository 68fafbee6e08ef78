/*
 * Parcelable wheel award: an id, its Gift, an overlay string and a nullable count.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SkyWheelAwards(val id: String,
                     val gift: Gift,
                     val overlay: String,
                     val count: Int?) : Parcelable
