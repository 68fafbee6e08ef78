/*
 * Shows a weekly noble ranking with a toggle between this week and last week, plus a fixed bottom
 * row holding the viewer's own entry. onViewCreated picks the starting week from the arguments and
 * builds the views, and onInitialVisible then calls switchWeek for the first time. switchWeek
 * renders the cached list for the selected week, or calls requestData when that week has not been
 * fetched yet. requestData stores the response in the matching cache field and fills both the
 * adapter and the bottom row. Rows in the list and the bottom row are both filled by
 * RankAdapter.decorateItem, which reads the shared isLastWeek flag.
 */
package com.quadabex.fellow.ui.noble

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentNobleRankBinding
import com.quadabex.fellow.databinding.ItemNobleRankBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gradientBtnBg
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.initiallyLoadWithProgress
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataNobleRank
import com.quadabex.fellow.model.DataNobleRankList
import com.quadabex.fellow.ui.WebActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.coroutines.rx2.awaitSingle

class NobleRankFragment : BaseFragment<NoViewModel>() {

    /**
     * Only ever 0 or 1: it selects the cache field, the API parameter and the labels, and the
     * toggle flips it with xor.
     */
    private var isLastWeek = 0 //默认显示本周榜单
    /**
     * A null value here means this week has not been fetched yet, so switchWeek sends a request
     * instead of rendering.
     */
    private var currentWeekList: DataNobleRankList? = null
    private var lastWeekList: DataNobleRankList? = null

    /**
     * Built on first use and added once as the adapter header, so it stays in place when
     * switchWeek replaces the list.
     */
    private val headerView: LinearLayout by lazy {
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val tvTitle = TextView(context).apply {
                textSize = 16f
                setTextColor(0xFFFFD5BC.toInt())
                typeface = Typeface.DEFAULT_BOLD
                text = "世界口令红包"
            }
            addView(tvTitle, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                topMargin = 20.dp
                gravity = Gravity.CENTER_HORIZONTAL
            })

            val tvContent = TextView(context).apply {
                textSize = 12f
                setTextColor(0xA0FFD5BC.toInt())
                val spannable = SpannableString("每周贵族周榜第一名可获得世界口令红包，红包价值1万钻石，红包内成本由平台承担。点击查看详情")
                spannable.setSpan("点击查看详情", UnderlineSpan())
                text = spannable
                gravity = Gravity.CENTER_HORIZONTAL
                setOnClickListener {
                    WebActivity.jump(
                        requireContext(),
                        "https://noble-rules.example/gw/?path=/lord_rules/world/index.html"
                    )
                }
            }
            addView(tvContent, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                setMargins(33.dp, 10.dp, 33.dp, 10.dp)
            })
        }
    }

    /**
     * Inflated from the same item layout the adapter uses, so decorateItem can fill it with the
     * same binding.
     */
    private val myRankView: View by lazy {
        layoutInflater.inflate(R.layout.item_noble_rank, null)
    }

    private val adapter = RankAdapter()

    private val binding by viewBinding(FragmentNobleRankBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_noble_rank, container, false)

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values outside 0..1, or a missing argument, keep the this-week default.
        val type = requireArguments().getInt(NobleActivity.EXTRA_SUB_TAB, 0)
        if (type in 0..1) {
            isLastWeek = type
        }
        // The first four radii are the x/y pairs for the top-left and top-right corners, so only
        // the top edge is rounded.
        binding.recyclerView.background = GradientDrawable().apply {
            setCornerRadii(
                floatArrayOf(
                    6f.dp,
                    6f.dp,
                    6f.dp,
                    6f.dp,
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
            setColor(0x0DFFFFFF)
        }
        myRankView.setBackgroundColor(0xFF2C1F14.toInt())
        // Gravity BOTTOM on the root FrameLayout pins the own-rank row over the list at a fixed
        // 74dp height.
        binding.rootLayout.addView(myRankView, FrameLayout.LayoutParams(
            MATCH_PARENT, 74.dp
        ).apply { gravity = Gravity.BOTTOM })

        binding.btnSwitchWeek.apply {
            background = gradientBtnBg(11.dp, intArrayOf(0xFFFFE3D2.toInt(), 0xFFF4C2A6.toInt()))
            setOnClickListener {
                isLastWeek = isLastWeek xor 1
                switchWeek()
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.addHeaderView(headerView)
        // Lets the header still show once the empty view is displayed for an empty week.
        adapter.headerWithEmptyEnable = true
    }

    override fun onInitialVisible() {
        // Runs the first load only when the fragment first becomes visible, not when the view is
        // created.
        switchWeek()
    }

    @SuppressLint("SetTextI18n")
    private fun switchWeek() {
        // Either branch sets the button to name the other week, then renders from the cache,
        // falling back to requestData when the cache is null.
        if (isLastWeek == 0) { //本周榜单
            binding.btnSwitchWeek.text = "上周榜单"
            binding.imgAvatarLastWeekChampion.gone()
            currentWeekList?.let {
                adapter.setList(it.list)
                adapter.decorateItem(myRankView, it.my, true)
            } ?: requestData()
        } else { // 上周榜单
            binding.btnSwitchWeek.text = "本周榜单"
            // The champion avatar stays hidden while last week is unloaded or empty, and
            // requestData updates it after the fetch.
            binding.imgAvatarLastWeekChampion.goneIf(lastWeekList?.list.isNullOrEmpty())
            lastWeekList?.let {
                adapter.setList(it.list)
                adapter.decorateItem(myRankView, it.my, true)
            } ?: requestData()
        }
    }

    private val emptyView: TextView by lazy {
        TextView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, 300.dp)
            gravity = Gravity.CENTER
            text = "暂无数据"
            textSize = 14f
            setTextColor(0x79FFFFFF)
        }
    }

    /**
     * The isLastWeek value at the time the request is built decides which week is fetched.
     */
    private fun requestData() {
        initiallyLoadWithProgress({
            // A response whose data is null throws here, and the rest of the block is skipped.
            val week = isLastWeek
            val result = ApiService.api.nobleRanks(week).awaitSingle().data!!
            // The empty view is attached only on the first successful load, so the placeholder
            // text never shows before data has arrived.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(emptyView)
            }
            if (week == 0) {
                currentWeekList = result
                if (week == isLastWeek) adapter.setList(result.list)
            } else {
                lastWeekList = result
                if (week == isLastWeek) {
                    adapter.setList(result.list)
                    binding.imgAvatarLastWeekChampion.goneIf(result.list.isEmpty())
                }
                // The champion is the first entry of last week's list; its avatar click opens that
                // user's profile.
                result.list.firstOrNull()?.user?.let { user ->
                    GlideUtil.loadAvatar(
                        requireContext(),
                        binding.imgAvatarLastWeekChampion,
                        user.avatar,
                        user.gender,
                        "mthumb"
                    )
                    binding.imgAvatarLastWeekChampion.setOnClickListener {
                        UserDetailActivity.start(requireContext(), user)
                    }
                }
            }
            // The own-rank row is refreshed from the response's my entry for either week.
            if (week == isLastWeek) adapter.decorateItem(myRankView, result.my, true)
        })
    }

    /**
     * An inner class, so decorateItem can read the fragment's isLastWeek when it labels the bottom
     * row.
     */
    private inner class RankAdapter : BaseQuickAdapter<DataNobleRank, BaseViewHolder>(R.layout.item_noble_rank) {
        /**
         * FLOOR truncates instead of rounding up. For example, 12.3456 becomes "12.34", so a
         * displayed value never exceeds the real score.
         */
        private val format = DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.FLOOR
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: DataNobleRank) {
            decorateItem(holder.itemView, item, false)
        }

        @SuppressLint("SetTextI18n")
        fun decorateItem(itemView: View, item: DataNobleRank, isFooter: Boolean) {
            // Works for adapter rows and for myRankView because both are inflated from
            // item_noble_rank.
            val binding = itemView.findBinding<ItemNobleRankBinding>()!!
            // An entry without a user falls back to the cached current user; the own-rank row can
            // rely on this.
            val user = item.user ?: CacheManager.user!!
            binding.root.setOnClickListener { UserDetailActivity.start(context, user) }
            GlideUtil.loadAvatar(context, binding.imgAvatar, user.avatar, user.gender, "mthumb")
            binding.tvName.text = user.nickname
            if (isFooter) {
                binding.tvCurrentWeek.visible()
                // The bottom row shows the full raw score with a week label, while list rows show
                // a scaled value.
                binding.tvCurrentWeek.text = if (isLastWeek == 1) "上周贵族值" else "本周贵族值"
                binding.tvCoins.text = "${item.score}贵族值"
            } else {
                // The score is scaled to units of ten thousand. A score of 123456 gives "12.34",
                // and 5000 gives "0.50".
                val coins = format.format(item.score / 10000.0)
                // The first character is replaced by "*". "12.34" becomes "*2.34万" and "0.50"
                // becomes "*.50万", so the leading digit is hidden.
                binding.tvCoins.text = coins.replaceRange(0, 1, "*") + "万"
            }
            // rank is zero-based. Rank 0 is shown as 1 with gold colouring, and ranks 1 and 2 get
            // the second and third colours.
            val index = item.rank + 1
            binding.tvRankIndex.setTextColor(
                when (index) {
                    1 -> 0xFFF3BC00.toInt()
                    2 -> 0xFFBEC7CC.toInt()
                    3 -> 0xFFE2BF95.toInt()
                    else -> 0xFFA5A5A5.toInt()
                }
            )
            // Positions beyond ten, and an index of 0 or below, are shown as "10+". For example,
            // rank 12 gives index 13, which shows "10+" in grey.
            binding.tvRankIndex.text = if (index in 1..10) index.toString() else "10+"
        }
    }
}
