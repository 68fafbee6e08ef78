/*
 * Parcelable draw result bundling the diamond total, the awards won and the refreshed buttons.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SkyWheelAwardsResult(val total_diamond: Int,
                           val list: ArrayList<SkyWheelAwards>,
                           val btns: ArrayList<SkyWheelButton>) : Parcelable
