/*
 * Shows the red bag result view as a panel at the bottom of the base dialog's container. The
 * view's join-next callback opens the red bag list on currentFragment and then dismisses this
 * dialog.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

import android.content.Context
import android.widget.RelativeLayout
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import kotlin.math.max

class ChatRoomRedBagResultDialog(var packetId: String, var hasNext: Boolean) : ChatRoomBaseViewDialog() {

    override fun initViews(context: Context) {
        super.initViews(context)

        val view = ChatRoomRedBagResultView(context, null)
        view.hasNext = hasNext
        // The packetId setter starts the first load at once, so hasNext is assigned before it.
        view.packetId = packetId
        view.onJoinNext = {
            currentFragment?.showRedBagsList()
            dismissAnimated()
        }
        // The height is the larger of 70% of contentHeight and 500.dp; for example,
        // contentHeight 1000 gives max(700, 500.dp).
        val lp = RelativeLayout.LayoutParams(matchParent, max((contentHeight * 0.7).toInt(), 500.dp))
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        container.addView(view, lp)
    }

}
