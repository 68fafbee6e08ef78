/*
 * Displays one wheel slot. Setting gift fills the type label, name, diamond price and icon in the
 * inflated item layout. itemSelected toggles the selected state of the background image, which the
 * dialog's spin loop drives on every step.
 */
package com.quadabex.fellow.ui.live.lucky

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.util.GlideUtil

class LuckyWheelItemView : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(R.layout.item_lucky_wheel_item, this)
    }

    var gift: Gift? = null
        set(value) {
            field = value
            // A null gift only clears the field; the labels and image keep their previous
            // contents.
            val item = value ?: return
            findViewById<TextView>(R.id.txtType).text = item.type
            findViewById<TextView>(R.id.txtType).invisibleIf(item.type.isNullOrEmpty())
            findViewById<TextView>(R.id.txtGiftName).text = item.name
            findViewById<TextView>(R.id.txtGiftCoins).text = "${item.gold}钻"
            GlideUtil.loadImage(context, findViewById<ImageView>(R.id.imgGift), item.icon)
        }

    var itemSelected = false
        set(value) {
            // Only a change touches the view, so repeated calls with the same value from the spin
            // loop leave the background alone.
            if (field != value) {
                field = value
                findViewById<ImageView>(R.id.imgBg).isSelected = value
            }
        }
}
