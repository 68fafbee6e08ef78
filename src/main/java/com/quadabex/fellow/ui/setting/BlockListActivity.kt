/*
 * Shows the user's block list with pull-to-refresh and load-more paging, and lets an entry be
 * removed after a confirmation dialog. Paging goes through the view model's blockListAction. It is
 * started with HEADER for a fresh load and with FOOTER for the next page. bindViewModel hands the
 * view model the adapter that onCreate installed, so results land in it. An adapter observer keeps
 * the empty label in step with that adapter's data. Removal goes through cancelBlockAction with
 * the user's id.
 */
package com.quadabex.fellow.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.databinding.ItemBlockBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

/**
 * 黑名单
 */
class BlockListActivity : BaseActivity<BlockListViewModel>() {
    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        val activity = this
        binding.run {
            titleBar.tvTitle.text = "黑名单"
            tvEmpty.text = "暂无黑名单"
            refreshLayout.config()
            // A pull restarts paging from the first page.
            refreshLayout.setOnRefreshListener {
                activity.viewModel.blockListAction.start(RefreshDirection.HEADER)
            }
            recyclerView.run {
                val blockAdapter = BlockAdapter(activity).apply {
                    // The empty label is recomputed on whole-list changes and on removals. For
                    // example, after the only blocked user is removed, dataList is empty and the
                    // label shows.
                    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onChanged() {
                            binding.tvEmpty.visibleIf(viewModel.adapter.dataList.isEmpty())
                        }

                        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                            binding.tvEmpty.visibleIf(viewModel.adapter.dataList.isEmpty())
                        }
                    })
                    // Scrolling to the end requests the following page.
                    onLoad {
                        activity.viewModel.blockListAction.start(RefreshDirection.FOOTER)
                    }
                }
                adapter = blockAdapter
            }
            // The spinner is turned on by hand for the first load, and the loading observer in
            // bindViewModel turns it off.
            refreshLayout.isRefreshing = true
            viewModel.blockListAction.start(RefreshDirection.HEADER)
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.blockListAction.configUI(this, false)
        // The cast depends on onCreate having set a BlockAdapter on the recycler view.
        viewModel.adapter = binding.recyclerView.adapter as BlockAdapter
        viewModel.blockListAction.loading.observe(this) {
            // Only an explicit false stops the spinner, so a true or null value leaves it running.
            if (it == false) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.cancelBlockAction.configUI(this)
    }

    /**
     * Removal starts only when the positive button is pressed, and the negative button just closes
     * the dialog.
     */
    fun cancelBlock(user: User) {
        AlertDialog.Builder(this)
            .setTitle("黑名单")
            .setMessage("确定将 ${user.remark()} 移除黑名单？")
            .setPositiveButton("确定") { _, _ ->
                viewModel.cancelBlockAction.start(user.id)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    inner class BlockAdapter(context: Context) : LoadMoreAdapter<User>(context) {
        /**
         * Every row uses the same layout, whatever the view type.
         */
        override fun convertView(viewType: Int) = R.layout.item_block

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val activity = this@BlockListActivity
            val item = getItem(position)
            // findBinding must return the ItemBlockBinding of the inflated item_block view,
            // because !! throws otherwise.
            val binding = holder.itemView.findBinding<ItemBlockBinding>()!!
            GlideUtil.loadAvatar(context, binding.ivAvatar, item.avatar)
            binding.run {
                tvNickname.text = item.remark()
                userTags.setUser(item)
                btnCancel.onClick {
                    activity.cancelBlock(item)
                    root.onClick {
                        UserDetailActivity.start(context, item)
                    }
                }
                // Tapping the row itself opens that user's detail page.
                root.onClick {
                    UserDetailActivity.start(context, item)
                }
            }
        }
    }


}
