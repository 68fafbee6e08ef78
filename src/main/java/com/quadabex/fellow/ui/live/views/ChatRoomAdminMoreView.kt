/*
 * Builds a full-screen overlay that dims the area behind it and slides an admin action panel up
 * from the bottom. Each panel button reports its RoomAdminMoreAction through onAction and then
 * dismisses the overlay. Dismissal calls onDismissed, reverses the dim and slide, and detaches the
 * view once the slide ends.
 */
package com.quadabex.fellow.ui.live.views

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.animation.addListener

import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.fellow.databinding.DialogLiveAdminMoreBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.playBackgroundColorAnimation
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.ui.live.LiveCenter

@SuppressLint("ViewConstructor")
class ChatRoomAdminMoreView(context: Context) : RelativeLayout(context) {

    var onDismissed: (() -> Unit)? = null
    var onAction: ((action: RoomAdminMoreAction) -> Unit)? = null
    private var isDismissing = false


    var binding: DialogLiveAdminMoreBinding

    init {
        // The overlay matches its parent in both directions, so it covers its parent and receives
        // taps outside the panel.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = DialogLiveAdminMoreBinding.inflate(LayoutInflater.from(context), null, false)
            .apply {
                // The mic button starts selected only when a current session exists and is muted;
                // when there is no session it counts as not muted.
                btnOpenMic.isSelected = LiveCenter.currentRoomSession?.mute == true
                btnOpenMic.text = if (btnOpenMic.isSelected) "静音中" else "开麦中"


                btnChat.onClick { onClickAction(RoomAdminMoreAction.CHAT) }//聊天禁言
                btnChatPic.onClick { onClickAction(RoomAdminMoreAction.IMAGE) }//图片设置
                btnOpenMic.onClick { onClickAction(RoomAdminMoreAction.MIC) }//开麦（或关静音）
                btnSet.onClick { onClickAction(RoomAdminMoreAction.SET) }//房间设置
                btnAdmin.onClick { onClickAction(RoomAdminMoreAction.ADMIN) }//管理员设置
                btnMute.onClick { onClickAction(RoomAdminMoreAction.MUTE) }//麦位禁言列表
            }
        addView(binding.root, RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })

        // Tapping the dimmed area closes the panel without reporting any action.
        onClick { removeAnimated() }

        playBackgroundColorAnimation(this, 0f, 0.3f, 400)

        // Entry slide: the panel starts 150dp below its bottom-aligned spot and eases up over
        // 400ms.
        Glider.glide(
            Skill.ExpoEaseOut,
            600f,
            ObjectAnimator.ofFloat(binding.root, "translationY", 150f.dp, 0f)
        ).also {
            it.duration = 400
        }.start()


    }

    /**
     * onAction runs before dismissal starts, so the action handler is called before onDismissed.
     */
    fun onClickAction(action: RoomAdminMoreAction) {
        if (isDismissing) return
        onAction?.invoke(action)
        removeAnimated()
    }

    /**
     * Detachment waits for the end of the 300ms slide, so the overlay keeps catching taps until
     * then.
     */
    fun removeAnimated() {
        if (isDismissing) return
        isDismissing = true
        onDismissed?.invoke()
        playBackgroundColorAnimation(this, 0.3f, 0f, 200)
        Glider.glide(
            Skill.ExpoEaseOut,
            600f,
            ObjectAnimator.ofFloat(binding.root, "translationY", 0f, 150f.dp)
        ).also {
            it.duration = 300
        }.also { it.start() }

            .addListener(onEnd = {
                removeFromSuperview()
            })

    }


    /**
     * value gives each action a fixed number, 1 to 6 in declaration order.
     */
    enum class RoomAdminMoreAction(val value: Int) {
        CHAT(1),//聊天禁言
        IMAGE(2),//图片设置
        MIC(3),//开麦（或关静音）
        SET(4),//房间设置
        ADMIN(5),//管理员设置
        MUTE(6);//麦位禁言列表
    }
}
