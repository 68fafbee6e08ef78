/*
 * Shows the current user's purchase records in a pull-to-refresh list that loads further pages by
 * cursor. The refresh gesture and the adapter's load-more callback both go through request. On a
 * refresh it clears the cursor, then fetches one page, replaces or appends the adapter data and
 * stores the returned cursor. Rows are built in code by the adapter rather than inflated, and
 * RecordVH keeps the three text views so convert can fill them without lookups.
 */
package com.quadabex.fellow.ui.user

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataVipRecord
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil

class VipRecordsActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    /**
     * Cursor for the next page; null asks for the first page, and an empty string after a response
     * means there are no more pages.
     */
    private var next: String? = null

    private val adapter = VipRecordAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { request(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.titleBar.tvTitle.text = "购买记录"
        binding.tvEmpty.text = "暂无购买记录"
        binding.refreshLayout.config()
        // The spinner is turned on by hand because the first request below is started directly,
        // not by a pull gesture.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            request(true)
        }
        request(true)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The layout id 0 is never inflated; onCreateDefViewHolder builds every row itself.
     */
    private inner class VipRecordAdapter : BaseQuickAdapter<DataVipRecord, RecordVH>(0), LoadMoreModule {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): RecordVH {
            val flView = FrameLayout(context).apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                layoutParams = RecyclerView.LayoutParams(-1, -2)
                setPadding(15.dp, 0, 15.dp, 0)
            }
            val llView = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
                    topMargin = 15.dp
                    bottomMargin = 15.dp
                }
            }
            val tvTitle = TextView(context).apply {
                textSize = 14f
                setTextColor(Color.BLACK)
                typeface = Typeface.DEFAULT_BOLD
            }
            llView.addView(tvTitle)
            val tvTime = TextView(context).apply {
                textSize = 10f
                setTextColor(ContextCompat.getColor(context, R.color.subText))
                layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                    topMargin = 3.dp
                }
            }
            llView.addView(tvTime)
            flView.addView(llView)
            val tvDesc = TextView(context).apply {
                textSize = 14f
                setTextColor(Color.BLACK)
                typeface = Typeface.DEFAULT_BOLD
                layoutParams = FrameLayout.LayoutParams(-2, -2).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    // Both flags are combined so the price sits at the vertical centre of the
                    // right edge, beside the title column.
                    gravity = gravity or Gravity.RIGHT
                }
            }
            flView.addView(tvDesc)

            flView.addView(View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.divider))
                // A divider one pixel high, pinned to the bottom of the row.
                layoutParams = FrameLayout.LayoutParams(-1, 1).apply {
                    gravity = Gravity.BOTTOM
                }
            })
            return RecordVH(flView, tvTitle, tvTime, tvDesc)
        }

        override fun convert(holder: RecordVH, item: DataVipRecord) {
            holder.apply {
                tvTitle.text = item.name
                tvDesc.text = "-" + item.price.formatPrice() + "元"
                // created_at is treated as seconds and multiplied into milliseconds, so for
                // example 60 becomes 60000.
                tvTime.text = TimeUtil.fromNow(item.created_at * 1000L)
            }
        }
    }

    private inner class RecordVH(
            view: View,
            var tvTitle: TextView,
            var tvTime: TextView,
            var tvDesc: TextView,
    ) : BaseViewHolder(view)

    /**
     * When isRefresh is true the cursor is reset and the list is replaced, and the empty label
     * shows if the first page has no records; when false the page is appended to what is shown.
     */
    private fun request(isRefresh: Boolean) {
        if (isRefresh) {
            this.next = null
        }
        ApiService.api.getVipRecords(CacheManager.userId, next)
                .compose(RxSchedulers.ioMapMain())
                .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
                .subscribe({
                    if (isRefresh) {
                        adapter.setList(it.list)
                        binding.tvEmpty.visibleIf(it.list.isEmpty())
                    } else {
                        adapter.addData(it.list)
                    }
                    // A missing cursor becomes an empty string, so the check below handles both
                    // cases the same way. A non-empty cursor only finishes this load-more round;
                    // an empty one turns load-more off.
                    this.next = it.next ?: ""
                    if (next!!.isNotEmpty()) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }
                    binding.refreshLayout.isRefreshing = false
                }, {
                    // On failure the cursor is left unchanged, so the next load-more asks for the
                    // same page again.
                    binding.refreshLayout.isRefreshing = false
                    ToastUtil.showError(it.message ?: it.toString())
                })
    }
}
