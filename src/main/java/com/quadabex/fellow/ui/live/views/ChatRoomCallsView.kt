/*
 * Shows the users currently on a call line in the live room: a collapsed strip of overlapping
 * avatars that can open into a grid panel. Setting room, or calling reload from outside, reads
 * LiveCenter's current room session and refreshes the count title and the visibility. It rebuilds
 * the avatar and grid views only when the ordered list of caller ids has changed. Tapping the
 * floating strip runs expand, which fades the strip out and animates the panel in. A later tap on
 * the view runs fold, which reverses this.
 */
package com.quadabex.fellow.ui.live.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DialogLiveCallListBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.playAlphaAnimation
import com.quadabex.fellow.ext.playBackgroundColorAnimation
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomUserInfoDialog
import com.quadabex.fellow.util.GlideUtil

class ChatRoomCallsView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    var binding: DialogLiveCallListBinding
    /**
     * Every assignment triggers reload, even when the same room is set again.
     */
    var room: Room? = null
        set(value) {
            field = value
            reload()
        }

    init {
        // The view starts invisible, and reload decides its visibility once a room is set.
        invisible()

        binding = DialogLiveCallListBinding.inflate(LayoutInflater.from(context), this, true)

        // The panel starts fully transparent, so only the floating strip shows until expand runs.
        binding.viewCallContainer.alpha = 0f
        binding.viewCallFloat.onClick {
            expand()
        }
    }

    private var isExpanding = false
    private var animator: ValueAnimator? = null

    private fun expand() {
        isExpanding = true
        binding.viewCallFloat.playAlphaAnimation(0f, 200)
        playBackgroundColorAnimation(0f, 0.5f, 300)
        playContainerAnimation(isFold = false)
        // From now on, clicks anywhere on this view fold the panel; fold then turns clickability
        // off so the view stops taking taps until the next expand.
        onClick {
            fold()
        }
    }

    private fun fold() {
        isExpanding = false
        binding.viewCallFloat.playAlphaAnimation(1f, 200)
        playBackgroundColorAnimation(0.5f, 0f, 300)
        playContainerAnimation(isFold = true)
        setClickable(false)
    }

    private fun playContainerAnimation(isFold: Boolean) {
        // Folding runs the factor from 1 down to 0 and expanding runs it from 0 up to 1, so the
        // same update listener handles both directions.
        animator = if (isFold) {
            ValueAnimator.ofFloat(1f, 0f)
        } else {
            ValueAnimator.ofFloat(0f, 1f)
        }
        animator?.apply {
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                val factor = it.animatedValue as Float
                binding.viewCallContainer.alpha = factor
                // Scale follows the same factor from 0.8 to 1.0; for example, factor 0.5 gives
                // 0.9, so the panel shrinks as it fades.
                binding.viewCallContainer.scaleX = 0.8f + (factor * 0.2f)
                binding.viewCallContainer.scaleY = 0.8f + (factor * 0.2f)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Drops the reference once the run completes.
                    this@ChatRoomCallsView.animator = null
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            duration = 300
        }
        animator?.start()
    }


    /**
     * Holds the caller ids from the last rebuild; it starts empty, so a first reload with no
     * callers skips the rebuild.
     */
    private var lastCallUserIds = emptyList<String>()
    fun reload() {
        // Hides the view when no room is set or when this room is not LiveCenter's current room.
        if (LiveCenter.currentRoom?.id != room?.id || room == null) {
            return invisible()
        }

       // Only entries with LINING status and a user object count; a missing session or call list
       // yields an empty list.
       val callUsers =  LiveCenter.currentRoomSession?.call_list?.filter {
            it.status == RoomLineStatus.LINING.value && it.user != null
        } ?: emptyList()

        val callUserIds = callUsers.mapNotNull { it.user?.id }
        binding.txtCallListTitle.text = "${callUserIds.size}个人正在与主播连线…"

        // Title and visibility update on every call, before the change check, so the count stays
        // current even when the ids are unchanged.
        visibleIf(callUserIds.isNotEmpty())

        // List equality depends on order: the same users in a new order still cause a rebuild.
        if (callUserIds == lastCallUserIds) {
            return
        }

        binding.viewAvatars.removeAllViews()
        // Avatars are added in reverse call-list order. Every 48dp avatar except the last one
        // added, which is the first caller, gets a -40dp bottom margin, leaving 8dp before the
        // next one starts.
        callUsers.reversed().forEachIndexed { index, roomLineUser ->
            val avatarView = RoundedImageView(context).apply {
                cornerRadius = 24f.dp
                borderColor = Color.WHITE
                borderWidth = 1f.dp
                layoutParams = LinearLayout.LayoutParams(48.dp, 48.dp).also {
                    it.bottomMargin = if (index == callUsers.size - 1) 0 else (-40).dp
                }
                isOval = true
                GlideUtil.loadAvatar(context, this, roomLineUser.user?.avatar, roomLineUser.user?.gender)
            }

            binding.viewAvatars.addView(avatarView)
        }

        // The grid gets one CallUserView per caller in call-list order, four per row at a 65dp
        // cell height.
        binding.viewCallGrids.removeAllViews()
        binding.viewCallGrids.preferColumnCount = 4
        binding.viewCallGrids.gridHeight = 65.dp
        callUsers.forEach {
            val callUserView = CallUserView(context)
            callUserView.user = it.user
            binding.viewCallGrids.addView(callUserView)
        }

        lastCallUserIds = callUserIds
    }

    /**
     * A grid cell showing one caller's avatar and volume indicator; init inflates the layout
     * first, so the user setter can find its child views.
     */
    class CallUserView(context: Context) : LinearLayout(context) {

        var user: User? = null
            set(value) {
                field = value
                val imgAvatar = findViewById<ImageView>(R.id.imgAvatar)
                GlideUtil.loadAvatar(context, imgAvatar, user?.avatar, user?.gender)

                val viewVolume = findViewById<ChatRoomUserVolumeView>(R.id.viewVolume)
                viewVolume.user = user
            }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_room_line_user, this)

            val viewVolume = findViewById<ChatRoomUserVolumeView>(R.id.viewVolume)
            viewVolume.avatarSize = 48.dp

            // Opens the user info dialog only after a user has been set.
            onClick {
                user?.let {
                    ChatRoomUserInfoDialog.showUser(context, it)
                }
            }
        }
    }
}
