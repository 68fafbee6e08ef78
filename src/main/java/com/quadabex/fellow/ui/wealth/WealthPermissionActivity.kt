/*
 * Shows a wealth-privilege detail screen whose title and list contents depend on a privilege type
 * passed in the launching intent. onCreate reads that type, sets the title bar text and a few
 * header views, and fills a list of PermissionItem subclasses. The list is handed to
 * PermissionAdapter, which picks one of three row layouts from each item's subclass. Only the
 * privileged-seat case has an interactive row: its switch writes a setting through CacheManager
 * and then redraws from the cached value.
 */
package com.quadabex.fellow.ui.wealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWealthPermissionBinding
import com.quadabex.fellow.databinding.ItemWealthPermission1Binding
import com.quadabex.fellow.databinding.ItemWealthPermission2Binding
import com.quadabex.fellow.databinding.ItemWealthPermission3Binding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.GlideUtil

class WealthPermissionActivity : BaseActivity<NoViewModel>() {
    companion object {
        /**
         * Kotlin enums are java.io.Serializable, so the enum goes in as a Serializable extra under
         * the key "type", which is the key onCreate reads back.
         */
        fun start(context: Context, permissionType: PermissionTypeEnum) {
            context.startActivity(
                Intent(context, WealthPermissionActivity::class.java)
                    .putExtra("type", permissionType)
            )
        }
    }

    /**
     * The delegate binds to the activity's content view, so binding may only be read after
     * setContentView in onCreate has run.
     */
    private val binding by viewBinding(ActivityWealthPermissionBinding::bind)

    /**
     * Base row model holding the three fields every row type shares; each subclass adds one field,
     * and getItemType chooses the row layout from the subclass alone.
     */
    open class PermissionItem(
        val title: String,
        val desc: String,
        val picture: String
    )

    /**
     * level is both shown as text and passed to User.levelBg for the badge background in layout 1.
     */
    class PermissionItem1(title: String, desc: String, picture: String, val level: Int) :
        PermissionItem(title, desc, picture)

    /**
     * remark defaults to an empty string, which the type-2 provider treats as "hide the remark
     * view".
     */
    class PermissionItem2(
        title: String,
        desc: String,
        picture: String,
        val remark: String = ""
    ) :
        PermissionItem(title, desc, picture)

    /**
     * checked is only the starting state of the switch; later changes go through CacheManager, not
     * back into this object.
     */
    class PermissionItem3(title: String, desc: String, picture: String, val checked: Boolean) :
        PermissionItem(title, desc, picture)

    /**
     * Declared inner so the providers can pass the enclosing activity to GlideUtil.loadPhoto as
     * this@WealthPermissionActivity.
     */
    inner class PermissionAdapter(data: List<PermissionItem>) :
        BaseProviderMultiAdapter<PermissionItem>(data.toMutableList()) {

        init {
            addItemProvider(object : BaseItemProvider<PermissionItem>() {
                override val itemViewType: Int = 1
                override val layoutId: Int = R.layout.item_wealth_permission_1

                override fun convert(helper: BaseViewHolder, item: PermissionItem) {
                    helper.itemView.findBinding<ItemWealthPermission1Binding>()!!.apply {
                        // The cast holds because getItemType maps only PermissionItem1 to view
                        // type 1.
                        val item = item as PermissionItem1
                        levelLayout.background =
                            User.levelBg(item.level, 21f.dp)
                        tvLevel.text = item.level.toString()
                        tvTitle1.text = item.title
                        tvDesc1.text = item.desc
                        GlideUtil.loadPhoto(this@WealthPermissionActivity, ivPic1, item.picture, "hd")
                    }
                }
            })
            addItemProvider(object : BaseItemProvider<PermissionItem>() {
                override val itemViewType: Int = 2
                override val layoutId: Int = R.layout.item_wealth_permission_2

                override fun convert(helper: BaseViewHolder, item: PermissionItem) {
                    helper.itemView.findBinding<ItemWealthPermission2Binding>()!!.apply {
                        // An empty title hides the whole title block, as for the second row of the
                        // SuperManager case, whose title is "".
                        titleLayout.goneIf(item.title.isEmpty())
                        tvTitle2.text = item.title
                        tvDesc2.text = item.desc
                        // After this cast statement the compiler smart-casts item to
                        // PermissionItem2 for the rest of the block, so remark becomes readable.
                        item as PermissionItem2
                        tvRemark2.text = item.remark
                        // Visibility is set both ways rather than only hidden, because
                        // RecyclerView reuses row views and a row hidden for one item would
                        // otherwise stay hidden for the next.
                        tvRemark2.goneIf(item.remark.isEmpty())
                        // An empty picture hides the image instead of loading it, e.g. the first
                        // ExclusiveGift row and both MysteryManIntro rows.
                        if (item.picture.isEmpty()) {
                            ivPic2.gone()
                        } else {
                            ivPic2.visible()
                            GlideUtil.loadPhoto(this@WealthPermissionActivity, ivPic2, item.picture, "hd")
                        }
                    }
                }
            })
            addItemProvider(object : BaseItemProvider<PermissionItem>() {
                override val itemViewType: Int = 3
                override val layoutId: Int = R.layout.item_wealth_permission_3

                override fun convert(helper: BaseViewHolder, item: PermissionItem) {
                    helper.itemView.findBinding<ItemWealthPermission3Binding>()!!.apply {
                        // Smart cast to PermissionItem3; only this subclass reaches view type 3.
                        item as PermissionItem3
                        tvTitle3.text = item.title
                        switchShowWealthCard.isChecked = item.checked
                        // By the time the click listener runs, the switch has already toggled, so
                        // isChecked is the value the user asked for and is sent as "vip_seat".
                        switchShowWealthCard.setOnClickListener {
                            CacheManager.updateWealthSettings(
                                context,
                                mapOf("vip_seat" to switchShowWealthCard.isChecked)
                            ) {
                                // This trailing lambda resets the switch from
                                // CacheManager.wealthSetting.vip_seat, so the switch shows
                                // whatever the cache holds when the lambda runs rather than simply
                                // the tap.
                                switchShowWealthCard.isChecked =
                                    CacheManager.getWealthSetting().vip_seat
                            }
                        }
                    }
                }
            })
        }

        // Dispatch goes by runtime subclass, e.g. a PermissionItem2 at position 0 yields 2 and
        // gets item_wealth_permission_2; any other PermissionItem yields 0.
        override fun getItemType(data: List<PermissionItem>, position: Int): Int {
            return when (data[position]) {
                is PermissionItem1 -> 1
                is PermissionItem2 -> 2
                is PermissionItem3 -> 3
                else -> 0
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any binding access below, since the binding delegate binds to the
        // content view set here.
        setContentView(R.layout.activity_wealth_permission)

        // Filled by the when below and handed to an adapter exactly once, either inside a branch
        // or by the fallback after it.
        val data = arrayListOf<PermissionItem>()
        // Read once here; the ExclusiveVIP switch's starting state and the SuperManager title come
        // from this snapshot.
        val wealthSetting = CacheManager.getWealthSetting()
        // Prepended to every relative "wealth/..." image path; items that show no image use ""
        // instead.
        val prefix = CacheManager.imagePrefix
        // The intent must carry a PermissionTypeEnum under "type", as start() puts it; a missing
        // or other value fails this cast.
        when (intent.getSerializableExtra("type") as PermissionTypeEnum) {
            PermissionTypeEnum.LiveShowLabel -> {
                binding.titleBar.tvTitle.text = "直播间展示等级标签"
                data.add(
                    PermissionItem1(
                        title = "在直播间中受人瞩目",
                        desc = "等级标签会展示在直播间在线用户列表、直播间资料卡片、直播间聊天栏等地方，等级越高标识越醒目。",
                        picture = "${prefix}wealth/lv_pic_logo.png",
                        level = 1
                    )
                )

            }
            PermissionTypeEnum.LiveRankFirst -> {
                binding.titleBar.tvTitle.text = "直播间在线列表排名靠前"
                data.add(
                    PermissionItem1(
                        title = "在线列表中名列前茅",
                        desc = "财富等级越高，在在线列表中排序更靠上，\n更容易被直播间主播和用户看到。",
                        picture = "${prefix}wealth/lv_pic_first.png",
                        level = 1
                    )
                )
            }
            PermissionTypeEnum.Anonymous -> {
                binding.titleBar.tvTitle.text = "神秘入场特权"
                data.add(
                    PermissionItem1(
                        title = "低调玩直播",
                        desc = "万人敬仰，主播青睐？\n还是安静享受纯粹的直播乐趣？全由你掌控",
                        picture = "${prefix}wealth/lv_pic_into.png",
                        level = 15
                    )
                )
            }
            PermissionTypeEnum.AvoidKick -> {
                binding.titleBar.tvTitle.text = "防被踢特权"
                data.add(
                    PermissionItem1(
                        title = "不用担心被请出直播间",
                        desc = "财富等级17级身份进入任何主播直播间\n享受不被踢出直播间特权。\n（*注：被主播拉黑除外）",
                        picture = "${prefix}wealth/lv_pic_out.png",
                        level = 17
                    )
                )
            }
            // Only the remark header is hidden here; the item has no remark, so its row hides its
            // own remark too.
            PermissionTypeEnum.GiftLevel -> {
                binding.titleBar.tvTitle.text = "等级礼物赠送权"
                binding.tvRemark.gone()
                data.add(
                    PermissionItem2(
                        title = "财富等级15",
                        desc = "解锁“梦幻城堡”礼物赠送权",
                        picture = "${prefix}wealth/lv_pic_menghuanchengbao.png"
                    )
                )
            }
            // This and the cases after it mostly toggle the header views tvRemark and tvLevelIntro
            // explicitly, since each case needs a different mix.
            PermissionTypeEnum.ExclusiveEnterEffect -> {
                binding.titleBar.tvTitle.text = "专属入场特效"
                binding.tvRemark.visible()
                data.add(
                    PermissionItem2(
                        title = "财富等级19",
                        desc = "财富等级达到19级可解锁永久专属入场特效“光之凤”，酷炫动画，万众瞩目。",
                        picture = "${prefix}wealth/lv_pic_fenghuang.png",
                        remark = "说明：神秘人身份不可用。"
                    )
                )
            }
            PermissionTypeEnum.ShoutWheat -> {
                binding.titleBar.tvTitle.text = "喊话卡特权"
                binding.tvRemark.visible()
                data.add(
                    PermissionItem2(
                        title = "财富等级19",
                        desc = "每月享有1次全直播间自定义横幅喊话机会，喊话卡每月1日下发至背包。",
                        picture = "${prefix}wealth/lv_pic_hanhua.png",
                        remark = "说明：神秘人身份不可用。"
                    )
                )
            }
            // Two rows for one privilege: the first has no picture, so its image view is hidden,
            // and both carry multi-line remarks.
            PermissionTypeEnum.ExclusiveGift -> {
                binding.titleBar.tvTitle.text = "专属定制礼物"
                binding.tvRemark.visible()
                binding.tvLevelIntro.visible()
                data.add(
                    PermissionItem2(
                        title = "站內专属定制礼物",
                        desc = "用户获得定制礼物权限，使用期限为获得当日起至下月末。如何定制礼物请联系客服微信。",
                        picture = "",
                        remark = "说明：\n定制礼物使用权限激活规则：若当月消费超过10万元，则立即激活定制礼物使用权限至下月末。"
                    )
                )
                data.add(
                    PermissionItem2(
                        title = "全站消费第一用户",
                        desc = "可解锁荣耀至尊礼物“飞向宇宙”使用权，且该礼物在用户保持站内排名第一期间会在“礼物墙”中进行展示。",
                        picture = "${prefix}wealth/lv_pic_gift.png",
                        remark = "说明：\n若排名出现变化，荣耀至尊礼物“飞向宇宙”的使用权归新第一名玩家所有。"
                    )
                )
            }
            // Two different row types in one list: a type-2 info row followed by a type-3 row with
            // the seat switch.
            PermissionTypeEnum.ExclusiveVIP -> {
                binding.titleBar.tvTitle.text = "专属贵宾位"
                binding.tvRemark.gone()
                data.add(
                    PermissionItem2(
                        title = "财富等级19",
                        desc = "财富等级达到19级可解锁直播间贵宾席，彰显尊贵身份。",
                        picture = "${prefix}wealth/lv_pic_seat_bg.png",
                        remark = "说明：神秘人身份不可用。"
                    )
                )
                // desc and picture are blank because the type-3 provider only shows the title and
                // the switch.
                data.add(
                    PermissionItem3(
                        title = "展示贵宾席",
                        desc = "",
                        picture = "",
                        checked = wealthSetting.vip_seat
                    )
                )
                // This branch sets the adapter itself so it can attach a footer; the fallback
                // after the when then sees a non-null adapter and skips.
                binding.recyclerView.adapter =
                    PermissionAdapter(data).apply {
                        setFooterView(TextView(this@WealthPermissionActivity).apply {
                            text = "注：账号注销则特权收回"
                            setTextColor(ContextCompat.getColor(context, R.color.lightText))
                            textSize = 12f
                            // Same vertical padding above and below, with none at the sides, so
                            // the centered note sits apart from the last row.
                            setPadding(0, 20.dp, 0, 20.dp)
                            gravity = Gravity.CENTER
                        })
                    }
            }
            PermissionTypeEnum.SuperKing -> {
                binding.titleBar.tvTitle.text = "永久超级帝王"
                binding.tvRemark.visible()
                data.add(
                    PermissionItem2(
                        title = "5000万财富值俱乐部",
                        desc = "永久享受超级帝王的全部特权",
                        picture = "${prefix}wealth/lv_pic_diwang_bg.png"
                    )
                )
            }
            PermissionTypeEnum.SuperManager -> {
                binding.titleBar.tvTitle.text = "荣耀至尊礼物+超级管理特权"
                binding.tvRemark.visible()
                // top_user from the cached settings is built into the title text at creation time
                // and is not refreshed while the screen is open.
                data.add(
                    PermissionItem2(
                        title = "当前全站消费第一名用户：${wealthSetting.top_user}",
                        desc = "当前全站消费第一名用户，将有权使用荣耀至尊礼物“飞向宇宙”",
                        picture = "${prefix}wealth/lv_pic_topgift.png"
                    )
                )
                // An empty title makes the row hide its title block and show only the description
                // and image.
                data.add(
                    PermissionItem2(
                        title = "",
                        desc = "封禁特权加1次/月，解禁特权加1次/月",
                        picture = "${prefix}wealth/lv_pic_feng.png"
                    )
                )
                // Set here directly; the fallback check below would have built the same adapter
                // from the same list.
                binding.recyclerView.adapter = PermissionAdapter(data)
            }
            // Both rows have empty pictures, so only text is shown; the long numbered description
            // relies on embedded blank lines for spacing.
            PermissionTypeEnum.MysteryManIntro -> {
                binding.titleBar.tvTitle.text = "直播神秘人身份说明"
                binding.tvRemark.gone()
                binding.tvLevelIntro.gone()
                data.add(
                    PermissionItem2(
                        title = "开启神秘人身份条件",
                        desc = "财富等级≥15级的用户开始有神秘人功能。",
                        picture = "",
                        remark = ""
                    )
                )
                data.add(
                    PermissionItem2(
                        title = "神秘人身份功能说明",
                        desc = "1、使用神秘人身份相当于在直播间拥有了一个全新的身份，与原身份无任何关系，使用神秘人身份进行消费原身份财富值不会增加。 \n\n" +
                                "2、开启神秘人在直播间在线列表、刷礼物、总排行榜都显示神秘人XXX\"；XXX号码为随机号码，但同一神秘人身份XXX的随机号码之后不会改变。 \n\n" +
                                "3、神秘人入场特权不展示年龄，财富等级及主播粉丝等级等信息。 \n\n" +
                                "4、通过点击直播间聊聊消息，在线列表中的神秘人，可进入神秘人的资料页，资料页仅可@TA，点 击头像区域无法跳转至个人资料页。 \n\n" +
                                "5、开启神秘人入场特权后不展示头像边框。 \n\n" +
                                "6、神秘人只影响直播页面相关功能，比如直播间聊天、粉丝团、守护、排行榜等相当于开启了一个与原来无关的账号，但是首页配对、消息页私聊群聊、动态页面等功能还是与原来真实身份一致。",
                        picture = ""
                    )
                )
            }
            else -> {}
        }
        // Covers every branch that did not set an adapter, e.g. LiveShowLabel, giving a one-row
        // list; an unhandled type reaches here with an empty list.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = PermissionAdapter(data)
        }
        // Attached in every case, though only some cases explicitly show tvLevelIntro and
        // MysteryManIntro hides it.
        binding.tvLevelIntro.setOnClickListener {
            startActivity(Intent(this, WealthLevelUpActivity::class.java))
        }
    }
}
