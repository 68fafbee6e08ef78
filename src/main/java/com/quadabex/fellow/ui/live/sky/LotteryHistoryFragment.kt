/*
 * Shows the user's sky wheel draw history in a bottom dialog sized to 70% of the available content
 * height, with pull-to-refresh. Each load fetches the whole record list in a coroutine launched on
 * the hosting activity and replaces the adapter's list. Every record row carries its own nested
 * list of the gifts won, drawn by GiftCountAdapter.
 */
package com.quadabex.fellow.ui.live.sky

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.FragmentLotteryHistoryBinding
import com.quadabex.fellow.databinding.ItemLotteryHistoryBinding
import com.quadabex.fellow.ext.buildEmptyView
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.SkyWheelRecord
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

import java.util.Date

import kotlinx.coroutines.rx2.awaitSingle

class LotteryHistoryFragment : BasePresentViewDialog() {
    private lateinit var binding: FragmentLotteryHistoryBinding
    private val adapter by lazy { RecordAdapter() }

    override fun initViews(context: Context) {
        super.initViews(context)
        setEnableDragDismiss(false)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_lottery_history, null, false)
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, (contentHeight * 0.7).toInt()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        binding.recorderView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { getRecords() }

        getRecords()
    }

    private fun getRecords() {
        (context.getActivity())?.launch({
            // awaitSingle suspends until the request emits its one value or fails, in which case
            // the second block shows the error message.
            val ret = ApiService.api.skyWheelAwardRecord().awaitSingle()
            adapter.setList(ret.data!!.list)
        }, {
            ToastUtil.showError(it.message)
        }, {
            binding.refreshLayout.isRefreshing = false
            if (adapter.data.isEmpty() && !adapter.hasEmptyView()) {
                adapter.setEmptyView(
                    context.buildEmptyView(
                        "这里什么也没有",
                        "",
                        R.mipmap.ic_sky_wheel_record_empty,
                        Color.parseColor("#99FFFFFF")
                    )
                )
            }
        })
    }

    inner class RecordAdapter : BaseQuickAdapter<SkyWheelRecord, BaseDataBindingHolder<ItemLotteryHistoryBinding>>(R.layout.item_lottery_history) {
        override fun convert(holder: BaseDataBindingHolder<ItemLotteryHistoryBinding>, item: SkyWheelRecord) {
            val binding = holder.dataBinding as ItemLotteryHistoryBinding

            binding.tvClickTimes.text = item.title
            // created_at is in seconds and Date needs milliseconds, e.g. 1,600 becomes 1,600,000
            // before formatting.
            binding.tvTime.text = item.created_at.toLong().times(1000).let { DateUtil.format(Date(it), "yyyy-MM-dd HH:mm:ss") }

            // 复用已有的礼物列表适配器
            val giftAdapter = binding.giftLayout.adapter ?: GiftCountAdapter().also {
                binding.giftLayout.adapter = it
            }
            (giftAdapter as GiftCountAdapter).setList(item.gifts)
        }
    }

    inner class GiftCountAdapter : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_sky_wheel_gift_count) {
        override fun convert(holder: BaseViewHolder, item: Gift) {
            // Each gift shows its icon loaded through GlideUtil and its count as x plus the
            // number.
            GlideUtil.loadImage(context, holder.getView(R.id.iv_icon), item.icon)
            holder.getView<TextView>(R.id.tv_count).text = "x${item.count}"
        }
    }
}
