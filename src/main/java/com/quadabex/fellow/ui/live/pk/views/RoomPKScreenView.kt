/*
 * Renders a two-sided PK panel inside a live chat room: avatars, live scores with a tug-of-war
 * progress bar, a stage-driven countdown header, top-three rank seats per side, and one-off
 * first-blood, VS, zero-score and result animations. New data enters only through the pk setter,
 * which calls reload to compare the new screen with the previous one and then calls tick(true) to
 * apply stage-dependent UI. While the view is attached, a one-second interval calls tick(false);
 * when the PK countdown hits zero, or every refresh_tick seconds, it refetches the PK detail and
 * assigns it back to pk, closing the loop. The fields _myScore, _otherScore and _oldProgress carry
 * the last applied scores so each update animates from them. Host-only buttons call the mute,
 * rematch and exit endpoints, and onFinish reports the end of the PK.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.ItemRoomScreenPkBinding
import com.quadabex.fellow.ext.animatorObservable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.formatDuration
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.setScale
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.springObservable
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Rank
import com.quadabex.fellow.model.RoomPK
import com.quadabex.fellow.model.RoomPKScreen
import com.quadabex.fellow.model.RoomScreenStage
import com.quadabex.fellow.model.RoomStarWinStatus
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.WebDialog
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.pk.dialog.ChatRoomPKScreenRanksDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A frame view whose content is entirely the inflated PK layout; all behaviour is driven by
 * assignments to pk and by the attach-time timer.
 */
class RoomPKScreenView(context: Context): FrameLayout(context) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's only child.
     */
    private val binding = ItemRoomScreenPkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called from tick on every tick in which the finish-stage countdown reads zero, and after a
     * successful exit request.
     */
    var onFinish: (() -> Unit)? = null
    /**
     * Re-evaluated on each access, but init reads it only once to set the visibility of the close
     * and mute buttons.
     */
    val isHost get() = LiveCenter.isMeLiving()
    val currentFragment get() = (context as? ChatRoomActivity)?.currentFragment

    /**
     * Last scores passed to updateProgress; they become the start values of the next animated
     * update.
     */
    private var _myScore = 0
    private var _otherScore = 0
    /**
     * Null until the first updateProgress call, so the first score shown jumps into place and
     * later ones animate.
     */
    private var _oldProgress: Float? = null

    /**
     * Zero-score badges added by showZeroHints; updateProgress fades them out once that side
     * scores.
     */
    private var imgZeroMe: ImageView? = null
    private var imgZeroOther: ImageView? = null

    /**
     * The new value is stored before reload runs, because getCurrentCountdown inside reload and
     * tick reads pk. A null value, or a pk without a screen, is stored but skips both reload and
     * tick.
     */
    var pk: RoomPK? = null
        set(value) {
            val old = field
            field = value
            val pk = value ?: return
            reload(old?.screen, pk.screen ?: return)
            tick(true)
        }

    /**
     * Remaining seconds and stage derived by getCurrentCountdown; the defaults of 0 and NONE are
     * used when no screen is present.
     */
    class Countdown {
        var seconds: Long = 0
        var stage: RoomScreenStage = RoomScreenStage.NONE
    }

    init {
        val user = LiveCenter.currentRoomSession?.user

        // Shows the avatar of the current room session's user on my side.
        GlideUtil.loadAvatar(context, binding.imgScreenAvatarMe, user?.avatar, user?.gender, "mthumb")

        // With pivotX at 0, scaleX grows the bar from its left edge; 0.5 matches progress 0.5 in
        // updateProgressFrame (0.2 + 0.5 * 0.6), which is an even score.
        binding.viewScreenPKProgress.pivotX = 0f
        binding.viewScreenPKProgress.scaleX = 0.5f

        // The whole panel fades in over 500 ms.
        alpha = 0f
        animate().setDuration(500).alpha(1f).start()

        // The header stays hidden until tick enters the PK, DAMAGE or FINISH stage.
        binding.viewScreenPKHeader.invisible()

        binding.btnPKAgain.onClick {
            pkAgain()
        }
        binding.btnPKRules.onClick {
            val url = "https://pk.example/gw/?path=/pk_rules/screen.html"
            val dialog = WebDialog(url)
            dialog.show(context)
        }

        binding.imgScreenAvatarOther.onClick { showTargetUser() }
        binding.viewUserInfoOther.onClick { showTargetUser() }

        // Tapping my avatar opens gift sending to the current room's user.
        binding.imgScreenAvatarMe.onClick {
            val user = LiveCenter.currentRoom?.user ?: return@onClick
            currentFragment?.sendGiftTo(user)
        }
        // The second dialog argument is true for my side's ranks and false for the opponent's.
        binding.viewPKRanksMe.onClick {
            val room = LiveCenter.currentRoom ?: return@onClick
            ChatRoomPKScreenRanksDialog(room, true).show(context)
        }
        binding.viewPKRanksOther.onClick {
            val room = LiveCenter.currentRoom ?: return@onClick
            ChatRoomPKScreenRanksDialog(room, false).show(context)
        }
        // Set once at construction; these buttons are not shown or hidden again later.
        binding.btnScreenClose.visibleIf(isHost)
        binding.btnScreenMute.visibleIf(isHost)
        binding.btnScreenClose.onClick {
            exitAction()
        }
        binding.btnScreenMute.onClick {
            toggleMute()
        }

        binding.viewVolumeMe.apply {
            circleColor = 0xFFFFFFFF.toInt()
        }
        binding.viewVolumeOther.apply {
            circleColor = 0xFFFFFFFF.toInt()
        }
        binding.viewVolumeMe.avatarSize = 96.dp
        binding.viewVolumeOther.avatarSize = 96.dp
        // Only my volume view is bound here; the opponent's is bound in reload once a screen user
        // is known.
        binding.viewVolumeMe.user = CacheManager.getUser()
    }

    /**
     * Reads the current target_mute (false when there is no screen), asks for confirmation, and
     * only then requests the opposite value.
     */
    private fun toggleMute() {
        val oldValue = pk?.screen?.target_mute ?: false
        val value = !oldValue
        AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(if (value) "是否静音对方主播" else "是否打开对方主播声音")
                .setPositiveButton("确认") { _, _ ->
                    pkMute(value)
                }.setNegativeButton("取消", null).show()
    }

    /**
     * An empty room id is sent when there is no current room. On success the button's selected
     * state follows the new value; the next reload overwrites it from screen.target_mute. Errors
     * are shown by toastError, and the error consumer does nothing else.
     */
    private fun pkMute(value: Boolean) {
        ApiService.api.roomPKMuteOther(LiveCenter.currentRoom?.id ?: "", mapOf(
                "mute" to value
        ))
                .compose(RxSchedulers.ioMapMain())
                .showHUD(context)
                .toastError()
                .subscribe({
                    binding.btnScreenMute.isSelected = value
                }, {})
    }

    /**
     * Opens the opponent's user dialog together with the target room id; nothing happens without a
     * screen user or a ChatRoomActivity context.
     */
    private fun showTargetUser() {
        val user = pk?.screen?.user ?: return
        (context as? ChatRoomActivity)?.currentFragment?.showUserDialog(user,
            pk?.screen?.target_room_id
        )
    }

    /**
     * Remaining seconds are screen.countdown minus pk.duration(), floored at 0. Any win status
     * gives FINISH. Otherwise more seconds than duration - pre_seconds gives PREPARE, and a value
     * inside [hit_countdown - hit_duration, hit_countdown] that is also at most pk_countdown gives
     * DAMAGE; everything else is PK. Example: duration 300, pre_seconds 5, pk_countdown 295, hit
     * 60/30: 298 gives PREPARE, 45 gives DAMAGE, and 20 gives PK.
     */
    private fun getCurrentCountdown(): Countdown = pk?.screen?.let { screen ->
        Countdown().apply {
            seconds = Math.max(0, screen.countdown - pk!!.duration())

            stage = if (RoomStarWinStatus.from(screen.win_status) != RoomStarWinStatus.NONE) RoomScreenStage.FINISH
            else if (seconds > screen.duration - screen.pre_seconds) RoomScreenStage.PREPARE
            else if (seconds <= screen.pk_countdown) {
                if (screen.hit_countdown - screen.hit_duration <= seconds
                    && seconds <= screen.hit_countdown) {
                    RoomScreenStage.DAMAGE
                } else RoomScreenStage.PK
            }
            else RoomScreenStage.PK
        }
    } ?: Countdown()

    /**
     * Applies a new screen by comparing it field by field with the previous one, so expensive or
     * one-off work runs only on change. Call order: progress, then static parts, then the rank,
     * first-blood and win-status checks.
     */
    fun reload(old: RoomPKScreen?, screen: RoomPKScreen) {

        // The opponent's volume view is rebound only when the user's sid changes.
        if (binding.viewVolumeOther.user?.sid != screen.user?.sid) {
            binding.viewVolumeOther.user = screen.user
        }

        // Runs on every reload; after the first call it animates from the previous scores.
        updateProgress(screen.my_score, screen.other_score)

        // The VS sprite is taken only from the first screen that arrives.
        if (binding.progressSprite.sprite == null)
            binding.progressSprite.sprite = screen.vs_sprite

        binding.btnScreenMute.isSelected = screen.target_mute
        // Avatars and the nickname are reloaded only when the avatar changes; with no old screen
        // they always load.
        if (old == null || old.user?.avatar != screen.user?.avatar) {
            GlideUtil.loadAvatar(context, binding.imgScreenAvatarOther, screen.user?.avatar, screen.user?.gender, "mthumb")
            GlideUtil.loadAvatar(context, binding.imgUserInfoAvatar, screen.user?.avatar, screen.user?.gender, "mthumb")
            binding.txtUserInfoNickname.text = screen.user?.nickname
        }

        // The VS entrance plays only for the first screen (old is null) and only while still in
        // PREPARE, so later updates never replay it.
        if (old == null && getCurrentCountdown().stage == RoomScreenStage.PREPARE) {
            showVSAnimation()
        }

        onReloadCheckRanks(old, screen)
        onReloadCheckFirstBlood(old, screen)
        onReloadCheckWinStatus(old, screen)
    }

    /**
     * The result animation runs once, on the transition from NONE to any other status.
     */
    private fun onReloadCheckWinStatus(old: RoomPKScreen?, screen: RoomPKScreen) {
        val oldStatus = RoomStarWinStatus.from(old?.win_status)
        val status = RoomStarWinStatus.from(screen.win_status)
        if (oldStatus == RoomStarWinStatus.NONE && status != RoomStarWinStatus.NONE) {
            showWinStatus(status, screen)
        }
    }

    /**
     * The first-blood badge shows while first_blood is null. The animation plays only when
     * first_blood has just been set and the current seconds are within 5 of
     * first_blood_countdown. Example: 250 vs 247 plays, while 250 vs 200 does not, so a stale
     * event is not replayed.
     */
    private fun onReloadCheckFirstBlood(old: RoomPKScreen?, screen: RoomPKScreen) {
        binding.iconFirstBlood.visibleIf(screen.first_blood == null)

        val seconds = getCurrentCountdown().seconds
        if (screen.first_blood != old?.first_blood && screen.first_blood != null &&
            abs(seconds - screen.first_blood_countdown) <= 5
        ) {
            if (screen.first_blood == true) {
                //我方先拍
                showFirstBlood(binding.imgScreenAvatarMe)
            } else {
                //对方先拍
                showFirstBlood(binding.imgScreenAvatarOther)
            }
        }
    }

    /**
     * Seats update only when either rank list differs from the previous screen, comparing with !=.
     * Each side shows its first three entries; missing entries become null seats.
     */
    private fun onReloadCheckRanks(old: RoomPKScreen?, screen: RoomPKScreen) {
        if (old?.my_ranks != screen.my_ranks || old?.other_ranks != screen.other_ranks) {
            updateSeatRank(binding.txtSeatNum1, binding.imgAvatarNum1, screen.my_ranks?.firstOrNull())
            updateSeatRank(binding.txtSeatNum2, binding.imgAvatarNum2, screen.my_ranks?.getOrNull(1))
            updateSeatRank(binding.txtSeatNum3, binding.imgAvatarNum3, screen.my_ranks?.getOrNull(2))

            updateSeatRank(binding.txtSeatNum1Other, binding.imgAvatarNum1Other, screen.other_ranks?.firstOrNull())
            updateSeatRank(binding.txtSeatNum2Other, binding.imgAvatarNum2Other, screen.other_ranks?.getOrNull(1))
            updateSeatRank(binding.txtSeatNum3Other, binding.imgAvatarNum3Other, screen.other_ranks?.getOrNull(2))
        }
    }

    /**
     * A null rank shows the placeholder head and makes the score label invisible rather than gone,
     * so the seat keeps its place in the layout.
     */
    private fun updateSeatRank(txtRank: TextView, imgAvatar: ImageView, rank: Rank?) {
        txtRank.invisibleIf(rank == null)

        if (rank == null) {
            imgAvatar.imageResource = R.mipmap.live_pk_head
        } else {
            GlideUtil.loadUserAvatar(context, imgAvatar, rank.user)
        }

        txtRank.text = rank?.score?.toString()
    }

    /**
     * fromReload is true when called from the pk setter. It blocks refreshCurrentPK there, because
     * a refresh assigns pk, which calls tick again and would otherwise request again.
     */
    private fun tick(fromReload: Boolean) {
        val screen = pk?.screen ?: return
        val countdown = getCurrentCountdown()
        val seconds = countdown.seconds
        val stage = countdown.stage

        when (stage) {
            RoomScreenStage.NONE,
            RoomScreenStage.PREPARE -> {
                binding.viewScreenPKHeader.invisible()
                binding.viewDamage.stop()
                binding.viewScreenPKCountdown.backgroundResource = R.drawable.bg_screen_pk_header
            }
            RoomScreenStage.PK,
            RoomScreenStage.DAMAGE -> {
                binding.iconScreenPKFinish.gone()
                binding.viewScreenPKHeader.visible()

                // Seconds left in the PK phase: the remaining seconds minus (pk_countdown -
                // pk_duration), floored at 0. Example: pk_countdown 295, pk_duration 290, seconds
                // 100 gives 95, shown as formatDuration(95000).
                val pkSeconds = Math.max(0L, seconds - (screen.pk_countdown - screen.pk_duration))
                binding.txtScreenCountdown.text = formatDuration(Math.max(0, pkSeconds) * 1000)

                if (stage == RoomScreenStage.DAMAGE) {
                    if (!binding.viewDamage.isPlaying) {
                        // Seconds already inside the hit window. Example: hit_countdown 60,
                        // hit_duration 30, seconds 45 gives 15. It starts only if not already
                        // playing, so the effect is not restarted every second.
                        val damageCountdown = seconds - (screen.hit_countdown - screen.hit_duration)
                        binding.viewDamage.start(damageCountdown)
                    }
                } else {
                    binding.viewDamage.stop()
                }

                // The header switches to the finishing background in the last 10 seconds of the PK
                // phase.
                if (pkSeconds <= 10)
                    binding.viewScreenPKCountdown.backgroundResource = R.drawable.bg_screen_pk_header_finish
                else binding.viewScreenPKCountdown.backgroundResource = R.drawable.bg_screen_pk_header

                // When the PK countdown reaches zero on a timer tick, the current state is fetched
                // so the server can supply the result.
                if (!fromReload && pkSeconds == 0L) {
                    refreshCurrentPK(seconds)
                }
            }
            RoomScreenStage.FINISH -> {
                binding.viewScreenPKCountdown.backgroundResource = R.drawable.bg_screen_pk_header

                binding.iconScreenPKFinish.visible()
                binding.viewScreenPKHeader.visible()

                binding.viewDamage.stop()

                // Same offset scheme as the PK phase, using finish_countdown and finish_duration,
                // and also floored at 0.
                val pkSeconds = Math.max(0, seconds - (screen.finish_countdown - screen.finish_duration))
                binding.txtScreenCountdown.text = formatDuration(pkSeconds * 1000)
                if (seconds == 0L) {
                    onFinish?.invoke()
                }
            }
        }

        // The rematch button is shown only to the host and only after the PK has finished.
        binding.btnPKAgain.visibleIf(
            stage == RoomScreenStage.FINISH && isHost
        )

        // Needs an exact match, so the hint fires only if a tick lands on that exact second;
        // reload ticks can also hit it.
        if (seconds == screen.zero_countdown) {
            showZeroHints()
        }

        // Result overlays are shown only by showWinStatus and are hidden again whenever the stage
        // is not FINISH.
        if (stage != RoomScreenStage.FINISH) {
            binding.viewResultOverlayMe.invisible()
            binding.viewResultOverlayOther.invisible()
        }
    }

    /**
     * Maps progress 0..1 to bar scale 0.2..0.8 and slider offset ±0.3 of the width. Example:
     * progress 1 gives scale 0.8 and translationX 0.5 * width * 0.6, which is 0.3 * width. Width
     * comes from the parent, or from the screen when there is no ViewGroup parent.
     */
    private fun updateProgressFrame(myScore: Int, otherScore: Int, progress: Float) {
        val width = (parent as? ViewGroup)?.width ?: context.screenWidth()

        binding.txtScreenPKMyScore.text = myScore.toString()
        binding.txtScreenPKOtherScore.text = otherScore.toString()
        binding.viewScreenPKProgress.scaleX = 0.2f + progress * 0.6f
        binding.viewScreenProgressSlider.translationX = (progress - 0.5f) * width * 0.6f
    }

    /**
     * Progress is the leader's margin relative to the trailing score, capped at 1 and mapped
     * around 0.5. Example: 12 vs 10 gives t = 2/10 = 0.2, so 0.6; 30 vs 10 gives t = 2 capped to
     * 1, so 1.0. max(1, …) avoids dividing by zero: 5 vs 0 uses a divisor of 1.
     */
    private fun updateProgress(myScore: Int, otherScore: Int) {
        if (myScore > 0) imgZeroMe?.alpha = 0f
        if (otherScore > 0) imgZeroOther?.alpha = 0f

        val isAnimate = _oldProgress != null
        val delta = myScore - otherScore
        val progress: Float =
                if (delta > 0) {
                    val t = max(0f, min(1f, delta.toFloat() / max(1, otherScore)))
                    0.5f + 0.5f * t
                } else if (delta < 0) {
                    val t = max(0f, min(1f, (-delta).toFloat() / max(1, myScore)))
                    0.5f - 0.5f * t
                } else 0.5f

        // The old values are captured before the fields are overwritten below; the animation
        // interpolates scores and progress over 1000 ms on the main thread.
        if (isAnimate) {
            val oldProgress = _oldProgress ?: 0f
            val oldMyScore = _myScore
            val oldOtherScore = _otherScore

            animatorObservable(1000).onMain().doFinally {
            }.subscribe { t ->
                updateProgressFrame(
                        myScore = oldMyScore + (t * (myScore - oldMyScore)).roundToInt(),
                        otherScore = oldOtherScore + (t * (otherScore - oldOtherScore)).roundToInt(),
                        progress = oldProgress + t * (progress - oldProgress)
                )
            }
        } else updateProgressFrame(myScore, otherScore, progress)

        // Stored at once, not at animation end, so the next update starts from these targets even
        // if the current animation is still running.
        _myScore = myScore
        _otherScore = otherScore
        _oldProgress = progress
    }

    /**
     * Shows both result overlays, a crown for the winner, and the win-streak label only when that
     * crown is visible and the side's win count is non-null. A null count would read as 1.
     */
    private fun showWinStatus(status: RoomStarWinStatus, screen: RoomPKScreen) {
        binding.viewResultOverlayMe.visible()
        binding.viewResultOverlayOther.visible()

        binding.imgWinKingMe.goneIf(status != RoomStarWinStatus.ME)
        binding.imgWinKingOther.goneIf(status != RoomStarWinStatus.OTHER)
        binding.txtWinTimesMe.goneIf( binding.imgWinKingMe.visibility == View.GONE ||
                                      screen.my_wins == null)
        binding.txtWinTimesOther.goneIf( binding.imgWinKingOther.visibility == View.GONE ||
                                         screen.other_wins == null)
        binding.txtWinTimesMe.text = "连胜x${ screen.my_wins ?: 1 }"
        binding.txtWinTimesOther.text = "连胜x${ screen.other_wins ?: 1 }"

        // Both result images restart from invisible and scale 0 before any animation.
        binding.imgWinStatusMe.resetWinImageView()
        binding.imgWinStatusOther.resetWinImageView()

        when (status) {
            RoomStarWinStatus.ME -> {
                binding.imgWinKingMe.playKingAnimation()
                binding.txtWinTimesMe.playWinTimesAnimation()

                binding.imgWinStatusMe.playWinAnimation(binding.imgWinStatusOther)
            }

            RoomStarWinStatus.OTHER -> {
                binding.imgWinKingOther.playKingAnimation()
                binding.txtWinTimesOther.playWinTimesAnimation()

                binding.imgWinStatusOther.playWinAnimation(binding.imgWinStatusMe)
            }
            RoomStarWinStatus.TIE -> {
                binding.imgWinStatusMe.playTieAnimation()
                binding.imgWinStatusOther.playTieAnimation()
            }
            else -> {

            }
        }
    }

    private fun ImageView.resetWinImageView() {
        alpha = 0f
        setScale(0f)
    }

    /**
     * Sets the win image on this view and the failure image on the other. After 300 ms the win
     * image springs in while the failure image fades in. Three seconds after the spring completes,
     * the loser shrinks to 0.7 and drops 10 dp, and the winner shrinks to 0.6 and drops 20 dp.
     */
    private fun ImageView.playWinAnimation(fail: ImageView) {
        imageResource = R.mipmap.pk_pic_win
        fail.imageResource = R.mipmap.pk_pic_failure

        springObservable(20.0, 2.0).delay(300, TimeUnit.MILLISECONDS).onMain().doFinally {

            this.postDelayed({
                fail.animate().setDuration(300).scaleX(0.7f)
                        .scaleY(0.7f)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .translationY(10f.dp)
                        .start()

                animate().setDuration(300).scaleX(0.6f)
                        .scaleY(0.6f)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .translationY(20f.dp)
                        .start()
            }, 3000)

        }.subscribe { t ->
            alpha = t
            setScale(t)
        }

        animatorObservable().delay(300, TimeUnit.MILLISECONDS).onMain().subscribe { t ->
            fail.alpha = t
            fail.setScale(t)
        }
    }

    /**
     * Badges are added only for sides whose current score is zero; the references are kept so
     * updateProgress can hide them.
     */
    private fun showZeroHints() {
        if ((pk?.screen?.my_score ?: 0) == 0) {
            imgZeroMe = playZeroHint(binding.imgScreenAvatarMe)
        }

        if ((pk?.screen?.other_score ?: 0) == 0) {
            imgZeroOther = playZeroHint(binding.imgScreenAvatarOther)
        }
    }

    /**
     * Needs the avatar's parent to be a RelativeLayout, otherwise it returns null. The 60×30 dp
     * badge sits centred horizontally, with its top 20 dp above the avatar's bottom. It fades in,
     * holds 10 seconds, fades out and removes itself.
     */
    private fun playZeroHint(view: ImageView): ImageView? {
        val parent = view.parent as? RelativeLayout ?: return null
        val img = ImageView(context).apply {
            imageResource = R.mipmap.pk_icon_0
        }

        parent.addView(img, RelativeLayout.LayoutParams(60.dp, 30.dp).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            topMargin = view.bottom - 20.dp
        })

        img.alpha = 0f

        img.animate().alpha(1f).setInterpolator(FastOutSlowInInterpolator())
            .withEndAction {

                img.animate().setStartDelay(1000 * 10).alpha(0f).withEndAction {
                    img.removeFromSuperview()
                }.start()
            }.start()
        return img
    }

    /**
     * Fades and scales the tie image in after 300 ms, then shrinks it to 0.7 and drops it 10 dp
     * three seconds after that animation completes.
     */
    private fun ImageView.playTieAnimation() {
        imageResource = R.mipmap.pk_pic_tie

        animatorObservable().delay(300, TimeUnit.MILLISECONDS).onMain().doFinally {
            this.postDelayed({
                animate().setDuration(300).scaleX(0.7f)
                        .scaleY(0.7f)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .translationY(10f.dp)
                        .start()
            }, 3000)
        }.subscribe { t ->
            alpha = t
            setScale(t)
        }
    }

    /**
     * The crown starts 50 dp above its place at scale 0.3 and settles over 1 s while fading in.
     */
    private fun ImageView.playKingAnimation() {
        alpha = 0f
        setScale(0.3f)
        translationY = (-50).dp.toFloat()
        animate().setDuration(1000).alpha(1f).translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }

    private fun TextView.playWinTimesAnimation() {
        alpha = 0f
        animate().setDuration(300).alpha(1f).start()
    }

    /**
     * The VS badge is added centred in the root and springs in, while both avatars slide in from
     * half a width offscreen. Two seconds after its spring completes, the badge shrinks, fades and
     * removes itself.
     */
    private fun showVSAnimation() {
        //动画
        val img = ImageView(context).apply {
            imageResource = R.mipmap.live_pk_vs
        }
        binding.viewScreenRoot.addView(img,
                RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
        )
        img.alpha = 0f
        img.scaleX = 0f
        img.scaleY = 0f

        val width = (parent as? ViewGroup)?.width ?: context.screenWidth()

        binding.imgScreenAvatarMe.translationX = -width / 2f
        binding.imgScreenAvatarOther.translationX = width / 2f

        springObservable(10.0, 2.0).subscribe { t ->
            binding.imgScreenAvatarMe.translationX = -width * (1f - t) / 2f
            binding.imgScreenAvatarOther.translationX = width * (1f - t) / 2f
        }

        springObservable(20.0, 4.0).doFinally {
            this.postDelayed({
                img.animate().scaleX(0.2f).scaleY(0.2f).alpha(0f).withEndAction {
                    img.removeFromSuperview()
                }.start()
            }, 2000)
        }.subscribe { t ->
            img.alpha = t
            img.scaleX = t
            img.scaleY = t
        }
    }

    /**
     * The response is ignored; the new PK state reaches the view through later refreshes that
     * assign pk.
     */
    private fun pkAgain() {
        ApiService.api.roomPKAgain(LiveCenter.currentRoom?.id ?: "")
            .compose(RxSchedulers.ioMapMain())
            .showHUD(context)
            .toastError()
            .subscribe({}, {})
    }

    /**
     * After the finish stage the exit is sent directly. Before it, a confirmation is shown whose
     * message mentions early_end_times only when that count is positive; otherwise the message is
     * empty.
     */
    private fun exitAction() {
        if (getCurrentCountdown().stage == RoomScreenStage.FINISH) {
            pkExit()
        }
        else {
            val early_end_times = pk?.screen?.early_end_times ?: 0
            val message = if (early_end_times > 0)
                    "提前结束超过${ early_end_times }次，当天暂时无法发起随机PK。" else ""
            AlertDialog.Builder(context)
                    .setTitle("提前结束本场PK")
                    .setMessage(message)
                    .setPositiveButton("确认") { _, _ ->
                        pkExit()
                    }.setNegativeButton("取消", null).show()
        }
    }

    /**
     * onFinish is called only when the exit request succeeds.
     */
    private fun pkExit() {
        ApiService.api.roomPKExit(LiveCenter.currentRoom?.id ?: "")
            .compose(RxSchedulers.ioMapMain())
            .showHUD(context)
            .toastError()
            .subscribe({
                onFinish?.invoke()
            }, {})
    }

    /**
     * The 88×58 dp badge is centred over the avatar's top edge (top minus half its height). It
     * drops in from 58 dp above while fading in, then fades out after 3 s and removes itself.
     */
    private fun showFirstBlood(imgAvatar: ImageView) {
        val parent = imgAvatar.parent as? RelativeLayout ?: return
        val img = ImageView(context).apply {
            imageResource = R.mipmap.pk_firstblood
        }

        val imgWidth = 88.dp
        val imgHeight = 58.dp

        parent.addView(img, RelativeLayout.LayoutParams(imgWidth, imgHeight).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            topMargin = imgAvatar.top - imgHeight / 2
        })

        img.translationY = (-58f).dp
        img.alpha = 0f
        img.animate().alpha(1f).translationY(0f).setInterpolator(FastOutSlowInInterpolator())
                .withEndAction {

                    img.animate().setStartDelay(3000).alpha(0f).withEndAction {
                        img.removeFromSuperview()
                    }.start()
                }.start()
    }

    /**
     * Does nothing without a current room. The request times out after 2 seconds. On success it
     * assigns pk, which runs reload and tick(true); on failure it passes null to complete and
     * shows a debug toast.
     */
    private fun refreshCurrentPK(countdown: Long, complete: ((RoomPKScreen?) -> Unit)? = null) {
        LiveCenter.currentRoom?.let { room ->

            ApiService.api.roomPKDetail(room.id, mapOf(
                    "countdown" to countdown
            )).timeout(2, TimeUnit.SECONDS).compose(RxSchedulers.ioMapMain())
                .subscribe({ pk ->
                    this.pk = pk
                    complete?.invoke(pk.screen)
                }, {
                    complete?.invoke(null)
                    ToastUtil.debug("RefreshTickFail:$it")
                })
        }
    }

    private fun refreshTick() {
        refreshCurrentPK(getCurrentCountdown().seconds)
    }

    /**
     * The per-second timer that is active while the view is attached.
     */
    private var tick: Disposable? = null

    /**
     * The previous timer is disposed first so that reattaching never runs two. The interval emits
     * 0 after one second; it > 0 skips that emission, so with refresh_tick 5, refreshes happen at
     * emissions 5, 10, 15 and so on.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tick?.dispose()
        tick = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            tick(false)

            val refreshTick = pk?.screen?.refresh_tick ?: 0
            if (it > 0 && refreshTick > 0 && it % refreshTick == 0L) {
                refreshTick()
            }
        }

        // Applies the current state at once instead of waiting for the first interval emission.
        tick(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the per-second ticks and periodic refreshes once the view leaves the window.
        tick?.dispose()
    }
}
