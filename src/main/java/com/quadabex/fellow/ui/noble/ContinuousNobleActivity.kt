/*
 * Displays a two-tab screen where each tab has a month progress bar, a tip, and a list of rules.
 * onCreate builds the month scale marks, wires up the tab buttons, selects the tab passed in the
 * launch extra, observes the cached noble data, and fetches the rules map once. All refresh
 * methods read the selected tab index, which is why selectTab sets it before calling them. Both
 * tabs' rules views are built once, when the request succeeds, and are swapped into the rules
 * container whenever the tab changes.
 */
package com.quadabex.fellow.ui.noble

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.leaf.library.StatusBarUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityContinuousNobleBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.ovalBg
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.EnumNoble
import com.quadabex.fellow.rx.RxSchedulers

class ContinuousNobleActivity : BaseActivity<NoViewModel>() {

    companion object {
        /**
         * The index chooses the starting tab. Any value other than 0 or 1 leaves both tab buttons
         * unselected and shows no rules.
         */
        fun start(context: Context, index: Int) {
            context.startActivity(Intent(context, ContinuousNobleActivity::class.java).putExtra("extra_index", index))
        }
    }

    private lateinit var binding: ActivityContinuousNobleBinding
    private var rulesMap: Map<String, Any>? = null
    private var rulesView0: View? = null
    private var rulesView1: View? = null
    /**
     * Starting at -1 means the first selectTab call always passes the early return, even for tab
     * 0.
     */
    private var selectTabIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_continuous_noble)

        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, binding.layoutHeader)

        // Adds three equal-weight cells to layoutScales, labelled months 1 to 3, each with its
        // label aligned to the right.
        for (i in 1..3) {
            binding.layoutScales.addView(createScaleView(i),
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).also { lp ->
                    lp.weight = 1.0F
                })
        }

        binding.btnKing.setOnClickListener { selectTab(0) }
        binding.btnMonarch.setOnClickListener { selectTab(1) }

        selectTab(intent.getIntExtra("extra_index", 0))

        // Redraws the bar whenever the cached noble data changes. A null value leaves the bar
        // unchanged.
        CacheManager.nobleOb.observe(this, Observer {
            if (it != null) {
                refreshProgress()
            }
        })

        // Only show the loading dialog if the request takes longer than 500ms
        val runnable = Runnable {
            showLoadingDialog()
        }
        binding.root.postDelayed(runnable, 500)
        ApiService.api.continuousNobleRules()
            .compose(RxSchedulers.ioMapMain())
            .doOnDispose { binding.root.removeCallbacks(runnable) }
            .subscribe({
                // Both callbacks cancel the delayed runnable first, so a fast reply never shows
                // the dialog. The dismiss call covers the case where the dialog was already shown.
                binding.root.removeCallbacks(runnable)
                dismissLoadingDialog()

                this.rulesMap = it

                // Rules are keyed by the enum value as a string. Each entry is a list of maps with
                // "title" and "content" keys.
                rulesView0 = createRulesView(this.rulesMap!![EnumNoble.Super_King.value.toString()] as List<Map<String, String>>)
                rulesView1 = createRulesView(this.rulesMap!![EnumNoble.Monarch.value.toString()] as List<Map<String, String>>)

                // The rules and tip can only appear from this point on. selectTab already ran
                // before the map existed, so its refreshes found nothing to show.
                refreshRules()
                refreshProgressTip()
            }, {
                binding.root.removeCallbacks(runnable)
                dismissLoadingDialog()
            }).also(compositeDisposable::add)
    }

    private fun refreshProgress() {
        // Uses the selected tab's maximum month count, treating missing cache data as 0.
        val month: Int = if (selectTabIndex == 0) {
            CacheManager.nobleOb.value?.max_super_king_month
        } else {
            CacheManager.nobleOb.value?.max_monarch_month
        } ?: 0
        // Each month count maps to a fixed percentage. For example, 2 gives 63, and any count of 3
        // or more fills the bar.
        binding.progressBar.progress = when {
            month == 0 -> 0
            month == 1 -> 28
            month == 2 -> 63
            else -> 100
        }
    }

    private fun refreshProgressTip() {
        (rulesMap?.get(if (selectTabIndex == 0) "super_king_process" else "monarch_process") as? String)?.apply {
            binding.tipView.refresh(this)
        }
    }

    /**
     * Builds a vertical list in which each rule becomes a bold title with a small oval dot,
     * followed by its content text.
     */
    private fun createRulesView(rules: List<Map<String, String>>): View {
        val viewGroup = LinearLayout(this).apply {
            setPadding(15.dp, 0, 15.dp, 0)
            orientation = LinearLayout.VERTICAL
        }
        rules.forEach {
            viewGroup.addView(TextView(viewGroup.context).apply {
                textSize = 14.0F
                setTextColor(0xFFFFFFFF.toInt())
                typeface = Typeface.DEFAULT_BOLD
                compoundDrawablePadding = 5.dp
                gravity = Gravity.CENTER_VERTICAL
                text = it["title"]
                setCompoundDrawables(ovalBg(0XFFFFFFFF.toInt()).apply {
                    // setCompoundDrawables uses the drawable's own bounds, so they must be set
                    // here or the dot won't show.
                    setBounds(0, 0, 5.dp, 5.dp)
                }, null, null, null)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.topMargin = 20.dp
            })
            viewGroup.addView(TextView(viewGroup.context).apply {
                textSize = 13.0F
                setTextColor(0X90FFFFFF.toInt())
                text = it["content"]
                setLineSpacing(3.0F.dp, 1f)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.topMargin = 6.dp
            })
        }
        return viewGroup
    }

    private fun refreshRules() {
        // Clearing first keeps only the current tab's view in the container. It also detaches any
        // previously added view, so that view can be added again later.
        binding.layoutRules.removeAllViews()
        if (selectTabIndex == 0 && rulesView0 != null) {
            binding.layoutRules.addView(rulesView0)
        } else if (selectTabIndex == 1 && rulesView1 != null) {
            binding.layoutRules.addView(rulesView1)
        }
    }

    private fun createScaleView(month: Int): View {
        val layoutView = FrameLayout(this)
        layoutView.addView(TextView(layoutView.context).apply {
            text = "${month}个月"
            setTextColor(0XFFFFD5BC.toInt())
            gravity = Gravity.CENTER_HORIZONTAL
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F)
            compoundDrawablePadding = 4.dp
            setCompoundDrawables(null, GradientDrawable().apply {
                setColor(0XFF494C52.toInt())
                setBounds(0, 0, 1.dp, 3.dp)
            }, null, null)
        }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).also { lp ->
            lp.gravity = Gravity.RIGHT
        })
        return layoutView
    }

    private fun selectTab(tab: Int) {
        // Selecting the tab that is already selected does nothing.
        if (selectTabIndex == tab) {
            return
        }
        selectTabIndex = tab

        refreshProgress()
        refreshProgressTip()
        refreshTabView(binding.btnKing, tab == 0)
        refreshTabView(binding.btnMonarch, tab == 1)
        binding.tvProgressTip.text = "每月累计贵族值达到${if (tab == 0) "帝王" else "君主"}身份时，将立即刷新进度条"
        refreshRules()
    }

    /**
     * The selected tab gets bold text, full-opacity white, and a btnBg background with a 16dp size
     * argument. An unselected tab gets translucent text and no background.
     */
    private fun refreshTabView(tv: TextView, selected: Boolean) {
        tv.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tv.setTextColor(if (selected) 0XFFFFFFFF.toInt() else 0X90FFFFFF.toInt())
        tv.background = if (selected) btnBg(16.dp, 0X15FFFFFF) else null
    }
}
