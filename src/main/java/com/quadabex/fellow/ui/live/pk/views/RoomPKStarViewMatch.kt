/*
 * Shows the "matching" card for a PK. It inflates its layout and rounds its corners. The countdown
 * label doubles as a cancel button. On each tick from the base class's timer, and whenever `pk` is
 * assigned, the label is rewritten from `match_seconds` plus `duration()`.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter

class RoomPKStarViewMatch(context: Context): RoomPKStarViewBase(context) {

    init {
        inflate(context, R.layout.item_room_star_pk_match, this)
        findViewById<View>(R.id.txtCountdown)
            .onClick {
                // Tapping the countdown sends the cancel-match request.
                cancelStar()
            }
        clipCorner(10.dp)
    }

    private fun cancelStar() {
        // Does nothing when there is no current room. The request uses the room id, shows a HUD
        // and toasts errors, and its result handlers are empty.
        LiveCenter.currentRoom?.apply {
            ApiService.api
                .roomCancelMatch(id)
                .compose(RxSchedulers.ioMapMain())
                .showHUD(context)
                .toastError()
                .subscribe({

                }, {

                })
        }
    }

    override fun tick(fromReload: Boolean) {

        pk?.apply {

            // Example: `match_seconds` 10 and `duration()` 3 end the label with "13s". A null
            // `match_seconds` counts as 0.
            findViewById<TextView>(R.id.txtCountdown)
                .text = "取消匹配${(match_seconds ?: 0) + duration()}s"

        }
    }
}
