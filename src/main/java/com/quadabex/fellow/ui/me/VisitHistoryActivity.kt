/*
 * Shows a paged list of visit records, either people who visited the current user or people the
 * user has visited, chosen by the type passed to start. The activity copies that type into
 * VisitHistoryViewModel and builds the adapter there, then starts a first-page request whose
 * results the view model writes straight into the adapter. Scrolling to the end asks for the next
 * page, and pulling down reloads the first page. The clear button confirms first, then runs the
 * view model's clear request, which empties the list.
 */
package com.quadabex.fellow.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Visit
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.widget.UserTagsView

class VisitHistoryActivity : BaseActivity<VisitHistoryViewModel>() {

    companion object {

        /**
         * These two values are what the caller passes as type; the view model sends the same
         * string to the API as the list kind.
         */
        const val VISITED_BY = "visited_by"
        const val VISITED = "visited"

        private const val EXTRA_TYPE = "type"

        /**
         * Any value other than the two constants leaves the title and empty text at the layout's
         * defaults.
         */
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, VisitHistoryActivity::class.java).putExtra(EXTRA_TYPE, type))
        }

    }

    /**
     * The delegate binds to the content view, so setContentView must run before binding is first
     * read on the next lines.
     */
    private val binding: ActivitySimpleListBinding by viewBinding(ActivitySimpleListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)

        binding.refreshLayout.config()
        binding.titleBar.btnTitleRight.apply {
            visible()
            text = "清空"
            // The clear request is only sent after the positive button; its empty-string argument
            // is ignored by the view model's action.
            onClick {
                AlertDialog.Builder(context).setTitle("清空")
                    .setMessage("是否清空所有记录")
                    .setPositiveButton("清空") { _, _ -> viewModel.clearVisitAction.start("") }
                    .setNegativeButton("取消", null).show()
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // Copied before any request, since both request actions in the view model read type.
        viewModel.type = intent.getStringExtra(EXTRA_TYPE)

        // The adapter is kept in the view model so the request callbacks can fill it. Load-more
        // uses FOOTER, which sends the cursor saved from the previous page.
        viewModel.adapter = VisitHistoryAdapter(this).apply {
            setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    viewModel.refreshUserAction.start(RefreshDirection.FOOTER)
                }
            })
        }

        // Only the false transition matters here: the spinner is switched on by the pull gesture
        // or by the first-load code.
        viewModel.refreshUserAction.loading.observe(this, Observer {
            if (!it) binding.refreshLayout.isRefreshing = false
        })

    }

    override fun onInitialStart() {
        super.onInitialStart()

        if (viewModel.type == VISITED_BY) {
            binding.titleBar.tvTitle.text = "最近来访"
            binding.tvEmpty.text = "暂时没有人来看过您"
        } else if (viewModel.type == VISITED) {
            binding.titleBar.tvTitle.text = "浏览历史"
            binding.tvEmpty.text = "您还未查看任何其他人"
        }

        viewModel.clearVisitAction.configUI(this)

        // viewModel.adapter is lateinit, so bindViewModel must already have assigned it.
        binding.recyclerView.adapter = viewModel.adapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshUserAction.start(RefreshDirection.HEADER)
        }
        // The first load is started from code rather than by a pull, so the spinner is shown by
        // hand.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshUserAction.start(RefreshDirection.HEADER)

        // Only onChanged is overridden, so the empty label is updated just on full data-set
        // changes, not on item-range notifications.
        viewModel.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.tvEmpty.visibleIf(viewModel.adapter.dataList.isEmpty())
            }
        })

    }

    /**
     * Inner so rows can read viewModel.type.
     */
    inner class VisitHistoryAdapter(context: Context) : LoadMoreAdapter<Visit>(context) {

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            holder.itemView.apply {
                val visit = getItem(position)

                GlideUtil.loadAvatar(context, findViewById<ImageView>(R.id.iv_avatar), visit.user.avatar)
                findViewById<TextView>(R.id.tv_name).text = visit.user.remark()
                visit.user.decorateBadges(findViewById<TextView>(R.id.tv_name), findViewById<ImageView>(R.id.imgVip))
                findViewById<UserTagsView>(R.id.userTags).apply {
                    setUser(visit.user)
                    showGender = true
                }
                findViewById<TextView>(R.id.tv_time).text = TimeUtil.fromNow(visit.last_visit_time)

                findViewById<TextView>(R.id.tv_times).apply {
                    text = "第${visit.times}次访问您"
                    // The visit count only makes sense on the visited-by list, so it is hidden for
                    // the browsing history.
                    visibleIf(viewModel.type == VISITED_BY)
                }

                onClick {
                    UserDetailActivity.start(context, visit.user)
                }

            }
        }

        override fun convertView(viewType: Int) = R.layout.item_visit_history

    }

}
