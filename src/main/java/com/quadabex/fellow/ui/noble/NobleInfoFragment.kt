/*
 * Shows the user's noble (membership) tier page: a tab per tier, the cached noble status and
 * expiry, an exp progress bar, and a grid of privilege tiles. Noble data comes from
 * CacheManager.nobleOb; each emission picks a tab through selectNoble and redraws the progress
 * through refreshNobleInfo. selectNoble is the one place that sets selectedNoble, and the
 * privilege adapter reads that field when binding, so every tile's enabled state follows the
 * selected tab. Tapping a tile opens a dialog that loads that privilege's details from ApiService
 * once per tier/privilege pair and caches them.
 */
package com.quadabex.fellow.ui.noble

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentNobleInfoBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gradientBtnBg
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.ext.strokeBtn
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataNoblePrivilege
import com.quadabex.fellow.model.EnumNoble
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.WebActivity
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.SubNavigator

import java.util.Date

import net.lucode.hackware.magicindicator.FragmentContainerHelper

class NobleInfoFragment : BaseFragment<NoViewModel>() {

    /**
     * Read from the cache on every access, so it reflects the latest emission and is null until
     * noble data has arrived.
     */
    private val nobleInfo get() = CacheManager.nobleOb.value
    private lateinit var fragmentContainerHelper: FragmentContainerHelper
    /**
     * Null until the first selection; the adapter treats null as a tier with zero privileges, so
     * every tile is dimmed.
     */
    private var selectedNoble: EnumNoble? = null
    private val binding by viewBinding(FragmentNobleInfoBinding::bind)

    /**
     * Tab positions equal indexes in this list, which is how the tab callback and
     * handlePageSelected translate between tabs and tiers.
     */
    private val dataNobles = EnumNoble.values().toMutableList().apply {
        // 去掉第一个等级
        removeAt(0)
        // 不是帝王盟友时去掉最后一个 tab
        if (CacheManager.user?.room_extra?.lord?.ally != true) {
            removeLast()
        }
    }

    /**
     * id does two jobs: it picks the icon, and it is compared with the selected tier's
     * privilegeCount to decide whether the tile is enabled.
     */
    private class Privilege(val id: Int, val title: String) {
        val icon
            get() = when (id) {
                0 -> R.mipmap.ic_noble_privilege_0
                1 -> R.mipmap.ic_noble_privilege_1
                2 -> R.mipmap.ic_noble_privilege_2
                3 -> R.mipmap.ic_noble_privilege_3
                4 -> R.mipmap.ic_noble_privilege_4
                5 -> R.mipmap.ic_noble_privilege_5
                6 -> R.mipmap.ic_noble_privilege_6
                7 -> R.mipmap.ic_noble_privilege_7
                8 -> R.mipmap.ic_noble_privilege_8
                9 -> R.mipmap.ic_noble_privilege_9
                10 -> R.mipmap.ic_noble_privilege_10
                11 -> R.mipmap.ic_noble_privilege_11
                12 -> R.mipmap.ic_noble_privilege_12
                13 -> R.mipmap.ic_noble_privilege_13
                else -> 0
            }
    }

    /**
     * Lazy because requireContext fails while the fragment is being constructed; the dialog is
     * only built on the first tile tap.
     */
    private val privilegeDialog: PrivilegeDialog by lazy {
        PrivilegeDialog(requireContext())
    }

    /**
     * Ids run from 0 to 13 in order, so a tier with privilegeCount n enables exactly the first n
     * tiles, and the "/14" in the count label matches this list's size.
     */
    private val privileges = arrayListOf(
        Privilege(0, "贵族勋章"),
        Privilege(1, "聊聊底纹"),
        Privilege(2, "隐藏贵族等级"),
        Privilege(3, "贵族资料卡"),
        Privilege(4, "贵族弹幕"),
        Privilege(5, "贵族礼物"),
        Privilege(6, "头像边框"),
        Privilege(7, "贵族入场条"),
        Privilege(8, "尊贵入场特效"),
        Privilege(9, "升级横幅通知"),
        Privilege(10, "超级管理员"),
        Privilege(11, "连续身份福利"),
        Privilege(12, "帝王盟友"),
        Privilege(13, "热门推荐"),
    )
    private val privilegeAdapter = PrivilegeAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_noble_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Asks the cache to refresh; observing straight afterwards also delivers any value already
        // cached.
        CacheManager.syncNoble()
        CacheManager.nobleOb.observe(viewLifecycleOwner) {
            // Null means no noble data yet; selectNoble and refreshNobleInfo would return early
            // anyway.
            if (it == null) {
                return@observe
            }
            // Ally users land on the ally tab only when that tab exists; a user with no level is
            // mapped to Ranger so some tab is always chosen.
            val noble = EnumNoble.typeOfValue(it.level).let { cur ->
                when {
                    it.is_ally && EnumNoble.Allay in dataNobles -> EnumNoble.Allay
                    cur == EnumNoble.None -> EnumNoble.Ranger
                    else -> cur
                }
            }
            selectNoble(noble)
            refreshNobleInfo()
        }

    }

    private fun refreshNobleInfo() {
        // Uses one snapshot so every value below comes from the same noble data.
        val nobleInfo = nobleInfo ?: return
        val exp = nobleInfo.exp.toString()
        binding.tvMyNobleExp.text =
            SpannableString("本月已累计 $exp 贵族值").also {
                // Only the exp number gets the light color; the rest of the text keeps the view's
                // color.
                it.setSpan(exp, ForegroundColorSpan(0xFFFFF5CD.toInt()))
            }
        // 根据当前的等级 计算跟下一个等级的差额 百分比
        val nextNoble = EnumNoble.values()
            .firstOrNull { nobleInfo.exp < it.needCoins * 10000 }
        // 0-4-18-30-44-56-69-82-94-100
        val progressStops = intArrayOf(0, 4, 18, 30, 44, 56, 69, 82, 94)
        // The first tier whose threshold, in units of 10000 exp, is still above exp is the next
        // tier to reach; with none, or None, both bars are drawn full.
        if (nextNoble == null || nextNoble == EnumNoble.None) {
            binding.seekBar.progress = 100
            binding.imgScales.progress = 100
        } else {
            // The tier just below the next one is where the user currently sits, and its value
            // indexes the stop arrays.
            val curNoble = EnumNoble.typeOfValue(nextNoble.value - 1)
            val curPerc = progressStops[curNoble.value]
            val nextPerc = progressStops[curNoble.value + 1]
            // Progress within the current tier, in the same units as needCoins.
            val percExp = nobleInfo.exp / 10000f - curNoble.needCoins
            val percRange = nextNoble.needCoins - curNoble.needCoins
            // Interpolates between the two stops; for example, with curNoble.value 2 (stops 18 and
            // 30) and exp halfway to the next threshold, progress = 18 + 12 × 0.5 = 24.
            binding.seekBar.progress = curPerc + ((nextPerc - curPerc) * percExp / percRange).toInt()
            // The scale image takes a fixed stop per current tier and does not interpolate.
            binding.imgScales.progress = intArrayOf(
                0,
                12,
                24,
                36,
                49,
                63,
                76,
                86
            )[curNoble.value]
        }
    }

    private fun initViews() {
        // Wraps the tab view so handlePageSelected in selectNoble can move the indicator when a
        // tier is chosen from code.
        fragmentContainerHelper = FragmentContainerHelper(binding.nobleTabs)
        // The callback gets the tapped tab index, which maps directly into dataNobles.
        binding.nobleTabs.navigator = SubNavigator(
            requireContext(),
            dataNobles.map { it.title }.toCollection(ArrayList()),
            defaultTextSize = 14f,
            selectTextScale = 1f,
            defaultTextColor = 0xFF877868.toInt(),
            selectTextColor = 0xFFFFD1B6.toInt(),
            extraTabMargin = 5.dp,
            indicatorHeight = 5.dp,
            indicatorColor = 0xFFFFD1B6.toInt(),
            indicatorWidth = 12.dp,
        ) {
            selectNoble(dataNobles[it])
        }

        binding.recyclerView.adapter = privilegeAdapter
        privilegeAdapter.setList(privileges)

        binding.tvNobleStatus.background = btnBg(
            2.dp, 0x20000000
        )

        // Temporary color; selectNoble replaces it with a rounded, tier-colored drawable.
        binding.layoutProgress.setBackgroundColor(0xFF423451.toInt())

        binding.btnTopNoble.background = gradientBtnBg(
            11.dp, intArrayOf(
                0xFFFFE3D2.toInt(),
                0xFFF4C2A6.toInt(),
            )
        )

        binding.btnRules.setOnClickListener {
            WebActivity.jump(
                requireContext(),
                "https://noble-site.example/gw/?path=/lord_rules/level/index.html"
            )
        }

        binding.btnTopNoble.setOnClickListener {
            startActivity(Intent(requireContext(), TopNobleActivity::class.java))
        }
        binding.btnMyNobleRecords.setOnClickListener {
            startActivity(Intent(requireContext(), NobleRecordsActivity::class.java))
        }
    }

    /**
     * Called from both the observer and tab taps; does nothing when the tier is already selected
     * or when there is no noble data yet, so a tab tap before data arrives is ignored.
     */
    private fun selectNoble(noble: EnumNoble) {
        if (selectedNoble == noble) return
        val nobleInfo = nobleInfo ?: return
        // indexOf returns -1 when the tier is missing from dataNobles.
        fragmentContainerHelper.handlePageSelected(dataNobles.indexOf(noble))
        // Has to be set before notifyDataSetChanged, because convert reads it to dim tiles and
        // route taps.
        selectedNoble = noble
        binding.tvPrivilegeCount.text = "专属特权 ${noble.privilegeCount}/14"
        privilegeAdapter.notifyDataSetChanged()

        // 过期时间
        val level = nobleInfo.level
        val curNoble = EnumNoble.typeOfValue(level)

        var exTime = ""
        var exLevelText = ""
        // The ally tab depends only on is_ally; the level does not matter.
        if (noble == EnumNoble.Allay) {
            if (nobleInfo.is_ally) {
                // ally_expire_at is in seconds and is multiplied by 1000 to get the milliseconds
                // Date expects.
                exTime = "有效期至" + DateUtil.format(
                    Date((nobleInfo.ally_expire_at * 1000).toLong()),
                    "yyyy.M.d"
                )
                exLevelText = "当前等级帝王盟友"
            }
        } else {
            // Status text shows whenever the user's level is at or above the viewed tier. For
            // example, at level 3 the tier-2 tab shows "current level" with the user's own tier
            // title, while the tier-5 tab falls through to the not-yet text.
            if (level >= noble.value) {
                exLevelText = "当前等级" + curNoble.title
                // At or above this fixed cutoff the expiry is shown as permanent rather than as a
                // date.
                exTime = if (nobleInfo.expire_at >= 253339200000) {
                    // 永久
                    "有效期永久"
                } else {
                    "有效期至" + DateUtil.format(Date((nobleInfo.expire_at * 1000).toLong()), "yyyy.M.d")
                }
            }
        }
        // An empty level text means the user does not hold the viewed tier.
        if (exLevelText.isEmpty()) {
            binding.tvNobleStatus.text = "暂未成为${noble.title}"
        } else {
            // Only the level part is white; the expiry keeps the view's default color.
            binding.tvNobleStatus.text = SpannableString("$exLevelText $exTime").also {
                it.setSpan(
                    ForegroundColorSpan(0xFFFFFFFF.toInt()),
                    0,
                    exLevelText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.imgNoble.setImageResource(noble.getImg())
        // Super_King and Allay share one dark theme; every tier not listed uses the grey theme.
        when (noble) {
            EnumNoble.Super_King,
            EnumNoble.Allay -> {
                view?.setBackgroundColor(0xFF1C0000.toInt())
                binding.layoutProgress.background = GradientDrawable().apply {
                    setColor(0xFF240000.toInt())
                    // Values come in x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top corners are rounded.
                    cornerRadii = floatArrayOf(
                        8f.dp, 8f.dp, 8f.dp, 8f.dp, 0f, 0f, 0f, 0f
                    )
                }
                binding.bgRipple.setImageResource(R.mipmap.bg_noble_header_4)

                binding.tvPrivilegeCount.background = strokeBtn(
                    6.dp,
                    0xFFFFE0B0.toInt(),
                    1.dp,
                    0xFF2D1414.toInt()
                )
            }

            EnumNoble.Monarch -> {
                view?.setBackgroundColor(0xFF15081B.toInt())
                binding.layoutProgress.background = GradientDrawable().apply {
                    setColor(0xFF240632.toInt())
                    cornerRadii = floatArrayOf(
                        8f.dp, 8f.dp, 8f.dp, 8f.dp, 0f, 0f, 0f, 0f
                    )
                }
                binding.bgRipple.setImageResource(R.mipmap.bg_noble_header_2)

                binding.tvPrivilegeCount.background = strokeBtn(
                    6.dp,
                    0xFFFFE0B0.toInt(),
                    1.dp,
                    0xFF271B2C.toInt()
                )
            }

            EnumNoble.King -> {
                view?.setBackgroundColor(0xFF0D022B.toInt())
                binding.layoutProgress.background = GradientDrawable().apply {
                    setColor(0xFF12023D.toInt())
                    cornerRadii = floatArrayOf(
                        8f.dp, 8f.dp, 8f.dp, 8f.dp, 0f, 0f, 0f, 0f
                    )
                }
                binding.bgRipple.setImageResource(R.mipmap.bg_noble_header_3)

                binding.tvPrivilegeCount.background = strokeBtn(
                    6.dp,
                    0xFFFFE0B0.toInt(),
                    1.dp,
                    0xFF1F153B.toInt()
                )
            }

            else -> {
                view?.setBackgroundColor(0xFF292A2F.toInt())
                binding.layoutProgress.background = GradientDrawable().apply {
                    setColor(0xFF30313A.toInt())
                    cornerRadii = floatArrayOf(
                        8f.dp, 8f.dp, 8f.dp, 8f.dp, 0f, 0f, 0f, 0f
                    )
                }
                binding.bgRipple.setImageResource(R.mipmap.bg_noble_header_1)
                binding.tvPrivilegeCount.background = strokeBtn(
                    6.dp,
                    0xFFFFE0B0.toInt(),
                    1.dp,
                    0xFF393A3F.toInt()
                )
            }
        }
    }

    /**
     * The layout id is 0 because onCreateDefViewHolder builds each item as a TextView in code.
     */
    private inner class PrivilegeAdapter : BaseQuickAdapter<Privilege, BaseViewHolder>(0) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(TextView(context).also {
                it.setTextSize(12f)
                it.setTextColor(0xFFFFD5BC.toInt())
                it.maxLines = 1
                it.ellipsize = TextUtils.TruncateAt.END
                it.gravity = Gravity.CENTER
                // -1 is MATCH_PARENT, so each tile fills its grid cell.
                it.layoutParams = GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT,
                    GridLayoutManager.LayoutParams.WRAP_CONTENT
                )
                it.setPadding(0, 20.dp, 0, 20.dp)
                it.compoundDrawablePadding = 12.dp
            })
        }

        override fun convert(holder: BaseViewHolder, item: Privilege) {
            (holder.itemView as TextView).let { tv ->
                tv.text = item.title
                tv.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0)
                // Enabled when the tile's id is below the selected tier's privilegeCount; disabled
                // tiles still react to taps.
                val enable = item.id < (selectedNoble?.privilegeCount ?: 0)
                tv.alpha = if (enable) 1.0f else 0.4f
                tv.setOnClickListener {
                    // Privilege 11 opens its own screen and passes 1 only when the tile is enabled
                    // and the tier is not Super_King, otherwise 0.
                    if (item.id == 11) {
                        ContinuousNobleActivity.start(
                            tv.context, if (selectedNoble != EnumNoble.Super_King && enable) {
                                1
                            } else {
                                0
                            }
                        )
                    } else {
                        // Disabled tiles, or no selection, show the Super_King version of the
                        // privilege.
                        if (enable && selectedNoble != null) {
                            privilegeDialog.show(selectedNoble!!, item)
                        } else {
                            // 展示 Super_King 的特权内容
                            privilegeDialog.show(EnumNoble.Super_King, item)
                        }
                    }
                }
            }
        }

    }

    /**
     * Wraps GlobalDialog with a per-instance cache; show either renders from the cache or fetches
     * first and displays the dialog only after the request succeeds.
     */
    private inner class PrivilegeDialog(context: Context) : GlobalDialog(context) {

        /**
         * Keyed by "tierValue_privilegeId"; only successful responses are stored, so a failed
         * request is retried on the next tap.
         */
        private val datas = mutableMapOf<String, DataNoblePrivilege>()

        fun show(noble: EnumNoble, privilege: Privilege) {
            // Resets the image width on every call, before any data is shown.
            findViewById<View>(R.id.img).let {
                val lp = it.layoutParams as LinearLayout.LayoutParams
                lp.width = 231.dp
                it.layoutParams = lp
            }

            val key = "${noble.value}_${privilege.id}"
            if (datas[key] == null) {
                // 不是秒开 显示loading动画时 延迟显示 提升用户体验
                val r = object : Runnable {
                    override fun run() {
                        showLoadingDialog(false)
                    }
                }
                // The loading dialog only appears if the request takes longer than 500 ms; both
                // result handlers cancel the pending runnable so it can't show after a fast reply.
                val host = view
                host?.postDelayed(r, 500)
                // Results are delivered on the main thread through ioMapMain, where the view and
                // the cache are touched.
                ApiService.api.noblePrivilege(noble.value, privilege.id)
                    .compose(RxSchedulers.ioMapMain())
                    .doOnDispose {
                        host?.removeCallbacks(r)
                        dismissLoadingDialog()
                    }
                    .subscribe({ privilegeData ->
                        view?.removeCallbacks(r)
                        dismissLoadingDialog()
                        datas[key] = privilegeData
                        refresh(privilegeData)
                        show()
                    }, {
                        // On failure nothing is cached and the dialog is not shown; only the error
                        // message is toasted.
                        view?.removeCallbacks(r)
                        dismissLoadingDialog()
                        ToastUtil.showError(it.message)
                    }).also(disposable::add)
            } else {
                // A cache hit skips the network and the loading indicator entirely.
                refresh(datas[key]!!)
                show()
            }
        }
    }

}
