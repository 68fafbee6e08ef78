/*
 * A full-screen dimming overlay for loading states: construction inflates the dialog_loading_hud
 * layout into this RelativeLayout, gives the view parameters that fill its parent and paints the
 * blackAlpha color behind the content, so no further setup call is needed.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.quadabex.fellow.R

class HUDLoadingView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var hud: View = LayoutInflater.from(context).inflate(R.layout.dialog_loading_hud, this)

    init {

        (hud.layoutParams as? LayoutParams)?.run {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.blackAlpha))

    }

    fun dismiss(){

    }

}
