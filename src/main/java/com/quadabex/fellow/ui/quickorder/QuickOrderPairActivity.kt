/*
 * Runs the quick-order matching screen through three countdowns in sequence. A three-second intro
 * countdown starts a pairing timer that inflates a displayed count and polls for matches. When the
 * view model reports success, a second request starts a choosing timer, and a ViewPager2 banner
 * lets the user open a matched provider or create an order. Cancellation goes through the view
 * model's cancel-info and cancel actions. The screen closes when a matching OnCreateOrder event
 * arrives, when cancellation returns false, or when a timeout dialog is dismissed.
 */
package com.quadabex.fellow.ui.quickorder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.OnCreateOrder
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityQuickOrderPairBinding
import com.quadabex.fellow.databinding.ItemQuickOrderPairBinding
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.QuickOrder
import com.quadabex.fellow.model.SnatchOrder
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.order.CreateOrderActivity
import com.quadabex.fellow.ui.service.ServiceActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.formatPrice
import com.quadabex.fellow.widget.ScaleInTransformer
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("SetTextI18n")
class QuickOrderPairActivity : BaseActivity<QuickOrderPairViewModel>() {

    companion object {
        private const val EXTRA_QUICK_ORDER = "order"
        fun start(context: Context, order: QuickOrder) {
            context.startActivity(Intent(context, QuickOrderPairActivity::class.java)
                .putExtra(EXTRA_QUICK_ORDER, order))
        }
    }

    private val binding: ActivityQuickOrderPairBinding by viewBinding()
    /**
     * Only one of each timer is held at a time; each is replaced or cancelled before another
     * starts, and stopCountDown clears all three on destroy.
     */
    var initCountDownTimer: InitCountDownTimer? = null
    var pairingCountDownTimer: PairingCountDownTimer? = null
    var pairedCountDownTimer: PairedCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_quick_order_pair)

        binding.tvCountdown.clipCorner(52.dp)

        CacheManager.user?.let {
            GlideUtil.loadAvatar(this, binding.ivAvatar, it.avatar, it.gender)
        }

        // The extra is non-null asserted, so starting this screen without going through start()
        // crashes here.
        viewModel.quickOrder = intent.getParcelableExtra(EXTRA_QUICK_ORDER)!!
        binding.tvRemark.text = viewModel.quickOrder.remark
        // 3000 ms with 1000 ms ticks gives the visible 3, 2, 1 before pairing begins in
        // InitCountDownTimer.onFinish.
        initCountDownTimer = InitCountDownTimer(3000, 1000)
        initCountDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stopCountDown()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.cancelOrderAction.data.observe(this) {
            // Only a non-null false result closes the screen here; true or null leaves it open.
            if (it != null && !it) {
                finish()
            }
        }

        viewModel.quickOrderCancelInfo.configUI(this)
        viewModel.quickOrderCancelInfo.data.observe(this) {
            if (it != null) {
                // With max_count 3 and today_cancel_count 2, the user is warned that one
                // cancellation remains before cancelling; any other count cancels at once.
                if (it.today_cancel_count == (it.max_count - 1)) {
                    AlertDialog.Builder(this)
                        .setTitle("确定要取消订单吗？")
                        .setMessage("你今天还有一次取消极速下单的机会，再次取消将导致无法使用极速下单")
                        .setPositiveButton("确定") { _, _ ->
                            viewModel.cancelOrderAction.start(false)
                        }
                        .setNegativeButton("再想想", null)
                        .show()
                } else {
                    viewModel.cancelOrderAction.start(false)
                }
                // Resetting to null keeps a re-delivered value from showing the dialog or
                // cancelling a second time.
                viewModel.quickOrderCancelInfo.data.value = null
            }
        }

        viewModel.quickOrderPairAction.data.observe(this) {
            // An empty or null match list leaves the banner and the match count text as they were.
            if (it != null && it.list.isNotEmpty()) {
                updateBannerDatas(it.list)
                binding.tvPairCount.text = Html.fromHtml("已为你匹配到<font color='#FFA900'> ${it.list.size} </font>位大神")
            }
        }

        viewModel.userQuickOrderAction.data.observe(this) {
            if (it != null) {
                // The old timer is cancelled first so that a repeated response never leaves two
                // choosing countdowns running.
                pairedCountDownTimer?.cancel()
                pairedCountDownTimer = PairedCountDownTimer(1000L * it.expired_secs,
                    it.expired_secs.toLong())
                pairedCountDownTimer?.start()
            }
        }

        viewModel.pairCountData.observe(this) {
            binding.tvTip.text =
                Html.fromHtml("你的订单已通知到<font color='#FFA900'>$it</font>位大神<br/>预计30s内会有大神接单")
        }

        viewModel.pairStatusData.observe(this) {
            if (it == PairStatus.waiting) {
                binding.tvPairStatusText.text = "正在为你匹配大神…"
            } else if (it == PairStatus.success) {
                binding.tvPairStatusText.text = "选择大神"
                // The pairing timer is cancelled and nulled so its onFinish cannot cancel an order
                // that has already matched. This request's response starts the choosing countdown.
                pairingCountDownTimer?.cancel()
                pairingCountDownTimer = null
                binding.pairingGroup.gone()
                binding.pairedView.visible()
                binding.pairRotate.clearAnimation()
                viewModel.userQuickOrderAction.start("")
            }
        }
    }

    @Subscribe
    fun onOrderCreate(event: OnCreateOrder) {
        // Orders created for other quick orders are ignored.
        if (event.quickOrderId == viewModel.quickOrder.id) {
            finish()
        }
    }

    fun onCancelClick(view: View) {
        AlertDialog.Builder(this)
            .setMessage("确定要取消订单吗？")
            .setPositiveButton("确定") { _, _ ->
                CacheManager.user?.let {
                    // With no cached user nothing is sent, so the dialog simply closes.
                    viewModel.quickOrderCancelInfo.start(it.id)
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    fun startRotate() {
        // One full turn around the view's centre every 3000 ms, repeating without end at constant
        // speed.
        val rotate = RotateAnimation(0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 3000
        rotate.repeatMode = RotateAnimation.RESTART
        rotate.repeatCount = RotateAnimation.INFINITE
        rotate.interpolator = LinearInterpolator()
        binding.pairRotate.startAnimation(rotate)
    }

    @SuppressLint("SetTextI18n")
    fun updateBannerDatas(datas: List<SnatchOrder>) {
        // ViewPager2's first child is its internal RecyclerView. Side padding with clipToPadding
        // off lets neighbouring pages show at the edges.
        val recyclerView = binding.banner.getChildAt(0) as RecyclerView
        recyclerView.setPadding(50.dp, 0, 50.dp, 0)
        recyclerView.clipToPadding = false

        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(ScaleInTransformer())
        compositePageTransformer.addTransformer(MarginPageTransformer(30.dp))
        binding.banner.setPageTransformer(compositePageTransformer)
        // A new adapter is built on every match update rather than updating the current one.
        binding.banner.adapter = BannerAdapter(this).apply {
            replace(datas)
        }
    }

    inner class BannerAdapter(context: Context) : BaseAdapter<SnatchOrder>(context) {
        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_quick_order_pair
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemQuickOrderPairBinding>()!!
            // ViewPager2 requires pages that fill the pager, so the inflated item's params are
            // replaced with match_parent.
            binding.root.layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            val item = getItem(position)
            val user = item.service.user
            // When the provider has no user, the avatar, nickname and tags are cleared.
            if (user != null) {
                GlideUtil.loadAvatar(context, binding.ivAvatar, user.avatar, user.gender)
                binding.tvNickname.text = user.remark()
                binding.userTags.setUser(user)
                binding.userTags.visible()
            } else {
                binding.ivAvatar.setImageDrawable(null)
                binding.tvNickname.text = ""
                binding.userTags.gone()
            }

            binding.ivAvatar.onClick {
                ServiceActivity.start(context, item.service, viewModel.quickOrder.id)
            }

            // 点击进入创建订单页面
            binding.btnChoose.onClick {
                CreateOrderActivity.start(context, item.service, quickOrderId = viewModel.quickOrder.id)
            }

            val service = item.service
            binding.tvServiceScore.text = service.star.toString()
            binding.tvServiceDesc.text = service.description
            binding.tvOrderNum.text = "接单量 ${service.order_number}"
            binding.tvServicePrice.text = "${service.price.formatPrice()}币/单"

            // 处理语音
            item.attachment?.let {
                binding.tvContent.gone()
                binding.audioView.visible()
                // A missing URL or duration falls back to an empty string and 0 before being
                // passed to the audio view.
                val url = it.validUrl ?: ""
                val duration = it.duration ?: 0
                binding.audioView.audio = Pair(url, duration)
            } ?: run{
                binding.tvContent.visible()
                binding.tvContent.text = "Ta说：${item.text}"
                binding.audioView.gone()
            }

            binding.ivReport.onClick {
                // Reports go to FeedbackActivity with the item id and the type "snatch_order".
                FeedbackActivity.start(this@QuickOrderPairActivity, item.id, "snatch_order")
            }
        }
    }

    inner class InitCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounding up shows 3 for 2999 ms and 1 for 1 ms, so the display never reads 0.
            binding.tvCountdown.text = Math.ceil(millisUntilFinished / 1000.0).toInt().toString()
        }

        override fun onFinish() {
            if (isFinishing) return
            binding.tvCountdown.gone()
            // The total is expired_secs in milliseconds, and the tick interval is that total
            // divided by 1000. For expired_secs 60, that is 60000 ms ticking every 60 ms.
            val millis: Long = 1000L * viewModel.quickOrder.expired_secs
            // Built like PairingCountDownTimer with the same arithmetic, so expired_secs 120 runs
            // 120000 ms with 120 ms ticks.
            pairingCountDownTimer = PairingCountDownTimer(millis, millis / 1000)
            pairingCountDownTimer?.start()
            startRotate()
        }
    }

    inner class PairedCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Both parts use whole remaining seconds. For example, 125400 ms becomes 125 s, shown
            // as 02:05.
            val minute = millisUntilFinished / 1000 / 60
            val secs = millisUntilFinished / 1000 % 60
            binding.tvSecs.text =
                Html.fromHtml("（选择倒计时：<font color='#F74C31'>${String.format("%02d:%02d", minute, secs)}</font>）")
        }

        override fun onFinish() {
            // The cancel request goes out before the isFinishing check, so it is sent even when
            // the screen is already closing. Only the dialog is skipped.
            viewModel.cancelOrderAction.start(true)
            if (isFinishing) return
            AlertDialog.Builder(this@QuickOrderPairActivity)
                .setTitle("选择超时已取消")
                .setCancelable(false)
                .setMessage("因长时间未选择大神，订单已自动取消")
                .setPositiveButton("我知道了") { _, _ ->
                    finish()
                }
                .show()
        }
    }

    inner class PairingCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // 匹配人数越多，每次增加得越少
            val diff = when {
                // The count is non-null asserted here. At 150 it grows by 0 to 29 per tick, at 300
                // by 0 to 19, at 700 by 0 to 9, and from 1000 up by exactly 1.
                viewModel.pairCountData.value!! < 200 -> {
                    Random().nextInt(30)
                }
                viewModel.pairCountData.value!! < 500 -> {
                    Random().nextInt(20)
                }
                viewModel.pairCountData.value!! < 1000 -> {
                    Random().nextInt(10)
                }
                else -> {
                    1
                }
            }

            viewModel.pairCountData.value = viewModel.pairCountData.value?.plus(diff)

            // Matches are requested on every tick whose remaining whole seconds is a multiple of
            // five, such as anywhere from 55000 to 55999 ms.
            if (millisUntilFinished / 1000 % 5 == 0L) {
                viewModel.quickOrderPairAction.start("")
            }
        }

        override fun onFinish() {
            // As in PairedCountDownTimer, the cancel is sent before the finishing check, and the
            // non-cancelable dialog closes the screen only when confirmed.
            viewModel.cancelOrderAction.start(true)
            if (isFinishing) return
            AlertDialog.Builder(this@QuickOrderPairActivity)
                .setTitle("极速订单已取消")
                .setCancelable(false)
                .setMessage("因长时间未匹配到大神，订单已自动取消，本次不消耗订单次数")
                .setPositiveButton("我知道了") { _, _ ->
                    finish()
                }
                .show()
        }
    }

    private fun stopCountDown() {
        // Each timer is cancelled and nulled so that no tick or onFinish touches the binding or
        // the view model after destroy.
        initCountDownTimer?.cancel()
        initCountDownTimer = null
        pairingCountDownTimer?.cancel()
        pairingCountDownTimer = null
        pairedCountDownTimer?.cancel()
        pairedCountDownTimer = null
    }
}
