/*
 * Plays the end-of-PK result as a timed sequence of panels, then calls onFinish. The constructor
 * does all the work: it inflates the result layout, spins the light effect, fades the view in and
 * picks a branch from win_status. Each branch reveals views and chains 2-second postDelayed steps.
 * Win paths go through showSuccess, which adds the ribbon and MVP card before finishing.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.rotateForever
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.RoomPKStar
import com.quadabex.fellow.model.RoomStarWinStatus
import com.quadabex.fellow.util.GlideUtil

/**
 * PK 结束，结果 HUD 展示
 */
class RoomPKStarResultHUDView(context: Context, star: RoomPKStar): RoomPKStarBaseHUDView(context) {

    /**
     * Read only when each delayed step fires, so a callback assigned right after construction
     * still runs in the tie, loss and win paths.
     */
    var onFinish: (() -> Unit)? = null

    init {
        FrameLayout.inflate(context, R.layout.item_room_star_pk_ing_hud_result, this)
        val imgPKLightKill = findViewById<View>(R.id.imgPKLightKill)
        imgPKLightKill.rotateForever()
        // Starts transparent so the animate call below fades the whole HUD in.
        alpha = 0f
        animate().alpha(1f).start()
        val txtResultFail = findViewById<TextView>(R.id.txtResultFail)
        val viewResultFail = findViewById<View>(R.id.viewResultFail)
        val viewResultSuccess = findViewById<View>(R.id.viewResultSuccess)
        val viewSuccessTimes = findViewById<View>(R.id.viewSuccessTimes)
        val txtSuccessTimes = findViewById<TextView>(R.id.txtSuccessTimes)
        val viewResultNoMVP = findViewById<View>(R.id.viewResultNoMVP)
        val imgWinCaidai = findViewById<ImageView>(R.id.imgWinCaidai)
        val viewResultStarMVP = findViewById<View>(R.id.viewResultStarMVP)
        val status = RoomStarWinStatus.from(star.win_status)
        when(status) {
            RoomStarWinStatus.NONE -> {
                post { onFinish?.invoke() }
            }
            RoomStarWinStatus.TIE -> {
                viewResultFail.visible()
                txtResultFail.text = "平局"
                // Tie: the fail panel with its tie text stays for 2 seconds, then onFinish runs.
                postDelayed({ onFinish?.invoke() }, 2_000L)
            }
            RoomStarWinStatus.OTHER -> {
                viewResultFail.visible()
                txtResultFail.text = "PK失败"
                // A loss takes 4 seconds in total: the fail panel appears first, the no-MVP panel
                // follows after 2 seconds, and onFinish runs 2 seconds later.
                postDelayed({
                    viewResultNoMVP.visible()
                    postDelayed({ onFinish?.invoke() }, 2_000L)
                }, 2_000L)
            }
            RoomStarWinStatus.ME -> {
                // A win whose kill_task leading status also maps to ME first shows the
                // kill-success panel for 2 seconds before the regular success sequence; otherwise
                // success starts at once.
                if (RoomStarWinStatus.from(star.kill_task?.leading_status) == RoomStarWinStatus.ME) {
                    val viewResultKillSuccess = findViewById<View>(R.id.viewResultKillSuccess)
                    viewResultKillSuccess.visible()
                    postDelayed({
                        showSuccess(
                            viewResultSuccess,
                            viewSuccessTimes,
                            star,
                            txtSuccessTimes,
                            imgWinCaidai,
                            viewResultStarMVP,
                            context
                        )
                    }, 2_000L)
                } else {
                    showSuccess(
                        viewResultSuccess,
                        viewSuccessTimes,
                        star,
                        txtSuccessTimes,
                        imgWinCaidai,
                        viewResultStarMVP,
                        context
                    )
                }
            }
        }
    }

    private fun showSuccess(
        viewResultSuccess: View,
        viewSuccessTimes: View,
        star: RoomPKStar,
        txtSuccessTimes: TextView,
        imgWinCaidai: ImageView,
        viewResultStarMVP: View,
        context: Context
    ) {
        viewResultSuccess.visible()
        // The win-count row is hidden when my_wins is null, and its text is then set to null as
        // well.
        viewSuccessTimes.goneIf(star.my_wins == null)
        txtSuccessTimes.text = star.my_wins?.toString()
        // The ribbon starts at zero scale and grows to full size over 1 second with
        // fast-out-slow-in easing.
        imgWinCaidai.scaleX = 0f
        imgWinCaidai.scaleY = 0f
        imgWinCaidai.animate()
            .scaleY(1f)
            .scaleX(1f)
            .setDuration(1_000L)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
        // After 2 seconds the MVP card is filled from win_mvp, and onFinish follows 2 seconds
        // later. Success therefore lasts 4 seconds, or 6 when the kill panel comes first.
        postDelayed({
            viewResultStarMVP.visible()
            val imgMVPAvatar = findViewById<ImageView>(R.id.imgMVPAvatar)
            GlideUtil.loadUserAvatar(
                context,
                imgMVPAvatar,
                star.win_mvp?.user
            )
            val txtMVPNickname = findViewById<TextView>(R.id.txtMVPNickname)
            txtMVPNickname.text = star.win_mvp?.user?.nickname
            val txtMVPScore = findViewById<TextView>(R.id.txtMVPScore)
            txtMVPScore.text = "贡献：${star.win_mvp?.score}"
            postDelayed({
                onFinish?.invoke()
            }, 2_000L)
        }, 2_000L)
    }

}
