/*
 * Parcelable wheel button whose id also encodes how many tickets a press costs, as decoded by
 * getTickets.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 罗盘按钮
 */
@Parcelize
class SkyWheelButton(    var id: String,
                     val title: String,
                     val sub_title: String,
                     val diamond: Int,
                     val turn_title: String,
                     val first_free: Boolean,
                     val style: Int,val btn_imgs:ArrayList<String>): Parcelable {

    /**
     * "day_first" yields 1; any other id is parsed as an integer, e.g. "10" gives 10, and
     * non-numeric ids throw NumberFormatException.
     */
    fun getTickets():Int{
        return if(id=="day_first") 1 else{
            id.toInt()
        }
    }
}
