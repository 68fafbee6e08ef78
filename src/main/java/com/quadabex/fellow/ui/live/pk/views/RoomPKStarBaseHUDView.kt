/*
 * Base for short-lived PK overlays: show() keeps the view for duration milliseconds, then fades it
 * out and detaches it.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.widget.FrameLayout
import com.quadabex.fellow.ext.removeFromSuperview

open class RoomPKStarBaseHUDView(context: Context) :
        FrameLayout(context) {

    /**
     * Hold time in milliseconds before the fade starts.
     */
    var duration = 3000L

    fun show() {
        animate().setStartDelay(duration).alpha(0f).withEndAction {
            removeFromSuperview()
        }.start()
    }

}
