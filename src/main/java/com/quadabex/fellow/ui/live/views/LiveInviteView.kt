/*
 * Shows an animated room-invite banner. update fills in the inviter, their role badge and the
 * message, and stores the room the buttons act on. Accepting calls the accept-invite API behind a
 * progress dialog and passes the returned list to LiveCenter. Closing slides the banner away and
 * sends an ignore request.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

class LiveInviteView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val inviteView: View
    private var room: Room? = null

    /**
     * Invoked only from accept, before the request starts; the close button does not call it.
     */
    var onClosed: (() -> Unit)? = null

    init {
        clipChildren = true
        clipToPadding = true
        // Because a parent is passed, inflate attaches the layout to this view and returns this
        // view itself, so inviteView and its animations cover the whole LiveInviteView.
        inviteView =
            LayoutInflater.from(context).inflate(R.layout.item_room_invite_view, this).apply {
                findViewById<View>(R.id.btnInviteClose).onClick {
                    dismissAnimated()
                    ignore()
                }
                findViewById<View>(R.id.btnAccept).onClick {
                    accept()
                }
            }
    }

    private fun ignore() {
        // Both the success and the error results are discarded.
        ApiService.api.roomIgnoreInvite(room?.id ?: "")
            .compose(RxSchedulers.ioMapMain())
            .subscribe({

            }, {

            })
    }

    private fun accept() {
        onClosed?.invoke()
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()
        ApiService.api.roomAcceptInvite(room?.id ?: "")
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                // Runs on success and on error alike, so the progress dialog closes either way.
                dialog.dismiss()
            }
            .subscribe({
                dismissAnimated()
                LiveCenter.onNewMessageList(it.list)
            }, {
                ToastUtil.showError(it.toString())
            })
    }

    fun showAnimated() {
        // Starts 80.dp above its place and fully transparent, then slides down and fades in
        // over 500 ms.
        inviteView.translationY = (-80f).dp
        inviteView.alpha = 0f
        inviteView.animate()
            .alpha(1f)
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(500)
            .start()
    }

    fun dismissAnimated() {
        inviteView.animate()
            .translationY(80f.dp)
            .alpha(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
            .withEndAction {
                // After the 300 ms slide down, the banner takes itself out of its parent.
                removeFromSuperview()
            }
            .start()
    }

    fun update(user: User, text: String, room: Room?) {
        // Both buttons send this room's id, so update must run before either button is used.
        this.room = room
        GlideUtil.loadAvatar(context, findViewById(R.id.imgAvatarInvite), user.avatar, user.gender)
        (findViewById<TextView>(R.id.txtInviteName)).text = user.remark()
        (findViewById<TextView>(R.id.txtInviteText)).text = text
        val txtInviteRole = findViewById<TextView>(R.id.txtInviteRole)
        // Without a current room session the role counts as NONE and the badge is hidden. Only a
        // creator or an admin gets a badge, each with its own background.
        val role = LiveCenter.currentRoomSession?.role(user) ?: RoomRole.NONE
        when (role) {
            RoomRole.CREATOR -> {
                txtInviteRole.visible()
                txtInviteRole.text = "主播"
                txtInviteRole.backgroundResource = R.drawable.bg_blue_gradient_7r
            }
            RoomRole.ADMIN -> {
                txtInviteRole.visible()
                txtInviteRole.text = "管"
                txtInviteRole.backgroundResource = R.drawable.bg_room_admin_gradient
            }
            else -> {
                txtInviteRole.gone()
            }
        }
    }
}
