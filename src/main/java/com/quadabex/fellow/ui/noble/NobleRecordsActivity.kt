/*
 * Shows a refreshable list of past records fetched from ApiService, with a fixed footer note and a
 * placeholder text when the list is empty. onCreate attaches the adapter and footer, then starts
 * the first request; pulling to refresh calls request() again. Each successful response replaces
 * the whole list, and both the success and error paths stop the refresh indicator. RecordAdapter
 * turns each DataNobleHistory into one row showing its title, score and month.
 */
package com.quadabex.fellow.ui.noble

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.databinding.ItemNobleHistoryBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.model.DataNobleHistory
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.util.ToastUtil

import java.util.Date

class NobleRecordsActivity : BaseActivity<NoViewModel>() {
    /**
     * The binding is resolved against the content view, so it must only be read after
     * setContentView in onCreate.
     */
    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    private val adapter = RecordAdapter()
    /**
     * Lazy so the TextView gets the activity as its context only when onCreate first reads it, not
     * while the activity is being constructed. The same drawable sits on both sides of the
     * centered text, 10dp away from it, with 40dp of padding above and below.
     */
    private val footerView by lazy {
        TextView(this).apply {
            compoundDrawablePadding = 10.dp
            gravity = Gravity.CENTER
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.bg_noble_history_footer,
                0,
                R.drawable.bg_noble_history_footer,
                0
            )
            setPadding(0, 40.dp, 0, 40.dp)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER_HORIZONTAL
            }
            text = "仅展示近3个月的贵族身份记录"
            setTextColor(0xffa5a5a5.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.titleBar.tvTitle.text = "贵族身份记录"
        binding.recyclerView.adapter = adapter
        adapter.setFooterView(footerView)
        binding.refreshLayout.setOnRefreshListener { request() }
        // Turns the spinner on for the first load, and request() turns it off on both success and
        // error.
        binding.refreshLayout.isRefreshing = true
        request()
    }

    private fun request() {
        ApiService.api.nobleHistory()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                // The empty view is attached only at the first success, so no placeholder appears
                // while the first load is pending, and later refreshes reuse the same view.
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(emptyView)
                }
                // setList replaces every row instead of appending, so a refresh never duplicates
                // entries.
                adapter.setList(it.list)
                binding.refreshLayout.isRefreshing = false
            }, {
                // On failure the rows already shown stay as they were.
                ToastUtil.showError(it.message)
                binding.refreshLayout.isRefreshing = false
            })
    }

    private val emptyView by lazy {
        TextView(this).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.gravity = Gravity.CENTER
            it.text = "暂无数据"
            it.textSize = 14f
            it.setTextColor(ContextCompat.getColor(this, R.color.subText))
        }
    }

    private inner class RecordAdapter :
        BaseQuickAdapter<DataNobleHistory, BaseViewHolder>(R.layout.item_noble_history) {
        /**
         * Multiplying seconds by 1000L gives the milliseconds Date expects, and the pattern yyyy.M
         * leaves the month unpadded, so March shows as 3 rather than 03.
         */
        override fun convert(holder: BaseViewHolder, item: DataNobleHistory) {
            val binding = holder.itemView.findBinding<ItemNobleHistoryBinding>()!!
            binding.tvNoble.text = item.title
            binding.tvScore.text = "当月贵族值 " + item.score
            // Timestamp is in seconds
            binding.tvTime.text = DateUtil.format(Date((item.timestamp * 1000L).toLong()), "yyyy.M")
        }
    }
}
