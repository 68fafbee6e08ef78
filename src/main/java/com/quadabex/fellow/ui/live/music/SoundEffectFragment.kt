/*
 * Shows a given SoundEffectView in a dialog with no background dimming, pinned full-width to the
 * bottom of the dialog's container.
 */
package com.quadabex.fellow.ui.live.music

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent

class SoundEffectFragment(var soundEffectView :SoundEffectView) : BasePresentViewDialog() {

    init {
        backgroundMaskAlpha = 0f
    }

    override fun initViews(context: Context) {
        super.initViews(context)

        (soundEffectView.parent as ViewGroup?)?.removeView(soundEffectView)

        container.addView(soundEffectView, RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

    }


}
