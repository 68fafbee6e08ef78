/*
 * Shows a badge for the room's current play mode and hides itself when the mode is NONE.
 * reloadPlayMode ignores a repeated mode. Otherwise it rebuilds the single badge with the mode's
 * title and a background chosen for REWARD, for WIN, or for any other mode. Tapping opens the tip
 * dialog for the current mode and does nothing while the mode is NONE.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.RoomPlayMode
import com.quadabex.fellow.ui.live.dialog.ChatRoomPlayModeTipDialog

class ChatRoomPlayModeView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    /**
     * The mode starts at NONE with the view gone, so a first reloadPlayMode(NONE) returns early
     * and leaves the view hidden.
     */
    private var currentPlayMode: RoomPlayMode = RoomPlayMode.NONE

    init {
        setPadding(0, 5.dp, 0, 0)

        gone()

        onClick {
            ChatRoomPlayModeTipDialog(currentPlayMode.takeIf { it != RoomPlayMode.NONE } ?: return@onClick).show(context)
        }
    }

    fun reloadPlayMode(mode: RoomPlayMode) {
        if (this.currentPlayMode == mode) {
            return
        }
        this.currentPlayMode = mode

        goneIf(mode == RoomPlayMode.NONE)

        removeAllViews()

        // When the view ended up gone, nothing is inflated and it stays empty.
        if (visibility != View.VISIBLE) {
            return
        }

        when (mode) {
            RoomPlayMode.NONE -> {
            }
            else -> {
                val txtPlayMode = LayoutInflater.from(context)
                    .inflate(R.layout.item_play_mode_default, this)
                    .findViewById<TextView>(R.id.txtPlayMode)
                txtPlayMode.text = mode.title
                val bgId = when (mode) {
                    RoomPlayMode.REWARD -> R.drawable.bg_play_mode_reward2
                    RoomPlayMode.WIN -> R.drawable.bg_play_mode_win2
                    else -> R.drawable.bg_play_mode_default
                }
                txtPlayMode.backgroundResource = bgId
            }
        }
    }

}
