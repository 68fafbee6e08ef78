/*
 * Shows the user's wealth level: a progress bar toward the next level, a list of level privileges
 * grouped under headings, and a footer button that opens a level-up screen. onCreate builds a
 * fixed list of WealthWrapper entries. Each entry's WealthItemTypeEnum value is the view type that
 * picks one of three item providers in WealthItemAdapter. Tapping a privilege row switches on its
 * PermissionTypeEnum to open a settings screen, a dialog or a generic permission screen. The
 * cached wallet and user are observed, and any change runs reloadWealthLevel, which redraws the
 * progress area and rebinds every row; the header also reads CacheManager directly when it is
 * bound.
 */
package com.quadabex.fellow.ui.wealth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityMyWealthBinding
import com.quadabex.fellow.databinding.HeaderMyWealthBinding
import com.quadabex.fellow.databinding.ItemWealthDecorationBinding
import com.quadabex.fellow.databinding.ItemWealthItemBinding
import com.quadabex.fellow.ext.copyToClipboard
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog

/**
 * 我的财富升级
 */
class MyWealthActivity : BaseActivity<NoViewModel>() {
    /**
     * The binding is first read after setContentView, which inflates the layout this delegate
     * binds to.
     */
    private val binding: ActivityMyWealthBinding by viewBinding(ActivityMyWealthBinding::bind)

    /**
     * The payload must match the type: Header carries null, Decoration a WealthDecoration and Item
     * a WealthItem. The providers and the click handler cast with `as`, so a mismatched payload
     * throws ClassCastException when that row is bound or tapped.
     */
    data class WealthWrapper(val type: WealthItemTypeEnum, val item: Any? = null)

    /**
     * When showLine is false, both side lines beside the heading text are hidden; only the first
     * heading in the list does this.
     */
    data class WealthDecoration(
        val text: String,
        val showLine: Boolean = true,
    )

    /**
     * When desc is empty, the description is hidden and the row is 50dp tall; otherwise the row is
     * 60dp. showLevel controls whether the level badge is visible, and permission decides what a
     * tap opens.
     */
    data class WealthItem(
        val level: Int,
        val title: String,
        val desc: String = "",
        val showLevel: Boolean = false,
        val permission: PermissionTypeEnum = PermissionTypeEnum.None,
    )

    /**
     * value is the RecyclerView view type, returned both by getItemType and by each provider's
     * getItemViewType, so the three values must stay distinct.
     */
    enum class WealthItemTypeEnum(val value: Int) {
        Header(0),
        Decoration(1),
        Item(2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wealth)

        // The large-recharge row reads CacheManager.wealthSetting.transfer when tapped, so the
        // settings are requested as soon as the screen opens.
        CacheManager.refreshWealthSettings()

        setFullScreenStyle()

        // List order is display order: the header comes first, then each Decoration heading
        // followed by the privileges it groups. The two level-20 rows keep showLevel false, so
        // they show no badge.
        val data = arrayListOf(
            WealthWrapper(WealthItemTypeEnum.Header),
            WealthWrapper(WealthItemTypeEnum.Decoration, WealthDecoration("等级特权", false)),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(1, "直播间展示等级标签", showLevel = true, permission = PermissionTypeEnum.LiveShowLabel)
            ),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(1, "直播间在线列表排名靠前", permission = PermissionTypeEnum.LiveRankFirst)
            ),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(5, "直播间入场提示可关闭", showLevel = true, permission = PermissionTypeEnum.EnterLiveEffect)
            ),
            WealthWrapper(WealthItemTypeEnum.Decoration, WealthDecoration("财富等级12")),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(
                    12, "大额汇款充值", "大额汇款充值 快速到账", showLevel = true,
                    permission = PermissionTypeEnum.AmountReCharge
                )
            ),
            WealthWrapper(
                WealthItemTypeEnum.Item, WealthItem(
                    12, "极速举报", "快速审核处理你的举报",
                    permission = PermissionTypeEnum.FastReport
                )
            ),
            WealthWrapper(
                WealthItemTypeEnum.Item, WealthItem(
                    12, "防打扰特权", "开启后可以屏蔽骚扰信息",
                    permission = PermissionTypeEnum.Disturb
                )
            ),

            WealthWrapper(WealthItemTypeEnum.Decoration, WealthDecoration("财富等级13")),
            WealthWrapper(
                WealthItemTypeEnum.Item, WealthItem(
                    13, "隐藏主播等级", "打开开关 可不展示主播等级", showLevel = true,
                    permission = PermissionTypeEnum.HideLiveLeve
                )
            ),

            WealthWrapper(WealthItemTypeEnum.Decoration, WealthDecoration("财富等级15")),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(
                    15, "神秘入场特权", "启用神秘人身份 低调看播", showLevel = true,
                    permission = PermissionTypeEnum.Anonymous
                )
            ),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(15, "等级礼物特权", "解锁对应财富等级礼物", permission = PermissionTypeEnum.GiftLevel)
            ),

            WealthWrapper(WealthItemTypeEnum.Decoration, WealthDecoration("财富等级17")),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(17, "防被踢特权", "不担心被主播请出直播间", showLevel = true, permission = PermissionTypeEnum.AvoidKick)
            ),

            WealthWrapper(WealthItemTypeEnum.Decoration, WealthDecoration("财富等级19以上")),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(
                    19, "专属入场特效", "财富等级19级可解锁永久专属入场特效", showLevel = true,
                    permission = PermissionTypeEnum.ExclusiveEnterEffect
                )
            ),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(19, "喊话卡特权", "财富等级19级可解锁喊话卡 每月1张", permission = PermissionTypeEnum.ShoutWheat)
            ),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(
                    19, "专属贵宾位", "财富等级19级可解锁直播间专属贵宾位",
                    permission = PermissionTypeEnum.ExclusiveVIP
                )
            ),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(
                    19, "专属定制礼物", "全站消费第一用户可解锁永久定制礼物",
                    permission = PermissionTypeEnum.ExclusiveGift
                )
            ),

            WealthWrapper(WealthItemTypeEnum.Decoration, WealthDecoration("5000万财富值俱乐部")),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(20, "永久超级帝王", "永久享受超级帝王的全部特权", permission = PermissionTypeEnum.SuperKing)
            ),
            WealthWrapper(WealthItemTypeEnum.Decoration, WealthDecoration("站内第一荣耀至尊")),
            WealthWrapper(
                WealthItemTypeEnum.Item,
                WealthItem(20, "荣耀至尊礼物+超级管理特权", permission = PermissionTypeEnum.SuperManager)
            ),
        )

        val adapter = WealthItemAdapter(data)
        // Only Item rows react to taps; taps on the header and on decoration headings are ignored.
        adapter.setOnItemClickListener { a, v, p ->
            val wrapper = adapter.getItem(p) as WealthWrapper
            if (wrapper.type == WealthItemTypeEnum.Item) {
                val item = wrapper.item as WealthItem
                when (item.permission) {
                    PermissionTypeEnum.FastReport -> {
                        this.startActivity(Intent(this, LiveReportIntroActivity::class.java))
                    }

                    PermissionTypeEnum.AmountReCharge -> {
                        // A missing user counts as level 0 and gets the toast. For example,
                        // real_wealth_level 11 shows the toast and returns, while 12 opens the
                        // contact dialog. This gate uses real_wealth_level, while the header and
                        // progress bar use honor.level.
                        val level = CacheManager.user?.real_wealth_level ?: 0
                        if (level < 12) {
                            ToastUtil.showStream(this, "财富等级12级以上特权")
                            return@setOnItemClickListener
                        }
                        val transfer = CacheManager.getWealthSetting().transfer
                        // The same transfer value appears in the message and is copied as text
                        // when the dialog's button is pressed.
                        CommonDialog.show(this, null, "请加微信 ${transfer} 进行联系", "", "复制微信名") {
                            copyToClipboard(transfer.toString())
                        }
                    }

                    // These two privileges share one settings screen.
                    PermissionTypeEnum.EnterLiveEffect, PermissionTypeEnum.HideLiveLeve -> {
                        this.startActivity(Intent(this, WealthSettingActivity::class.java))
                    }

                    PermissionTypeEnum.Disturb -> {
                        this.startActivity(Intent(this, WealthDisturbSettingActivity::class.java))
                    }

                    else -> {
                        // Every remaining permission, such as LiveShowLabel, Anonymous or
                        // SuperKing, opens the generic permission screen with that permission
                        // passed in.
                        WealthPermissionActivity.start(this, item.permission)
                    }
                }
            }

        }
        binding.recyclerView.adapter = adapter

        // The footer is a plain TextView built in code with 25dp top and 30dp bottom padding. It
        // is added as a footer view rather than as a data entry, so it always follows the last
        // row.
        val footer = TextView(this).apply {
            setPadding(0, 25.dp, 0, 30.dp)
            gravity = Gravity.CENTER
            textSize = 10f
            text = "更多专享特权敬请期待"
            setTextColor(Color.WHITE)
            alpha = 0.5f
        }
        adapter.addFooterView(footer)

        // Progress depends on both the level from the user and the wealth from the wallet, so
        // either source changing reruns the same full recompute against the latest cached values
        // of both.
        CacheManager.wallet.observe(this) { reloadWealthLevel() }
        CacheManager.userOb.observe(this) { reloadWealthLevel() }

        binding.footer.setOnClickListener {
            this.startActivity(Intent(this, WealthLevelUpActivity::class.java))
        }

        // The refreshes are started only after the observers are registered, so their results
        // trigger reloadWealthLevel.
        CacheManager.refreshWallet()
        CacheManager.refreshUser()
    }

    /**
     * It is declared inner so the header provider can pass this@MyWealthActivity to GlideUtil.
     */
    inner class WealthItemAdapter(data: MutableList<WealthWrapper>) :
        BaseProviderMultiAdapter<WealthWrapper>(data) {
        init {

            addItemProvider(object : BaseItemProvider<WealthWrapper>() {
                override val itemViewType = WealthItemTypeEnum.Header.value

                override val layoutId = R.layout.header_my_wealth

                override fun convert(helper: BaseViewHolder, item: WealthWrapper) {
                    // The header ignores its wrapper and reads CacheManager at bind time, so it
                    // only refreshes when the adapter rebinds it. If the user or wallet is null,
                    // the matching views keep whatever they already showed.
                    helper.itemView.findBinding<HeaderMyWealthBinding>()!!.apply {
                        val user = CacheManager.user
                        if (user != null) {
                            tvNickname.text = user.nickname
                            GlideUtil.loadAvatar(
                                this@MyWealthActivity, ivAvatar, user.avatar, user.gender, "mthumb"
                            )
                            val level = user.honor.level
                            tvLevel.text = level.toString()
                            // The header passes a size of 21dp and true to levelBg, while item
                            // rows use its defaults.
                            tvLevel.background = User.levelBg(level, 21f.dp, true)
                            tvLevel1.text = "财富等级：" + level + "级"
                        }
                        val wallet = CacheManager.wallet.value
                        if (wallet != null) {
                            tvCurrentWealth.text = "当前财富值：" + wallet.wealth
                        }
                    }
                }
            })

            addItemProvider(object : BaseItemProvider<WealthWrapper>() {
                override val itemViewType = WealthItemTypeEnum.Decoration.value

                override val layoutId = R.layout.item_wealth_decoration

                override fun convert(helper: BaseViewHolder, item: WealthWrapper) {
                    helper.itemView.findBinding<ItemWealthDecorationBinding>()!!.apply {
                        // Decoration rows take all of their content from the WealthDecoration
                        // payload.
                        val data = item.item as WealthDecoration

                        leftLine.visibleIf(data.showLine)
                        rightLine.visibleIf(data.showLine)
                        tvText.text = data.text
                    }
                }
            })

            addItemProvider(object : BaseItemProvider<WealthWrapper>() {
                override val itemViewType = WealthItemTypeEnum.Item.value

                override val layoutId = R.layout.item_wealth_item

                override fun convert(helper: BaseViewHolder, item: WealthWrapper) {
                    helper.itemView.findBinding<ItemWealthItemBinding>()!!.apply {
                        val data = item.item as WealthItem

                        // The badge's text and background are set even when it is hidden.
                        tvLevel.invisibleIf(!data.showLevel)
                        tvLevel.text = data.level.toString()
                        tvLevel.background = User.levelBg(data.level)
                        tvWealthTitle.text = data.title
                        tvDesc.text = data.desc
                        tvDesc.visibleIf(data.desc.isNotEmpty())
                        // The height is set on every bind because holders are recycled between
                        // rows with and without a description. For example, a 60dp holder reused
                        // for "直播间在线列表排名靠前", which has no desc, shrinks back to 50dp.
                        root.layoutParams = root.layoutParams.apply {
                            height = (if (data.desc.isEmpty()) 50 else 60).dp
                        }
                    }
                }
            })
        }

        /**
         * Maps each position to the provider whose getItemViewType matches the entry's type value.
         */
        override fun getItemType(data: List<WealthWrapper>, position: Int): Int {
            return data[position].type.value
        }
    }

    /**
     * A null user or honor counts as level 0, and a missing wallet as 0 wealth; the next-level
     * figures come from User for those inputs. After updating the top area, the method calls
     * notifyDataSetChanged on the adapter so the header rebinds with the new cache values.
     */
    private fun reloadWealthLevel() {
        val user = CacheManager.user
        val level = user?.honor?.level ?: 0
        val wealth = CacheManager.wallet.value?.wealth ?: 0
        val nextWealth = User.nextLevelValue(level, wealth)
        val percent = User.nextLevelPercent(level, wealth)
        // The percent is scaled and truncated. For example, if nextLevelPercent returns 0.379, the
        // bar gets 37.
        binding.progress.progress = (percent * 100).toInt()
        // The next level is always shown as level + 1, so level 5 displays LV.5 and LV.6.
        binding.tvCurrentLevel.text = "LV." + level
        binding.tvNextLevel.text = "LV." + (level + 1)

        // At level 0 the text shows the no-spending message instead of a remaining amount.
        // Otherwise the nextWealth number inside the sentence is colored white through the setSpan
        // extension.
        binding.tvNextDiff.text = if (level == 0) {
            "暂无消费"
        } else {
            SpannableString("升级还需 $nextWealth 财富值").apply {
                setSpan(nextWealth.toString(), ForegroundColorSpan(Color.WHITE))
            }
        }

        (binding.recyclerView.adapter as? WealthItemAdapter)?.notifyDataSetChanged()
    }
}
