/*
 * Runs a lucky-draw wheel dialog. Eight item views show the gifts loaded from GiftsManager, and a
 * draw highlights them one after another until it lands on the gift the server returns. A draw
 * starts the highlight loop at once, with no step limit, while luckyStart is pending. The result
 * then sets a target index and a step count, after which the loop slows, stops on the target,
 * shows the result alert and updates the cached wallet. A separate timer cycles server notices
 * between two text views every five seconds, and the loop and the request callbacks share the draw
 * state held in the fields.
 */
package com.quadabex.fellow.ui.live.lucky

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.DlgLuckyBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.GiftsManager
import com.quadabex.fellow.model.LuckyGiftResult
import com.quadabex.fellow.model.LuckyGifts
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.lucky.alerts.LuckyGiftsAlertView
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.max

class LuckyWheelDialog : BasePresentViewDialog() {

    private lateinit var binding: DlgLuckyBinding

    /**
     * The order of this list sets both the step sequence of the highlight loop and which gift each
     * view shows in reload: index i here displays index i of the gift list.
     */
    private var giftViews = listOf<LuckyWheelItemView>()

    /**
     * Pending five-second timer for the next notice; it is replaced on every animateNotice call
     * and disposed on dismiss.
     */
    private var noticeDelayDisposable: Disposable? = null
    private var noticeRequestDisposable: Disposable? = null
    private var notices: List<String>? = null
    private var currentNoticeIndex = 0

    private var luckyGifts: LuckyGifts? = null
    private var luckyGiftResult: LuckyGiftResult? = null
    /**
     * Blocks a second draw while one is spinning; clearing it makes the next rollingNext return,
     * which ends the loop.
     */
    private var isRolling = false
    private var speed = 10
    private val maxSpeed = 10
    /**
     * Steps left before the loop may stop; -1 means unbounded, which is used while the draw
     * request is still pending.
     */
    private var remainTimes = 100
    private var targetGiftIndex = -1
    private var currentIndex = -1

    override fun initViews(context: Context) {
        super.initViews(context)
        setEnableDragDismiss(false)

        val inflater = LayoutInflater.from(context)
        binding = DlgLuckyBinding.inflate(inflater, this.container, true).apply {
            btnClose.setOnClickListener { dismissAnimated() }
            btnCoins.setOnClickListener { chargeAction() }
            txtLeftName.setOnClickListener { tryLeft() }
            txtRightName.setOnClickListener { tryRight() }
            btnTry.setOnClickListener { tryAgain() }

            btnRules.setOnClickListener {
                context.startActivity(Intent(context, LuckyRulesActivity::class.java))
            }

            btnCompose.setOnClickListener {
                context.startActivity(Intent(context, LuckyComposeActivity::class.java))
            }

            // The dialog's context may be the activity itself or a wrapper around it; if neither
            // is a BaseActivity, the diamond label is never bound to the wallet.
            val lifecycleOwner = (context as? BaseActivity<*>
                ?: (context as? ContextWrapper)?.baseContext as? BaseActivity<*>)
            lifecycleOwner?.let { owner ->
                CacheManager.wallet.observe(owner) {
                    btnCoins.text = "我的钻石：${it?.diamond ?: 0}"
                }
            }

            txtNotice1.text = ""
            txtNotice2.text = ""

            giftViews = listOf(
                viewItem1, viewItem2, viewItem3,
                viewItem5, viewItem8, viewItem7,
                viewItem6, viewItem4
            )
        }

        refresh()

        this.startLightAnimation(true, 500)
    }

    private fun startLightAnimation(isSlow: Boolean, delay: Long? = null) {
        binding.imgLight.setImageResource(
            if (isSlow) R.drawable.anim_lucky_light_slow
            else R.drawable.anim_lucky_light_fast
        )

        // The drawable is swapped first, so start() runs on the new AnimationDrawable; a drawable
        // that is not animated is skipped by the safe cast.
        if (delay != null) {
            binding.root.postDelayed({
                (binding.imgLight.drawable as? AnimationDrawable)?.start()
            }, delay)
        } else {
            (binding.imgLight.drawable as? AnimationDrawable)?.start()
        }
    }

    private fun startRolling(id: String, price: String) {
        val luckyGiftList = luckyGifts?.list
        if (luckyGiftList.isNullOrEmpty()) {
            ToastUtil.showInfo("礼物加载失败，请稍后再试")
            return
        }

        // The list check comes first, so a missing gift list shows a toast even during a spin.
        if (isRolling) return
        this.startLightAnimation(false)
        isRolling = true
        speed = maxSpeed
        currentIndex = -1
        // Until the result arrives the target is the last slot and remainTimes is -1, so
        // rollingNext keeps stepping and cannot finish on its own.
        targetGiftIndex = luckyGiftList.size - 1
        remainTimes = -1
        rollingNext(id, price)
        ApiService.api.luckyStart(mapOf("id" to id)).compose(RxSchedulers.ioMapMain())
            .subscribe({
                luckyGiftResult = it
                // The first returned gift is looked up by id among the loaded gifts; an unknown or
                // missing id falls back to the last slot.
                targetGiftIndex = luckyGiftList.indexOfFirst { it.id == luckyGiftResult?.list?.firstOrNull()?.id }
                if (targetGiftIndex == -1) {
                    targetGiftIndex = luckyGiftList.size - 1
                }
                var target = targetGiftIndex
                // If the highlight has already passed the target in this lap, a full lap is added
                // so the distance stays positive.
                if (currentIndex > target) {
                    target += giftViews.size
                }

                // 如果现在跑完一圈的距离
                val diff = target - currentIndex
                // Example: with currentIndex 6, target 2 and 8 views, target becomes 10 and diff
                // is 4; with count 15, remainTimes becomes 19. It is never set below 5.
                remainTimes = max(5, (luckyGiftResult?.count ?: 15) + diff)
                // A reply after dismissal starts no notice request; onShow fetches them again.
                if (isShowing) refreshNotice()
            }, {
                stopRolling(it)
            })
    }

    /**
     * Ends a draw when the request fails. Clearing isRolling halts the loop and the highlight is
     * cleared; a need-to-charge error also opens recharge, and the error is always shown as a
     * toast.
     */
    private fun stopRolling(it: Throwable?) {
        isRolling = false
        this.startLightAnimation(true)
        selectItem(-1)
        if (it is NetworkException && it.code == ServerCode.NEEDS_CHARGE.code) {
            // 余额不足请充值
            chargeAction()
        }
        ToastUtil.showError(it?.toString())
    }

    /**
     * Called from rollingNext after it stops on the target. The alert appears 500 ms later, and
     * its retry starts a new draw with the same id and price.
     */
    private fun finishRolling(id: String, price: String) {
        isRolling = false
        this.startLightAnimation(true)
        val items = luckyGiftResult ?: return
        items.list ?: return
        Handler().postDelayed({
            selectItem(-1)
            val alertView = LuckyGiftsAlertView(context).apply {
                setGifts(items.list!!)
                setPrice(price)
                setTotalDiamond("总价值${items.total_diamond}钻的礼物")
                setOnRetry {
                    startRolling(id, price)
                }
            }
            alertView.show(container)
        }, 500)

        GiftsManager.giftPackageRead = false
        // The server's remaining diamond count, when present, replaces the cached wallet balance.
        fixWalletDiamond(items.diamond)
    }

    /**
     * Patches the cached wallet in place and republishes it; if either the new value or a cached
     * wallet is missing, it reloads the wallet instead.
     */
    private fun fixWalletDiamond(diamond: Int?) {
        val diamondValue = diamond
        if (diamondValue != null) {
            val wallet = CacheManager.walletStream.value
            if (wallet != null) {
                wallet.diamond = diamondValue
                CacheManager.onWalletUpdate(wallet)
                return
            }
        }
        CacheManager.refreshWallet()
    }

    /**
     * One step of the spin: moves the highlight forward and reschedules itself until the finish
     * condition holds or isRolling is cleared.
     */
    private fun rollingNext(id: String, price: String) {
        if (!isRolling) return
        currentIndex = (currentIndex + 1) % giftViews.size
        selectItem(currentIndex)
        // Steps are counted only after a result has set remainTimes. The count then bottoms out at
        // 0, and the loop keeps stepping at the slowest speed until it reaches the target slot.
        if (remainTimes >= 0) {
            remainTimes--
            remainTimes = max(0, remainTimes)
            // Speed stays at 10 steps per second (100 ms per step) until the last ten steps. It
            // then falls to the remaining count with a floor of 4 (250 ms per step), so the wheel
            // visibly slows.
            speed = if (remainTimes <= 10) max(4, remainTimes) else 10

            if (remainTimes == 0 && currentIndex == targetGiftIndex) {
                finishRolling(id, price)
                return
            }
        }
        Log.d("###", "rollingNext:$remainTimes, $currentIndex, $targetGiftIndex")

        val delay = 1000 / speed.toDouble()
        Handler().postDelayed({
            rollingNext(id, price)
        }, delay.toLong())
    }

    private fun selectItem(index: Int) {
        giftViews.forEachIndexed { idx, view ->
            view.itemSelected = idx == index
        }
    }

    /**
     * Starts a draw with an empty id at the configured price.
     */
    private fun tryAgain() {
        val price = luckyGifts?.config?.price ?: ""
        startRolling("", price)
    }

    /**
     * Does nothing when no left button is configured; the button's tip is passed on as the price
     * shown in the result alert.
     */
    private fun tryLeft() {
        luckyGifts?.config?.buttons?.let {
            val button = it.left ?: return@let
            startRolling(button.id, button.tip)
        }
    }

    private fun tryRight() {
        luckyGifts?.config?.buttons?.let {
            val button = it.right ?: return@let
            startRolling(button.id, button.tip)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        noticeRequestDisposable?.dispose()
        noticeDelayDisposable?.dispose()
    }

    /**
     * Loads the gifts and config once, from initViews. A failure only shows a toast, and
     * startRolling then refuses draws because the list is empty.
     */
    private fun refresh() {
        GiftsManager.refreshLuckGifts({
            luckyGifts = it
            reload()
        }, {
            ToastUtil.showError(it.toString())
        })
    }

    /**
     * Notices are fetched each time the dialog is shown and again after every successful draw
     * start.
     */
    override fun onShow() {
        super.onShow()
        refreshNotice()
    }

    private fun chargeAction() {
        RechargeActivity.start(context, 1)
    }

    /**
     * Errors are ignored, so any notice timer already running keeps cycling the old list.
     */
    private fun refreshNotice() {
        noticeRequestDisposable?.dispose()
        noticeRequestDisposable = ApiService.api.luckyNotice()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                notices = it.list
                currentNoticeIndex = 0
                animateNotice()
            }, {
            })
    }

    /**
     * The visible view is the one at translationY 0, and it slides up 20dp. The other view is
     * placed 20dp below with the next notice and slides to 0, so the two swap roles on each call.
     */
    private fun animateNotice() {
        val rootView = binding
        val fromView = if (rootView.txtNotice1.translationY == 0f) rootView.txtNotice1 else rootView.txtNotice2
        val toView = if (fromView == rootView.txtNotice1) rootView.txtNotice2 else rootView.txtNotice1
        toView.text = notices?.getOrNull(currentNoticeIndex)
        toView.translationY = 20f.dp
        fromView.animate().translationY((-20f).dp).setDuration(400).start()
        toView.animate().translationY(0f).setDuration(400).start()
        currentNoticeIndex++
        val noticeCount = notices?.size ?: 0
        // Example: with 3 notices the index runs 0, 1, 2, 0; with none it stays 0 and the text is
        // set to null.
        currentNoticeIndex = if (noticeCount > 0) currentNoticeIndex % noticeCount else 0

        // Disposing first keeps a single timer even when refreshNotice restarts the cycle.
        noticeDelayDisposable?.dispose()
        noticeDelayDisposable = Observable.just(0).delay(5, TimeUnit.SECONDS)
            .compose(RxSchedulers.ioMain()).subscribe {
                animateNotice()
            }
    }

    /**
     * View i shows gift i; when there are fewer gifts, the extra views get null and keep whatever
     * they showed before.
     */
    private fun reload() {
        this.luckyGifts?.let {
            binding.apply {
                txtTips.text = it.config?.title_tip
                viewPopup.invisibleIf(it.config?.button_tip.isNullOrEmpty())
                txtPop.text = it.config?.button_tip
                it.config?.buttons?.let {
                    txtLeftName.text = it.left?.name
                    txtLeftTip.text = it.left?.tip

                    txtRightName.text = it.right?.name
                    txtRightTip.text = it.right?.tip
                }
            }

            giftViews.forEachIndexed { idx, view ->
                view.gift = it.list?.getOrNull(idx)
            }
        }
    }
}
