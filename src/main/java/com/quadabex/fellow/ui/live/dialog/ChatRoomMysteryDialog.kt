/*
 * Shows a small card for a user who appears under a mystery identity, with an @ mention button, a
 * report button and, for room managers, a manage button. initViews captures the viewer's own role
 * before it calls reloadUser, which needs that role to decide whether the manage button is shown.
 */
package com.quadabex.fellow.ui.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.quadabex.fellow.databinding.DialogLiveMysteryBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.setting.FeedbackActivity

@SuppressLint("SetTextI18n")
class ChatRoomMysteryDialog(var user: User) : ChatRoomBaseViewDialog() {

    private val binding: DialogLiveMysteryBinding by lazy {
        DialogLiveMysteryBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * The viewer's own room role, read once in initViews; later role changes are not picked up
     * while the dialog is open.
     */
    private var myRole: RoomRole = RoomRole.NONE

    override fun initViews(context: Context) {
        super.initViews(context)

        myRole = LiveCenter.currentRoomSession?.myRole ?: RoomRole.NONE

        binding.apply {
            viewContent.clipCorner(10.dp)

            btnAt.onClick {
                // Closes every open view dialog first, then opens the chat input prefilled with a
                // mention of the nickname and a trailing space.
                dismissAllViewDialogs()
                (context as? ChatRoomActivity)?.showChatInput("@${user.nickname} ")
            }

            btnOther.onClick {
                reportAction()
            }

            btnManage.onClick {
                otherAction()
            }
        }

        container.addView(binding.root, RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })

        reloadUser()
    }


    private fun reloadUser() {
        binding.apply {
            txtMysteryName.text = user.nickname

            val role = LiveCenter.currentRoomSession?.role(user) ?: RoomRole.NONE
            // A creator can manage anyone, and an admin can manage only non-admins; for example,
            // an admin viewing another admin sees no manage button.
            if (myRole == RoomRole.CREATOR || (!role.isAdmin() && myRole == RoomRole.ADMIN)) {
                btnManage.visible()
            } else {
                btnManage.gone()
            }

            // Hidden when this user's id matches the user_id of CacheManager.currentMystery.
            btnAt.goneIf(user.id == CacheManager.currentMystery?.user_id)
            // Reads the visibility just set on btnAt, so it must stay after that line; the button
            // row disappears whenever @ is hidden.
            viewButtons.goneIf(btnAt.visibility == View.GONE)
        }
    }

    private fun reportAction() {
        FeedbackActivity.start(context, user.id, "user")
    }

    private fun otherAction() {
        // Does nothing when there is no current fragment.
        getCurrentFragment()?.manageUser(user)
    }
}
