/*
 * Shows one red packet, passed in as JSON, as one of three screens: an expired notice, an unopened
 * packet with an open button, or a result view with the list of award records. onCreate decodes
 * the packet and calls reloadPacket, which picks the screen. Opening goes through openPacket; on
 * success it calls showPacketInfo, showResult and refreshRightBtn, then slideOpen plays the
 * reveal. The award list is paged by the cursor held in `next`: showResult replaces the list when
 * `next` is empty, appends otherwise, then stores the server's next cursor. waitingForOpen,
 * together with layout visibility, drives the right-hand button and back handling.
 */
package com.quadabex.fellow.ui.packet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityOpenPacketBinding
import com.quadabex.fellow.databinding.ItemPacketOpenRecordBinding
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.isTerminated
import com.quadabex.fellow.ext.screenHeight
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.setScale
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.DataPacketAward
import com.quadabex.fellow.model.DataPacketAwardRecord
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketFrom
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketStatus
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketType
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.GsonUtil
import com.quadabex.fellow.util.TimeUtil

import kotlin.math.max

@SuppressLint("SetTextI18n")
class OpenPacketActivity : BaseActivity<NoViewModel>() {

    companion object {
        private const val EXTRA_PACKET = "extra_packet"
        /**
         * The packet travels as a JSON string under EXTRA_PACKET, and onCreate parses it back with
         * the same GsonUtil.
         */
        fun start(context: Context, packet: DataPacket) {
            context.startActivity(Intent(context, OpenPacketActivity::class.java).apply {
                putExtra(EXTRA_PACKET, GsonUtil.toJson(packet))
            })
        }
    }

    private val binding by viewBinding(ActivityOpenPacketBinding::bind)
    /**
     * Set in onCreate before any other method reads it; openPacket later sets is_join on this
     * instance so a later reloadPacket takes the result branch.
     */
    private lateinit var packet: DataPacket
    /**
     * Caches the group fetched by toCreateGroupPacket so later taps skip the groupInfo request.
     */
    private var targetGroup: DataGroup? = null
    /**
     * True only while the open screen was chosen by reloadPacket and no open has succeeded yet;
     * onBackPressed and refreshRightBtn both read it.
     */
    private var waitingForOpen = false
    /**
     * Load-more requests reuse the shared `next` cursor, so they continue from whatever page
     * showResult or loadMore stored last.
     */
    private val adapter = AwardAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { loadMore() }
    }
    /**
     * Paging cursor for packetAwards; empty means the next response is a first page, and an empty
     * or null cursor from the server means there are no more pages.
     */
    private var next: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenStyle()
        setContentView(R.layout.activity_open_packet)

        // The extra is required; starting this screen without it throws at the `!!`.
        packet = GsonUtil.fromJson(intent.getStringExtra(EXTRA_PACKET)!!, DataPacket::class.java)

        binding.recyclerView.adapter = adapter
        binding.btnBack.setOnClickListener { onBackPressed() }

        reloadPacket()

        binding.tvRule.setHtml("领取即同意<font color='#FEBA7C'><a href='http://www.packet-terms.example/redpacket/payment_service.html'>《钱包用户协议》</a></font> <font color='#FEBA7C'><a href='http://www.packet-terms.example/redpacket/gift_service.html'>《虚拟礼物协议》</a></font>")

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                // Clearing the cursor first makes the request fetch the first page and makes
                // showResult replace the list with setList instead of appending to it.
                next = ""
                compositeDisposable.add(
                    ApiService.api.packetAwards(packet.id, next)
                        .compose(RxSchedulers.ioMapMain())
                        .toastError()
                        .doFinally { binding.refreshLayout.isRefreshing = false }
                        .subscribe({
                            showResult(it)
                        }, {})
                )
            }
        }
    }

    /**
     * Branch order matters: an expired packet always shows the expire layout, even if the user
     * joined it. The result branch covers packets already joined, fully claimed, or sent
     * user-to-user by the current user; everything else waits to be opened.
     */
    fun reloadPacket() {
        binding.layoutOpen.invisible()
        if (packet.statusEnum == EnumPacketStatus.Expire) {
            binding.layoutExpire.visible()
        } else if (packet.is_join ||
            packet.statusEnum == EnumPacketStatus.Success ||
            (packet.fromEnum == EnumPacketFrom.User && packet.user.isMine)
        ) {
            binding.layoutResult.visible()
            showPacketInfo()
            refreshRightBtn()
            // An award_list embedded in the packet is shown directly, so no request is needed.
            if (packet.award_list != null) {
                showResult(packet.award_list!!)
            } else {
                compositeDisposable.add(
                    ApiService.api.packetAwards(packet.id, next)
                        .compose(RxSchedulers.ioMapMain())
                        .toastError()
                        .subscribe({
                            showResult(it)
                        }, {})
                )
            }
        } else {
            // Set before refreshRightBtn, which reads this flag to decide whether to offer the
            // detail button.
            waitingForOpen = true
            binding.layoutOpen.visible()
            refreshRightBtn()
            showOpenPacket()
        }
    }

    override fun onBackPressed() {
        // Applies when the user peeked at the results via the detail button before opening; back
        // then returns to the open screen instead of leaving. After a successful open the flag is
        // false, so back leaves.
        if (waitingForOpen && binding.layoutResult.visibility == View.VISIBLE) {
            binding.layoutResult.gone()
            binding.layoutOpen.visible()
            refreshRightBtn()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Three states: the detail button for an unopened group packet sent by the current user while
     * the open screen shows, the send-packet button whenever the result screen shows, and
     * otherwise no button. It reads current visibility, so callers run it after every layout
     * switch; each call replaces the click listener.
     */
    private fun refreshRightBtn() {
        if (canCheckDetail() && waitingForOpen && binding.layoutOpen.visibility == View.VISIBLE) {
            binding.btnRight.visible()
            binding.btnRight.text = "查看详情"
            binding.btnRight.setOnClickListener {
                // The detail request uses the current cursor, and its result is shown on the
                // result screen without opening the packet.
                compositeDisposable.add(
                    ApiService.api.packetAwards(packet.id, next)
                        .compose(RxSchedulers.ioMapMain())
                        .showHUD(this)
                        .toastError()
                        .subscribe({
                            binding.layoutOpen.gone()
                            binding.layoutResult.visible()
                            // Called after the swap so the button turns into the send-packet button.
                            refreshRightBtn()
                            showPacketInfo()
                            showResult(it)
                        }, {})
                )

            }
        } else {
            if (binding.layoutResult.visibility == View.VISIBLE) {
                binding.btnRight.visible()
                binding.btnRight.text = "发红包"
                binding.btnRight.setOnClickListener {
                    // Packets from any other source leave the tap without effect.
                    if (packet.fromEnum == EnumPacketFrom.Group) {
                        toCreateGroupPacket()
                    } else if (packet.fromEnum == EnumPacketFrom.User) {
                        toCreateUserPacket()
                    }
                }
            } else {
                binding.btnRight.gone()
            }
        }
    }

    private fun toCreateGroupPacket() {
        // Uses the cached group when present; otherwise fetches it by obj_id behind a progress HUD
        // and caches it before starting creation.
        if (targetGroup != null) {
            CreatePacketActivity.start(this, targetGroup!!)
        } else {
            compositeDisposable.add(
                ApiService.api.groupInfo(packet.obj_id)
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(this)
                    .toastError()
                    .subscribe({
                        targetGroup = it
                        CreatePacketActivity.start(this, it)
                    }, {})
            )
        }
    }

    private fun toCreateUserPacket() {
        CreatePacketActivity.start(this, packet.user)
    }

    /**
     * Serves both as first setup and as recovery after a failed open. Setting a click listener
     * makes an Android view clickable again, which undoes the isClickable = false set on the
     * previous tap.
     */
    private fun showOpenPacket() {
        binding.btnOpen.setOnClickListener {
            // Blocks repeated taps while the open request is running.
            binding.btnOpen.isClickable = false
            openPacket()
        }

        // Cancels any running open animation and restores the icons to their initial state.
        binding.iconProgress.clearAnimation()
        binding.iconWord.clearAnimation()
        binding.iconProgress.invisible()
        binding.iconWord.visible()
        binding.iconWord.setScale(1f)
        binding.iconWord.alpha = 1f
        // The label depends on type and source; for example a Coin packet from a Group with
        // total_coin 100 and total_count 5 reads "100钻共5个". Gift packets show total_coin as their
        // value.
        val label = when {
            packet.typeEnum == EnumPacketType.Coin && packet.fromEnum == EnumPacketFrom.Group -> {
                "${packet.total_coin}钻共${packet.total_count}个"
            }
            packet.typeEnum == EnumPacketType.Coin && packet.fromEnum == EnumPacketFrom.User -> {
                "${packet.total_coin}钻"
            }
            packet.typeEnum == EnumPacketType.Money && packet.fromEnum == EnumPacketFrom.Group -> {
                "${packet.total_money}比伴币共${packet.total_count}个"
            }
            packet.typeEnum == EnumPacketType.Money && packet.fromEnum == EnumPacketFrom.User -> {
                "${packet.total_money}比伴币"
            }
            packet.typeEnum == EnumPacketType.Gift && packet.fromEnum == EnumPacketFrom.Group -> {
                "价值${packet.total_coin}钻共${packet.total_count}份"
            }
            packet.typeEnum == EnumPacketType.Gift && packet.fromEnum == EnumPacketFrom.User -> {
                "价值${packet.total_coin}钻"
            }
            else -> ""
        }
        binding.tvPacketName.text = label
        // typeEnum is nullable, so the title is read through a safe call.
        binding.tvFrom.text = "来自 ${packet.user.remark()}的${packet.typeEnum?.title}红包"
        binding.tvMessage.text = packet.msg ?: ""
    }

    /**
     * True only for group packets sent by the current user.
     */
    private fun canCheckDetail(): Boolean {
        if (packet.fromEnum == EnumPacketFrom.Group) {
            if (packet.user.isMine) {
                return true
            }
        }
        return false
    }

    /**
     * Both halves of the packet leave over 700 ms while the result panel waits one screen height
     * below, tilted -10 degrees. After 700 ms a spring runs from 0 to 1 and pulls it into place.
     */
    private fun slideOpen() {
        binding.layoutResult.visible()
        binding.btnOpen.animate()
            .setDuration(700)
            .translationY(-(binding.layoutAnimTop.height + 50.dp.toFloat()))
            .alpha(0f)
            .setInterpolator(
                AnticipateInterpolator(2f)
            )
            .start()

        binding.layoutAnimTop.animate()
            .setDuration(700)
            .translationY(-(binding.layoutAnimTop.height.toFloat()))
            .setInterpolator(
                AnticipateInterpolator(2f)
            )
            .start()
        binding.layoutAnimBottom.animate()
            .setDuration(700)
            .translationY(binding.layoutAnimBottom.height.toFloat())
            .start()

        val screenH = screenHeight()
        binding.layoutResult.translationY = screenH.toFloat()
        binding.layoutResult.rotation = -10f

        // The spring starts at 0, which matches the offscreen position set above.
        val spring = SpringSystem.create().createSpring()
        spring.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(5.0, 6.0))
        spring.addListener(object : SimpleSpringListener() {
            override fun onSpringAtRest(spring: Spring?) {
                super.onSpringAtRest(spring)
            }

            override fun onSpringUpdate(spring: Spring?) {
                // The spring runs outside the activity lifecycle, so updates stop once the
                // activity is finishing or destroyed.
                if (!isTerminated() && spring != null) {
                    // Offset is screenH * (1 - value): with screenH 2000 and value 0.75 the panel
                    // sits 500px down, tilted -2.5 degrees. Reaching 1 leaves it at rest and
                    // upright.
                    binding.layoutResult.translationY = screenH * (1 - spring.currentValue).toFloat()
                    binding.layoutResult.rotation = -10f * (1 - spring.currentValue).toFloat()
                }
            }
        })
        binding.layoutResult.postDelayed({
            spring.setEndValue(1.0)
        }, 700)
    }

    /**
     * The word icon shrinks and fades in 300 ms while the progress icon fades in from 1.5x scale
     * after 100 ms. Then the open request sends the packet's sign with money set to true.
     */
    private fun openPacket() {
        /* 先关闭卡门，播放动画 */
        binding.iconWord.alpha = 1f
        binding.iconWord.setScale(1f)
        binding.iconWord.animate()
            .setDuration(300)
            .scaleX(0.1f)
            .scaleY(0.1f)
            .alpha(0f)
            .setInterpolator(
                AnticipateInterpolator(4f)
            )
            .start()

        binding.iconProgress.visible()
        binding.iconProgress.alpha = 0f
        binding.iconProgress.setScale(1.5f)
        binding.iconProgress.animate()
            .setStartDelay(100)
            .setDuration(300)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setInterpolator(
                FastOutSlowInInterpolator()
            )
            .start()

        /* 拆红包 */
        compositeDisposable.add(
            ApiService.api.openPacket(
                packet.id,
                mapOf(
                    "sign" to packet.sign,
                    "money" to true
                )
            )
                .compose(RxSchedulers.ioMapMain())
                .toastError()
                .subscribe({
                    // Cleared before refreshRightBtn so the button becomes send-packet and back
                    // now exits the screen.
                    waitingForOpen = false
                    // The wallet is refreshed because opening can credit the user's balance.
                    CacheManager.refreshWallet()
                    packet.is_join = true
                    next = ""
                    showPacketInfo()
                    showResult(it)
                    refreshRightBtn()
                    /* 出拆开成功后，分两部分飞出 */
                    slideOpen()
                }, {
                    // On failure the open screen is reset and the open button made clickable
                    // again.
                    showOpenPacket()
                })
        )

    }

    /**
     * Money packets show total_money; every other type shows total_coin.
     */
    private fun showPacketInfo() {
        val user = packet.user
        GlideUtil.loadAvatar(this, binding.imgResultAvatar, user.avatar, user.gender, "mthumb")
        binding.tvResultFrom.text = "${user.remark()}的红包"
        binding.tvResultMessage.goneIf(packet.msg.isNullOrEmpty())
        binding.tvResultMessage.text = packet.msg
        if (packet.typeEnum == EnumPacketType.Money) {
            binding.tvResultDesc.text = "共${packet.total_count}个，总价值${packet.total_money}比伴币"
        } else {
            binding.tvResultDesc.text = "共${packet.total_count}个，总价值${packet.total_coin}钻石"
        }
    }

    /**
     * For user-to-user packets, a non-sender sees no detail or list, while the sender sees whether
     * the receiver has claimed it (award.count 0 means not yet). Group packets show the claimed
     * count and this user's own gain.
     */
    private fun showResult(award: DataPacketAward) {
        if (packet.fromEnum == EnumPacketFrom.User) {
            if (!packet.user.isMine) {
                // 点对点方式，非发送者查数据，直接隐藏
                binding.layoutResultDesc.gone()
                binding.recyclerView.gone()
            } else {
                binding.tvResultReceive.text =
                    if (award.count == 0) "等待对方待领取" else "对方已领取"

                binding.tvResultReceive.setTextColorResource(
                    if (award.count == 0) R.color.lightText else R.color.mainText
                )
                binding.tvResultReceive.setTypeface(
                    if (award.count == 0) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                )
                binding.tvResultSave.gone()
            }

            // User-to-user packets always show the larger of the two packet totals as the gain.
            refreshGain(max(packet.total_money, packet.total_coin))
        } else {
            binding.tvResultReceive.text =
                if (award.count == 0) "待领取" else "已领取${award.count}个"
            // True when info is null, is_join is null or is_join is true; with null info the gain
            // falls back to max(0, 0), which is 0.
            if (award.info?.is_join != false) {
                binding.tvResultSave.visible()
                refreshGain(max(award.info?.award_money ?: 0, award.info?.award_coin ?: 0))
            } else {
                binding.tvResultSave.gone()
                // A sender who did not join sees the packet total. Others see 抢光了 when every share
                // is claimed, for example award.count 5 with total_count 5, and 未参与 otherwise.
                if (packet.user.isMine) {
                    refreshGain(max(packet.total_money, packet.total_coin))
                } else {
                    binding.tvResultCoinGain.visible()
                    binding.imgResultGift.gone()
                    binding.tvResultGiftGain.gone()
                    binding.tvResultCoinGain.text = if (award.count == packet.total_count) "抢光了" else "未参与"
                }
            }
        }
        // An empty cursor means this response is a first page, so the list is replaced rather than
        // appended.
        if (next.isEmpty()) {
            adapter.setList(award.list)
        } else {
            adapter.addData(award.list ?: mutableListOf())
        }
        // A null cursor counts as the last page; load more is then switched off, otherwise it is
        // switched on and the pending load is marked complete.
        next = award.next ?: ""
        if (next.isEmpty()) {
            adapter.loadMoreModule.isEnableLoadMore = false
        } else {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Picks the gain display by packet type. For coin and money only the unit suffix gets the 16dp
     * span: gainCount 25 gives "25钻" with the span over index 2 to 3. Gift packets show an icon
     * and a value text instead.
     */
    private fun refreshGain(gainCount: Int) {
        if (packet.typeEnum == EnumPacketType.Coin) {
            val count = gainCount.toString()
            binding.tvResultCoinGain.text = SpannableString("${count}钻").apply {
                setSpan(AbsoluteSizeSpan(16.dp), count.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.tvResultCoinGain.visible()
            binding.imgResultGift.gone()
            binding.tvResultGiftGain.gone()
            // Invisible rather than gone, so the badge keeps its space.
            binding.txtResultGiftCount.invisible()
            binding.tvResultSave.setHtml("钻石已存入<font color='#FF344C'><a href='taowo://wallet/'> 我的钱包</a></font>")
        } else if (packet.typeEnum == EnumPacketType.Money) {
            val count = gainCount.toString()
            binding.tvResultCoinGain.text = SpannableString("${count}币").apply {
                setSpan(AbsoluteSizeSpan(16.dp), count.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.tvResultCoinGain.visible()
            binding.imgResultGift.gone()
            binding.tvResultGiftGain.gone()
            binding.txtResultGiftCount.invisible()
            binding.tvResultSave.setHtml("比伴币已存入<font color='#FF344C'><a href='taowo://wallet/'> 我的钱包</a></font>")
        } else {
            binding.tvResultCoinGain.gone()
            binding.imgResultGift.visible()
            binding.tvResultGiftGain.visible()
            binding.imgResultGift.background = btnBg(44.dp, 0xfff5f5f5.toInt())
            binding.txtResultGiftCount.text = "x${packet.total_count}"
            // The quantity badge appears only on user-to-user gift packets.
            binding.txtResultGiftCount.visibleIf(packet.fromEnum == EnumPacketFrom.User)

            GlideUtil.loadImage(this, binding.imgResultGift, packet.icon, "mthumb")
            // The padding spaces are inside the 50dp span: " 25 " sits at index 2 to 6 of "价值 25
            // 钻石", so the number stands apart from the smaller text.
            val count = " $gainCount "
            binding.tvResultGiftGain.text = SpannableString("价值${count}钻石").apply {
                setSpan(AbsoluteSizeSpan(50.dp), "价值".length, "价值".length + count.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding.tvResultSave.text = "礼物已发放至 包裹"
        }
    }

    /**
     * Layout id 0 is not used for inflation, since onCreateDefViewHolder inflates the row itself.
     * Load-more support comes from LoadMoreModule.
     */
    private inner class AwardAdapter : BaseQuickAdapter<DataPacketAwardRecord, BaseViewHolder>(0), LoadMoreModule {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Inflating with a null parent drops the root's layout params, so full width and a
            // fixed 78dp height are set next.
            val view = LayoutInflater.from(context).inflate(R.layout.item_packet_open_record, null)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 78.dp)
            return BaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, item: DataPacketAwardRecord) {
            // The row needs a binding obtainable from its view; the `!!` throws otherwise.
            val binding = holder.itemView.findBinding<ItemPacketOpenRecordBinding>()!!
            val user = item.user
            // Records without a user ignore avatar taps.
            binding.imgAvatar.setOnClickListener {
                if (user != null) {
                    UserDetailActivity.start(context, user)
                }
            }
            GlideUtil.loadAvatar(context, binding.imgAvatar, user?.avatar, user?.gender, "mthumb")
            binding.tvName.text = user?.remark()
            // seconds to milliseconds, computed as Long to avoid Int overflow
            binding.tvDesc.text = TimeUtil.fromNow(item.created_at * 1000L)
            // Gift rows show the gift icon in place of an amount; the grey badge background is set
            // only when the quantity badge is visible.
            if (packet.typeEnum == EnumPacketType.Gift) {
                binding.tvGain.gone()
                binding.imgBest.gone()
                binding.imgGift.visible()
                GlideUtil.loadImage(context, binding.imgGift, item.icon, "mthumb")
                binding.txtResultGiftCount.visibleIf(packet.fromEnum == EnumPacketFrom.User)
                binding.txtResultGiftCount.text = "x${packet.total_count}"
                if (binding.txtResultGiftCount.visibility == View.VISIBLE) {
                    binding.imgGift.background = btnBg(20.dp, 0xfff5f5f5.toInt())
                }
            } else if (packet.typeEnum == EnumPacketType.Money) {
                binding.tvGain.visible()
                binding.tvGain.text = "${item.money}币"
                // The luckiest share is shown in red with the best marker; other rows use black
                // with the marker hidden.
                if (item.is_luck) {
                    binding.tvGain.setTextColor(0xffff344c.toInt())
                    binding.imgBest.visible()
                } else {
                    binding.tvGain.setTextColor(0xff000000.toInt())
                    binding.imgBest.gone()
                }
                binding.imgBest.visibleIf(item.is_luck)
            } else {
                binding.tvGain.visible()
                binding.tvGain.text = "${item.coin}钻"
                if (item.is_luck) {
                    binding.tvGain.setTextColor(0xffff344c.toInt())
                    binding.imgBest.visible()
                } else {
                    binding.tvGain.setTextColor(0xff000000.toInt())
                    binding.imgBest.gone()
                }
                binding.imgBest.visibleIf(item.is_luck)
            }
        }

    }

    /**
     * Runs only when the adapter asks for more, which stays possible only while the last stored
     * cursor was non-empty. It always appends, then stores the new cursor by the same rule as
     * showResult.
     */
    private fun loadMore() {
        compositeDisposable.add(
            ApiService.api.packetAwards(packet.id, next)
                .compose(RxSchedulers.ioMapMain())
                .toastError()
                .subscribe({
                    adapter.addData(it.list)
                    next = it.next ?: ""
                    if (next.isEmpty()) {
                        adapter.loadMoreModule.isEnableLoadMore = false
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }, {})
        )

    }
}
