/*
 * Stacks two full-size images in a frame: a gift icon on a selector background with 10dp padding,
 * and an optional overlay above it. updateSkyWheelAward loads the award's icon every time. It
 * shows and loads the overlay only when the award carries a non-empty overlay value, and otherwise
 * hides it.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.SkyWheelAwards
import com.quadabex.fellow.util.GlideUtil

class SkyWheelGiftView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    private val ivIcon: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        setBackgroundResource(R.drawable.selector_sky_whell_award)
        setPadding(10.dp,10.dp,10.dp,10.dp)
    }

    private val ivOverlay: ImageView = ImageView(context).apply {
        layoutParams= LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
    }
    init {
        addView(ivIcon)
        // Added second, so the overlay draws on top of the icon.
        addView(ivOverlay)
    }

    fun updateSkyWheelAward(award: SkyWheelAwards){
        GlideUtil.loadImage(context, ivIcon, award.gift.icon)
        if(award.overlay.isNotEmpty()){
            GlideUtil.loadImage(context, ivOverlay,award.overlay)
            ivOverlay.visible()
        }else{
            // Hidden rather than cleared, so the previous overlay image does not stay visible.
            ivOverlay.gone()
        }
    }
}
