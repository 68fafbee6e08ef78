/*
 * Shows a shared MusicPlayerView in a dialog with no background dim. initViews moves the view into
 * the dialog's container, and dismissing the dialog drops the audio mixing manager's progress and
 * play listeners.
 */
package com.quadabex.fellow.ui.live.music

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ui.live.LiveCenter

class MusicPlayerDialog(musicPlayerView: MusicPlayerView) : BasePresentViewDialog() {

    var musicPlayerView: MusicPlayerView = musicPlayerView

    init {
        backgroundMaskAlpha = 0f
    }

    override fun initViews(context: Context) {
        super.initViews(context)

        // An Android View can have only one parent, so it is detached first, or addView would
        // throw.
        musicPlayerView.parent?.run { (this as ViewGroup).removeView(musicPlayerView) }
        container.addView(musicPlayerView, RelativeLayout.LayoutParams(matchParent, matchParent))
    }

    override fun onDismiss() {
        super.onDismiss()
        LiveCenter.audioMixingMgr.removeProgressListener()
        LiveCenter.audioMixingMgr.onPlayListener = null
    }
}
