/*
 * Shows the user's packet records in a paged list and opens the results screen for a tapped
 * record. bindViewModel creates the adapter and the observers. onInitialStart then starts the
 * first header refresh and clears the group unread count. Pull-to-refresh starts HEADER loads and
 * scrolling to the end starts FOOTER loads, both through viewModel.refreshAction, whose LiveData
 * drives the empty label and the spinner.
 */
package com.quadabex.fellow.ui.packet

import android.os.Bundle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

class PacketRecordsActivity : BaseActivity<PacketRecordsViewModel>() {

    /**
     * The binding is taken from the content view, so it is usable only after setContentView in
     * onCreate.
     */
    private val binding: ActivitySimpleListBinding by viewBinding(ActivitySimpleListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.tvEmpty.text = "目前没有红包记录哦~"
        binding.titleBar.tvTitle.text = "红包记录"
    }

    override fun onInitialStart() {
        super.onInitialStart()
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
        UnreadProvider.instance.clearGroupUnread()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Tapping a record whose red_packet_id is null does nothing.
        viewModel.adapter = PacketRecordsAdapter(this) {
            PacketResultsActivity.start(this, it.red_packet_id?: return@PacketRecordsAdapter)
        }
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
        })

        // The empty label is updated only when a load completes and is based on the adapter's full
        // data list.
        viewModel.refreshAction.complete.observe(this) {
            if (it) {
                binding.tvEmpty.visibleIf(viewModel.adapter.dataList.isEmpty())
            }
        }

        // Clears the spinner whenever loading ends, for both header and footer loads.
        viewModel.refreshAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }
}
