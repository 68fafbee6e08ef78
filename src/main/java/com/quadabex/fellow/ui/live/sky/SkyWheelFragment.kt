/*
 * Shows the sky wheel lottery as a bottom dialog for one room: a rotating ring of award views with
 * a highlight stepping around it, tickets bought by sending a gift, draw buttons, a scrolling
 * broadcast and a lucky-star countdown. The companion show fetches the config before the dialog is
 * built, initViews builds the views from it, and onShow starts the network refreshes. A
 * main-looper handler runs two repeating jobs: message 0 moves the highlight every awardDuration
 * ms, and message 1 reloads the broadcast. A draw goes through startAward, falls back to
 * startAwardSendGift when tickets run short, and ends in awardSuccess, which reloads broadcast,
 * room state and config.
 */
package com.quadabex.fellow.ui.live.sky

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quadabex.fellow.OnLuckyUpdateEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.FragmentSkyWheelBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.ext.suDownloadImageWithGlide
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.SkyWheelAwardsResult
import com.quadabex.fellow.model.SkyWheelButton
import com.quadabex.fellow.model.SkyWheelConfig
import com.quadabex.fellow.ui.WebActivity
import com.quadabex.fellow.ui.live.views.AwardButton
import com.quadabex.fellow.ui.live.views.SkyWheelGiftView
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle
import me.haowen.textbanner.adapter.SimpleTextBannerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SkyWheelFragment(
    val roomId: String,
    val userId: String,
    var config: SkyWheelConfig
) : BasePresentViewDialog() {

    lateinit var binding: FragmentSkyWheelBinding
    /**
     * Held so countdown can tell whether a countdown is still running and not start a second one.
     */
    private var countdownJob: Job? = null
    /**
     * Kept so a new gift-info toast cancels the previous one instead of queueing behind it.
     */
    private var toast: Toast? = null

    override fun initViews(context: Context) {
        super.initViews(context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_sky_wheel, null, false)
        val params = RelativeLayout.LayoutParams(matchParent, wrapContent)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        container.addView(binding.root, params)
        binding.ivAlchemy.setOnClickListener {
            // Opens the alchemy dialog first, then animates this one away.
            AlchemyRoomFragment(roomId, userId).show(context)
            dismissAnimated {}
        }
        binding.btnRecord.setOnClickListener {
            LotteryHistoryFragment().show(context)
        }
        binding.btnRank.setOnClickListener {

            SkyWheelRankTabFragment(roomId).show(context)
        }
        binding.btnSend.setOnClickListener { sendGift() }
        binding.btnRule.setOnClickListener {
            // Does nothing when the cached config or its webHost is absent.
            CacheManager.config?.let { config ->
                config.getWebHost().let { host ->
                    WebActivity.jump(context, "$host/ferris_wheel/rule.html")
                }
            }
        }
        updateView()
    }

    private fun updateView() {
        binding.tvTip.text = config.tip
        // removeLast mutates config.awards: the last award goes to ivGift alone, and only the
        // remaining awards are placed on the ring below.
        val awards = config.awards.removeLast()
        binding.ivGift.updateSkyWheelAward(awards)
        binding.ivGift.setOnClickListener {
            toast?.cancel()
            toast = ToastUtil.showSkyWheelGiftInfo(context, "${awards.gift.name}\n${awards.gift.gold}钻")
        }
        config.awards.forEachIndexed { i, awards ->
            SkyWheelGiftView(context, null).let { giftView ->
                val lp = ConstraintLayout.LayoutParams(64.dp, 64.dp)
                // Spreads the awards evenly around iv_wheel; with 8 awards, i = 3 sits at 135
                // degrees, 124dp from its centre.
                lp.circleAngle = (360f / config.awards.size) * i
                lp.circleConstraint = R.id.iv_wheel
                lp.circleRadius = 124.dp
                lp.startToStart = ConstraintSet.PARENT_ID
                lp.topToTop = ConstraintSet.PARENT_ID
                giftView.layoutParams = lp
                giftView.updateSkyWheelAward(awards)
                binding.wheelLayout.addView(giftView)
                // Collected so the counter-rotation and the handler's highlight cycle can reach
                // every ring view.
                awardsViews.add(giftView)
                giftView.setOnClickListener {
                    toast?.cancel()
                    toast = ToastUtil.showSkyWheelGiftInfo(context, "${awards.gift.name}\n${awards.gift.gold}钻")
                }
            }

        }
        binding.skipAnimLayout.setOnClickListener {
            // The selected flag is the skip-animation switch that startAward and
            // startAwardSendGift read; resource 0 clears the check image when off.
            binding.ivSkipAnim.isSelected = !binding.ivSkipAnim.isSelected
            binding.ivSkipAnim.setImageResource(if (binding.ivSkipAnim.isSelected) R.mipmap.ic_award_anim_selected else 0)
        }
        binding.tvTickets.text = "门票${config.ticket.count}"

        // Cleared first so the count choices are not appended twice.
        binding.countLayout.removeAllViews()
        config.ticket.send_gift.count.forEachIndexed { i, count ->
            Space(context).let {
                // A weighted zero-size space on each side of every button gives each count an
                // equal share of the row, with the button centred in it.
                val params = LinearLayout.LayoutParams(0, 0)
                params.weight = 1.0f
                it.layoutParams = params
                binding.countLayout.addView(it)
            }
            RadioButton(context).let {
                it.layoutParams = LinearLayout.LayoutParams(20.dp, 20.dp)
                it.textSize = 14f
                it.setTextColor(Color.WHITE)
                it.gravity = Gravity.CENTER
                it.setButtonDrawable(0)
                it.text = count.toString()
                it.setBackgroundResource(R.drawable.selector_sky_wheel_gift_count)
                // A generated id lets the group track which count is checked; sendGift reads it
                // back through checkedRadioButtonId.
                it.id = View.generateViewId()
                // The first count starts checked.
                it.isChecked = i == 0
                binding.countLayout.addView(it)
            }
            Space(context).let {
                val params = LinearLayout.LayoutParams(0, 0)
                params.weight = 1.0f
                it.layoutParams = params
                binding.countLayout.addView(it)
            }
        }
        binding.btnLayout.removeAllViews()
        config.btns.forEach {
            binding.btnLayout.addView(
                AwardButton(context).apply {
                    // Clicking a button starts a draw with that button's SkyWheelButton.
                    button = it
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.weight = 1.0f
                    layoutParams = params
                    setOnClickListener { _ ->
                        startAward(it)
                    }
                })
        }

        // The wheel turns one way while each gift turns back, so the gifts stay upright
        ObjectAnimator.ofFloat(binding.wheelLayout, View.ROTATION.name, 0f, 360f).apply {
            repeatMode = ValueAnimator.RESTART
            // The same 30000 ms duration and linear interpolator as the per-gift animators keep
            // the two rotations cancelling at every moment.
            duration = 30000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }.start()

        awardsViews.forEach {
            ObjectAnimator.ofFloat(it, View.ROTATION.name, 0f, -360f).apply {
                repeatMode = ValueAnimator.RESTART
                duration = 30000
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }.start()
        }

        // Posts the first message 0; the handler then reschedules itself indefinitely.
        startAwardAnimation()
    }

    override fun onShow() {
        super.onShow()
        // Registration here is paired with unregister in onDismiss, so lucky updates only arrive
        // while the dialog is shown.
        EventBus.getDefault().register(this)
        broadcast()
        roomCfg()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
        // Stops the highlight cycle by dropping its pending self-rescheduled message.
        handler.removeMessages(0)
    }

    @Subscribe
    fun onLuckyUpdate(event: OnLuckyUpdateEvent) {
        // A lucky update from elsewhere reloads the stars and countdown.
        roomCfg()
    }

    private fun broadcast() {
        // Drops any pending refresh so only one broadcast reload is ever scheduled.
        handler.removeMessages(1)
        context.getActivity()?.let {
            it.launch({
                val result = (ApiService.api.skyWheelBroadcast().awaitSingle()).data!!
                // With an empty list no adapter is set and no refresh is scheduled, so reloading
                // waits until broadcast is called again from onShow or awardSuccess.
                if (result.list.isNotEmpty()) {
                    binding.broadcastBanner.setAdapter(SimpleTextBannerAdapter(
                        context,
                        R.layout.item_text_banner_simple,
                        result.list
                    ))
                    // Refresh the broadcast once every item has been shown
                    handler.sendEmptyMessageDelayed(1, (result.list.size * 5800).toLong())
                }
            }, {
            })
        }
    }

    private fun roomCfg() {
        context.getActivity()?.let {
            it.launch({
                val result = (ApiService.api.skyWheelRoomConfig(roomId).awaitSingle()).data!!
                // Lights as many stars as the server's luck_star count.
                updateLuckyStar(result.luck_star)
                // The server countdown decides whether the lucky banner replaces the gift icon.
                countdown(result.luck_countdown.toInt())
            }, {
            }, {
            })
        }
    }

    private fun countdown(i: Int) {
        // Countdowns of 3 seconds or less are not shown at all; the gift icon is shown instead.
        if (i > 3) {
            binding.luckyLayout.visible()
            binding.ivGift.gone()
            // While a countdown job is active, later calls only keep the banner visible and do not
            // restart the count.
            if (countdownJob == null || countdownJob?.isActive == false) {
                countdownJob = context.getActivity()?.let {
                    it.launch({
                        // Counts down from i to 1; for i = 5 the label reads 5s, 4s, 3s, 2s, 1s,
                        // one second apart.
                        repeat(i) { c ->
                            binding.tvLuckyCountdown.text = "${(i - c)}s"
                            delay(1000)
                        }
                        // The stars are cleared when the count reaches its end.
                        updateLuckyStar(0)
                    }, {

                    }, {
                        // The completion block restores the gift icon whether the count finished
                        // or failed.
                        binding.luckyLayout.gone()
                        binding.ivGift.visible()
                    })
                }
            }
        } else {
            binding.luckyLayout.gone()
            binding.ivGift.visible()
        }
    }

    private fun updateLuckyStar(i: Int) {
        // Lights the first i stars; i = 3 lights stars 1 to 3, values of 5 or more light all five
        // and 0 or less lights none.
        listOf(
            binding.luckStar1,
            binding.luckStar2,
            binding.luckStar3,
            binding.luckStar4,
            binding.luckStar5
        ).forEachIndexed { index, imageView ->
            imageView.setImageResource(if (index < i) R.mipmap.icon_star_r else R.mipmap.icon_star_n)
        }
    }

    private fun sendGift() {
        // Takes the checked count button's label as the gift count, falling back to 1 if the label
        // is not a number.
        var count = binding.countLayout.findViewById<RadioButton>(binding.countLayout.checkedRadioButtonId).text.toString().toIntOrNull() ?: 1
        val act = context.getActivity() as BaseActivity<*>
        act.withProgress({
            val param = mapOf("gift_id" to config.ticket.send_gift.gift.id, "count" to count, "user_id" to arrayOf(userId))
            ApiService.api.roomSendGift(roomId, param).awaitSingle().data
            ToastUtil.showInfo("成功获得门票X$count")
            // The ticket total is raised locally by the sent count, without a reload.
            config.ticket.count = config.ticket.count + count
            binding.tvTickets.text = "门票${config.ticket.count}"
        }, {
            // Error code 6500 opens the insufficient-diamonds dialog that leads to recharge; any
            // other error is shown as a toast.
            if (it is NetworkException && it.code == 6500) {
                CommonDialog.show(context, "钻石不足", "钻石不足，小充一波吧！") {
                    RechargeActivity.start(context, rechargeType = 1, roomId = roomId)
                }
            } else {
                ToastUtil.showError(it.message)
            }
        }, false)
    }

    /**
     * Delay between highlight steps; a draw sets it to 100 ms for a fast spin and its completion
     * block restores 1500 ms. The handler reads it when it schedules the next step, so a change
     * takes effect one step later.
     */
    private var awardDuration = 1500L
    private fun updateButtonAndTickets() {
        // Rebuilds the draw buttons the same way as updateView, because a new config can change
        // them.
        binding.btnLayout.removeAllViews()
        config.btns.forEach {
            binding.btnLayout.addView(
                AwardButton(context).apply {
                    button = it
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.weight = 1.0f
                    layoutParams = params
                    setOnClickListener { _ ->
                        startAward(it)
                    }
                })
        }
        binding.tvTickets.text = "门票${config.ticket.count}"
    }

    private fun getSkyWheelConfig() {
        context.getActivity()?.let {
            val act = it as BaseActivity<*>
            act.launch({
                val response = ApiService.api.skyWheelConfig(roomId).awaitSingle()
                // The whole config is replaced, but only buttons and tickets are redrawn; the ring
                // keeps its earlier awards.
                config = response.data!!
                updateButtonAndTickets()
            }, {

            })
        }
    }

    private val awardsViews = arrayListOf<View>()
    /**
     * Runs on the main looper, so its callbacks may touch views directly.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val index: Int = msg.arg1
                    awardsViews.forEachIndexed { i, view ->
                        view.isSelected = index % (config.awards.size) == i
                    }
                    val msg1 = Message()
                    msg1.what = 0
                    msg1.arg1 = index + 1
                    // Each step posts the next one, which keeps the cycle running until message 0
                    // is removed.
                    sendMessageDelayed(msg1, awardDuration)
                }
                1 -> {
                    // Scheduled by broadcast itself after the current list has been shown once.
                    broadcast()
                }
            }
        }
    }

    private fun startAwardAnimation() {
        val msg = Message()
        msg.what = 0
        msg.arg1 = 0
        handler.sendMessageDelayed(msg, awardDuration)
    }

    private fun startAward(button: SkyWheelButton) {
        // A no-dim dialog shown for the whole request, so a second draw cannot be started while
        // one is running.
        val dialog = AlertDialog.Builder(context, R.style.CommonDialogStyle_NoDim).create()
        context.getActivity()?.let {
            val act = it as BaseActivity<*>
            dialog.show()
            act.launch({
                // Unless animation is skipped, the highlight runs fast for 500 ms before the
                // request goes out.
                if (!binding.ivSkipAnim.isSelected) {
                    awardDuration = 100
                    async {
                        delay(500)
                    }.await()
                }
                val startAwardResult = async {
                    // is_luck comes from the current config and is_free from the button's
                    // first_free flag.
                    val param = mapOf("id" to button.id, "room_id" to roomId, "is_luck" to config.is_luck_time, "is_free" to button.first_free)
                    (ApiService.api.startAward(param).awaitSingle()).data!!
                }
                awardSuccess(button, startAwardResult.await())
            }, {
                // Error code 10000 means too few tickets: the server's extra.show decides whether
                // to ask before buying them or to buy them at once.
                if (it is NetworkException && it.code == 10000) {
                    if (it.extra?.show == true) {
                        alertTicketNotEnough(dialog, button)
                    } else {
                        startAwardSendGift(dialog, button, false)
                    }
                } else {
                    ToastUtil.showError(it.message)
                }
            }) {
                // Always closes the overlay and returns the highlight to its normal pace, on
                // success or failure.
                dialog.dismiss()
                awardDuration = 1500
            }
        }
    }


    private fun alertTicketNotEnough(dialog: AlertDialog, button: SkyWheelButton) {
        val spannableString = SpannableString("是否消费钻石赠送【比心】(10钻石)，礼物每赠送1个可额外获得1张门票并自动使用以参与活动")
        // Colours only the gift name and price inside the prompt.
        spannableString.setSpan("【比心】(10钻石)", ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)))

        // Continuing passes closeTip = true, so the prompt is switched off on the server before
        // the purchase.
        CommonDialog.show(context, "门票不足", spannableString, txtRight = "继续", extra = "注意：点击【继续】后不再提醒") {
            startAwardSendGift(dialog, button, true)
        }
    }

    private fun awardSuccess(
        button: SkyWheelButton, result: SkyWheelAwardsResult
    ) {
        AwardResultFragment(result, button) {
            // A repeat after the day_first draw uses the button with id "1" from the result; if
            // that button is missing, the repeat does nothing. Any other button repeats itself.
            if(button.id == "day_first"){
                val firstFreeButton = result.btns.firstOrNull { btn -> btn.id == "1" }
                if(firstFreeButton == null){
                    return@AwardResultFragment
                }
                startAward(firstFreeButton)
            }else{
                startAward(button)
            }
        }.show(context)
        // After every draw, the broadcast, room lucky state and full config are reloaded.
        broadcast()
        roomCfg()
        getSkyWheelConfig()

    }

    private fun startAwardSendGift(dialog: AlertDialog, button: SkyWheelButton, closeTip: Boolean) {
        context.getActivity()?.let {
            // Reuses the dialog from startAward as the blocking overlay for the purchase and draw.
            dialog.show()
            val act = it as BaseActivity<*>
            act.launch({
                // Asks the server to stop showing the ticket prompt before buying.
                if (closeTip) {
                    (ApiService.api.closeSkyWheelTips().awaitSingle())
                }

                if (!binding.ivSkipAnim.isSelected) {
                    awardDuration = 100
                    async {
                        delay(500)
                    }.await()
                }
                val startAwardResult = async {
                    // Buy the missing tickets with gifts, then draw
                    val param2 = mapOf("gift_id" to config.ticket.send_gift.gift.id, "count" to (button.getTickets() - config.ticket.count), "user_id" to arrayOf(userId))
                    (ApiService.api.roomSendGift(roomId, param2).awaitSingle()).data
                    // The draw request only runs after the gift purchase succeeds, inside the same
                    // async block.
                    val param = mapOf("id" to button.id, "room_id" to roomId, "is_luck" to config.is_luck_time, "is_free" to button.first_free)
                    (ApiService.api.startAward(param).awaitSingle()).data!!
                }
                val result = startAwardResult.await()
                act.dismissLoadingDialog()
                awardSuccess(button, result)
            }, {
                act.dismissLoadingDialog()
                // Code 6500 from the purchase offers a recharge, as in sendGift.
                if (it is NetworkException && it.code == 6500) {
                    CommonDialog.show(context, "钻石不足", "钻石不足，小充一波吧！") {
                        RechargeActivity.start(context, rechargeType = 1, roomId = roomId)
                    }
                } else {
                    ToastUtil.showError(it.message)
                }
            }, {
                dialog.dismiss()
                awardDuration = 1500
            })
        }
    }

    companion object {
        fun show(act: AppCompatActivity, roomId: String, userId: String) {
            act.launch({
                // The config must load before the fragment exists, since the constructor needs it;
                // a failure only shows a toast.
                val config = (ApiService.api.skyWheelConfig(roomId).awaitSingle()).data!!
                // Preload the button images before the wheel is shown
                config.btns.forEach { btn ->
                    btn.btn_imgs.forEach { img ->
                        act.suDownloadImageWithGlide(img)
                    }
                }
                // Shown after the button images have been queued for download, so the buttons can
                // draw them once they are cached.
                SkyWheelFragment(roomId, userId, config).show(act)
            }, {
                ToastUtil.showError(it.message)
            })
        }
    }
}
