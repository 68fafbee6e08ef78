/*
 * Builds a bottom sheet with one row per given action, in list order, and reports the tapped
 * action through onSelectAction before closing itself. The user only decides which rows are
 * dimmed; the dialog never carries out the action itself.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.User

class ChatRoomActionSheetDialog(private val actions: List<ChatRoomAction>, val user: User?) : BasePresentViewDialog() {

    /**
     * Set by the caller before any row is tapped; if it is null, a tap only dismisses the sheet.
     */
    var onSelectAction: ((action: ChatRoomAction) -> Unit)? = null
    private lateinit var contentView: View

    override fun initViews(context: Context) {
        super.initViews(context)
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_live_action_sheet, null)
        // Cast with as?: if the inflated root is not a ViewGroup, rows are still built but never
        // attached.
        val group = contentView as? ViewGroup
        actions.forEach { action ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_live_action_sheet, null)
            view.findViewById<ImageView>(R.id.imgIcon).setImageResource(action.imgResource)
            view.findViewById<TextView>(R.id.txtTitle).text = action.title
            view.onClick {
                onSelectAction?.invoke(action)
                dismissAnimated()
            }
            group?.addView(view)
            // Fading is only visual, because the click handler is already set, so a faded KICK or
            // MUTE_USER row still calls onSelectAction. A null user or null room_extra leaves
            // every row at full opacity.
            if (action == ChatRoomAction.KICK && user?.room_extra?.disable_kick == true) {
                view.alpha = 0.5F
            }
            if (action == ChatRoomAction.MUTE_USER && user?.room_extra?.disable_mute == true) {
                view.alpha = 0.5F
            }
        }

        container.addView(contentView, RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also { it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })
    }
}
