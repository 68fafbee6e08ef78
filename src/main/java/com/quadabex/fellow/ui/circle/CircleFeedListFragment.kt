/*
 * Shows one circle's post feed, hot or not, and keeps it in step with global post events.
 * Arguments from newInstance are copied into CircleFeedListViewModel on first visibility, which
 * then builds the adapter, wires load-more to footer refreshes and starts a header refresh.
 * Observers on refreshAction update the empty label and stop the optional refreshLayout spinner.
 * EventBus handlers insert, remove or replace posts in the adapter by id.
 */
package com.quadabex.fellow.ui.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.OnPostCreated
import com.quadabex.fellow.OnPostDeleted
import com.quadabex.fellow.OnPostUpdate
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentCircleListBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.feed.PostListAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 圈子动态列表
 */
class CircleFeedListFragment : BaseFragment<CircleFeedListViewModel>() {

    companion object {
        /**
         * The two keys must match those read in onInitialVisible.
         */
        fun newInstance(circleId: String, isHot: Boolean) =
            CircleFeedListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isHot", isHot)
                    putString("circleId", circleId)
                }
            }
    }

    private val binding: FragmentCircleListBinding by viewBinding(FragmentCircleListBinding::bind)

    var refreshLayout: SwipeRefreshLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Subscribing here lets the @Subscribe methods receive post events until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_circle_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // Missing arguments fall back to the hot list.
        viewModel.isHot = arguments?.getBoolean("isHot") ?: true
        viewModel.circleId = arguments?.getString("circleId") ?: ""

        viewModel.adapter = PostListAdapter().apply { inCircleList = true }
        binding.recyclerView.adapter = viewModel.adapter
        // Scrolling to the end requests the next page with FOOTER, while headRefresh uses HEADER.
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.refreshAction.start(
                RefreshDirection.FOOTER
            )
        }
        viewModel.refreshAction.complete.observe(this) { complete ->
            if (complete) {
                binding.tvEmpty.visibleIf(viewModel.adapter.data.isEmpty())
                // Prefers the empty text sent with the response, else a fixed default.
                binding.tvEmpty.text = viewModel.refreshAction.data.value?.data?.empty ?: "暂无动态"
            }
        }
        // refreshLayout is assigned from outside and may be null, so the spinner is stopped only
        // when one is attached.
        viewModel.refreshAction.loading.observe(this) { loading ->
            if (!loading) refreshLayout?.isRefreshing = false
        }
        headRefresh()
    }

    fun headRefresh() {
        viewModel.adapter.loadMoreModule.loadMoreToLoading()
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    @Subscribe
    fun onPostCreated(event: OnPostCreated) {
        // Only posts of this circle are taken, and they go to the top, so the empty label is
        // hidden.
        if (event.post.circle?.id == viewModel.circleId) {
            viewModel.adapter.addData(0, event.post)
            if (view != null) binding.tvEmpty.gone()
        }
    }

    /**
     * 删除动态全局事件
     */
    @Subscribe
    fun onPostDeleted(event: OnPostDeleted) {
        // indexOfFirst gives -1 when the post is not in this list, and the guard skips that case.
        val index = viewModel.adapter.data.indexOfFirst { it.id == event.post.id }
        if (index >= 0) viewModel.adapter.remove(index)
    }

    /**
     * 动态更新全局事件
     */
    @Subscribe
    fun onPostUpdate(event: OnPostUpdate) {
        val index = viewModel.adapter.data.indexOfFirst { it.id == event.post.id }
        if (index >= 0) viewModel.adapter.setData(index, event.post)
    }
}
