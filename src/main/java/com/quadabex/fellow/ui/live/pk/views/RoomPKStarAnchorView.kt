/*
 * Hosts a draggable star PK panel pinned to the end edge and, when a star PK begins, overlays a
 * short VS intro between the room owner and the opponent. update() is the entry point: it passes
 * the PK to the star panel, compares it with the PK seen last time to catch the moment a star PK
 * appears, and removes the overlay once the PK is gone. After drags or height changes, the panel's
 * vertical offset is animated back inside this layout. The overlay lives in a single field, so a
 * new intro or a null PK replaces or drops the previous one.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.fellow.databinding.ItemRoomStarPkVsBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.springObservable
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomPK
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.GlideUtil

class RoomPKStarAnchorView(context: Context) : RelativeLayout(context) {

    var star: RoomPKStarView = RoomPKStarView(context, null)

    /**
     * The PK from the previous update(), kept only to detect the change from no star PK to a star
     * PK.
     */
    private var lastPK: RoomPK? = null

    init {
        //star
        run {
            val lp = LayoutParams(wrapContent, wrapContent)
            lp.addRule(ALIGN_PARENT_END)
            addView(star, lp)
            // Re-clamps only when the panel's height changes, because a taller panel may now reach
            // past the bottom edge.
            star.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (oldBottom - oldTop != bottom - top) {
                    checkStarBounds()
                }
            }
            star.onDragFinished = {
                checkStarBounds()
            }
        }
    }

    /**
     * Call on every PK state change. lastPK is written last so that the transition check compares
     * against the previous call's value.
     */
    fun update(room: Room, pk: RoomPK?) {
        star.pk = pk

        if (lastPK?.star == null && pk?.star != null) {
            // Elapsed seconds is duration minus countdown. For example, with duration 300 and
            // countdown 295 the elapsed time is 5, so the intro plays. With countdown 200 the
            // elapsed time is 100, so it is skipped because the PK is already under way.
            val duration = pk.star!!.duration - pk.star!!.countdown
            if (duration <= 10) { // show the VS intro only if the star PK started recently
                // Both the opponent and the room owner must be present. If either is null, no
                // intro is shown.
                pk.star?.user?.let { other ->
                    room.user?.let {
                        showVSStart(it, other, pk!!)
                    }
                }
            }
        }
        if (pk == null) {
            pkVSView?.removeFromSuperview()
            pkVSView = null
        }

        lastPK = pk
    }

    /**
     * The current VS overlay, or null when none is on screen.
     */
    private var pkVSView: FrameLayout? = null
    private fun showVSStart(fromUser: User, toUser: User, pk: RoomPK) {
        // Keeps at most one overlay: any earlier intro is detached before a new one is built.
        pkVSView?.removeFromSuperview()

        pkVSView = FrameLayout(context)
        val vsView = pkVSView
        addView(pkVSView, LayoutParams(matchParent, wrapContent).apply {
            addRule(CENTER_IN_PARENT)
        })
        val binding = ItemRoomStarPkVsBinding.inflate(LayoutInflater.from(context), pkVSView, true)
        GlideUtil.loadAvatar(context, binding.imgAvatarVSMe, fromUser.avatar, fromUser.gender)
        GlideUtil.loadAvatar(context, binding.imgAvatarVSOther, toUser.avatar, toUser.gender)

        binding.txtVSMe.text = fromUser.remark()
        binding.txtVSOther.text = toUser.remark()

        // Both halves start a full screen width off screen, one to the left and one to the right,
        // and slide in to 0.
        val width = context.screenWidth()
        binding.viewVSMe.translationX = -width.toFloat()
        binding.viewVSOther.translationX = width.toFloat()
        // The centre icon stays invisible at zero scale until the spring drives it.
        binding.imgVSIcon.alpha = 0f
        binding.imgVSIcon.scaleX = 0f
        binding.imgVSIcon.scaleY = 0f

        // Each win-streak label is hidden when its count is absent.
        binding.txtWinsMe.goneIf(pk.star?.my_wins == null)
        binding.txtWinsMe.text = "${pk.star?.my_wins}连胜"

        binding.txtWinsOther.goneIf(pk.star?.other_wins == null)
        binding.txtWinsOther.text = "${pk.star?.other_wins}连胜"

        // Timeline: both halves slide in over 700 ms. At 400 ms the icon springs in. When the
        // spring ends, a 2000 ms hold follows, then a 400 ms slide-out and an icon fade, and
        // finally the overlay is detached.
        binding.viewVSMe.animate().setDuration(700).setInterpolator(FastOutSlowInInterpolator()).translationX(0f).start()
        binding.viewVSOther.animate().setDuration(700).setInterpolator(FastOutSlowInInterpolator()).translationX(0f).start()
        postDelayed({
            // Each value the spring emits is used as the icon's alpha and scale. doFinally runs
            // when the stream completes or is disposed, and it schedules the exit.
            springObservable(20.0, 4.0).doFinally {
                postDelayed({
                    binding.viewVSMe.animate().setDuration(400).translationX(-width.toFloat()).start()
                    binding.viewVSOther.animate().setDuration(400).translationX(width.toFloat()).start()
                    binding.imgVSIcon.animate().scaleX(0.2f).scaleY(0.2f).alpha(0f).withEndAction {
                        vsView?.removeFromSuperview()
                        if (pkVSView === vsView) pkVSView = null
                    }.start()
                }, 2000)
            }.subscribe {
                binding.imgVSIcon.alpha = it
                binding.imgVSIcon.scaleX = it
                binding.imgVSIcon.scaleY = it
            }
        }, 400)
    }

    /**
     * Clamps translationY to the range 0 to height - star.height, and the top check wins first.
     * For example, with height 800, star height 200 and translationY 650: 650 + 200 = 850 > 800,
     * so the panel animates to 600.
     */
    private fun checkStarBounds() {
        when {
            star.translationY < 0 -> star.animate().translationY(0f).start()
            star.translationY + star.height > height -> {
                star.animate().translationY((height - star.height).toFloat()).start()
            }
        }
    }
}
