/*
 * Shows a running star PK between this room and another, and keeps the display in step with the
 * latest PK data. reload writes scores and task data from the current pk and compares the new star
 * data with the previous one to start one-off HUD overlays: result, egg, gift and props. tick
 * turns the remaining seconds into a Countdown with a stage and uses it to set the countdown text,
 * task hints, progress bars and props panel. refreshCurrentPK fetches fresh PK detail and assigns
 * it back to pk. Result, gift and egg HUDs are stacked inside pkContainer, and the props panel is
 * added below it.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.ItemRoomStarPkIngBinding
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.formatHotValue
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.rotateForever
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.model.RoomPK
import com.quadabex.fellow.model.RoomPKStar
import com.quadabex.fellow.model.RoomStarStage
import com.quadabex.fellow.model.RoomStarWinStatus
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.pk.dialog.ChatRoomPKStarRanksDialog
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.GlideUtil.loadImage
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

@SuppressLint("ViewConstructor")
class RoomPKStarViewPKing(
    context: Context,
) : RoomPKStarViewBase(context) {

    /**
     * Created only when there are active props and removed when there are none; setPkPropsView is
     * the only place that adds or removes it.
     */
    private var pkPropsView: RoomPKStarPropsPanelView? = null
    private val pkContainer = FrameLayout(context)
    private lateinit var viewBinding: ItemRoomStarPkIngBinding
    /**
     * Called when the result HUD started by onReloadCheckWinStatus finishes.
     */
    var onFinish: (() -> Unit)? = null

    /**
     * The layout is inflated into pkContainer, which is the first child, so HUDs added to
     * pkContainer later draw over it. Any props panel is added after it, so with vertical
     * orientation it sits below.
     */
    init {
        addView(pkContainer)
        orientation = VERTICAL
        pkContainer.clipCorner(10.dp)
        viewBinding = ItemRoomStarPkIngBinding.inflate(
            LayoutInflater.from(context),
            pkContainer,
            true
        )
        // keep the PK light spinning
        viewBinding.imgPKLight.rotateForever()

        // Tapping anywhere on the view or the VS bar opens the ranks dialog. Tapping the opponent
        // area or the opponent's egg progress opens their user dialog.
        onClick { showRank() }
        viewBinding.viewVSProgress.onClick { showRank() }
        viewBinding.viewOther.onClick { showTargetUser() }
        viewBinding.viewEggProgressOther.onClick { showTargetUser() }
    }

    /**
     * Setting the same instance again does nothing. Otherwise the old panel is detached before the
     * new one is stored, and a null value only clears it.
     */
    private fun setPkPropsView(value: RoomPKStarPropsPanelView?) {
        if (pkPropsView == value) {
            return
        }
        pkPropsView?.removeFromSuperview()
        pkPropsView = value
        value ?: return
        addView(value)
    }

    private fun showRank() {
        ChatRoomPKStarRanksDialog().show(context)
    }

    /**
     * Does nothing unless the star has a user and the context is a ChatRoomActivity.
     * target_room_id is passed with the user.
     */
    private fun showTargetUser() {
        pk ?: return
        val star = pk?.star ?: return
        val user = star.user ?: return

        val activity = context as? ChatRoomActivity
        activity?.currentFragment?.showUserDialog(user, pk?.star?.target_room_id)
    }

    /**
     * Returns null when there is no star data. Task bounds are counted down in seconds: with gift
     * countdown 100, pre_seconds 10 and duration 30, giftStartPre is 110, giftStart is 100 and
     * giftEnd is 70.
     */
    private fun getCurrentCountdown(): Countdown? {
        val countdown = Countdown()
        val pkStar = pk?.star ?: return null
        countdown.star = pkStar

        pkStar.gift_task?.apply {
            countdown.giftDuration = duration
            countdown.giftStart = this.countdown
            countdown.giftStartPre = this.countdown + pre_seconds
            countdown.giftEnd = this.countdown - duration
        }
        pkStar.egg_task?.apply {
            countdown.eggDuration = duration
            countdown.eggStart = this.countdown
            countdown.eggStartPre = this.countdown + pre_seconds
            countdown.eggEnd = this.countdown - duration
        }
        pkStar.kill_task?.apply {
            countdown.killLeadingDuration = leading_duration
            countdown.killStart = this.countdown
            countdown.killStartPre = this.countdown + pre_seconds
        }

        // Remaining seconds are the star countdown minus pk.duration(), clamped so they never go
        // below zero.
        val seconds = max(0L, pkStar.countdown - pk!!.duration())
        countdown.seconds = seconds
        // The first match wins, and a pre range starts one second above its start, so the start
        // second itself belongs to the task. With the numbers above, 105 is GIFT_PRE and 100 down
        // to 70 is GIFT. A missing task keeps -1 bounds, which can never match seconds of zero or
        // more.
        countdown.stage = when {
            seconds in countdown.giftStart.inc()..countdown.giftStartPre -> RoomStarStage.GIFT_PRE
            seconds in countdown.giftEnd..countdown.giftStart -> RoomStarStage.GIFT
            seconds in countdown.eggStart.inc()..countdown.eggStartPre -> RoomStarStage.EGG_PRE
            seconds in countdown.eggEnd..countdown.eggStart -> RoomStarStage.EGG
            seconds in countdown.killStart.inc()..countdown.killStartPre -> RoomStarStage.KILL_PRE
            seconds in 0..countdown.killStart -> RoomStarStage.KILL
            else -> RoomStarStage.NONE
        }
        return countdown
    }

    /**
     * Holds one snapshot of the stage timing for a single tick. Bounds default to -1 so an absent
     * task matches no stage. Durations default to 1 because tick divides by them.
     */
    class Countdown {
        lateinit var star: RoomPKStar
        var stage: RoomStarStage = RoomStarStage.NONE
        var seconds: Long = 0
        var giftStartPre: Long = -1
        var giftStart: Long = -1
        var giftEnd: Long = -1
        var giftDuration: Long = 1
        var eggStartPre: Long = -1
        var eggStart: Long = -1
        var eggEnd: Long = -1
        var eggDuration: Long = 1
        var killStartPre: Long = -1
        var killStart: Long = -1
        var killLeadingDuration: Long = 1
    }

    /**
     * super.reload runs first. The field updates below then read pk, which is expected to hold the
     * new value by this point.
     */
    override fun reload(oldValue: RoomPK?) {
        super.reload(oldValue)

        val star = pk?.star ?: return

        viewBinding.txtOtherName.text = star.user?.remark()
        viewBinding.txtMyScore.text = star.my_score.formatHotValue()
        viewBinding.txtOtherScore.text = star.other_score.formatHotValue()
        viewBinding.viewVSProgress.update(star.my_score, star.other_score)
        star.egg_task?.apply {
            viewBinding.txtEggMyProgress.text = "$my_score/$max"
            viewBinding.txtEggOtherProgress.text = "$other_score/$max"
            // Egg progress is a percentage of max, for example 3 of 10 gives 30. It is capped at
            // 100 and animates only when above zero.
            val my = (my_score.toFloat() / max * 100f).toInt()
            val others = (other_score.toFloat() / max * 100f).toInt()
            viewBinding.eggProgressMine.setProgressCompat(
                my.coerceAtMost(100),
                my > 0
            )
            viewBinding.eggProgressOther.setProgressCompat(
                others.coerceAtMost(100),
                others > 0
            )
            // show the egg task detail again while there is no result
            if (result == null) {
                viewBinding.viewEggTaskDetail.alpha = 1f
            }
        }
        viewBinding.txtGiftTaskProgress.text = star.gift_task?.progress
        loadImage(context, viewBinding.imgGiftTaskIcon, star.gift_task?.icon)

        // oldStar is null on the first load, so every result check treats the current data as new.
        val oldStar = oldValue?.star
        if (!onReloadCheckWinStatus(oldStar, star)) {
            // only while the PK has not been decided yet
            onReloadCheckEggResult(oldStar, star)
            onReloadCheckProps(oldStar, star)
            onReloadCheckGiftResult(oldStar, star)
        }
    }

    /** Props */
    private fun onReloadCheckProps(oldStar: RoomPKStar?, star: RoomPKStar) {
        var hudTimer = 0L
        val countdown = getCurrentCountdown()
        val currentSeconds = countdown?.seconds ?: 0L

        val oldMyPropsIds = oldStar?.my_props?.map { it.id } ?: emptyList()
        val oldOtherPropsIds = oldStar?.other_props?.map { it.id } ?: emptyList()
        // props used by me
        val myPropsList = star.my_props ?: emptyList()
        for (props in myPropsList) {
            // newly added props
            if (abs(props.countdown - currentSeconds) <= 5 && !oldMyPropsIds.contains(props.id)) {
                showHUD(RoomPKStarPropsHUDView(context, props, true, hudTimer))
                hudTimer += 1000L
            }
        }
        // props used by the other side
        val otherPropsList = star.other_props ?: emptyList()
        for (props in otherPropsList) {
            // newly added props
            if (abs(props.countdown - currentSeconds) <= 5 && !oldOtherPropsIds.contains(props.id)) {
                showHUD(RoomPKStarPropsHUDView(context, props, false, hudTimer))
                hudTimer += 1000L
            }
        }
    }

    /** PK result decided */
    private fun onReloadCheckWinStatus(oldStar: RoomPKStar?, star: RoomPKStar): Boolean {
        val oldWin = RoomStarWinStatus.from(oldStar?.win_status)
        val newWin = RoomStarWinStatus.from(star.win_status)
        if (oldWin == RoomStarWinStatus.NONE && newWin != RoomStarWinStatus.NONE) {
            val view = RoomPKStarResultHUDView(context, star)
            view.onFinish = {
                onFinish?.invoke()
            }
            showHUD(view)
            return true
        }
        return false
    }

    /** Gift task */
    private fun onReloadCheckGiftResult(oldStar: RoomPKStar?, star: RoomPKStar) {
        if (!oldStar?.gift_task?.result.isNullOrEmpty() || star.gift_task?.result.isNullOrEmpty()) {
            return
        }
        showHUD(
            RoomPKStarGiftDoneHUDView(
                context,
                star.gift_task?.result ?: "",
                star.gift_task?.list ?: arrayListOf()
            )
        )
        viewBinding.viewGiftTaskDetail.alpha = 0f
    }

    /** Egg task */
    private fun onReloadCheckEggResult(oldStar: RoomPKStar?, star: RoomPKStar) {
        if (oldStar?.egg_task?.result != null) {
            return
        }
        val eggResult = star.egg_task?.result ?: return
        viewBinding.imgEgg.animate().setDuration(400L).setStartDelay(200L).scaleX(1.4f).scaleY(1.4f)
            .withEndAction {
                viewBinding.imgEgg.imageResource = R.mipmap.icon_star_egg_open
                viewBinding.imgEgg.animate().setDuration(400L).scaleX(1f).scaleY(1f).start()
            }.start()
        postDelayed({
            // is_my picks between the egg reward HUD and a fail HUD that names the opponent's
            // props.
            if (eggResult.is_my()) {
                showHUD(RoomPKStarEggDoneHUDView(context, eggResult))
            } else {
                val hint = "\u5bf9\u65b9\u83b7\u5f97${eggResult.props}"
                showHUD(RoomPKStarFailHUDView(context, "\u62a2\u593a\u5931\u8d25", hint))
            }
            viewBinding.viewEggTaskDetail.animate().alpha(0f).setStartDelay(200).start()
        }, 800)
    }

    /**
     * Runs the display updates every time. When fromReload is true it stops before any checks that
     * call the API.
     */
    override fun tick(fromReload: Boolean) {
        val countdown = getCurrentCountdown() ?: return
        val star = countdown.star

        val seconds = countdown.seconds
        viewBinding.txtPKCountdown.text = "$seconds"
        // Circle progress is remaining seconds over star.duration, as a percentage.
        viewBinding.viewPKCircleCountdown.setProgress(seconds.toFloat() / star.duration * 100)

        // stage hints
        val stage = countdown.stage
        when (stage) {
            RoomStarStage.GIFT_PRE -> {
                // The pre-hint number is the seconds left until the task starts. For example, 105
                // minus a giftStart of 100 shows 5.
                viewBinding.txtTaskPreCountdown.text =
                    "${seconds - countdown.giftStart}\u79d2\u540e\u5f00\u542f\u793c\u7269\u4efb\u52a1"
                viewBinding.txtPreTaskInfo.text = star.gift_task?.info
            }
            RoomStarStage.EGG_PRE -> {
                viewBinding.txtTaskPreCountdown.text =
                    "${seconds - countdown.eggStart}\u79d2\u540e\u51fa\u73b0\u5f69\u86cb"
                viewBinding.txtPreTaskInfo.text = star.egg_task?.info
            }
            RoomStarStage.KILL_PRE -> {
                viewBinding.txtTaskPreCountdown.text =
                    "${seconds - countdown.killStart}\u79d2\u540e\u8fdb\u5165\u65a9\u6740\u9636\u6bb5"
                viewBinding.txtPreTaskInfo.text = "\u5b8c\u6210\u65a9\u6740\u76f4\u63a5\u83b7\u80dc"
            }
            else -> {}
        }
        viewBinding.viewTaskPreHint.showIf(
            stage == RoomStarStage.GIFT_PRE || stage == RoomStarStage.EGG_PRE || stage == RoomStarStage.KILL_PRE
        )
        viewBinding.viewGiftTaskDetail.showIf(stage == RoomStarStage.GIFT)
        viewBinding.viewEggTaskDetail.showIf(stage == RoomStarStage.EGG)
        // The inactive kill view needs no lead countdown yet and at least killLeadingDuration
        // seconds left. The leading view needs a positive leading_countdown. Without a kill task
        // both are hidden.
        star.kill_task?.apply {
            viewBinding.viewKillInactive.showIf(
                stage == RoomStarStage.KILL && leading_countdown == 0L && seconds >= countdown.killLeadingDuration
            )
            viewBinding.viewKillLeading.showIf(
                stage == RoomStarStage.KILL && leading_countdown > 0
            )
        } ?: run {
            viewBinding.viewKillInactive.gone()
            viewBinding.viewKillLeading.gone()
        }

        // progress of each visible task detail
        if (viewBinding.viewGiftTaskDetail.visibility == View.VISIBLE) {
            // gift task
            val percent = 1 - (countdown.giftStart - seconds).toFloat() / countdown.giftDuration
            updateProgressScale(viewBinding.viewGiftTaskProgress, percent)
        }
        if (viewBinding.viewEggTaskDetail.visibility == View.VISIBLE) {
            // egg task
            viewBinding.txtEggOtherNickname.text = star.user?.remark()
            val percent = 1 - (countdown.eggStart - seconds).toFloat() / countdown.eggDuration
            updateProgressScale(viewBinding.viewEggTaskProgress, percent)
        }
        if (viewBinding.viewKillInactive.visibility == View.VISIBLE) {
            // kill stage, lead not enough yet
            val killTask = star.kill_task
            viewBinding.txtKillInactive.text = "\u9886\u5148${killTask?.leading_score}, \u53ef\u6fc0\u6d3b"
        }
        // Stays null unless the leading view is shown. A value of 0 triggers a refresh below.
        var killLeadingSeconds: Long? = null
        if (viewBinding.viewKillLeading.visibility == View.VISIBLE) {
            // kill stage, remaining leading time
            star.kill_task?.let {
                // With duration 30, leading_countdown 50 and seconds 40, this gives 30 - 10 = 20
                // seconds left and a bar at about 0.67.
                val leadingSeconds = countdown.killLeadingDuration - (it.leading_countdown - seconds)
                val percent = leadingSeconds.toFloat() / countdown.killLeadingDuration
                updateProgressScale(viewBinding.viewKillLeadingProgress, percent)
                killLeadingSeconds = leadingSeconds
            }
            // The title and hint depend on whether the lead status resolves to ME or to the other
            // side.
            if (RoomStarWinStatus.from(star.kill_task?.leading_status) == RoomStarWinStatus.ME) {
                viewBinding.txtKillLeadingTitle.text = "\u5df2\u6fc0\u6d3b\u65a9\u6740\u65f6\u523b"
                viewBinding.txtKillLeadingHint.text =
                    "\u4fdd\u6301${countdown.killLeadingDuration}s\u76f4\u63a5\u83b7\u80dc"
            } else {
                viewBinding.txtKillLeadingTitle.text =
                    "${countdown.killLeadingDuration}s\u540e\u60a8\u5c06\u88ab\u7ec8\u7ed3"
                viewBinding.txtKillLeadingHint.text =
                    "\u843d\u540e\u4f4e\u4e8e${star.kill_task?.leading_min}\u53ef\u7ec8\u6b62"
            }
        }
        reloadPropsPanel(seconds)

        if (fromReload) {
            return
        }

        // gift and egg task results need the latest data
        star.gift_task?.apply {
            // Each result check fires only on the tick whose seconds equal result_countdown
            // exactly.
            if (seconds == this.result_countdown) {
                checkGiftResult(seconds, star)
            }
        }
        star.egg_task?.apply {
            if (seconds == this.result_countdown) {
                checkEggResult(seconds, star)
            }
        }

        // PK over or kill finished
        if ((seconds == 0L || killLeadingSeconds == 0L) &&
            RoomStarWinStatus.from(star.win_status) == RoomStarWinStatus.NONE
        ) {
            refreshCurrentPK(seconds)
        }
    }

    /** Props panel */
    private fun reloadPropsPanel(seconds: Long) {
        val pkStar = pk?.star
        if (pkStar == null) {
            setPkPropsView(null)
            return
        }

        // props used by me
        val myProps = pkStar.my_props?.filter {
            it.duration > 0 && it.countdown - it.duration <= seconds
        }?.toMutableList() ?: mutableListOf()

        // props used by the other side
        val otherProps = pkStar.other_props?.filter {
            it.duration > 0 && it.countdown - it.duration <= seconds
        }?.toMutableList() ?: mutableListOf()

        if (myProps.isEmpty() && otherProps.isEmpty()) {
            setPkPropsView(null)
            return
        }

        if (pkPropsView == null) {
            setPkPropsView(RoomPKStarPropsPanelView(context))
        }
        // The elvis clears the panel if pkPropsView is null, or if update yields null.
        pkPropsView?.update(myProps, otherProps, seconds) ?: setPkPropsView(null)
    }

    /**
     * The pivot is at the left edge, so the bar shrinks toward the left. A jump of more than 0.2
     * is applied at once, for example after a reload. Smaller changes animate linearly over 1000
     * ms.
     */
    private fun updateProgressScale(view: View, progress: Float) {
        view.pivotX = 0f
        if (abs(view.scaleX - progress) > 0.2) {
            view.scaleX = progress
        } else {
            view.animate().scaleX(progress).setInterpolator(LinearInterpolator())
                .setDuration(1000L).start()
        }
    }

    /**
     * Uses the same remaining-seconds formula as getCurrentCountdown, then fetches fresh detail.
     */
    override fun refreshTick() {
        super.refreshTick()
        val pkStar = pk?.star ?: return
        val seconds = max(0L, pkStar.countdown - pk!!.duration())
        refreshCurrentPK(seconds)
    }

    /**
     * If the refresh fails, the callback gets null and the star from this tick is checked instead.
     * The fail HUD appears when there is still no gift result.
     */
    private fun checkGiftResult(seconds: Long, star: RoomPKStar) {
        refreshCurrentPK(seconds) { refreshedStar ->
            val giftTask = (refreshedStar ?: star).gift_task
            if (giftTask?.result.isNullOrEmpty()) {
                showHUD(RoomPKStarFailHUDView(context, msg = "\u672a\u83b7\u5f97\u79ef\u5206\u52a0\u6210"))
            }
        }
    }

    /**
     * Same fallback as the gift check. The fail HUD appears when the egg task still has no result.
     */
    private fun checkEggResult(seconds: Long, star: RoomPKStar) {
        refreshCurrentPK(seconds) { refreshedStar ->
            val eggTask = (refreshedStar ?: star).egg_task
            if (eggTask?.result == null) {
                showHUD(RoomPKStarFailHUDView(context, "\u62a2\u593a\u5931\u8d25"))
            }
        }
    }

    /**
     * Does nothing, and never calls complete, when there is no current room. The current seconds
     * are sent as countdown. A response slower than 2 seconds counts as a failure.
     */
    private fun refreshCurrentPK(
        seconds: Long,
        complete: ((RoomPKStar?) -> Unit)? = null
    ) {
        val room = LiveCenter.currentRoom ?: return
        ApiService.api.roomPKDetail(room.id, mapOf("countdown" to seconds))
            .timeout(2, TimeUnit.SECONDS)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                // On success the new detail is assigned to pk. complete always gets a callback,
                // with null on failure, so the caller can decide what to show.
                this.pk = it
                complete?.invoke(it.star)
            }, {
                complete?.invoke(null)
                ToastUtil.debug("RefreshTickFail:$it")
            })
    }

    /**
     * Every HUD also opens the ranks dialog when tapped. It is added on top of the inflated PK
     * layout.
     */
    private fun showHUD(view: RoomPKStarBaseHUDView) {
        view.onClick { showRank() }
        pkContainer.addView(view)
    }
}
