/*
 * Shows the top noble users as a grid, filtered by the noble tier picked in a tab bar and switched
 * between the current and the previous period by a button. Each period's list is fetched from the
 * API at most once per successful request and kept in its own field. Switching tier or period only
 * filters the kept list into the adapter again. initViews must run before selectNoble, because
 * selectNoble uses the lateinit fragmentContainerHelper. A loading dialog appears only if a
 * request is still running after 500 ms.
 */
package com.quadabex.fellow.ui.noble

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leaf.library.StatusBarUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityTopNobleBinding
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gradientBtnBg
import com.quadabex.fellow.model.DataTopNobleUser
import com.quadabex.fellow.model.EnumNoble
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.SubNavigator
import net.lucode.hackware.magicindicator.FragmentContainerHelper

class TopNobleActivity : BaseActivity<NoViewModel>() {
    private val binding: ActivityTopNobleBinding by viewBinding(ActivityTopNobleBinding::bind)
    private lateinit var fragmentContainerHelper: FragmentContainerHelper
    /**
     * Holds only 0 or 1. It is flipped with xor, sent as the request parameter, and 0 selects
     * currentWeekList.
     */
    private var isLastWeek = 0 //是否是上个月
    /**
     * Null means not fetched yet; switchWeek requests the period only while its list is null, so a
     * failed request is retried on the next switch.
     */
    private var currentWeekList: List<DataTopNobleUser>? = null
    private var lastWeekList: List<DataTopNobleUser>? = null
    private var selectedNoble: EnumNoble? = null
    /**
     * Tab order; a tab index is mapped back through this list, so tab 1 selects King.
     */
    private val dataNobles = arrayListOf(EnumNoble.Super_King, EnumNoble.King,EnumNoble.Monarch)
    private val adapter = UserAdapter()
    /**
     * Lazy and attached only after the first successful response, so the empty text cannot show
     * while the first load is still running.
     */
    private val emptyView by lazy {
        TextView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300.dp)
            gravity = Gravity.CENTER
            text = "暂无数据"
            textSize = 14f
            setTextColor(0xff8a795d.toInt())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_noble)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, binding.layoutHeader)
        initViews()
        // selectedNoble starts null, so this passes the guard in selectNoble and paints the first
        // tier's header while both lists are still null.
        selectNoble(EnumNoble.Super_King)
        switchWeek()
    }

    private fun initViews() {
        fragmentContainerHelper = FragmentContainerHelper(binding.nobleTabs)
        binding.nobleTabs.navigator = SubNavigator(this, ArrayList(dataNobles.map { it.title }), 0, 14f, 1.2f, 0xff8a795d.toInt(), 0xffffe0b0.toInt(),
                                                   5.dp, 5.dp, 0xffffd1b6.toInt(), 12.dp, { selectNoble(dataNobles[it]) })
        binding.btnSwitchWeek.background = gradientBtnBg(11.dp, intArrayOf(0xffffe3d2.toInt(), 0xfff4c2a6.toInt()))
        binding.btnSwitchWeek.setOnClickListener {
            // Flips 0 to 1 and 1 to 0.
            isLastWeek = isLastWeek xor 1
            switchWeek()
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * The button shows the period it will switch to, so while 0 is active it offers the other one.
     */
    private fun switchWeek() {
        if (isLastWeek == 0) {
            binding.btnSwitchWeek.text = "上月贵族"
            if (currentWeekList != null) {
                refreshUser()
            } else {
                requestData()
            }
        } else {
            binding.btnSwitchWeek.text = "本月贵族"
            if (lastWeekList != null) {
                refreshUser()
            } else {
                requestData()
            }
        }
    }

    private fun refreshUser() {
        val list = if (isLastWeek == 0) currentWeekList else lastWeekList
        val noble = selectedNoble
        // Keeps users whose level equals the selected tier's value; with no tier selected, every
        // item is dropped.
        adapter.setList(list?.filter { noble != null && it.level == noble.value })
    }

    private fun requestData() {
        val runnable = Runnable { showLoadingDialog() }
        showLoading(runnable)
        // The week the request was made for; the user may switch before the response arrives
        val requestedWeek = isLastWeek
        ApiService.api.topNobles(requestedWeek).compose(RxSchedulers.ioMapMain())
            .doOnDispose { decorContentView(this).removeCallbacks(runnable) }.subscribe({
            cancelLoading(runnable)
            // The response is stored under requestedWeek, and the grid is refreshed only if that
            // period is still the one shown.
            if (requestedWeek == 0) {
                currentWeekList = it.list
            } else {
                lastWeekList = it.list
            }
            if (requestedWeek == isLastWeek) {
                if (!adapter.hasEmptyView()) adapter.setEmptyView(emptyView)
                refreshUser()
            }
        }, {
            // On error the list stays null, so a later switch to this period requests it again.
            cancelLoading(runnable)
        }).also(compositeDisposable::add)
    }

    private fun showLoading(runnable: Runnable) {
        // If the response arrives within 500 ms, cancelLoading removes the runnable before the
        // dialog is ever shown.
        decorContentView(this).postDelayed(runnable, 500)
    }

    private fun cancelLoading(runnable: Runnable) {
        decorContentView(this).removeCallbacks(runnable)
        // Called even when the delayed runnable never ran.
        dismissLoadingDialog()
    }

    private fun selectNoble(noble: EnumNoble) {
        // Selecting the tier that is already selected does nothing, which also stops the tab
        // callback from repeating the work.
        if (selectedNoble == noble) return
        // Moves the tab indicator to match, which is needed when the tier is chosen in code rather
        // than by a tap.
        fragmentContainerHelper.handlePageSelected(dataNobles.indexOf(noble))
        selectedNoble = noble
        binding.imgNoble.setImageResource(noble.getImg())
        // Super_King has no branch of its own and takes the else colour and image.
        binding.rootLayout.setBackgroundColor(
            when (noble) {
                EnumNoble.Monarch -> 0xff15081b.toInt()
                EnumNoble.King -> 0xff0d022b.toInt()
                else -> 0xff1c0000.toInt()
            }
        )
        binding.bgRipple.setImageResource(
            when (noble) {
                EnumNoble.Monarch -> R.mipmap.bg_noble_header_4
                EnumNoble.King -> R.mipmap.bg_noble_header_3
                else -> R.mipmap.bg_noble_header_2
            }
        )
        refreshUser()
    }

    /**
     * Layout id 0 because createBaseViewHolder builds every item view in code.
     */
    private inner class UserAdapter : BaseQuickAdapter<DataTopNobleUser, BaseViewHolder>(0) {
        override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
            val ctx = context
            val root = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, 8.dp, 0, 8.dp)
                addView(RoundedImageView(ctx).apply {
                    setOval(true)
                }, LinearLayout.LayoutParams(60.dp, 60.dp).apply {
                    gravity=Gravity.CENTER_HORIZONTAL
                })
                addView(TextView(ctx).apply {
                    textSize = 12f
                    setTextColor(0xffffe0b0.toInt())
                    gravity = Gravity.CENTER_HORIZONTAL
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).also { it.topMargin = 10.dp })
            }
            return BaseViewHolder(root)
        }

        override fun convert(holder: BaseViewHolder, item: DataTopNobleUser) {
            // Child 0 is the avatar and child 1 is the name, in the order createBaseViewHolder
            // adds them.
            val img = (holder.itemView as ViewGroup).getChildAt(0) as ImageView
            // A null gender is passed as an empty string.
            GlideUtil.loadAvatar(context, img, item.avatar, item.gender ?: "", "mthumb")
            val tvName = (holder.itemView as ViewGroup).getChildAt(1) as TextView
            tvName.text = item.nickname
            holder.itemView.setOnClickListener {
                UserDetailActivity.start(context, item.id)
            }
        }
    }
}
